/*
 * Applies the permission tree returned for the user the app now acts as to the shared permission
 * flags. IotPermissionCallBack passes the received list to grantPermissions and only then tells
 * the view, so the view reads flags that are already updated. grantPermissions first resets every
 * flag group with its set...Default function. It then walks the tree and switches on the flag that
 * ROUTES maps to each node and button router. Routers missing from ROUTES are ignored.
 */
package com.calmeto.newvalue.user.presenter

import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.android.network.rx.DefaultDialogCallBack
import com.calmeto.manager.constants.*
import com.calmeto.newvalue.user.contact.DetailContact
import com.selrivia.datalibrary.PermissionInfo
import kotlin.reflect.KMutableProperty0

/**
 * The permission tree of the user the app now acts as: its flags are set, then the view goes on.
 */
class IotPermissionCallBack(context: Context, val presenter: DetailPresenter, val view: DetailContact.DetailView) :
    DefaultDialogCallBack<ArrayList<PermissionInfo>>(context, view) {
    override fun onSuccess(response: ArrayList<PermissionInfo>) {
        // Flags must be set before view.iotPermission() runs, since the view goes on right after.
        grantPermissions(response)
        view.iotPermission()
    }

    override fun onError(response: com.calmeto.manager.constants.BasicResponse<ArrayList<PermissionInfo>>) {
        // An error only shows the message; grantPermissions is not called, so the flags stay as
        // they were.
        if (response.message != null) ToastUtils.showShort(response.message)
    }

    @Throws(Exception::class)
    override fun onFailure(e: Throwable?, netWork: Boolean) {
    }
}

