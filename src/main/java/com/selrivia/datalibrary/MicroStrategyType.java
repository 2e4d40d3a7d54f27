package com.selrivia.datalibrary;

/**
 * The energy strategy of a micro-inverter project.
 */
public class MicroStrategyType {
    public int functionType;
    public int strategyType;
}
