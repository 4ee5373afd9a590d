/*
 * View contract whose single callback receives search results as plain strings.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

import java.util.List;

public interface CompanySearchView extends BaseView {
    void onSearchSuccessed(List<String> data);
}
