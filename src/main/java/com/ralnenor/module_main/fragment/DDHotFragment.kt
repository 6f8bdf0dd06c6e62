/*
 * Shows a hot-content page with news, video and topic sections, each filled by its own view-model
 * request and shown in its own RecyclerView. getData starts all three requests, and each callback
 * replaces its list, refreshes its adapter and hides the section's icon, "more" link and divider
 * when the result is null or empty. Only the news and video callbacks count toward finishCnt, and
 * once both have returned the view model is told loading succeeded. Tapping a "more" link sets
 * type on the parent DDHomeHotFragment, if the parent is one.
 */
package com.ralnenor.module_main.fragment

import android.view.View
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.dp
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.fragment.BaseFragment
import com.ralnenor.module_main.MainActivity
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.startLeaderMessageDetail
import com.ralnenor.module_main.activity.startTopicConversationDetailActivity
import com.ralnenor.module_main.adapter.DDHomeLeaderHotAdapter
import com.ralnenor.module_main.adapter.NewsHotAdapter
import com.ralnenor.module_main.adapter.TopicOfConversationHotAdapter
import com.ralnenor.module_main.adapter.VideoHotAdapter
import com.ralnenor.module_main.databinding.FragmentDdHotBinding
import com.ralnenor.module_main.manager.handleJump
import com.ralnenor.module_main.model.HomeHotNewsModel
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.model.HotTopicModel
import com.ralnenor.module_main.model.LeaderMessageModel
import com.ralnenor.module_main.utils.startDetailActivity
import com.ralnenor.module_main.vm.DDHomeHotListVM
import com.lxj.androidktx.core.divider
import me.shouheng.utils.ktx.onDebouncedClick

class DDHotFragment : BaseFragment<DDHomeHotListVM, FragmentDdHotBinding>() {

