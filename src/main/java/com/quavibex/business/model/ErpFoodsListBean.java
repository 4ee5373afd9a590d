/*
 * Holds a page of stock requests, with total read apart from data. Each DataBean is one request
 * from a dealer to a factory, with counts, times, carrier details and receipt confirmation. Its
 * DetailsBean rows list the machines requested, each with ConfigBean choices, and its
 * MachineCertsBean rows pair a model name with a machine code. Several fields are boxed (Integer,
 * Long) so an absent value stays null rather than 0, while factoryId and dealerId are primitive
 * ints. Setters exist only on some fields; the rest are written through the public fields.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 进货申请 / 收货 list: each DataBean is one request with its machine details (DetailsBean, each
 * with its config choices) and, once sent, its machine certificates.
 */
public class ErpFoodsListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is a boxed Integer, so a request without an id holds null, and unboxing it into an
         * int without a check throws NullPointerException.
         */
        public Integer id;
        public String sendCode;
        public int factoryId;
        public String factoryName;
        public int dealerId;
        public String dealerName;
        public String dealerCode;
        /**
         * status is a primitive int, so an absent status reads 0, unlike the boxed counts and
         * times that follow.
         */
        public int status;
        /**
         * countApply and countSend are boxed and may be null, so comparing or summing them needs a
         * null check first.
         */
        public Integer countApply;
        public Integer countSend;
        /**
         * Times are boxed Long values: createTime, sendTime and confirmTime each stay null until
         * set, so formatting code must handle null apart from 0.
         */
        public Long createTime;
        public Long sendTime;
        public Integer sendType;
        public String carryUserName;
        public String carryUserTelephone;
        public String carryPlateNumber;
        public String confirmUserName;
        public Long confirmTime;
        public String confirmMemo;
        /** JSON array of MediaBean; confirmFilesList is its parsed form. */
        public String confirmFiles;
        /**
         * Nothing in this class fills this list from confirmFiles. It stays null until
         * setConfirmFilesList is called or the field is assigned directly.
         */
        public List<MediaBean> confirmFilesList;
        public List<DetailsBean> details;
        public List<MachineCertsBean> machineCerts;

        public Integer getId() {
            return id;
        }

        public String getSendCode() {
            return sendCode;
        }

        public int getFactoryId() {
            return factoryId;
        }

        /**
         * The factory fields have setters, so the factory can be set on a request after the bean
         * exists.
         */
        public void setFactoryId(int factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        /**
         * The dealer fields have setters but no getters here, so they are written through these
         * methods and read from the public fields.
         */
        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public int getStatus() {
            return status;
        }

        public Integer getCountApply() {
            return countApply;
        }

        public Integer getCountSend() {
            return countSend;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public Long getSendTime() {
            return sendTime;
        }

        public Integer getSendType() {
            return sendType;
        }

        public String getCarryUserName() {
            return carryUserName;
        }

        public String getCarryUserTelephone() {
            return carryUserTelephone;
        }

        public String getCarryPlateNumber() {
            return carryPlateNumber;
        }

        public String getConfirmUserName() {
            return confirmUserName;
        }

        public Long getConfirmTime() {
            return confirmTime;
        }

        public String getConfirmMemo() {
            return confirmMemo;
        }

        public String getConfirmFiles() {
            return confirmFiles;
        }

        public List<MediaBean> getConfirmFilesList() {
            return confirmFilesList;
        }

        public void setConfirmFilesList(List<MediaBean> confirmFilesList) {
            this.confirmFilesList = confirmFilesList;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public List<MachineCertsBean> getMachineCerts() {
            return machineCerts;
        }

        /**
         * One machine line of a request: brand, model and engine ids with names, a boxed
         * machineCount that stays null until set, a memo, and the chosen config rows.
         */
        public static class DetailsBean {
            public int machineBrandId;
            public String machineBrandName;
            public int machineModelId;
            public String machineModelName;
            /**
             * machineEngineId has a getter but no setter, unlike the brand and model ids, and has
             * no name field beside it.
             */
            public int machineEngineId;
            public Integer machineCount;
            public String memo;
            public List<ConfigBean> confs;

            public int getMachineBrandId() {
                return machineBrandId;
            }

            public void setMachineBrandId(int machineBrandId) {
                this.machineBrandId = machineBrandId;
            }

            public String getMachineBrandName() {
                return machineBrandName;
            }

            public void setMachineBrandName(String machineBrandName) {
                this.machineBrandName = machineBrandName;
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

            public int getMachineEngineId() {
                return machineEngineId;
            }

            public Integer getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(Integer machineCount) {
                this.machineCount = machineCount;
            }

            public String getMemo() {
                return memo;
            }

            public void setMemo(String memo) {
                this.memo = memo;
            }

            public List<ConfigBean> getConfs() {
                return confs;
            }

            public void setConfs(List<ConfigBean> confs) {
                this.confs = confs;
            }

            /**
             * One config row: the title (top-level config node) and the chosen option, with the
             * option's id and name paths ("a.b.c" and "A|B|C").
             */
            public static class ConfigBean {
                /**
                 * Ids are strings, so they are compared as text. The two paths use different
                 * separators, dots for ids and bars for names, so splitting "a.b.c" on the bar
                 * yields one element, not three.
                 */
                public String titleId;
                public String titleName;
                public String deviceConfId;
                public String deviceConfName;
                public String deviceConfIdPath;
                public String deviceConfNamePath;

                public String getTitleId() {
                    return titleId;
                }

                public void setTitleId(String titleId) {
                    this.titleId = titleId;
                }

                public String getTitleName() {
                    return titleName;
                }

                public void setTitleName(String titleName) {
                    this.titleName = titleName;
                }

                /**
                 * deviceConfId and deviceConfName have setters but no getters, so they are read
                 * from the public fields.
                 */
                public void setDeviceConfId(String deviceConfId) {
                    this.deviceConfId = deviceConfId;
                }

                public void setDeviceConfName(String deviceConfName) {
                    this.deviceConfName = deviceConfName;
                }

                public String getDeviceConfIdPath() {
                    return deviceConfIdPath;
                }

                public void setDeviceConfIdPath(String deviceConfIdPath) {
                    this.deviceConfIdPath = deviceConfIdPath;
                }

                public String getDeviceConfNamePath() {
                    return deviceConfNamePath;
                }

                public void setDeviceConfNamePath(String deviceConfNamePath) {
                    this.deviceConfNamePath = deviceConfNamePath;
                }
            }
        }

        /**
         * One certificate row pairing a model name with a machine code. Both getters return the
         * strings unchanged, and there are no setters.
         */
        public static class MachineCertsBean {
            public String machineModelName;
            public String machineCode;

            public String getMachineModelName() {
                return machineModelName;
            }

            public String getMachineCode() {
                return machineCode;
            }
        }
    }
}
