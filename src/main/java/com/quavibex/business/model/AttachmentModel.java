/*
 * Carries a counted result whose payload groups attachment entries into three lists: other,
 * customer and guarantee files. Each entry is a FilesBean with its own requirement flags, operator
 * details, a list of MediaBean items and an ExtendData holding sync state. All nested classes are
 * static and all fields public, so entries can be built and read without an outer instance, and
 * ContractFilesModel reuses FilesBean for a flat list. Accessors only read or write fields, so any
 * link between total and the list sizes is kept by whoever fills the object.
 */
package com.quavibex.business.model;

import java.util.List;

public class AttachmentModel {

    /**
     * total is a plain int set apart from the lists; nothing here checks it against their sizes.
     */
    public int total;
    public DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Any of the three lists may be null when never set. The getters return the stored list
     * itself, so adding to a returned list changes this bean.
     */
    public static class DataBean {
        public List<FilesBean> otherFiles;
        public List<FilesBean> customerFiles;
        public List<FilesBean> guaranteeFiles;

        public List<FilesBean> getOtherFiles() {
            return otherFiles;
        }

        public void setOtherFiles(List<FilesBean> otherFiles) {
            this.otherFiles = otherFiles;
        }

        public List<FilesBean> getCustomerFiles() {
            return customerFiles;
        }

        public void setCustomerFiles(List<FilesBean> customerFiles) {
            this.customerFiles = customerFiles;
        }

        public List<FilesBean> getGuaranteeFiles() {
            return guaranteeFiles;
        }

        public void setGuaranteeFiles(List<FilesBean> guaranteeFiles) {
            this.guaranteeFiles = guaranteeFiles;
        }

        /**
         * One attachment entry; the same type fills each of the three lists above and the data
         * list of ContractFilesModel.
         */
        public static class FilesBean {

            public int id;
            public int type;
            public String operationNotice;
            public String name;
            /**
             * These yes/no style flags are ints, not booleans, so they default to 0 and nothing
             * here limits them to 0 or 1.
             */
            public int isSystem;
            public int needPrepare;
            public String contingencyPlan;
            public int fileType;
            public int needLocation;
            public int spouseMatter;
            public int isNess;
            /**
             * fieldDetailsList is typed Object, so no shape is enforced; a reader has to check its
             * runtime type before casting.
             */
            public Object fieldDetailsList;
            /**
             * extendData and extendJson are separate fields. Nothing here parses the JSON string
             * into the object or writes the object back as JSON.
             */
            public ExtendData extendData;
            public String extendJson;
            public List<MediaBean> files;
            /**
             * Stored and returned as a raw int. A check for the meaning above has to test for the
             * value 1, since values other than 0 and 1 are not ruled out.
             */
            public int needFile;// 1表示需要拍摄补充资料
            /**
             * operateTime is a primitive long that reads 0 when unset, while operateUserName and
             * url stay null in that case.
             */
            public long operateTime;
            public String operateUserName;
            public String url;
            public int modelType;
            /**
             * This flag is stored apart from the contingencyPlan text; setting one does not clear
             * or fill the other.
             */
            public int needContingencyPlan;// 是否需要应急预案

            public String getOperationNotice() {
                return operationNotice;
            }

            public void setOperationNotice(String operationNotice) {
                this.operationNotice = operationNotice;
            }

            public ExtendData getExtendData() {
                return extendData;
            }

            public void setExtendData(ExtendData extendData) {
                this.extendData = extendData;
            }

            public String getExtendJson() {
                return extendJson;
            }

            public void setExtendJson(String extendJson) {
                this.extendJson = extendJson;
            }

            /**
             * Returns the stored list itself, which may be null; changes to it are seen by every
             * holder of this FilesBean.
             */
            public List<MediaBean> getFiles() {
                return files;
            }

            public void setFiles(List<MediaBean> files) {
                this.files = files;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getModelType() {
                return modelType;
            }

            public void setModelType(int modelType) {
                this.modelType = modelType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsSystem() {
                return isSystem;
            }

            public void setIsSystem(int isSystem) {
                this.isSystem = isSystem;
            }

            public int getNeedPrepare() {
                return needPrepare;
            }

            public void setNeedPrepare(int needPrepare) {
                this.needPrepare = needPrepare;
            }

            public int getNeedContingencyPlan() {
                return needContingencyPlan;
            }

            public void setNeedContingencyPlan(int needContingencyPlan) {
                this.needContingencyPlan = needContingencyPlan;
            }

            public String getContingencyPlan() {
                return contingencyPlan;
            }

            public void setContingencyPlan(String contingencyPlan) {
                this.contingencyPlan = contingencyPlan;
            }

            public int getNeedFile() {
                return needFile;
            }

            public void setNeedFile(int needFile) {
                this.needFile = needFile;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public int getNeedLocation() {
                return needLocation;
            }

            public void setNeedLocation(int needLocation) {
                this.needLocation = needLocation;
            }

            public int getSpouseMatter() {
                return spouseMatter;
            }

            public void setSpouseMatter(int spouseMatter) {
                this.spouseMatter = spouseMatter;
            }

            public int getIsNess() {
                return isNess;
            }

            public void setIsNess(int isNess) {
                this.isNess = isNess;
            }

            public Object getFieldDetailsList() {
                return fieldDetailsList;
            }

            public void setFieldDetailsList(Object fieldDetailsList) {
                this.fieldDetailsList = fieldDetailsList;
            }

            public long getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(long operateTime) {
                this.operateTime = operateTime;
            }

            public String getOperateUserName() {
                return operateUserName;
            }

            public void setOperateUserName(String operateUserName) {
                this.operateUserName = operateUserName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Sync state for one entry. Its boolean accessors are named isSync and setSync rather
             * than get/set; syncId defaults to 0 and isSync to false.
             */
            public static class ExtendData {
                public int syncId;
                public boolean isSync;

                public boolean isSync() {
                    return isSync;
                }

                public void setSync(boolean sync) {
                    isSync = sync;
                }

                public int getSyncId() {
                    return syncId;
                }

                public void setSyncId(int syncId) {
                    this.syncId = syncId;
                }
            }
        }
    }
}
