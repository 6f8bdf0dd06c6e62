/*
 * Lets a reviewer publish an article passed in the intent. It shows the article's cover and
 * resource media in a horizontal list where a tap opens a full-screen preview, prefills the title
 * and abstract for editing, and collects a creator and a channel. initParams must run before
 * initView, because the adapter and the text fields read articleBean. postModel.newsVerify holds
 * that same object, so publish() writes the edited title and abstract straight into it. The
 * creator arrives through onActivityResult with request code 200 and also decides whether the
 * original-content row is shown, and publish() checks that a creator and a channel are set before
 * handing postModel to the view model.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.PicsVideoWithCoverOnlyShowAdapter
import com.ralnenor.module_main.body.ThreeCheckPublishVo
import com.ralnenor.module_main.databinding.ActivityAuditPublishPhotosBinding
import com.ralnenor.module_main.dialog.WriteCategoryDialog
import com.ralnenor.module_main.interf.IUploadCallBack
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.utils.InputUtils
import com.ralnenor.module_main.utils.showConfirmDialog
import com.ralnenor.module_main.utils.uploadFileListSync
import com.ralnenor.module_main.vm.AuditDetailVM
import com.ralnenor.module_main.widget.DividerItem
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ktx.visible

class AuditPublishPhotosActivity : BaseActivity<AuditDetailVM, ActivityAuditPublishPhotosBinding>() {

    /**
     * Set in initParams from the "artBean" extra, and falls back to a new ThreeCheckNewsModel when
     * that extra is absent.
     */
    lateinit var articleBean: ThreeCheckNewsModel
    private val COVER_NUM: Int = 1

    private var mCoverUrl = ""
    /**
     * Request body sent by publish(). authorId and authorName are filled in onActivityResult, and
     * channelId and channelName are filled by the category dialog.
     */
    var postModel = ThreeCheckPublishVo()

    lateinit var adapter: PicsVideoWithCoverOnlyShowAdapter

    companion object {
        private const val REQUEST_CODE_COVER: Int = 5
    }

    override fun initParams() {
        super.initParams()
        // The cast throws ClassCastException if "artBean" holds a Serializable of another type.
        articleBean = (intent.getSerializableExtra("artBean") ?: ThreeCheckNewsModel()) as ThreeCheckNewsModel
        // This shares the reference rather than copying it, so later writes through
        // postModel.newsVerify change articleBean too.
        postModel.newsVerify = articleBean
    }

    override fun initView() {

        // Only view types 0 and 1 open the preview, and taps on other types do nothing. COVER_NUM,
        // which is 1, is passed as maxCoverNum.
        adapter = PicsVideoWithCoverOnlyShowAdapter(articleBean.nmCoverUrls, articleBean.nmResourceUrls,
                mOnItemClickListener = {
                    val type = adapter.getItemViewType(it)
                    if (type == 0 || type == 1) {
                        //预览
                        val selectList = ArrayList<LocalMedia>()
                        // The preview list holds only the first cover URL, followed by every
                        // resource URL. An empty nmCoverUrls adds no cover.
                        val tmpList = ArrayList<String>()
                        articleBean.nmCoverUrls?.let {
                            if (it.isNotEmpty()) {
                                tmpList.add(it[0])
                            }
                        }
                        articleBean.nmResourceUrls?.let {
                            tmpList.addAll(it)
                        }
                        tmpList.forEach {
                            val localMedia = LocalMedia()
                            localMedia.path = it
                            // This is a substring test, so a path such as "a.gif?x=1" is marked as
                            // GIF. Paths without ".gif" keep the default mime type of LocalMedia.
                            if (it.contains(".gif")) {
                                localMedia.mimeType = PictureMimeType.ofGIF()
                            }
                            selectList.add(localMedia)
                        }
                        val picVideoIntent = Intent(this, PicPreviewActivity::class.java)
                        picVideoIntent.putParcelableArrayListExtra("previewSelectList", selectList)
                        // The tapped adapter position is used unchanged as the preview's start
                        // index into selectList.
                        picVideoIntent.putExtra("position", it)
                        startActivity(picVideoIntent)
                    }
                },
                mOnItemDeleteListener = {
                    showConfirmDialog(this, "确定要删除该资源吗？", {
                        val type = adapter.getItemViewType(it)
                    })
                }, maxCoverNum = COVER_NUM)

        mBinding.rcv.apply {

            // Horizontal, not reversed, so the media scroll sideways in adapter order.
            layoutManager = LinearLayoutManager(this@AuditPublishPhotosActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(DividerItem(this@AuditPublishPhotosActivity, 0, R.drawable.divider_trans_wh10))
            adapter = this@AuditPublishPhotosActivity.adapter

        }


        // A null title or content gives an empty field rather than the text "null".
        mBinding.etPublishTitle.setText(articleBean.nmTitle ?: "")
        mBinding.etPublishAbstract.setText(articleBean.nmContent ?: "")

        //选择创作者
        mBinding.llPublishAuthor.onDebouncedClick {
            selectThreeCheckCreator()
        }


        //选择频道
        mBinding.llPublishChannel.onDebouncedClick {
            showCategoryDialog()
        }

        mBinding.btPublish.onDebouncedClick {
            publish()
        }

        mBinding.btCancel.onDebouncedClick {
            finish()
        }

        // Caps the title at 50 characters and the abstract at 400, which is the limit the counter
        // below displays.
        mBinding.etPublishTitle.filters = arrayOf(InputUtils.getLengthFilter(50))
        mBinding.etPublishAbstract.filters = arrayOf(InputUtils.getLengthFilter(400))

        mBinding.etPublishAbstract.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The counter counts characters of the whole field. For example, 123 characters
                // show "123/400字".
                val currentLen = mBinding.etPublishAbstract.text.toString().length


                mBinding.tvPublishAbstractLen.text = "$currentLen/400字"
            }
        })

    }

    private fun showCategoryDialog() {
        mViewModel.getCategory {
            // Drops every category whose id is "-3". removeAll changes the list the view model
            // returned, and if nothing is left a failure toast is shown instead of the dialog.
            val list = it.filter {
                it.id == "-3"
            }
            it.removeAll(list)
            if (it.isEmpty()) {
                toast("获取分类失败")
            } else {
                WriteCategoryDialog(this, it, mBinding.tvChannelName.text.toString(), { position ->
                    val category = it.getOrNull(position)
                    postModel.channelId = category?.id
                    postModel.channelName = category?.name
                    mBinding.tvChannelName.text = category?.name ?: "选择频道"
                })
                        .show()
            }
        }
    }

    /**
     * The switch state and text are written into postModel before validation, so a failed check
     * returns with those fields already set but sends nothing.
     */
    private fun publish() {
        //是否允许转载
        val isOrigin = mBinding.switchOrigin.isChecked
        postModel.nmOriginal = isOrigin

        //标题
        postModel.newsVerify?.nmTitle = mBinding.etPublishTitle.text.toString()

        //摘要
        postModel.newsVerify?.nmContent = mBinding.etPublishAbstract.text.toString()

        if (postModel.authorId.isNullOrEmpty()) {
            toast("请选择创作者")
            return
        }

        if (postModel.channelId.isNullOrEmpty()) {
            toast("请选择频道")
            return
        }

        // Only a success callback is given here: it toasts and closes the screen.
        mViewModel.operatePublish(postModel, {
            toast("发布成功")
            finish()
        })

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_audit_publish_photos)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
           200 -> {
               // Null data or a missing "user" extra gives a null model, which sets the author
               // label, authorId and authorName to null.
               val model = data?.getSerializableExtra("user") as ThreeCheckCreatorModel?
               mBinding.tvPublishAuthor.text = model?.nickname

                postModel.authorId = model?.userId
                postModel.authorName = model?.nickname

                    // For a non-null userId the view model reports asynchronously whether the
                    // creator has original rights. True shows the origin row and its divider line,
                    // and false hides both.
                    if (model != null  && model.userId!=null) { mViewModel.getOriginalRight(model?.userId ?: "", {
                        if (it) {
                            visible(mBinding.llPublishOrigin)
                            visible(mBinding.publishOriginLine)
                        }else {
                            gone(mBinding.llPublishOrigin)
                            gone(mBinding.publishOriginLine)
                        }
                    }) }

                    // A null or empty userId hides the origin row and divider right away, without
                    // waiting for any answer.
                    if (model?.userId.isNullOrEmpty()) {
                        gone(mBinding.llPublishOrigin)
                        gone(mBinding.publishOriginLine)
                    }

            }
            else -> {
            }
        }
    }

    private fun uploadFile(finishCallback: () -> Unit) {
        val list = arrayListOf(mCoverUrl)
        this@AuditPublishPhotosActivity.showLoading()
        uploadFileListSync(this@AuditPublishPhotosActivity, list, object : IUploadCallBack {
            override fun onNext(complete: Boolean, url: String, coverUrl: String?) {
                runOnUiThread {
                    mCoverUrl = url
                    if (complete) {
                        hideLoading()
                        finishCallback()
                    }
                }
            }

            override fun onFail(msg: String) {
                runOnUiThread {
                    hideLoading()
                    toast("上传失败,$msg")
                }
            }

            override fun onProgress(index: Int, percentCurrent: Long) {
                runOnUiThread {
                    loadingTxt("上传中 $percentCurrent%")
                }
            }
        })
    }


}
