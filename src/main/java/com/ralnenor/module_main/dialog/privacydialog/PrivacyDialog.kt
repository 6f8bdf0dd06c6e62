/*
 * Agreement dialog whose body text turns the two bracketed agreement names into clickable links.
 * getPrivacyContent builds body text containing both names, so passing it as content gives two
 * live links; any other text links only the names it contains. Every tap goes to
 * PrivacyDialogInterface, which must handle agree and disagree, while the two link callbacks
 * default to doing nothing.
 */
package com.ralnenor.module_main.dialog.privacydialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.ralnenor.module_main.R

private const val USER_AGREEMENT = "《用户协议》"
private const val PRIVACY_POLICY = "《隐私政策》"

/** 首次启动弹窗的正文，其中的协议名可点击 */
fun getPrivacyContent(context: Context): String =
    "欢迎使用${AppUtils.getAppName()}！我们依据相关法律制定了${USER_AGREEMENT}和${PRIVACY_POLICY}，" +
        "请您在使用前仔细阅读并充分理解。点击“同意”即表示您已阅读并同意上述条款。"

/**
 * 用户协议和隐私政策弹窗：正文中的协议名点击后打开对应页面；必须选择同意或不同意
 */
class PrivacyDialog(
    context: Context,
    title: String,
    content: CharSequence,
    disagreeText: String,
    private val listener: PrivacyDialogInterface
) : Dialog(context, R.style.common_style_dialog) {

    interface PrivacyDialogInterface {
        fun onClickUserAgreement() {}
        fun onClickPrivacyAgreement() {}
        fun onClickAgree()
        fun onClickDisagree()
    }

    init {
        setContentView(R.layout.dialog_privacy)
        // Back presses and outside taps do not close it, so only the listener's agree or disagree
        // handling moves on.
        setCancelable(false)
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).apply {
            text = linkAgreements(content)
            // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        findViewById<TextView>(R.id.tvDisagree).apply {
            text = disagreeText
            setOnClickListener { listener.onClickDisagree() }
        }
        findViewById<TextView>(R.id.tvAgree).setOnClickListener { listener.onClickAgree() }
    }

    private fun linkAgreements(content: CharSequence): CharSequence {
        val text = SpannableString(content)
        fun link(name: String, onClick: () -> Unit) {
            // Only the first occurrence is linked; a name missing from the text is skipped.
            val start = content.indexOf(name)
            if (start < 0) return
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick()
                // Not calling super drops ClickableSpan's default underline and link colour,
                // leaving only the fixed colour set below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#D7000F")
                }
            }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        link(USER_AGREEMENT) { listener.onClickUserAgreement() }
        link(PRIVACY_POLICY) { listener.onClickPrivacyAgreement() }
        return text
    }
}
