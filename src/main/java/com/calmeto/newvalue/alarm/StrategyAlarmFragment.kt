package com.calmeto.newvalue.alarm

/**
 * The strategy alarms of a dealer's accounts on the Alarms tab: the device alarm list on the
 * strategy requests.
 */
class StrategyAlarmFragment : DeviceAlarmFragment() {

    override val warningType = 1

    override fun request(page: Int, handle: Boolean?, level: Int?, search: String) {
        presenter?.getStrategyAlarm(page, handle, level, search)
    }
}
