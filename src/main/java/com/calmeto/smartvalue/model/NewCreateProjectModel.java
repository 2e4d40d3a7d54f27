/*
 * Sends the requests for creating an item. These fall into five groups: the country, province and
 * city lists; business and item types; the item group list; the default item name and the user's
 * item list; and the stored login, a file upload and the save of the new item with its attributes.
 * Three services are used. The base service and one under Constants.PPR are both built from
 * UrlConstant.isUrl() on each getData call. The file service is built once in the constructor from
 * Constants.IMG_URL plus Constants.FILE. Each case hands its call to NetManager.netWork with the
 * presenter and whatCode, so replies come back tagged with the code that asked.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.localApi.BaseQueryMap;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewCreateProjectModel implements ICommonModel {
    private NetManager manager;
    private IService service;
    private IService fileService;

    public NewCreateProjectModel() {
        manager = NetManager.getNetManager();
        // Built once per model instance, so every upload from this instance goes to the same file
        // address.
        fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    }

    @Override
    public void getData(Context context, int whatCode, ICommonPresenter presenter, Object[] params) {
        service = NetManager.getNetService(UrlConstant.isUrl());
        // Built on every call even when unused; only case 3 sends through it.
        IService pPrService = NetManager.getNetService(UrlConstant.isUrl() + Constants.PPR);
        // When this is empty, the language from com.mivovex.utils.LanguageUtil is sent instead,
        // in cases 202, 199, 200 and 201.
        String i18n = LanguageUtil.getI18n();
        switch (whatCode) {
            case 202:
                // params[0] must be an Integer, and any other type throws ClassCastException
                // before the request is made.
                manager.netWork(service.getAllCity((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 178:
                // params must hold 14 values in this order, from address at index 0 to timeZone at
                // index 13. A shorter array throws ArrayIndexOutOfBoundsException, and nothing is
                // sent.
                BaseQueryMap baseMap = new BaseQueryMap()
                        .add("address", params[0])
                        .add("province", params[1])
                        .add("city", params[2])
                        .add("area", params[3])
                        .add("country", params[4])
                        .add("introduce", params[5])
                        .add("itemBusinessId", params[6])
                        .add("itemGroupId", params[7])
                        .add("itemName", params[8])
                        .add("itemType", params[9])
                        .add("lat", params[10])
                        .add("lng", params[11])
                        .add("img", params[12])
                        .add("timeZone", params[13]);
                Gson gson = new Gson();
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson, baseMap));
                manager.netWork(service.newSaveItemAndAttr(body), presenter, whatCode);
                break;
            case 3:
                //登录信息
                String user = SharedPrefrenceUtils.getString(SpConfig.user);
                // The account and password come from shared preferences under SpConfig.user and
                // SpConfig.password and go to Mine on the PPR service, not the base one.
                String pwd = SharedPrefrenceUtils.getString(SpConfig.password);
                BaseQueryMap baseMap3 = new BaseQueryMap()
                        .add("account", user)
                        .add("password", pwd);
                Gson gson1 = new Gson();
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonInstrumentation.toJson(gson1, baseMap3));
                manager.netWork(pPrService.Mine(body1), presenter, whatCode);
                break;
            case 199:
                //获取国家列表
                manager.netWork(service.getAllCountry(StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 172:
                //获取默认项目名称
                manager.netWork(service.getDefaultItemName(), presenter, whatCode);
                break;
            case 86:
                //获取项目分组列表
                HashMap<String, Object> map = new HashMap<>();
                // The group name filter is added only when params[0] is neither null nor an empty
                // string. Otherwise an empty map is sent.
                if (params[0] != null && !"".equals(params[0])) map.put("itemGroupName", params[0]);
                manager.netWork(service.itemGroupListOfCreatePPrBody(map), presenter, whatCode);
                break;
            case 200:
                //获取省列表
                manager.netWork(service.getAllProvince((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 201:
                manager.netWork(service.getAllCity((Integer) params[0], StringUtils.isEmpty(i18n) ? com.selrivia.frame10.util.LanguageUtil.getLanguage() : i18n), presenter, whatCode);
                break;
            case 197:
                //获取业务类型 项目类型
                manager.netWork(service.getBizTypeAndItemType(), presenter, whatCode);
                break;
            // The braces keep this case's locals to this case.
            case 11: {
                //上传文件
                String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                // The salt and the sign share this one time value, so the sign text is time +
                // secret + token + "&action=saveFile&thumbnail=true". For example, time 1000
                // starts the text with "1000", and the query then carries salt=1000 next to the
                // SHA-1 result from MyUtil.sha1ToLowerCase.
                String time = System.currentTimeMillis() + "";
                String sign = time + secret + token + "&action=saveFile&thumbnail=true";
                String signature = MyUtil.sha1ToLowerCase(sign.getBytes());
                String query = "?sign=" + signature + "&salt=" + time + "&token=" + token + "&action=saveFile&thumbnail=true";
                // params[0] must be a File, and a null file throws at getName below.
                File file = (File) params[0];
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file goes under the form field "action" with the file's own name as the
                // part's file name.
                MultipartBody.Part fileLog = MultipartBody.Part.createFormData("action", file.getName(), requestFile);

                manager.netWork(fileService.UpLoadImage(query, fileLog), presenter, whatCode);
                break;
            }

            case 177:
                //获取用户项目列表
                String s = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                manager.netWork(service.getItemListByUserId(s), presenter, whatCode);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whatCode, int loadType, ICommonPresenter presenter, Object[] params) {

    }
}
