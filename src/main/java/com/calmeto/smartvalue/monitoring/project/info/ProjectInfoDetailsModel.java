/*
 * Turns a numeric action from the presenter into one network request and passes it to NetManager
 * with the same action number, so the presenter can tell which reply belongs to which request. The
 * file service is built once in the constructor. The main service is rebuilt on every getData call
 * from UrlConstant.isUrl(), so a change of server is picked up by the next request. Uploads are
 * signed with the stored token and secret. The other actions send their single value either as a
 * string id or as a JSON body, and an unknown action sends nothing.
 */
package com.calmeto.smartvalue.monitoring.project.info;

import android.content.Context;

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
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Requests of a project's information screen: the new picture to the file host (11), deleting the
 * project (67), its basic (68) and property (69) information, and saving the basic information
 * with the new picture (83).
 */
public class ProjectInfoDetailsModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;
    private IService fileService;

    public ProjectInfoDetailsModel() {
        netManager = NetManager.getNetManager();
        fileService = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
    }

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... values) {
        // Rebuilt on each call rather than in the constructor, so a request always goes to the
        // address isUrl() returns at that moment.
        iService = NetManager.getNetService(UrlConstant.isUrl());
        switch (action) {
            case 11: {  //upload: values the picture File
                String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
                String time = System.currentTimeMillis() + "";
                // The hash covers the time, the secret, the token and the exact action text that
                // is appended to the query below. The secret itself never appears in the query;
                // salt carries the same time string that was hashed.
                String sign = MyUtil.sha1ToLowerCase((time + secret + token + "&action=saveFile&thumbnail=true").getBytes());
                String query = "?sign=" + sign + "&salt=" + time + "&token=" + token + "&action=saveFile&thumbnail=true";
                // values[0] must be a File, or the cast throws ClassCastException before anything
                // is sent.
                File file = (File) values[0];
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // The multipart field is named "action" and carries the file under its own name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("action", file.getName(), requestFile);
                netManager.netWork(fileService.UpLoadImage(query, part), iCommonPresenter, action);
                break;
            }
            case 67:    //delProject: values itemId
                // String.valueOf accepts any id type, such as Integer, Long or String; a null id
                // is sent as the text "null".
                netManager.netWork(iService.delProjectPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 68:    //getProjectDetailsBasicInfo: values itemId
                netManager.netWork(iService.getProjectDetailsBasicInfoPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 69:    //getProjectDetailsPropertyInfo: values itemId
                netManager.netWork(iService.getProjectDetailsPropertyInfoPPrBody(String.valueOf(values[0])), iCommonPresenter, action);
                break;
            case 83:    //getUpdateProjectBasicInfo: values the basic information bean, sent whole
                // The whole bean in values[0] is serialized with Gson, routed through
                // GsonInstrumentation, and sent as the request body.
                RequestBody body = MyUtil.getBody(GsonInstrumentation.toJson(new Gson(), values[0]));
                netManager.netWork(iService.getUpdateProjectBasicInfoPPrBody(body), iCommonPresenter, action);
                break;
            default:
                break;
        }
    }

    /**
     * Load-type requests are ignored here, so only getData issues network calls.
     */
    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... values) {
    }
}
