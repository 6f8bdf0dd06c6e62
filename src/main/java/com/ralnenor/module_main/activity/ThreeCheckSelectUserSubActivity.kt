/*
 * Lets the user drill down a department tree and pick a user, returning that user to the caller as
 * result code 200. The department passed in the intent fills the first list view. Each department
 * tap stacks a new full-size list over `layout_2` and adds a breadcrumb. Tapping a breadcrumb pops
 * the lists above it. `titleList`, `viewList` and `selectIndex` grow and shrink together, one
 * entry per level, and `currentIndex` marks the deepest level.
 */
package com.ralnenor.module_main.activity

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityThreeCheckUserSubBinding
import com.ralnenor.module_main.model.LeaderLevelModel
import com.ralnenor.module_main.model.ThreeCheckSelectDepartmentModel
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel
import com.ralnenor.module_main.vm.ThreeCheckSelectUserViewModel
import com.ralnenor.module_main.widget.ThreeCheckSelectUserView
import me.shouheng.utils.ktx.onDebouncedClick

class ThreeCheckSelectUserSubActivity :
    BaseActivity<ThreeCheckSelectUserViewModel, ActivityThreeCheckUserSubBinding>() {

    private var currentDepartmentModel: ThreeCheckSelectDepartmentModel? = null
    var selectModel: ThreeCheckSelectDepartmentModel? = null
    private var currentIndex = 0
    private var onSelectLevel: (LeaderLevelModel) -> Unit = {}
    private val userList = arrayListOf<ThreeCheckSelectUserModel>()
    /**
     * Starts as [-1] for the root level. Tapping child 2 there gives [2, -1] and `currentIndex` 1.
     */
    private val selectIndex = arrayListOf(-1) //部门选择的索引，-1表示未选中
    private val viewList = arrayListOf<ThreeCheckSelectUserView>()
    private val titleList = arrayListOf<String>()

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_three_check_user_sub)
    }

    /**
     * Adds a breadcrumb title, using an empty title when the item or its name is null, then binds
     * the root list.
     */
    fun setDepartmentList(item: ThreeCheckSelectDepartmentModel?) {

        titleList.add(item?.d_name ?: "")
        mBinding.crumbView.updateCrumb(titleList)
        //判断出当前用户选择了那个单位
        mBinding.selectView.let {
            setRecycleView(it,item)
        }

    }
    private fun setRecycleView(selectView: ThreeCheckSelectUserView, data: ThreeCheckSelectDepartmentModel?) {
        // A null department leaves the view unbound, but its breadcrumb has already been added.
        data ?: return
        //设置选中的item
        selectView.setRecycleView(
            data,
            { index, item ->
                selectIndex[currentIndex] = index
                // Stores the tapped child of this level's `data`, not of the deepest level.
                selectModel = data.children[index]
                currentIndex++
                selectIndex.add(-1)
                titleList.add(data.children[index].d_name ?: "")
                mBinding.crumbView.updateCrumb(titleList)
                // Each deeper level is a new view filling the frame with a white background, so it
                // hides the lists below it.
                ThreeCheckSelectUserView(this).let {
                    it.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    it.setBackgroundColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    // Recurses with the second lambda argument, so the new level gets the same
                    // department and user handlers.
                    setRecycleView(it, item)
                    mBinding.layout_2.addView(it)
                }

            },
            { _, user -> setResult(200, Intent().putExtra("user", user)).also { finish() } }
        )

        // Records the view for this level so that breadcrumb navigation can drop it with the other
        // lists.
        viewList.add(selectView)
    }

    override fun initParams() {
        super.initParams()
        currentDepartmentModel = intent.getSerializableExtra("department") as ThreeCheckSelectDepartmentModel?

    }

    override fun initView() {
        super.initView()
        setDepartmentList(currentDepartmentModel)

        // `it` is the index of the tapped breadcrumb.
        mBinding.crumbView.setOnItemClickListener {
            if (currentIndex != it) {
                currentIndex = it
                // Walks from the last child down to the tapped index plus one. With 3 children and
                // crumb 0 tapped, children 2 and 1 go, and two entries leave each list.
                for (index in mBinding.layout_2.childCount - 1 downTo it + 1) {
                    //取最后下标,删除
                    mBinding.layout_2.removeViewAt(index)
                    //移除集合的数据
                    titleList.removeLast()
                    //移除viewList
                    viewList.removeLast()
                    //移除selectList
                    selectIndex.removeLast()
                }
                //更新焦点
                mBinding.crumbView.updateCrumb(titleList)
            }
        }

        // Debounced so that rapid taps start only one search.
        mBinding.etSearch.onDebouncedClick {
            searchThreeCheckUser()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned intent with code 200 is passed straight back to this activity's caller, so
        // the nested picker's choice reaches it.
        data ?: return
        if (resultCode == 200){
            setResult(200, data)
            finish()
        }


    }

    override fun pageTitle() = "选择用户"


}

fun Activity.selectThreeCheckUserSub(item: ThreeCheckSelectDepartmentModel) {
    val intent = Intent()
    intent.setClass(this, ThreeCheckSelectUserSubActivity::class.java)
    intent.putExtra("department", item)
    // Uses request code 200, the same value the activity returns as its result code.
    startActivityForResult(intent, 200)
}
