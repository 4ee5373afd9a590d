/*
 * Adds nothing to BaseApplyVew, so the screen gets only requestStepInfoSuccess.
 */
package com.quavibex.business.ui.view;

public interface ApplyInsuranceView extends BaseApplyVew {
}
