package com.selrivia.datalibrary;

/**
 * An image check code (old screen).
 */
public class YanZhenCode {
    public String checkId;
    public String image;
}
