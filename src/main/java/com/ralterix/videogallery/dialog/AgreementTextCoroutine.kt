/*
 * Polls the stored businessId once a second and, once it is non-empty, appends a full-width colon
 * to the text view on the main thread and stops.
 */
package com.ralterix.videogallery.dialog

import android.text.TextUtils
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AgreementTextCoroutine(
    private val agreementDialog: AgreementDialog,
    private val textView: TextView
) {

    suspend fun run() {
        while (true) {
            // The cast assumes the stored value for this key is a String.
            val businessId = MMKVUtil.get("businessId", "") as String
            if (!TextUtils.isEmpty(businessId)) {
                // 更新 UI 必须在主线程中执行，因此使用 withContext
                withContext(Dispatchers.Main) {
                    ColonAppender(textView).appendColon()
                }
                break // 跳出循环
            }

            // 仅在 agreed 为 true 时继续等待，否则本次延迟后跳出循环
            val keepWaiting = agreementDialog.agreed

            // 延迟 1000 毫秒（1秒）
            kotlinx.coroutines.delay(1000L)

            // keepWaiting was sampled before the delay, so a false value ends the loop one second
            // later without reading businessId again, and the colon is not appended.
            if (!keepWaiting) {
                break
            }
        }
    }
}
