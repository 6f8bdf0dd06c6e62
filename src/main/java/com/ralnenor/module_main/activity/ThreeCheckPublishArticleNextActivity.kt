/*
 * This is the second step of writing a draft. It takes the model passed as "artBean", lets the
 * user choose zero, one or three cover slots, fills each slot with a cropped picture and adds an
 * abstract. submit uploads the chosen covers through PublishRequest.uploadFileList, stores the
 * returned URLs on the model and then calls the view model's saveThreeCheckNews. The save and
 * publish buttons stay disabled for that whole round trip. A plain draft save posts
 * PublishSuccessEvent and closes. Sending to first review opens ThreeCheckFirstActivity with the
 * id returned by the save.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.PicsVideoWithCoverAdapter
import com.ralnenor.module_main.databinding.ActivityThreeCheckPublishArticleNextBinding
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.utils.checkPermissionsWithDenied
import com.ralnenor.module_main.utils.getCutPaths
import com.ralnenor.module_main.utils.goSelectPics
import com.ralnenor.module_main.vm.ThreeCheckPublishViewModel
import com.ralnenor.module_main.widget.publish_floating.PublishRequest
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 草稿库（三审三校）写文章的下一步：摘要和封面（无、单图或三图），存草稿，或保存后送初审
 */
@ActivityConfiguration(useEventBus = true)
class ThreeCheckPublishArticleNextActivity : BaseActivity<ThreeCheckPublishViewModel, ActivityThreeCheckPublishArticleNextBinding>() {

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_three_check_publish_article_next)

    lateinit var articleBean: ThreeCheckNewsModel
    /**
     * There are always three slots, one per possible cover, and an empty string means that slot
     * has no picture yet. Switching the chip count keeps pictures already picked, and only the
     * first coverNum slots are submitted.
     */
    private val coverList = arrayListOf("", "", "")
    /**
     * The number of cover slots in use, 0, 1 or 3, set by the chip group listener.
     */
    private var coverNum = 0
    /**
     * The slot last tapped. It is kept across the picture picker so onActivityResult knows which
     * slot to fill.
     */
    private var selectCoverPos = 0

    override fun initParams() {
        // A missing extra gives an empty model instead of a failed cast.
        articleBean = intent.getSerializableExtra("artBean") as ThreeCheckNewsModel? ?: ThreeCheckNewsModel()
    }

    override fun initView() {
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // the cover slots of the chosen count; a tap picks that slot's picture, cropped 4:3
        mBinding.groupCoverNum.setOnCheckedChangeListener { _, checkedId ->
            coverNum = when (checkedId) {
                R.id.chipOne -> 1
                R.id.chipThree -> 3
                else -> 0
            }
            // A new adapter is built on every chip change over the same coverList, with coverNum
            // passed so it knows how many slots to show.
            mBinding.rcv.adapter = PicsVideoWithCoverAdapter(coverList, null, {
                selectCoverPos = it
                // Request code 5 must match the check in onActivityResult, or the picked picture
                // is never stored.
                checkPermissionsWithDenied({ goSelectPics(5, PictureMimeType.ofImage(), 1, true, 4, 3) }, 65288, 65281)
            }, {}, 0, coverNum)
        }
        // Checking the one-cover chip here fires the listener above. The list therefore starts
        // with one slot and coverNum is 1 before the user touches anything.
        mBinding.groupCoverNum.check(R.id.chipOne)
        // The counter only displays the abstract length against 400.
        mBinding.editContent.doAfterTextChanged { mBinding.countTv.text = "${it?.length}/400" }
        mBinding.btnSave.onDebouncedClick { submit(1) }
        mBinding.btnPublish.onDebouncedClick { submit(2) }
    }

    /** 1 存草稿，2 保存后送初审；本地封面先上传 */
    private fun submit(savePublish: Int) {
        // Example: with coverNum 3 and only slots 0 and 1 picked, covers is ["a", "b", ""] and the
        // empty third entry stops the submit. With coverNum 0 the list is empty and passes the
        // check.
        val covers = coverList.take(coverNum)
        if (covers.any { it.isEmpty() }) {
            toast("请设置封面")
            return
        }
        articleBean.nmAbstract = mBinding.editContent.text.toString()
        // The buttons are disabled before the upload so a second tap cannot start another save.
        // The upload-failure path and the save-failure callback both turn them back on.
        enableButtons(false)
        showLoading()
        PublishRequest.uploadFileList(covers, { urls ->
            articleBean.nmCoverUrls = ArrayList(urls)
            // The uploaded URLs replace any covers already on the model before it is saved.
            mViewModel.saveThreeCheckNews(articleBean, savePublish, {
                hideLoading()
                enableButtons(true)
            }, { id ->
                hideLoading()
                // When sending to review, the id returned by the save is stored on the model
                // before it is passed on. This page stays open with its buttons re-enabled.
                if (savePublish == 2) {
                    articleBean.id = id
                    ThreeCheckFirstActivity.goThreeCheckFirst(this, articleBean)
                    enableButtons(true)
                } else {
                    toast("操作成功")
                    // Posting the event closes the first-step page as well as this one, through
                    // their onGetMessage handlers.
                    EventBus.getDefault().post(PublishSuccessEvent())
                    finish()
                }
            })
        }, {
            logError("upload cover fail: $it")
            hideLoading()
            enableButtons(true)
            toast("上传封面失败")
        }, { _, _ -> })
    }

    private fun enableButtons(enabled: Boolean) {
        mBinding.btnSave.isEnabled = enabled
        mBinding.btnPublish.isEnabled = enabled
    }

    /**
     * Closes this page whenever a PublishSuccessEvent is posted, including the one posted by
     * submit itself.
     */
    @Subscribe
    fun onGetMessage(simpleEvent: PublishSuccessEvent) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // Only the first cropped path is used, and it is written into the slot that was
            // tapped. Notifying that one item redraws just that slot.
            coverList[selectCoverPos] = PictureSelector.obtainMultipleResult(data).getCutPaths()[0]
            mBinding.rcv.adapter?.notifyItemChanged(selectCoverPos)
        }
    }
}
