/*
 * Supplies one VideoDetailItemFragment per HomeNewsBean to a ViewPager2. The same isMine flag goes
 * to every page.
 */
package com.ralnenor.module_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralnenor.module_main.fragment.VideoDetailItemFragment
import com.ralnenor.module_main.model.HomeNewsBean

class VideoDetailViewPagerAdapter(
    fragment: FragmentActivity,
    val list: List<HomeNewsBean>,
    val isMine: Boolean,
    val intentToComment: Boolean = false,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Only the first page can receive intentToComment. Every other position, such as position
        // 2, always gets false.
        return VideoDetailItemFragment.newInstance(
            list[position],
            isMine,
            if (position == 0) intentToComment else false
        )
    }


}
