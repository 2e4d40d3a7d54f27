/*
 * Holds a code and a DataDTO behind getters, with no setters. The data leads through pars.gd_ to a
 * list of QuerySPDeviceLastData.QuerySPDeviceLastParam entries, and any link in that chain stays
 * null when it is not filled.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result {code, data} of a micro-inverter's last values.
 */
public class MicroInverterPVInfo {
    private int code;
    private DataDTO data;

    public MicroInverterPVInfo() {
    }

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public ParsDTO pars;

        public static class ParsDTO {
            public List<QuerySPDeviceLastData.QuerySPDeviceLastParam> gd_;
        }
    }
}
