/*
 * Manages the user's channels: a draggable grid of "my" channels above a tabbed, vertically
 * scrolling list of candidate channel groups. initData asks the view model to load, and the
 * channelLiveData observer splits the "my" group from the rest, builds the tabs and group rows,
 * and fills the drag grid. Channels move between the two adapters through backToItem and
 * addCallback, and updateMyChannel saves the grid's current list locally and, when logged in, to
 * the server. finish returns the tapped position and whether anything changed to the caller.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.Adapter
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.view.GridSpacingItemDecoration
import com.ralnenor.module_main.R
import com.ralnenor.module_main.adapter.DragAdapter
import com.ralnenor.module_main.databinding.ActivityChannelManageBinding
import com.ralnenor.module_main.manager.getMyChannelList
import com.ralnenor.module_main.manager.isLogin
import com.ralnenor.module_main.manager.updateMyChannelList
import com.ralnenor.module_main.model.ChannelInfoModel
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.vm.ChannelManagerViewModel
import com.google.android.material.tabs.TabLayout
import com.lxj.androidktx.core.divider

//频道管理
class ChannelManageActivity :
    BaseActivity<ChannelManagerViewModel, ActivityChannelManageBinding>() {
    //频道是否被修改过
    private var isChannelChanged = false
    //选中的标签
    var selectPosition = 0
    //记录当前选中的分类
    private var titleSelectIndex = 0
    //未登录查看我的频道
    private val myChannelData = getMyChannelList()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_channel_manage)
    }

    override fun initData() {
        // This only starts the load; both lists are built later in the channelLiveData observer in
        // initViewObservable.
        mViewModel.loadChannelInfo()
    }

    override fun initView() {
        mBinding.close.setOnClickListener { finish() }
        initMyChannelView()
        // Edit mode switches grid dragging, tip text and adapter mode together; turning it off
        // saves the current order, so drag reordering is only persisted here or in finish.
        mBinding.editButton.setEditStatusChange { isEdit ->
            mBinding.gridMyChannel.setCanAllDrag(isEdit)
            mBinding.tvMyChannelTip.text = if (isEdit)"长按可拖动排序" else "点击进入频道"
            myChannelAdapter.isEdit = isEdit
            myChannelAdapter.notifyDataSetChanged()
            if (!isEdit) updateMyChannel()
        }
    }

    private fun initMyChannelView() {
        // Removing a channel with its edit control hands it back to the candidate group of the
        // same type.
        myChannelAdapter.onItemEditListener = {
            mChannelGroupAdapter.backToItem(myChannelAdapter.removeAt(it))
        }
        mBinding.gridMyChannel.setAdapter(myChannelAdapter)
        mBinding.gridMyChannel.setCanAllDrag(false)
        // The predicate decides per position whether that item may be dragged, so items whose
        // canEdit() is false stay in place.
        mBinding.gridMyChannel.setCanDrag { position ->
                myChannelAdapter.channelList[position].canEdit()
            }
        mBinding.gridMyChannel.setOnItemClickListener { _, _, position, _ ->
                if (myChannelAdapter.isEdit) {
                    if (myChannelAdapter.channelList[position].canEdit()) {
                        mChannelGroupAdapter.backToItem(myChannelAdapter.removeAt(position))
                    }
                } else {
                    // Outside edit mode a tap picks the channel, and finish() returns this
                    // position to the caller.
                    selectPosition = position
                    finish()
                }
            }
    }

    private fun initTabLayout(
        listTitle: MutableList<String>,
        listInfo: MutableList<ChannelInfoModel>) {
        val tabLayout = mBinding.tabLayout
        for (title in listTitle) {
            tabLayout.addTab(tabLayout.newTab().setText(title))
        }
        // Tabs and list scrolling stay in sync through titleSelectIndex: each side updates it
        // before moving the other, so the callback this triggers sees an equal index and does not
        // move things back.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                if (titleSelectIndex != position) {
                    titleSelectIndex = position
                    (mBinding.rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        mBinding.rv.setLayoutManager(LinearLayoutManager(this))
        mBinding.rv.setAdapter(mChannelGroupAdapter)
        mChannelGroupAdapter.addData(listInfo)
        mBinding.rv.divider(0, 17.getDp(), endMargin = 650.getDp())
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The first visible group chooses the tab, which relies on tab i and row i coming
                // from the same filtered order built in initViewObservable.
                val position = layoutManager.findFirstVisibleItemPosition()
                if (titleSelectIndex != position) {
                    titleSelectIndex = position
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position))
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }
        })
    }

    internal val myChannelAdapter: DragAdapter by lazy {
        // selectId comes from the launching intent, with an empty string when absent; the callback
        // stores a position reported by the adapter so finish() can return it.
        DragAdapter(this, ArrayList(), selectId = intent.getStringExtra("selectId") ?: "") {
            selectPosition = it
        }
    }

    //待选频道
    private val mChannelGroupAdapter: ChannelGroupAdapter by lazy {
        // Tapping a candidate adds it to my channels and saves at once, unlike reordering, which
        // waits for edit mode to end.
        ChannelGroupAdapter(ArrayList()) { item ->
            myChannelAdapter.addItem(item)
            updateMyChannel()
        }
    }

    //保存我的频道，已登录时提交修改
    internal fun updateMyChannel(){
        // Set on every save, even if the list contents end up unchanged.
        isChannelChanged = true
        val dataList = myChannelAdapter.channelList
        updateMyChannelList(dataList)
        // The local copy keeps every item, but the server gets only editable uuids: for [A fixed,
        // B, C], it is sent ["B", "C"].
        if (isLogin()) {
            val list = mutableListOf<String>()
            for (item in dataList) {
                if (item.canEdit()) {
                    list.add(item.uuid)
                }
            }
            mViewModel.updateChannelInfo(list)
        }
    }

    //获取到所有的频道标签数据
    override fun initViewObservable() {
        mViewModel.channelLiveData.observe(this) { list ->
            //我的频道与其他频道数据分开
            val listInfo = ArrayList<ChannelInfoModel>()
            val listTitle = ArrayList<String>()
            for (item in list) {
                // Groups other than "my" become both tabs and candidate rows, in the order the
                // list gives them.
                if (item.type != "my") {
                    listInfo.add(item)
                    listTitle.add(item.typeName)
                }
            }
            // 游客用本地的我的频道，分类要与它对上：去掉已在其中的，放回服务端我的频道里已被移除的
            if (!isLogin() && myChannelData.isNotEmpty()) {
                // For a guest with saved channels: if kept holds X, X is removed from every
                // candidate group; a channel Y that is in the server's "my" group but not in kept
                // goes back into the first group whose type equals Y's type, and is skipped if no
                // group matches.
                val kept = myChannelData.map { it.uuid }
                listInfo.forEach { group -> group.list.removeAll { it.uuid in kept } }
                list.filter { it.type == "my" }.flatMap { it.list }.filter { it.uuid !in kept }
                    .forEach { c -> listInfo.firstOrNull { it.type == c.type }?.list?.add(c) }
            }
            initTabLayout(listTitle, listInfo)
            for (i in list.indices) {
                if (list[i].type == "my") {
                    //用户未登录且有本地频道数据时使用本地数据
                    if (!isLogin() && myChannelData.isNotEmpty()){
                        // addAll appends to whatever the grid already holds.
                        myChannelAdapter.channelList.addAll(myChannelData)
                        myChannelAdapter.notifyDataSetChanged()
                    } else {
                        //否则使用返回的我的频道数据
                        myChannelAdapter.channelList.addAll(list[i].list)
                        myChannelAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun finish() {
        // Leaving while still in edit mode would otherwise never save the reordered list.
        if (myChannelAdapter.isEdit) updateMyChannel()
        // The activity's own intent carries the result extras back with RESULT_OK.
        intent.putExtra("selectPosition", selectPosition)
        intent.putExtra("isChannelChanged", isChannelChanged)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    /**
     * Each row is one channel group with an inner four-column grid. Inner adapters are cached by
     * row position in adapterList, so rebinding a row reuses its adapter and the items added or
     * removed there.
     */
    class ChannelGroupAdapter(
        val list: MutableList<ChannelInfoModel>,
        val addCallback: (ChannelItem) -> Unit)
        :BaseQuickAdapter<ChannelInfoModel, BaseViewHolder>(
            R.layout.item_channel_group_choose, list) {

        private val adapterList = HashMap<Int, Adapter<ChannelItem>>()

        /**
         * Puts the item into the first group of the same type: through the inner adapter if that
         * row has been bound, so the grid updates, otherwise straight into the model list that the
         * adapter will wrap once bound. If no type matches, it goes to row 0's adapter, and only
         * if that adapter exists.
         */
        fun backToItem(item: ChannelItem) {
            for (i in list.indices) {
                if (list[i].type == item.type) {
                    val adapter = adapterList[i]
                    if (adapter == null) {
                        list[i].list.add(item)
                    } else {
                        adapter.addData(item)
                    }
                    return
                }
            }
            adapterList[0]?.addData(item)
        }

        private fun getAdapterByPosition(
            position: Int,
            rvGroup: RecyclerView,
            list: MutableList<ChannelItem>): Adapter<ChannelItem> {
            // The cache key is the row's layout position, so a cached adapter belongs to whichever
            // row is bound at that position.
            return adapterList[position] ?: getAdapter<ChannelItem>(
                R.layout.item_channel_add, { vh, item ->
                    val tvName = vh.getView<TextView>(R.id.tvChannelName)
                    tvName.text = item.name
                    tvName.setTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (item.name.length > 4) 10f else 13f
                    )
                },list
            ).apply {
                setEmptyView(LayoutInflater.from(rvGroup.context).inflate(
                    R.layout.item_channel_group_empty, rvGroup, false
                ))
                setOnItemClickListener { _, _, pos ->
                    addCallback(list[pos])
                    removeAt(pos)
                }
                adapterList[position] = this
            }
        }

        override fun convert(holder: BaseViewHolder, item: ChannelInfoModel) {
            val tvGroup = holder.getView<TextView>(R.id.tvChannelGroup)
            tvGroup.text = item.typeName
            // The first row shows no group title.
            tvGroup.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE

            val rvGroup = holder.getView<RecyclerView>(R.id.rvChannelGroup)
            rvGroup.layoutManager = GridLayoutManager(rvGroup.context, 4)
            // Recycled rows keep their decorations, so adding one only once stops the spacing from
            // stacking on each rebind.
            if (rvGroup.itemDecorationCount == 0) {
                rvGroup.addItemDecoration(GridSpacingItemDecoration(4, 17.getDp(), 10.getDp(), false))
            }
            rvGroup.adapter = getAdapterByPosition(holder.layoutPosition, rvGroup, item.list)
        }
    }
}
