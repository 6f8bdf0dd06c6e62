/*
 * Builds a message for the series given in the seriesId extra. The user picks a single category
 * from options loaded by MessageWriteAtVM, writes a title and text, and picks up to three images
 * through the selector with request code 1. Without images it submits at once; otherwise every
 * image is uploaded first and the collected URLs go in as annexes. A successful write toasts and
 * closes.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityMessageWriteAtBinding
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.model.ContentAnnex
import com.ralnenor.module_main.utils.getStringPaths
import com.ralnenor.module_main.utils.goSelectPics
import com.ralnenor.module_main.utils.uploadFileListSync
import com.ralnenor.module_main.vm.MessageWriteAtVM
import com.ralnenor.module_main.widget.at_select_option.SingleChoiceAdapter
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast

/** 给栏目（seriesId）写留言：标题、内容、分类和图片，提交后回到栏目 */
class MessageWriteAtActivity : BaseActivity<MessageWriteAtVM, ActivityMessageWriteAtBinding>() {

    private val seriesId by lazy { intent.getStringExtra("seriesId") ?: "" }
    private val optionAdapter by lazy { SingleChoiceAdapter(this) }
    private val images = arrayListOf<String>()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_message_write_at)

    override fun pageTitle() = "我要留言"

    override fun initView() {
        mBinding.rvOption.layoutManager = LinearLayoutManager(this)
        mBinding.rvOption.adapter = optionAdapter
        // Tapping selects that item and clears the rest, and tapping a selected item clears it, so
        // at most one stays selected.
        optionAdapter.onClickItemListener = { position ->
            optionAdapter.data.forEachIndexed { i, it -> it.isSelect = i == position && !it.isSelect }
            optionAdapter.notifyDataSetChanged()
        }
        mViewModel.getOptionList(seriesId) { optionAdapter.data = it }
    }

    override fun initViewObservable() {
        // Asks only for the remaining room, so with one image chosen the picker allows 2.
        mBinding.ivSelectImage.onDebouncedClick { goSelectPics(1, PictureMimeType.ofImage(), 3 - images.size) }
        mBinding.tvSend.onDebouncedClick {
            if (mBinding.etInput.text.isNullOrBlank()) return@onDebouncedClick toast("请输入内容")
            // With no images the request goes out at once with an empty annex list.
            if (images.isEmpty()) return@onDebouncedClick submit(listOf())
            val urls = arrayListOf<String>()
            uploadFileListSync(this, images, object : IUploadCallBack {
                override fun onNext(complete: Boolean, url: String, coverUrl: String?) {
                    urls.add(url)
                    // URLs are kept in callback order, and the request is sent only when the
                    // callback reports completion.
                    if (complete) submit(urls)
                }

                override fun onProgress(index: Int, percentCurrent: Long) {}

                override fun onFail(msg: String) = toast("上传图片失败")
            })
        }
    }

    private fun submit(urls: List<String>) {
        // Selected option ids go as a list, possibly empty, and each uploaded URL becomes an annex
        // whose coverImg is that URL.
        val data = mapOf(
            "seriesId" to seriesId,
            "title" to mBinding.etTitle.text.toString().trim(),
            "context" to mBinding.etInput.text.toString().trim(),
            "classifyIds" to optionAdapter.data.filter { it.isSelect }.map { it.id },
            "contentAnnexList" to urls.map { ContentAnnex(coverImg = it) }
        )
        mViewModel.writeAtMessage(data) {
            toast("留言成功")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only picker results for request 1 that carry data are handled.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null) return
        PictureSelector.obtainMultipleResult(data).getStringPaths().forEach { path ->
            images.add(path)
            mBinding.llImages.addView(ImageView(this).apply {
                layoutParams = LinearLayout.LayoutParams(64.dp, 64.dp).apply { marginEnd = 8.dp }
                scaleType = ImageView.ScaleType.CENTER_CROP
                load(path)
            }, mBinding.llImages.childCount - 1)
        }
        // Hides the add button at three images, which matches the 3 - images.size limit given to
        // the picker.
        if (images.size >= 3) mBinding.ivSelectImage.gone()
    }
}
