package com.quavibex.business.insurance.constant;

/**
 * EventBus 事件
 */
public class EventTags {

    /**
     * 投保完成：收到后关闭投保相关页面。没有字段，接收方只按类型区分。
     */
    public static class InsureFinishEvent {
    }
}
