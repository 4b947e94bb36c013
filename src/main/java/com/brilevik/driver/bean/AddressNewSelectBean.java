/*
 * Holds one region pick as province, city and area triples of value, label and index. It adds
 * selectType for the level picked, plus a flag and a family string. It is a plain holder with
 * setters only; nothing here keeps the three levels consistent with each other or with selectType.
 */
package com.brilevik.driver.bean;

/** One region picked in AddressSelectView (local). */
public class AddressNewSelectBean {
    private String provinceValue;
    private String provinceLabel;
    /**
     * An int, so 0 stands both for unset and for the first position; a zero index alone does not
     * show that a province was picked.
     */
    private int provinceIndex;
    /**
     * Nothing here clears the city and area fields when selectType is 1, so go by selectType, not
     * by which fields are non-null.
     */
    private String cityValue;
    private String cityLabel;
    private int cityIndex;
    private String areaValue;
    private String areaLabel;
    private int areaIndex;
    /** 1 province, 2 city, 3 area. */
    private int selectType;
    private String flag;
    /**
     * Kept as copies with no link back to any tree node, so later changes to the tree never reach
     * them. Not Serializable, unlike AddressNewBean.
     */
    private String family;

    public String getProvinceValue() {
        return provinceValue;
    }

    public void setProvinceValue(String provinceValue) {
        this.provinceValue = provinceValue;
    }

    public String getProvinceLabel() {
        return provinceLabel;
    }

    public void setProvinceLabel(String provinceLabel) {
        this.provinceLabel = provinceLabel;
    }

    public int getProvinceIndex() {
        return provinceIndex;
    }

    public void setProvinceIndex(int provinceIndex) {
        this.provinceIndex = provinceIndex;
    }

    public String getCityValue() {
        return cityValue;
    }

    public void setCityValue(String cityValue) {
        this.cityValue = cityValue;
    }

    public String getCityLabel() {
        return cityLabel;
    }

    public void setCityLabel(String cityLabel) {
        this.cityLabel = cityLabel;
    }

    public int getCityIndex() {
        return cityIndex;
    }

    public void setCityIndex(int cityIndex) {
        this.cityIndex = cityIndex;
    }

    public String getAreaValue() {
        return areaValue;
    }

    public void setAreaValue(String areaValue) {
        this.areaValue = areaValue;
    }

    public String getAreaLabel() {
        return areaLabel;
    }

    public void setAreaLabel(String areaLabel) {
        this.areaLabel = areaLabel;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }
}
