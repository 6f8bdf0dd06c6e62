/*
 * Shows one channel's short-video news items in a two-column grid, loaded page by page through
 * ShortVideoViewModel using the channel's uuid. Pull-to-refresh calls tryToRefresh and load-more
 * calls tryToNextPage. The base class passes the results to onListItemInserted, which changes the
 * `data` list that the adapter also holds. The uuid and isFromChannel go into saved state and are
 * read back in onCreate, because a recreated fragment gets its constructor defaults back. Tapping
 * an item opens its detail screen, and pausing the fragment pauses the shared video player.
 */
package com.ralnenor.module_main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getDp
import com.ralnenor.lib_base.ext.tryGet
import com.ralnenor.lib_base.fragment.BaseListFragment
import com.ralnenor.lib_base.view.GridSpacingItemDecoration
import com.ralnenor.lib_base.viewmodel.ViewStatus
import com.ralnenor.module_main.R
import com.ralnenor.module_main.activity.parseAtCommentResult
import com.ralnenor.module_main.adapter.HomeVerticalVideoAdapter
import com.ralnenor.module_main.databinding.FragmentVerticalShortVideoBinding
import com.ralnenor.module_main.dialog.CommentBottomDialog
import com.ralnenor.module_main.model.ChannelItem
import com.ralnenor.module_main.model.HomeNewsBean
import com.ralnenor.module_main.utils.startDetail
import com.ralnenor.module_main.vm.ShortVideoViewModel
import com.shuyu.gsyvideoplayer.GSYVideoManager

open class VerticalShortVideoFragment(private val channelItem: ChannelItem = ChannelItem("-6"), private var isFromChannel:Boolean = false)  :
    BaseListFragment<ShortVideoViewModel, FragmentVerticalShortVideoBinding, HomeNewsBean>() {
    private var mAdapter: HomeVerticalVideoAdapter? = null
    /**
     * initView hands this same list instance to the adapter with setNewInstance.
     * onListItemInserted changes it in place and then notifies the adapter, so assigning a new
     * list here would leave the adapter showing the old one.
     */
    private var data:MutableList<HomeNewsBean> = mutableListOf()

    var commentBottomDialog: CommentBottomDialog? = null
    private var startTime:Long = System.currentTimeMillis()
    var onItemClicked = false
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_vertical_short_video)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate.
        outState.putString("bcc_id", channelItem.uuid)
        outState.putBoolean("isFromChannel", isFromChannel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved values are applied before super.onCreate, so the base onCreate already sees the
        // restored uuid.
        savedInstanceState?.let {
            channelItem.uuid = it.getString("bcc_id",channelItem.uuid)
            // getBoolean returns false when the key is missing.
            isFromChannel = it.getBoolean("isFromChannel")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }
    override fun onPause() {
        super.onPause()
        // The GSY video player is shared, so leaving the foreground pauses whatever it is playing.
        GSYVideoManager.onPause()
    }
    override fun initView(view: View) {
        // The launcher is assigned to a lateinit field here. It has to be registered while the
        // fragment is being created, before it starts.
        commentActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.run {
                parseAtCommentResult(this, result.resultCode) {
                    mAdapter?.run {
                        // The position comes from the comment dialog, if one was opened. If the
                        // dialog is null, the position is null and nothing is updated.
                        val position = commentBottomDialog?.position
                        position?.let {
                            getItem(it)?.voteCount = it
                            notifyItemChanged(it)
                        }
                    }
                }
            }
        }
        setLoadSir(mBinding.rv)
        setRefreshLayout(mBinding.refresh)
        setShimmerRecyclerView(mBinding.rv)
        mAdapter = HomeVerticalVideoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
        }
        mAdapter?.setNewInstance(data)
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.rv.layoutManager = layoutManager
        // Any existing decoration at index 0 is removed first, so calling this again does not add
        // a second spacing.
        if (mBinding.rv.itemDecorationCount >0 ){
            mBinding.rv.removeItemDecorationAt(0)
        }
        mBinding.rv.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount = 2,
                spacing = (0.5).getDp(),
                includeEdge = false
            )
        )
        // 禁止刷新动画
        (mBinding.rv.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        mBinding.rv.adapter = mAdapter
    }

    private fun onItemClick(position: Int) {
        onItemClicked = true
        // If tryGet returns null for the position, the function returns early and no detail screen
        // opens.
        jumpToDetail(mAdapter?.data?.tryGet(position)?:return)
    }
    fun topToRefresh(){
        // A refresh is skipped while the list is already loading, so a second request cannot start
        // on top of a running one.
        if (mViewModel.listViewStatus.value != ViewStatus.LOADING) {
            mBinding.rv.scrollToPosition(0)
            mBinding.refresh.autoRefresh()
        }
    }

    override fun initViewObservable() {
        mBinding.refresh.setOnRefreshListener {
            (parentFragment as? HomeFragment)?.forceRefreshWidget()
            lazyLoadData()
        }
        mBinding.refresh.setOnLoadMoreListener {
            mViewModel.tryToNextPage(channelItem.uuid)
        }

    }

    override fun lazyLoadData() {
        mViewModel.tryToRefresh(channelItem.uuid)
    }


    /**
     * @param totalData 现有数据（已经拼接好）
     * @param nowData 本次逻辑插入的数据
     */
    override fun onListItemInserted(
        totalData: ObservableList<HomeNewsBean>,
        nowData: ArrayList<HomeNewsBean>,
        isRefresh: Boolean
    ) {
        // A refresh replaces all items and notifies the whole dataset. An append notifies only the
        // new range. For example, with 20 existing items and 10 new ones, size is 20 and
        // notifyItemRangeInserted(20, 10) covers positions 20 to 29.
        if (isRefresh) {
            data.clear()
            data.addAll(nowData)
            mAdapter?.notifyDataSetChanged()
        } else {
            // The size must be read before addAll, because it is the index where the new items
            // start.
            val size = data.size
            data.addAll(nowData)
            mAdapter?.notifyItemRangeInserted(size,nowData.size)
        }

    }

    private fun jumpToDetail(
        newsInfo: HomeNewsBean
    ) {
        requireActivity().startDetail(newsInfo)
    }

    @Suppress("PrivatePropertyName")
    private lateinit var commentActivityResult: ActivityResultLauncher<Intent>


}
