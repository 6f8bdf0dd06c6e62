package com.ralnenor.module_community.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationManagerCompat
import com.ralnenor.lib_base.application.BaseApplication
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.lib_base.router.RouterActivityPath
import com.ralnenor.lib_network.BuildConfig
import com.ralnenor.module_community.activity.CommunityActivity
import com.ralnenor.module_community.activity.CommunityMessageActivity
import com.ralnenor.module_community.vm.CommunityMessageVM
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.FollowNewActivity
import com.ralnenor.module_main.activity.MessageCommentListActivity
import com.ralnenor.module_main.activity.MessageLikeListActivity
import com.ralnenor.module_main.activity.MessageMcnActivity
import com.ralnenor.module_main.activity.jumpMsgList
import com.ralnenor.module_main.adapter.MainMessageAdapter
import com.ralnenor.module_main.databinding.FragmentMessageBinding
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.MainShowMessageModel
import com.ralnenor.module_main.model.MessageItemContentModel
import com.ralnenor.module_main.model.MessageItemModel
import com.ralnenor.module_main.vm.MessageViewModel
import com.igexin.sdk.PushManager
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * <p>
 * 需要登录
 * 社区消息，消息通知列表
 * 点赞，关注，评论分别跳转到点赞，关注，评论列表，
 */
