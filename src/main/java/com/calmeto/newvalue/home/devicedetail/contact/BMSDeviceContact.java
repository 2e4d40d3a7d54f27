/*
 * Defines the battery page's MVP contract. The view gets one callback per result, and its context
 * and lifecycle owner come from IBaseView, which the activity implements. Each model call takes a
 * context, the device keys, a DefaultDialogCallBack and a LifecycleOwner. The presenter turns
 * those callbacks into the view methods.
 */
package com.calmeto.newvalue.home.devicedetail.contact;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.calmeto.android.network.rx.DefaultDialogCallBack;
import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.home.devicedetail.bean.BmsDeviceStatus;

/**
 * A battery (BMS) device: its view and model (capacity state, renaming, deleting).
 */
public class BMSDeviceContact {

    /**
     * Implemented by BMSDetailWebActivity; these three methods are called only on success.
     */
    public interface DeviceView extends IBaseView {
        void showBmsStatus(BmsDeviceStatus status);

        void editDeviceSuccess();

        void deleteDeviceSuccess();
    }

    public interface DeviceModel {
        /**
         * Each request names the device by the same four keys: pn, sn, devcode and devaddr.
         */
        void queryBmsCapacitanceInfo(Context context, String pn, String sn, int devcode, int devaddr,
                                     DefaultDialogCallBack<BmsDeviceStatus> callBack, LifecycleOwner owner);

        void deleteDevice(Context context, String pn, String sn, int devcode, int devaddr,
                          DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);

        void editDevice(Context context, String pn, String sn, int devcode, int devaddr, String deviceName,
                        DefaultDialogCallBack<Object> callBack, LifecycleOwner owner);
    }
}
