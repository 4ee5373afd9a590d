/*
 * Models a brand, model and engine tree with one recursive node type. Every node carries all three
 * id and name pairs, plus its children, so the same class serves every depth of the tree.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 品牌-机型-发动机 树
 */
public class BrandTreeListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int brandId;
        public String brandName;
        public int modelId;
        public String modelName;
        public int engineId;
        public String engineName;
        /**
         * leaf is a separate flag, so this class does not tie it to children. A node can be marked
         * leaf while children is non-null, or be unmarked while children is null or empty.
         */
        public boolean leaf;
        public List<DataBean> children;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public int getEngineId() {
            return engineId;
        }

        public String getEngineName() {
            return engineName;
        }

        public boolean isLeaf() {
            return leaf;
        }

        public List<DataBean> getChildren() {
            return children;
        }
    }
}
