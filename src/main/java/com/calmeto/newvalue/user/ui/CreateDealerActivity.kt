/*
 * Runs the screen for creating a new dealer account under a superior dealer, with an optional
 * associated role. initData reads the stored login, then asks the presenter for the dealer list.
 * The presenter answers through refreshLevelDealer and refreshRoleInfoList, which refill the lists
 * that the two tree pop-ups are built from. Picking an item in a pop-up overwrites the selection
 * fields, and confirm validates the password before calling createDealer, using the first dealer
 * for any field still at zero. On success, createDealerSuccess shows a dialog whose text can be
 * copied to the clipboard.
 */
package com.calmeto.newvalue.user.ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.R
import com.calmeto.manager.widget.tree.IconTreeItemHolder
import com.calmeto.manager.widget.tree.TreeNode
import com.calmeto.newvalue.alarm.utils.setAnimationRote
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.contact.DealerContact
import com.calmeto.newvalue.user.presenter.DealerPresenter
import com.calmeto.newvalue.user.widget.fillFolder
import com.calmeto.newvalue.user.widget.setTreeWindow
import com.calmeto.smartvalue.databinding.ActivityCreateDealerBinding
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.util.LanguageUtil
import com.selrivia.frame10.util.StringUtil
import com.mivovex.utils.ext.ViewUtils.getContent
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

/**
 * Receives presenter callbacks through DealerContact.DealerView and handles its own clicks through
 * View.OnClickListener.
 */
