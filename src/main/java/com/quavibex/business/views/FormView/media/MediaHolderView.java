/*
 * A form field that shows a horizontal, scrollable row of media items and checks them against a
 * required minimum. setDatas copies the caller's list, pads it with placeholder items up to
 * minLimit and, in edit mode, appends an add item. That same list object is handed to
 * PicHolderAdapter, so this view and the adapter share it. onEditChanged adds or removes the
 * trailing add item as the mode changes, and isFormLegal runs the rule object to decide validity
 * and to switch the title colour and the error text. Item taps go through the adapter to a
 * MediaOptionListener set with setPicItemListener.
 */
package com.quavibex.business.views.FormView.media;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.CustomDecoration;
import com.quavibex.business.views.FormView.base.BaseFormView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

import java.util.ArrayList;
import java.util.List;

public class MediaHolderView extends BaseFormView {
    // 容器
    public TextView cpMediaName;
    public TextView cpMediaError;
    public RecyclerView mediaListView;
    public PicHolderAdapter picAdapter;

    public boolean showName=true;
    /**
     * Default title colours come from resources; init replaces them only when the matching XML
     * attribute is present.
     */
    public int nameColor = getResources().getColor(R.color.base_t6);
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);
    public boolean showError=false;

    /**
     * Null until init assigns it; after setDatas it holds the padded copy rather than the caller's
     * list.
     */
    public List<MediaBean> datas;
    public IBaseCheckRule rule = new IBaseCheckRule() {
        @Override
        public boolean hasValue() {
            // A null list has no value. Outside edit mode any list counts, even one holding only
            // placeholders. In edit mode at least one item needs a non-empty path.
            if (datas==null ){
                return false ;
            }
            if (!isEdit()){
                return true ;
            }
            for (MediaBean data : datas) {
                if (!TextUtils.isEmpty(data.getPath())){
                    return true ;
                }
            }
            return false ;
        }

        @Override
        public boolean isLegal() {
            // Checks the first minLimit slots, starting at index 1 in edit mode and at 0
            // otherwise, and each slot needs a non-empty path. With minLimit 3 in view mode,
            // indexes 0, 1 and 2 are checked. Reading by index relies on setDatas having padded
            // the list to at least minLimit items.
            for (int i=isEdit()?1:0;i<minLimit;i++){
                if (TextUtils.isEmpty(datas.get(i).getPath())){
                    return false ;
                }
            }
            return true ;
        }
    };
    /**
     * Number of slots that must be filled: setDatas pads to this count and isLegal checks up to
     * it. Changing it does not rebuild the current list.
     */
    public int minLimit=0 ;
    /**
     * The add item is appended only while the list is shorter than this; input lists longer than
     * this are kept as given.
     */
    public int maxLimit=Integer.MAX_VALUE;

    public MediaHolderView(Context context) {
        this(context, null);
    }

    public MediaHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaHolderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        View cContentView = LayoutInflater.from(context).inflate(R.layout.cplug_form_media_layout, null);
        cpMediaName = cContentView.findViewById(R.id.cp_media_name);
        mediaListView = cContentView.findViewById(R.id.media_list_view);
        cpMediaError = cContentView.findViewById(R.id.cp_media_error);
        // The inflated layout has no parent at inflate time and is attached to contentView from
        // BaseFormView.
        contentView.addView(cContentView);
        picAdapter = new PicHolderAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mediaListView.setLayoutManager(linearLayoutManager);
        mediaListView.addItemDecoration(new CustomDecoration(getContext(), 0, R.drawable.cplug_recycle_decoration, 0));
        mediaListView.setAdapter(picAdapter);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaHolderView);
        // getIndexCount visits only attributes set in XML, so unset ones keep the field defaults.
        // Name and error text go straight to the views, which already exist; visibility and colour
        // are stored here and applied after the loop.
        int indexCount = typedArray.getIndexCount();
        String str;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);

            if (attr==R.styleable.MediaHolderView_showname){
                showName = typedArray.getBoolean(attr, true);
            }else if (attr==R.styleable.MediaHolderView_name){
                str = typedArray.getString(attr);
                setName(str);
            }else if (attr==R.styleable.MediaHolderView_namecolor){
                nameColor = typedArray.getColor(attr, getResources().getColor(R.color.base_t6));
            }else if (attr==R.styleable.MediaHolderView_nameerrorcolor){
                nameErrorColor = typedArray.getColor(attr, getResources().getColor(R.color.base_fun_error));
            }else if (attr==R.styleable.MediaHolderView_showerror){
                showError = typedArray.getBoolean(attr, false);
            }else if (attr==R.styleable.MediaHolderView_errorText){
                str = typedArray.getString(attr);
                setErrorStr(str);
            }
        }
        typedArray.recycle();
        setShowName(showName);
        setNameColor(nameColor);
        setShowError(showError);

        // datas must exist before onEditChanged adds to it and hands it to the adapter; in edit
        // mode the row starts with one add item.
        datas = new ArrayList<>();
        onEditChanged(isEdit());
    }

    public void setShowName(boolean show) {
        if (cpMediaName!=null){
            cpMediaName.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    public void setName(String text) {
        if (cpMediaName!=null){
            cpMediaName.setText(text);
        }
    }

    public void setNameColor(@ColorInt int color) {
        if (cpMediaName!=null){
            cpMediaName.setTextColor(color);
        }
    }

    public void setShowError(boolean show) {
        if (cpMediaError!=null){
            cpMediaError.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    public void setErrorStr(String text){
        if (cpMediaError!=null){
            cpMediaError.setText(text);
        }
    }

    /**
     * 设置 PicHolderAdapter 的条目操作回调
     * @param extraFlag 回调时带回的标记
     * @param listener 操作回调
     */
    public void setPicItemListener(int extraFlag ,MediaOptionListener listener) {
        if (picAdapter!=null){
            picAdapter.setListener(extraFlag,listener);
        }
    }

    public void setMinLimit(int minLimit){
        this.minLimit= minLimit;
    }

    public void setMaxLimit(int maxLimit){
        this.maxLimit= maxLimit;
    }

    /**
     * Example: minLimit 3, one picture, edit mode and maxLimit 9 give the picture, two
     * placeholders and an add item, four entries in all. Outside edit mode the add item is left
     * out.
     */
    public void setDatas(List<MediaBean> picList) {
        List<MediaBean> mediaList = new ArrayList<>();
        if (picList!=null){
            mediaList.addAll(picList);
        }

        if (mediaList.size()<minLimit){
            for (int i=mediaList.size();i<minLimit;i++){
                mediaList.add(new MediaBean(false));
            }
        }
        if (isEdit() && mediaList.size()<maxLimit){
            mediaList.add(new MediaBean(true));
        }
        this.datas= mediaList;
        if (picAdapter!=null){
            picAdapter.setDatas(this.datas);
        }
        // post defers the scroll to a later message on the UI thread, after the adapter has been
        // given the new list.
        post(() -> scrolltoLast());
    }


    public void scrolltoLast(){
        if (datas!=null && datas.size()>=1){
            // Scrolls to the last index, for example position 3 for four items, which is the add
            // item when one was appended.
            mediaListView.smoothScrollToPosition(datas.size()-1);
        }
    }

    @Override
    public boolean isValueLegal() {
        // Fixed at true; this view's check runs through rule in isFormLegal.
        return true ;
    }

    @Override
    public boolean isFormLegal() {
        // Only a required field can fail. It fails when hasValue or isLegal is false, which turns
        // the title to nameErrorColor and shows the error text; otherwise the normal style is
        // restored. The return value repeats the same test.
        if (isNecessary() && (!rule.hasValue() || !rule.isLegal())) {
            cpMediaName.setTextColor(nameErrorColor);
            cpMediaError.setVisibility(View.VISIBLE);
        } else {
            cpMediaName.setTextColor(nameColor);
            cpMediaError.setVisibility(View.GONE);
        }
        return !isNecessary() || rule.hasValue() && rule.isLegal();
    }

    /**
     * Entering edit mode appends an add item. Leaving it removes the last item only when that is
     * the add item, so a real picture is kept when none was appended. maxLimit is not consulted here.
     */
    @Override
    public void onEditChanged(boolean isEdit) {
        // Delete buttons are hidden outside edit mode.
        picAdapter.setDismissDelet(!isEdit);

        if (isEdit) {
            datas.add(new MediaBean(true));
        } else {
            // The size check stops an empty list from throwing when edit mode is left.
            if (datas.size()>0 && datas.get(datas.size()-1).isAddBean()){
                datas.remove(datas.size()-1);
            }
        }
        picAdapter.setDatas(datas);
    }

    @Override
    public void resetStyle() {
        // Clears the error look without running the rule.
        cpMediaName.setTextColor(nameColor);
        cpMediaError.setVisibility(View.GONE);
    }

}
