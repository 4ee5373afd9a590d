/*
 * Describes a tree of nodes and converts it into TreeListBean.DataBean nodes. Each node has a
 * "."-separated id path, a ">"-separated name path, a leaf flag, an OtherBean payload and child
 * nodes. transferTreeBean makes a new root and fills its children from aaa. aaa walks the node
 * list recursively, taking each node's name and id from the last segment of its paths. It copies
 * across the full paths, leaf flag, payload and converted children. The nested model classes are
 * plain holders with public fields and matching accessors.
 */
package com.quavibex.business.loan.model;

import com.quavibex.business.model.TreeListBean;

import java.util.ArrayList;
import java.util.List;

public class ModelTreeBean {

    /**
     * Independent of data. Nothing here ties total to the list size.
     */
    public int total;
    /**
     * Top-level nodes. transferTreeBean hands this list to aaa, so null here gives the converted
     * root null children.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One tree node. children has this same type, so nodes nest to any depth and aaa recurses
     * through them.
     */
    public static class DataBean {
        /**
         * Must be non-null for conversion, since aaa calls split on it directly. Its last
         * "."-separated segment becomes the converted node's id.
         */
        public String idPath;
        /**
         * Must be non-null for conversion. Its last ">"-separated segment becomes the converted
         * node's name.
         */
        public String namePath;
        /**
         * Converted to the int 1 when true and 0 when false.
         */
        public boolean leaf;
        /**
         * Passed unchanged to the converted node's value, with no copy.
         */
        public OtherBean other;
        public List<DataBean> children;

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

        public boolean isLeaf() {
            return leaf;
        }

        public void setLeaf(boolean leaf) {
            this.leaf = leaf;
        }

        public OtherBean getOther() {
            return other;
        }

        public void setOther(OtherBean other) {
            this.other = other;
        }

        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        /**
         * Payload carried by a node. Conversion stores it as the converted node's value as is and
         * reads none of its fields.
         */
        public static class OtherBean {
            public int id;
            public int factoryId;
            /**
             * Held separately from factoryId. Nothing here keeps the nested object and the id
             * consistent, and factory may be null.
             */
            public FactoryBean factory;
            public int financeZoneId;
            public int provinceId;
            public String provinceName;
            public int provinceCoopStatus;
            public int machineModelId;
            public String machineModelName;
            public int machineTypeId;
            public String machineTypeName;
            /**
             * machineSaleMoney is an int, but the loan limits below are Strings. Any numeric
             * comparison between them needs the Strings parsed first.
             */
            public int machineSaleMoney;
            public String loanUpperLimitMoney;
            public String loanLowerLimitMoney;
            public int gpsType;
            public int subsidyStatus;
            public String rateSubsidy;

            public String getRateSubsidy() {
                return rateSubsidy;
            }

