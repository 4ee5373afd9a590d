/*
 * A form fragment that shows and edits the legal representative, the actual controller and that
 * controller's spouse, reading from and writing to the one company-info model returned by
 * CompanyInfoPresenter.getCompanyInfo(). onCreateView binds the views and wires every listener,
 * and changedEditStatus then sets isEdit, toggles which fields can be edited and refills every
 * view from the model. Typing an ID number fills sex, birth date and age at once, both on screen
 * and in the model, while typed text fields reach the model only in doSthBeforeCommit. Education
 * and marriage options come through SingleChoosePicker, and a spouse ID photo from camera or album
 * is sent for OCR, whose result fills the spouse name, ID number and photo.
 */
package com.quavibex.business.loan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.enums.MarryStatusEnum;
import com.quavibex.business.loan.presenter.CompanyInfoFPresenter;
import com.quavibex.business.loan.presenter.CompanyInfoPresenter;
import com.quavibex.business.loan.presenter.UserInfoFPresenter;
import com.quavibex.business.loan.view.UserInfoFView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.model.loan.CompanyInfoDetail;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.FormView.EditView.IdCardFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.buttonEv.LabelEditView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 法人及实控人信息
 */
public class UserInfoFragment extends BaseCompanyInfoFragment<UserInfoFPresenter> implements UserInfoFView {

    /**
     * Scrolled to the bottom when the spouse block becomes visible, so the newly shown fields come
     * into view.
     */
    @BindView(R.id.id_nsv_content)
    public NestedScrollView scrollView;
    @BindView(R.id.id_fmcv_userinfo)
    public FormContanierView formContanierLy;
    /**
     * Shown only when the marriage id equals MarryStatusEnum.married; its visibility is set both
     * when a marriage option is picked and each time setViewData refills the form.
     */
    @BindView(R.id.id_ll_material)
    public LinearLayout spouseLy;//配偶信息

    //法人信息

    @BindView(R.id.id_mhv_law_photo)
    public MediaHolderView lawPhoto;//法人身份证照片
    @BindView(R.id.id_nf_law_name)
    public NormalFormView lawName;//法人姓名
    @BindView(R.id.id_nf_law_card)
    public IdCardFormView lawCard;//法人身份证号
    @BindView(R.id.id_nf_law_sex)
    public NormalFormView lawSex;//法人性别
    @BindView(R.id.id_nf_law_born)
    public NormalFormView lawBornTime;//出生日期
    @BindView(R.id.id_nf_law_age)
    public NormalFormView lawAge;//年龄
    @BindView(R.id.id_nf_law_address)
    public NormalFormView lawAddress;//法人身份证地址
    @BindView(R.id.id_lv_law_address_real)
    public LabelEditView lawAddressReal;//法人实际居住地址
    @BindView(R.id.id_nf_law_phone)
    public PhoneFormView lawTelephone;//法人电话

    //实控人
    @BindView(R.id.id_mhv_legal_photo)
    public MediaHolderView legalPhoto;//实控人身份证照片
    @BindView(R.id.id_nf_legal_name)
    public NormalFormView legalUserName;//实控人姓名
    @BindView(R.id.id_nf_legal_card)
    public IdCardFormView legalCard;//实控人身份证号
    @BindView(R.id.id_nf_legal_sex)
    public NormalFormView legalSex;//实控人性别
    @BindView(R.id.id_nf_legal_born)
    public NormalFormView legalBornTime;//出生日期
    @BindView(R.id.id_nf_legal_age)
    public NormalFormView legalAge;//年龄
    @BindView(R.id.id_nf_legal_address)
    public NormalFormView legalAddress;//实控人身份证地址
    @BindView(R.id.id_lv_legal_address_real)
    public LabelEditView legalAddressReal;//实控人实际居住地址
    @BindView(R.id.id_nf_legal_phone)
    public PhoneFormView legalUserTelephone;//实控人电话
    @BindView(R.id.id_nf_law_eduName)
    public NormalFormView legalEduName;//学历