class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {
    lateinit var mAdapter: MainMessageAdapter
    var communityMessageVM: CommunityMessageVM = CommunityMessageVM(BaseApplication.instance)

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_message)
    }

    override fun initView(view: View) {
        setTitle("消息通知", true)

        mAdapter = MainMessageAdapter()
        initNoNewSystemMsg()
        mBinding.rvMessageList.adapter = mAdapter

        //消息通知是否开
        val isOpen = NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
        //通知管理是否开启
        mBinding.llTips.visibility = if (isOpen) View.GONE else View.VISIBLE

        mBinding.tipsClose.onDebouncedClick {//关闭通知提示
            mViewModel.isOnClickClose = true
            mBinding.llTips.visibility = View.GONE
        }
        mBinding.tvOpenPush.onDebouncedClick {//开启通知提示
            try {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireActivity().packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, requireActivity().applicationInfo.uid)
                intent.putExtra("app_package", requireActivity().packageName)
                intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
                startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }

        //清除角标
        PushManager.getInstance().setBadgeNum(context, 0)
    }

    override fun initViewObservable() {
        //各个位置消息未读数，转bean
        mViewModel.messageData.observe(requireActivity()) {
            mAdapter.setNewInstance(it)
            communityMessageVM.getUnReadMessageList()
        }
        //关注
        mBinding.clNewFollow.onDebouncedClick {
            val activity = requireActivity()
            if (activity.checkLogin())
                startActivity(Intent(activity, FollowNewActivity::class.java))
        }
        //点赞
        mBinding.clLike.onDebouncedClick {
            val activity = requireActivity()
            if (activity.checkLogin())
                startActivity(Intent(activity, MessageLikeListActivity::class.java))
        }
        //评论
        mBinding.clComment.onDebouncedClick {
            val activity = requireActivity()
            if (activity.checkLogin())
                startActivity(Intent(activity, MessageCommentListActivity::class.java))
        }


        //列表条目分别跳转
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as MainShowMessageModel
            when (data.title) {
                "认证消息" -> {
                    val activity = requireActivity()
                    if (activity.checkLogin())
                        startActivity(Intent(activity, MessageMcnActivity::class.java))
                }
                "社区通知" -> {
                    val activity = requireActivity()
                    if (activity.checkLogin())
                        startActivity(Intent(activity, CommunityMessageActivity::class.java))
                }
                RouterActivityPath.MESSAGE_DING_TYPE -> {
                    requireActivity().jumpMsgList(data.title)
                }
                else -> {
                    val activity = requireActivity()
                    if (activity.checkLogin())
                        requireActivity().jumpMsgList(data.title)
                }
            }
        }


        communityMessageVM.unMessageNew.observe(requireActivity()) {
            if (it != null && (it.read ?: 0) == 0 && it.deleted != null) {//未读的社区消息
                mAdapter.data.forEach { mainShowMessageModel ->

                    //找到社区通知进行赋值
                    if (mainShowMessageModel.title == "社区通知") {
                        //未读的社区消息
                        mainShowMessageModel.message = MessageItemModel(
                            it.created ?: "",
                            content = MessageItemContentModel().apply { title = it.title ?: "" }
                        )
                        mainShowMessageModel.unReadCount = if ((it.read ?: "0") != "0") 1 else 0
                        mAdapter.notifyItemChanged(0)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getMessageNum()
    }

    /**
     * 请求无网后重新拉去数据
     * */
    override fun reloadData() {
        if (!mViewModel.isOnClickClose) {//检测是否手动关闭通知提示
            val isOpen =
                NotificationManagerCompat.from(requireActivity()).areNotificationsEnabled()
            mBinding.llTips.visibility = if (isOpen) View.GONE else View.VISIBLE
        }
    }

    private fun getMessageNum() {
        mViewModel.getNoReadNums {
            if ((it?.likeNum ?: 0) + (it?.collectNum ?: 0) > 0) {
                mBinding.tvLikeNumber.visible()
            } else {
                mBinding.tvLikeNumber.gone()
            }
            if ((it?.followNum ?: 0) > 0) {
                mBinding.tvFollowNumber.visible()
            } else {
                mBinding.tvFollowNumber.gone()
            }
            if ((it?.commentNum ?: 0) > 0) {
                mBinding.tvCommentNumber.visible()
            } else {
                mBinding.tvCommentNumber.gone()
            }

            mBinding.tvLikeNumber.text = ((it?.likeNum ?: 0) + (it?.collectNum ?: 0)).toString()
            mBinding.tvFollowNumber.text = "${it?.followNum}"
            mBinding.tvCommentNumber.text = "${it?.commentNum}"

            mAdapter.data.forEach { mainShowMessageModel ->
                if (mainShowMessageModel.title == "认证消息") {
                    mainShowMessageModel.unReadCount = it?.authNum ?: 0
                } else if (mainShowMessageModel.title == "系统通知") {
                    mainShowMessageModel.unReadCount = it?.systemNum ?: 0
                }
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        }
        if (BuildConfig.SHOW_COMMUNITY) {
            mViewModel.getCommunityNewsMsg {
                var changedIndex = 0
                mAdapter.data.forEachIndexed { index, mainShowMessageModel ->
                    if (mainShowMessageModel.title == "社区通知") {
                        mainShowMessageModel.unReadCount = it
                        changedIndex = index
                    }
                }
                mAdapter.notifyItemChanged(changedIndex)
            }
        }
    }

    private fun initNoNewSystemMsg() {
        val admin = arrayListOf<MainShowMessageModel>()

        if (BuildConfig.SHOW_COMMUNITY) {//是否显示社区消息
            admin.add(
                MainShowMessageModel(
                    R.drawable.icon_image_community,
                    "社区通知"
                )
            )
        }

        admin.add(MainShowMessageModel(R.drawable.ic_identify_list_item, "认证消息"))
        admin.add(MainShowMessageModel(R.drawable.message_item_system, "系统通知"))
        mAdapter.setNewInstance(admin)
        communityMessageVM.getUnReadMessageList()
    }

    /**
     * 设置标题栏
     *
     * titleStr 标题
     * displayBack 是否显示返回按钮
     * resIcon 图标 默认返回箭头
     * 必须在onCreateView之后调用才生效
     */
    fun setTitle(
        titleStr: String,
        displayBack: Boolean = false,
        @DrawableRes resIcon: Int = com.ralnenor.lib_base.R.drawable.base_nav_back
    ) {
        setHasOptionsMenu(true)
        val toolbar: androidx.appcompat.widget.Toolbar = mBinding.toolbar
        activity?.title = ""
        (activity as CommunityActivity).setSupportActionBar(toolbar)
        (activity as CommunityActivity).supportActionBar?.setDisplayHomeAsUpEnabled(displayBack)
        if (resIcon != 0) {
            (activity as CommunityActivity).supportActionBar?.setHomeAsUpIndicator(resIcon)
        }
        toolbar.visibility = View.VISIBLE
        val child: View? = toolbar.getChildAt(0)
        if (child is TextView) {
            child.text = titleStr
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
