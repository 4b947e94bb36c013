/*
 * One node of a recursive region tree: children holds more AddressNewBean nodes, so depth is not
 * fixed. value, label, family and flag are all strings.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** One region of the region tree (supply/v2/regionJson, supply/miniRegionJson text). */
public class AddressNewBean implements Serializable {
    /** Region id; "100000" = whole country. */
    private String value;
    private String label;
    /** Ids of the region and its parents, comma separated. */
    private String family;
    /** "1" = municipality-like region. */
    private String flag;
    /**
     * Null where never set, so a recursive walk checks it before descending. Serialising one node
     * writes its whole subtree.
     */
    private List<AddressNewBean> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<AddressNewBean> getChildren() {
        return children;
    }

    public void setChildren(List<AddressNewBean> children) {
        this.children = children;
    }
}
