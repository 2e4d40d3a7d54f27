package com.calmeto.smartvalue.monitoring.project;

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
 * Requests of the project list page (ProjectFragment): the business and project types of the
 * user (63, 64), the project counts by state (65), the paged project list of an owner's group
 * (66) or of every project the account sees (221), deleting a project (67) and the user's group
 * (86). An empty filter value ("") means all and is left out of the request.
 */
public class ProjectModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    public ProjectModel() {
        netManager = NetManager.getNetManager();
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (action) {
            case 63:    //getBusinessListByUserId: values userId
                netManager.netWork(iService.getBusinessListByUserIdPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 64:    //the project types: values userId
                netManager.netWork(iService.getItemTypeListByUserIdPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 65: {  //getStatusStatistics: values parentId, businessId, itemType
                Map<String, Object> map = new HashMap<>();
                put(map, "parentId", values[0]);
                put(map, "businessId", values[1]);
                put(map, "itemType", values[2]);
                netManager.netWork(iService.getStatusStatisticsPPrBody(MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map))), iCommonPresenter, action);
                break;
            }
            case 67:    //delProject: values itemId
                netManager.netWork(iService.delProjectPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 86: {  //itemGroupListOfCreate: values itemGroupName
                Map<String, Object> map = new HashMap<>();
                put(map, "itemGroupName", values[0]);
                netManager.netWork(iService.itemGroupListOfCreatePPrBody(map), iCommonPresenter, action);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> paging = new HashMap<>();
        paging.put("current", values[0]);
        paging.put("size", 15);
        Map<String, Object> map = new HashMap<>();
        switch (action) {
            case 66:    //getInfoByParams: values page, parentId, itemName, businessId, itemType, itemStatus
                put(map, "parentId", values[1]);
                put(map, "itemName", values[2]);
                put(map, "businessId", values[3]);
                put(map, "itemType", values[4]);
                put(map, "itemStatus", values[5]);
                netManager.netWork(iService.getInfoByParamsPPrBody(MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map)), paging), iCommonPresenter, action, loadType);
                break;
            case 221:   //every project the account sees: values page, itemName, businessId, itemType, itemStatus
                put(map, "itemName", values[1]);
                put(map, "businessId", values[2]);
                put(map, "itemType", values[3]);
                put(map, "itemStatus", values[4]);
                netManager.netWork(iService.getInfoByParamsOfUserPPrBody(MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), map)), paging), iCommonPresenter, action, loadType);
                break;
            default:
                break;
        }
    }

    /** Puts the value as text, unless it is null or empty (no filter). */
    private static void put(Map<String, Object> map, String key, Object value) {
        if (value != null && !"".equals(String.valueOf(value))) {
            map.put(key, String.valueOf(value));
        }
    }
}
