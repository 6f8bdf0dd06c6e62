/*
 * Nested feed of one user's posts of a given type, forwarding refresh and paging to the view model
 * with userId and type.
 */
package com.ralnenor.module_main.fragment

import com.ralnenor.module_main.fragment.basefeed.BaseNestedFeedFragment
import com.ralnenor.module_main.vm.PersonNewsListViewModel

/**
 * 用户发布的某类稿件（type 为 n_type，1 视频）
 */
class PersonPageFragment(private val type: Int = 1, private val userId: String = "") : BaseNestedFeedFragment<PersonNewsListViewModel>() {

    override fun tryToRefresh() = mViewModel.tryToRefresh(userId, type)

    override fun tryToLoadMore() = mViewModel.tryToNextPage(userId, type)
}
