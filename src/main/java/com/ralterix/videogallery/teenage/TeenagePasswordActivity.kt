/*
 * Takes the guardian's four-digit password in one input field mirrored by four dot boxes, and acts
 * once four characters are in. The status extra picks the job; for status 0, firstPassword doubles
 * as the step marker, empty while the first entry is awaited and holding it during confirmation,
 * and showStep relabels the page from both. A password that is accepted changes the mode through
 * TeenageModeUtil and closes the page.
 */
package com.ralterix.videogallery.teenage

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityTeenagePasswordBinding
import com.ralterix.videogallery.dialog.DialogActionHandler

/**
 * The guardian's 4-digit password. status 0: set a new one (entered twice) and turn the mode on;
 * 1: turn the mode on with it; 2: turn the mode off with it. A wrong password is refused.
 */
class TeenagePasswordActivity : BaseActivity<BaseViewModel, ActivityTeenagePasswordBinding>() {

    companion object {
        private const val EXTRA_STATUS = "status"

        fun start(activity: Activity, status: Int) {
            activity.startActivity(Intent(activity, TeenagePasswordActivity::class.java).putExtra(EXTRA_STATUS, status))
        }
    }

    /**
     * Read from the extra in initData; a missing extra means 0, setting a new password.
     */
    private var status = 0

    /** A new password's first entry, waiting to be confirmed. */
    private var firstPassword = ""

    override fun getLayoutId(): Int = R.layout.activity_teenage_password

    override fun initData() {
        status = intent.getIntExtra(EXTRA_STATUS, 0)
        showStep()
    }

    override fun initView() {
        binding.backView.clickDelay(DialogActionHandler(1, this))
        // Every edit, including the clears done in onInput and refuse, comes back through onInput.
        binding.inputEdit.doAfterTextChanged { onInput(it?.toString() ?: "") }
    }

    override fun initDataObserver() {
    }

    private fun showStep() {
        when {
            status == 0 && firstPassword.isEmpty() -> {
                binding.titleText.text = "设置密码"
                binding.descText.text = "请设置4位数字监护密码，开启和关闭青少年模式时需要输入"
            }
            status == 0 -> {
                binding.titleText.text = "确认密码"
                binding.descText.text = "请再次输入监护密码"
            }
            status == 1 -> {
                binding.titleText.text = "输入密码"
                binding.descText.text = "请输入监护密码开启青少年模式"
            }
            else -> {
                binding.titleText.text = "输入密码"
                binding.descText.text = "请输入监护密码关闭青少年模式"
            }
        }
    }

    private fun onInput(text: String) {
        // One box per typed character: with "12" the first two show a dot and the last two are
        // blank.
        listOf(binding.input1Text, binding.input2Text, binding.input3Text, binding.input4Text)
            .forEachIndexed { index, box -> box.text = if (index < text.length) "●" else "" }
        if (text.length < 4) {
            return
        }
        when (status) {
            0 -> if (firstPassword.isEmpty()) {
                // firstPassword is set before the field is cleared, so the empty input that
                // clearing triggers returns early, and showStep then shows the confirmation text.
                firstPassword = text
                binding.inputEdit.text.clear()
                showStep()
            } else if (firstPassword == text) {
                TeenageModeUtil.setPassword(text)
                TeenageModeUtil.enableTeenageMode()
                postMessage("青少年模式已开启")
                finish()
            } else {
                // A mismatch discards the first entry, going back to the set step rather than
                // asking to confirm again.
                firstPassword = ""
                binding.inputEdit.text.clear()
                showStep()
                postMessage("两次输入的密码不一致，请重新设置")
            }
            1 -> if (TeenageModeUtil.checkPassword(text)) {
                TeenageModeUtil.enableTeenageMode()
                postMessage("青少年模式已开启")
                finish()
            } else {
                refuse()
            }
            else -> if (TeenageModeUtil.checkPassword(text)) {
                TeenageModeUtil.disableTeenageMode()
                postMessage("青少年模式已关闭")
                finish()
            } else {
                refuse()
            }
        }
    }

    private fun refuse() {
        // Clearing also blanks the four boxes through the text listener, ready for a new try.
        binding.inputEdit.text.clear()
        postMessage("密码错误")
    }
}
