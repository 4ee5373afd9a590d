package com.quavibex.business.model;

/**
 * Answer of the store link query; no caller reads it.
 */
public class StringListBean {

}
