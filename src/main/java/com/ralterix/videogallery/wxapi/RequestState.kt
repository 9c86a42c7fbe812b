/*
 * Values for WXViewModel.requestState: a loading flag or an error message, each with its action.
 */
package com.ralterix.videogallery.wxapi

data class LoadingState(val isLoading: Boolean, val messageAction: Any)

data class ErrorState(val errorMsg: String, val messageAction: Any)
