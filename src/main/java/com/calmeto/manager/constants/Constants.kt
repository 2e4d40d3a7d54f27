package com.calmeto.manager.constants

/** Alarm state shared by the main tabs and the alarm page. */
object Constants {
    /** The account has unhandled device alarms (from the alarm socket). */
    var deviceAlarm = false

    /** The account has unhandled strategy alarms (from the alarm socket). */
    var strategyAlarm = false

    /** The alarm page's selected tab: 0 device alarms, 1 strategy alarms. */
    var alarmIndex = 0

    /** Alarm socket messages counted since the last refresh. */
    var alarmNumber = 0
}
