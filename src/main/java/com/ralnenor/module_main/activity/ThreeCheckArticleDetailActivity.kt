/*
 * Lets the user put together a picture-set or video post (title, description, cover, media and hot
 * topics) and then save or publish it. initBean fills the shared articleBean from the intent or
 * from saved state. initView builds the media adapters and the topic flow layout. Picks come back
 * through the bottom selector fragment or through onActivityResult, and both add to articleBean's
 * cover and resource lists. submit checks the form, uploads only local paths (covers first, then
 * media), writes the returned urls back into the same slots and passes the bean to the view model.
 */
package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.ActivityConfiguration
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.toBitmap
import com.ralnenor.lib_base.model.GlideSelectorEngine
import com.ralnenor.lib_base.utils.logError
import com.ralnenor.lib_base.utils.saveBitmap
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.PicsVideoWithCoverAdapter
import com.ralnenor.module_main.adapter.PicsVideoWithCoverOnlyShowAdapter
import com.ralnenor.module_main.databinding.ActivityThreeCheckArticleDetailBinding
import com.ralnenor.module_main.model.CategoryModel
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.MediaType
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.utils.checkPermissionsWithDenied
import com.ralnenor.module_main.utils.getCutPaths
import com.ralnenor.module_main.utils.getGifPaths
import com.ralnenor.module_main.utils.getStringPaths
import com.ralnenor.module_main.utils.goSelectPics
import com.ralnenor.module_main.utils.showConfirmDialog
import com.ralnenor.module_main.vm.ThreeCheckPublishViewModel
import com.ralnenor.module_main.widget.DividerItem
import com.ralnenor.module_main.widget.publish_floating.PublishRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureBottomSelectorFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnPhotoSelectChangedListener
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shouheng.utils.ktx.gone
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ktx.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@ActivityConfiguration(useEventBus = true)
class ThreeCheckArticleDetailActivity : BaseActivity<ThreeCheckPublishViewModel, ActivityThreeCheckArticleDetailBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_three_check_article_detail)

    /**
     * This is the one mutable model that every path edits. It can already be set from saved state
     * in onCreate before initBean runs, which is why initBean checks isInitialized.
     */
    lateinit var articleBean: ThreeCheckNewsModel

    /**
     * True when the intent carries an existing bean. In that case the read-only adapter is used
     * and the picker does not open by itself.
     */
    private var isEdit = false

    private var tagAdapter: TagAdapter<HotTopicModel>? = null

    /**
     * Set in initView to 1 for ONLY_VIDEO and to 20 otherwise. It caps both the picker and the
     * add-media cell.
     */
    var maxCount = 1

    /**
     * GIFs from the last image pick are held here while the other images go to the editor. The
     * request-16 branch puts them back in front.
     */
    private var gifList: MutableList<String> = mutableListOf()

    /**
     * These are the topics shown as chips. submit sends them as comma-joined ids in topicId, and
     * they survive recreation through onSaveInstanceState.
     */
    private var tagsList: ArrayList<HotTopicModel> = ArrayList()

    private var categoryList: List<CategoryModel>? = null

    /**
     * isEdit comes from the intent even when the bean itself was restored from saved state.
     */
    private fun initBean() {
        isEdit = intent.getSerializableExtra("artBean") != null
        if (!this::articleBean.isInitialized) {
            var tmp = intent.getSerializableExtra("artBean")
            articleBean = if (tmp == null) ThreeCheckNewsModel() else tmp as ThreeCheckNewsModel
        }
        articleBean.apply {
            this.nmContent = articleBean.nmContent
            // Empty lists replace null ones so that the later nmCoverUrls?.add and
            // nmResourceUrls?.add calls actually add. On a null list they would silently do
            // nothing.
            if (nmResourceUrls == null) {
                nmResourceUrls = arrayListOf()
            }
            if (nmCoverUrls == null) {
                nmCoverUrls = arrayListOf()
            }
            if (articleBean.nmTitle != null) {
                mBinding.editName.text = Editable.Factory.getInstance().newEditable(articleBean.nmTitle)
            }
            // nmType is set to 3 on every bean opened here, whether it is new or existing.
            nmType = 3
            // 若为编辑态，回显数据
            if (articleBean.nmContent != null) {
                mBinding.editContent.text = Editable.Factory.getInstance().newEditable(articleBean.nmContent)
                // The counter shows the current length over 400, for example "12/400".
                // afterTextChanged keeps it in step after that.
                mBinding.countTv.text = "${mBinding.editContent.text?.length}/400"
            }
            // Topics move from the bean into tagsList and are cleared on the bean, so tagsList
            // becomes the only copy until submit writes topicId. When topics is empty, tagsList
            // keeps any value restored in onCreate.
            if (!articleBean.topics.isNullOrEmpty()) {
                tagsList = articleBean.topics!!
                articleBean.topics = null
            }
        }
    }

    /**
     * initBean must run first, because everything below reads articleBean and its non-null lists.
     */
    override fun initView() {
        super.initView()
        initBean()
        // The cast needs a "type" extra in the intent. The companion launcher passes ONLY_IMAGE.
        this@ThreeCheckArticleDetailActivity.type = intent.getSerializableExtra("type") as MediaType
        // For an image post that has resources but no cover, the first resource becomes the cover.
        // For example, resources [a, b] and no cover give the cover list [a].
        if (type == MediaType.ONLY_IMAGE) {
            if (!articleBean.nmResourceUrls.isNullOrEmpty()) {
                if (articleBean.nmCoverUrls.isNullOrEmpty()) {
                    articleBean.nmCoverUrls = arrayListOf()
                    articleBean.nmCoverUrls?.add(articleBean.nmResourceUrls!![0])
                }
            }
        }

        mBinding.editContent.hint = if (type == MediaType.ONLY_IMAGE) "请输入图集介绍(非必填)" else "请输入视频介绍(非必填)"

        maxCount = if (type == MediaType.ONLY_VIDEO) 1 else 20
        // The click callback chooses by view type: 0 picks a cover, 1 previews the resources, 2
        // adds more media.
        adapter = PicsVideoWithCoverAdapter(articleBean.nmCoverUrls, articleBean.nmResourceUrls, {
            when (adapter.getItemViewType(it)) {
                0 -> {//add
                    this.checkPermissionsWithDenied({
                        // Request code 5 comes back in onActivityResult as a cut image, which
                        // replaces the whole cover list.
                        goSelectPics(5, PictureMimeType.ofImage(), 1, true, if (type == MediaType.ONLY_IMAGE) 4 else 16, if (type == MediaType.ONLY_IMAGE) 3 else 9)
                        dismissMediaSelect()
                    }, 65288, 65281)
                }
                1 -> {//preview
                    var tempList = arrayListOf<LocalMedia>()
                    articleBean.nmResourceUrls?.forEach { path ->
                        val localMedia = LocalMedia()
                        localMedia.path = path
                        if (path.contains(".gif")) {
                            localMedia.mimeType = PictureMimeType.ofGIF()
                        }
                        tempList.add(localMedia)
                    }
                    startActivity(Intent(this@ThreeCheckArticleDetailActivity, PicPreviewActivity::class.java).apply {
                        putParcelableArrayListExtra("previewSelectList", tempList)
                        // it - 1 turns the adapter position into an index in nmResourceUrls, so
                        // one cell is counted ahead of the resources.
                        putExtra("position", it - 1)
                    })
                }
                2 -> {//add icon
                    // Only the remaining capacity is offered to the picker. For example, 17 images
                    // against a maximum of 20 allow 3 more. Videos use request code 8 and images
                    // use request code 1.
                    var listSize = articleBean.nmResourceUrls?.size ?: 0
                    if (listSize >= maxCount) {
                        toast("已达最大数量")
                        return@PicsVideoWithCoverAdapter
                    }
                    this.checkPermissionsWithDenied({
                        goSelectPics(if (type == MediaType.ONLY_VIDEO) 8 else 1, if (type == MediaType.ONLY_VIDEO) PictureMimeType.ofVideo() else PictureMimeType.ofImage(), maxCount - listSize)
                        dismissMediaSelect()
                    }, 65288, 65281)
                }
            }
        }, {
            // After confirmation, the resource at the given index is removed. The cover list is
            // left as it is.
            showConfirmDialog(this, "确定要删除该资源吗？", {
                articleBean.nmResourceUrls?.removeAt(it)
                adapter.notifyDataSetChanged()
            })
        }, maxCount, 1, type == MediaType.ONLY_VIDEO)

        // In edit mode, the preview list is the first cover followed by every resource, so the
        // adapter position is passed on unchanged.
        adapterOnlyShow = PicsVideoWithCoverOnlyShowAdapter(articleBean.nmCoverUrls, articleBean.nmResourceUrls, {
            val itemViewType = adapter.getItemViewType(it)
            if (itemViewType == 0 || itemViewType == 1) {
                var tempList = arrayListOf<LocalMedia>()
                val photoAlbumList = arrayListOf<String>()
                articleBean.nmCoverUrls?.let { it1 -> photoAlbumList.add(it1[0]) }
                articleBean.nmResourceUrls?.let { it1 -> photoAlbumList.addAll(it1) }
                photoAlbumList.forEach { path ->
                    var localMedia = LocalMedia()
                    localMedia.path = path
                    if (path.contains(".gif")) {
                        localMedia.mimeType = PictureMimeType.ofGIF()
                    }
                    tempList.add(localMedia)
                }

                startActivity(Intent(this@ThreeCheckArticleDetailActivity, PicPreviewActivity::class.java).apply {
                    putParcelableArrayListExtra("previewSelectList", tempList)
                    putExtra("position", it)
                }
                )
            }
        }, {
            showConfirmDialog(this, "确定要删除该资源吗？", {
                articleBean.nmResourceUrls?.removeAt(it)
                adapterOnlyShow.notifyDataSetChanged()
            })
        }, 1, false)
        mBinding.rcv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rcv.addItemDecoration(DividerItem(this, 0, R.drawable.divider_trans_wh10))
        // An existing post shows the read-only adapter. A new post gets the editable one.
        if (isEdit) {
            mBinding.rcv.adapter = adapterOnlyShow
        } else {
            mBinding.rcv.adapter = adapter
        }
        // The adapter keeps the tagsList object it was given. Adding to or removing from that same
        // list and then calling notifyDataChanged updates the chips, but assigning a new list to
        // tagsList later would not reach the adapter.
        tagAdapter = object : TagAdapter<HotTopicModel>(tagsList) {
            override fun getView(parent: FlowLayout?, position: Int, s: HotTopicModel?) =
                (layoutInflater.inflate(R.layout.item_hot_topic_photo_edit, mBinding.idFlowlayout, false) as TextView)
                    .apply {
                        text = s?.topicTitle.toString()
                    }
        }
        mBinding.idFlowlayout.adapter = tagAdapter
        // Tapping a chip removes that topic.
        mBinding.idFlowlayout.setOnTagClickListener { view, position, parent ->
            tagsList.removeAt(position)
            tagAdapter!!.notifyDataChanged()
            true
        }


        // A new post opens the bottom picker as soon as the permission check passes.
        if (!isEdit) {
            this.checkPermissionsWithDenied({
                showMediaSelect()
            }, 65288, 65281)
        }
    }


    /**
     * The fragment is created and added to R.id.content only once and reused after that, but its
     * listeners are set again on every call.
     */
    private fun showMediaSelect() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        if (selectMediaFragment == null) {
            selectMediaFragment = PictureBottomSelectorFragment(GlideSelectorEngine.createGlideEngine(), maxCount, if (type == MediaType.ONLY_VIDEO) PictureMimeType.ofVideo() else PictureMimeType.ofImage(), false, false)
            beginTransaction.add(R.id.content, selectMediaFragment!!)
            beginTransaction.commit()
            beginTransaction.show(selectMediaFragment!!)
        } else {
            beginTransaction.show(selectMediaFragment!!)
        }
        selectMediaFragment?.isShowTitle(true)
        selectMediaFragment?.isShowTitleLine(true)
        // Any non-empty selection shows the activity's select bar and copies the fragment's
        // confirm text onto pictureTvOk.
        selectMediaFragment?.setOnPhotoSelectChangedListener(object : OnPhotoSelectChangedListener<LocalMedia> {
            override fun onChange(data: MutableList<LocalMedia>?) {
                if (!data.isNullOrEmpty()) {

                    mBinding.selectBar.visible()

                    selectMediaFragment?.setBottomLayoutVisiable()
                    mBinding.pictureTvOk.text = selectMediaFragment?.getpictureTvOkText()
                }
            }

            override fun onTakePhoto() {
                selectMediaFragment?.setBottomLayoutVisiable()
            }

            override fun onPictureClick(data: LocalMedia?, position: Int) {
                selectMediaFragment?.setBottomLayoutVisiable()
            }

        })
        selectMediaFragment?.setOnPhotoSelectCloseListener {
            dismissMediaSelect()
        }
        // This static listener is set here and cleared in dismissMediaSelect, so a result reaches
        // addImage only while the sheet is open.
        PictureSelectionConfig.listener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                dismissMediaSelect()
                var allpics = result?.getStringPaths()
                addImage(allpics)
            }

            override fun onCancel() {
                dismissMediaSelect()
            }
        }
        mBinding.cbOriginal.setOnCheckedChangeListener { compoundButton, checked ->
            selectMediaFragment?.setCbOriginalCheck(checked)
        }

        // The confirm button reads the current selection straight from the fragment instead of
        // waiting for onResult.
        mBinding.pictureTvOk.onDebouncedClick {
            dismissMediaSelect()
            var allpics = selectMediaFragment?.getCompleteData()?.getStringPaths()
            addImage(allpics)
        }
    }

    /**
     * Called from many places: text changes, focus changes, save, publish and picker results. The
     * early return makes repeat calls do nothing once the sheet is hidden.
     */
    fun dismissMediaSelect() {
        val from = BottomSheetBehavior.from(mBinding.nsvBehavior)
        if (from.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        from.state = BottomSheetBehavior.STATE_HIDDEN

        // The content container is only set to gone 500 ms after the sheet state is set to hidden.
        mBinding.content.postDelayed({
            mBinding.content.gone()
        }, 500)
        PictureSelectionConfig.listener = null

        mBinding.selectBar.gone()

        mBinding.viewStatus.setBackgroundColor(Color.parseColor("#ffffff"))
    }

    /**
     * When there is no cover yet, the first picked path becomes the cover. For example, picking
     * [a, b] with no cover gives the cover [a] and adds a and b to the resources. Only the
     * editable adapter is notified.
     */
    private fun addImage(allpics: ArrayList<String>?) {
        allpics?.let {
            if (articleBean.nmCoverUrls.isNullOrEmpty()) {
                articleBean.nmCoverUrls?.add(allpics[0])
            }
            articleBean.nmResourceUrls?.addAll(allpics)
        }
        adapter.notifyDataSetChanged()

    }


    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.editContent.movementMethod = ScrollingMovementMethod.getInstance()
        mBinding.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only a single typed character that is '#' opens the topic picker (request 9).
            // Pasting several characters that include '#' does not. When a topic comes back,
            // deleteInputRule removes the '#'.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (before == 0 && count == 1                   //仅处理增加内容的情况
                    && "#" == s?.get(start).toString()
                ) {
                    this@ThreeCheckArticleDetailActivity.start(AddHotTopicActivity::class.java, 9)
                }
                // Every text change closes the media sheet.
                dismissMediaSelect()
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.countTv.text = "${s?.length}/400"
            }

        })



        mBinding.editName.setOnFocusChangeListener { view, b ->
            if (b) {
                dismissMediaSelect()
            }
        }
        mBinding.editContent.setOnFocusChangeListener { view, b ->
            if (b) {
                dismissMediaSelect()
            }
        }

        // Save passes 1 and publish passes 2. The value goes to saveThreeCheckNews and decides
        // which success branch runs.
        mBinding.btnSave.onDebouncedClick {
            submit(1)
            dismissMediaSelect()
        }
        mBinding.btnPublish.onDebouncedClick {
            submit(2)
            dismissMediaSelect()
        }
    }

    /**
     * Built in initView. onActivityResult and addImage notify this adapter after they change the
     * url lists.
     */
    lateinit var adapter: PicsVideoWithCoverAdapter

    /**
     * Restoring before super.onCreate means that, by the time initBean runs, the isInitialized
     * check finds the saved bean and keeps it instead of reading the intent again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            articleBean = savedInstanceState.getSerializable("articleBean") as ThreeCheckNewsModel
            (savedInstanceState.getSerializable("tagsList") as? ArrayList<HotTopicModel>)?.let { tagsList = it }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The bean and the topic list are both stored as Serializable under the same keys that
     * onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("articleBean", articleBean)
        outState.putSerializable("tagsList", tagsList)
    }

    lateinit var adapterOnlyShow: PicsVideoWithCoverOnlyShowAdapter

    lateinit var type: MediaType

    private var selectMediaFragment: PictureBottomSelectorFragment? = null


    /**
     * Removes the character just before the cursor if it equals objectRule. For example, "abc#"
     * with the cursor at 4 becomes "abc". It is used to drop the '#' that opened the topic picker.
     */
    private fun deleteInputRule(objectRule: String) {
        val start = mBinding.editContent.selectionStart
        val editable = mBinding.editContent.text!!
        if (start >= 0) {
            val charSequence = editable[start - 1].toString() + ""
            if (objectRule == charSequence) {
                editable.delete(start - 1, start)
                val selectionStart = mBinding.editContent.selectionStart
                mBinding.editContent.setSelection(selectionStart)
            }
        }
    }

    /**
     * The checks run in this order, and each one stops with a toast: more than five topics, empty
     * title, title length outside 2 to 30 (a 31-character title fails), no cover, no resources.
     */
    private fun submit(savePublishPreview: Int) {
        articleBean.nmTitle = mBinding.editName.text.toString()
        articleBean.nmContent = mBinding.editContent.text.toString()

        if (tagsList.isNotEmpty() && tagsList.size > 5) {
            toast("添加的话题数量不能多于5个")
            return
        }

        if (articleBean.nmTitle.isNullOrEmpty()) {
            toast("请填写标题")
            return
        }

        if ((articleBean.nmTitle?.length ?: 0) !in 2..30) {
            toast("标题长度在2-30个范围")
            return
        }

        if (articleBean.nmCoverUrls.isNullOrEmpty()) {
            toast("请设置封面")
            return
        }

        if (articleBean.nmResourceUrls.isNullOrEmpty()) {
            toast("请添加多媒体资源")
            return
        }
        // Image posts get nmCoverType 1. Video posts keep the value they already have.
        if (type == MediaType.ONLY_IMAGE) {
            articleBean.nmCoverType = 1
        }
        // Both buttons stay disabled until one of the failure callbacks or the publish success
        // branch enables them again. A successful save closes the screen instead.
        mBinding.apply {
            btnSave.isEnabled = false
            btnPublish.isEnabled = false
        }

        var topics = mutableListOf<Any?>()
        tagsList?.forEach {
            topics.add(it.id)
        }

        // For example, topic ids 3 and 7 give "3,7", and no topics give an empty string.
        articleBean.topicId = topics.joinToString(",")

        var coverCacheList = arrayListOf<String>()
        var coverCacheListMap = hashMapOf<Int, Int>()
        var mediaCacheList = arrayListOf<String>()
        var mediaCacheListMap = hashMapOf<Int, Int>()

        // only local files are uploaded; the maps keep their position in the url lists
        articleBean.nmCoverUrls?.forEachIndexed { index, it ->
            if (!it.startsWith("http")) {
                // Each map links a position in the url list to a position in the upload list. For
                // example, covers [a remote url, a local path] give coverCacheList [local path]
                // and coverCacheListMap {1: 0}.
                coverCacheListMap[index] = coverCacheList.size
                coverCacheList.add(it)
            }
        }
        var coverCacheListSize = coverCacheList.size


        articleBean.nmResourceUrls?.forEachIndexed { index, it ->
            if (!it.startsWith("http")) {
                mediaCacheListMap[index] = mediaCacheList.size
                mediaCacheList.add(it)
            }
        }
        var mediaCachesize = mediaCacheList.size
        var size = coverCacheListSize + mediaCachesize
        // Each file gets an equal whole-number share of 100. With three files percent is 33, so
        // the logged totals reach at most 99. A zero count is treated as one so the division
        // cannot fail.
        var percent = 100 / (if (size > 0) size else 1)


        showLoading()
        // The media upload starts only inside the cover success callback, so a cover failure stops
        // everything. Only a cover failure shows a toast; a media failure just logs and enables
        // the buttons again.
        PublishRequest.uploadFileList(coverCacheList, { coverUrls ->
            coverCacheListMap.forEach { (index, cacheIndex) ->
                articleBean.nmCoverUrls?.set(index, coverUrls[cacheIndex])
            }
            PublishRequest.uploadFileList(mediaCacheList, { mediaUrls ->
                mediaCacheListMap.forEach { (index, cacheIndex) ->
                    articleBean.nmResourceUrls?.set(index, mediaUrls[cacheIndex])
                }
                // On publish (2), the returned id is stored and the bean is handed to
                // ThreeCheckFirstActivity. The buttons are enabled again and this screen stays
                // open. On save, the screen posts a PublishSuccessEvent and finishes.
                mViewModel.saveThreeCheckNews(articleBean, savePublishPreview, {
                    hideLoading()
                    mBinding.btnSave.isEnabled = true
                    mBinding.btnPublish.isEnabled = true
                }, { id ->
                    hideLoading()
                    if (savePublishPreview == 2) {
                        articleBean.id = id
                        ThreeCheckFirstActivity.goThreeCheckFirst(this, articleBean)
                        mBinding.btnSave.isEnabled = true
                        mBinding.btnPublish.isEnabled = true
                    } else {
                        toast("操作成功")
                        EventBus.getDefault().post(PublishSuccessEvent())
                        finish()
                    }
                })
            }, {
                logError("upload media fail: $it")
                hideLoading()
                mBinding.btnSave.isEnabled = true
                mBinding.btnPublish.isEnabled = true
            }, { index, progress ->
                logError("upload media ${index + 1}/$mediaCachesize: ${(coverCacheListSize + index) * percent + progress * percent / 100}%")
            })
        }, {
            logError("upload cover fail: $it")
            hideLoading()
            toast("上传封面失败")
            mBinding.btnSave.isEnabled = true
            mBinding.btnPublish.isEnabled = true
        }, { index, progress ->
            logError("upload cover ${index + 1}/$coverCacheListSize: ${index * percent + progress * percent / 100}%")
        })

    }

    /**
     * Finishes this screen on any PublishSuccessEvent, including ones posted from other screens.
     */
    @Subscribe()
    fun onGetMessage(simpleEvent: PublishSuccessEvent) {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data, and any result code other than RESULT_OK, are ignored.
        if (data == null) {
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                9 -> {
                    // A topic that is already in the list (by equals) is rejected with a toast,
                    // and its '#' is left in the text.
                    var hotTopic = data.getSerializableExtra("result_hot_topic") as HotTopicModel?
                    hotTopic?.let {
                        if (tagsList.contains(it)) {
                            toast("已插入过该话题")
                            return@let
                        }
                        deleteInputRule("#")
                        tagsList.add(it)
                        tagAdapter!!.notifyDataChanged()
                    }
                }
                1 -> {
                    // GIFs are split off before editing. For example, picking [a.jpg, b.gif] sends
                    // [a.jpg] to the editor and keeps [b.gif] in gifList. When only GIFs are
                    // picked, they are added directly.
                    var images = PictureSelector.obtainMultipleResult(data)
                    var allpics = images.getStringPaths()
                    var gifs = images.getGifPaths()
                    logError("allpics =$allpics,gifs =$gifs")
                    allpics.removeAll(gifs)
                    logError("jpgs =$allpics")
                    if (allpics.isNotEmpty()) {
                        gifList.clear()
                        gifList.addAll(gifs)
                        ImagesEditViewPageActivity.startIMGEditActivity(this, allpics)
                    } else {
                        if (articleBean.nmCoverUrls.isNullOrEmpty()) {
                            articleBean.nmCoverUrls?.add(gifs[0])
                        }
                        articleBean.nmResourceUrls?.addAll(gifs)
                        adapter.notifyDataSetChanged()
                    }
                }
                16 -> {
                    // Edited images come back under "edit_imgs", and the held GIFs go in front.
                    // For example, an edited [a2] becomes [b.gif, a2]. The first of these becomes
                    // the cover when there is none.
                    var images = data.getStringArrayListExtra("edit_imgs")
                    images?.let {
                        if (gifList.isNotEmpty()) {
                            it.addAll(0, gifList)
                        }
                        if (articleBean.nmCoverUrls.isNullOrEmpty()) {
                            articleBean.nmCoverUrls?.add(it[0])
                        }
                        articleBean.nmResourceUrls?.addAll(it)
                    }
                    adapter.notifyDataSetChanged()
                }
                8 -> {
                    // The first video path is added to the resources. Its first frame is decoded
                    // on the IO dispatcher because get() blocks. The frame is shown in
                    // ivCoverVideoCut, then that view's bitmap is saved and the file path is
                    // appended to the cover list.
                    var videos = PictureSelector.obtainMultipleResult(data)
                    var path = videos.getStringPaths()
                    articleBean.nmResourceUrls?.add(path[0])
                    lifecycleScope.launch(Dispatchers.IO) {
                        var bitmap = Glide.with(this@ThreeCheckArticleDetailActivity)
                            .setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                            .asBitmap()
                            .load(path[0])
                            .submit()
                            .get()

                        withContext(Dispatchers.Main) {
                            mBinding.ivCoverVideoCut.setImageBitmap(bitmap)
                        }

                        articleBean.nmCoverUrls?.add(saveBitmap(this@ThreeCheckArticleDetailActivity, mBinding.ivCoverVideoCut.toBitmap()))
                        withContext(Dispatchers.Main) {
                            adapter.notifyDataSetChanged()
                        }
                    }

                }
                5 -> {
                    var images = PictureSelector.obtainMultipleResult(data)
                    var path = images.getCutPaths()
                    // The first cut path replaces every existing cover.
                    articleBean.nmCoverUrls?.clear()
                    articleBean.nmCoverUrls?.add(path[0])
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        /**
         * With no bean the screen starts a new image post. With a bean, isEdit becomes true and
         * the bean is edited.
         */
        fun goArtDetailWithPics(ctx: Context, artBean: ThreeCheckNewsModel? = null) {
            ctx.startActivity(Intent(ctx, ThreeCheckArticleDetailActivity::class.java).putExtra("type", MediaType.ONLY_IMAGE).putExtra("artBean",artBean))
        }
    }
}