            public void setRateSubsidy(String rateSubsidy) {
                this.rateSubsidy = rateSubsidy;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getFactoryId() {
                return factoryId;
            }

            public void setFactoryId(int factoryId) {
                this.factoryId = factoryId;
            }

            public FactoryBean getFactory() {
                return factory;
            }

            public void setFactory(FactoryBean factory) {
                this.factory = factory;
            }

            public int getSubsidyStatus() {
                return subsidyStatus;
            }

            public void setSubsidyStatus(int subsidyStatus) {
                this.subsidyStatus = subsidyStatus;
            }

            public int getFinanceZoneId() {
                return financeZoneId;
            }

            public void setFinanceZoneId(int financeZoneId) {
                this.financeZoneId = financeZoneId;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public int getProvinceCoopStatus() {
                return provinceCoopStatus;
            }

            public void setProvinceCoopStatus(int provinceCoopStatus) {
                this.provinceCoopStatus = provinceCoopStatus;
            }

            public int getMachineModelId() {
                return machineModelId;
            }

            public void setMachineModelId(int machineModelId) {
                this.machineModelId = machineModelId;
            }

            public String getMachineModelName() {
                return machineModelName;
            }

            public void setMachineModelName(String machineModelName) {
                this.machineModelName = machineModelName;
            }

            public int getMachineTypeId() {
                return machineTypeId;
            }

            public void setMachineTypeId(int machineTypeId) {
                this.machineTypeId = machineTypeId;
            }

            public String getMachineTypeName() {
                return machineTypeName;
            }

            public void setMachineTypeName(String machineTypeName) {
                this.machineTypeName = machineTypeName;
            }

            public int getMachineSaleMoney() {
                return machineSaleMoney;
            }

            public void setMachineSaleMoney(int machineSaleMoney) {
                this.machineSaleMoney = machineSaleMoney;
            }

            public String getLoanUpperLimitMoney() {
                return loanUpperLimitMoney;
            }

            public void setLoanUpperLimitMoney(String loanUpperLimitMoney) {
                this.loanUpperLimitMoney = loanUpperLimitMoney;
            }

            public String getLoanLowerLimitMoney() {
                return loanLowerLimitMoney;
            }

            public void setLoanLowerLimitMoney(String loanLowerLimitMoney) {
                this.loanLowerLimitMoney = loanLowerLimitMoney;
            }

            public int getGpsType() {
                return gpsType;
            }

            public void setGpsType(int gpsType) {
                this.gpsType = gpsType;
            }


            /**
             * Plain holder nested inside OtherBean. The two GPS price fields are Strings, not
             * numbers.
             */
            public static class FactoryBean {
                public int id;
                public String orgCode;
                public String baseName;
                public String shortName;
                public String gpsPriceWired;
                public String gpsPriceWireless;
                public String businessFileUrl;

                public String getBusinessFileUrl() {
                    return businessFileUrl;
                }

                public void setBusinessFileUrl(String businessFileUrl) {
                    this.businessFileUrl = businessFileUrl;
                }

                public String getGpsPriceWired() {
                    return gpsPriceWired;
                }

                public void setGpsPriceWired(String gpsPriceWired) {
                    this.gpsPriceWired = gpsPriceWired;
                }

                public String getGpsPriceWireless() {
                    return gpsPriceWireless;
                }

                public void setGpsPriceWireless(String gpsPriceWireless) {
                    this.gpsPriceWireless = gpsPriceWireless;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getOrgCode() {
                    return orgCode;
                }

                public void setOrgCode(String orgCode) {
                    this.orgCode = orgCode;
                }

                public String getBaseName() {
                    return baseName;
                }

                public void setBaseName(String baseName) {
                    this.baseName = baseName;
                }

                public String getShortName() {
                    return shortName;
                }

                public void setShortName(String shortName) {
                    this.shortName = shortName;
                }
            }
        }
    }

    /**
     * 封装一个递归逻辑,得到目标对象
     */
    public static TreeListBean.DataBean transferTreeBean(ModelTreeBean modelTreeBean) {
        // Only children is set on this root. No other field of the new bean is assigned here.
        TreeListBean.DataBean targetBean = new TreeListBean.DataBean();
        // modelTreeBean must be non-null. A null data list gives null children, and an empty list
        // gives an empty children list.
        List<TreeListBean.DataBean> dataBean = aaa(modelTreeBean.getData());
        targetBean.setChildren(dataBean);
        return targetBean;
    }


    /**
     * Returns null for null input and a new empty list for empty input. Otherwise it returns one
     * converted node per input node, in the same order. Recursion depth equals tree depth, and
     * each level builds a new list.
     */
    public static List<TreeListBean.DataBean> aaa(List<DataBean> dataBeanList) {
        if (dataBeanList == null) {
            return null;
        }
        List<TreeListBean.DataBean> children = new ArrayList<>();
        // Returns early with the empty list. This matches what the loop would give for no
        // elements.
        if (dataBeanList.size() == 0) {
            return children;
        }
        for (DataBean dataBean : dataBeanList) {
            TreeListBean.DataBean d = new TreeListBean.DataBean();
            String namePath = dataBean.getNamePath();
            // Example: "A>B>C" gives the name "C". A path with no ">" yields the whole string, and
            // trailing separators are dropped, so "A>B>" gives "B". A path made only of ">"
            // characters splits into zero elements, which leaves the name unset. split never
            // returns null.
            String[] nameNexts = namePath.split(">");
            if (nameNexts != null && nameNexts.length > 0) {
                d.setName(nameNexts[nameNexts.length - 1]);
            }
            String idPath = dataBean.getIdPath();
            // The dot is escaped because split takes a regex, where a bare "." matches every
            // character and would leave zero elements. Example: "1.12.305" gives the id "305",
            // kept as a String.
            String[] idNexts = idPath.split("\\.");
            if (idNexts != null && idNexts.length > 0) {
                d.setId(idNexts[idNexts.length - 1]);
            }
            // The full paths are copied unchanged, so each node keeps its ancestry even though
            // name and id hold only the last segment.
            d.setNodeIdPath(dataBean.getIdPath());
            d.setNodeNamePath(dataBean.getNamePath());
            d.setLeaf(dataBean.isLeaf() ? 1 : 0);
            // Recurses into the children. Null children stay null and an empty list stays empty,
            // so both cases pass through separately from the leaf flag.
            d.setChildren(aaa(dataBean.getChildren()));
            d.setValue(dataBean.getOther());
            // Appended in input order, so siblings keep their order.
            children.add(d);
        }
        return children;
    }

}
