/*
 * Sends the datalogger details screen's requests through the shared NetManager and picks the
 * IService call by action code. getData turns its first value into the PN for the single-value
 * actions and builds a JSON body for deleting one device. getDataWithLoadType handles only the
 * paged device list. Replies reach the presenter with the same action and, for pages, the load
 * type, so the caller can tell them apart.
 */
package com.calmeto.smartvalue.monitoring.device.data_collector;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of DataCollectorDetailsActivity, all for one datalogger PN: its details (90), restart
 * (91), factory restore (217), deleting it (88), its devices paged by 10 (74) and deleting one of
 * them (81: pn, sn, devcode, devaddr).
 */
public class DataCollectorDetailsModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public DataCollectorDetailsModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
        // Fetched again on every call, so a change of UrlConstant.isUrl() applies to the next
        // request.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // Read before the switch, so calling with no values throws ArrayIndexOutOfBoundsException
        // for any action, even one the switch ignores.
        String pn = String.valueOf(values[0]);
        switch (action) {
            case 90:    //getCollectorDetails
                netManager.netWork(iService.getCollectorDetails(pn), iCommonPresenter, action);
                break;
            case 91:    //getRestartCollector
                netManager.netWork(iService.getRestartCollector(pn), iCommonPresenter, action);
                break;
            case 217:   //恢复出厂设置
                netManager.netWork(iService.restoreCollector(pn), iCommonPresenter, action);
                break;
            case 88:    //deleteDataCollectorInfo
                netManager.netWork(iService.deleteDataCollectorInfo(pn), iCommonPresenter, action);
                break;
            // The PN goes into this body as passed, not as the String made above. For example,
            // ("P1", "S1", 3, 1) serialises to pn, sn, devcode and devaddr with those four values.
            case 81: {  //deleteDeviceInfo
                Map<String, Object> map = new HashMap<>();
                map.put("pn", values[0]);
                map.put("sn", values[1]);
                map.put("devcode", values[2]);
                map.put("devaddr", values[3]);
                netManager.netWork(iService.deleteDeviceInfoPPrBody(MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map))), iCommonPresenter, action);
                break;
            }
            // Unknown actions send nothing, so the presenter never gets a reply for them.
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        if (action == 74) { //getlistTDeviceInfo: page, pn
            Map<String, Object> map = new HashMap<>();
            map.put("page", values[0]);
            // The page size is fixed and sent as text. Any other action in this method is ignored
            // and gets no reply.
            map.put("pageSize", "10");
            map.put("pn", values[1]);
            netManager.netWork(iService.getlistTDeviceInfoPPrBody(map), iCommonPresenter, action, loadType);
        }
    }
}
