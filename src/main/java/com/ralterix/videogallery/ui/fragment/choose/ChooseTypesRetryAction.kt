/*
 * A retry loop for rebuilding the movie type tabs, in which the two kinds create each other. Kind
 * 0 blocks tab listeners, calls showAlert(null) and reruns initAllMovieTypeByVideoType with a kind
 * 1 instance for failure. Kind 1 calls invokeActivityAction, unblocks tabs and shows a dialog
 * holding a kind 0 instance and ChooseFragmentActionLambda kind 3 as its two actions. Being a
 * Function0 lets helpers invoke it directly.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.isBtFilm

/**
 * 电影资源获取失败，重新加载、退出应用的回调
 * @property videoType Int 视频类别
 * @property kind Int  0 时重新加载，其他时询问是否重新加载
 */
class ChooseTypesRetryAction(
    private val fragment: ChooseFragment,
    private val videoType: Int,
    private val kind: Int
): Function0<Unit> {

    fun action(){
        when(kind){
            0 ->{
                fragment.ignoreTabSelect = true
                fragment.showAlert(null)
                TypeAndTabHelper.initAllMovieTypeByVideoType(
                    videoType,
                    ChooseFragmentActionLambda(fragment,2),
                    ChooseTypesRetryAction(fragment, videoType,1)
                )
            }
            else ->{
                //隐藏进度框
                fragment.invokeActivityAction()
                // Cleared before the dialog so tab selections work again whichever button is
                // chosen.
                fragment.ignoreTabSelect = false
                //询问是否需要重新加载
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    ChooseTypesRetryAction(fragment, videoType,0),
                    ChooseFragmentActionLambda(fragment,3),
                    "重新加载",
                    "退出",
                    "温馨提示"
                )
            }
        }
    }

    override operator fun invoke(){
        action()
    }


}
