package com.quavibex.business.model;

/**
 * NetWorkService 返回类型, 暂无调用方读取其内容
 */
public class ApplyStepPicInfoBean {
}
