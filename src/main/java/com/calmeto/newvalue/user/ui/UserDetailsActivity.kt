/*
 * Shows one user from the extras of the list that opened it, and offers the actions that the
 * permission flags allow. userType 2 marks a dealer. A dealer's reset row follows
 * DEALER_EV_USER_DEALER_RESET, and its delete row also needs DEALER_EV_USER_DEALER_DELETE. Any
 * other type uses DEALER_EV_USER_OWNER_RESET and never shows delete. The presenter is bound
 * through ProxyFragment in onCreate and unbound in onDestroy, and every DetailView callback is
 * empty here.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.mvp.ProxyFragment
import com.calmeto.localmode.utils.LM_Utils
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_DELETE
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_RESET
import com.calmeto.manager.constants.DEALER_EV_USER_OWNER_RESET
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.presenter.DetailPresenter
import com.calmeto.smartvalue.R
import com.selrivia.datalibrary.DataCollectorInfo

/**
 * A dealer's or owner's details from the user lists (the extras they pass): name, contact,
 * company and state; resetting the password and, for a dealer, deleting the account, as the
 * permissions allow.
 */
class UserDetailsActivity : AppCompatActivity(), DetailContact.DetailView {

    @InjectPresenter
    private var presenter: DetailPresenter? = null

    private var proxy: ProxyFragment? = null
    private var userId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_details)
        // Binding comes before the click listeners are set; while presenter is null, presenter?.
        // skips the call.
        proxy = ProxyFragment(this).also { it.bindPresenter() }
        val extras = intent.extras ?: Bundle()
        // A missing extra gives 0, and that 0 is what the reset and delete actions then send.
        userId = extras.getInt("userId", 0)
        // A missing userType defaults to 3, which is not 2, so the user is treated as an owner.
        val dealer = extras.getInt("userType", 3) == 2
        findViewById<TextView>(R.id.tv_user_name).text = extras.getString("userName")
        // The phone is shown when present and non-empty, otherwise the email.
        findViewById<TextView>(R.id.tv_user_contact).text = extras.getString("userPhone").takeUnless { it.isNullOrEmpty() }
            ?: extras.getString("userEmail")
        findViewById<TextView>(R.id.tv_company).text = extras.getString("companyName")
        // userStatus defaults to true, so a user passed without a status shows as enabled.
        findViewById<TextView>(R.id.tv_user_state).setText(
            if (extras.getBoolean("userStatus", true)) R.string.user_state_enabled else R.string.user_state_disabled
        )
        Glide.with(this).load(LM_Utils.getImage(extras.getString("userHead"))).error(R.drawable.user_header)
            .into(findViewById<ImageView>(R.id.iv_user_head))
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val reset = findViewById<View>(R.id.rl_reset_password)
        reset.visibility = if (if (dealer) DEALER_EV_USER_DEALER_RESET else DEALER_EV_USER_OWNER_RESET) View.VISIBLE else View.GONE
        reset.setOnClickListener {
            startActivity(Intent(this, ResetPasswordActivity::class.java).putExtra("userId", userId))
        }
        val delete = findViewById<View>(R.id.rl_delete)
        delete.visibility = if (dealer && DEALER_EV_USER_DEALER_DELETE) View.VISIBLE else View.GONE
        // Role type 2 matches the roleType of DealerFragment; this row is visible only for
        // dealers.
        delete.setOnClickListener { presenter?.deleterDealer(2, userId) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindPresenter in onCreate.
        proxy?.unBindPresenter()
    }

    override fun getViewContext() = this

    override fun getLifecycleOwner(): LifecycleOwner = this

    override fun loginSuccess() {}

    override fun allocation() {}

    override fun directLogin(userId: String?, token: String?, secret: String?) {}

    override fun updateRole() {}

    override fun resetPassword() {}

    override fun getUserMessage() {}

    override fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>) {}

    override fun getUserDetail(userListInfo: UserListInfo) {}

    override fun requestProject() {}

    override fun getOperationLogs(operations: MutableList<OperationLog>?) {}

    override fun getDealerNumber(numbers: MutableList<Int>) {}

    override fun getOwnerNumber(numbers: MutableList<Int>) {}

    override fun iotPermission() {}

    override fun getIsHasItem() {}
}
