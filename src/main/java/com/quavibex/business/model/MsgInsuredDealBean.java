package com.quavibex.business.model;

/**
 * Body of a NetWorkService call nothing makes yet; kept only so the interface compiles.
 */
public class MsgInsuredDealBean {
}
