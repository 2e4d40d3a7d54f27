/*
 * Runs the login requests as suspend extensions of LoginViewModel, each reading a NetworkRequest
 * outcome through getOrNull and exceptionOrNull. Results reach the screen through the view model's
 * values loginSuccess, loginFailed, accountInfo and gotoMainActivity. Project state and the parent
 * id go to SharedPrefrenceUtils, and the permission flags go to the top-level PermissionPath
 * variables. Failures of the parent-id and permission requests are toasted and end the chain
 * there, so gotoMainActivity is posted only when the permission request gets through.
 */
package com.calmeto.login.viewmodel

import com.calmeto.android.network.core.repository.NetworkRequest
import com.calmeto.android.network.exception.ResultException
import com.calmeto.manager.constants.*
import com.mivovex.utils.ext.ToastUtils
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.frame.SmartLinkApplication

/*
 * The steps of LoginViewModel's login chain on the coroutine stack (NetworkRequest), in the order
 * LoginModel's actions run them: login → (screen: deleted check, user info) → has-projects →
 * parent id → permissions → main screen. Each step posts to the LiveData V2LoginActivity observes.
 */

internal suspend fun LoginViewModel.loginCoroutine(account: String, password: String) {
    val data = NetworkRequest.loginPassword(account, password)
    data.getOrNull()?.let { loginSuccess.value = it }
    // A failure whose exception is not a ResultException posts null to loginFailed, since the safe
    // cast yields null.
    data.exceptionOrNull()?.let { loginFailed.value = it as? ResultException }
}

internal suspend fun LoginViewModel.uploadDeviceTokenCoroutine(userId: String?, deviceToken: String) {
    // A null user id is sent as an empty string, and the result is not read.
    NetworkRequest.uploadDeviceToken(userId.orEmpty(), deviceToken)
}

/** Has-projects: with projects the parent id comes next, else the permissions. */
internal suspend fun LoginViewModel.cheUserGroupInfoCoroutine(userId: String?) {
    // A failed request, a null body or a missing flag all count as no projects. With a network
    // error, for example, IS_NOT_PROJECT is saved as true and the chain goes straight to the
    // permissions.
    val hasItem = NetworkRequest.checkUserGroup(userId.orEmpty()).getOrNull()?.data?.isHasItem == true
    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, !hasItem)
    if (hasItem) {
        requestParentIdCoroutine()
    } else {
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", false)
        requestUserPermissionCoroutine(userId)
    }
}

internal suspend fun LoginViewModel.requestParentIdCoroutine() {
    val data = NetworkRequest.requestParentId()
    // The toast shows the cloud's message, or null if the exception is not a ResultException. The
    // early return means neither the permissions nor the main screen follow.
    data.exceptionOrNull()?.let {
        toast((it as? ResultException)?.msg)
        return
    }
    // Only the first entry's id is saved. With an empty list nothing is saved, but the permission
    // step still runs.
    data.getOrNull()?.data?.firstOrNull()?.let {
        SharedPrefrenceUtils.saveString("parentId", it.id)
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", false)
    }
    // The user id comes from the stored preference, not from a parameter; a missing or non-string
    // value is sent as an empty string.
    requestUserPermissionCoroutine(SharedPrefrenceUtils.getObject(SpConfig.USERID) as? String)
}

/** The permission tree sets the flags of PermissionPath (as V2LoginActivity's action 10000), then opens the main screen. */
internal suspend fun LoginViewModel.requestUserPermissionCoroutine(userId: String?) {
    val data = NetworkRequest.requestUserPermission(userId.orEmpty())
    // A failed permission request stops here, so the flags keep their previous values and the main
    // screen is not opened.
    data.exceptionOrNull()?.let {
        toast((it as? ResultException)?.msg)
        return
    }
    // Every tab, page and button group is cleared before the grants below, because the grants only
    // ever set flags to true. Without this, an account would keep flags granted to the one signed
    // in before it. The account-type flags are not touched here.
    setTabDefault(); setOwnerMonitorDefault(); setOwnerMonitorProjectDefault(); setOwnerMonitorDeviceDefault()
    setOwnerMonitorDATALOGGERDefault(); setOwnerWaringDefault(); setDealerProjectDefault(); setDealerDeviceDefault()
    setDealerDataloggerDefault(); setDealerListDefault(); setOwnerListDefault(); setDealerWaringDefault()
    // Only top nodes, their children and those children's buttons are read; a route that matches
    // no branch sets nothing.
    for (top in data.getOrNull()?.data.orEmpty()) {
        when (top.controlRouter) {
            "EVAppMonitor" -> DEALER_EV_MONITOR = true
            "EVAppUser" -> DEALER_EV_USER = true
            "EVAppWarnning" -> DEALER_EV_WARNING = true
            "appMonitor" -> OWNER_APP_MONITOR = true
            "appWarnning" -> OWNER_APP_WARNING = true
        }
        for (child in top.children.orEmpty()) {
            grantChild(child.controlRouter)
            child.button.orEmpty().forEach { grantButton(it.controlRouter) }
        }
    }
    // Posted only after every flag has been set.
    gotoMainActivity.value = true
}

