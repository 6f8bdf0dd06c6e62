/*
 * Shows a full-width dialog where the user picks a kind of content to publish, then launches the
 * matching publishing screen. The grid holds the article, gallery and video entries, plus a post
 * entry when the build enables the community and the dialog was not opened from the draft library.
 * onCreate inflates and binds the layout, then iniView fills the creator grid, the user header,
 * the hot topics and the draft count. All views are reached through the nullable binding.
 * topicModel is read only when a grid item is clicked, so setTopic takes effect whenever it is
 * called before that click.
 */
package com.ralnenor.module_main.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.ext.screenHeight
import com.ralnenor.lib_base.ext.tryToInt
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.runOnUiThread
import com.ralnenor.lib_base.utils.setDialogPopupColorIsGray
import com.ralnenor.lib_network.BuildConfig
import com.ralnenor.lib_network.request.RequestStatus
import com.ralnenor.lib_network.request.simpleRequestData
import com.ralnenor.module_community.Constant
import com.ralnenor.module_community.manager.createPostCheckIDIdentify
import com.ralnenor.module_community.util.ShowWindowUtil
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.ArticleDetailActivity
import com.ralnenor.module_main.activity.DraftListActivity
import com.ralnenor.module_main.activity.LoginActivity
import com.ralnenor.module_main.activity.PublishActivityNew
import com.ralnenor.module_main.activity.ThreeCheckArticleDetailActivity
import com.ralnenor.module_main.activity.ThreeCheckPublishActivity
import com.ralnenor.module_main.activity.ThreeCheckVideoPublishActivity
import com.ralnenor.module_main.activity.VideoPublishActivity
import com.ralnenor.module_main.activity.openHotTopicList
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.databinding.CommonDialogAddNewsBinding
import com.ralnenor.module_main.manager.checkIDIdentify
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.userInfo
import com.ralnenor.module_main.model.ArticleBean
import com.ralnenor.module_main.model.CreatorItemModel
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.UserInfoModel
import com.ralnenor.module_main.model.setIdentifyIcon
import com.ralnenor.module_main.widget.staggered.NormalGridDecoration

import kotlinx.coroutines.GlobalScope

import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.start
import me.shouheng.utils.ktx.toast

/**
 * 发布内容选择对话框
 */
