/*
 * Shows project locations on an AMap map. After loading the signed-in user from shared
 * preferences, it requests the user's country position (tag 121) and the project point list (tag
 * 122) through the presenter. onDataBack turns each returned lat/lng pair into a LatLng.
 * addCustomMarker places a marker whose icon depends on a status code and a selected flag.
 * onMessageEvent reads coordinates delivered over EventBus.
 */
package com.calmeto.smartvalue.Activity;

import android.graphics.BitmapFactory;
import android.view.animation.LinearInterpolator;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.calmeto.smartvalue.model.MapModel;
import com.calmeto.smartvalue.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MapMessageEvent;
import com.selrivia.datalibrary.ProjectMapFirstInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectMapActivity extends BaseMvpActivity<MapModel> {

    /**
     * Map controller that addCustomMarker adds markers through, so it must be set before that
     * method is called.
     */
    private AMap aMap;//所有的控制都是通过这里
    /**
     * Signed-in user read in setUpData; its userId is the last argument of both requests.
     */
    private LoginInfo loginInfo;

    @Override
    public void setUpView() {
    }

    @Override
    public void setUpData() {
        // Expects a LoginInfo stored under SpConfig.LOGIN_USER, because userId is read from it
        // right away for both requests.
        loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
        //获取个人所在国家的地址信息
        mPresenter.getData(ProjectMapActivity.this, 121, loginInfo.userId);

        // Tag 122 passes four empty strings ahead of the user id; its response comes back through
        // onDataBack under the same tag.
        mPresenter.getData(ProjectMapActivity.this, 122, "", "", "", "", loginInfo.userId);
    }

    @Override
    public MapModel setModel() {
        return new MapModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_map;
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        // The tag matches the one given to mPresenter.getData, and obj[0] holds a V2BaseInfo; each
        // case reads data only when code is 0 and data is non-null.
        switch (tag) {
            case 121:
                V2BaseInfo mapFirstInfo = (V2BaseInfo) obj[0];
                if (mapFirstInfo.code == 0) {
                    if (mapFirstInfo.data != null) {

                        double lat, lon;
                        // lat and lng are numeric objects turned into doubles with doubleValue;
                        // for this tag data must be a single ProjectMapFirstInfo or the cast
                        // throws.
                        lat = ((ProjectMapFirstInfo) mapFirstInfo.data).lat.doubleValue();
                        lon = ((ProjectMapFirstInfo) mapFirstInfo.data).lng.doubleValue();
                        LatLng latLng = new LatLng(lat, lon);
                    }
                }
                break;
            case 122:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) obj[0];
                if (v2BaseInfo.code == 0) {
                    if (v2BaseInfo.data != null) {
                        // For tag 122 data is a list of ProjectMapFirstInfo, one entry per point;
                        // an empty list skips the loop.
                        for (int i = 0; i < ((List<ProjectMapFirstInfo>) v2BaseInfo.data).size(); i++) {
                            double lat, lon;
                            lat = ((ProjectMapFirstInfo) ((List<?>) v2BaseInfo.data).get(i)).lat.doubleValue();
                            lon = ((ProjectMapFirstInfo) ((List<?>) v2BaseInfo.data).get(i)).lng.doubleValue();
                            LatLng latLng = new LatLng(lat, lon);
                        }

                    }
                }
                break;
        }

    }

    /**
     * Picks one of eight icons: status 0 offline, 1 normal, 4 alarm and 5 fault, each in a select
     * form when isNew is true and a default form otherwise. Any other status leaves the options
     * without an icon. The added marker then gets a one-second linear rotation whose start and end
     * angle both equal its current angle.
     */
    private void addCustomMarker(LatLng latLng, int status, boolean isNew) { //根据当前营业点状态显示不同图标
        MarkerOptions markerOptions = new MarkerOptions().position(latLng);
        switch (status) {
            case 0://离线
                if (isNew) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_offline_select)));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_offline_default)));
                }
                break;
            case 1://正常
                if (isNew) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_right_select)));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_right_default)));
                }
                break;
            case 4://告警
                if (isNew) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_alarm_select)));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_alarm_default)));
                }
                break;
            case 5://故障
                if (isNew) {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_fault_select)));
                } else {
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_fault_default)));
                }
                break;
        }

        Marker marker = aMap.addMarker(markerOptions);
        Animation animation;
        animation = new RotateAnimation(marker.getRotateAngle(), marker.getRotateAngle(),0,0,0);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(animation);
        marker.startAnimation();
    }

    /**
     * EventBus delivers this on the main thread. requireNonNull throws a NullPointerException when
     * the map lacks latitude or longitude, and a value that is not a BigDecimal fails the cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapMessageEvent event) {
        HashMap<String, Object> hashMap = event.getHashMap();
        //后台给传过来的经纬度
        BigDecimal latitudeBG = (BigDecimal) (Objects.requireNonNull(hashMap.get("latitude")));
        BigDecimal longitudeBG = (BigDecimal) (Objects.requireNonNull(hashMap.get("longitude")));
        Double latBG = latitudeBG.doubleValue();
        Double lonBG = longitudeBG.doubleValue();
        // The pattern keeps at most six fraction digits; for example, 31.2304567 formats as
        // 31.230457.
        DecimalFormat decimalFormat = new DecimalFormat("####.######");
        LatLng latLng = new LatLng(latBG, lonBG);
    }
}
