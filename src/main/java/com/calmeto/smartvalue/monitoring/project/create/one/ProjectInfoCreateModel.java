/*
 * Network model for the project-creation form. The constructor takes the shared NetManager, a
 * service for the file-upload base URL, and the token and secret from shared preferences. getData
 * dispatches on whichApi. Code 11 uploads an image file with a signed query, 172 asks for a
 * default project name, and 86 lists project groups, optionally filtered by name. Each call hands
 * its request to netManager.netWork together with the presenter and the same whichApi, so results
 * come back tagged with that code. Any other code sends nothing, and getDataWithLoadType does
 * nothing.
 */
package com.calmeto.smartvalue.monitoring.project.create.one;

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
import com.selrivia.frame10.localApi.ParamMap;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProjectInfoCreateModel implements ICommonModel {

    private NetManager netManager;
    private IService iService;
    private IService fileService;

    /**
     * The token and secret are read once in the constructor, so later changes to the stored values
     * are not seen by an existing instance.
     */
    String token;
    String secret;

    public ProjectInfoCreateModel() {
        netManager = NetManager.getNetManager();
        iService = NetManager.mIService;
        fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);

        token = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.TOKEN);
        secret = (String) SharedPrefrenceUtils.getObject(SmartLinkApplication.getFrameApplicationContext(), SpConfig.SECRET);

    }

    @Override
    public void getData(Context context, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        ParamMap map;
        // iService is replaced on every call with the service for the URL that UrlConstant.isUrl
        // picks for this context. The constructor's value is never used by these branches.
        iService = NetManager.getNetService(UrlConstant.isUrl(context));
        switch (whichApi) {
            //上传项目图片
            case 11:
                RequestBody body;
                MultipartBody.Part part;
                // The current time in milliseconds acts as a per-request salt and is sent as the
                // salt parameter.
                String sign = "" + System.currentTimeMillis();
                // The hash covers salt + secret + token + the fixed action suffix. Salt, token and
                // suffix also appear in the query, giving the shape
                // "?sign=<hash>&salt=<millis>&token=<token>&action=saveFile&thumbnail=true". The
                // hashed suffix must match the sent parameters exactly.
                String urlParameter = "?sign=" + MyUtil.sha1ToLowerCase((sign + secret + token + "&action=saveFile&thumbnail=true").getBytes()) + "&salt=" + sign + "&token=" + token + "&action=saveFile&thumbnail=true";
                // For this code the caller must pass a File as the first element. Any other type
                // throws ClassCastException.
                File file = (File) pMS[0];
                //创建请求body
                body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The file goes in a form part named "action" and uses the file's own name as the
                // upload filename.
                part = MultipartBody.Part.createFormData("action", file.getName(), body);
                // Uploads go through fileService, built on the image base URL, rather than the
                // per-context iService.
                netManager.netWork(fileService.UpLoadImage(urlParameter, part), pPresenter, whichApi);
                break;
            //默认项目名称
            case 172:
                // This request takes no parameters from pMS.
                netManager.netWork(iService.getDefaultItemName(), pPresenter, whichApi);
                break;
            //项目组列表
            case 86:
                // The shared map is cleared before adding, so itemGroupName is the only parameter
                // this call adds, and only when it is not empty.
                ParamMap.clears();
                map = pMS[0] == null || "".equals(pMS[0]) ? ParamMap.mParamMap : ParamMap.add("itemGroupName", pMS[0]);
                netManager.netWork(iService.itemGroupListOfCreatePPrBody(map), pPresenter, whichApi);
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context context, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
