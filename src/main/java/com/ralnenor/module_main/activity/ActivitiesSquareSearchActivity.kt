/*
 * Runs a search screen for activities that keeps up to ten recent search terms in preferences as a
 * JSON array and shows them as tappable items. When a search runs, the screen switches to a
 * three-tab pager of result fragments. initView fills the in-memory history from preferences
 * before drawing it. Every later change to the list is followed by saveHistory and then
 * setHistoryView, which keeps storage and the views in step. A search starts from the Enter key or
 * from a tap on a history item. The clear button returns to the history panel and empties the
 * input.
 */
package com.ralnenor.module_main.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.gone
import com.ralnenor.lib_base.ext.visible
import com.ralnenor.lib_base.utils.getPreferencesString
import com.ralnenor.lib_base.utils.putPreferencesString
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.lib_common.utils.KeyBoardUtils
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.NormalFragmentAdapter
import com.ralnenor.module_main.databinding.ActivityActivitySquareSearchBinding
import com.ralnenor.module_main.fragment.ActivitySearchFragment
import com.google.android.material.tabs.TabLayout
import me.shouheng.utils.ktx.onDebouncedClick
import org.json.JSONArray

class ActivitiesSquareSearchActivity : BaseActivity<EmptyViewModel, ActivityActivitySquareSearchBinding>() {

    /**
     * Holds the history with the newest term first; search trims it to at most ten entries.
     */
    private val history = ArrayList<String>()
    /**
     * Tab titles, in the same order as the fragments list built in search, so title i labels
     * fragment i.
     */
    private val titles = listOf("进行中", "我参与的", "已结束")

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_activity_square_search)

    override fun initView() {
        mBinding.etSearch.requestFocus()

        // The default "[]" parses to an empty array on first launch; each element is turned back
        // into a String with toString.
        val preferent = getPreferencesString("activity_square_search_history", "[]")
        JSONArray(preferent).apply {
            for (i in 0 until length()) {
                history.add(get(i).toString())
            }
        }

        setHistoryView()
    }

    override fun initViewObservable() {
        mBinding.tvCancel.onDebouncedClick {
            finish()
        }

        // Clearing the list, saving the now-empty array and redrawing makes setHistoryView hide
        // the history panel.
        mBinding.ivDelete.onDebouncedClick {
            history.clear()
            mBinding.groupHistory.removeAllViews()
            saveHistory()
            setHistoryView()
        }

        mBinding.ivClear.onDebouncedClick { cancelSearch() }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear icon only while the input holds text, so clearing the text also
                // hides it.
                if (s.isNullOrEmpty()) mBinding.ivClear.gone() else mBinding.ivClear.visible()

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Both key-down and key-up arrive here, so checking ACTION_UP runs one search per Enter
        // press; empty input is ignored and falls through as unconsumed.
        mBinding.etSearch.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && (mBinding.etSearch.text.toString().isNotEmpty()) && event.action == KeyEvent.ACTION_UP) {
                search(mBinding.etSearch.text.toString())
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun cancelSearch() {
        mBinding.layoutHistory.visible()
        mBinding.layoutResult.gone()
        mBinding.etSearch.setText("")
    }

    private fun setHistoryView() {
        if (history.isNotEmpty()) {
            mBinding.layoutHistory.visible()
            mBinding.groupHistory.removeAllViews()
            // Each item captures its own index; a tap copies the term into the input, puts the
            // cursor at its end, and passes the index so search removes that exact entry.
            history.indices.forEach {
                val tv: TextView = LayoutInflater.from(this).inflate(R.layout.item_search_history, null) as TextView
                tv.text = history[it]
                tv.onDebouncedClick { _ ->
                    mBinding.etSearch.setText(history[it])
                    mBinding.etSearch.setSelection(history[it].length)
                    search(mBinding.etSearch.text.toString(), it)
                }
                mBinding.groupHistory.addView(tv)
            }
        } else mBinding.layoutHistory.gone()
    }

    /**
     * The default index, Int.MIN_VALUE, is never a valid position, so typed searches fall back to
     * indexOf; e.g. history [a, b, c] and searching "c" removes position 2 and gives [c, a, b].
     */
    private fun search(text: String, index: Int = Int.MIN_VALUE) {
        val i = if (index in history.indices) index else history.indexOf(text)
        if (i > -1) history.removeAt(i)
        history.add(0, text)
        // A brand-new term added to a full list of ten makes eleven entries, and the oldest one at
        // the end is dropped.
        while (history.size > 10) {
            history.removeLast()
        }
        saveHistory()
        setHistoryView()

        KeyBoardUtils.closeKeybord(mBinding.etSearch, this)
        mBinding.layoutHistory.gone()
        mBinding.layoutResult.visible()

        // Old tabs and the fragments of the previous adapter are removed before new result
        // fragments are made, so repeated searches do not stack pages.
        mBinding.tabLayout.removeAllTabs()
        mBinding.viewPager.removeAllViews()
        (mBinding.viewPager.adapter as? NormalFragmentAdapter)?.clear(mBinding.viewPager)

        // The three result fragments share the keyword and differ only in their status and scope
        // values; only the first sets needShowJoin.
        val activityFragment1 = ActivitySearchFragment().apply {
            keywordStatus = "11,12"
            keywordScope = "all"
            needShowJoin = true
            key = text
        }
        val activityFragment2 = ActivitySearchFragment().apply {
            keywordStatus = "0"
            keywordScope = "my"
            key = text
        }
        val activityFragment3 = ActivitySearchFragment().apply {
            keywordStatus = "13"
            keywordScope = "all"
            key = text
        }
        val fragments = listOf(activityFragment1, activityFragment2, activityFragment3)

        for (i in titles.indices) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titles[i]))
        }
        // The pager adapter gets the fragments and titles together, and the tab layout is then
        // linked to the pager.
        mBinding.viewPager.adapter = NormalFragmentAdapter(supportFragmentManager, fragments, titles)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false)
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.offscreenPageLimit = 3
        mBinding.tabLayout.addOnTabSelectedListener(onTabSelect)
    }

    /**
     * Swaps the selected tab to a custom TextView showing its title and drops the custom view from
     * the tab being left, so only the selected tab uses that layout.
     */
    private val onTabSelect = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView = null
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val textView = LayoutInflater.from(this@ActivitiesSquareSearchActivity).inflate(R.layout.item_tab_legal_right_title, mBinding.tabLayout, false) as TextView
            textView.text = titles[mBinding.tabLayout.selectedTabPosition]
            tab?.customView = textView
        }
    }

    /**
     * Writes the whole list as one JSON array under the same key that initView reads.
     */
    private fun saveHistory() {
        putPreferencesString("activity_square_search_history", JSONArray(history).toString())
    }
}
