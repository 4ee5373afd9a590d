package com.quavibex.business.loan.model;

/**
 * Body of a NetWorkService list call nothing makes; kept only so the interface compiles.
 */
public class LoanOrderListBean {
}
