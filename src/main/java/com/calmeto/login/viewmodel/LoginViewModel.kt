/*
 * Runs the login-screen network requests in viewModelScope and publishes their results through
 * MutableLiveData fields for the UI to observe. Each public method launches a coroutine that is
 * cancelled when the ViewModel is cleared, and the LiveData writes run on the main dispatcher.
 * Failed requests are mapped through getOrNull, so observers receive null instead of an exception.
 * Trial-code login stores the returned credentials in shared preferences, sets the global owner
 * flags and then signals navigation through gotoMainActivity.
 */
package com.calmeto.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calmeto.android.network.core.repository.NetworkRequest
import com.calmeto.android.network.exception.ResultException
import com.calmeto.android.network.model.BaseModel
import com.calmeto.manager.constants.ACCOUNT_TYPE_OWNER
import com.calmeto.manager.constants.OWNER_APP_MONITOR
import com.calmeto.manager.constants.OWNER_APP_WARNING
import com.calmeto.manager.constants.setDefault
import com.google.gson.Gson
import com.selrivia.datalibrary.AccountInfo
import com.selrivia.datalibrary.AndroidSysNoticeInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.datalibrary.UserMessage
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.frame.SmartLinkApplication
import com.mivovex.utils.ext.ToastUtils
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    val loginSuccess = MutableLiveData<BaseModel<LoginInfo>>()

    /**
     * Nullable, so an observer can receive a failure that carries no exception detail.
     */
    val loginFailed = MutableLiveData<ResultException?>()

    val announcement = MutableLiveData<AndroidSysNoticeInfo>()
    val userDeleteStatus = MutableLiveData<BaseModel<*>>()

    val messageResult = MutableLiveData<BaseModel<UserMessage>>()

    val gotoMainActivity = MutableLiveData<Boolean>()

    val accountInfo = MutableLiveData<AccountInfo>()


    /**
     * The work is done in loginCoroutine; launching it in viewModelScope ties the request to this
     * ViewModel's lifetime.
     */
    fun login(account: String, password: String) {
        viewModelScope.launch {
            loginCoroutine(account, password)
        }
    }


    fun checkUserDeleteStatus(userId: String?) {
        viewModelScope.launch {
            // A null userId is sent as an empty string. If the request fails, userDeleteStatus is
            // set to null, so observers must treat null as failure.
            val data = NetworkRequest.checkUserDeleteStatus(userId.orEmpty())
            userDeleteStatus.value = data.getOrNull()
        }
    }

    fun requestUserMessage() {
        viewModelScope.launch {
            val data = NetworkRequest.getUserMessage()
            // A failed request posts null to messageResult rather than leaving the previous value
            // in place.
            messageResult.value = data.getOrNull()
        }
    }

    fun uploadDeviceToken(userId: String?, deviceToken: String) {
        viewModelScope.launch {
            uploadDeviceTokenCoroutine(userId, deviceToken)
        }
    }

    fun requestAnnouncement() {
        viewModelScope.launch {
            val data = NetworkRequest.getAnnouncement()
            // This is null either when the request failed or when the response body has no data.
            announcement.value = data.getOrNull()?.data
        }
    }

    fun cheUserGroupInfo(userId: String?) {
        viewModelScope.launch {
            cheUserGroupInfoCoroutine(userId)
        }

    }

    private fun requestParentId() {
        viewModelScope.launch {
            requestParentIdCoroutine()
        }
    }

    private fun requestUserPermission(userId: String?) {
        viewModelScope.launch {
            requestUserPermissionCoroutine(userId)
        }
    }

    /**
     * A successful result holding a non-string payload logs the user in. A string payload, an
     * empty body or a failed request goes to trialLoginFailed.
     */
    fun trailCodeLogin(code: String) {
        viewModelScope.launch {
            val data = NetworkRequest.trialCodeLogin(code)
            if (data.isSuccess) {
                var isSuccess = false
                data.getOrNull()?.let {
                    it.data?.let {
                        // A string payload carries an error message rather than login data
                        if (it is String) {

                        } else {
                            // Serialising and then parsing with Gson turns the untyped payload,
                            // such as a parsed map, into a LoginInfo.
                            val json = Gson().toJson(it)
                            val login = Gson().fromJson(json, LoginInfo::class.java)
                            SharedPrefrenceUtils.putObject(SpConfig.USERID, login.userId)
                            SharedPrefrenceUtils.putObject(SpConfig.TOKEN, login.token)
                            SharedPrefrenceUtils.putObject(SpConfig.SECRET, login.secret)
                            // The previously stored AUTH value is copied into login before it is
                            // saved, so the stored LOGIN_USER object keeps it.
                            val auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
                            login.auth = auth
                            SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, login)
                            //超级账号默认界面权限
                            OWNER_APP_MONITOR = true
                            OWNER_APP_WARNING = true
                            //账户类型：超级用户
                            ACCOUNT_TYPE_OWNER = true

                            // Navigation is signalled only after the credentials and flags have
                            // been stored.
                            gotoMainActivity.value = true
                            isSuccess = true
                        }

                    }
                }
                // For the message, a string payload is preferred over the model's message field.
                if (!isSuccess) {
                    trialLoginFailed(data.getOrNull()?.data as? String ?: data.getOrNull()?.message)
                }

            }
            // A Result is either a success or a failure, so this runs only when the branch above
            // did not. Only a ResultException supplies a message; any other exception passes null.
            data.exceptionOrNull()?.also {
                trialLoginFailed((it as? ResultException)?.msg)
            }
        }
    }

    /**
     * Clears the trial-code flag, shows the message and records LOADFAIL. For owner accounts, the
     * two flags are set after setDefault so that they end up true whatever setDefault assigns.
     */
    private fun trialLoginFailed(message: String?) {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false)
        ToastUtils.showToastSHORT(SmartLinkApplication.mApplication, message)
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", true)
        if (ACCOUNT_TYPE_OWNER) {
            setDefault()
            OWNER_APP_MONITOR = true//默认为监控主页
            OWNER_APP_WARNING = true
        }
    }

    fun getUserAccountByPN(pn: String) {
        viewModelScope.launch {
            getUserAccountByPNCoroutine(pn)
        }
    }
}
