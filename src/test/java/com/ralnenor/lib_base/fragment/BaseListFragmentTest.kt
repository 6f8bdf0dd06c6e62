/*
 * Robolectric tests that drive a BaseListFragment through its list view model. PagesVM records
 * which page numbers it is asked to load. PagesAdapter shows strings in a simple list row with
 * load-more. PagesFragment wires the adapter, load pages and refresh layout and keeps what it is
 * handed. Each test attaches the fragment to a bare activity, pushes results or states into the
 * view model, and runs the main looper before checking the screen.
 */
package com.ralnenor.lib_base.fragment

import android.app.Application
import android.view.View
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.viewmodel.BaseListViewModel
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.StubDevice.idle
import com.ralnenor.module_main.StubDevice.shown
import com.ralnenor.module_main.databinding.FragmentHomeFeedBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class PagesVM(application: Application) : BaseListViewModel<String>(application) {
    val asked = ArrayList<Int>()
    override fun load(vararg params: Any) {
        // This only records the page asked for. The tests answer by calling loadSuccess or
        // loadFail themselves.
        asked.add(pageNum)
    }
}

class PagesAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(android.R.id.text1, item)
    }
}

class PagesFragment : BaseListFragment<PagesVM, FragmentHomeFeedBinding, String>() {
    val adapter = PagesAdapter()
    /**
     * The last total list handed to onListItemInserted, kept so a test can check it is a different
     * list from the view model's.
     */
    var inserted: List<String>? = null
    var errors = ArrayList<String?>()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_home_feed)

    override fun initView(view: View) {
        mBinding.rv.adapter = adapter
        setLoadSir(mBinding.rv)
        setRefreshLayout(mBinding.refresh)
        setListAdapter(adapter)
    }

    override fun onListItemInserted(totalData: ObservableList<String>, nowData: ArrayList<String>, isRefresh: Boolean) {
        inserted = totalData
        // A refresh replaces the adapter's data with the whole list. A later page only appends its
        // new items.
        if (isRefresh) adapter.setList(totalData) else adapter.addData(nowData)
    }

    override fun loadDataError(message: String?) {
        errors.add(message)
    }
}

/** BaseListFragment turns its view model's list states into the load pages, the list and the paging. */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {

    /**
     * commitNow attaches the fragment and runs its view setup before the test touches mViewModel
     * or mBinding.
     */
    private fun start(): PagesFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aPageIsCopiedForTheScreenAndMorePagesAreAskedFor() {
        val fragment = start()
        val vm = fragment.mViewModel
        vm.tryToRefresh()
        vm.loadSuccess(listOf("a", "b"), hasMore = true)
        idle()
        assertEquals(listOf("a", "b"), fragment.inserted)
        // The fragment receives its own list object, not the view model's requestData.
        assertNotSame(vm.requestData, fragment.inserted)
        assertEquals(2, fragment.adapter.data.size)

        // Puts the load-more footer into loading, which makes the fragment ask the view model for
        // the next page.
        fragment.adapter.loadMoreModule.loadMoreToLoading()
        idle()
        // The refresh asked for page 1 and the load-more trigger asked for page 2.
        assertEquals(listOf(1, 2), vm.asked)
        vm.loadSuccess(listOf("c"), hasMore = false)
        idle()
        // The third item is appended after the two shown, and hasMore false ends paging.
        assertEquals(listOf("a", "b", "c"), fragment.adapter.data)
    }

    @Test
    fun emptyAndFailedRefreshesShowTheirPages() {
        val fragment = start()
        val vm = fragment.mViewModel
        vm.tryToRefresh()
        idle()
        // shown only finds visible TextViews, so each of these checks proves which load page is on
        // screen.
        assertTrue(shown(fragment.requireView(), "加载中…") != null)
        vm.loadSuccess(emptyList())
        idle()
        // An empty first page shows the empty-data page.
        assertTrue(shown(fragment.requireView(), "暂无数据") != null)

        vm.tryToRefresh()
        vm.loadFail("断网了")
        idle()
        assertTrue(shown(fragment.requireView(), "网络连接失败，点击重试") != null)
        // The failure message also reaches loadDataError.
        assertEquals(listOf<String?>("断网了"), fragment.errors)
    }

    @Test
    fun aFailureWithItemsShownKeepsTheListAndOnlyReports() {
        val fragment = start()
        val vm = fragment.mViewModel
        vm.tryToRefresh()
        vm.loadSuccess(listOf("a"), hasMore = true)
        // Sets the error state by hand while items are already shown.
        vm.errorMessage_2.value = "超时"
        vm.listViewStatus.value = ViewStatus.REFRESH_ERROR
        idle()
        assertEquals(View.VISIBLE, fragment.mBinding.rv.visibility)
        // With items on screen the retry page stays hidden, and only loadDataError hears of the
        // failure.
        assertTrue(shown(fragment.requireView(), "加载失败，点击重试") == null)
        assertEquals("超时", fragment.errors.last())

        vm.tryToNextPage()
        vm.loadFail("下一页失败")
        idle()
        // A failed next page leaves pageNum at 1 and keeps the list exactly as it was.
        assertEquals(1, vm.pageNum)
        assertEquals(View.VISIBLE, fragment.mBinding.rv.visibility)
        assertEquals(listOf("a"), fragment.adapter.data)
    }
}
