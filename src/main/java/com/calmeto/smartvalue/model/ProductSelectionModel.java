/*
 * Builds product-selection lookup requests for a numeric api id and hands each one to the shared
 * NetManager with the presenter, which receives the result under that same id. getData rebinds the
 * service to the URL from MyUtil.isUrl before every dispatch, so the instance set in the
 * constructor is replaced before use. Ids other than 117 to 120 send nothing, and
 * getDataWithLoadType does nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;

public class ProductSelectionModel implements ICommonModel {
    private IService iService;
    private NetManager netManager;

    public ProductSelectionModel(){
        netManager= NetManager.getNetManager();
        iService= NetManager.mIService;
    }
    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        iService= NetManager.getNetService(MyUtil.isUrl(context));
        switch (whichApi){
            case 119:
                netManager.netWork(iService.getAppIndustryList(), pPresenter, whichApi);
                break;
            case 120:
                netManager.netWork(iService.getbrandList(), pPresenter, whichApi);
                break;
            case 117:
                BaseQueryMap queryMap = new BaseQueryMap()
                        .add("bizType", pMS[0]);
                netManager.netWork(iService.getDeviceTypeList(queryMap), pPresenter,whichApi);
                break;
            case 118:
                BaseQueryMap queryMap1 = new BaseQueryMap();
                // pMS must hold at least five entries, and pMS[1] must be an Integer or the cast
                // throws. brand and brandId are sent only when brandId is nonzero, so pMS[1] = 0
                // gives a query with just deviceType, industryId and productNameOrId.
                if((int)pMS[1]!=0){
                    queryMap1.put("brand",pMS[0]);
                    queryMap1.put("brandId",pMS[1]);
                }
                queryMap1.put("deviceType",pMS[2]);
                queryMap1.put("industryId",pMS[3]);
                queryMap1.put("productNameOrId",pMS[4]);
                netManager.netWork(iService.getstorageList(queryMap1), pPresenter,whichApi);
                break;
        }
    }
    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
