package com.selrivia.datalibrary;

import java.util.List;

/**
 * Region list result {err, dat = [{id, value}], desc, errorMessage}; err 0 = success.
 */
public class BaseCityInfo {
    public int err;
    public List<AllCountryCityInfo> dat;
    public String desc;
    public String errorMessage;
}
