/*
 * Lists options supplied by OptionPresenter and, depending on the tapped option's id, opens one of
 * two Network URLs in WebViewActivity. onCreate binds views, then initData sets the title from the
 * intent and fetches the option list, and initView hands that list to OptionAdapter. That order
 * matters because the adapter and its click listener need datas to be set already.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.ui.activity.WebViewActivity;
import com.quavibex.business.ui.adapter.OptionAdapter;
import com.quavibex.business.ui.presenter.loan.OptionPresenter;
import com.quavibex.business.ui.view.loan.OptionView;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class OptionActivity extends MBaseActivity<OptionPresenter> implements OptionView {

    public TitleView titleView;
    public ListView optionList;
    public OptionAdapter adapter;

    /**
     * The same list is given to the adapter, and the click listener indexes into it by position.
     */
    public List<OptionPresenter.OptionBean> datas;


    @Override
    public void initPresenter() {
        mPresenter = new OptionPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {
        Intent intent = getIntent();
        String appModuleCode = intent.getStringExtra("appModuleCode");
        String titleName = intent.getStringExtra("titleName");
        // The title comes straight from the "titleName" extra.
        titleView.setTitleStr(titleName);
        datas = mPresenter.getDatas();

    }

    public void initView() {
        adapter = new OptionAdapter(this);
        adapter.setList(datas);
        optionList.setAdapter(adapter);
        // Id 1 and id 2 each open WebViewActivity with a URL from Network and a display name;
        // options with any other id do nothing when tapped.
        adapter.setListener(position -> {
            if(datas.get(position).getId()==1){
                Intent intent = new Intent(OptionActivity.this,WebViewActivity.class);
                intent.putExtra("path", Network.BASE_PDF_URL);
                intent.putExtra("name","业务操作指南");
                startActivity(intent);
            }else if(datas.get(position).getId()==2){
                Intent intent = new Intent(OptionActivity.this,WebViewActivity.class);
                intent.putExtra("path", Network.BASE_APP_MENU_PDF_URL);
                intent.putExtra("name","App上门办理操作指南");
                startActivity(intent);
            }
        });
    }


    /**
     * Bound to back_page_img; closes the screen with no confirmation.
     */
    public void onViewClicked() {
        finish();
    }




}
