/*
 * A Serializable holder for a project's installation, income and environmental settings, filled
 * one setter at a time and passed on as a whole. Every field except erDefCus is text, so dates,
 * cost, prices and power travel unparsed, with separate unit fields for design power and planned
 * energy. There are no getters in this class.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * The property and income settings of a project being created.
 */
public class CreateProjectAttributeInfo implements Serializable {
    /**
     * itemId ties these settings to a project and stays null until setItemId is called.
     */
    private String itemId;
    /**
     * The install and parallel-in dates are plain strings; no date format is checked here.
     */
    private String iiInstallDate;
    private String iiParallelInDate;
    private String iiDesignManuf;
    private String irCurrencyCode;
    private String irItemCost;
    /**
     * erDefCus is the only int field, and it reads 0 when never set.
     */
    private int erDefCus;
    /**
     * The power value and its unit are separate strings, so setting one without the other leaves
     * the pair incomplete.
     */
    private String iiDesignPower;
    private String iiDesignPowerUnit;
    /**
     * The planned energy has the same split between a value and a unit.
     */
    private String iiPlanGeneratedEnergy;
    private String iiPlanGeneratedEnergyUnit;
    /**
     * Prices remain strings, so no rounding or number parsing happens in this class; any check
     * that they are valid numbers must happen where they are set.
     */
    private String buyElectricityPrice;
    private String sellElectricityPrice;
    private String irKilowattSubsidy;
    private String irKilowattGeneratingIncome;
    /**
     * The carbon, tree and coal figures are also kept as unparsed text.
     */
    private String erCarbonDioxideEmission;
    private String elecPriceSetting;
    private String erEqTreePlanting;
    private String erSavingStandardCoal;

    /**
     * The constructor leaves every text field null and erDefCus at 0.
     */
    public CreateProjectAttributeInfo() {
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setIiInstallDate(String iiInstallDate) {
        this.iiInstallDate = iiInstallDate;
    }

    public void setIiParallelInDate(String iiParallelInDate) {
        this.iiParallelInDate = iiParallelInDate;
    }

    public void setIiDesignManuf(String iiDesignManuf) {
        this.iiDesignManuf = iiDesignManuf;
    }

    public void setIrCurrencyCode(String irCurrencyCode) {
        this.irCurrencyCode = irCurrencyCode;
    }

    public void setIrItemCost(String irItemCost) {
        this.irItemCost = irItemCost;
    }

    public void setErDefCus(int erDefCus) {
        this.erDefCus = erDefCus;
    }

    public void setIiDesignPower(String iiDesignPower) {
        this.iiDesignPower = iiDesignPower;
    }

    public void setIiDesignPowerUnit(String iiDesignPowerUnit) {
        this.iiDesignPowerUnit = iiDesignPowerUnit;
    }

    public void setIiPlanGeneratedEnergy(String iiPlanGeneratedEnergy) {
        this.iiPlanGeneratedEnergy = iiPlanGeneratedEnergy;
    }

    public void setIiPlanGeneratedEnergyUnit(String iiPlanGeneratedEnergyUnit) {
        this.iiPlanGeneratedEnergyUnit = iiPlanGeneratedEnergyUnit;
    }

    public void setBuyElectricityPrice(String buyElectricityPrice) {
        this.buyElectricityPrice = buyElectricityPrice;
    }

    public void setSellElectricityPrice(String sellElectricityPrice) {
        this.sellElectricityPrice = sellElectricityPrice;
    }

    public void setIrKilowattSubsidy(String irKilowattSubsidy) {
        this.irKilowattSubsidy = irKilowattSubsidy;
    }

    public void setIrKilowattGeneratingIncome(String irKilowattGeneratingIncome) {
        this.irKilowattGeneratingIncome = irKilowattGeneratingIncome;
    }

    public void setErCarbonDioxideEmission(String erCarbonDioxideEmission) {
        this.erCarbonDioxideEmission = erCarbonDioxideEmission;
    }

    public void setElecPriceSetting(String elecPriceSetting) {
        this.elecPriceSetting = elecPriceSetting;
    }

    public void setErEqTreePlanting(String erEqTreePlanting) {
        this.erEqTreePlanting = erEqTreePlanting;
    }

    public void setErSavingStandardCoal(String erSavingStandardCoal) {
        this.erSavingStandardCoal = erSavingStandardCoal;
    }
}
