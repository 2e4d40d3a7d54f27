/*
 * Serializable description of one data point: its titles, scale, decimal digits, value type,
 * length, function code, address, byte order, enumeration strings, units and separator. Several
 * getters substitute defaults for unset values: bcdType gives -1, digits gives 0, scale gives 1.0,
 * length gives 1 and writes that back, and an empty spaceMark gives null.
 */
package com.calmeto.wifi.bean;

import java.io.Serializable;

public class ProRoot implements Serializable {

	private String subTitle;
	/**
	 * Boxed so that unset (null) differs from 0; getScale turns null into 1.0.
	 */
	private Double scale;
	private String enumerationStr;//示例值
	/**
	 * Null when unset; getBcdType reports that as -1.
	 */
	private Integer bcdType;
	private Integer valueType;//数据类型
	private Integer length;//这个数据的长度

	//自加字段，功能码
	private String funNumber;
	private int address;//可以放属性，还可以放地址
	private Integer digits;//小数位
	private int offset;//偏移量位

	//自加字段，字节序
	private int byteSort;
	private int versionType;

	private String stepEnumeration;//步进

	private String units;//单位

	private String spaceMark;//间隔符号

	private String iconName;
	private String subModels;
	private ProTitle title;
	private EnumerationString enumerationStrings;
	/**
	 * Named the same as its type; the accessors use it as it stands.
	 */
	private RangeEnumerationStrings RangeEnumerationStrings;
	private String remark;

	public Integer getBcdType() {
		// Returns -1 when unset.
		return bcdType == null ? -1 : bcdType;
	}

	public void setBcdType(Integer bcdType) {
		this.bcdType = bcdType;
	}

	public int getAddress() {
		return address;
	}

	public void setAddress(int address) {
		this.address = address;
	}

	public Integer getDigits() {
		return digits == null ? 0 : digits;
	}

	/**
	 * The int overload; setDigits(null) resolves to the Integer overload further down, since null
	 * cannot be an int.
	 */
	public void setDigits(int digits) {
		this.digits = digits;
	}

	public Integer getValueType() {
		// Unlike getBcdType and getDigits, returns null when unset, so unboxing the result can
		// throw.
		return valueType;
	}

	public void setValueType(Integer valueType) {
		this.valueType = valueType;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public Double getScale() {
		// The int 1 and the Double are unified to double, so an unset scale returns 1.0.
		return scale == null ? 1 : scale;
	}

	public void setScale(Double scale) {
		this.scale = scale;
	}

	public ProTitle getTitle() {
		return title;
	}

	public void setTitle(ProTitle title) {
		this.title = title;
	}

	public RangeEnumerationStrings getRangeEnumerationStrings() {
		return RangeEnumerationStrings;
	}

	public void setRangeEnumerationStrings(RangeEnumerationStrings RangeEnumerationStrings) {
		this.RangeEnumerationStrings = RangeEnumerationStrings;
	}

	public String getSubModels() {
		return subModels;
	}

	public void setSubModels(String subModels) {
		this.subModels = subModels;
	}

	public int getByteSort() {
		return byteSort;
	}

	public void setByteSort(int byteSort) {
		this.byteSort = byteSort;
	}

	public Integer getLength() {
		// An unset length or a length of 0 is stored back as 1 and returned, so a data point
		// always spans at least one unit.
		length = length == null || length == 0 ? 1 : length;
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	public String getSpaceMark() {
		// An empty separator is reported as null, the same as unset.
		return spaceMark == null || spaceMark.length() <= 0 ? null : spaceMark;
	}

	public void setSpaceMark(String spaceMark) {
		this.spaceMark = spaceMark;
	}

	public int getVersionType() {
		return versionType;
	}

	public void setVersionType(int versionType) {
		this.versionType = versionType;
	}

	public EnumerationString getEnumerationStrings() {
		return enumerationStrings;
	}

	public void setEnumerationStrings(EnumerationString enumerationStrings) {
		// Both branches store the argument, so this acts like a plain assignment.
		if (enumerationStrings == null) {
			this.enumerationStrings = null;
		} else {
			this.enumerationStrings = enumerationStrings;
		}
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEnumerationStr() {
		return enumerationStr;
	}

	public void setEnumerationStr(String enumerationStr) {
		this.enumerationStr = enumerationStr;
	}

	public String getStepEnumeration() {
		return stepEnumeration;
	}

	public void setStepEnumeration(String stepEnumeration) {
		this.stepEnumeration = stepEnumeration;
	}

	public void setDigits(Integer digits) {
		this.digits = digits;
	}

	/**
	 * Primitive, so 0 when never set.
	 */
	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public String getFunNumber() {
		return funNumber;
	}

	public void setFunNumber(String funNumber) {
		this.funNumber = funNumber;
	}
}
