/*
 * Holds a page of device records: a total count and a list of DataBean entries. Each entry has
 * model, location, serial and factory-number strings plus a list of FilesBean items. Each
 * FilesBean describes one file item through integer flags and text fields, and carries its own
 * list of MediaBean files, so the name files appears at two levels with different element types.
 * The classes only store values; nothing checks the flags, the counts or whether total matches
 * data.
 */
package com.quavibex.business.model;

import java.util.List;

public class GpsInfoBean {

    /**
     * Stored apart from data; nothing makes total equal data.size().
     */
    public int total;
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
     * One device record. gpsLocation is a String rather than numeric coordinates, so any caller
     * that needs numbers must parse it.
     */
    public static class DataBean {
        public String gpsModel;
        public String gpsLocation;
        public String gpsSerialNo;
        public String machineFactoryNo;
        /**
         * This files list holds FilesBean items, not media; the media sit one level down in
         * FilesBean.files.
         */
        public List<FilesBean> files;

        public String getGpsModel() {
            return gpsModel;
        }

        public void setGpsModel(String gpsModel) {
            this.gpsModel = gpsModel;
        }

        public String getGpsLocation() {
            return gpsLocation;
        }

        public void setGpsLocation(String gpsLocation) {
            this.gpsLocation = gpsLocation;
        }

        public String getGpsSerialNo() {
            return gpsSerialNo;
        }

        public void setGpsSerialNo(String gpsSerialNo) {
            this.gpsSerialNo = gpsSerialNo;
        }

        public String getMachineFactoryNo() {
            return machineFactoryNo;
        }

        public void setMachineFactoryNo(String machineFactoryNo) {
            this.machineFactoryNo = machineFactoryNo;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * One file item and its uploaded media. Most settings are ints or nullable strings taken
         * as assigned.
         */
        public static class FilesBean {
            /**
             * id : 1
             * type : 1      0.未定义           1.身份证正面照
             * modelType : 2
             * name : 身份证正面照（必传）
             * isSystem : 1
             * needPrepare : 0
             * requireNotice : null
             * contingencyPlan : null
             * needFile : 1
             * fileType : 1
             * needLocation : 1
             * spouseMatter : 0
             * operationNotice : null
             * isNess : 1
             * fieldDetailsList : null
             * operateTime : 1587195190180
             * files : []
             * extendJson : null
             */

            public int id;
            /**
             * type and modelType are plain ints, so absent values read as 0. The numbers are
             * stored without any check on their meaning.
             */
            public int type;
            public int modelType;
            public String name;
            /**
             * isSystem, needPrepare, needFile, needLocation, spouseMatter and isNess are int flags
             * rather than booleans, so a test must compare the number, for example needFile == 1
             * as in the sample above. Any other int is stored as well.
             */
            public int isSystem;
            public int needPrepare;
            /**
             * requireNotice, contingencyPlan and operationNotice are text that the sample shows as
             * null; callers should expect null.
             */
            public String requireNotice;
            public String contingencyPlan;
            public int needFile;
            public int fileType;
            public int needLocation;
            public int spouseMatter;
            public String operationNotice;
            public int isNess;
            /**
             * fieldDetailsList and extendJson are typed Object, so they hold whatever was assigned
             * and need a type check before use.
             */
            public Object fieldDetailsList;
            /**
             * operateTime is a primitive long and reads 0 when never set. operateUserName has no
             * sample value and is independent of it.
             */
            public long operateTime;
            public String operateUserName;
            public Object extendJson;
            /**
             * A single url string kept beside the files list and never derived from it.
             */
            public String url;

            /**
             * Same name as DataBean.files, but this list holds MediaBean items.
             */
            public List<MediaBean> files;

            /**
             * Returns the stored list reference, which can be null or empty as in the sample
             * above.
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

            public String getRequireNotice() {
                return requireNotice;
            }

            public void setRequireNotice(String requireNotice) {
                this.requireNotice = requireNotice;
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

            public String getOperationNotice() {
                return operationNotice;
            }

            public void setOperationNotice(String operationNotice) {
                this.operationNotice = operationNotice;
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

            public Object getExtendJson() {
                return extendJson;
            }

            public void setExtendJson(Object extendJson) {
                this.extendJson = extendJson;
            }
        }
    }
}
