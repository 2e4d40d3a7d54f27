/*
 * Requests energy and power statistics at three scopes (the whole account, one plant, one device),
 * plus the details from getTDPenergyDetail and a socket's energy details. Each is routed through
 * the shared NetManager with the caller's presenter and request id. getData builds the service
 * from UrlConstant.isUrl(), then the switch maps each request id to one service call and its own
 * fixed order of positional params, so callers must match the order of the case they use. Most
 * calls send a map of parameters; only id 207 sends a JSON body.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectricityStatisticsModel implements ICommonModel {

    private NetManager manager;
    private IService iService;

    public ElectricityStatisticsModel(){
        manager = NetManager.getNetManager();
        iService = NetManager.mIService;
    }


    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {
        iService = NetManager.getNetService(UrlConstant.isUrl());
        Map<String, Object> map = null;
        RequestBody body = null;
        JSONObject json = null;
        switch (requestId) {
            case 126://月发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                // type is fixed at 1 for the account-wide requests 125 to 127, while the device
                // requests 133 to 136 send it only when the caller gives one.
                map.put("type", 1);
                manager.netWork(iService.getEnergyMonthPerDay(map), mPresenter, requestId);
                break;
            case 186://获取用能统计
                HashMap<String, Object> tdpEnergyDetail = new HashMap<>();
                // The date key follows dateType in params[0]: 1 gives dayDate, 2 monthDate and 3
                // yearDate. Any other value falls back to dayDate but is still sent as dateType,
                // so params[0] = 2 sends params[1] under monthDate.
                String s = "dayDate";
                // toString() lets params[0] be an Integer or a String; a null there throws
                // NullPointerException.
                if (!"1".equals(params[0].toString())) {
                    if ("2".equals(params[0].toString())) {
                        s = "monthDate";
                    } else if ("3".equals(params[0].toString())) {
                        s = "yearDate";
                    }
                }
                tdpEnergyDetail.put("dateType", params[0]);
                tdpEnergyDetail.put(s, params[1]);
                tdpEnergyDetail.put("devaddr", params[2]);
                tdpEnergyDetail.put("devcode", params[3]);
                tdpEnergyDetail.put("pn", params[4]);
                tdpEnergyDetail.put("sn", params[5]);
                manager.netWork(iService.getTDPenergyDetail(tdpEnergyDetail), mPresenter, requestId);
                break;
            case 207://获取插座统计
                json = new JSONObject();
                try {
                    // Positions here start devcode, devaddr, sn, pn, unlike case 186. dayDate is
                    // sent whatever dateType params[4] holds.
                    json.put("devcode", params[0]).put("devaddr", params[1]).put("sn", params[2]).put("pn", params[3])
                            .put("dateType", params[4]).put("dayDate", params[5]).put("socketOrder", params[6]);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
                    manager.netWork(iService.getSocketEnergyDetail(body), mPresenter, requestId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 127://年发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("type", 1);
                manager.netWork(iService.getEnergyYearPerMonth(map), mPresenter, requestId);
                break;
            case 128://总发电量
                // The only request here that sends no parameters.
                manager.netWork(iService.getEnergyTotalPerYear(), mPresenter, requestId);
                break;
            case 125://一天最大发电功率
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("type", 1);
                manager.netWork(iService.getOutputPowerOneDay(map), mPresenter, requestId);
                break;
            //电站
            case 130://月发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                // Plant requests 129 to 132 send plantId in place of the fixed type; case 132 has
                // no date, so it reads plantId from params[0].
                map.put("plantId", params[1]);
                manager.netWork(iService.getEnergyMonthPerDayProject(map), mPresenter, requestId);
                break;
            case 131://年发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("plantId", params[1]);
                manager.netWork(iService.getEnergyYearPerMonthProject(map), mPresenter, requestId);
                break;
            case 132://总发电量
                map = new HashMap<>();
                map.put("plantId", params[0]);
                manager.netWork(iService.getEnergyTotalPerYearProject(map), mPresenter, requestId);
                break;
            case 129://一天最大发电功率
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("plantId", params[1]);
                manager.netWork(iService.getOutputPowerOneDayProject(map), mPresenter, requestId);
                break;
            //设备
            case 133://一天最大发电功率
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("devaddr", params[1]);
                map.put("devcode", params[2]);
                map.put("pn", params[3]);
                map.put("sn", params[4]);
                // params[5] must exist even when null, or the read throws
                // ArrayIndexOutOfBoundsException; a null leaves type out of the map.
                if (params[5] != null) {
                    map.put("type",params[5]);
                }
                manager.netWork(iService.getOutputPowerOneDayDevice(map), mPresenter, requestId);
                break;
            case 134://月发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("devaddr", params[1]);
                map.put("devcode", params[2]);
                map.put("pn", params[3]);
                map.put("sn", params[4]);
                if (params[5] != null) {
                    map.put("type",params[5]);
                }
                manager.netWork(iService.getEnergyMonthPerDayDevice(map), mPresenter, requestId);
                break;
            case 135://年发电量
                map = new HashMap<>();
                map.put("date", params[0]);
                map.put("devaddr", params[1]);
                map.put("devcode", params[2]);
                map.put("pn", params[3]);
                map.put("sn", params[4]);
                if (params[5] != null) {
                    map.put("type",params[5]);
                }
                manager.netWork(iService.getEnergyYearPerMonthDevice(map), mPresenter, requestId);
                break;
            case 136://总发电量
                map = new HashMap<>();
                // With no date, every field moves down one place, so the optional type is read
                // from params[4].
                map.put("devaddr", params[0]);
                map.put("devcode", params[1]);
                map.put("pn", params[2]);
                map.put("sn", params[3]);
                if (params[4] != null) {
                    map.put("type",params[4]);
                }
                manager.netWork(iService.getEnergyTotalPerYearDevice(map), mPresenter, requestId);
                break;
        }
    }

    /**
     * Does nothing.
     */
    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {

    }

}
