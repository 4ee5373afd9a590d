/*
 * Holds the machine type tree from which a subsidy type path is picked. Each DataBean node wraps
 * its payload in DataBeanX, which holds the id, the name, and the id and name paths from the root.
 * The node also marks whether it is a leaf and keeps its children. chose and the setters let the
 * tree be marked and extended in code, as with the added entry of type 4.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Machine type tree used to pick a subsidy type path.
 */
public class SubsidyTypePathBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A tree node; chose marks the picked child of its parent.
     */
    public static class DataBean {

        /**
         * The node's own data sits one level down, so its name is read as getData().getName().
         */
        public DataBeanX data;
        public boolean leaf;
        public boolean chose;
        /**
         * The children of this node. For a leaf this list may be null or empty, so check leaf or
         * the list before descending.
         */
        public List<DataBean> children;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public void setLeaf(boolean leaf) {
            this.leaf = leaf;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        /**
         * type 4 marks the added "不限" entry.
         */
        public static class DataBeanX {

            public String id;
            public int type;
            public String name;
            /**
             * idPath and namePath hold the whole route to this node. A pick can therefore be shown
             * or sent without walking back up the tree.
             */
            public String idPath;
            public String namePath;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdPath() {
                return idPath;
            }

            public void setIdPath(String idPath) {
                this.idPath = idPath;
            }

            public String getNamePath() {
                return namePath;
            }

            public void setNamePath(String namePath) {
                this.namePath = namePath;
            }
        }
    }
}