class CreateDealerActivity : BaseMvpActivity<ActivityCreateDealerBinding>(),
    DealerContact.DealerView, View.OnClickListener {

    @InjectPresenter
    private var presenter: DealerPresenter? = null

    /**
     * Filled from the stored login in initData and empty until then.
     */
    private var excludeUserId = ""

    /**
     * These two flags are kept by the text watchers and read together by setConfirmEnable.
     */
    private var nameEnable = false
    private var passWordEnable = false

    /**
     * Both lists are refilled in place by the presenter callbacks and read each time a pop-up
     * opens, so a pop-up reflects the latest response.
     */
    private var dealerList = ArrayList<DealerInfo>()
    private var roleInfoList = ArrayList<RoleInfo>()

    private var spinnerPopupWindow: PopupWindow? = null

    override fun initData() {
        // The entry stored under the "user_" key is checked first, and the LOGIN_USER entry is
        // only read when that first entry is missing.
        val loginInfo = SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER) as LoginInfo?
        if (loginInfo != null) {
            excludeUserId = loginInfo.userId
        } else {
            (SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?)?.let {
                excludeUserId = it.userId
            }
        }
        // The result comes back asynchronously through refreshLevelDealer.
        presenter?.getDealerList(null, null, 2, true)
        setAnimationRote(binding.ivSuperiorDealer, false)
        setAnimationRote(binding.ivAssociatedRoles, false)
    }

    /**
     * Zero in these selection fields means no pick has been made, and confirm then falls back to
     * dealerList[dealerIndex], which is the first dealer since dealerIndex is not reassigned here.
     */
    private var accountType = 0
    private var dealerIndex = 0
    private var roleIndex = 0

    private var userId = 0
    private var roleId = 0
    private var userBelongHierarchy = 0

    override fun initEvent() {
        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                nameEnable = !StringUtils.isEmpty(editable.toString())
                setConfirmEnable()
            }
        })

        binding.etUserPassWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Spaces are stripped from the password as it is typed
            override fun onTextChanged(sequence: CharSequence?, start: Int, p2: Int, p3: Int) {
                // Setting the cleaned text fires the watcher again, but the new text has no
                // spaces, so this branch does not repeat. Example: typing a space after "ab" gives
                // "ab " with start 2, the split gives ["ab", ""], and the field becomes "ab" with
                // the cursor at 2.
                if (sequence.toString().contains(" ")) {
                    val ss = sequence.toString().split(" ")
                    var s = ""
                    for (i in ss) {
                        s += i
                    }
                    binding.etUserPassWord.setText(s)
                    binding.etUserPassWord.setSelection(start)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // The check runs on the text after spaces are stripped, so a field of only spaces
                // counts as empty.
                passWordEnable = (!StringUtils.isEmpty(editable.toString()))
                setConfirmEnable()
            }

        })
        binding.ivBack.setOnClickListener(this)
        binding.llSuperiorDealer.setOnClickListener(this)
        binding.llAssociatedRoles.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.cbPwdVisi.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            com.calmeto.smartvalue.R.id.cb_pwd_visi -> {
                // A checked box shows the password as plain text, and an unchecked box masks it.
                if (binding.cbPwdVisi.isChecked) {
                    binding.etUserPassWord.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    binding.etUserPassWord.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
                // Puts the cursor back at the end after the display mode changes.
                binding.etUserPassWord.setSelection(binding.etUserPassWord.getContent().length)
            }
            com.calmeto.smartvalue.R.id.ll_superior_dealer -> {
                spinnerPopupWindow?.dismiss()
                // Both trees are built from the same dealerList and passed to setTreeWindow
                // together.
                val mTree1 = TreeNode.root()
                val rootNode1 = fillFolder(this, mTree1, dealerList)
                val mTree2 = TreeNode.root()
                val rootNode2 = fillFolder(this, mTree2, dealerList)
                setTreeWindow(
                    this,
                    rootNode1,
                    rootNode2,
                    layoutInflater.inflate(com.calmeto.smartvalue.R.layout.popup_list_layout, null),
                    binding.llSuperiorDealer,
                    binding.ivSuperiorDealer
                ) { v, value ->
                    (value as? IconTreeItemHolder.IconTreeItem)?.let { item ->
                        binding.tvSuperiorDealer.text = item.text?.trim()
                        // All three values come from the picked item, so none of them falls back
                        // to the first dealer on confirm.
                        accountType = item.accountType
                        userId = item.id
                        userBelongHierarchy = item.userBelongHierarchy
                    }
                }
            }
            com.calmeto.smartvalue.R.id.ll_associated_roles -> {
                spinnerPopupWindow?.dismiss()
                val mTree1 = TreeNode.root()
                val rootNode1 = fillFolder(this, mTree1, roleInfoList)
                val mTree2 = TreeNode.root()
                val rootNode2 = fillFolder(this, mTree2, roleInfoList)
                setTreeWindow(
                    this,
                    rootNode1,
                    rootNode2,
                    layoutInflater.inflate(com.calmeto.smartvalue.R.layout.popup_list_layout, null),
                    binding.llAssociatedRoles,
                    binding.ivAssociatedRoles
                ) { v, value ->
                    (value as? IconTreeItemHolder.IconTreeItem)?.let { item ->
                        binding.tvAssociatedRoles.text = item.text.trim()
                        // If no role is ever picked, roleId stays 0 and confirm sends null for the
                        // role.
                        roleId = item.id
                    }
                }
            }
            com.calmeto.frame10.R.id.tv_confirm -> {
                //密码不符合规则
                val newPwd = binding.etUserPassWord.text.trim()
                // The bounds are inclusive on the trimmed text, so 6 characters pass and 5 or 33
                // are rejected.
                if (newPwd.length < 6 || newPwd.length > 32) {
                    ToastUtils.showShort(getString(com.calmeto.smartvalue.R.string.reset_password_fail_length))
                    return
                }

                // Runs only after the length check has passed, so a too-short password shows only
                // the length message.
                if (!StringUtil.isContainAll(newPwd.toString())) {
                    ToastUtils.showShort(getString(com.calmeto.smartvalue.R.string.reset_password_fail_number))
                    return
                }
                // Stops before the fallback lookups below, which index into dealerList and would
                // fail on an empty list.
                if (dealerList.size == 0) {
                    ToastUtils.showShort(getString(com.calmeto.smartvalue.R.string.create_superior_empty))
                    return
                }
                // Example: if a superior dealer was picked but no role, then accountType, userId
                // and userBelongHierarchy come from the pick, the role is null, and the user name
                // and password are sent trimmed.
                presenter?.createDealer(
                    if (accountType == 0) dealerList[dealerIndex].accountType else accountType,
                    null,
                    null,
                    null,
                    null,
                    null,
                    if (userId == 0) dealerList[dealerIndex].userId else userId,
                    binding.etUserPassWord.text.toString().trim(),
                    null,
                    "IOT",
                    if (roleId != 0) roleId else null,
                    0,
                    null,
                    if (userBelongHierarchy == 0) dealerList[dealerIndex].userBelongHierarchy else userBelongHierarchy,
                    null,
                    binding.etUserName.text.toString().trim()
                )
            }
        }
    }

    /**
     * Confirm is both selected and enabled only when name and password are both non-empty, and it
     * is cleared as soon as either field becomes empty.
     */
    fun setConfirmEnable() {
        if (nameEnable && passWordEnable) {
            binding.tvConfirm.isSelected = true
            binding.tvConfirm.isEnabled = true
        } else {
            binding.tvConfirm.isSelected = false
            binding.tvConfirm.isEnabled = false
        }
    }

    /**
     * Replaces the list in place so the next pop-up uses the new data. The first dealer's name
     * becomes the default label, which matches the index-0 fallback on confirm, and an empty
     * result leaves the label as it was.
     */
    override fun refreshLevelDealer(dealerInfoList: List<DealerInfo>) {
        dealerList.clear()
        dealerList.addAll(dealerInfoList)
        dealerInfoList.firstOrNull()?.let {
            binding.tvSuperiorDealer.text = it.userName
        }
    }

    /**
     * Only the list is replaced, and the role label keeps its text until the user picks a role.
     */
    override fun refreshRoleInfoList(roleInfoList: List<RoleInfo>) {
        this.roleInfoList.clear()
        this.roleInfoList.addAll(roleInfoList)
    }

    /**
     * Shows the trimmed name and password from the form fields, plus a third value that ends with
     * the current language from LanguageUtil.
     */
    override fun createDealerSuccess() {
        val dem = LayoutInflater.from(this).inflate(com.calmeto.smartvalue.R.layout.dialog_create_dealer, null)
        val create = AlertDialog.Builder(this, com.calmeto.smartvalue.R.style.CreateDialogStyle).setView(dem).create()
        val dealerInfoText = dem.findViewById<TextView>(com.calmeto.smartvalue.R.id.tv_dealer_info)
        dealerInfoText.text = String.format(
            getString(com.calmeto.smartvalue.R.string.create_success_content),
            binding.etUserName.text.toString().trim(),
            binding.etUserPassWord.text.toString().trim(),
            "https://apps.example/applist/app?domain=www.cloud.example&i18n=" + LanguageUtil.getLanguage()
        )
        // Closing the dialog also finishes the activity.
        dem.findViewById<ImageView>(com.calmeto.smartvalue.R.id.iv_close).setOnClickListener {
            create.dismiss()
            finish()
        }
        // Copying dismisses the dialog without finishing, so the form stays open.
        dem.findViewById<TextView>(com.calmeto.smartvalue.R.id.tv_copy).setOnClickListener {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Copied Text", dealerInfoText.text.toString())
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShort(getString(com.calmeto.smartvalue.R.string.copy_success))
            create.dismiss()
        }
        create.show()
    }

}
