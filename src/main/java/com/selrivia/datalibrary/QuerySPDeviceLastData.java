/*
 * Wraps a Pars object that groups device readings into four lists keyed pv_, bt_, bc_ and gd_, and
 * each entry holds par, val and unit strings. Everything is read through getters only, and the
 * outer pars, any list and any entry field are null until written.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The last values of a plant's devices, grouped by node.
 */
public class QuerySPDeviceLastData {
    private Pars pars;

    public QuerySPDeviceLastData() {
    }

    public Pars getPars() {
        return pars;
    }

    public static class Pars {
        private List<QuerySPDeviceLastParam> pv_;
        private List<QuerySPDeviceLastParam> bt_;
        private List<QuerySPDeviceLastParam> bc_;
        private List<QuerySPDeviceLastParam> gd_;

        public List<QuerySPDeviceLastParam> getPv_() {
            return pv_;
        }

        public List<QuerySPDeviceLastParam> getBt_() {
            return bt_;
        }

        public List<QuerySPDeviceLastParam> getBc_() {
            return bc_;
        }

        public List<QuerySPDeviceLastParam> getGd_() {
            return gd_;
        }
    }

    /**
     * One entry of a list. All three parts are strings, so a caller must parse a numeric val
     * itself.
     */
    public static class QuerySPDeviceLastParam {
        private String par;
        private String val;
        private String unit;

        public String getPar() {
            return par;
        }

        public String getVal() {
            return val;
        }

        public String getUnit() {
            return unit;
        }
    }
}
