/*
 * Parses the car-wash reply for one supply's route: the envelope holds a DataDTO with a
 * BeginCityDTO and an EndCityDTO, each giving a city name, its store count and a coordinate pair,
 * plus one WashDTO that describes a single store. Because the whole object travels between screens
 * as a Serializable extra, every nested DTO implements Serializable; a field of a non-serializable
 * type would make storing or reading that extra fail. Values missing from the JSON stay 0 or null.
 */
package com.brilevik.driver.bean;

import java.io.Serializable;
import java.util.List;

/** Car-wash stores along a supply's route (passed to the car-wash screens as a Serializable extra). */
public class SupplyGoodsWashCountV2Bean implements Serializable {
    private int code;
    private String msg;
    private boolean success;
    /**
     * Null when the reply has no data object.
     */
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

    public static class DataDTO implements Serializable {
        /**
         * Null when the reply leaves this end out; getBeginCity().getCount() would then throw
         * NullPointerException.
         */
        private BeginCityDTO beginCity;
        private EndCityDTO endCity;
        /** Store advertised on the supply detail; empty id = none. */
        private WashDTO wash;

        public BeginCityDTO getBeginCity() {
            return beginCity;
        }

        public void setBeginCity(BeginCityDTO beginCity) {
            this.beginCity = beginCity;
        }

        public EndCityDTO getEndCity() {
            return endCity;
        }

        public void setEndCity(EndCityDTO endCity) {
            this.endCity = endCity;
        }

        public WashDTO getWash() {
            return wash;
        }

        public void setWash(WashDTO wash) {
            this.wash = wash;
        }

        /**
         * The begin and end cities have the same fields but separate types, one for each of the
         * JSON objects beginCity and endCity.
         */
        public static class BeginCityDTO implements Serializable {
            private String name;
            /** Stores in the loading city. */
            private int count;
            /**
             * Coordinates arrive as strings, not numbers, so they must be parsed, for example with
             * Double.parseDouble, before use; a null value makes that throw NullPointerException,
             * and a blank one NumberFormatException.
             */
            private String lng;
            private String lat;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }

        /**
         * Mirrors BeginCityDTO for the unloading end; since the two types share no supertype, code
         * that handles both ends must treat each one separately.
         */
        public static class EndCityDTO implements Serializable {
            private String name;
            /** Stores in the unloading city. */
            private int count;
            private String lng;
            private String lat;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }

        /**
         * Card data for one store. Every field is text, distance included, so a value such as 3.5
         * arrives as the string "3.5" and must be parsed before any arithmetic.
         */
        public static class WashDTO implements Serializable {
            private String id;
            private String img;
            private String name;
            private String area_name;
            private String business_hours;
            /** Km. */
            private String distance;
            /**
             * Service entries as strings; null when the key is absent, so iteration needs a null
             * check first.
             */
            private List<String> scopes;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getArea_name() {
                return area_name;
            }

            public void setArea_name(String area_name) {
                this.area_name = area_name;
            }

            public String getBusiness_hours() {
                return business_hours;
            }

            public void setBusiness_hours(String business_hours) {
                this.business_hours = business_hours;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public List<String> getScopes() {
                return scopes;
            }

            public void setScopes(List<String> scopes) {
                this.scopes = scopes;
            }
        }
    }
}
