/*
 * Serializable holder of a project's property and income settings, passed whole between screens.
 * All amounts are primitive doubles, including the two electricity prices that
 * CreateItemAttributeVo holds as BigDecimal, so moving values between the two classes needs a
 * conversion. An unset amount reads 0.0 rather than null.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * A project's property and income settings (edited on their own screens, passed there in the Intent).
 */
public class ProjectInfoDetailsPropertyInfo implements Serializable {
    public int itemBusinessId;
    public String iiInstallDate;
    public String iiParallelInDate;
    public String iiDesignManuf;
    public double iiDesignPower;
    public String iiDesignPowerUnit;
    public double iiPlanGeneratedEnergy;
    public String iiPlanGeneratedEnergyUnit;
    public String irCurrencyCode;
    public double irItemCost;
    public double irKilowattSubsidy;
    public double irKilowattGeneratingIncome;
    public double buyElectricityPrice;
    public double sellElectricityPrice;
    public double erSavingStandardCoal;
    public double erCarbonDioxideEmission;
    public double erEqTreePlanting;

    public ProjectInfoDetailsPropertyInfo() {
    }
}
