/*
 * Loads the home project list for a user (id 49) and the personal-center data (id 3). Each case
 * sets its own service: the plain base URL for the list, and that URL with Constants.PPR appended
 * for the personal center. iService is assigned only inside those cases, so it stays null until
 * getData runs one of them.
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class HomeModel implements ICommonModel {

    private NetManager netManager = NetManager.getNetManager();
    private IService iService ;
    @Override
    public void getData(Context context, int st, ICommonPresenter mPresenter, Object... obj) {
        switch (st){
            case 49://项目列表
                iService = NetManager.getNetService(UrlConstant.isUrl());
                Map<String,Object> proj = new HashMap<>();
                proj.put("zoneId","home");
                // obj[0] is the user id; zoneId is always "home".
                proj.put("userId",obj[0]);
                netManager.netWork(iService.HomeList(proj),mPresenter,st);
                break;
            //个人中心
            case 3:
                iService = NetManager.getNetService(UrlConstant.isUrl()+Constants.PPR);
                // Account and password come from SharedPrefrenceUtils rather than from obj, so
                // this request uses whatever values were stored last.
                String name =  SharedPrefrenceUtils.getString(SpConfig.user);
                String password =  SharedPrefrenceUtils.getString(SpConfig.password);
                // JsonUtil works through static calls: the fields are added first, then getBody is
                // asked for the request body.
                JsonUtil.add("account", name);
                JsonUtil.add("password", password);
                RequestBody body = JsonUtil.getBody();
                netManager.netWork(iService.Mine(body),mPresenter,st);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int st,  int loadType,ICommonPresenter mPresenter, Object... obj) {

    }
}
