/*
 * Holds one car wash record: province and area codes, location, address and directions, three
 * single image fields plus an image list, status and status text, a verification phone, id, name,
 * hours, category, type, user type, score, deposit amount and flag, view count, a second status,
 * phones, integer scope ids and nested identity-card data in AuthDTO. It implements Serializable,
 * as does AuthDTO, so the whole object, nested data included, can be written by Java
 * serialization, which Android Intent extras and Bundles accept for Serializable values. Accessors
 * only store and return fields.
 */
package com.brilevik.driver.activity.carwash.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, the id is computed from the class structure, so adding,
 * removing or retyping fields makes copies serialized earlier unreadable.
 */
public class CarWashRequestBean implements Serializable {

    private String province_code;
    /**
     * province_code is text but area_code is an int, so the two can't be joined or compared
     * without converting one of them.
     */
    private int area_code;
    private String location;
    private String address;
    private String direction;
    /**
     * The three single image fields and the wash_imgs list are set separately; nothing here keeps
     * them consistent.
     */
    private String wash_img1;
    private String wash_img2;
    private String wash_img3;
    /**
     * status and new_status are independent strings; setting one leaves the other unchanged.
     */
    private String status;
    private String status_content;
    private String verify_phone;
    private int id;
    private String name;
    private String business_hours;
    private int category;
    private int type;
    private String user_type;
    private int comprehensive_score;
    /**
     * Null until setAuth is called; serializing the bean with a null auth writes the null as is.
     */
    private AuthDTO auth;
    private int deposit;
    /**
     * Both deposit values are plain ints that read 0 when never set.
     */
    private int is_deposit;
    /**
     * Text here, while CarWashDetailBean keeps the view count as an int.
     */
    private String view_count;
    private String new_status;
    private List<String> phones;
    /**
     * Integer ids here, whereas the detail and list beans keep scopes as strings.
     */
    private List<Integer> scope;
    private List<String> wash_imgs;

    public String getProvince_code() {
        return province_code;
    }

    public int getArea_code() {
        return area_code;
    }

    public String getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getDirection() {
        return direction;
    }

    public String getWash_img1() {
        return wash_img1;
    }

    public String getWash_img2() {
        return wash_img2;
    }

    public String getWash_img3() {
        return wash_img3;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_content() {
        return status_content;
    }

    public String getVerify_phone() {
        return verify_phone;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public int getCategory() {
        return category;
    }

    public int getType() {
        return type;
    }

    public String getUser_type() {
        return user_type;
    }

    public int getComprehensive_score() {
        return comprehensive_score;
    }

    public AuthDTO getAuth() {
        return auth;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getIs_deposit() {
        return is_deposit;
    }

    public String getView_count() {
        return view_count;
    }

    public String getNew_status() {
        return new_status;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<Integer> getScope() {
        return scope;
    }

    public List<String> getWash_imgs() {
        return wash_imgs;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setArea_code(int area_code) {
        this.area_code = area_code;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setWash_img1(String wash_img1) {
        this.wash_img1 = wash_img1;
    }

    public void setWash_img2(String wash_img2) {
        this.wash_img2 = wash_img2;
    }

    public void setWash_img3(String wash_img3) {
        this.wash_img3 = wash_img3;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_content(String status_content) {
        this.status_content = status_content;
    }

    public void setVerify_phone(String verify_phone) {
        this.verify_phone = verify_phone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBusiness_hours(String business_hours) {
        this.business_hours = business_hours;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setComprehensive_score(int comprehensive_score) {
        this.comprehensive_score = comprehensive_score;
    }

    public void setAuth(AuthDTO auth) {
        this.auth = auth;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setIs_deposit(int is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public void setNew_status(String new_status) {
        this.new_status = new_status;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }

    public void setScope(List<Integer> scope) {
        this.scope = scope;
    }

    public void setWash_imgs(List<String> wash_imgs) {
        this.wash_imgs = wash_imgs;
    }

    /**
     * Must be Serializable itself: a non-serializable object in the auth field would make
     * serializing the outer bean throw NotSerializableException.
     */
    public static class AuthDTO implements Serializable {

        private int id;
        /**
         * Typed as Object, so whatever value is stored must also be Serializable when the bean is
         * serialized; a String or Integer works.
         */
        private Object wash_id;
        private int uid;
        private String card_front;
        private String card_verso;
        private String card_hand;
        private String name;
        private String card;
        /**
         * Both times are ints, so values above 2,147,483,647 can't be held.
         */
        private int create_time;
        private int update_time;

        public int getId() {
            return id;
        }

        public Object getWash_id() {
            return wash_id;
        }

        public int getUid() {
            return uid;
        }

        public String getCard_front() {
            return card_front;
        }

        public String getCard_verso() {
            return card_verso;
        }

        public String getCard_hand() {
            return card_hand;
        }

        public String getName() {
            return name;
        }

        public String getCard() {
            return card;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWash_id(Object wash_id) {
            this.wash_id = wash_id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setCard_front(String card_front) {
            this.card_front = card_front;
        }

        public void setCard_verso(String card_verso) {
            this.card_verso = card_verso;
        }

        public void setCard_hand(String card_hand) {
            this.card_hand = card_hand;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }
    }
}
