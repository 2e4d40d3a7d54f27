/*
 * Turns request ids from the monitoring tab into network calls: each id selects a service method,
 * fills a parameter map from params by position, and passes the call to NetManager.netWork with
 * the presenter and the same id. Replies reach the presenter tagged with that id. The weather
 * request goes to a separate service; every other request uses the one chosen by
 * UrlConstant.isUrl() at call time.
 */
package com.calmeto.smartvalue.homepage;

import android.content.Context;

import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests of the monitoring tab and its overview. params carries the arguments by position.
 */
public class HomePageModel implements ICommonModel {
    /**
     * One shared NetManager runs every call this model makes.
     */
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;

    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {
        // The service is fetched again on every request, so a change in UrlConstant.isUrl()
        // applies to the next call. The initial value above is always replaced before use.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        // A new map per call keeps values from one request out of the next.
        Map<String, Object> map = new HashMap<>();
        switch (requestId) {
            case 62://是否有项目  params: userId
                // params must hold at least as many values as the case reads, or indexing throws
                // ArrayIndexOutOfBoundsException.
                map.put("userId", params[0]);
                manager.netWork(iService.isHasItemPPrBody(map), mPresenter, requestId);
                break;
            case 107://统计项目
                // Cases 107 to 109 send an empty map.
                manager.netWork(iService.getItemStatistics(map), mPresenter, requestId);
                break;
            case 108://统计设备
                manager.netWork(iService.getDevTypeStatistics(map), mPresenter, requestId);
                break;
            case 109://设备运行实况
                manager.netWork(iService.getDeviceStatusInfo(map), mPresenter, requestId);
                break;
            case 110://设备新增  params: type (0 day, 1 month, 2 year, 3 total), date
                // Example: params (1, date) sends type 1 with that date, which by the comment
                // above is the month view.
                map.put("type", params[0]);
                map.put("date", params[1]);
                manager.netWork(iService.getDeviceAdditions(map), mPresenter, requestId);
                break;
            case 187://广告
                // Both notice requests send the same fixed value under the key android.
                map.put("android", "android0000");
                manager.netWork(iService.newAndroidAdvertisingPublish(map), mPresenter, requestId);
                break;
            case 188://系统公告
                map.put("android", "android0000");
                manager.netWork(iService.newAndroidSysNotice(map), mPresenter, requestId);
                break;
            case 222://天气  params: latitude, longitude, type, userId
                map.put("lat", params[0]);
                map.put("lng", params[1]);
                map.put("type", params[2]);
                map.put("userId", params[3]);
                // Weather uses a service built from UrlConstant.isWeatherUrl(), not the iService
                // set above.
                manager.netWork(NetManager.getNetService(UrlConstant.isWeatherUrl()).getWeather(map), mPresenter, requestId);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {

    }
}
