package com.ralterix.videogallery.net

/**
 * Outcome of one request run through ApiClientHelper.executeRequest: the payload on code 200, the
 * server's message on any other code, or the throwable when the call itself failed.
 */
sealed class Result

/**
 * data is nullable, so callers must check it even on success.
 */
class SuccessResult(val data: Any?) : Result()

class FailureResult(val errorMsg: String) : Result()

class ErrorResult(val throwable: Throwable) : Result()
