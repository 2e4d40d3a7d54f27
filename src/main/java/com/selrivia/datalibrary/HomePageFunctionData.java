/*
 * Immutable tool entry: a display name, an int icon id and an int type, all fixed at construction;
 * the type is an int code with no meaning defined here.
 */
package com.selrivia.datalibrary;

/**
 * A tool entry of the Mine tab.
 */
public class HomePageFunctionData {
    private String functionName;
    private int functionIcon;
    private int functionType;

    public HomePageFunctionData(String functionName, int functionIcon, int functionType) {
        this.functionName = functionName;
        this.functionIcon = functionIcon;
        this.functionType = functionType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public int getFunctionIcon() {
        return functionIcon;
    }

    public int getFunctionType() {
        return functionType;
    }
}
