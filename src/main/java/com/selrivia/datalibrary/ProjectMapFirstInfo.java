package com.selrivia.datalibrary;

import java.math.BigDecimal;

/**
 * A project position on the map.
 */
public class ProjectMapFirstInfo {
    public BigDecimal lat;
    public BigDecimal lng;
}
