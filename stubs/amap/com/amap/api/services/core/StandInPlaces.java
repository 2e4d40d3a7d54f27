// Part of the AMap stand-in (not an AMap class): the small list of places that its search
// (Inputtips), reverse geocoding (GeocodeSearch) and location (AMapLocationClient) answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces {

    public static final class Place {
        public final String poiId;
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String street;
        public final String number;
        public final String adcode;
        public final String cityCode;
        public final String typeCode;
        public final double latitude;
        public final double longitude;

        Place(String poiId, String name, String province, String city, String district, String street,
              String number, String adcode, String cityCode, String typeCode, double latitude, double longitude) {
            this.poiId = poiId;
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.street = street;
            this.number = number;
            this.adcode = adcode;
            this.cityCode = cityCode;
            this.typeCode = typeCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String address() {
            return street + number;
        }

        /** Province, city (once for the municipalities), district and address. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + address() + name;
        }
    }

    public static final String COUNTRY = "中国";

    public static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("B0STANDIN01", "深圳湾公园", "广东省", "深圳市", "南山区", "滨海大道", "", "440305", "0755", "110101", 22.516300, 113.949000));
        PLACES.add(new Place("B0STANDIN02", "深圳软件产业基地", "广东省", "深圳市", "南山区", "学府路", "63号", "440305", "0755", "120201", 22.524000, 113.938000));
        PLACES.add(new Place("B0STANDIN03", "广州塔", "广东省", "广州市", "海珠区", "阅江西路", "222号", "440105", "020", "110202", 23.106600, 113.324500));
        PLACES.add(new Place("B0STANDIN04", "天安门广场", "北京市", "北京市", "东城区", "东长安街", "", "110101", "010", "110105", 39.905500, 116.397600));
        PLACES.add(new Place("B0STANDIN05", "外滩", "上海市", "上海市", "黄浦区", "中山东一路", "", "310101", "021", "110202", 31.240000, 121.490000));
        PLACES.add(new Place("B0STANDIN06", "西湖", "浙江省", "杭州市", "西湖区", "龙井路", "1号", "330106", "0571", "110202", 30.243000, 120.150000));
    }

    private StandInPlaces() {
    }

    /** Places whose name, district or address contains the keyword (ignoring case). */
    public static List<Place> search(String keyword) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place p : PLACES) {
            String text = (p.name + p.province + p.city + p.district + p.address()).toLowerCase(Locale.ROOT);
            if (text.contains(k)) {
                found.add(p);
            }
        }
        return found;
    }

    /** How far (degrees, as one distance) a place of the list reaches. */
    private static final double REACH = 1.0;

    /** The place closest to the point, or null when none is within REACH of it. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestD = Double.MAX_VALUE;
        for (Place p : PLACES) {
            double dLat = p.latitude - latitude;
            double dLng = (p.longitude - longitude) * Math.cos(Math.toRadians(latitude));
            double d = dLat * dLat + dLng * dLng;
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        // A point more than one degree (about 111 km of latitude) from every listed place gives
        // null, so GeocodeSearch answers with an empty address, where AMap looks the point up in
        // its full data.
        return bestD > REACH * REACH ? null : best;
    }
}
