/*
 * Callback contract for one news list screen.
 */
package com.quavibex.business.ui.view.news;

import com.fenberex.base.baselibs.base.BaseView;

public interface NewListView extends BaseView{
    void onRequestNewsFailed();

    void onRequestNewsSuccessed(boolean hasMore);
}