    @BindView(R.id.id_nf_law_merry_status)
    public NormalFormView legalMarriageName;//婚姻状态

    //配偶信息
    @BindView(R.id.id_mhv_spouse_photo)
    public MediaHolderView legalSpousePhoto;//配偶身份证照片
    @BindView(R.id.id_nf_spouse_name)
    public NormalFormView legalSpouseName;//配偶姓名
    @BindView(R.id.id_nf_spuce_card)
    public IdCardFormView legalSpouseCard;//配偶身份证号
    @BindView(R.id.id_nf_spouse_phone)
    public PhoneFormView legalSpouseTelephone;//实控人配偶电话


    /**
     * Created near the end of initView; the spouse photo holder opens it to choose camera or
     * album, and the request code it starts with comes back in onActivityResult.
     */
    public TakePicPop takePicPop;
    /**
     * One picker serves both education and marriage; the type passed to show() decides how its
     * options are loaded in request() and where the choice is written in onChoosed().
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * Starts false, so both picker fields ignore clicks until changedEditStatus(true); it is also
     * passed to getEmptyString to pick the placeholder for empty values.
     */
    public boolean isEdit;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter = new UserInfoFPresenter();
        // The presenter gets this fragment as its view and answers through requestNorListSuccess
        // and onOcrSuccessed.
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_user_info2, container, false);
        // Binding has to come before initView, which dereferences every bound view.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public final void initView() {
        // The spouse photo holder takes one picture, matching the album opened with a limit of 1
        // and the single path stored in the model.
        legalSpousePhoto.setMaxLimit(1);
        // Runs on every change of the ID number text, so partial input is normal; each derived
        // value is recomputed from the whole text and cleared when it cannot be derived, e.g. an
        // age of 0 or less leaves the view blank and sets the model age to null.
        lawCard.setEditTextChangedListener((sequence, i, i1, i2) -> {
            // Looked up on each change rather than captured once, so the writes go to whichever
            // model the presenter holds at that moment.
            CompanyInfoDetail.DataBean companyInfo = CompanyInfoPresenter.getCompanyInfo();
            int sex = StringUtils.getSexByIdNum(sequence.toString());
            String birthday = StringUtils.getBirthdayByIdNum(sequence.toString());
            int age = StringUtils.getAgeByIdNum(sequence.toString());
            // Sex code 1 or 2 is shown as its label and stored as that number; any other code
            // clears both the view and the model.
            if (sex == 1) {
                lawSex.setValueText("男");
                companyInfo.setLawSex(1);
            } else if (sex == 2) {
                lawSex.setValueText("女");
                companyInfo.setLawSex(2);
            } else {
                lawSex.setValueText("");
                companyInfo.setLawSex(null);
            }
            lawBornTime.setValueText(birthday);
            if (TextUtils.isEmpty(birthday)) {
                companyInfo.setLawBornTime(null);
            } else {
                // The model keeps the birth date converted by transTime from the "yyyy-MM-dd"
                // text, and setViewData converts it back with the same pattern for display.
                companyInfo.setLawBornTime(StringUtils.transTime(birthday, "yyyy-MM-dd"));
            }
            if (age <= 0) {
                lawAge.setValueText("");
                companyInfo.setLawAge(null);
            } else {
                companyInfo.setLawAge(age);
                lawAge.setValueText(age + "");
            }
        });
        // Same derivation as the representative's ID listener, but writing the controller's sex,
        // birth date and age.
        legalCard.setEditTextChangedListener((sequence, i, i1, i2) -> {
            CompanyInfoDetail.DataBean companyInfo = CompanyInfoPresenter.getCompanyInfo();
            int sex = StringUtils.getSexByIdNum(sequence.toString());
            String birthday = StringUtils.getBirthdayByIdNum(sequence.toString());
            int age = StringUtils.getAgeByIdNum(sequence.toString());
            if (sex == 1) {
                legalSex.setValueText("男");
                companyInfo.setLegalSex(1);
            } else if (sex == 2) {
                legalSex.setValueText("女");
                companyInfo.setLegalSex(2);
            } else {
                legalSex.setValueText("");
                companyInfo.setLegalSex(null);
            }

            legalBornTime.setValueText(birthday);
            if (TextUtils.isEmpty(birthday)) {
                companyInfo.setLegalBornTime(null);
            } else {
                companyInfo.setLegalBornTime(StringUtils.transTime(birthday, "yyyy-MM-dd"));
            }
            if (age <= 0) {
                legalAge.setValueText("");
                companyInfo.setLegalAge(null);
            } else {
                legalAge.setValueText(age + "");
                companyInfo.setLegalAge(age);
            }
        });
        //复制按钮
        lawAddressReal.setLabelClickListener(view -> lawAddressReal.setValueText(lawAddress.getValueText()));
        // The label works as a copy button: tapping it copies the ID-card address text into the
        // real-address field; setViewsEditStatus shows the label only in edit mode.
        legalAddressReal.setLabelClickListener(view -> legalAddressReal.setValueText(legalAddress.getValueText()));

        // Outside edit mode the click does nothing; in edit mode type 10 makes the picker call
        // request(10), which loads the list through the presenter.
        legalEduName.setOnClickListener(view -> {
            if (isEdit) {
                singleChoosePicker.show(legalEduName, 10);
            }
        });

        legalMarriageName.setOnClickListener(view -> {
            if (isEdit) {
                singleChoosePicker.show(legalEduName, 110);
            }
        });

        // The picker is created after the click listeners that use it; those lambdas read the
        // field only when clicked, so the order works once initView has returned.
        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                // Called when the picker needs options: type 10 asks the presenter and is answered
                // later in requestNorListSuccess, while 110 is answered at once with the local
                // list from DataFactory.getMerryData().
                switch (type) {
                    case 10:
                        mPresenter.getNormalList(type);
                        break;
                    case 110:
                        singleChoosePicker.onRequestSuccessed(DataFactory.getMerryData());
                        break;
                }
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean dataBean) {
                // The chosen name goes to the view and both id and name go into the model straight
                // away, so doSthBeforeCommit does not copy these two fields.
                switch (type) {
                    case 10:
                        legalEduName.setValueText(dataBean.getName());
                        CompanyInfoPresenter.getCompanyInfo().setLegalEduId(dataBean.getId());
                        CompanyInfoPresenter.getCompanyInfo().setLegalEduName(dataBean.getName());
                        break;
                    case 110:
                        legalMarriageName.setValueText(dataBean.getName());
                        CompanyInfoPresenter.getCompanyInfo().setLegalMarriageId(dataBean.getId());
                        CompanyInfoPresenter.getCompanyInfo().setLegalMarriageName(dataBean.getName());
                        // Choosing married reveals the spouse block, and post() defers the scroll
                        // until after layout so fullScroll sees the new height; any other status
                        // hides it, and the spouse data itself is cleared later in
                        // doSthBeforeCommit.
                        if (dataBean.getId() == MarryStatusEnum.married.getId()) {
                            spouseLy.setVisibility(View.VISIBLE);
                            spouseLy.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
                        } else {
                            spouseLy.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        });

        // Taking media opens the camera/album pop for this holder; deleting clears both the model
        // path and the holder's list so the two stay in step.
        legalSpousePhoto.setPicItemListener(17, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int actionType, int position) {
                takePicPop.show(legalSpousePhoto, actionType);
            }

            @Override
            public void onItemDelet(int actionType, int position) {
                CompanyInfoPresenter.getCompanyInfo().setLegalSpousePhoto("");
                legalSpousePhoto.setDatas(new ArrayList<>());
            }
        });

        takePicPop = new TakePicPop(getContext());
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                // Passing the fragment makes the result return to this fragment's onActivityResult
                // with the same requestCode.
                MediaGridConfig.getInstance().takePic(UserInfoFragment.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // Album selection is limited to one image, the same limit as setMaxLimit(1) on the
                // spouse holder.
                MediaGridConfig.getInstance().openAlbum(UserInfoFragment.this, requestCode, 1);
            }
        });
    }

    /**
     * 切换编辑状态
     */
    @Override
    public void changedEditStatus(boolean isEdit) {
        // isEdit is set first because both calls below read it.
        this.isEdit = isEdit;
        setViewsEditStatus();
        setViewData();
        if (!isEdit) {
            // Only leaving edit mode resets the container's form status, after the views have been
            // refilled from the model.
            formContanierLy.resetFormStatus();
        }
    }

    /**
     * 设置视图编辑状态
     */
    public final void setViewsEditStatus() {
        //法人
        lawName.setEdit(isEdit);
        // Each editable field follows isEdit; sex, birth date and age are never made editable
        // since they come only from the ID number listeners.
        lawCard.setEdit(isEdit);
        lawAddress.setEdit(isEdit);
        lawAddressReal.setEdit(isEdit);
        // Hides the copy label outside edit mode so the address can't be overwritten while
        // read-only.
        lawAddressReal.setLabelShow(isEdit);
        lawTelephone.setEdit(isEdit);
        //实控人
        legalUserName.setEdit(isEdit);
        legalCard.setEdit(isEdit);
        legalAddress.setEdit(isEdit);
        legalAddressReal.setEdit(isEdit);
        legalAddressReal.setLabelShow(isEdit);
        legalUserTelephone.setEdit(isEdit);
        // Education and marriage are changed only through the picker, so they toggle showMore
        // instead of setEdit.
        legalEduName.showMore(isEdit);
        legalMarriageName.showMore(isEdit);
        //实控人配偶
        legalSpousePhoto.setEdit(isEdit);
        legalSpouseName.setEdit(isEdit);
        legalSpouseCard.setEdit(isEdit);
        legalSpouseTelephone.setEdit(isEdit);
    }

    /**
     * 设置展示数据
     */
    public final void setViewData() {
        // Every view is refilled from the model: empty text fields get getEmptyString(isEdit),
        // while sex, birth date and age show "--" whether or not the form is being edited.
        CompanyInfoDetail.DataBean companyInfo = CompanyInfoPresenter.getCompanyInfo();
        //法人
        List<MediaBean> mediaBeans = new ArrayList<>();
        // The photo path is wrapped in a one-item list even when it is empty or null; what the
        // holder shows for such a path is decided by MediaHolderView.
        MediaBean mediaBean = new MediaBean();
        mediaBean.setPath(companyInfo.getLawPhoto());
        mediaBeans.add(mediaBean);
        lawPhoto.setDatas(mediaBeans);
        if (TextUtils.isEmpty(companyInfo.getLawName())) {
            lawName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            lawName.setValueText(companyInfo.getLawName());
        }
        if (TextUtils.isEmpty(companyInfo.getLawCard())) {
            lawCard.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            lawCard.setValueText(companyInfo.getLawCard());
        }
        if (companyInfo.getLawSex() == null) {
            lawSex.setValueText("--");
        } else {
            // Any non-null value other than 1 is shown as "女", so 2 and also 0 both produce that
            // label.
            lawSex.setValueText(companyInfo.getLawSex() == 1 ? "男" : "女");
        }
        if (companyInfo.getLawBornTime() == null) {
            lawBornTime.setValueText("--");
        } else {
            lawBornTime.setValueText(StringUtils.transTime(companyInfo.getLawBornTime(), "yyyy-MM-dd"));
        }
        if (companyInfo.getLawAge() == null) {
            lawAge.setValueText("--");
        } else {
            lawAge.setValueText(companyInfo.getLawAge() + "");
        }
        if (TextUtils.isEmpty(companyInfo.getLawAddress())) {
            lawAddress.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            lawAddress.setValueText(companyInfo.getLawAddress());
        }
        if (TextUtils.isEmpty(companyInfo.getLawAddressReal())) {
            lawAddressReal.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            lawAddressReal.setValueText(companyInfo.getLawAddressReal());
        }
        if (TextUtils.isEmpty(companyInfo.getLawTelephone())) {
            lawTelephone.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            lawTelephone.setValueText(companyInfo.getLawTelephone());
        }
        //实控人
        List<MediaBean> legalMediaBeans = new ArrayList<>();
        MediaBean legalMediaBean = new MediaBean();
        legalMediaBean.setPath(companyInfo.getLegalPhoto());
        legalMediaBeans.add(legalMediaBean);
        legalPhoto.setDatas(legalMediaBeans);
        if (TextUtils.isEmpty(companyInfo.getLegalUserName())) {
            legalUserName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalUserName.setValueText(companyInfo.getLegalUserName());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalCard())) {
            legalCard.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalCard.setValueText(companyInfo.getLegalCard());
        }
        if (companyInfo.getLegalSex() == null) {
            legalSex.setValueText("--");
        } else {
            legalSex.setValueText(companyInfo.getLegalSex() == 1 ? "男" : "女");
        }

        if (companyInfo.getLegalBornTime() == null) {
            legalBornTime.setValueText("--");
        } else {
            legalBornTime.setValueText(StringUtils.transTime(companyInfo.getLegalBornTime(), "yyyy-MM-dd"));
        }
        if (companyInfo.getLegalAge() == null) {
            legalAge.setValueText("--");
        } else {
            legalAge.setValueText(companyInfo.getLegalAge() + "");
        }
        if (TextUtils.isEmpty(companyInfo.getLegalAddress())) {
            legalAddress.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalAddress.setValueText(companyInfo.getLegalAddress());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalAddressReal())) {
            legalAddressReal.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalAddressReal.setValueText(companyInfo.getLegalAddressReal());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalUserTelephone())) {
            legalUserTelephone.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalUserTelephone.setValueText(companyInfo.getLegalUserTelephone());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalEduName())) {
            legalEduName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalEduName.setValueText(companyInfo.getLegalEduName());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalMarriageName())) {
            legalMarriageName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalMarriageName.setValueText(companyInfo.getLegalMarriageName());
        }
        // A null marriage id hides the spouse block, the same as any status other than married.
        if (companyInfo.getLegalMarriageId() != null && MarryStatusEnum.married.getId() == (companyInfo.getLegalMarriageId())) {
            spouseLy.setVisibility(View.VISIBLE);
        } else {
            spouseLy.setVisibility(View.GONE);
        }
        //实控人配偶
        List<MediaBean> spouseMediaBeans = new ArrayList<>();
        MediaBean spouseMediaBean = new MediaBean();
        spouseMediaBean.setPath(companyInfo.getLegalSpousePhoto());
        spouseMediaBeans.add(spouseMediaBean);
        legalSpousePhoto.setDatas(spouseMediaBeans);
        if (TextUtils.isEmpty(companyInfo.getLegalSpouseName())) {
            legalSpouseName.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalSpouseName.setValueText(companyInfo.getLegalSpouseName());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalSpouseCard())) {
            legalSpouseCard.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalSpouseCard.setValueText(companyInfo.getLegalSpouseCard());
        }
        if (TextUtils.isEmpty(companyInfo.getLegalSpouseTelephone())) {
            legalSpouseTelephone.setValueText(CompanyInfoFPresenter.getEmptyString(isEdit));
        } else {
            legalSpouseTelephone.setValueText(companyInfo.getLegalSpouseTelephone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker item results are handled; other result codes are ignored, null data is
        // ignored without a message, and a missing or empty list shows a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (null != data) {
                ArrayList images = (ArrayList) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // The request code is passed through so onOcrSuccessed receives it along with
                    // the recognised data.
                    mPresenter.orcIdCard(MediaBean.parseImages(images), requestCode);
                } else {
                    ToastUtil.showShortlToast("图片异常！");
                }
            }
        }
    }

    @Override
    public boolean doCheckIsCompletion() {
        // Equivalent to returning formContanierLy.checkFormInfo() directly.
        if (!formContanierLy.checkFormInfo()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean doCheckValueIsLegal() {
        // Legality checking is left to the form container and its child views.
        return formContanierLy.checkValueIsLegal();
    }


    @Override
    public void doSthBeforeCommit() {
        // Copies only the typed text fields; sex, birth date, age, education, marriage and photos
        // were already written to the model by their listeners.
        CompanyInfoDetail.DataBean companyInfo = CompanyInfoPresenter.getCompanyInfo();
        //法人
        companyInfo.setLawName(lawName.getValueText());
        // ID numbers are stored after StringUtils.toUpperCase, here and for the controller and
        // spouse below.
        companyInfo.setLawCard(StringUtils.toUpperCase(lawCard.getValueText()));
        companyInfo.setLawAddress(lawAddress.getValueText());
        companyInfo.setLawAddressReal(lawAddressReal.getValueText());
        companyInfo.setLawTelephone(lawTelephone.getValueText());
        //实控人
        companyInfo.setLegalUserName(legalUserName.getValueText());
        companyInfo.setLegalCard(StringUtils.toUpperCase(legalCard.getValueText()));
        companyInfo.setLegalAddress(legalAddress.getValueText());
        companyInfo.setLegalAddressReal(legalAddressReal.getValueText());
        companyInfo.setLegalUserTelephone(legalUserTelephone.getValueText());
        //实控人配偶
        if (NumberHelper.equals(companyInfo.getLegalMarriageId(), MarryStatusEnum.married.getId())) {
            companyInfo.setLegalSpouseName(legalSpouseName.getValueText());
            companyInfo.setLegalSpouseCard(StringUtils.toUpperCase(legalSpouseCard.getValueText()));
            companyInfo.setLegalSpouseTelephone(legalSpouseTelephone.getValueText());
        } else {
            // For any other status the spouse views and model fields are set to "", so the model
            // carries no spouse data left from an earlier married choice.
            legalSpousePhoto.setDatas(new ArrayList<>());
            legalSpouseName.setValueText("");
            legalSpouseCard.setValueText("");
            legalSpouseTelephone.setValueText("");
            companyInfo.setLegalSpousePhoto("");
            companyInfo.setLegalSpouseName("");
            companyInfo.setLegalSpouseCard("");
            companyInfo.setLegalSpouseTelephone("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView after the superclass has handled its own
        // teardown.
        unbinder.unbind();
    }

    @Override
    public void requestNorListSuccess(NormalListBean normalListBean) {
        // Answers request(10): the list loaded by the presenter is handed to the waiting picker.
        singleChoosePicker.onRequestSuccessed(normalListBean.getData());
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel ocrIdcardModel, String noCompress, int requestCode) {
        // The recognised name and ID number go into the spouse fields whatever the request code
        // is; an empty value leaves the current text unchanged.
        if (ocrIdcardModel != null) {
            if (!TextUtils.isEmpty(ocrIdcardModel.getData().getRealName())) {
                legalSpouseName.setValueText(ocrIdcardModel.getData().getRealName());
            }
            if (!TextUtils.isEmpty(ocrIdcardModel.getData().getIdCardNo())) {
                legalSpouseCard.setValueText(ocrIdcardModel.getData().getIdCardNo());
            }
        }
        // The uncompressed path becomes the single spouse photo, both in the holder and in the
        // model.
        if (!TextUtils.isEmpty(noCompress)) {
            List<MediaBean> mediaList = new ArrayList<>();
            MediaBean mediaBean = new MediaBean();
            mediaBean.setPath(noCompress);
            mediaList.add(mediaBean);
            legalSpousePhoto.setDatas(mediaList);
            CompanyInfoPresenter.getCompanyInfo().setLegalSpousePhoto(noCompress);
        }
    }

    @Override
    public String getHasIllegalTip() {
        // Message for this page when doCheckValueIsLegal fails.
        return "法人及实控人信息含有未填写正确的信息";
    }

    @Override
    public String getNotFinishTip() {
        // Message for this page when doCheckIsCompletion fails.
        return "法人及实控人信息未填写完整";
    }
}
