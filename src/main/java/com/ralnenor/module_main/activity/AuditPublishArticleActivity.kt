/*
 * Lets an auditor publish a submitted article: it loads the article passed in the intent, lets the
 * user edit the title and abstract, choose zero, one or three cover images, a creator and a
 * channel, then sends everything through AuditDetailVM.operatePublish. Cover slots live in
 * coverList and are drawn by mCoverAdapter, which shows only as many slots as coverNum, set by the
 * chip group. A picked image goes through PictureSelector and then uploadFile, which writes the
 * uploaded URL into the slot saved in selectCoverPos. The chosen creator arrives in
 * onActivityResult and fills postModel and selectModel; after a successful publish that creator is
 * saved to a recent list and PublishSuccessEvent is posted.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.module_main.R
import com.ralnenor.module_main.body.ThreeCheckPublishVo
import com.ralnenor.module_main.databinding.ActivityAuditPublishArticleBinding
import com.ralnenor.module_main.dialog.WriteCategoryDialog
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.model.CategoryModel
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.utils.InputUtils
import com.ralnenor.module_main.utils.uploadFileListSync
import com.ralnenor.module_main.utils.getCutPaths
import com.ralnenor.module_main.utils.checkPermissionsWithDenied
import com.ralnenor.module_main.vm.AuditDetailVM
import com.ralnenor.module_main.widget.DividerItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import me.shouheng.utils.ktx.isEmpty
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ktx.visible
import org.greenrobot.eventbus.EventBus

/**
 * Desc: 三审三校界面-审核作者提交的稿件-发布
 */
class AuditPublishArticleActivity : BaseActivity<AuditDetailVM, ActivityAuditPublishArticleBinding>() {

    companion object {
        /**
         * Matched in onActivityResult to tell the gallery result apart from the creator result.
         */
        private const val REQUEST_CODE_COVER = 5
    }

    lateinit var articleBean: ThreeCheckNewsModel
    /**
     * How many cover slots are shown and required by publish(): 0, 1 or 3, set by the chip group.
     */
    var coverNum = 0

    /**
     * Slot index of the last empty cover clicked; the upload result is written back into this
     * slot, so it must be set before the gallery opens.
     */
    private var selectCoverPos = 0
    /**
     * Kept only so saveRecent() can store the chosen creator after publishing.
     */
    private var selectModel: ThreeCheckCreatorModel? = null

    /**
     * Request body for operatePublish; newsVerify, author, channel and original flag are filled in
     * step by step before publish() sends it.
     */
    var postModel: ThreeCheckPublishVo = ThreeCheckPublishVo()
    /**
     * Fixed three slots where an empty string means no cover yet; publish() reads indexes 0 to 2
     * directly.
     */
    private val coverList = arrayListOf("", "", "")

    private val mCoverAdapter by lazy {
        // Slots at or beyond coverNum are hidden, so with coverNum = 1 only slot 0 shows. The
        // close icon is hidden while a slot is empty.
        getAdapter(R.layout.item_audit_publish_cover, { holder, item ->
            // 只显示当前封面数量对应的格子
            holder.itemView.visibility = if (holder.layoutPosition < coverNum) View.VISIBLE else View.GONE
            holder.setGone(R.id.ivClose, item.isEmpty())
        }, coverList)
    }

    override fun initParams() {
        super.initParams()
        // Falls back to an empty model when the extra is missing, so articleBean is always
        // initialised before initView reads it.
        articleBean = intent.getSerializableExtra("artBean") as ThreeCheckNewsModel? ?: ThreeCheckNewsModel()
        postModel.newsVerify = articleBean
    }

