/*
 * Lets the user set a new password for the user id passed in the launching intent. initData reads
 * that id, and initEvent wires the clicks and two text watchers. Each watcher strips spaces from
 * its field and records whether the field is non-empty in nameEnable or passWordEnable, and
 * setConfirmEnable combines the two flags to enable the confirm button. On confirm, onClick checks
 * length, the StringUtil.isContainAll rule and that both entries match, stopping at the first
 * failure with a toast; otherwise it asks the presenter to reset. The resetPassword callback then
 * closes the screen, and the other DetailView callbacks do nothing here.
 */
package com.calmeto.newvalue.user.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.presenter.DetailPresenter
import com.calmeto.smartvalue.R
import com.calmeto.smartvalue.databinding.ActivityResetPasswordBinding
import com.openrum.sdk.agent.engine.external.MethodInfo
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.frame10.util.StringUtil
import com.mivovex.utils.ext.ViewUtils

class ResetPasswordActivity : BaseMvpActivity<ActivityResetPasswordBinding>(),DetailContact.DetailView,View.OnClickListener {
    @InjectPresenter
    private var presenter: DetailPresenter?=null

    /**
     * Stays 0 when the intent carries no "userId" extra.
     */
    private var userId:Int=0
    
    /**
     * True while the new-password field is non-empty, not a name field.
     */
    private  var nameEnable=false
    /**
     * True while the confirm-password field is non-empty.
     */
    private var passWordEnable=false

    override fun initData() {
        userId=intent.getIntExtra("userId",0)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.cbNewVisi.setOnClickListener(this)
        binding.cbConfirmVisi.setOnClickListener(this)

        binding.etNewPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are not allowed in the password, strip them out
                if(s.toString().contains(" ")){
                    // Splitting on spaces and joining the pieces removes every space, so "ab c d"
                    // becomes "ab", "c", "d" and then "abcd".
                    val name=s.toString().split(" ").toTypedArray()
                    var name_="";
                    for(n in name){
                        name_+=n
                    }
                    binding.etNewPassword.setText(name_)
                    // Puts the cursor back where the edit began rather than leaving it at the end
                    // after setText.
                    binding.etNewPassword.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the confirm button follows the field as it is emptied
                // or filled.
                nameEnable=!StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }
        })
        // Same space stripping as the new-password field, but feeding passWordEnable.
        binding.etConfirmPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Spaces are not allowed in the password, strip them out
                if(s.toString().contains(" ")){
                    val name=s.toString().split(" ").toTypedArray()
                    var name_="";
                    for(n in name){
                        name_+=n
                    }
                    binding.etConfirmPassword.setText(name_)
                    binding.etConfirmPassword.setSelection(start)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                passWordEnable=!StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }
        })
    }

    fun setConfirmEnable() {
        // The button is enabled only when both fields hold text; its selected state is kept in
        // step with its enabled state.
        if(nameEnable&&passWordEnable){
            binding.tvConfirm.isSelected=true
            binding.tvConfirm.isEnabled=true
        }else{
            binding.tvConfirm.isSelected=false
            binding.tvConfirm.isEnabled=false
        }
    }

    override fun onClick(v: View) {
        // Every return path below calls onClickEventEnd, so each enter is paired with one end.
        MethodInfo.onClickEventEnter(v, this)
        when(v.id){
            R.id.iv_back -> finish()
            R.id.tv_confirm -> {
                // trim only affects the ends; inner spaces were already removed by the text
                // watchers.
                var password=binding.etNewPassword.text.toString().trim()
                var confirm=binding.etConfirmPassword.text.toString().trim()
                // Accepts 6 to 32 characters, so 5 or 33 characters stop here with the length
                // toast.
                if(password.length<6||password.length>32){
                    ToastUtils.showShort(getString(R.string.reset_password_fail_length))
                    MethodInfo.onClickEventEnd()
                    return
                }
                if(!StringUtil.isContainAll(password)){
                    ToastUtils.showShort(getString(R.string.reset_password_fail_number))
                    MethodInfo.onClickEventEnd()
                    return
                }
                // Compared after trimming both, so the two fields must match exactly once trimmed.
                if(password!=confirm){
                    ToastUtils.showShort(getString(R.string.reset_password_fail))
                    MethodInfo.onClickEventEnd()
                    return
                }
                // confirm equals password at this point, so either could be sent; nothing is sent
                // if the presenter is null.
                presenter?.ResetPassWord(userId,confirm)
            }
            R.id.cb_new_visi ->{
                // When checked, the field shows plain text; when unchecked, it masks the text
                // again.
                if(binding.cbNewVisi.isChecked){
                    binding.etNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    binding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the text after the display mode changes.
                binding.etNewPassword.setSelection(ViewUtils.getContent(binding.etNewPassword).length)
            }
            R.id.cb_confirm_visi ->{
                if(binding.cbConfirmVisi.isChecked){
                    binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }else{
                    binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                binding.etConfirmPassword.setSelection(ViewUtils.getContent(binding.etConfirmPassword).length)
            }
        }
        MethodInfo.onClickEventEnd()
    }

    /**
     * The DetailView callbacks from here on are empty, except resetPassword.
     */
    override fun loginSuccess() {

    }

    override fun allocation() {

    }

    override fun directLogin(userId: String?, token: String?, secret: String?) {

    }

    override fun updateRole() {

    }

    /**
     * Closes the screen once the presenter reports the reset through this callback.
     */
    override fun resetPassword() {
        finish()
    }

    override fun getUserMessage() {

    }

    override fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>) {

    }

    override fun getUserDetail(userListInfo: UserListInfo) {

    }

    override fun requestProject() {

    }

    override fun getOperationLogs(operations: MutableList<OperationLog>?) {

    }

    override fun getDealerNumber(numbers: MutableList<Int>) {

    }

    override fun getOwnerNumber(numbers: MutableList<Int>) {

    }

    override fun iotPermission() {
    }

    override fun getIsHasItem() {}
}
