/*
 * NetworkRetryAction runs when loading video types fails or is retried. With code 0 it reloads the
 * types for key. Any other code asks the user whether to retry, and the retry button uses code 0.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.DialogHelper

internal class NetworkRetryAction(val fragment:ChannelFragment,val key:String,val funcCode:Int) : () -> Unit
{
    override operator fun invoke()
    {
        when(funcCode)
        {
            0-> with(fragment) {
                loadTypesForVideoType(key)
            }
            else-> with(fragment) {
                hideLoading()
                // hasVideoType is reset before the prompt appears. Cancelling runs CancelAction
                // with 7.
                hasVideoType = false
                DialogHelper.showAskDialog(requireActivity(), "网络异常，是否重新加载？",
                    NetworkRetryAction(this,key,0),
                    { CancelAction(this,7)() },
                    "重新加载", "退出", "温馨提示")
            }
        }
    }
}
