/*
 * Runs a search screen that shows stored search history, hot words from the view model and
 * suggestion rows, and on a search fills a tabbed pager with result fragments for the keyword.
 * Typing, tapping a history, hot or suggestion item, and pressing Enter all lead into search().
 * search() moves history to the front, saves it to preferences and rebuilds the history chips. A
 * PageStatus value shared by the text watcher, the suggestion observer and handleFinish decides
 * whether back or cancel closes the screen or only steps back from results or suggestions.
 */
package com.ralnenor.module_main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.Adapter
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.isVisible
import com.ralnenor.lib_base.ext.toColorSpan
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.lib_common.utils.KeyBoardUtils
import com.ralnenor.lib_network.BuildConfig
import com.ralnenor.module_community.fragment.CommunitySearchCommonFragment
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.SearchActivity.PageStatus.*
import com.ralnenor.module_main.adapter.SearchFragmentAdapter
import com.ralnenor.module_main.adapter.SearchHotAdapter
import com.ralnenor.module_main.databinding.ActivitySearchBinding
import com.ralnenor.module_main.fragment.ResultFeedFragment
import com.ralnenor.module_main.fragment.ResultHotTopicFragment
import com.ralnenor.module_main.fragment.ResultUserFragment
import com.ralnenor.module_main.fragment.ResultVideoFragment
import com.ralnenor.module_main.fragment.ServiceSearchFragment
import com.ralnenor.module_main.fragment.TopicFeedFragment
import com.ralnenor.module_main.manager.checkLogin
import com.ralnenor.module_main.model.BaiduRecommendModel
import com.ralnenor.module_main.model.SearchRecommendModel
import com.ralnenor.module_main.utils.ChannelUtils
import com.ralnenor.module_main.vm.SearchViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import org.json.JSONArray

