/*
 * Holds a total count, an untyped extend value and a flat list of attachment entries that reuse
 * AttachmentModel's FilesBean, instead of the three-group split in AttachmentModel.DataBean. The
 * accessors only read and write these fields.
 */
package com.quavibex.business.model;

import java.util.List;

public class ContractFilesModel {

    public int total;
    public Object extend;
    public List<AttachmentModel.DataBean.FilesBean> data;

    public Object getExtend() {
        return extend;
    }

    public void setExtend(Object extend) {
        this.extend = extend;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AttachmentModel.DataBean.FilesBean> getData() {
        return data;
    }

    public void setData(List<AttachmentModel.DataBean.FilesBean> data) {
        this.data = data;
    }


}
