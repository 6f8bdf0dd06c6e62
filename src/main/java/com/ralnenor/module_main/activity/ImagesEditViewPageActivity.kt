/*
 * Pages through the image paths passed in the imgs extra and shows the position as n/total. Done
 * returns the same list unchanged under edit_imgs with RESULT_OK. startIMGEditActivity is the
 * entry point and uses request code 16.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.lib_base.ext.getAdapter
import com.ralnenor.lib_base.ext.load
import com.ralnenor.lib_base.viewmodel.EmptyViewModel
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityVpImgeditBinding
import me.shouheng.utils.ktx.onDebouncedClick

/**
 * 所选图片的确认页：逐张查看，点完成以 RESULT_OK、extra "edit_imgs" 返回图片路径（不提供编辑工具）
 */
class ImagesEditViewPageActivity : BaseActivity<EmptyViewModel, ActivityVpImgeditBinding>() {

    /**
     * A missing extra becomes an empty list, so the pager shows nothing and the counter reads 1/0.
     */
    private val paths by lazy { intent.getStringArrayListExtra("imgs") ?: arrayListOf() }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_vp_imgedit)

    override fun isDarkStatus() = false

    override fun initView() {
        mBinding.viewPager.adapter = getAdapter<String>(R.layout.item_img_edit_page, { holder, path ->
            holder.getView<ImageView>(R.id.ivImage).load(path, fitCenter = true)
        }, paths)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvIndex.text = "${position + 1}/${paths.size}"
            }
        })
        // Starting text for page 0. onPageSelected then writes position+1 over the size, so index
        // 2 of three paths shows 3/3.
        mBinding.tvIndex.text = "1/${paths.size}"
        mBinding.tvDone.onDebouncedClick {
            setResult(RESULT_OK, Intent().putStringArrayListExtra("edit_imgs", paths))
            finish()
        }
    }

    companion object {
        /** 结果以 requestCode 16 返回 */
        fun startIMGEditActivity(activity: Activity, paths: ArrayList<String>) = activity.startActivityForResult(
            Intent(activity, ImagesEditViewPageActivity::class.java).putStringArrayListExtra("imgs", paths), 16
        )
    }
}
