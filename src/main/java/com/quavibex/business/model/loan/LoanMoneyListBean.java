package com.quavibex.business.model.loan;

/**
 * Body of a NetWorkService list call nothing makes; kept only so the interface compiles.
 */
public class LoanMoneyListBean {
}
