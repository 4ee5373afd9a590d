/*
 * Describes an enterprise document item through the nested DataBean; the outer class has no fields
 * of its own. Each item keeps both the raw fileJson and a parsed fileList, plus an empty flag, and
 * all three are set from outside through setters.
 */
package com.quavibex.business.loan.model;

import com.quavibex.business.model.MediaBean;

import java.util.List;

/**
 * 企业资料文件项
 */
public class CompanyFileBean {

    public static class DataBean {

        /**
         * No getter is declared, so id is read through the public field.
         */
        public int id;
        public String fieldName;// 资料名称
        public String fieldMemo;// 资料说明
        public int fieldType;// 2 法人即联系人时不显示
        public String demoPdf;// 示例文件
        public int required;// 1 必填
        public int statusLock;// 1 已锁定
        public String fileJson;// 已上传文件 json
        /**
         * Stored beside fileJson, and setting one does not update the other, so a caller changing
         * the files must set both to keep them in step.
         */
        public List<MediaBean> fileList;
        /**
         * Written only through setEmpty; isEmpty returns this flag and does not look at fileList.
         */
        public boolean empty;// 必填未上传

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldMemo() {
            return fieldMemo;
        }

        public int getFieldType() {
            return fieldType;
        }

        public String getDemoPdf() {
            return demoPdf;
        }

        public int getRequired() {
            return required;
        }

        public int getStatusLock() {
            return statusLock;
        }

        public String getFileJson() {
            return fileJson;
        }

        public void setFileJson(String fileJson) {
            this.fileJson = fileJson;
        }

        public List<MediaBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<MediaBean> fileList) {
            this.fileList = fileList;
        }

        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }
    }
}
