/*
 * Three-level region tree: AddressBean is a province whose children are ChildrenBeanXX cities,
 * whose children are ChildrenBeanX areas. Areas have no children field, so the tree ends there.
 * Every level repeats id, pid, pids and name. The classes only hold values set on them and never
 * build or check links between levels.
 */
package com.brilevik.driver.bean;

import java.util.List;

/** Province of the asset region tree (address.json / addressall.json). */
public class AddressBean {
    /**
     * An int defaults to 0, so an unset id and a real 0 look alike.
     */
    private int id;
    private int pid;
    private String pids;
    private String name;
    /**
     * Null until set; a walk over provinces must check it before looping over cities.
     */
    private List<ChildrenBeanXX> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPids() {
        return pids;
    }

    public void setPids(String pids) {
        this.pids = pids;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChildrenBeanXX> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBeanXX> children) {
        this.children = children;
    }

    /** City. */
    public static class ChildrenBeanXX {
        private int id;
        private int pid;
        private String pids;
        private String name;
        /**
         * Same null rule as the province's children.
         */
        private List<ChildrenBeanX> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getPids() {
            return pids;
        }

        public void setPids(String pids) {
            this.pids = pids;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        /** Area. */
        public static class ChildrenBeanX {
            private int id;
            private int pid;
            private String pids;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getPids() {
                return pids;
            }

            public void setPids(String pids) {
                this.pids = pids;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
