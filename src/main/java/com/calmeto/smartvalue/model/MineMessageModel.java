/*
 * Sends account requests for a numeric whichApi code. For most codes, getData fills a JSON body
 * through JsonUtil. For code 11 it instead builds a signed multipart upload. Each call is passed
 * to NetManager.netWork together with the presenter and the same code, so the reply comes back
 * under that code. The account service is rebuilt on every call from the context's base URL, while
 * the file service is fixed when the model is created.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineMessageModel implements ICommonModel {
    private NetManager netManager = NetManager.getNetManager();
    private IService service;
    /**
     * Upload service bound once, at construction, to the image host path; unlike service, it does
     * not follow UrlConstant.isUrl(context).
     */
    private IService fileService = NetManager
            .getNetService(Constants.IMG_URL + Constants.FILE);
    /**
     * Token and secret are read once when the model is created; case 11 overwrites both with fresh
     * preference values before signing, so a token saved after construction is still used for
     * uploads.
     */
    String token = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.TOKEN);
    String secret = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.SECRET);


    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        // Resolved on each call so that a change in the base URL chosen by UrlConstant.isUrl takes
        // effect without recreating the model.
        service = NetManager.getNetService(UrlConstant.isUrl(context) + Constants.PPR);
        RequestBody body;
        switch (whichApi) {
            case 3:
                // Uses the account and password stored in preferences, not values from pMS.
                String user = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.user);
                String password = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), SpConfig.password);

                JsonUtil.add("account", user);
                JsonUtil.add("password", password);
                body = JsonUtil.getBody();

                netManager.netWork(service.Mine(body), pPresenter, whichApi);
                break;
            case 55:
                // pMS[0] is the user id; concatenating with an empty string turns any object,
                // including null, into text.
                JsonUtil.add("userId", "" + pMS[0]);
                body = JsonUtil.getBody();

                netManager.netWork(service.CheckUserDeleteStatus(body), pPresenter, whichApi);
                break;
            case 45://更新用户名
                // pMS layout: [0] id, [1] new user name, [2] role id, [3] account type. Case 43
                // uses the same layout with the avatar URL in [1], and both go to UpdateUser.
                JsonUtil.add("id", "" + pMS[0]);
                JsonUtil.add("userName", pMS[1]);
                JsonUtil.add("roleId", "" + pMS[2]);
                JsonUtil.add("projectCode", "IOT");
                JsonUtil.add("accountType", "" + pMS[3]);
                body = JsonUtil.getBody();
                netManager.netWork(service.UpdateUser(body), pPresenter, whichApi);
                break;
            case 43://更新头像
                JsonUtil.add("id", "" + pMS[0]);
                JsonUtil.add("headPortraitUrl", pMS[1]);
                JsonUtil.add("roleId", "" + pMS[2]);
                JsonUtil.add("projectCode", "IOT");
                JsonUtil.add("accountType", "" + pMS[3]);
                body = JsonUtil.getBody();
                netManager.netWork(service.UpdateUser(body), pPresenter, whichApi);
                break;

            case 11://上传图片
                token = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.TOKEN);
                secret = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.SECRET);
                // The same millisecond value goes into the hashed text and into the salt query
                // parameter, so the salt sent matches the value that was hashed.
                String nowTimeStamp = System.currentTimeMillis() + "";          //时间戳
                StringBuilder answerSB = new StringBuilder();
                answerSB.append(nowTimeStamp);
                answerSB.append(secret);
                answerSB.append(token);
                answerSB.append("&action=saveFile&thumbnail=true");
                String ansewr = answerSB.toString();
                // The hashed text is timestamp, secret, token and the action suffix joined with no
                // separators. With timestamp T, secret S and token K the input is
                // T+S+K+"&action=saveFile&thumbnail=true". The secret is only hashed and never
                // placed in the URL.
                String sign = MyUtil.sha1ToLowerCase(ansewr.getBytes());        //签名

                StringBuilder urlSB = new StringBuilder();
                urlSB.append("?");
                urlSB.append("sign=");
                urlSB.append(sign);
                urlSB.append("&salt=");
                urlSB.append(nowTimeStamp);
                urlSB.append("&token=");
                urlSB.append(token);
                urlSB.append("&action=saveFile&thumbnail=true");

                // The query string carries sign, salt and token plus the same action suffix that
                // was hashed, so the two suffix strings must be changed together.
                String url = urlSB.toString();
                // pMS[0] must be a File; anything else throws ClassCastException here.
                File file = (File) pMS[0];
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file is sent in a form part named "action", with the file's own name as the
                // part's filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("action", file.getName(), requestBody);
                netManager.netWork(fileService.UpLoadImage(url, part), pPresenter, whichApi);
                break;

        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }

}
