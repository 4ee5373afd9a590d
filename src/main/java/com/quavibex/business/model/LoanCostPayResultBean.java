package com.quavibex.business.model;

/**
 * Body of a NetWorkService call nothing makes; kept only so the interface compiles.
 */
public class LoanCostPayResultBean {
}