class CommentAddNewsDialog(
    private val activity: AppCompatActivity,
    private val fromTopic: Boolean = false,
    private val topicData: ArrayList<HotTopicModel>? = null,
    private val fromDraftLib: Boolean = false, // 是否从草稿库进入
) : Dialog(activity, R.style.common_style_dialog) {

    /**
     * Stays null if DataBindingUtil cannot bind the inflated view, which is why every view access
     * below goes through safe calls.
     */
    private var binding: CommonDialogAddNewsBinding? = null
    /**
     * Topic attached to every publish request started from the grid; it is set only through
     * setTopic.
     */
    private var topicModel: HotTopicModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.common_dialog_add_news, null)
        // Binding is attempted before setContentView so that the same inflated view becomes the
        // dialog content.
        DataBindingUtil.bind<CommonDialogAddNewsBinding>(view)?.let { binding = it }
        setContentView(view)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        (binding?.root ?: findViewById<View>(R.id.rl_bg)).setDialogPopupColorIsGray()
        iniView()
    }

    private fun iniView() {
        val binding = binding
        // Caps the panel at 90% of the screen height, for example 2000 px gives a 1800 px limit.
        binding?.commentBg?.maxHeight = (screenHeight() * 0.9).toInt()
        if (fromDraftLib) binding?.tvDraft?.gone() //从草稿库进入时隐藏草稿箱入口
        val creators = if (BuildConfig.SHOW_COMMUNITY && !fromDraftLib) {
            mutableListOf(
                CreatorItemModel(R.drawable.wenzhang, "文章"),
                CreatorItemModel(R.drawable.tuji, "图集"),
                CreatorItemModel(R.drawable.shipin, "视频"),
                CreatorItemModel(R.drawable.icon_post_public, "帖子")
            )
        } else {
            mutableListOf(
                CreatorItemModel(R.drawable.wenzhang, "文章"),
                CreatorItemModel(R.drawable.tuji, "图集"),
                CreatorItemModel(R.drawable.shipin, "视频")
            )
        }
        val adapter = getAdapter(
            R.layout.item_dialog_grid_creator_view,
            { holder: BaseViewHolder, item: CreatorItemModel ->
                holder.setImageResource(R.id.iv_icon, item.icon)
                holder.setText(R.id.tv_title, item.text)
            },
            creators
        )
        binding?.rv?.adapter = adapter
        binding?.rv?.layoutManager =
            GridLayoutManager(activity, if (BuildConfig.SHOW_COMMUNITY && !fromDraftLib) 4 else 3)
        if (fromDraftLib) {
            // The cast requires rv's parent to supply FrameLayout.LayoutParams and throws
            // otherwise; it widens the side margins to 40 dp for the three-item draft-library
            // grid.
            var param = binding?.rv?.layoutParams as FrameLayout.LayoutParams
            param.setMargins(40.dp, param.topMargin, 40.dp, param.bottomMargin)
            binding?.rv?.layoutParams = param
        }
        binding?.rv?.addItemDecoration(
            NormalGridDecoration(
                activity,
                10
            )
        )
        adapter.setOnItemClickListener { _, _, p ->
            val data = adapter.data[p]
            // A fresh bean is built on each click so it carries whatever topic setTopic stored
            // last, or a null topic list when none was set.
            val bean = ArticleBean().apply {
                talkLists = if (topicModel != null) arrayListOf(topicModel!!) else null
            }
            // Dispatch is by the displayed label, so these strings must match the CreatorItemModel
            // texts exactly; an unmatched label only shows a toast.
            when (data.text) {
                "文章" -> {
                    // Draft-library mode opens the ThreeCheck screens without the identity check
                    // and without passing the bean.
                    if (fromDraftLib) { //没有校验id认证
                        ThreeCheckPublishActivity.goPublishArticle(activity)
                    } else {
                        // When the identity check returns false, the return skips the dismiss at
                        // the end of the listener; the lambda handed to the check is given dismiss
                        // instead.
                        if (!activity.checkIDIdentify { dismiss() }) return@setOnItemClickListener
                        PublishActivityNew.goPublishArticle(activity, bean, true)
                    }
                }
                "图集" -> {
                    if (fromDraftLib) {
                        ThreeCheckArticleDetailActivity.goArtDetailWithPics(activity)
                    } else {
                        if (!activity.checkIDIdentify { dismiss() }) return@setOnItemClickListener
                        ArticleDetailActivity.goArtDetailWithPics(activity, bean)
                    }
                }
                "视频" -> {
                    if (fromDraftLib) {
                        ThreeCheckVideoPublishActivity.goArtDetailWithVideo(activity)
                    } else {
                        if (!activity.checkIDIdentify { dismiss() }) return@setOnItemClickListener
                        VideoPublishActivity.goArtDetailWithVideo(activity, bean)
                    }
                }
                "帖子" -> {
                    if (createPostCheckIDIdentify(activity)) {
                        ShowWindowUtil.show(
                            Constant.ShowWindow.PUBLIC_POST_ATY,
                            topicModel = topicModel
                        )
                    }
                }
                else -> "敬请期待".toast()
            }
            // Reached after every branch except the early returns, so a successful choice always
            // closes the dialog.
            dismiss()
        }
        // The user counts as logged out unless isLogin is true and u_id is non-empty. The
        // resulting null or non-null user is captured by the avatar and name click handlers.
        var user = if (isLogin()) userInfo else null
        if (user?.u_id.isNullOrEmpty()) user = null
        if (user == null) {
            binding?.avart?.setImageResource(R.drawable.default_avatar)
            binding?.name?.apply {
                text = "尚未登录"
            }
        } else {
            binding?.name?.apply {
                text = user?.nickName
            }
            binding?.avart?.load(
                user?.avatar, R.drawable.default_avatar, R.drawable.default_avatar
            )
            // The smart cast works here because user is known to be non-null in this branch.
            binding?.ivCertIcon.setIdentifyIcon(user.authenticationType)
        }
        binding?.tvDraft?.onDebouncedClick {
            activity.start(DraftListActivity::class.java)
            dismiss()
        }
        binding?.avart?.onDebouncedClick {
            jumpUserInfoPage(this@CommentAddNewsDialog, user, activity)
        }
        binding?.tvMore?.onDebouncedClick {
            openHotTopicList(activity)
            dismiss()
        }
        binding?.name?.onDebouncedClick {
            jumpUserInfoPage(this@CommentAddNewsDialog, user, activity)
        }
        binding?.view?.onDebouncedClick {
            dismiss()
        }
        binding?.ivClose?.onDebouncedClick {
            dismiss()
        }
        //非话题、非草稿库进入时展示热门话题，未传入话题数据则从接口获取
        if (fromTopic.not() && fromDraftLib.not()) {
            // A caller-supplied non-empty list is shown directly; a null or empty list triggers a
            // network fetch.
            if (topicData.isNullOrEmpty()) {
                initHotTopic(activity)
            } else {
                initTopicData(activity, topicData)
            }
        }
        //加载草稿数量
        loadDraftNum()
    }

    /**
     * 初始化热门话题
     */
    private fun initHotTopic(activity: Activity) {
        // The request runs in GlobalScope rather than the activity scope, so its callback can
        // arrive after the dialog is gone.
        GlobalScope.simpleRequestData<ArrayList<HotTopicModel>>({
            api { hotTopicApi() }
        }) {
            when (it.requestStatus) {
                // Hops to the UI thread because the callback updates the RecyclerView and view
                // visibility.
                RequestStatus.SUCCESS -> runOnUiThread {
                    initTopicData(activity, it.data)
                }
                // The server's message is shown when present, otherwise a fixed failure text.
                RequestStatus.ERROR -> (it.error?.errorMsg ?: "话题热榜获取失败").toast()
                else -> {}
            }
        }
    }


    /**
     * Public so a caller can push topics directly. It replaces the topic adapter each time, then
     * shows or hides the whole hot-topic block depending on whether the list has items.
     */
    fun initTopicData(activity: Activity, topicData: ArrayList<HotTopicModel>?) {
        val topicDraw = mutableListOf(
            R.drawable.add_dialog_topic_first,
            R.drawable.add_dialog_topic_second,
            R.drawable.add_dialog_topic_three
        )
        topicData?.let {
            val topicAdapter = getAdapter(
                R.layout.publish_dialog_hot_topic_itemr_view,
                { holder: BaseViewHolder, item: HotTopicModel ->
                    holder.setText(R.id.tv_topic, item.title)
                    // Only positions 0 to 2 get a rank badge; getOrNull returns null from position
                    // 3 on, so no image is set there.
                    topicDraw.getOrNull(holder.layoutPosition)?.let { icon ->
                        holder.setImageResource(R.id.iv_rank, icon)
                    }
                },
                it
            )
            binding?.rvTopic?.adapter = topicAdapter
            topicAdapter.setOnItemClickListener { _, _, p ->
                val topic = topicAdapter.data[p]
                // Opens the topic's conversation screen by id and closes the dialog.
                activity.startTopicConversationDetailActivity(topic.id)
                dismiss()
            }
        }
        //为空话题布局隐藏
        if (topicData.isNullOrEmpty()) binding?.hotTopic?.gone() else binding?.hotTopic?.visible()
    }

    /**
     * Runs in the activity's lifecycle scope, so it is cancelled with the activity. Non-success
     * results leave the draft label as it is.
     */
    private fun loadDraftNum() {
        activity.lifecycleScope.simpleRequestData<String>({
            api { draftNumApi() }
        }) {
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // A null body counts as "0". A body of "3" gives the label "草稿箱(3)", while zero
                // gives plain "草稿箱".
                val count = (it.data ?: "0").tryToInt()
                setDraftCount("草稿箱" + if (count > 0) "($count)" else "")
            }
        }
    }

    /**
     * Only stores the topic; it changes nothing on screen and is read at the next grid click.
     */
    fun setTopic(topicModel: HotTopicModel? = null) {
        this.topicModel = topicModel
    }

    //去个人信息页面
    private fun jumpUserInfoPage(
        dialog: Dialog,
        user: UserInfoModel?,
        activity: Activity,
    ) {
        // Dismisses first so the dialog does not sit above the next screen.
        dialog.dismiss()
        if (user == null) {
            activity.start(LoginActivity::class.java)
        } else {
            // Inside MainActivity it switches to the mine section in place; elsewhere it starts
            // MainActivity with the loginInvalid extra set to true.
            if (activity is MainActivity) {
                activity.showMine()
            } else {
                val intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("loginInvalid", true)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Public setter for the draft label; it does nothing if binding is null.
     */
    fun setDraftCount(countText: String) {
        binding?.tvDraft?.text = countText
    }
}
