package com.calmeto.manager.constants

/*
 * The permission flags of the signed-in account, set by the login's permission step (account type,
 * then the routes the cloud grants) and read by the screens to show tabs, pages and buttons.
 * Java sees getX()/setX(boolean); each setXDefault() clears one group.
 */

// The account type; the login sets one of them after this.
var ACCOUNT_TYPE_OWNER = false
    @JvmName("setACCOUNT_TYPE_OWNERValue") set
var ACCOUNT_TYPE_DEALER = false
    @JvmName("setACCOUNT_TYPE_DEALERValue") set
var ACCOUNT_TYPE_DEVICE_DEALER = false
var ACCOUNT_TYPE_ADMIN = false

// The bottom tabs.
var DEALER_EV_MONITOR = false
var DEALER_EV_USER = false
var DEALER_EV_WARNING = false
var OWNER_APP_MONITOR = false
var OWNER_APP_WARNING = false

// The owner's monitoring pages.
var OWNER_MONITOR_OVERVIEW = false
var OWNER_MONITOR_PROJECT = false
var OWNER_MONITOR_DEVICE = false
var OWNER_MONITOR_DATALOGGER = false

// The owner's project buttons.
var OWNER_MONITOR_CREATE_PROJECT = false
var OWNER_MONITOR_DELETE_PROJECT = false
var OWNER_MONITOR_EDIT_PROJECT = false
var OWNER_MONITOR_PROJECT_MAP = false

// The owner's device buttons.
var OWNER_MONITOR_CREATE_DEVICE = false
var OWNER_MONITOR_DELETE_DEVICE = false
var OWNER_MONITOR_EDIT_DEVICE = false
var OWNER_MONITOR_DEVICE_CONTROL = false

// The owner's datalogger buttons.
var OWNER_MONITOR_DELETE_DATALOGGER = false
var OWNER_MONITOR_EDIT_DATALOGGER = false
var OWNER_MONITOR_REBOOT_DATALOGGER = false

// The owner's alarm pages: the alarm tab is the only owner alarm flag, reset with the tabs.

// The dealer's project page and buttons.
var DEALER_EV_MONITOR_PROJECT = false
var DEALER_EV_MONITOR_CREATE_PROJECT = false
var DEALER_EV_MONITOR_DELETE_PROJECT = false
var DEALER_EV_MONITOR_EDIT_PROJECT = false

// The dealer's device page and buttons.
var DEALER_EV_MONITOR_DEVICE = false
var DEALER_EV_MONITOR_DEVICE_CREATE = false
var DEALER_EV_MONITOR_DEVICE_DELETE = false
var DEALER_EV_MONITOR_DEVICE_DEBUG = false
var DEALER_EV_MONITOR_DEVICE_EDIT = false
var DEALER_EV_MONITOR_DEVICE_RECORD = false
var DEALER_EV_MONITOR_DEVICE_CONTROL = false

// The dealer's datalogger page and buttons.
var DEALER_EV_MONITOR_DATALOGGER = false
var DEALER_EV_MONITOR_DATALOGGER_ASSIGN = false
var DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = false
var DEALER_EV_MONITOR_DATALOGGER_IMPORT = false
var DEALER_EV_MONITOR_DATALOGGER_REBOOT = false
var DEALER_EV_MONITOR_DATALOGGER_RESET = false

// The dealer list and its buttons.
var DEALER_EV_USER_DEALER = false
var DEALER_EV_USER_DEALER_RECORD = false
var DEALER_EV_USER_DEALER_CREATE = false
var DEALER_EV_USER_DEALER_DELETE = false
var DEALER_EV_USER_DEALER_RESET = false
var DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = false

// The owner list and its buttons.
var DEALER_EV_USER_OWNER = false
var DEALER_EV_USER_OWNER_RECORD = false
var DEALER_EV_USER_OWNER_RESET = false
var DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = false

// The dealer's alarm pages.
var DEALER_EV_WARNING_LIST = false
var DEALER_EV_WARNING_STRATEGY = false
var DEALER_EV_WARNING_PUSH = false

