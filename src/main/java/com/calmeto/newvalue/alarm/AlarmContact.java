package com.calmeto.newvalue.alarm;

import com.calmeto.manager.constants.IBaseView;
import com.selrivia.datalibrary.AlarmItemInfo;

import java.util.List;

/**
 * The alarm lists of the Alarms tab (device alarms, strategy alarms): the view.
 */
public class AlarmContact {

    public interface AlarmView extends IBaseView {
        /** A page of device alarms; total is the count of all pages. */
        void refreshDeviceAlarm(int total, List<AlarmItemInfo> items);

        /** A page of strategy alarms; total is the count of all pages. */
        void refreshStrategyAlarm(int total, List<AlarmItemInfo> items);

        /** The alarm was ignored: it leaves the active list. */
        void ignoreSuccess();
    }
}
