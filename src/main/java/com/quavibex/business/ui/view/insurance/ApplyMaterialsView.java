/*
 * View contract for file uploads with a position, address lookup, dictionary lists and a commit
 * signal.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BaseDictTypeBean;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface ApplyMaterialsView extends BaseView {
    void onUploadFileSuccessed(List<MediaBean> data, int position);

    void requstAddressSuccessed(AddressListBean.DataBean bean);

    void onUavListSuccessed(List<BaseDictTypeBean.DataBean> data);

    /**
     * Shares the BaseDictTypeBean.DataBean element type with onUavListSuccessed but adds an int
     * codeFlag that accompanies the list.
     */
    void onBaseDictListSuccessed(List<BaseDictTypeBean.DataBean> data, int codeFlag);

    void onCommitSuccessed();
}