fun setACCOUNT_TYPE_DEALER(value: Boolean) {
    ACCOUNT_TYPE_DEALER = value
}

fun setACCOUNT_TYPE_OWNER(value: Boolean) {
    ACCOUNT_TYPE_OWNER = value
}

fun setDefault() {
    ACCOUNT_TYPE_OWNER = false
    ACCOUNT_TYPE_DEALER = false
    ACCOUNT_TYPE_DEVICE_DEALER = false
    ACCOUNT_TYPE_ADMIN = false
}

fun setTabDefault() {
    DEALER_EV_MONITOR = false
    DEALER_EV_USER = false
    DEALER_EV_WARNING = false
    OWNER_APP_MONITOR = false
    OWNER_APP_WARNING = false
}

fun setOwnerMonitorDefault() {
    OWNER_MONITOR_OVERVIEW = false
    OWNER_MONITOR_PROJECT = false
    OWNER_MONITOR_DEVICE = false
    OWNER_MONITOR_DATALOGGER = false
}

fun setOwnerMonitorProjectDefault() {
    OWNER_MONITOR_CREATE_PROJECT = false
    OWNER_MONITOR_DELETE_PROJECT = false
    OWNER_MONITOR_EDIT_PROJECT = false
    OWNER_MONITOR_PROJECT_MAP = false
}

fun setOwnerMonitorDeviceDefault() {
    OWNER_MONITOR_CREATE_DEVICE = false
    OWNER_MONITOR_DELETE_DEVICE = false
    OWNER_MONITOR_EDIT_DEVICE = false
    OWNER_MONITOR_DEVICE_CONTROL = false
}

fun setOwnerMonitorDATALOGGERDefault() {
    OWNER_MONITOR_DELETE_DATALOGGER = false
    OWNER_MONITOR_EDIT_DATALOGGER = false
    OWNER_MONITOR_REBOOT_DATALOGGER = false
}

fun setOwnerWaringDefault() {}

fun setDealerProjectDefault() {
    DEALER_EV_MONITOR_PROJECT = false
    DEALER_EV_MONITOR_CREATE_PROJECT = false
    DEALER_EV_MONITOR_DELETE_PROJECT = false
    DEALER_EV_MONITOR_EDIT_PROJECT = false
}

fun setDealerDeviceDefault() {
    DEALER_EV_MONITOR_DEVICE = false
    DEALER_EV_MONITOR_DEVICE_CREATE = false
    DEALER_EV_MONITOR_DEVICE_DELETE = false
    DEALER_EV_MONITOR_DEVICE_DEBUG = false
    DEALER_EV_MONITOR_DEVICE_EDIT = false
    DEALER_EV_MONITOR_DEVICE_RECORD = false
    DEALER_EV_MONITOR_DEVICE_CONTROL = false
}

fun setDealerDataloggerDefault() {
    DEALER_EV_MONITOR_DATALOGGER = false
    DEALER_EV_MONITOR_DATALOGGER_ASSIGN = false
    DEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN = false
    DEALER_EV_MONITOR_DATALOGGER_IMPORT = false
    DEALER_EV_MONITOR_DATALOGGER_REBOOT = false
    DEALER_EV_MONITOR_DATALOGGER_RESET = false
}

fun setDealerListDefault() {
    DEALER_EV_USER_DEALER = false
    DEALER_EV_USER_DEALER_RECORD = false
    DEALER_EV_USER_DEALER_CREATE = false
    DEALER_EV_USER_DEALER_DELETE = false
    DEALER_EV_USER_DEALER_RESET = false
    DEALER_EV_USER_DEALER_ENABLE_OR_DISABLE = false
}

fun setOwnerListDefault() {
    DEALER_EV_USER_OWNER = false
    DEALER_EV_USER_OWNER_RECORD = false
    DEALER_EV_USER_OWNER_RESET = false
    DEALER_EV_USER_OWNER_ENABLE_OR_DISABLE = false
}

fun setDealerWaringDefault() {
    DEALER_EV_WARNING_LIST = false
    DEALER_EV_WARNING_STRATEGY = false
    DEALER_EV_WARNING_PUSH = false
}
