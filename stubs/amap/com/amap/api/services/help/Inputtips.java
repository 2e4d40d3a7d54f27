// Stand-in for AMap search's Inputtips: suggestions for typed text, looked up in the stand-in's
// small list of places (StandInPlaces) and delivered on the main thread with code 1000.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        for (StandInPlaces.Place p : StandInPlaces.search(query.getKeyword())) {
            tips.add(new Tip(p.poiId, p.name, p.province + (p.city.equals(p.province) ? "" : p.city) + p.district,
                    p.address(), p.adcode, p.typeCode, new LatLonPoint(p.latitude, p.longitude)));
        }
        final InputtipsListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onGetInputtips(tips, 1000));
        }
    }
}
