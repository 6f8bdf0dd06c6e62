/*
 * Shows a live room's chat in one of two lists: a live list reloaded every 30 seconds, or a
 * playback list paged with pull-to-refresh and load-more. A SetLivingDataEvent sets the room id
 * and the mode, while lazyLoadData picks the list from the current mode on first load. Every full
 * refresh replaces the list's data and puts a notice item at index 0. The periodic reload runs on
 * a shared executor that each live event replaces and onDestroy stops.
 */
package com.ralnenor.module_main.fragment

import android.os.Bundle
import android.view.View

import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.config.FragmentConfiguration
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.LiveVideoChatAdapter
import com.ralnenor.module_main.databinding.FragmentLiveVideoChatBinding
import com.ralnenor.module_main.model.AtCommentModel
import com.ralnenor.module_main.model.SetLivingDataEvent
import com.ralnenor.module_main.vm.LiveVideoChatViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import me.shouheng.utils.ui.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live room's chat. The room id and notice are saved and restored by hand because a recreated
 * fragment is built through the no-argument path and would otherwise lose them.
 */
@FragmentConfiguration(useEventBus = true)
class LiveVideoChatFragment(var videoNId: String = "", var videoNotice: String = "") : BaseFragment<LiveVideoChatViewModel, FragmentLiveVideoChatBinding>() {

    /**
     * Each list has its own adapter: this one feeds chatRVLiving, and chatAdapterForPlayBack feeds
     * chatRecyclerView inside chatRefreshLayout.
     */
    private var chatAdapter: LiveVideoChatAdapter? = null
    private var chatAdapterForPlayBack: LiveVideoChatAdapter? = null
    var dataForLiving: MutableList<AtCommentModel> = mutableListOf()
    var dataList: MutableList<AtCommentModel> = mutableListOf()
    /**
     * Created only when a live event arrives, and null until then, so the shutdown calls use a
     * safe call.
     */
    private var scheduled: ScheduledThreadPoolExecutor? = null
    var dataForPlayback: MutableList<AtCommentModel> = mutableListOf()

    /**
     * Starts as true, so the live list is shown until an event says the room is not live.
     */
    private var videoLiving = true

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_live_video_chat)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("videoNId", videoNId)
        outState.putString("videoNotice", videoNotice)
    }

    /**
     * Saved values are read before super.onCreate, and the current field value is the fallback
     * when a key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            videoNId = it.getString("videoNId", videoNId)
            videoNotice = it.getString("videoNotice", videoNotice)
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View) {
        chatAdapter = LiveVideoChatAdapter()
        chatAdapterForPlayBack = LiveVideoChatAdapter()
        mBinding.chatRVLiving.adapter = chatAdapter
        mBinding.chatRecyclerView.adapter = chatAdapterForPlayBack
        mBinding.chatRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshChatListForPlayBack()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNext()
            }
        })
    }

    override fun lazyLoadData() {
        // With no room id nothing is requested; the id and the mode can arrive later through
        // isLiving.
        if (videoNId.isNotEmpty()) {
            if (videoLiving) {
                mBinding.chatRefreshLayout.visibility = View.GONE
                mBinding.chatRVLiving.visibility = View.VISIBLE
                refreshChatList(false)
            } else {
                mBinding.chatRefreshLayout.visibility = View.VISIBLE
                mBinding.chatRVLiving.visibility = View.GONE
                refreshChatListForPlayBack()
            }

        }
    }

    fun setNotice(notice: String?) {
        this.videoNotice = notice ?: ""
    }

    /**
     * When isScrollToNew is set, the list scrolls to the last position: 20 messages plus the
     * notice give 21 items, so it scrolls to position 20.
     */
    fun refreshChatList(isScrollToNew: Boolean) {
        mBinding.chatRefreshLayout.visibility = View.GONE
        mBinding.chatRVLiving.visibility = View.VISIBLE
        mViewModel.requestFirstChatList(videoNId, {
            mBinding.chatRefreshLayout.finishRefresh()
            mBinding.chatRefreshLayout.finishLoadMore()
            // The notice is added to the fetched list itself, so it is always the first row after
            // each refresh.
            it.add(0,createNoticeModel())
            dataForLiving = it
            chatAdapter!!.setNewInstance(dataForLiving)
            if (isScrollToNew) {
                mBinding.chatRVLiving.scrollToPosition(chatAdapter!!.itemCount - 1)
            }
        }, {
            mBinding.chatRefreshLayout.finishRefresh()
            mBinding.chatRefreshLayout.finishLoadMore()
        })
    }

    fun refreshChatListForPlayBack() {
        mBinding.chatRefreshLayout.visibility = View.VISIBLE
        mBinding.chatRVLiving.visibility = View.GONE
        // Replaces the whole playback page, which also resets where loadNext continues from.
        mViewModel.requestFirstChatListPlayBack(videoNId, {
            mBinding.chatRefreshLayout.finishRefresh()
            mBinding.chatRefreshLayout.finishLoadMore()
            it.add(0,createNoticeModel())
            dataForPlayback = it
            chatAdapterForPlayBack!!.setNewInstance(dataForPlayback)
        }, {
            mBinding.chatRefreshLayout.finishRefresh()
            mBinding.chatRefreshLayout.finishLoadMore()
        })
    }

    /**
     * Loads older messages, using the id of the last playback row as the cursor. It stops when the
     * list is empty or that row has no id.
     */
    fun loadNext() {
        if (chatAdapterForPlayBack!!.itemCount <= 0) {
            return
        }
        val item = chatAdapterForPlayBack!!.getItem(chatAdapterForPlayBack!!.itemCount - 1)
        if (item.id == null) {
            return
        }
        mViewModel.requestBeforeChatList(videoNId, item.id!!, {
            // The older page is appended to the end, and the adapter is then given the whole
            // accumulated list.
            dataForPlayback.addAll(it)
            chatAdapterForPlayBack!!.setList(dataForPlayback)
            mBinding.chatRefreshLayout.finishLoadMore()
        }, {
            ToastUtils.showShort(it)
            mBinding.chatRefreshLayout.finishLoadMore()
        })
    }

    /**
     * Built from the current videoNotice, so a setNotice change appears only at the next refresh.
     * The row is marked with type 1.
     */
    private fun createNoticeModel():AtCommentModel{
        val model:AtCommentModel = AtCommentModel(videoNotice)
        model.type = 1
        return model
    }


    override fun onDestroy() {
        // Stops the periodic live reload so it does not keep posting refreshes after the fragment
        // is gone.
        scheduled?.shutdownNow()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Delivered on the main thread because the handler changes view visibility and starts requests
     * that update adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun isLiving(event: SetLivingDataEvent) {
        videoNId = event.videoNId
        videoLiving = event.isLiving
        if (videoLiving) {
            mBinding.chatRefreshLayout.visibility = View.GONE
            mBinding.chatRVLiving.visibility = View.VISIBLE
            // Any earlier executor is stopped first, so repeated live events don't stack several
            // 30-second timers.
            scheduled?.shutdownNow()
            scheduled = ScheduledThreadPoolExecutor(2)
            refreshChatList(false)
            scheduled!!.scheduleAtFixedRate({
                // The timer runs off the main thread, so the refresh is posted to the view. When
                // the view is null, that tick is skipped.
                view?.post { refreshChatList(false) }
            }, 0, 30, TimeUnit.SECONDS)
        } else {
            mBinding.chatRefreshLayout.visibility = View.VISIBLE
            mBinding.chatRVLiving.visibility = View.GONE
            refreshChatListForPlayBack()
        }
    }
}
