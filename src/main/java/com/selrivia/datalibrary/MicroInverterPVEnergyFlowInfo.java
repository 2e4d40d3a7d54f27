/*
 * Holds a code and a DataDTO behind getters only, with no constructor argument or setter to fill
 * the private fields. DataDTO keeps an overall status and four lists of entries, each entry made
 * of a value, a unit and a status.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * Result {code, data} of a micro-inverter's energy flow.
 */
public class MicroInverterPVEnergyFlowInfo {
    private int code;
    private DataDTO data;

    public MicroInverterPVEnergyFlowInfo() {
    }

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        public int status;
        public List<PvStatusDTO> pv_status;
        public List<BcStatusDTO> bc_status;
        public List<GdStatusDTO> gd_status;
        /**
         * This list is named mi_status but holds SyStatusDTO entries. The four entry classes share
         * the same fields yet are distinct types, so one list cannot be assigned to another.
         */
        public List<SyStatusDTO> mi_status;

        public static class PvStatusDTO {
            public String val;
            public String unit;
            public int status;
        }
        public static class BcStatusDTO {
            public String val;
            public String unit;
            public int status;
        }
        public static class GdStatusDTO {
            public String val;
            public String unit;
            public int status;
        }
        public static class SyStatusDTO {
            public String val;
            public String unit;
            public int status;
        }
    }
}
