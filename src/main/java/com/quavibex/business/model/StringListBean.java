package com.quavibex.business.model;

import java.util.List;

/**
 * Answer of the store link query: matching company names (CompanySearchPresenter).
 */
public class StringListBean {

    public List<String> data;

    public List<String> getData() {
        return data;
    }
}