    /**
     * Counts news and video callbacks. It is reset to 0 only while isFirstLoad is true.
     */
    private var finishCnt = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_dd_hot)
    }

    private val data = arrayListOf<HomeNewsBean>()
    /**
     * The click gives a list position, and the newsId at that position is passed to
     * startDetailActivity with 2.
     */
    private val videoAdapter = VideoHotAdapter(data) {
        with(data[it]) {
            activity?.run { startDetailActivity(this, 2, this@with.newsId) }
        }
    }

    private val newsData = arrayListOf<HomeHotNewsModel>()
    /**
     * Nothing happens if the fragment has no activity; otherwise the clicked item's jump fields go
     * to handleJump.
     */
    private val newsAdapter = NewsHotAdapter(newsData) {
        activity?.run {
            handleJump(newsData[it].jump_type, newsData[it].jump_target, newsData[it].jump_params.n_type)
        }
    }

    private val topicData = arrayListOf<HotTopicModel>()
    private val topicAdapter = TopicOfConversationHotAdapter(topicData) {
        // A null topic id is passed on as an empty string.
        val data=topicData[it]
        activity?.run {
            startTopicConversationDetailActivity(this,data.id?:"")
        }
    }

    private val leaderData = arrayListOf<LeaderMessageModel>()
    private val leaderAdapter = DDHomeLeaderHotAdapter(leaderData) {
        // A leader item with a null id opens nothing; a non-null id is turned into a string before
        // starting the detail screen.
        leaderData[it].id?.run {
            activity?.let { act -> startLeaderMessageDetail(act, this.toString()) }
        }
    }

    /**
     * Nothing is requested until the base class calls lazyLoadData.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        getData()
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadSir(mBinding.refresh)
        mBinding.rvNews.adapter = newsAdapter
        mBinding.rvVideo.adapter = videoAdapter
        mBinding.rvTopic.adapter = topicAdapter


        mBinding.rvNews.divider(0, 12.dp)
        mBinding.rvVideo.divider(0, 12.dp)
        mBinding.rvTopic.divider(0, 12.dp)

        // The extra side padding and 62dp bottom padding apply only when the host is MainActivity.
        if (context is MainActivity) {
            mBinding.layoutContent.setPadding(12.dp, 0, 12.dp, 62.dp)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.refresh.setOnRefreshListener {
            getData()
        }

        // Each "more" link sets a different type (1 news, 2 video, 3 topic), and does nothing if
        // the parent is not a DDHomeHotFragment.
        mBinding.tvNewsMore.onDebouncedClick {
            (parentFragment as? DDHomeHotFragment)?.type=1
        }
        mBinding.tvVideoMore.onDebouncedClick {
            (parentFragment as? DDHomeHotFragment)?.type=2
        }
        mBinding.tvTopicMore.onDebouncedClick {
            (parentFragment as? DDHomeHotFragment)?.type=3
        }
    }

    /**
     * 是否是第一次需要加载LoadSir的页面
     */
    private var isFirstLoad = true

    // The loading state ends once both the news and the video requests have returned
    private fun loadDataFinish() {
        // On a first load the count goes 0 → 1 → 2 as news and video return, and the second call
        // posts onLoadSuccess. On later refreshes it is not reset, so it goes 3, 4 and each
        // callback posts again.
        finishCnt++
        if (finishCnt >= 2) {
            isFirstLoad = false
            // The success callback runs 300 ms later, through the refresh view's handler.
            mBinding.refresh.postDelayed({
                mViewModel.onLoadSuccess()
            }, 300)
        }
    }

    fun getData() {
        //不是第一次加载，不需要显示LoadSir的加载页面
        if (isFirstLoad) {
            // The reset and requestData happen only on the first load; later refreshes skip them.
            finishCnt = 0
            mViewModel.requestData()
        }
        mViewModel.getNewsHot(5) {
            loadDataFinish()
            if (it.isNullOrEmpty()) {
                mBinding.rvNews.gone()
                mBinding.ivNewsHot.gone()
                mBinding.tvNewsMore.gone()
                mBinding.line.gone()
            } else {
                mBinding.rvNews.visible()
                mBinding.ivNewsHot.visible()
                mBinding.tvNewsMore.visible()
                mBinding.line.visible()
                newsData.clear()
                // Only the first five items are kept, so a reply of 8 shows items 0–4.
                newsData.addAll(if(it.size>5)it.subList(0,5)else it)
                newsAdapter.notifyDataSetChanged()
            }
            // All three callbacks call finishRefresh, so whichever returns first ends the
            // pull-to-refresh animation.
            mBinding.refresh.finishRefresh()
        }
        mViewModel.getVideoHot(5) {
            loadDataFinish()
            mBinding.refresh.finishRefresh()
            if (it.isNullOrEmpty()) {
                mBinding.rvVideo.gone()
                mBinding.ivVideoHot.gone()
                mBinding.tvVideoMore.gone()
                mBinding.line2.gone()
            } else {
                mBinding.rvVideo.visible()
                mBinding.ivVideoHot.visible()
                mBinding.tvVideoMore.visible()
                mBinding.line2.visible()
                data.clear()
                // Unlike news and topics, the video list is added without cutting it to five.
                data.addAll(it)
                videoAdapter.notifyDataSetChanged()
            }
        }
        // This callback does not call loadDataFinish, so topics never count toward finishCnt.
        mViewModel.getTopic(5) {
            mBinding.refresh.finishRefresh()
            if (it.isNullOrEmpty()) {
                mBinding.rvTopic.gone()
                mBinding.ivTopicHot.gone()
                mBinding.tvTopicMore.gone()
                mBinding.line3.gone()
            } else {
                mBinding.rvTopic.visible()
                mBinding.ivTopicHot.visible()
                mBinding.tvTopicMore.visible()
                mBinding.line3.visible()
                topicData.clear()
                topicData.addAll(if(it.size>5)it.subList(0,5)else it)
                topicAdapter.notifyDataSetChanged()
            }
        }
    }

}
