/*
 * Holds one job record inside the same envelope shape used by the other response beans here: code,
 * msg, a String status, force, version, url and success around a single DataBean. DataBean stores
 * the job's ids, salary range, times, text fields, a list of preference titles and a nested
 * UserBean, all as plain values with no derivation between them. Nothing is checked or converted.
 * Unset ints read 0, unset objects read null, and lists are handed out as the stored object
 * itself.
 */
package com.brilevik.driver.bean;

import java.util.List;

public class JobDetailBean {

    /**
     * code and success are stored independently, so a bean can hold success false alongside any
     * code. Callers choosing which one to test get no help from this class.
     */
    private int code;
    private String msg;
    /**
     * This status is a String, while DataBean.status is an int; the two are unrelated fields.
     */
    private String status;
    /**
     * force and version are ints stored as given; nothing here compares version with another value
     * or acts on force.
     */
    private int force;
    /**
     * data is a single object, unlike the list in FilterMultipleDataBean. It is null until set, so
     * any getData() chain needs a null check.
     */
    private DataBean data;
    private int version;
    private String url;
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

    public int getForce() {
        return force;
    }

    public DataBean getData() {
        return data;
    }

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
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

    public void setForce(int force) {
        this.force = force;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Flat record of one job. Most ids (industry_id, position_id, position_nature_id, work_id,
     * position_type_id, balance_id, paper_id) are ints, but region_id is a String, so comparing
     * region ids must use equals rather than ==.
     */
    public static class DataBean {

        private int id;
        private int status;
        private String vocation_person;
        /**
         * birthday is an int here but a String in UserBean. They are separate fields and are not
         * kept in step.
         */
        private int birthday;
        private int industry_id;
        private int position_id;
        private int position_nature_id;
        private int work_id;
        private String skill;
        private String area_person;
        /**
         * salary_start and salary_end are ints with no ordering check, and salary_name is a
         * separate String not built from them. For example, start 3000 and end 5000 can sit beside
         * any salary_name text.
         */
        private int salary_end;
        private String region_id;
        private String name;
        /**
         * create_time, update_time and publish_time are kept as Strings with no parsing or format
         * check. Comparing them as times requires parsing their text first.
         */
        private String create_time;
        private String update_time;
        private String publish_time;
        /**
         * brow_number is a plain int with no increment method; changing it means calling
         * setBrow_number with the new total.
         */
        private int brow_number;
        private String salary_name;
        private String describe;
        private int position_type_id;
        private String phone;
        /**
         * welfare and skill are single Strings, not lists like preference_title, so this class
         * holds no item-by-item form of them.
         */
        private String welfare;
        /**
         * age is an int, while age_name and UserBean.age are Strings; all three are independent.
         */
        private int age;
        private int balance_id;
        private int paper_id;
        /**
         * paper_id and paper_name are stored separately; setting one does not look up or change
         * the other.
         */
        private String paper_name;
        private int salary_start;
        private String work_name;
        private String age_name;
        private int uid;
        /**
         * gender is a String in both DataBean and UserBean, but they are distinct fields.
         */
        private String gender;
        /**
         * user is null until setUser is called. uid is a separate int, and nothing here ties it to
         * user.getId().
         */
        private UserBean user;
        /**
         * getPreference_title returns this same list object, so a caller that adds or removes
         * titles changes this bean's contents.
         */
        private List<String> preference_title;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getVocation_person() {
            return vocation_person;
        }

        public int getBirthday() {
            return birthday;
        }

        public int getIndustry_id() {
            return industry_id;
        }

        public int getPosition_id() {
            return position_id;
        }

        public int getPosition_nature_id() {
            return position_nature_id;
        }

        public int getWork_id() {
            return work_id;
        }

        public String getSkill() {
            return skill;
        }

        public String getArea_person() {
            return area_person;
        }

        public int getSalary_end() {
            return salary_end;
        }

        public String getRegion_id() {
            return region_id;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public int getBrow_number() {
            return brow_number;
        }

        public String getSalary_name() {
            return salary_name;
        }

        public String getDescribe() {
            return describe;
        }

        public int getPosition_type_id() {
            return position_type_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getWelfare() {
            return welfare;
        }

        public int getAge() {
            return age;
        }

        public int getBalance_id() {
            return balance_id;
        }

        public int getPaper_id() {
            return paper_id;
        }

        public String getPaper_name() {
            return paper_name;
        }

        public int getSalary_start() {
            return salary_start;
        }

        public String getWork_name() {
            return work_name;
        }

        public String getAge_name() {
            return age_name;
        }

        public int getUid() {
            return uid;
        }

        public String getGender() {
            return gender;
        }

        public UserBean getUser() {
            return user;
        }

        public List<String> getPreference_title() {
            return preference_title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVocation_person(String vocation_person) {
            this.vocation_person = vocation_person;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public void setIndustry_id(int industry_id) {
            this.industry_id = industry_id;
        }

        public void setPosition_id(int position_id) {
            this.position_id = position_id;
        }

        public void setPosition_nature_id(int position_nature_id) {
            this.position_nature_id = position_nature_id;
        }

        public void setWork_id(int work_id) {
            this.work_id = work_id;
        }

        public void setSkill(String skill) {
            this.skill = skill;
        }

        public void setArea_person(String area_person) {
            this.area_person = area_person;
        }

        public void setSalary_end(int salary_end) {
            this.salary_end = salary_end;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setBrow_number(int brow_number) {
            this.brow_number = brow_number;
        }

        public void setSalary_name(String salary_name) {
            this.salary_name = salary_name;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setPosition_type_id(int position_type_id) {
            this.position_type_id = position_type_id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBalance_id(int balance_id) {
            this.balance_id = balance_id;
        }

        public void setPaper_id(int paper_id) {
            this.paper_id = paper_id;
        }

        public void setPaper_name(String paper_name) {
            this.paper_name = paper_name;
        }

        public void setSalary_start(int salary_start) {
            this.salary_start = salary_start;
        }

        public void setWork_name(String work_name) {
            this.work_name = work_name;
        }

        public void setAge_name(String age_name) {
            this.age_name = age_name;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Stores the caller's list reference as is, so later edits to that list show up here too.
         */
        public void setPreference_title(List<String> preference_title) {
            this.preference_title = preference_title;
        }

        /**
         * Personal fields of one user; every field except id is a String.
         */
        public static class UserBean {

            private int id;
            private String real_name;
            private String age;
            private String gender;
            /**
             * phone and real_phone are two separate Strings; setting one leaves the other as it
             * was.
             */
            private String phone;
            private String birthday;
            private String id_card;
            private String avatar;
            private String real_phone;

            public int getId() {
                return id;
            }

            public String getReal_name() {
                return real_name;
            }

            public String getAge() {
                return age;
            }

            public String getGender() {
                return gender;
            }

            public String getPhone() {
                return phone;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getId_card() {
                return id_card;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getReal_phone() {
                return real_phone;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setId_card(String id_card) {
                this.id_card = id_card;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setReal_phone(String real_phone) {
                this.real_phone = real_phone;
            }
        }
    }
}
