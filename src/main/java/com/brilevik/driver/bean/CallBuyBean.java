/*
 * Models one page of a trucks-wanted listing reply. The envelope wraps DataDTO, which carries the
 * paging values max_page and nextPage beside a list of DataDTOx posts. Each post has a title,
 * status, budget, description, creation time, link and a DriverUserDTO with the poster's avatar
 * and phone. A caller paging through the listing can use nextPage to decide whether to request
 * another page. Every level is Serializable.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** buyCar/v2/getData reply: trucks wanted. */
public class CallBuyBean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The paging values and the post list arrive together, so one instance describes exactly one
     * page.
     */
    public static class DataDTO implements Serializable {
        /**
         * If the reply never sets them, max_page stays 0 and nextPage stays false, which reads as
         * no further pages.
         */
        private int max_page;
        private boolean nextPage;
        private List<DataDTOx> data;

        public int getMax_page() {
            return max_page;
        }

        public void setMax_page(int max_page) {
            this.max_page = max_page;
        }

        public boolean isNextPage() {
            return nextPage;
        }

        public void setNextPage(boolean nextPage) {
            this.nextPage = nextPage;
        }

        public List<DataDTOx> getData() {
            return data;
        }

        public void setData(List<DataDTOx> data) {
            this.data = data;
        }

        /**
         * One wanted-truck post. The trailing lowercase x tells it apart from the outer DataDTO.
         */
        public static class DataDTOx implements Serializable {
            private String title;
            /** 3 = closed. */
            private int status;
            /**
             * The budget is text, not a number, so no arithmetic or currency handling happens
             * here.
             */
            private String budget;
            private String describe;
            /**
             * The creation time is kept as the reply's string, and sorting or formatting it is
             * left to callers.
             */
            private String create_time;
            private String detail_link;
            /**
             * Poster details. This is null when the reply omits them, and then neither avatar nor
             * phone can be read.
             */
            private DriverUserDTO driverUser;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getDetail_link() {
                return detail_link;
            }

            public void setDetail_link(String detail_link) {
                this.detail_link = detail_link;
            }

            public DriverUserDTO getDriverUser() {
                return driverUser;
            }

            public void setDriverUser(DriverUserDTO driverUser) {
                this.driverUser = driverUser;
            }

            /**
             * Holds the phone needed to contact the poster next to the avatar image; both are
             * plain strings.
             */
            public static class DriverUserDTO implements Serializable {
                private String avatar;
                private String phone;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }
            }
        }
    }
}