internal suspend fun LoginViewModel.getUserAccountByPNCoroutine(pn: String) {
    val data = NetworkRequest.getUserAccountByPN(pn)
    // A failure is toasted, and accountInfo still receives the null from getOrNull, so observers
    // see a null account.
    data.exceptionOrNull()?.let { toast((it as? ResultException)?.msg) }
    accountInfo.value = data.getOrNull()?.data
}

private fun toast(message: String?) {
    // The application object serves as the context, so this works from the view model without a
    // screen reference.
    ToastUtils.showToastSHORT(SmartLinkApplication.mApplication, message)
}

/**
 * Maps a child node's route to the page flag it grants. A null or unknown route changes nothing,
 * and no flag is ever cleared here.
 */
internal fun grantChild(route: String?) {
    when (route) {
        "monitorOverview" -> OWNER_MONITOR_OVERVIEW = true
        "monitorProject" -> OWNER_MONITOR_PROJECT = true
        "monitorDevice" -> OWNER_MONITOR_DEVICE = true
        "monitorDatalogger" -> OWNER_MONITOR_DATALOGGER = true
        "EVMonitorProject" -> DEALER_EV_MONITOR_PROJECT = true
        "EVMonitorDevice" -> DEALER_EV_MONITOR_DEVICE = true
        "EVMonitorDatalogger" -> DEALER_EV_MONITOR_DATALOGGER = true
        "userDealer" -> DEALER_EV_USER_DEALER = true
        "userOwner" -> DEALER_EV_USER_OWNER = true
        "EVWarningList" -> DEALER_EV_WARNING_LIST = true
        "EVWarningStraegy" -> DEALER_EV_WARNING_STRATEGY = true
        "EVWarningPush" -> DEALER_EV_WARNING_PUSH = true
    }
}

/**
 * Maps a button's route to its action flag in the same way: it only sets flags to true and skips
 * null or unmatched routes. For example, "EVMonitorDeviceDebug" sets
 * DEALER_EV_MONITOR_DEVICE_DEBUG.
 */
internal fun grantButton(route: String?) {
    when (route) {
        "monitorAddProject" -> OWNER_MONITOR_CREATE_PROJECT = true
        "monitorDeleteProject" -> OWNER_MONITOR_DELETE_PROJECT = true
        "monitorEditProject" -> OWNER_MONITOR_EDIT_PROJECT = true
        "monitorProjectMap" -> OWNER_MONITOR_PROJECT_MAP = true
        "monitorAddDevice" -> OWNER_MONITOR_CREATE_DEVICE = true
        "monitorDeleteDevice" -> OWNER_MONITOR_DELETE_DEVICE = true
        "monitorEditDevice" -> OWNER_MONITOR_EDIT_DEVICE = true
        "monitorDeviceControl" -> OWNER_MONITOR_DEVICE_CONTROL = true
        "monitorDeleteDatalogger" -> OWNER_MONITOR_DELETE_DATALOGGER = true
        "monitorEditDatalogger" -> OWNER_MONITOR_EDIT_DATALOGGER = true
        "monitorRebootDatalogger" -> OWNER_MONITOR_REBOOT_DATALOGGER = true
        "EVMonitorAddProject" -> DEALER_EV_MONITOR_CREATE_PROJECT = true
        "EVMonitorDeleteProject" -> DEALER_EV_MONITOR_DELETE_PROJECT = true
        "EVMonitorEditProject" -> DEALER_EV_MONITOR_EDIT_PROJECT = true
        "EVMonitorAddDevice" -> DEALER_EV_MONITOR_DEVICE_CREATE = true
        "EVMonitorDeleteDevice" -> DEALER_EV_MONITOR_DEVICE_DELETE = true
        "EVMonitorDeviceDebug" -> DEALER_EV_MONITOR_DEVICE_DEBUG = true
        "EVMonitorEditDevice" -> DEALER_EV_MONITOR_DEVICE_EDIT = true
        "EVMonitorDeviceRecord" -> DEALER_EV_MONITOR_DEVICE_RECORD = true
        "EVMonitorDeviceControl" -> DEALER_EV_MONITOR_DEVICE_CONTROL = true
        "EVMonitorDataloggerAssign" -> DEALER_EV_MONITOR_DATALOGGER_ASSIGN = true
        "EVMonitorDataloggerOrderAssign" -> DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = true
        "EVMonitorDataloggerImport" -> DEALER_EV_MONITOR_DATALOGGER_IMPORT = true
        "EVMonitorRebootDatalogger" -> DEALER_EV_MONITOR_DATALOGGER_REBOOT = true
        "EVMonitorResetDatalogger" -> DEALER_EV_MONITOR_DATALOGGER_RESET = true
        "EVDealerRecord" -> DEALER_EV_USER_DEALER_RECORD = true
        "EVCreateDealer" -> DEALER_EV_USER_DEALER_CREATE = true
        "EVDeleteDealer" -> DEALER_EV_USER_DEALER_DELETE = true
        "EVResetPwdDealer" -> DEALER_EV_USER_DEALER_RESET = true
        "EVUserEnableOrDisable" -> DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = true
        "EVOwnerRecord" -> DEALER_EV_USER_OWNER_RECORD = true
        "EVResetPwdOwner" -> DEALER_EV_USER_OWNER_RESET = true
        "EVOwnerEnableOrDisable" -> DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = true
    }
}
