/*
 * Carries nine status lists, one per node key, and each list holds StatusBean entries with an int
 * status and par, val and unit strings. The outer class is a mutable bean: a no-argument
 * constructor, a setter for each list, and getters for pv_status, bt_status, gd_status and
 * bc_status. Setters store the caller's list reference without copying it, so later changes to
 * that list show through here.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The energy flow of a plant: one status list per node.
 */
public class QueryPlantEnergyFlowData {
    /**
     * Each list field is null until its setter runs, and a null passed to a setter is stored as
     * given.
     */
    private List<StatusBean> pv_status;
    private List<StatusBean> bt_status;
    private List<StatusBean> gd_status;
    private List<StatusBean> bc_status;
    private List<StatusBean> ol_status;
    private List<StatusBean> we_status;
    private List<StatusBean> mi_status;
    private List<StatusBean> mt_status;
    private List<StatusBean> wp_status;

    public QueryPlantEnergyFlowData() {
    }

    public List<StatusBean> getPv_status() {
        return pv_status;
    }

    public void setPv_status(List<StatusBean> pv_status) {
        this.pv_status = pv_status;
    }

    public List<StatusBean> getBt_status() {
        return bt_status;
    }

    public void setBt_status(List<StatusBean> bt_status) {
        this.bt_status = bt_status;
    }

    public List<StatusBean> getGd_status() {
        return gd_status;
    }

    public void setGd_status(List<StatusBean> gd_status) {
        this.gd_status = gd_status;
    }

    public List<StatusBean> getBc_status() {
        return bc_status;
    }

    public void setBc_status(List<StatusBean> bc_status) {
        this.bc_status = bc_status;
    }

    public void setOl_status(List<StatusBean> ol_status) {
        this.ol_status = ol_status;
    }

    public void setWe_status(List<StatusBean> we_status) {
        this.we_status = we_status;
    }

    public void setMi_status(List<StatusBean> mi_status) {
        this.mi_status = mi_status;
    }

    public void setMt_status(List<StatusBean> mt_status) {
        this.mt_status = mt_status;
    }

    public void setWp_status(List<StatusBean> wp_status) {
        this.wp_status = wp_status;
    }

    /**
     * One reading of a node. The shown code gives no meaning to the int status values. After the
     * no-argument constructor, status is 0 and the strings are null until their setters are
     * called.
     */
    public static class StatusBean {
        private int status;
        private String par;
        private String val;
        private String unit;

        public StatusBean() {
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPar(String par) {
            this.par = par;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
