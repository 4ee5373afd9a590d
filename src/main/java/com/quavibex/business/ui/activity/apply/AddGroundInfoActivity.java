/*
 * Edits one land entry (land type, crop and area) and hands it back to the calling screen as the
 * "bean" extra, together with the "edit_pos" index it was opened with. initData must run before
 * initView, because initView fills the option rows from the entry the intent supplied. The type
 * and crop rows open a shared single-choice picker, which loads its dictionary list for type 5 or
 * 6 through getNormalList. The commit button checks that every required child is filled in before
 * onSaveInfo builds the result.
 */
package com.quavibex.business.ui.activity.apply;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 已作废
 */
@Deprecated
public class AddGroundInfoActivity extends BaseAddPropertyActivity {
    public SingleChoosePicker singleChoosePicker;
    /**
     * Starts as an empty entry and is replaced in initData when the intent carries a "bean" extra,
     * so it always holds the entry being edited.
     */
    public ApplyPropertyBean.LandsBean landsBean = new ApplyPropertyBean.LandsBean();

    /**
     * List position of the entry being edited, taken from "edit_pos"; it stays -1 when the intent
     * has no such extra and is returned unchanged in the result.
     */
    public int isEdit = -1;
    public EditText otherTxt;
    public OptionItemView groundType, groundProduct, groundCount;
    public CheckLinerlayout checkLy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_ground_info);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        singleChoosePicker = new SingleChoosePicker(this);
        // The picker asks for its list through request and reports the pick through onChoosed; the
        // request code (5 land type, 6 crop) tells the two rows apart.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int requestType) {
                // The list comes back asynchronously in requestNorListSuccess, which hands it to
                // this same picker.
                getNormalList(requestType);
            }

            @Override
            public void onChoosed(int requestType, NormalListBean.DataBean bean) {
                switch (requestType) {
                    case 5://地块类型
                        landsBean.setLandType(bean.getId());
                        landsBean.setLandTypeName(bean.getName());
                        groundType.setOptionValuesText(bean.getName());
                        break;
                    case 6://地块作物
                        // Choosing "其它" shows the free-text box and stores that entry's id. The crop
                        // name is not written here; it is taken from that box in onSaveInfo. Any other
                        // choice hides the box again.
                        if ("其它".equals(bean.getName())) {
                            otherTxt.setVisibility(View.VISIBLE);
                            landsBean.setLandCropId(bean.getId());
                            groundProduct.setOptionValuesText(bean.getName());
                        } else {
                            otherTxt.setVisibility(View.GONE);
                            landsBean.setLandCropId(bean.getId());
                            landsBean.setLandCrop(bean.getName());
                            groundProduct.setOptionValuesText(bean.getName());
                        }
                        break;
                }
            }
        });

        // 面积最多保留两位小数
        groundCount.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The check runs on the text already in the field (dest), not on the new
                // characters. For "12.34" the dot is at index 2 and dend is 5, so length is 3 and
                // the insertion is dropped by returning "".
                String text = dest.toString();
                if (text.contains(".")) {
                    int length = dend - text.indexOf(".");
                    if (length >= 3) {
                        return "";
                    }
                }
                // Returning null keeps the typed characters unchanged.
                return null;
            }
        }});


        // Shows the values of a passed-in entry; for a new, empty entry these rows start empty.
        if (landsBean != null) {
            groundType.setOptionValuesText(landsBean.getLandTypeName());
            groundProduct.setOptionValuesText(landsBean.getLandCrop());
            groundCount.setOptionValuesText(landsBean.getLandArea());
        }
    }


    public void initData() {
        // The caller passes the entry to edit under "bean"; a new entry is opened without it.
        ApplyPropertyBean.LandsBean data = getIntent().getParcelableExtra("bean");
        isEdit = getIntent().getIntExtra("edit_pos", -1);
        if (data != null) {
            landsBean = data;
        }
    }

    @OnClick({R.id.back_page_img, R.id.ground_type, R.id.ground_product, R.id.commit_btn, R.id.right_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.ground_type:
                // The picker is anchored on checkLy, and the number is the dictionary type it will
                // request.
                singleChoosePicker.show(checkLy, 5);
                break;
            case R.id.ground_product:
                singleChoosePicker.show(checkLy, 6);
                break;
            case R.id.commit_btn:
                // Saving is allowed only when checkChildren reports that every required row has a
                // value; otherwise a toast lists the form as unfinished.
                if (checkLy.checkChildren()) {
                    onSaveInfo();
                } else {
                    ToastUtil.showShortlToast(getString(R.string.unfinish_item));
                }
                break;
            case R.id.right_txt:
                // Closes without setting a result, unlike commit, and without the confirmation
                // that back_page_img shows.
                finish();
                break;
        }
    }

    public final void onSaveInfo() {
        // The area is copied from the row just before saving, so the input filter's two-decimal
        // limit is the only check it gets.
        landsBean.setLandArea(groundCount.getOptionValueTxt());
        // The box is visible only after "其它" was picked, so this is where the crop name for that
        // case is filled in. Empty text and a literal "其它" are both rejected and the screen stays
        // open.
        if (otherTxt.getVisibility() == View.VISIBLE) {
            Editable text = otherTxt.getText();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showShortlToast("请填入农作物");
                return;
            } else if ("其它".equals(text.toString())) {
                ToastUtil.showShortlToast("已经有该选项");
                return;
            }
            landsBean.setLandCrop(text.toString());
            // The typed crop name is also passed to GeneralNetworkHandler.addNormalItem under
            // dictionary type 6, the same type the crop picker loads.
            GeneralNetworkHandler.addNormalItem(6, text.toString());
        }
        Intent intent = new Intent();
        intent.putExtra("bean", landsBean);
        intent.putExtra("edit_pos", isEdit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 字典选项结果
     */
    public void requestNorListSuccess(NormalListBean bean) {
        // Only the data list is passed on; the picker shows it for the request it is waiting on.
        singleChoosePicker.onRequestSuccessed(bean.getData());
    }


    public void getNormalList(final int type) {
        GeneralNetworkHandler.getNormalList(type, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                requestNorListSuccess(normalListBean);
            }

            // Failures are reported to the user; the picker receives no list.
            @Override
            public void onError(Throwable e) {
                ToastUtil.showShortlToast("获取选项失败，请重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onBackPressed() {//点击返回键
        onBackFinish();
    }

    /**
     * Asks for confirmation before leaving; "返回" finishes without a result, so edits are
     * discarded, and "取消" only closes the dialog.
     */
    public final void onBackFinish() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNegative("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onUploadFileSuccess(List<MediaBean> mediaBeans, int type) {

    }
}
