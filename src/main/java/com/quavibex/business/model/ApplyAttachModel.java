/*
 * Pairs an AttachmentModel.DataBean with a completion status, so a section's pictures and its
 * progress travel together.
 */
package com.quavibex.business.model;

/**
 * 贷款申请的图片信息, status 1 未完成 2 已完成
 */
public class ApplyAttachModel {

    public int status;// 1 未完成 2 已完成
    public AttachmentModel.DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(AttachmentModel.DataBean data) {
        this.data = data;
    }
}
