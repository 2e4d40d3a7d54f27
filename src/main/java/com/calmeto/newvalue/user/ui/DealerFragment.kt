/*
 * Shows the dealers of the User tab through UserPresenter. load() asks for accounts and roles of
 * type 2, and refreshUserInfoList replaces mDatas. The adapter, the letter decoration and the
 * index bar all read that same list. The swipe actions call the presenter, and deleteUser then
 * removes the row remembered in deleteIndex. Tapping a row starts UserDetailsActivity with the
 * dealer's fields as extras.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.manager.utils.indexlib.suspension.SuspensionDecoration
import com.calmeto.newvalue.user.adapter.SwipeDealerMenuAdapter
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.presenter.UserPresenter
import com.calmeto.newvalue.user.widget.DividerItemDecoration
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.LayoutUserListBinding

/**
 * The dealer list of the User tab, grouped by first letter: a tap opens a dealer's details, the
 * swipe menu enables/disables or deletes it. The list is loaded again on every resume.
 */
class DealerFragment : BaseMvpFragment<LayoutUserListBinding>(), UserContact.UserView {

    @InjectPresenter
    private var userPresenter: UserPresenter? = null

    private val mDatas = ArrayList<UserListInfo>()
    private var mAdapter: SwipeDealerMenuAdapter? = null
    private var mDecoration: SuspensionDecoration? = null
    private val manager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Position of the row whose delete was last asked for, read when deleteUser reports success.
     */
    private var deleteIndex = 0

    /** Dealers are accounts of type 2 with roles of type 2. */
    private val accountType = 2
    private val roleType = 2

    override fun initView() {
        mAdapter = SwipeDealerMenuAdapter(requireContext(), mDatas, object : SwipeDealerMenuAdapter.DealerListener {
            override fun disableDeal(userId: Int, userStatus: Int) {
                userPresenter?.disableDealer(userId, accountType, null, null, null, roleType, userStatus, 0)
            }

            override fun deleteDeal(position: Int, userId: Int) {
                // Stored before the request because deleteUser receives no position back.
                deleteIndex = position
                userPresenter?.deleterDealer(roleType, userId)
            }

            override fun intoInfo(item: UserListInfo) {
                val bundle = Bundle()
                // In UserDetailsActivity, userType 2 marks a dealer and decides which reset flag
                // applies and whether delete is offered.
                bundle.putInt("userType", item.accountType)
                bundle.putString("userHead", item.headPortraitUrl)
                bundle.putString("userName", item.name)
                bundle.putString("userPhone", item.userPhone)
                bundle.putString("userEmail", item.userEmail)
                item.userId?.let { bundle.putInt("userId", it) }
                // Status 0 is passed as enabled (true). A null status leaves the extra out, and
                // UserDetailsActivity then defaults to enabled.
                item.status?.let { bundle.putBoolean("userStatus", it == 0) }
                bundle.putString("companyName", item.userCompanyName)
                startActivity(Intent(requireActivity(), UserDetailsActivity::class.java).putExtras(bundle))
            }
        })
        binding.rvUser.layoutManager = manager
        binding.rvUser.adapter = mAdapter
        // The decoration holds mDatas, and refreshUserInfoList hands it the list again through
        // setmDatas.
        mDecoration = SuspensionDecoration(requireContext(), mDatas)
        binding.rvUser.addItemDecoration(mDecoration!!)
        binding.rvUser.addItemDecoration(DividerItemDecoration(requireContext(), 1))
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshListener { load() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows changes made in UserDetailsActivity, such as a deletion,
        // on return.
        load()
    }

    private fun load() {
        userPresenter?.getUserInfoList(accountType, null, null, null, roleType, null)
    }

    override fun refreshRoleInfoList(roleInfoList: MutableList<RoleInfo>) {
    }

    override fun refreshUserInfoList(userListInfo: MutableList<UserListInfo>) {
        // Ends the pull-to-refresh spinner whether the load came from a refresh or from onResume.
        binding.refreshLayout.finishRefresh()
        mDatas.clear()
        mDatas.addAll(userListInfo)
        mAdapter?.notifyDataSetChanged()
        val empty = mDatas.isEmpty()
        binding.rvUser.visibility = if (empty) View.GONE else View.VISIBLE
        binding.indexBar.visibility = if (empty) View.GONE else View.VISIBLE
        binding.clNoDataAll.visibility = if (empty) View.VISIBLE else View.GONE
        // The index bar is rebuilt from the new list each time, so its letters follow the current
        // rows.
        binding.indexBar.setNeedRealIndex(true).setmLayoutManager(manager).setmSourceDatas(mDatas).invalidate()
        mDecoration?.setmDatas(mDatas)
    }

    override fun deleteUser() {
        ToastUtils.showShort(getString(R.string.swipe_delete_success))
        // The range check keeps removeAt from throwing when the list has shrunk since the swipe.
        if (deleteIndex in mDatas.indices) {
            mDatas.removeAt(deleteIndex)
            mAdapter?.notifyItemRemoved(deleteIndex)
        }
        // An empty list goes through refreshUserInfoList, so the no-data view replaces the list
        // and the index bar.
        if (mDatas.isEmpty()) refreshUserInfoList(ArrayList())
    }

    override fun directLogin(userId: String?, token: String?, secret: String?) {
    }

    override fun getUserMessage() {
    }

    override fun iotPermission() {
    }

    override fun getIsHasItem() {
    }

    override fun requestProject() {
    }

    override fun loginSuccess() {
    }
}