/** The flag each control router of the permission tree turns on (tabs, pages and buttons). */
private val ROUTES: Map<String, KMutableProperty0<Boolean>> = mapOf(
    "EVAppMonitor" to ::DEALER_EV_MONITOR, "EVAppUser" to ::DEALER_EV_USER, "EVAppWarnning" to ::DEALER_EV_WARNING,
    "appMonitor" to ::OWNER_APP_MONITOR, "appWarnning" to ::OWNER_APP_WARNING,
    "monitorOverview" to ::OWNER_MONITOR_OVERVIEW, "monitorProject" to ::OWNER_MONITOR_PROJECT,
    "monitorAddProject" to ::OWNER_MONITOR_CREATE_PROJECT, "monitorDeleteProject" to ::OWNER_MONITOR_DELETE_PROJECT,
    "monitorEditProject" to ::OWNER_MONITOR_EDIT_PROJECT, "monitorProjectMap" to ::OWNER_MONITOR_PROJECT_MAP,
    "monitorDevice" to ::OWNER_MONITOR_DEVICE, "monitorAddDevice" to ::OWNER_MONITOR_CREATE_DEVICE,
    "monitorDeleteDevice" to ::OWNER_MONITOR_DELETE_DEVICE, "monitorEditDevice" to ::OWNER_MONITOR_EDIT_DEVICE,
    "monitorDeviceControl" to ::OWNER_MONITOR_DEVICE_CONTROL, "monitorDatalogger" to ::OWNER_MONITOR_DATALOGGER,
    "monitorDeleteDatalogger" to ::OWNER_MONITOR_DELETE_DATALOGGER, "monitorEditDatalogger" to ::OWNER_MONITOR_EDIT_DATALOGGER,
    "monitorRebootDatalogger" to ::OWNER_MONITOR_REBOOT_DATALOGGER,
    "EVMonitorProject" to ::DEALER_EV_MONITOR_PROJECT, "EVMonitorAddProject" to ::DEALER_EV_MONITOR_CREATE_PROJECT,
    "EVMonitorDeleteProject" to ::DEALER_EV_MONITOR_DELETE_PROJECT, "EVMonitorEditProject" to ::DEALER_EV_MONITOR_EDIT_PROJECT,
    "EVMonitorDevice" to ::DEALER_EV_MONITOR_DEVICE, "EVMonitorAddDevice" to ::DEALER_EV_MONITOR_DEVICE_CREATE,
    "EVMonitorDeleteDevice" to ::DEALER_EV_MONITOR_DEVICE_DELETE, "EVMonitorDeviceDebug" to ::DEALER_EV_MONITOR_DEVICE_DEBUG,
    "EVMonitorEditDevice" to ::DEALER_EV_MONITOR_DEVICE_EDIT, "EVMonitorDeviceRecord" to ::DEALER_EV_MONITOR_DEVICE_RECORD,
    "EVMonitorDeviceControl" to ::DEALER_EV_MONITOR_DEVICE_CONTROL, "EVMonitorDatalogger" to ::DEALER_EV_MONITOR_DATALOGGER,
    "EVMonitorDataloggerAssign" to ::DEALER_EV_MONITOR_DATALOGGER_ASSIGN,
    "EVMonitorDataloggerOrderAssign" to ::DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN,
    "EVMonitorDataloggerImport" to ::DEALER_EV_MONITOR_DATALOGGER_IMPORT,
    "EVMonitorRebootDatalogger" to ::DEALER_EV_MONITOR_DATALOGGER_REBOOT,
    "EVMonitorResetDatalogger" to ::DEALER_EV_MONITOR_DATALOGGER_RESET,
    "userDealer" to ::DEALER_EV_USER_DEALER, "EVDealerRecord" to ::DEALER_EV_USER_DEALER_RECORD,
    "EVCreateDealer" to ::DEALER_EV_USER_DEALER_CREATE, "EVDeleteDealer" to ::DEALER_EV_USER_DEALER_DELETE,
    "EVResetPwdDealer" to ::DEALER_EV_USER_DEALER_RESET, "EVUserEnableOrDisable" to ::DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE,
    "userOwner" to ::DEALER_EV_USER_OWNER, "EVOwnerRecord" to ::DEALER_EV_USER_OWNER_RECORD,
    "EVResetPwdOwner" to ::DEALER_EV_USER_OWNER_RESET, "EVOwnerEnableOrDisable" to ::DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE,
    "EVWarningList" to ::DEALER_EV_WARNING_LIST, "EVWarningStraegy" to ::DEALER_EV_WARNING_STRATEGY,
    "EVWarningPush" to ::DEALER_EV_WARNING_PUSH
)

/**
 * Sets the permission flags from a permission tree (a list of PermissionInfo): all of them off,
 * then on for each router the tree holds (its nodes, their children and their buttons).
 */
fun grantPermissions(tree: List<*>) {
    // All twelve groups are reset first, so flags from an earlier tree give way to the defaults
    // before this tree is applied.
    setTabDefault()
    setOwnerMonitorDefault()
    setOwnerMonitorProjectDefault()
    setOwnerMonitorDeviceDefault()
    setOwnerMonitorDATALOGGERDefault()
    setOwnerWaringDefault()
    setDealerProjectDefault()
    setDealerDeviceDefault()
    setDealerDataloggerDefault()
    setDealerListDefault()
    setOwnerListDefault()
    setDealerWaringDefault()
    // Depth first: a node's own router, then its buttons, then its children, and a null list ends
    // that branch. Example: node appMonitor, with child monitorDevice whose button is
    // monitorAddDevice, turns on OWNER_APP_MONITOR, OWNER_MONITOR_DEVICE and
    // OWNER_MONITOR_CREATE_DEVICE.
    fun walk(nodes: List<PermissionInfo>?) {
        nodes?.forEach { node ->
            ROUTES[node.controlRouter]?.set(true)
            // Buttons set flags but are not descended into.
            node.button?.forEach { ROUTES[it.controlRouter]?.set(true) }
            walk(node.children)
        }
    }
    // Entries that are not PermissionInfo are dropped, so a list of plain JSON maps sets no flag
    // beyond the defaults.
    walk(tree.filterIsInstance<PermissionInfo>())
}
