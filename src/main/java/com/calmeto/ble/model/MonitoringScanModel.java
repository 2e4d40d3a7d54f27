/*
 * Maps each request number to one call on the network service and hands that call to NetManager
 * together with the presenter and the same number, so the result can be matched to its request.
 * getData fetches the service on every call from UrlConstant.isUrl, then reads the argument from
 * objects: PN and version path go through String.valueOf, device codes are cast to int.
 * getDataWithLoadType does nothing.
 */
package com.calmeto.ble.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

/**
 * Requests of the local monitoring over BLE (DataInfoWebViewActivity): the datalogger's details
 * (1001 logged in, 1002 without an account; pn), the adaption script (1008; devcode), the H5
 * package's version (1009) and the package itself (1010; versionPath), the device's protocol XML
 * (1011; devcode), and the protocol's important parameters, parameter groups and control groups
 * (1012, 1013, 1014; devcode).
 */
public class MonitoringScanModel implements ICommonModel {
    /**
     * One shared NetManager instance runs every request of this model.
     */
    private NetManager netManager = NetManager.getNetManager();

    @Override
    public void getData(Context context, int which_api, ICommonPresenter iCommonPresenter, Object... objects) {
        // Fetched on each call, so the service follows whatever UrlConstant.isUrl returns at that
        // moment.
        IService service = NetManager.getNetService(UrlConstant.isUrl());
        // A number with no case sends no request, so the presenter gets no answer.
        switch (which_api) {
            case 1001:
                // String.valueOf turns a null argument into the text "null" instead of failing.
                netManager.netWork(service.getLocalModeCollector(String.valueOf(objects[0])), iCommonPresenter, which_api);
                break;
            case 1002:
                netManager.netWork(service.getLocalModeCollectorPub(String.valueOf(objects[0])), iCommonPresenter, which_api);
                break;
            case 1008:
                // The (int) cast unboxes, so objects[0] must be an Integer; any other type throws
                // ClassCastException.
                netManager.netWork(service.getLocalModeAdaptionPath((int) objects[0]), iCommonPresenter, which_api);
                break;
            case 1009:
                // The version request takes no argument.
                netManager.netWork(service.getLocalModeJsVersion(), iCommonPresenter, which_api);
                break;
            case 1010:
                netManager.netWork(service.getLocalModeJsDownload(String.valueOf(objects[0])), iCommonPresenter, which_api);
                break;
            case 1011:
                netManager.netWork(service.getLocalModeAdaptionDownload((int) objects[0]), iCommonPresenter, which_api);
                break;
            case 1012:
                netManager.netWork(service.getLocalModeImportantParameters((int) objects[0]), iCommonPresenter, which_api);
                break;
            case 1013:
                netManager.netWork(service.getLocalModeParameterGroups((int) objects[0]), iCommonPresenter, which_api);
                break;
            case 1014:
                netManager.netWork(service.getLocalModeControlGroups((int) objects[0]), iCommonPresenter, which_api);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int which_api, int loadType, ICommonPresenter iCommonPresenter, Object... objects) {
    }
}
