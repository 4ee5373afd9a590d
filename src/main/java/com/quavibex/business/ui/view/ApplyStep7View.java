package com.quavibex.business.ui.view;

/**
 * 物料列表接口
 */
public interface ApplyStep7View extends BaseApplyVew{
}
