/*
 * Lets a reviewer publish a video article passed in the launching intent. It prefills the title,
 * abstract and cover, and requires a creator and a channel before sending. The creator arrives
 * through onActivityResult and the channel through WriteCategoryDialog. Both are written into the
 * shared postModel, which publish() checks and hands to AuditDetailVM.operatePublish. On success
 * it posts PublishSuccessEvent, records the creator as recently used in preferences, and closes.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.toJsonStr
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.module_main.R
import com.ralnenor.module_main.body.ThreeCheckPublishVo
import com.ralnenor.module_main.databinding.ActivityAuditPublishVideoBinding
import com.ralnenor.module_main.dialog.WriteCategoryDialog
import com.ralnenor.module_main.model.CategoryModel
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckCreatorModel
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.utils.InputUtils
import com.ralnenor.module_main.vm.AuditDetailVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import me.shouheng.utils.ktx.visible
import org.greenrobot.eventbus.EventBus

class AuditPublishVideoActivity : BaseActivity<AuditDetailVM, ActivityAuditPublishVideoBinding>() {
    lateinit var articleBean: ThreeCheckNewsModel

    private var mCoverUrl = ""

    override fun initParams() {
        super.initParams()
        // When the "artBean" extra is absent, an empty ThreeCheckNewsModel is used, so the rest of
        // the class reads articleBean without null checks.
        articleBean =
            intent.getSerializableExtra("artBean") as ThreeCheckNewsModel? ?: ThreeCheckNewsModel()
        // postModel holds the same article instance, so the cover shown in initView and the fields
        // set in publish() belong to the object that gets sent.
        postModel.newsVerify = articleBean
    }

    override fun initView() {
        mBinding.run {
            llPublishAuthor.onDebouncedClick { selectThreeCheckCreator(this@AuditPublishVideoActivity) }

            llPublishChannel.onDebouncedClick {
                showCategoryDialog()
            }

            llPublishPlay.onDebouncedClick {
                // The preview opens only when a first resource URL exists. The first cover URL,
                // which may be null, is passed along as the third argument.
                articleBean.nmResourceUrls.tryGet(0)?.let { url ->
                    previewMediaActivity(
                        this@AuditPublishVideoActivity,
                        url,
                        articleBean.nmCoverUrls.tryGet(0)
                    )
                }
            }

            btPublish.onDebouncedClick {
                publish()
            }
            btCancel.onDebouncedClick {
                finish()
            }

            //标题字数限制
            etPublishTitle.filters = arrayOf(InputUtils.getLengthFilter(50))
            etPublishAbstract.filters = arrayOf(InputUtils.getLengthFilter(400))
            etPublishAbstract.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The counter reads the field's text rather than s. The 400-character filter
                    // above keeps it at or below "400/400字".
                    val len = mBinding.etPublishAbstract.text.toString().length
                    mBinding.tvPublishAbstractLen.text = "${len}/400字"
                }
            })

            val imgParams = ivPublishCover.layoutParams
            // vertical is nullable. Only an explicit true gives the 100×150 dp portrait frame;
            // false or null gives 150×100 dp.
            if (articleBean.vertical == true) {
                imgParams.width = 100.dp
                imgParams.height = 150.dp
            } else {
                imgParams.width = 150.dp
                imgParams.height = 100.dp
            }
            // The params object is reassigned so the view picks up the new size before the cover
            // loads into it.
            ivPublishCover.layoutParams = imgParams
            ivPublishCover.load(
                postModel.newsVerify?.nmCoverUrls?.tryGet(0),
                R.drawable.ic_loading_big_16_9,
                R.drawable.ic_loading_big_16_9,
                cornerRadius = 4.dp
            )
            etPublishTitle.setText(articleBean.nmTitle ?: "")
            etPublishAbstract.setText(articleBean.nmContent ?: "")
        }
    }

    private fun showCategoryDialog() {
        mViewModel.getCategory {
            val filterList = mutableListOf<CategoryModel>()
            // Entries with id "-3" are collected first and removed afterwards, because removing
            // them inside forEach would throw ConcurrentModificationException.
            it.forEach { item ->
                if (item.id == "-3") {
                    filterList.add(item)
                }
            }
            it.removeAll(filterList)
            // If getCategory returned only "-3" entries, the filtered list is empty and this
            // counts as a failure.
            if (it.isEmpty()) {
                toast("获取分类失败")
            } else {
                WriteCategoryDialog(
                    this,
                    it,
                    mBinding.tvChannelName.text.toString()
                ) { position ->
                    mBinding.tvChannelName.text = it[position].name
                    postModel.channelId = it[position].id
                }.show()
            }
        }
    }

    /**
     * Shared publish payload: initParams sets newsVerify, onActivityResult sets the author, the
     * category dialog sets channelId, and publish() adds the originality flag and texts.
     */
    internal var postModel = ThreeCheckPublishVo()

    private fun publish() {
        // The form values are copied into postModel before the creator and channel checks, so they
        // are kept even when the method returns early.
        postModel.nmOriginal = mBinding.switchOrigin.isChecked
        postModel.newsVerify?.nmAbstract = mBinding.etPublishAbstract.text.toString()
        postModel.newsVerify?.nmTitle = mBinding.etPublishTitle.text.toString()
        postModel.newsVerify = articleBean
        if (postModel.authorId.isNullOrEmpty()) {
            toast("请选择创作者")
            return
        }
        if (postModel.channelId.isNullOrEmpty()) {
            toast("请选择频道")
            return
        }
        // The success callback runs in this order: notify listeners, save the recent creator while
        // selectModel is still set, then close the screen.
        mViewModel.operatePublish(postModel) {
            toast("发布成功")
            EventBus.getDefault().post(PublishSuccessEvent())
            saveRecent()
            finish()
        }
    }

    /**
     * Kept only so saveRecent can store the full creator object after publishing.
     */
    private var selectModel: ThreeCheckCreatorModel? = null

    //保存至最近使用
    private fun saveRecent() {
        // Prepends the chosen creator and keeps at most five. For example, stored [A,B,C,D,E] plus
        // C gives [C,A,B,D,E], and plus F gives [F,A,B,C,D]. contains and remove rely on the
        // model's equals. If parsing yields null, an empty list is used instead.
        val json = getPreferencesString("three_check_recent_creator", "")
        val selectList: ArrayList<ThreeCheckCreatorModel> = Gson().fromJson(
            json,
            object : TypeToken<ArrayList<ThreeCheckCreatorModel>>() {}.type
        ) ?: arrayListOf()
        val newUser = selectModel
        if (newUser != null) {
            if (selectList.contains(newUser)) {
                selectList.remove(newUser)
            }
            selectList.add(0, newUser)
            putPreferencesString(
                "three_check_recent_creator",
                if (selectList.size > 5) selectList.subList(0, 5).toJsonStr() else selectList.toJsonStr()
            )
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_audit_publish_video)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result with code 200 carries the chosen creator as a serializable "user" extra.
            200 -> {
                val mSelect = data?.getSerializableExtra("user") as ThreeCheckCreatorModel?
                selectModel = data?.getSerializableExtra("user") as ThreeCheckCreatorModel?
                mBinding.tvPublishAuthor.text = mSelect?.nickname
                postModel.authorId = mSelect?.userId
                postModel.authorName = mSelect?.nickname

                // Each newly chosen creator triggers a rights lookup, which shows or hides the
                // originality switch row.
                mSelect?.userId?.let {
                    mViewModel.getOriginalRight(it) {
                        if (it) {
                            mBinding.llPublishOrigin.visible()
                            mBinding.publishOriginLine.visible()
                        } else {
                            mBinding.llPublishOrigin.gone()
                            mBinding.publishOriginLine.gone()
                        }
                    }
                }

                // With no userId, the row stays hidden and authorId is empty, so publish() will
                // refuse to send.
                if (mSelect?.userId.isNullOrEmpty()) {
                    mBinding.llPublishOrigin.gone()
                    mBinding.publishOriginLine.gone()
                }

            }
        }
    }

    companion object {
        private const val REQUEST_CODE_COVER = 5
    }

}
