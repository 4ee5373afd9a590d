/*
 * Lets the user pick or type a company name and returns it to the calling screen. initData
 * pre-fills the box from the "extra_data" extra. Any text change of five or more characters
 * triggers a presenter search, whose results arrive in onSearchSuccessed and fill the list.
 * Tapping a result, or confirming non-blank typed text, ends in finishSearch. finishSearch sets
 * RESULT_OK with the trimmed name under "result_data" and closes the screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.shop.ApplyMaterialActivity;
import com.quavibex.business.ui.presenter.insurance.CompanySearchPresenter;
import com.quavibex.business.ui.view.insurance.CompanySearchView;

import java.util.List;

/**
 * 公司名称选择搜索
 */

public class CompanySearchActivity extends MBaseActivity<CompanySearchPresenter> implements CompanySearchView {
    public EditText searchEditView;
    public ListView searchResultList;

    public CompanySearchPresenter.SearchAdapter searchAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new CompanySearchPresenter();
        mPresenter.attachView(this, this);
    }

    public void initView() {
        searchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Searches start only from five characters. For example, "abcd" sends nothing and
                // "abcde" sends a search.
                if (charSequence != null&&charSequence.length() >= 5) {
                    mPresenter.search(charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        searchAdapter = new CompanySearchPresenter.SearchAdapter();
        searchResultList.setAdapter(searchAdapter);
        searchResultList.setOnItemClickListener((adapterView, view, i, l) -> {
            // The row position indexes straight into the adapter's current data, so the tapped
            // string is returned.
            finishSearch(searchAdapter.getData().get(i));
        });
    }

    /**
     * Trims the name before returning it, so text typed with surrounding spaces comes back without
     * them.
     */
    public void finishSearch(String result){
        Intent intent = new Intent(this, ApplyMaterialActivity.class);
        intent.putExtra("result_data", result.trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    public void initData() {
        Intent intent =  getIntent();
        String  companyName = intent.getStringExtra("extra_data");
        // setText fires the text watcher. So a pre-filled name of five or more characters starts a
        // search as soon as the screen opens.
        searchEditView.setText(companyName);

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.clear_img:
                searchEditView.setText("");
                // Empties the box and passes null to the adapter in place of a result list.
                searchAdapter.setData(null);
                break;
            case R.id.sure_btn:
                // The text must be non-empty and also non-blank after trimming. For example, "   "
                // shows the toast instead of returning.
                if (!TextUtils.isEmpty(searchEditView.getText())&&searchEditView.getText().length()>0
                        &&searchEditView.getText().toString().trim().length()>0){
                    finishSearch(searchEditView.getText().toString());
                }else {
                    ToastUtil.showShortlToast("请输入完整的公司名称");
                }

                break;
        }
    }

    @Override
    public void onSearchSuccessed(List<String> data) {
        // Replaces the list contents with the latest results. It runs on each search that gets
        // results back, so the newest reply wins.
        searchAdapter.setData(data);
    }
}
