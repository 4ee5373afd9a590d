/*
 * Reports whether a form row has a value and whether it is legal.
 */
package com.quavibex.business.views.FormView.base;

public interface IBaseCheckRule {
    boolean hasValue();
    boolean isLegal();
}
