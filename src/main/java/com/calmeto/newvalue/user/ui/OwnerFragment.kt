/*
 * Shows a searchable, alphabetically indexed list of user accounts, lets the operator disable an
 * account, open its details or log in as that user. Lifecycle hooks and UI events call
 * UserPresenter, and its results come back through the UserView callbacks below, which fill the
 * shared mDatas list that the adapter, index bar and header decoration all read. When
 * ACCOUNT_TYPE_ADMIN is set the list is paged 15 at a time through pull-to-refresh and load-more,
 * and isMore and current decide whether a page replaces or extends the list. Logging in as another
 * user runs a chain of presenter calls: directLogin, getUserMessage, iotPermission, getIsHasItem,
 * then requestProject.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.viewbinding.OnClick
import com.calmeto.manager.constants.ACCOUNT_TYPE_ADMIN
import com.calmeto.manager.utils.indexlib.suspension.SuspensionDecoration
import com.calmeto.newvalue.alarm.utils.AlarmListener
import com.calmeto.newvalue.alarm.utils.appendSortData
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.alarm.utils.showPopupWindow1
import com.calmeto.newvalue.user.adapter.SwipeOwnerMenuAdapter
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.presenter.UserPresenter
import com.calmeto.newvalue.user.widget.DividerItemDecoration
import com.calmeto.smartvalue.NewMainActivity
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.FragmentOwnerBinding
import com.calmeto.smartvalue.util.Popbean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class OwnerFragment : BaseMvpFragment<FragmentOwnerBinding>(), UserContact.UserView, View.OnClickListener {

    private var mAdapter: SwipeOwnerMenuAdapter? = null
    /**
     * One list instance is handed to the adapter and the decoration and later to the index bar, so
     * it is always cleared and refilled in place rather than reassigned; otherwise those views
     * would keep showing the old list.
     */
    private val mDatas = ArrayList<UserListInfo>()
    private var mDecoration: SuspensionDecoration? = null
    private var manager: LinearLayoutManager? = null

    @InjectPresenter
    private var userPresenter: UserPresenter? = null
    /**
     * Filled by intoHome before directLogin is requested, then read again by the directLogin,
     * getUserMessage and iotPermission callbacks, so it must stay unchanged until that chain
     * finishes.
     */
    private var userId: Int? = null
    private var userName: String? = null

    private var loginUserId: String? = null
    private var loginUserName: String? = null
    private var loginUserToken: String? = null
    private var loginUserSecret: String? = null

    /**
     * accountStatusIndex is the popup position of the chosen status filter. isMore is true only
     * while a load-more request is in flight, and tells refreshUserInfoList to append instead of
     * replace.
     */
    private var accountStatusIndex = 0
    private var isMore = false
    private var deleteIndex = 0

    /**
     * These fixed values go with every list, search and disable request made here.
     */
    private var accountType = 3
    private var roleType = 1
    private var accounts = mutableListOf<Popbean>()

    // 分页页码
    private var current = 1

    override fun initView() {
        getBinding().etSearchOwner.hint =
            setTextSpan(requireContext(), getString(R.string.search_user_hint), getString(R.string.search_nike_hint))


        mAdapter = SwipeOwnerMenuAdapter(requireContext(),
            R.layout.item_owner_swipe,
            mDatas,
            LinearLayoutManager(requireContext()),
            binding.layoutUserList.indexBar,
            object : SwipeOwnerMenuAdapter.DeleterDealListener {
                // Sends the current search text and the stored status index with the disable
                // request, so the presenter can reload the same filtered view afterwards.
                override fun disableDeal(userId: Int, userStatus: Int) {
                    userPresenter?.disableDealer(
                        userId,
                        accountType,
                        binding.etSearchOwner.text.toString().trim(),
                        null,
                        null,
                        roleType,
                        userStatus,
                        accountStatusIndex
                    )
                }

                // Copies the tapped row's fields into extras for UserDetailsActivity. Null ids and
                // statuses are left out rather than sent with a default.
                override fun intoInfo(
                    userHead: String?,
                    userName: String?,
                    accountType: Int,
                    userPhone: String?,
                    userEmail: String?,
                    userId: Int?,
                    userStatus: Int?,
                    companyName: String?
                ) {
                    val intent = Intent(requireActivity(), UserDetailsActivity::class.java)
                    //用于将想要传递的数据放置在拥有的Bundle对象中
                    val bundle = Bundle()
                    bundle.putInt("userType", accountType)
                    bundle.putString("userHead", userHead)
                    bundle.putString("userName", userName)
                    bundle.putString("userPhone", userPhone)
                    bundle.putString("userEmail", userEmail)
                    userId?.let { bundle.putInt("userId", it) }
                    // A status of 0 becomes true and any other value false, so the details screen
                    // receives a flag rather than the raw code.
                    userStatus?.let { bundle.putBoolean("userStatus", it == 0) }
                    bundle.putString("companyName", companyName)
                    //将Bundle放置在Intent中用于传输数据
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                // Keeps the id and name in fields because the directLogin callback and the
                // permission calls after it read them from there.
                override fun intoHome( id: Int?, name: String?) {
                    userId = id
                    userName = name
                    userPresenter?.directLogin(userId,userName)
                }
            })

        manager = LinearLayoutManager(requireContext())
        binding.layoutUserList.rvUser.layoutManager = manager
        binding.layoutUserList.rvUser.adapter = mAdapter
        //新建并添加Headerview
        mDecoration = SuspensionDecoration(
            requireContext(), mDatas
        )
        //如果add两个，那么按照先后顺序，依次渲染。
        binding.layoutUserList.rvUser.addItemDecoration(mDecoration!!)
        binding.layoutUserList.rvUser.addItemDecoration(DividerItemDecoration(requireContext(), 1))
    }


    /**
     * Builds the popup entries by pairing the two string arrays. The first entry becomes the
     * initial label, so the status array must not be empty or accounts[0] throws.
     */
    override fun initData() {
        appendSortData(
            requireContext().resources.getStringArray(R.array.user_account_status),
            requireContext().resources.getStringArray(R.array.user_account_status_desc),
            accounts
        )

        binding.tvAccountStatus.text = accounts[0].name

    }

    override fun initEvent() {
        getBinding().llSelectLayout.setOnClickListener(this)
        getBinding().tvAdminLogin.setOnClickListener(this)

        // A search always starts a fresh, unpaged query with getUserInfoList, even in admin mode,
        // so its result replaces the list.
        getBinding().etSearchOwner.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }

                isMore = false
                userPresenter?.getUserInfoList(
                    accountType,
                    binding.etSearchOwner.text.toString().trim(),
                    null,
                    null,
                    roleType,
                    accountStatusIndex - 1
                )
            }

            // Returning false lets the IME action go on to its default handling after the search
            // is sent.
            return@setOnEditorActionListener false
        }

        /**
         * admin 分页
         */

        if (ACCOUNT_TYPE_ADMIN) {
            // Only the admin build pages results; otherwise pull-up loading stays at the layout's
            // default.
            getBinding().layoutUserList.refreshLayout.setEnableLoadMore(true)
        }

        getBinding().layoutUserList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (ACCOUNT_TYPE_ADMIN) {
                    isMore = true
                    // current is incremented before it is sent, so after page 1 the next load asks
                    // for page 2 with 15 rows.
                    userPresenter?.getIOTUserInfoList(
                        accountType,
                        null,
                        null,
                        null,
                        roleType,
                        null,
                        ++current,
                        15
                    )
                }
            }

            // Pull-to-refresh resets paging to page 1 and clears isMore so the reply replaces
            // everything. In non-admin mode the whole unpaged list is fetched again.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (ACCOUNT_TYPE_ADMIN) {
                    isMore = false
                    current = 1
                    userPresenter?.getIOTUserInfoList(
                        accountType,
                        null,
                        null,
                        null,
                        roleType,
                        null,
                        current,
                        15
                    )
                } else {
                    userPresenter?.getUserInfoList(accountType, null, null, null, roleType, null)
                }
            }

        })
    }

    /**
     * Runs each time the fragment comes back into view. It clears the search box and reloads from
     * page 1, so any earlier filter text or loaded pages are dropped.
     */
    override fun onResume() {
        super.onResume()
        binding.etSearchOwner.setText("")
        if (ACCOUNT_TYPE_ADMIN) {
            isMore = false
            current = 1
            userPresenter?.getIOTUserInfoList(
                accountType,
                null,
                null,
                null,
                roleType,
                null,
                1,
                15
            )
        } else {
            userPresenter?.getUserInfoList(accountType, null, null, null, roleType, null)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_select_layout -> {
                showPopupWindow1(
                    requireActivity(),
                    binding.llSelectLayout,
                    binding.popView,
                    binding.tvAccountStatus,
                    binding.ivAccountStatus,
                    accountStatusIndex,
                    accountStatusIndex,
                    accounts,
                    object : AlarmListener {
                        override fun selectItem(index: Int) {
                            // The selected index is sent one lower than the popup position, so
                            // choosing item 0 sends -1. Later searches do the same; disable calls
                            // send the stored index unshifted.
                            accountStatusIndex = index
                            isMore = false
                            userPresenter?.getUserInfoList(
                                accountType,
                                binding.etSearchOwner.text.toString().trim(),
                                null,
                                null,
                                roleType,
                                accountStatusIndex - 1
                            )
                        }
                    })
            }
        }
    }

    override fun refreshRoleInfoList(roleInfoList: MutableList<RoleInfo>) {

    }

    /**
     * Both refresh and load-more indicators are stopped before the rows are checked, so the
     * spinner ends even when the reply is empty.
     */
    override fun refreshUserInfoList(userListInfo: MutableList<UserListInfo>) {
        if (ACCOUNT_TYPE_ADMIN) {
            binding.layoutUserList.refreshLayout.finishLoadMore()
            binding.layoutUserList.refreshLayout.finishRefresh()
            if (userListInfo.isNotEmpty()) {
                binding.layoutUserList.rvUser.visibility = View.VISIBLE
                binding.layoutUserList.indexBar.visibility = View.VISIBLE
                binding.layoutUserList.clNoDataAll.visibility = View.GONE


                // For example, with page 1 holding 15 rows and a load-more reply of 15, isMore is
                // true and the list grows to 30; a refresh reply resets it to 15.
                if (!isMore) {
                    mDatas.clear()
                }

                mDatas.addAll(userListInfo)
                mAdapter?.notifyDataSetChanged()

                binding.layoutUserList.indexBar.setNeedRealIndex(true)
                    .setmLayoutManager(manager)
                    .setmSourceDatas(mDatas).invalidate()
                mDecoration?.setmDatas(mDatas)
            } else if (!isMore) {
                binding.layoutUserList.rvUser.visibility = View.GONE
                binding.layoutUserList.indexBar.visibility = View.GONE
                binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
            }
        } else {
            // The non-admin path has no load-more, so every non-empty reply replaces the list and
            // every empty one shows the no-data view.
            binding.layoutUserList.refreshLayout.finishRefresh()
            if (userListInfo.isNotEmpty()) {
                binding.layoutUserList.rvUser.visibility = View.VISIBLE
                binding.layoutUserList.indexBar.visibility = View.VISIBLE
                binding.layoutUserList.clNoDataAll.visibility = View.GONE

                mDatas.clear()
                mDatas.addAll(userListInfo)
                mAdapter?.notifyDataSetChanged()

                binding.layoutUserList.indexBar.setNeedRealIndex(true)
                    .setmLayoutManager(manager)
                    .setmSourceDatas(mDatas).invalidate()
                mDecoration?.setmDatas(mDatas)
            } else {
                binding.layoutUserList.rvUser.visibility = View.GONE
                binding.layoutUserList.indexBar.visibility = View.GONE
                binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
            }
        }
    }

    //删除
    override fun deleteUser() {
        // With exactly one row the list is hidden and the empty state shown; otherwise the row at
        // deleteIndex is removed and the adapter refreshed.
        ToastUtils.showShort(getString(R.string.swipe_delete_success))
        if (mDatas.size == 1) {
            binding.layoutUserList.rvUser.visibility = View.GONE
            binding.layoutUserList.indexBar.visibility = View.GONE
            binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
        } else {
            mAdapter?.notifyItemRemoved(deleteIndex)
            mDatas.removeAt(deleteIndex)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a LoginInfo for the impersonated user from the presenter's id, token and secret plus
     * the stored auth value, saves it, then starts the follow-up permission requests.
     */
    override fun directLogin(userId: String?, token: String?, secret: String?) {
        loginUserId = userId
        // The account name comes from the field set by intoHome, not from the presenter reply,
        // which carries no name.
        loginUserName = userName
        loginUserToken = token
        loginUserSecret = secret
        var dnid = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        val loginInfo = LoginInfo()
        loginInfo.userId = loginUserId
        loginInfo.token = loginUserToken
        loginInfo.secret = loginUserSecret
        loginInfo.account = loginUserName
        loginInfo.auth = dnid
        // 多用户token保存
        Constants.DEADER_USER++
        SharedPrefrenceUtils.putObject("user_" + Constants.DEADER_USER, loginInfo)
        // These markers are written before the next request so that later screens read the
        // impersonated session's type and level.
        SharedPrefrenceUtils.putObject("usertype", "2")
        SharedPrefrenceUtils.putObject("levelType", "3")
        userPresenter?.getUserMessage()
    }

    /**
     * Each callback in this chain starts the next request with the same userId kept from intoHome,
     * so the order is fixed: user message, IoT permission, item check, then project request.
     */
    override fun getUserMessage() {
        userPresenter?.iotPermission(userId)
    }

    override fun iotPermission() {
        userPresenter?.getIsHasItem(userId)
    }

    override fun getIsHasItem() {
        userPresenter?.requestProject()
    }

    override fun requestProject() {

    }

    /**
     * Clears the whole activity stack before opening the main screen, so Back cannot return to the
     * previous account's screens.
     */
    override fun loginSuccess() {
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(NewMainActivity::class.java)
    }

    @OnClick(2131363133, 2131363281)
    fun onClickView(view: View) {
    }
}
