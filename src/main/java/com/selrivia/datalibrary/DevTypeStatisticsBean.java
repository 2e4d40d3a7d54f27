/*
 * Holds device counts by type as an overall total plus a list of per-type items. Each item has a
 * name, an ename and an optional map of localized names. Everything is read-only through getters,
 * and nothing computes or checks totals, so the per-item counts are not guaranteed to add up to
 * the overall total.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * Device counts by device type.
 */
public class DevTypeStatisticsBean {
    /**
     * Kept as a String, unlike the int counts in each item, so callers must parse it before any
     * arithmetic.
     */
    private String total;
    private List<DevTypeStatisticsItemData> items;

    public String getTotal() {
        return total;
    }

    public List<DevTypeStatisticsItemData> getItems() {
        return items;
    }

    public static class DevTypeStatisticsItemData {
        private String name;
        private String ename;
        /**
         * Nothing here relates count to total, so a share computed as count / total in int
         * arithmetic gives 0 for 3 / 12 and throws on a zero total.
         */
        private int count;
        private int total;
        private I18nMap i18nMap;

        public String getName() {
            return name;
        }

        public String getEname() {
            return ename;
        }

        public int getCount() {
            return count;
        }

        public int getTotal() {
            return total;
        }

        public I18nMap getI18nMap() {
            return i18nMap;
        }
    }

    /**
     * One String field per locale, written with an underscore where a locale tag has a hyphen
     * (en_US for en-US); a locale with no field here has no localized name, and any field may be
     * null.
     */
    public static class I18nMap {
        private String zh_CN;
        private String zh_TW;
        private String en_US;
        private String de_DE;
        private String sl_SL;
        private String fr_FR;
        private String ko_KR;
        private String sv_SE;
        private String it_IT;
        private String hr_HR;
        private String es_ES;
        private String in_ID;
        private String pt_PT;
        private String vi_VN;
        private String uk_UA;
        private String pl_PL;
        private String hi_IN;
        private String ur_PK;
        private String ru_RU;

        public String getZh_CN() {
            return zh_CN;
        }

        public String getZh_TW() {
            return zh_TW;
        }

        public String getEn_US() {
            return en_US;
        }

        public String getDe_DE() {
            return de_DE;
        }

        public String getSl_SL() {
            return sl_SL;
        }

        public String getFr_FR() {
            return fr_FR;
        }

        public String getKo_KR() {
            return ko_KR;
        }

        public String getSv_SE() {
            return sv_SE;
        }

        public String getIt_IT() {
            return it_IT;
        }

        public String getHr_HR() {
            return hr_HR;
        }

        public String getEs_ES() {
            return es_ES;
        }

        public String getIn_ID() {
            return in_ID;
        }

        public String getPt_PT() {
            return pt_PT;
        }

        public String getVi_VN() {
            return vi_VN;
        }

        public String getUk_UA() {
            return uk_UA;
        }

        public String getPl_PL() {
            return pl_PL;
        }

        public String getHi_IN() {
            return hi_IN;
        }

        public String getUr_PK() {
            return ur_PK;
        }

        public String getRu_RU() {
            return ru_RU;
        }
    }
}
