/*
 * Turns collector requests into network calls. getData rebuilds the service from the context's
 * base URL, picks an endpoint by the numeric whichApi code, and casts the positional entries of
 * pMS to the types that endpoint takes. It then passes the call, the presenter and the code to
 * NetManager.netWork. The update case builds a JSON body from a BaseInfo carrying CollectorInfo
 * data plus a separate alias. Unknown codes and getDataWithLoadType do nothing.
 */
package com.calmeto.smartvalue.Model;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;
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
    private NetManager manager = NetManager.getNetManager();
    private IService iService = NetManager.mIService;
    /**
     * Reassigned only in case 29. If building the JSON throws, the request is still sent with
     * whatever body an earlier call left here, or null on the first call.
     */
    private RequestBody body;

    @Override
    public void getData(Context mContext, int whichApi, ICommonPresenter pPresenter, Object[] pMS) {
        // The service is chosen again on every call from MyUtil.isUrl(mContext), and no path
        // suffix is appended here.
        iService = NetManager.getNetService(MyUtil.isUrl(mContext));
        switch (whichApi) {
            case 19:
                // pMS[0] must be a String, or the cast throws ClassCastException before any
                // request is made.
                manager.netWork(iService.DeleteCollector((String) pMS[0]), pPresenter, whichApi);
                break;
            case 17:
                manager.netWork(iService.Collector((String) pMS[0]), pPresenter, whichApi);
                break;
            case 16:
                // Here pMS[0] must be an Integer rather than a String.
                manager.netWork(iService.ProjectMessage((Integer) pMS[0]), pPresenter, whichApi);
                break;
            case 29:
                // pMS[0] must be a BaseInfo whose data is a CollectorInfo, and pMS[1] is the
                // alias, which is written as given.
                BaseInfo baseInfo = (BaseInfo) pMS[0];
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonExtra = new JSONObject();
                JSONObject jsonProtocols = new JSONObject();
                try {
                    // The resulting shape is {"alias", "extra":{"address","lat","lon"}, "pid",
                    // "pn", "protocols":{"1":...}, "timezone"}. The extra and protocols objects
                    // are attached before they are filled, which works because JSONObject keeps
                    // the reference and sees the later puts.
                    jsonObject.put("alias", pMS[1]);
                    jsonObject.put("extra", jsonExtra);
                    jsonExtra.put("address", ((CollectorInfo) baseInfo.data).extra.address);
                    jsonExtra.put("lat", ((CollectorInfo) baseInfo.data).extra.lat);
                    jsonExtra.put("lon", ((CollectorInfo) baseInfo.data).extra.lon);

                    jsonObject.put("pid", ((CollectorInfo) baseInfo.data).pid);
                    jsonObject.put("pn", ((CollectorInfo) baseInfo.data).pn);
                    jsonObject.put("protocols", jsonProtocols);
                    jsonProtocols.put("1", ((CollectorInfo) baseInfo.data).protocols.string);
                    jsonObject.put("timezone", ((CollectorInfo) baseInfo.data).timezone);

                    // Serialized only after every put, so the nested objects are complete in the
                    // string.
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // pn is passed both as the first argument and inside the JSON body.
                manager.netWork(iService.upDataCollector(((CollectorInfo) baseInfo.data).pn, body), pPresenter, whichApi);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDataWithLoadType(Context mContext, int whichApi, int loadType, ICommonPresenter pPresenter, Object[] pMS) {

    }
}
