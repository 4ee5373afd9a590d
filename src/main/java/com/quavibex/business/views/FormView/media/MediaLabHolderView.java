/*
 * A media form field that works like MediaHolderView and adds a lock icon, a clickable label and a
 * tip text. init inflates the label layout and wires a horizontal RecyclerView to a
 * PicHolderAdapter. It then reads two attribute sets: the shared MediaHolderView set, and this
 * view's own showLab and showIntroTip flags. setDatas builds a padded copy of the caller's list,
 * with an optional trailing add item, and shares it with the adapter. onEditChanged toggles the
 * add item and the delete buttons, and isFormLegal uses the rule object to validate and restyle
 * the title.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.views.CustomDecoration;
import com.quavibex.business.views.FormView.base.BaseFormView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;

import java.util.ArrayList;
import java.util.List;

public class MediaLabHolderView extends BaseFormView {
    // 容器
    public TextView cpMediaName;
    public TextView cpMediaError;
    public RecyclerView mediaListView;
    public PicHolderAdapter picAdapter;

    /**
     * Shown or hidden only through showLockStatus; init leaves its visibility as the layout sets
     * it.
     */
    public ImageView lockStatusImg;

    public boolean showName=true;
    /**
     * Defaults from resources, replaced in init only when the XML sets the matching attribute.
     */
    public int nameColor = getResources().getColor(R.color.base_t6);
    public int nameErrorColor = getResources().getColor(R.color.base_fun_error);
    public boolean showError=false;

    /**
     * Null until init fills it. After setDatas it is also the adapter's list, so changes made here
     * appear in the row after the next notify.
     */
    public List<MediaBean> datas;
    public IBaseCheckRule rule = new IBaseCheckRule() {
        @Override
        public boolean hasValue() {
            // A null list has no value. Outside edit mode any list counts, placeholders included.
            // In edit mode one item with a non-empty path is enough.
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
            // Each slot from index 1 in edit mode, or from 0 otherwise, up to minLimit minus one
            // must have a path. Example: edit mode with minLimit 2 checks only index 1. The
            // indexes stay within bounds when setDatas has padded the list to minLimit.
            for (int i=isEdit()?1:0;i<minLimit;i++){
                if (TextUtils.isEmpty(datas.get(i).getPath())){
                    return false ;
                }
            }
            return true ;
        }
    };
    /**
     * Required slot count, used by setDatas for padding and by isLegal. Setting it later affects
     * only the next setDatas or the next validation.
     */
    public int minLimit=0 ;
    public int maxLimit=Integer.MAX_VALUE;

    /**
     * Each constructor calls the matching super constructor and then init, instead of chaining
     * through this(...).
     */
    public MediaLabHolderView(Context context) {
        super(context);

        init(context, null);
    }

    public MediaLabHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public MediaLabHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    public final void init(Context context, @Nullable AttributeSet attrs) {
        View cContentView = LayoutInflater.from(context).inflate(R.layout.cplug_form_media_label_layout, null);
        cpMediaName = cContentView.findViewById(R.id.cp_media_name);
        lockStatusImg = cContentView.findViewById(R.id.lockStatus);
        mediaListView = cContentView.findViewById(R.id.media_list_view);
        cpMediaError = cContentView.findViewById(R.id.cp_media_error);
        // labTv and mediaTipTv are declared beside the label setters below. They must be found
        // here, before the attribute loop calls setShowLab and setShowIntroTip.
        mediaTipTv = cContentView.findViewById(R.id.media_tip_tv);
        labTv = cContentView.findViewById(R.id.labTv);
        contentView.addView(cContentView);
        picAdapter = new PicHolderAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mediaListView.setLayoutManager(linearLayoutManager);
        mediaListView.addItemDecoration(new CustomDecoration(getContext(), 0, R.drawable.cplug_recycle_decoration, 0));
        mediaListView.setAdapter(picAdapter);

        // Reads the shared MediaHolderView attributes first; only attributes present in XML are
        // visited, so the rest keep the field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MediaHolderView);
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

        // The second attribute set is applied at once through the setters, because the label and
        // tip views already exist.
        TypedArray typedArray2 = context.obtainStyledAttributes(attrs, R.styleable.MediaLabHolderView);
        int indexCount2 = typedArray2.getIndexCount();
        for (int i = 0; i < indexCount2; i++) {
            int attr = typedArray2.getIndex(i);

            if (attr== R.styleable.MediaLabHolderView_showLab){// 是否显示标记内容
                setShowLab(typedArray2.getBoolean(attr, true));
            }
            else if (attr== R.styleable.MediaLabHolderView_showIntroTip){// 是否显示图片说明
                setShowIntroTip(typedArray2.getBoolean(attr, true));
            }
        }

        if (typedArray2!=null){
            typedArray2.recycle();
        }
        if (typedArray!=null){
            typedArray.recycle();
        }


        setShowName(showName);
        setNameColor(nameColor);
        setShowError(showError);

        // datas has to exist before onEditChanged adds to it; in edit mode the row starts with a
        // single add item.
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
     * Does nothing when the layout has no lockStatus view.
     */
    public void showLockStatus(boolean show){
        if (lockStatusImg!=null){
            lockStatusImg.setVisibility(show?View.VISIBLE:View.GONE);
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
     * Copies the caller's list, so later changes to it do not reach the row. It then pads the copy
     * with non-add placeholders up to minLimit and, in edit mode while under maxLimit, appends an
     * add item. Example: no pictures, minLimit 2 and edit mode give two placeholders followed by
     * an add item.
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
        // Posted so the scroll runs in a later UI-thread message, after the adapter has been
        // handed the new list.
        post(() -> scrolltoLast());
    }


    public void scrolltoLast(){
        if (datas!=null && datas.size()>=1){
            mediaListView.smoothScrollToPosition(datas.size()-1);
        }
    }

    @Override
    public boolean isValueLegal() {
        // Fixed at true; the real check is isFormLegal with rule.
        return true ;
    }

    @Override
    public boolean isFormLegal() {
        // A field that is not required always passes. A required one fails when either rule check
        // fails, which recolours the title with nameErrorColor and shows the error line. Passing
        // restores nameColor and hides the error line.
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
     * Entering edit mode appends an add item without checking maxLimit. Leaving it removes the
     * last item only when that item is the add item, and the size check guards an empty list.
     * Delete buttons show only in edit mode.
     */
    @Override
    public void onEditChanged(boolean isEdit) {
        picAdapter.setDismissDelet(!isEdit);

        if (isEdit) {
            datas.add(new MediaBean(true));
        } else {
            if (datas.size()>0 && datas.get(datas.size()-1).isAddBean()){
                datas.remove(datas.size()-1);
            }
        }
        picAdapter.setDatas(datas);
    }

    @Override
    public void resetStyle() {
        cpMediaName.setTextColor(nameColor);
        cpMediaError.setVisibility(View.GONE);
    }


    //1. 展示标签item
    public TextView labTv, mediaTipTv;
    /**
     * 1. 是否显示标签
     * @param show
     */
    public void setShowLab(boolean show) {
        if (labTv !=null){
            labTv.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }
    /**
     * 2. 设置标签文字
     * @param labText
     */
    public void setLabText(String labText) {
        if (labTv !=null){
            labTv.setText(labText);
        }
    }

    public void setShowIntroTip(boolean show) {
        if (mediaTipTv !=null){
            mediaTipTv.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }

    /**
     * 2. 设置图片说明文案
     * @param tip
     */
    public void setIntroTipText(String tip) {
        if (mediaTipTv !=null){
            mediaTipTv.setText(tip);
        }
    }
    /**
     * 3. 设置标签点击回调
     * @param listener 点击事件
     */
    public void setLabListener(View.OnClickListener listener) {
        // Only the label takes this handler; the media items report through setPicItemListener.
        if (labTv !=null){
            labTv.setOnClickListener(listener);
        }
    }


}
