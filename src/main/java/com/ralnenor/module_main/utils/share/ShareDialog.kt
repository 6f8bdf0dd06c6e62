/*
 * Builds a bottom-sheet style share dialog whose grid of actions depends on the constructor flags.
 * The init block inflates and binds the layout, stretches the window to full width and then calls
 * initView, so the binding must exist before initView reads it. initView builds an ordered list of
 * (action, (label, icon)) pairs and hands it to an ArrayRecyclerAdapter. A tapped cell sends its
 * ShareEnum to mInterface and then closes the dialog.
 */
package com.ralnenor.module_main.utils.share

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.setDrawable
import com.ralnenor.lib_base.utils.setDialogPopupColorIsGray
import com.ralnenor.lib_base.view.GridSpacingItemDecoration
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.ArrayRecyclerAdapter
import com.ralnenor.module_main.databinding.DialogShareBinding
import me.shouheng.utils.ktx.onDebouncedClick

/**
 *@description 分享dialog
 */
open class ShareDialog(context: Context, themeResId:Int, val mInterface:(ShareEnum)->Unit
                       ,val isMine:Boolean = false,val isOnlyMine:Boolean = false
, val showDislike:Boolean = false, val showFontSize:Boolean = false, private val justShare:Boolean = false, private val canReward: Boolean = false, private val rewardAuth: Boolean = false, private val isVideoShare:Boolean = false, private val isCardShare:Boolean = false, private val isSaveShare:Boolean = false
, private val isComplaint:Boolean = false, private val canEdit:Boolean = isMine): Dialog(context, themeResId)
{

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share,null)
        DataBindingUtil.bind<DialogShareBinding>(view)?.let { binding = it }
        setContentView(view)
        // Sizing happens after setContentView because the window layout applies to the content
        // that is already set.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    private lateinit var binding: DialogShareBinding

    private fun initView() {
        binding.root.setDialogPopupColorIsGray()
        binding.apply {
            // The title reads "分享到" only for share-only dialogs and "更多" otherwise.
            textview.text= if(justShare)  "分享到" else "更多"
            rvItem.layoutManager = GridLayoutManager(context,5)
            rvItem.addItemDecoration(GridSpacingItemDecoration(5,30.dp,0,false))
            // The three share targets always come first, in this order, before the flags below
            // adjust the list.
            val list = arrayListOf<Pair<ShareEnum, Pair<String, Int>>>(ShareEnum.WECHAT to ("微信" to R.drawable.icon_share_wechat),
                ShareEnum.WECHAT_CIRCLE to ("朋友圈" to R.drawable.icon_share_wechat_circle),
                ShareEnum.COPY to ("复制链接" to R.drawable.icon_share_copy)).also {
                // Both optional entries are inserted at index 0, so when both flags are set SAVE
                // ends up ahead of CARD. For example, isMine with isSaveShare gives SAVE, WECHAT,
                // WECHAT_CIRCLE, COPY, EDIT, DELETE.
                if (isCardShare) it.add(0,ShareEnum.CARD to ("名片分享" to R.drawable.card_share_icon))
                if (isSaveShare) it.add(0,ShareEnum.SAVE to ("保存" to R.drawable.save_share_icon))
                if (showFontSize) it.add(ShareEnum.FONT_SIZE to ("调整字号" to R.drawable.icon_share_font_size))
                // Report is offered only on other people's content, even when isComplaint is set.
                if (!isMine && isComplaint) it.add(ShareEnum.COMPLAINT to ("举报" to R.drawable.icon_share_complaint))
                // canEdit defaults to isMine, so owners see the edit entry unless the caller
                // passes false.
                if (canEdit) it.add(ShareEnum.EDIT to ("修改" to R.drawable.icon_share_edit))
                if (isMine) it.add(ShareEnum.DELETE to ("删除" to R.drawable.icon_share_delete))
            }
            // The click callback receives the adapter position and resolves it against the same
            // list, so the list order decides which enum is reported.
            rvItem.adapter = ArrayRecyclerAdapter<Pair<ShareEnum, Pair<String, Int>>>(list,R.layout.item_share,{
                    mInterface(list[it].first)
                dismiss()
            },{ view, i ->
                (view as? TextView)?.apply {
                    text = list[i].second.first
                    setDrawable(top = list[i].second.second)
                }
            })

            imgCancel.onDebouncedClick{
                dismiss()
            }
        }
    }

}