    override fun initView() {
        mCoverAdapter.addChildClickViewIds(R.id.ivClose)
        // Only an empty slot opens the gallery; a filled slot must first be cleared with its close
        // icon.
        mCoverAdapter.setOnItemClickListener { _, _, position ->
            if (coverList[position].isEmpty()) {
                selectCoverPos = position
                checkPermissionsWithDenied(
                    this,
                    {
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .forResult(REQUEST_CODE_COVER)
                    },
                    65288,
                    65281
                )
            }
        }
        // Clearing a slot empties its string and rebinds it, which hides the close icon and makes
        // the slot clickable for a new pick again.
        mCoverAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivClose -> {
                    coverList[position] = ""
                    mCoverAdapter.notifyItemChanged(position)
                }
            }
        }
        mBinding.rcv.layoutManager = GridLayoutManager(this, 3)
        mBinding.rcv.addItemDecoration(DividerItem(this, 0, R.drawable.divider_trans_wh10))
        mBinding.rcv.adapter = mCoverAdapter

        mBinding.llPublishAuthor.onDebouncedClick {
            selectThreeCheckCreator(this@AuditPublishArticleActivity)
        }
        mBinding.llPublishChannel.onDebouncedClick {
            showCategoryDialog()
        }

        mBinding.btPublish.onDebouncedClick {
            publish()
        }

        mBinding.btCancel.onDebouncedClick {
            finish()
        }

        // Choosing one or three covers rebinds all three slots so the binder re-runs its coverNum
        // check; choosing none just hides the grid and leaves coverList untouched.
        mBinding.chipGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chipNone -> {
                    coverNum = 0
                    mBinding.rcv.visibility = View.GONE
                }
                R.id.chipOne -> {
                    coverNum = 1
                    mBinding.rcv.visibility = View.VISIBLE
                    mCoverAdapter.notifyItemRangeChanged(0, 3)
                }
                R.id.chipThree -> {
                    coverNum = 3
                    mBinding.rcv.visibility = View.VISIBLE
                    mCoverAdapter.notifyItemRangeChanged(0, 3)
                }
            }
        }

        mBinding.etPublishAbstract.filters = arrayOf(InputUtils.getLengthFilter(128))
        mBinding.etPublishAbstract.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = mBinding.etPublishAbstract.text.toString().length
                mBinding.tvPublishAbstractLen.text = "$length/400字"
            }

        })
        mBinding.etPublishTitle.setText(articleBean.nmTitle ?: "")
        mBinding.etPublishAbstract.setText(articleBean.nmAbstract ?: "")

        // The initial cover count comes from the server list size; with 1 or 3 URLs the matching
        // chip is checked, any other count, such as 2, checks chipNone.
        coverNum = if (!articleBean.nmCoverUrls.isNullOrEmpty()) articleBean.nmCoverUrls?.size ?: 0 else 0
        mBinding.chipGroup.check(
            when (coverNum) {
                1 -> R.id.chipOne
                3 -> R.id.chipThree
                else -> R.id.chipNone
            }
        )

        articleBean.nmCoverUrls?.let {
            // The server list replaces the three empty slots, and empty slots are added back up to
            // three so indexes 0 to 2 stay valid for the checks in publish().
            coverList.clear()
            coverList.addAll(it)
            while (coverList.size < 3) coverList.add("")
            mCoverAdapter.notifyDataSetChanged()
        }
        if (coverList.isEmpty()) {
            coverList.addAll(arrayListOf("", "", ""))
        }
        mCoverAdapter.setNewInstance(coverList)
    }

    private fun showCategoryDialog() {
        // 移除 id 为 -3 的分类
        mViewModel.getCategory { cats ->
            val removeList = ArrayList<CategoryModel>()
            cats.forEach { cat ->
                if (cat.id == "-3") {
                    removeList.add(cat)
                }
            }
            cats.removeAll(removeList)
            // An empty list after filtering is treated as a failed load and no dialog is shown.
            if (cats.isEmpty()) {
                toast("获取分类失败")
                return@getCategory
            }

            WriteCategoryDialog(
                this,
                cats,
                mBinding.tvChannelName.text.toString(),
                { index ->
                    val category = cats[index]
                    mBinding.tvChannelName.text = category.name
                    postModel.channelId = category.id
                }
            ).show()
        }


    }

    private fun publish() {
        // Title, abstract and original flag are copied from the views before validation, so they
        // are kept in articleBean even when a check below fails.
        postModel.nmOriginal = mBinding.switchOrigin.isChecked
        articleBean.nmTitle = mBinding.etPublishTitle.text.toString()
        articleBean.nmAbstract = mBinding.etPublishAbstract.text.toString()
        postModel.newsVerify = articleBean
        // Checks stop at the first problem, in the order covers, creator, channel; for example
        // with coverNum = 3 and slot 1 empty, only the cover toast appears and nothing is sent.
        if (coverNum == 1) {
            if (coverList[0].isEmpty()) {
                toast("请设置封面")
                return
            }
        }
        if (coverNum == 3) {
            if (coverList[0].isEmpty()) {
                toast("请设置封面")
                return
            }
            if (coverList[1].isEmpty()) {
                toast("请设置封面")
                return
            }
            if (coverList[2].isEmpty()) {
                toast("请设置封面")
                return
            }
        }
        if (postModel.authorId.isNullOrEmpty()) {
            toast("请选择创作者")
            return
        }
        if (postModel.channelId.isNullOrEmpty()) {
            toast("请选择频道")
            return
        }

        // The success callback saves the recent creator, notifies listeners through EventBus and
        // closes the screen; on failure the screen stays open.
        mViewModel.operatePublish(postModel){
            toast("发布成功")
            saveRecent()
            EventBus.getDefault().post(PublishSuccessEvent())
            finish()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_audit_publish_article)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //三审三校 关联作者
        if (requestCode == 200) {
            val model = data?.getSerializableExtra("user") as ThreeCheckCreatorModel?
            selectModel = model
            mBinding.tvPublishAuthor.text = model?.nickname
            postModel.authorId = model?.userId
            postModel.authorName = model?.nickname
            if (model != null && model.userId != null) {
                // Whether the original switch row is shown depends on the server's answer for this
                // creator's userId.
                mViewModel.getOriginalRight(model.userId ?: "") { hasRight ->
                    if (hasRight) {
                        mBinding.llPublishOrigin.visible()
                        mBinding.publishOriginLine.visible()
                    } else {
                        mBinding.llPublishOrigin.gone()
                        mBinding.publishOriginLine.gone()
                    }
                }
            }
            if (model?.userId.isNullOrEmpty()) {
                mBinding.llPublishOrigin.gone()
                mBinding.publishOriginLine.gone()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_COVER) {
            // 图片选择结果回调
            val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // Only one image can be picked (maxSelectNum(1)), so this passes a single path to the
            // upload.
            uploadFile(selectList.getCutPaths())
        }
    }

    private fun uploadFile(paths: ArrayList<String>) {
        showLoading()
        // Each callback is wrapped in runOnUiThread, so views and coverList are only touched on
        // the main thread, whichever thread the uploader calls from.
        uploadFileListSync(this, paths, object : IUploadCallBack {
            override fun onFail(msg: String) {
                runOnUiThread {
                    hideLoading()
                    toast("上传失败,$msg")
                }
            }

            override fun onNext(complete: Boolean, picUrl: String, coverPrivate: String?) {
                // Only the call with complete = true changes the slot; earlier onNext calls are
                // ignored.
                if (complete) {
                    runOnUiThread {
                        hideLoading()
                        coverList[selectCoverPos] = picUrl
                        mCoverAdapter.notifyItemChanged(selectCoverPos)
                        // The whole slot list, including empty strings, is assigned as the
                        // article's cover list.
                        articleBean.nmCoverUrls = coverList
                    }
                }
            }

            override fun onProgress(index: Int, percentCurrent: Long) {
                runOnUiThread {
                    loadingTxt("上传中  $percentCurrent%")
                }
            }
        })
    }

    private fun saveRecent() {
        // The recent creators are stored as a JSON array under one preference key; an empty or
        // missing value gives an empty list.
        val settingStr = getPreferencesString("three_check_recent_creator", "")
        val set = Gson().fromJson<ArrayList<ThreeCheckCreatorModel>?>(
            settingStr,
            object : TypeToken<ArrayList<ThreeCheckCreatorModel>>() {}.type
        ) ?: ArrayList()
        if (selectModel == null) return
        // Duplicates are found with ThreeCheckCreatorModel equality, and a creator already in the
        // list is moved to the front instead of being added twice.
        if (set.contains(selectModel)) {
            set.remove(selectModel)
        }
        set.add(0, selectModel!!)
        // The list is capped at five, newest first; with five stored and a new creator added, the
        // sixth and oldest entry is dropped.
        val saveStr = if (set.size > 5)
            set.subList(0, 5).toJsonStr()
        else
            set.toJsonStr()
        putPreferencesString("three_check_recent_creator", saveStr)
    }
}
