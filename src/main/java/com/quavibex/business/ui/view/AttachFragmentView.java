/*
 * Redeclares the inherited step callback and adds success callbacks for an upload and a location.
 */
package com.quavibex.business.ui.view;

public interface AttachFragmentView extends BaseApplyVew {

    @Override
    void requestStepInfoSuccess();

    void onUploadFileSuccess();

    void onLocationSuccess();
}
