/*
 * Sends collector requests chosen by cmd: 21 queries by pn, and 25 registers a collector from a
 * JSON body. Other cmd values do nothing. Each call goes to NetManager together with the presenter
 * and cmd.
 */
package com.example.smartlink.Model;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.ParamMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCollectorModel implements ICommonModel {
    private NetManager netManager=NetManager.getNetManager();
    private IService iService= NetManager.mIService;
    /**
     * Reused across calls; case 25 overwrites it before sending.
     */
    private RequestBody body;
    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 21:
                // ParamMap is used through static calls, so it is reset before this request's keys
                // are added. The map returned by the last add is the one sent.
                ParamMap.clears();
                ParamMap map=ParamMap.add("pn",data[0]);
                netManager.netWork(iService.JiaoDevice(map),iCommonPresenter,cmd);
                break;
            case 25:
                // Expects data as pn, pid, alias, address and timezone at indices 0 to 4. The
                // address goes into the nested extra object and the rest sit at top level.
                JSONObject jsonObject=new JSONObject();
                JSONObject extraObject=new JSONObject();

                try {
                    jsonObject.put("pn",data[0]);
                    jsonObject.put("pid",data[1]);
                    jsonObject.put("alias",data[2]);
                    jsonObject.put("timezone",data[4]);
                    extraObject.put("address",data[3]);
                    // Town, city, province and country are sent as empty strings, and lon and lat
                    // are fixed text values, not taken from data.
                    extraObject.put("town","");
                    extraObject.put("city","");
                    extraObject.put("province","");
                    extraObject.put("country","");
                    extraObject.put("lon","113.92372865699001");
                    extraObject.put("lat","22.513368903686324");
                    jsonObject.put("extra",extraObject);
                    body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                netManager.netWork(iService.AddCollector(body),iCommonPresenter,cmd);
        }
    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
