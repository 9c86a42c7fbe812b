/*
 * Holds lazily built API interfaces and turns suspend calls into results. Code 200 gives a success
 * with the data, other codes give a failure with the message, and thrown errors give an error
 * result.
 */
package com.ralterix.videogallery.net

import com.ralterix.videogallery.net.bean.BaseResponse

object ApiClientHelper {
    val client by lazy { RetrofitClient.create(VideoApi::class.java) }
    val service by lazy { RetrofitClient.create(VideoApi::class.java) }

    /**
     * Java callers use clientApi(), because the getter for the client property already takes the
     * name getClient.
     */
    @JvmName("clientApi")
    fun getClient(): VideoApi = client

    @JvmName("serviceApi")
    fun getService(): VideoApi = service

    suspend fun executeRequest(
        block: suspend () -> Any?
    ): Result {
        val baseResp = try {
            // A null result, or one that is not a BaseResponse, throws here and so also returns
            // ErrorResult.
            block() as BaseResponse<*>
        } catch (e: Throwable) {
            return ErrorResult(e)
        }

        return when (baseResp.code) {
            200 -> SuccessResult(baseResp.data)
            else -> FailureResult(
                baseResp.msg
            )
        }
    }
}
