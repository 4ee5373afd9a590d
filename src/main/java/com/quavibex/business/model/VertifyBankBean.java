package com.quavibex.business.model;

/**
 * Answer of the bank card check; no caller reads it.
 */
public class VertifyBankBean {

}
