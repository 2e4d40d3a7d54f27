/*
 * Fetches the account details for type 3 from the base URL plus Constants.PPR. It takes the
 * account and password from shared preferences rather than from args. The call goes to the shared
 * NetManager with the presenter and the type. Other types send nothing, and getDataWithLoadType is
 * empty.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import okhttp3.RequestBody;

public class MineModel implements ICommonModel {

    private NetManager manager;
    private IService service;


    {
        manager = NetManager.getNetManager();

    }

    @Override
    public void getData(Context context, int type, ICommonPresenter presenter, Object[] args) {

        service = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);

        RequestBody requestBody;
        switch (type){
            case 3:
                // The request uses whatever was last saved under SpConfig.user and
                // SpConfig.password, and args is not read.
                String accountName = SharedPrefrenceUtils.getString(SpConfig.user);
                String password = SharedPrefrenceUtils.getString(SpConfig.password);
                JsonUtil.add("account", accountName);
                JsonUtil.add("password", password);

                // The body is built through JsonUtil's static calls, as in LoginModle's login
                // case.
                requestBody = JsonUtil.getBody();
                manager.netWork(service.Mine(requestBody), presenter, type);
                break;


        }

    }

    @Override
    public void getDataWithLoadType(Context context, int type, int loadType, ICommonPresenter presenter, Object[] args) {

    }


}
