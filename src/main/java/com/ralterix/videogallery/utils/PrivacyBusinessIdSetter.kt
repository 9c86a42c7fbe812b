/*
 * Polls AdInit up to ten times, one second apart, for a business id, writing each result into the
 * shared ref and showing it through the UI thread.
 */
package com.ralterix.videogallery.utils

import android.app.Activity
import android.widget.TextView
import com.jallenia.startover_lib.AdInit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * 最多尝试 10 次获取 businessId，每次间隔 1 秒，并在主线程刷新显示文本。
 */
suspend fun setBusinessId(
    businessId: Ref.ObjectRef<String>,
    activity: Activity,
    view: TextView,
    haveBusinessId: String
) {
    var i = 0
    // Nothing runs, not even a view update, if the ref already holds an id.
    while (businessId.element.isEmpty() && i < 10) {
        businessId.element = AdInit.getBusinessId()
        activity.runOnUiThread {
            view.text = String.format(haveBusinessId, businessId.element)
        }
        if (businessId.element.isNotEmpty()) {
            break
        }
        i++
        delay(1000L)
    }
}
