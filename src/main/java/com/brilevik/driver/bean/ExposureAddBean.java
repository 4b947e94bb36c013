/*
 * Holds nine text fields that describe one exposure report (deal type and number, amount, name,
 * phone, report type and content, free text and proof images). Every field is a String with a
 * plain accessor pair and no validation, and unset fields read null.
 */
package com.brilevik.driver.bean;

public class ExposureAddBean {

    private String deal_type;
    /**
     * A single String here, whereas ExposureDetailBean.DataDTO keeps proof_images as a
     * List<String>, so values do not move between the two without conversion.
     */
    private String proof_images;
    private String deal_num;
    /**
     * Amount kept as text; nothing checks that it parses as a number.
     */
    private String exposure_money;
    private String exposure_name;
    private String content;
    private String report_type;
    /**
     * Stored exactly as given, with no length or format check.
     */
    private String exposure_phone;
    private String report_content;

    public String getDeal_type() {
        return deal_type;
    }

    public String getProof_images() {
        return proof_images;
    }

    public String getDeal_num() {
        return deal_num;
    }

    public String getExposure_money() {
        return exposure_money;
    }

    public String getExposure_name() {
        return exposure_name;
    }

    public String getContent() {
        return content;
    }

    public String getReport_type() {
        return report_type;
    }

    public String getExposure_phone() {
        return exposure_phone;
    }

    public String getReport_content() {
        return report_content;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public void setProof_images(String proof_images) {
        this.proof_images = proof_images;
    }

    public void setDeal_num(String deal_num) {
        this.deal_num = deal_num;
    }

    public void setExposure_money(String exposure_money) {
        this.exposure_money = exposure_money;
    }

    public void setExposure_name(String exposure_name) {
        this.exposure_name = exposure_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public void setExposure_phone(String exposure_phone) {
        this.exposure_phone = exposure_phone;
    }

    public void setReport_content(String report_content) {
        this.report_content = report_content;
    }
}
