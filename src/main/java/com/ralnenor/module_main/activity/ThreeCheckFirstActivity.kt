package com.ralnenor.module_main.activity

import android.content.Context
import android.content.Intent
import com.ralnenor.lib_base.activity.BaseActivity
import com.ralnenor.lib_base.config.DataBindingConfig
import com.ralnenor.module_main.R
import com.ralnenor.module_main.databinding.ActivityThreeCheckFirstBinding
import com.ralnenor.module_main.model.PublishSuccessEvent
import com.ralnenor.module_main.model.ThreeCheckNewsModel
import com.ralnenor.module_main.model.ThreeCheckSelectUserModel
import com.ralnenor.module_main.vm.ThreeCheckSelectUserViewModel
import me.shouheng.utils.ktx.onDebouncedClick
import me.shouheng.utils.ktx.toast
import org.greenrobot.eventbus.EventBus

/**
 * 三审三校送初审：从部门树中选一位初审人（本级直接选，下级部门与搜索的结果以 200 返回），提交后结束编辑流程
 */
class ThreeCheckFirstActivity : BaseActivity<ThreeCheckSelectUserViewModel, ActivityThreeCheckFirstBinding>() {

    private lateinit var article: ThreeCheckNewsModel
    private var selectUser: ThreeCheckSelectUserModel? = null

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_three_check_first)

    override fun pageTitle() = "送初审"

    override fun initParams() {
        article = intent.getSerializableExtra("artBean") as ThreeCheckNewsModel? ?: ThreeCheckNewsModel()
    }

    override fun initView() {
        mBinding.tvTitle.text = article.nmTitle
        mBinding.btnSubmit.onDebouncedClick {
            val user = selectUser ?: return@onDebouncedClick toast("请选择初审人")
            mViewModel.submitFirstCheck(article.id ?: "", user.u_id) {
                toast("已送初审")
                EventBus.getDefault().post(PublishSuccessEvent())
                finish()
            }
        }
    }

    override fun initData() = mViewModel.getDepartments { root ->
        mBinding.selectView.setRecycleView(root, { _, department -> selectThreeCheckUserSub(department) }, { pos, user ->
            select(user)
            mBinding.selectView.notifyUserList(pos, user)
        })
    }

    private fun select(user: ThreeCheckSelectUserModel) {
        selectUser = user
        mBinding.tvSelected.text = "初审人：${user.u_name}"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 200) (data?.getSerializableExtra("user") as? ThreeCheckSelectUserModel)?.let { select(it) }
    }

    companion object {
        fun goThreeCheckFirst(ctx: Context, artBean: ThreeCheckNewsModel) =
            ctx.startActivity(Intent(ctx, ThreeCheckFirstActivity::class.java).putExtra("artBean", artBean))
    }
}
