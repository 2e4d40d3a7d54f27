/*
 * Handles single-collector requests chosen by cmd. cmd 16 loads project details by an Integer id,
 * 17 loads a collector and 19 deletes one, both by a String key, and 29 updates a collector's
 * alias. Any other cmd does nothing. The data elements are cast directly, so passing the wrong
 * type fails with a ClassCastException.
 */
package com.example.smartlink.Model;

import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectorModel implements ICommonModel {
    private NetManager manager=NetManager.getNetManager();
    private IService service=NetManager.mIService;
    /**
     * Reused across calls; case 29 overwrites it before sending.
     */
    private RequestBody body;

    @Override
    public void getData(int cmd, ICommonPresenter iCommonPresenter, Object[] data) {
        switch (cmd){
            case 16:
                manager.netWork(service.ProjectMessage((Integer) data[0]),iCommonPresenter,cmd);
                break;
            case 17:
                manager.netWork(service.Collector((String) data[0]),iCommonPresenter,cmd);
                break;
            case 19:
                manager.netWork(service.DeleteCollector(((String) data[0])),iCommonPresenter,cmd);
                break;
            case 29:
                // data[0] must be a BaseInfo wrapping a CollectorInfo, and data[1] is the new
                // alias. Every other field is copied from that record, so the body repeats the
                // stored values alongside the new alias.
                CollectorInfo collectorInfo=((CollectorInfo)(((BaseInfo) data[0]).data));
                JSONObject jsonObject=new JSONObject();
                JSONObject extraObject=new JSONObject();
                JSONObject protocolsObject=new JSONObject();
                try {
                    jsonObject.put("alias",data[1]);
                    // extraObject is added before it is filled, and the same goes for
                    // protocolsObject. org.json keeps the reference, so the later puts still
                    // appear in the serialized body.
                    jsonObject.put("extra",extraObject);
                    extraObject.put("address",collectorInfo.extra.address);
                    extraObject.put("lat",collectorInfo.extra.lat);
                    extraObject.put("lon",collectorInfo.extra.lon);
                    jsonObject.put("pid",collectorInfo.pid);
                    jsonObject.put("pn",collectorInfo.pn);
                    jsonObject.put("protocols",protocolsObject);
                    // Protocols are sent as a single entry under the key "1".
                    protocolsObject.put("1",collectorInfo.protocols.string);
                    jsonObject.put("timezone",collectorInfo.timezone);
                    body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The pn is passed as a separate argument besides the body.
                manager.netWork(service.upDataCollector(collectorInfo.pn,body),iCommonPresenter,cmd);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(int cmd, int loadType, ICommonPresenter iCommonPresenter, Object[] data) {

    }
}
