/*
 * Groups plain value holders that a caller fills through setters to describe a new project
 * together with its first device. CreateItemOrAttrVo bundles a customer code with a CreateItemVo
 * for the project, a DeviceDTO for the device (which nests a DeviceExtraDTO) and a
 * CreateItemAttributeVo for capacity, dates, currency and price settings. The creation holders
 * expose setters only, so nothing in this file reads their values back. Any unset primitive stays
 * 0 or false, and any unset object stays null. BottomSelectInfo stands apart: it is an immutable
 * title with a selected flag fixed at construction.
 */
package com.selrivia.datalibrary;

import java.math.BigDecimal;

/**
 * Request parts for creating a project with its first device, and the bottom picker row.
 */
public class ItemVo {

    /**
     * Immutable, since the selected flag is fixed by the constructor and has no setter; moving the
     * selection to another row means building new instances rather than flipping this one.
     */
    public static class BottomSelectInfo {
        private String title;
        private boolean select;

        public BottomSelectInfo(String title, boolean select) {
            this.title = title;
            this.select = select;
        }

        public String getTitle() {
            return title;
        }

        public boolean getSelect() {
            return select;
        }
    }

    /**
     * The no-argument constructor leaves all four parts null, so each part is present only once
     * its setter has run.
     */
    public static class CreateItemOrAttrVo {
        private String customerCode;
        private CreateItemVo createItemvo;
        private DeviceDTO deviceDTO;
        private CreateItemAttributeVo createItemAttributeVo;

        public CreateItemOrAttrVo() {
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public void setCreateItemvo(CreateItemVo createItemvo) {
            this.createItemvo = createItemvo;
        }

        public void setDeviceDTO(DeviceDTO deviceDTO) {
            this.deviceDTO = deviceDTO;
        }

        public void setCreateItemAttributeVo(CreateItemAttributeVo createItemAttributeVo) {
            this.createItemAttributeVo = createItemAttributeVo;
        }
    }

    public static class CreateItemVo {
        private String address;
        private String img;
        private String country;
        private String itemName;
        /**
         * timeZone is an int here, while DeviceExtraDTO carries its timezone as a String, so a
         * caller filling both must supply the value in both forms.
         */
        private int timeZone;
        /**
         * Boxed Double, so an unset coordinate stays null rather than 0.0, which keeps a real
         * point at latitude 0 distinct from no point given.
         */
        private Double lat;
        private Double lng;
        private int itemBusinessId;
        private int itemType;
        /**
         * businessId is a long, wider than the int itemBusinessId beside it; the two are separate
         * fields and neither setter touches the other.
         */
        private long businessId;
        private String itemGroupId;

        public CreateItemVo() {
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setTimeZone(int timeZone) {
            this.timeZone = timeZone;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public void setItemBusinessId(int itemBusinessId) {
            this.itemBusinessId = itemBusinessId;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public void setItemGroupId(String itemGroupId) {
            this.itemGroupId = itemGroupId;
        }
    }

    public static class CreateItemAttributeVo {
        /**
         * Sizes and factors in this holder are primitive doubles, so unset ones read as 0.0; only
         * the two prices below are BigDecimal and stay null until set.
         */
        private double iiDesignPower;
        private String iiDesignPowerUnit;
        private String iiInstallDate;
        private String iiParallelInDate;
        private String irCurrencyCode;
        private double irKilowattGeneratingIncome;
        private int erDefCus;
        private double erSavingStandardCoal;
        private double erCarbonDioxideEmission;
        private double erEqTreePlanting;
        private int elecPriceSetting;
        /**
         * BigDecimal keeps a decimal price such as 0.15 exact, where a double would store only the
         * nearest binary value.
         */
        private BigDecimal buyElectricityPrice;
        private BigDecimal sellElectricityPrice;

        public CreateItemAttributeVo() {
        }

        public void setIiDesignPower(double iiDesignPower) {
            this.iiDesignPower = iiDesignPower;
        }

        public void setIiDesignPowerUnit(String iiDesignPowerUnit) {
            this.iiDesignPowerUnit = iiDesignPowerUnit;
        }

        public void setIiInstallDate(String iiInstallDate) {
            this.iiInstallDate = iiInstallDate;
        }

        public void setIiParallelInDate(String iiParallelInDate) {
            this.iiParallelInDate = iiParallelInDate;
        }

        public void setIrCurrencyCode(String irCurrencyCode) {
            this.irCurrencyCode = irCurrencyCode;
        }

        public void setIrKilowattGeneratingIncome(double irKilowattGeneratingIncome) {
            this.irKilowattGeneratingIncome = irKilowattGeneratingIncome;
        }

        public void setErDefCus(int erDefCus) {
            this.erDefCus = erDefCus;
        }

        public void setErSavingStandardCoal(double erSavingStandardCoal) {
            this.erSavingStandardCoal = erSavingStandardCoal;
        }

        public void setErCarbonDioxideEmission(double erCarbonDioxideEmission) {
            this.erCarbonDioxideEmission = erCarbonDioxideEmission;
        }

        public void setErEqTreePlanting(double erEqTreePlanting) {
            this.erEqTreePlanting = erEqTreePlanting;
        }

        public void setElecPriceSetting(int elecPriceSetting) {
            this.elecPriceSetting = elecPriceSetting;
        }

        public void setBuyElectricityPrice(BigDecimal buyElectricityPrice) {
            this.buyElectricityPrice = buyElectricityPrice;
        }

        public void setSellElectricityPrice(BigDecimal sellElectricityPrice) {
            this.sellElectricityPrice = sellElectricityPrice;
        }
    }

    /**
     * Describes the first device; its extra part repeats the location and project ids under its
     * own field names (lon rather than lng, timezone as a String).
     */
    public static class DeviceDTO {
        private String pn;
        private int devaddr;
        private int devcode;
        /**
         * Baud rate is a String here, while ProtocolInfo's records carry baudrate as an int, so a
         * value taken from a protocol record must be converted before setBaudrate.
         */
        private String baudrate;
        /**
         * Primitive boolean, so an instance on which setDevcodeBind is never called reads false.
         */
        private boolean devcodeBind;
        private DeviceExtraDTO extra;

        public DeviceDTO() {
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public void setDevaddr(int devaddr) {
            this.devaddr = devaddr;
        }

        public void setDevcode(int devcode) {
            this.devcode = devcode;
        }

        public void setBaudrate(String baudrate) {
            this.baudrate = baudrate;
        }

        public void setDevcodeBind(boolean devcodeBind) {
            this.devcodeBind = devcodeBind;
        }

        public void setExtra(DeviceExtraDTO extra) {
            this.extra = extra;
        }
    }

    public static class DeviceExtraDTO {
        private String address;
        private String alias;
        private String timezone;
        /**
         * Boxed like CreateItemVo's coordinates, so null means not given; the longitude is named
         * lon here but lng there.
         */
        private Double lat;
        private Double lon;
        private int itemBusinessId;
        private int itemTypeId;

        public DeviceExtraDTO() {
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

        public void setItemBusinessId(int itemBusinessId) {
            this.itemBusinessId = itemBusinessId;
        }

        public void setItemTypeId(int itemTypeId) {
            this.itemTypeId = itemTypeId;
        }
    }
}
