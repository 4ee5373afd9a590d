/*
 * Lets the user type a keyword or pick a past one, then returns it to the caller as the
 * "search_name" extra with RESULT_OK. History is read and written per type id, taken from the
 * "type_id" extra with the task type as default, through SearchHistoryController. The list loaded
 * in initData backs the tag adapter, and a typed search is stored before the result is returned.
 * Choosing a history tag returns its name without storing it again.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.dao.SearchHistory;
import com.quavibex.business.dao.controller.SearchHistoryController;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.search_edit_view)
    public EditText searchEditView;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;

    /**
     * Type under which history entries are queried and inserted.
     */
    public int typeId;
    /**
     * Backs the tag adapter; a tag click's position indexes this list, so it must stay the same
     * list the adapter shows.
     */
    public List<SearchHistory> searchHistories;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // The keyboard's search action submits; other actions return false so their default
        // handling still runs.
        searchEditView.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                onSearch();
                return true;
            }
            return false;
        });
    }

    public void initData() {
        typeId = getIntent().getIntExtra("type_id", HistoryType.TASK.getId());
        String keyword = getIntent().getStringExtra("keyword");
        searchEditView.setText(keyword);

        searchHistories = SearchHistoryController.queryByType(typeId);
        onDataChanged();
        idFlowlayout.setOnTagClickListener((view, position, parent) -> {
            // The position is the adapter index, which matches searchHistories because the adapter
            // was built from that list.
            onResult(searchHistories.get(position).getName());
            return true;
        });


    }

    public final void onSearch() {
        Editable keyword = searchEditView.getText();
        // Null, empty and whitespace-only input all show the toast; for example "  " trims to ""
        // and is rejected.
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(keyword.toString().trim())) {
            ToastUtil.showShortlToast("内容不能未空");
        } else {
            // The trimmed text is both stored and returned, so "  abc " becomes "abc"; it is
            // stored before onResult finishes the screen.
            insertItem(keyword.toString().trim());
            onResult(keyword.toString().trim());
        }
    }

    public void insertItem(String keyword){
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setName(keyword);
        searchHistory.setType(typeId);
        SearchHistoryController.insertEntity(searchHistory);
    }

    public void onResult(String keyword){
        Intent intent = new Intent();
        intent.putExtra("search_name", keyword);
        // The result is set before finish so the caller's onActivityResult receives the keyword.
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onDataChanged(){
        // A new adapter is set each time rather than notifying the old one, so the tags are
        // rebuilt from the list as it is now.
        idFlowlayout.setAdapter(new TagAdapter<SearchHistory>(searchHistories) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistory history) {
                // attachToRoot is false because the flow layout adds the returned view itself.
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.flow_layout,
                        idFlowlayout, false);
                tv.setText(history.getName());
                return tv;
            }
        });
    }

    @OnClick({R.id.clear_img, R.id.cancle_btn, R.id.clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_img:
                searchEditView.setText("");
                break;
            // The cancel button submits the current text through onSearch, just like the
            // keyboard's search action.
            case R.id.cancle_btn:
                onSearch();
                break;
            case R.id.clear_history:
                // Stored history is cleared, then the in-memory list is emptied and the adapter
                // rebuilt so the tags vanish at once.
                SearchHistoryController.clearDB();
                searchHistories.clear();
                onDataChanged();
                break;
        }
    }
}