/**
 * History holds at most ten entries, most recent first, and is mirrored in the "search_history"
 * preference as a JSON array of strings.
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {

    private val history = ArrayList<String>()

    // 页面状态，用来区分返回按钮的行为
    private var pageStatus: PageStatus = INIT

    private lateinit var searchHotAdapter: SearchHotAdapter
    private val searchHotList = mutableListOf<SearchRecommendModel>()

    /**
     * Rows render each item's q string, with the part matching recommendingKey passed through
     * toColorSpan.
     */
    private lateinit var searchRecommendAdapter: Adapter<BaiduRecommendModel>
    private val searchRecommendList = mutableListOf<BaiduRecommendModel>()

    // 正在展示推荐词的关键字
    private var recommendingKey = ""

    // 是否是点击项目进行的搜索（搜索历史、搜索热词、搜索推荐）
    // 由于项目的搜索操作都伴随着修改输入框内容的操作，为了防止输入框触发关键字搜索，
    // 所以给项目添加一个标记进行记录
    private var clickItemToSearch = false

    // 是否仅仅显示政务
    private val isOnlyShowService by lazy {
        // When true, the hot words and result tabs are hidden, hot words are never loaded, and
        // search() shows one service fragment instead of the usual tabs.
        intent.getBooleanExtra("onlyShowService", false)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_search)
    }

    override fun initView() {
        // 设置搜索历史数据
        val preferencesString = getPreferencesString("search_history", "[]")
        // The default "[]" parses to an empty array, so a first launch starts with no history and
        // setHistoryView hides that section.
        val jsonArray = JSONArray(preferencesString)
        val length = jsonArray.length()
        for (i in 0 until length) {
            history.add(jsonArray.get(i).toString())
        }
        setHistoryView()

        mBinding.etSearch.requestFocus()

        searchHotAdapter = SearchHotAdapter(searchHotList)
        mBinding.rvSearchHot.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvSearchHot.adapter = searchHotAdapter

        searchRecommendAdapter = getAdapter(R.layout.item_search_recommend, { holder, item ->
            val tvContent = holder.getView<TextView>(R.id.tvContent)
            // For example, with q "abcd" and key "bc", start is 1 and the range passed is 1..3; if
            // the key is not found, the text is shown plain.
            val start = item.q.indexOf(recommendingKey)
            if (start > -1) {
                tvContent.text = item.q.toColorSpan(IntRange(start, start + recommendingKey.length))
            } else {
                tvContent.text = item.q
            }
        }, searchRecommendList)

        // 判断是否仅仅显示政务，如果是的话，热词和结果标签不显示
        if (isOnlyShowService) {
            mBinding.layoutHotSearch.visibility = View.GONE
            mBinding.tabResult.visibility = View.GONE
        }

        // The AI assistant button is shown only for these channels, and opens only once checkLogin
        // passes with the given target page key.
        if (ChannelUtils.isKaifeng() || ChannelUtils.isSuiyang()) {
            mBinding.ivAiAssistant.visibility = View.VISIBLE
            mBinding.ivAiAssistant.onDebouncedClick {
                if (checkLogin(false, null, null, "loginTargetPageAiAssistant")) {
                    startActivity(Intent(this@SearchActivity, AIAssistantActivity::class.java))
                }
            }
        }
    }

    override fun initData() {
        if (!isOnlyShowService) {
            mViewModel.loadSearchHot()
        }
    }

    /**
     * Back and finish() both go through handleFinish, so the screen closes only from INIT; any
     * other state steps back one level first.
     */
    override fun finish() {
        handleFinish()
    }

    private fun handleFinish() {
        when (pageStatus) {
            INIT -> {
                super.finish()
            }
            // Clearing the input also hides results and suggestions, because the text watcher
            // reacts to the empty text.
            INIT_RECOMMENDING -> {
                cancelSearch()
                pageStatus = INIT
            }
            SEARCHING -> {
                cancelSearch()
                pageStatus = INIT
            }
            // Only the status changes here, so the next back press from SEARCHING clears the
            // search.
            SEARCHING_RECOMMENDING -> {
                pageStatus = SEARCHING
            }
        }
    }

    override fun initViewObservable() {
        mBinding.tvCancel.onDebouncedClick {
            handleFinish()
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    if (mBinding.ivClear.isVisible()) {
                        mBinding.ivClear.gone()
                    }
                } else {
                    mBinding.ivClear.visible()
                }

                // setText() in the item click handlers fires this listener synchronously; the flag
                // makes that one change skip the empty-text handling and only move the cursor to
                // the end. It is reset here so the next real edit is handled.
                if (clickItemToSearch) {
                    clickItemToSearch = false
                    mBinding.etSearch.setSelection(s?.length ?: 0)
                    return
                }

                // Emptying the field drops the suggestions, hides results and leaves either
                // recommending state for its base state.
                if (s.isNullOrEmpty()) {
                    recommendingKey = ""
                    searchRecommendList.clear()
                    searchRecommendAdapter.notifyDataSetChanged()
                    mBinding.llResult.gone()
                    pageStatus = when (pageStatus) {
                        INIT_RECOMMENDING -> {
                            INIT
                        }
                        SEARCHING_RECOMMENDING-> {
                            SEARCHING
                        }
                        else -> {
                            pageStatus
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Only the ENTER key-up is consumed; blank or all-space input shows a toast and clears the
        // field instead of searching.
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    "输入内容不能为空".toast()
                    mBinding.etSearch.setText("")
                } else {
                    search(mBinding.etSearch.text.toString().trim())
                }
                true
            } else {
                false
            }
        }
        mBinding.ivClear.onDebouncedClick {
            cancelSearch()
        }

        // setHistoryView hides the section once the list is empty, and saveHistory writes "[]"
        // back to preferences.
        mBinding.ivDelete.onDebouncedClick {
            history.clear()
            mBinding.groupHistory.removeAllViews()
            saveHistory()
            setHistoryView()
        }

        searchHotAdapter.setOnItemClick {
            clickItemToSearch = true
            mBinding.etSearch.setText(it.hotword)
            search(it.hotword)
        }

        searchRecommendAdapter.setOnItemClickListener { _, _, position ->
            clickItemToSearch = true
            // The row text is set before search() so the field matches the query;
            // clickItemToSearch keeps that change from being treated as typing.
            mBinding.etSearch.setText(searchRecommendAdapter.data[position].q)
            search(searchRecommendAdapter.data[position].q)
        }

        // Each update replaces the hot list, and the whole section is hidden when the list comes
        // back empty.
        mViewModel.searchHotLiveData.observe(this) {
            searchHotList.clear()
            searchHotList.addAll(it)
            searchHotAdapter.notifyDataSetChanged()

            if (searchHotList.isEmpty()) {
                mBinding.layoutHotSearch.gone()
            } else {
                mBinding.layoutHotSearch.visible()
            }
        }

        // A suggestion result moves INIT to INIT_RECOMMENDING and SEARCHING to
        // SEARCHING_RECOMMENDING only when it has rows; an empty result leaves the status alone. A
        // null g or q gives an empty list or key.
        mViewModel.searchRecommendLiveData.observe(this) {
            recommendingKey = it.q ?: ""
            searchRecommendList.clear()
            it.g?.let { list -> searchRecommendList.addAll(list) }
            searchRecommendAdapter.notifyDataSetChanged()
            if (searchRecommendList.size > 0) {
                pageStatus = when (pageStatus) {
                    INIT -> {
                        INIT_RECOMMENDING
                    }
                    SEARCHING -> {
                        SEARCHING_RECOMMENDING
                    }
                    else -> {
                        pageStatus
                    }
                }
            }
        }
    }

    /**
     * setText("") runs the text watcher, which clears the suggestions; the status is set to INIT
     * afterwards, so it ends as INIT whatever state the watcher left.
     */
    private fun cancelSearch() {
        mBinding.llResult.gone()
        mBinding.etSearch.setText("")
        pageStatus = INIT
    }

    /**
     * The chips are rebuilt from scratch on each call, so the index each click handler captures
     * always matches the current history order.
     */
    private fun setHistoryView() {
        if (history.isNotEmpty()) {
            mBinding.layoutHistory.visible()
            mBinding.groupHistory.removeAllViews()
            for (i in history.indices) {
                val textView =
                    LayoutInflater.from(this).inflate(R.layout.item_search_history, null) as TextView
                textView.text = history[i]
                textView.onDebouncedClick {
                    clickItemToSearch = true
                    mBinding.etSearch.setText(history[i])
                    // Passing i lets search() remove this exact entry rather than look it up by
                    // text.
                    search(mBinding.etSearch.text.toString(), i)
                }
                mBinding.groupHistory.addView(textView)
            }
        } else {
            mBinding.layoutHistory.gone()
        }
    }

    private fun saveHistory() {
        putPreferencesString("search_history", JSONArray(history).toString())
    }

    /**
     * An explicit deleteIndex is used only when it lies within history; the default Int.MIN_VALUE
     * never does, so the entry is found by text. For example, history [a, b, c] searched with "b"
     * becomes [b, a, c], and an eleventh distinct query drops the oldest entry.
     */
    private fun search(content: String, deleteIndex: Int = Int.MIN_VALUE) {
        pageStatus = SEARCHING
        var index = history.indexOf(content)
        // 指定的deleteIndex有效时优先使用，否则按内容定位重复的历史项
        if (deleteIndex in history.indices) {
            index = deleteIndex
        }
        if (index > -1) {
            history.removeAt(index)
        }
        history.add(0, content)
        while (history.size > 10) {
            history.removeLast()
        }

        saveHistory()

        setHistoryView()

        KeyBoardUtils.closeKeybord(mBinding.etSearch, this)

        // Old tabs and pages are cleared before a new adapter is set, so each search builds a new
        // set of result fragments.
        mBinding.tabResult.removeAllTabs()
        mBinding.vpResult.removeAllViews()
        mBinding.llResult.visible()

        if (isOnlyShowService) {
            // 仅仅显示政务
            val titles = listOf("政务")
            val fragments = listOf(ServiceSearchFragment().apply {
                val bundle = Bundle()
                bundle.putString("keyword", content)
                arguments = bundle
            })
            mBinding.vpResult.adapter = SearchFragmentAdapter(supportFragmentManager, fragments, titles)
        } else {
            // 根据配置决定是否展示帖子
            if (BuildConfig.SHOW_COMMUNITY) {
                val titles = listOf("资讯", "视频", "用户", "话题", "专题", "帖子")
                // The first two result tabs get the keyword with spaces removed, for example "new
                // city" becomes "newcity"; the remaining tabs get it unchanged.
                val content1 = content.replace(" ", "")
                val content2 = content.replace(" ", "")
                val fragments = listOf(
                    ResultFeedFragment(0,content1),
                    ResultVideoFragment(2,content2),
                    ResultUserFragment(5, content),
                    ResultHotTopicFragment(content),
                    TopicFeedFragment(false,content),
                    CommunitySearchCommonFragment(4097,content,true)
                )
                mBinding.vpResult.adapter = SearchFragmentAdapter(supportFragmentManager, fragments, titles)
                // Setting the off-screen limit to the page count keeps every result tab alive
                // while the user switches between them.
                mBinding.vpResult.offscreenPageLimit = fragments.size
                // Passing false tells setupWithViewPager not to rebuild the tabs when the
                // adapter's data changes; the tabs come from the titles given to
                // SearchFragmentAdapter.
                mBinding.tabResult.setupWithViewPager(mBinding.vpResult, false)
            } else {
                val titles = listOf("资讯", "视频", "用户", "话题", "专题")
                val content1 = content.replace(" ", "")
                val content2 = content.replace(" ", "")
                val fragments = listOf(
                    ResultFeedFragment(0,content1),
                    ResultVideoFragment(2,content2),
                    ResultUserFragment(5, content),
                    ResultHotTopicFragment(content),
                    TopicFeedFragment(false,content)
                )
                mBinding.vpResult.adapter = SearchFragmentAdapter(supportFragmentManager, fragments, titles)
                mBinding.vpResult.offscreenPageLimit = fragments.size
                mBinding.tabResult.setupWithViewPager(mBinding.vpResult, false)
            }
        }
    }

    /**
     * The RECOMMENDING variants mark that suggestion rows are showing, over the empty screen or
     * over results, so one back press can leave that layer first.
     */
    enum class PageStatus {
        INIT,
        INIT_RECOMMENDING,
        SEARCHING,
        SEARCHING_RECOMMENDING
    }

}
