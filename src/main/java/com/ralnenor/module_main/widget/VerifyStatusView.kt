/*
 * A text badge that shows a verification state. Text size and centred gravity are set once, and
 * setStatus then restyles the background, text colour, padding, left icon and label for each
 * status code. Codes 0 and 1 give a filled badge with a fixed label. Codes 2 and 3 give a
 * transparent badge with an icon and the supplied name. Construction applies code 0.
 */
package com.ralnenor.module_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.setDrawableLeft
import com.ralnenor.module_main.R

class VerifyStatusView(context: Context, attributeSet: AttributeSet?) : AppCompatTextView(context, attributeSet) {

    private var status = 0

    init {
        // 这几个样式不变
        textSize = 12f
        setTextColor(resources.getColor(R.color.white))
        gravity = Gravity.CENTER
        setStatus()
    }

    /**
     * @param status 0实名认证 1申请认证 2机构认证 3职业认证
     */
    fun setStatus(status: Int = 0, verifyName: String? = null) {
        this.status = status
        // The when has no else branch, so any code outside 0 to 3 only updates the stored status
        // and leaves the styling unchanged.
        when (status) {
            0 -> {
                setDrawableLeft(null)
                setBackgroundResource(R.drawable.bg_colorprim_r_4)
                setTextColor(resources.getColor(R.color.white))
                setPadding(12.dp, 4.dp, 12.dp, 4.dp)
                text = "实名认证"
            }
            1 -> {
                setDrawableLeft(null)
                setBackgroundResource(R.drawable.bg_colorprim_r_4)
                setTextColor(resources.getColor(R.color.white))
                setPadding(12.dp, 4.dp, 12.dp, 4.dp)
                text = "申请认证"
            }
            // Codes 2 and 3 share the same styling, and only the icon differs: code 3 picks the
            // profession icon and code 2 the agency icon.
            2, 3 -> {
                compoundDrawablePadding = 4.dp
                setDrawableLeft(
                    if (status == 3) R.drawable.icon_profession_identify
                    else R.drawable.icon_agency_identify
                )
                setBackgroundResource(R.drawable.bg_transparent)
                setTextColor(resources.getColor(R.color.common_333))
                setPadding(0, 0, 0.dp, 0)
                // If verifyName is null, the text shown before stays in place, for example an
                // earlier "实名认证" label.
                verifyName?.let { text = verifyName }
            }
        }
    }
}
