/*
 * Models the full detail of one exposure record: an envelope of code, msg, status, force, url,
 * version and success, then a Serializable DataDTO. The DataDTO holds two int ids, text fields for
 * the deal, amount, report, audit and times, and four string lists for proof and audit images in
 * two forms. The outer bean and DataDTO both implement Serializable, so each stored List must be
 * serializable too for serialization to succeed. Nothing is checked or derived; each accessor
 * reads or writes one field.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope layout as ExposureBean, but data is the single-record DataDTO below rather than a
 * paged list.
 */
public class ExposureDetailBean implements Serializable {

    private int code;
    private String msg;
    private String status;
    /**
     * Null until setData, so detail getters need a null check first.
     */
    private DataDTO data;
    private int force;
    private String url;
    private int version;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public int getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Detail record: the summary fields of ExposureBean rows plus audit, deal, report and image
     * data.
     */
    public static class DataDTO implements Serializable {

        /**
         * audit_time, update_time and create_time are unparsed text, so comparing them needs
         * parsing or one shared fixed-width format.
         */
        private String audit_time;
        private String deal_type;
        private String update_time;
        private String audit_content;
        private String create_time;
        /**
         * Both ids default to 0 when never set, which cannot be told apart from a real id of 0.
         */
        private int uid;
        private String exposure_name;
        private int id;
        private String deal_num;
        private String exposure_phone;
        private String status;
        private String exposure_money;
        private String report_content;
        private String report_type;
        private String content;
        /**
         * Unlike ExposureAddBean, proof_images is a List<String> here, so each image is its own
         * element.
         */
        private List<String> proof_images;
        private List<String> audit_images;
        /**
         * No size or order link with proof_images and audit_images is enforced; a zip list can be
         * null or of another length.
         */
        private List<String> proof_images_zip;
        private List<String> audit_images_zip;

        public String getAudit_time() {
            return audit_time;
        }

        public String getDeal_type() {
            return deal_type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getAudit_content() {
            return audit_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getUid() {
            return uid;
        }

        public String getExposure_name() {
            return exposure_name;
        }

        public int getId() {
            return id;
        }

        public String getDeal_num() {
            return deal_num;
        }

        public String getExposure_phone() {
            return exposure_phone;
        }

        public String getStatus() {
            return status;
        }

        public String getExposure_money() {
            return exposure_money;
        }

        public String getReport_content() {
            return report_content;
        }

        public String getReport_type() {
            return report_type;
        }

        public String getContent() {
            return content;
        }

        public List<String> getProof_images() {
            return proof_images;
        }

        public List<String> getAudit_images() {
            return audit_images;
        }

        public List<String> getProof_images_zip() {
            return proof_images_zip;
        }

        public List<String> getAudit_images_zip() {
            return audit_images_zip;
        }

        public void setAudit_time(String audit_time) {
            this.audit_time = audit_time;
        }

        public void setDeal_type(String deal_type) {
            this.deal_type = deal_type;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setAudit_content(String audit_content) {
            this.audit_content = audit_content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setExposure_name(String exposure_name) {
            this.exposure_name = exposure_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeal_num(String deal_num) {
            this.deal_num = deal_num;
        }

        public void setExposure_phone(String exposure_phone) {
            this.exposure_phone = exposure_phone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setExposure_money(String exposure_money) {
            this.exposure_money = exposure_money;
        }

        public void setReport_content(String report_content) {
            this.report_content = report_content;
        }

        public void setReport_type(String report_type) {
            this.report_type = report_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Each list setter stores the caller's reference, so later changes to that list show
         * through the matching getter.
         */
        public void setProof_images(List<String> proof_images) {
            this.proof_images = proof_images;
        }

        public void setAudit_images(List<String> audit_images) {
            this.audit_images = audit_images;
        }

        public void setProof_images_zip(List<String> proof_images_zip) {
            this.proof_images_zip = proof_images_zip;
        }

        public void setAudit_images_zip(List<String> audit_images_zip) {
            this.audit_images_zip = audit_images_zip;
        }
    }
}
