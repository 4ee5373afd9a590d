/*
 * Captures both sides of an ID card and fills an IdcardBean from them. A tap on a capture button
 * checks permission and starts a scan through the host fragment. The host must pass the result to
 * onActivityResult, which uploads a downsized copy of the saved image, then runs OCR on the full
 * image; for the front side it also sends the printed address to a parser. Each step writes into
 * the shared mIdcardBean and ends in checkInfo, which tells the IdcardWatcher once the bean
 * reports it is complete. Chainable setters supply the fragment, request code and watcher before
 * use.
 */
package com.quavibex.business.views.Idcard;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.ImageUtils;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tencent.stat.StatService;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.ParseAddressBean;
import com.quavibex.business.model.UploadFileInfoBean;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.utils.ScanCamerHelper;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class IdcardView extends LinearLayout implements View.OnClickListener {


    /**
     * Passed to the scanner when a scan starts; onActivityResult never compares it, so the host
     * decides which results to forward.
     */
    public int requestCode;
    /**
     * Used both for the permission check and to start the scan, so it must be set before any
     * capture button is tapped.
     */
    public Fragment fragment;
    /**
     * Collects the results of upload, OCR and address parsing; setData replaces it wholesale, and
     * the OCR and address callbacks create a new one if it is null.
     */
    public IdcardBean mIdcardBean;
    /**
     * checkInfo calls this without a null check, so it must be set before setData is called or any
     * recognition finishes.
     */
    public IdcardWatcher idcardWatcher;
    public int limitSex;
    public boolean isLimitAge;
    public String limitSexTip;
    public String lastIdNum;
    public String lockedIdNum;
    /**
     * Starts as an empty list rather than null; setNoIdLimit replaces the list reference.
     */
    public List<IdNoLimitBean> idNoLimitList = new ArrayList<>();
    /**
     * These fields carry binding annotations, but init also assigns each one by findViewById, so
     * they are filled even when no binder runs.
     */
    @BindView(R.id.take_front_pic_img)
    public ImageView takeFrontPicImg;
    @BindView(R.id.id_card_front_tip)
    public TextView idCardFrontTip;
    @BindView(R.id.id_card_front_img)
    public ImageView idCardFrontImg;
    @BindView(R.id.ic_card_front_cancle)
    public ImageView icCardFrontCancle;
    @BindView(R.id.take_back_pic_img)
    public ImageView takeBackPicImg;
    @BindView(R.id.id_card_back_tip)
    public TextView idCardBackTip;
    @BindView(R.id.id_card_back_img)
    public ImageView idCardBackImg;
    @BindView(R.id.ic_card_back_cancle)
    public ImageView icCardBackCancle;

    public IdcardView(Context context) {
        this(context, null);
    }

    public IdcardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once for every construction path.
     */
    public IdcardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Creates a bean before inflating so getData never returns null on a new view. Inflating with
     * attachToRoot true makes the layout's views children of this LinearLayout, which is why
     * findViewById finds them straight after.
     */
    public final void init(Context context, AttributeSet attrs) {
        mIdcardBean = new IdcardBean();
        LayoutInflater.from(context).inflate(R.layout.idcard_layout, this, true);

        takeFrontPicImg = findViewById(R.id.take_front_pic_img);
        idCardFrontTip = findViewById(R.id.id_card_front_tip);
        idCardFrontImg = findViewById(R.id.id_card_front_img);
        icCardFrontCancle = findViewById(R.id.ic_card_front_cancle);
        takeBackPicImg = findViewById(R.id.take_back_pic_img);
        idCardBackTip = findViewById(R.id.id_card_back_tip);
        idCardBackImg = findViewById(R.id.id_card_back_img);
        icCardBackCancle = findViewById(R.id.ic_card_back_cancle);


        takeFrontPicImg.setOnClickListener(this);
        icCardFrontCancle.setOnClickListener(this);
        takeBackPicImg.setOnClickListener(this);
        icCardBackCancle.setOnClickListener(this);
        // When an attribute is absent, getString returns null, and TextUtils.isEmpty then keeps
        // the layout's default tip text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OptionItemView);
        String frontName = "";
        if (typedArray != null) {
            // Index 1 of the styleable feeds the front tip and index 0 the back tip; the indices
            // follow the order of attributes in that styleable's declaration.
            frontName = typedArray.getString(1);
            if (!TextUtils.isEmpty(frontName)) {
                idCardFrontTip.setText(frontName);
            }
            frontName = typedArray.getString(0);
            if (!TextUtils.isEmpty(frontName)) {
                idCardBackTip.setText(frontName);
            }
        }
        if (typedArray != null) {
            typedArray.recycle();
        }

    }


    /**
     * Each setter returns this so calls can be chained, e.g.
     * setFragment(f).setRequestCode(100).setIdcardWatcher(w).
     */
    public IdcardView setFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public IdcardView setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public IdcardView setIdcardWatcher(IdcardWatcher idcardWatcher) {
        this.idcardWatcher = idcardWatcher;
        return this;
    }

    public IdcardView setLimitSex(int sex, String limitSexTip) {
        this.limitSex = sex;
        this.limitSexTip = limitSexTip;
        return this;
    }

    /**
     * Unlike the XML attributes, this sets the text even when a name is null or empty.
     */
    public IdcardView setTip(String frontName, String backName) {
        if (idCardFrontTip != null) {
            idCardFrontTip.setText(frontName);
        }
        if (idCardBackTip != null) {
            idCardBackTip.setText(backName);
        }
        return this;
    }

    public IdcardView setAgeLimit(boolean ageLimit) {
        this.isLimitAge = ageLimit;
        return this;
    }

    public IdcardView setLockedIdNum(String lockedIdNum) {
        this.lockedIdNum = lockedIdNum;
        return this;
    }

    public IdcardView setLastIdNum(String lastIdNum) {
        this.lastIdNum = lastIdNum;
        return this;
    }

    /**
     * A cancel button only hides that side's preview and its cancel icon and reports which side
     * was dismissed; the picture fields in mIdcardBean are left unchanged. A capture button starts
     * a scan only if the gallery permission check passes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_card_back_cancle:
                idCardBackImg.setVisibility(GONE);
                icCardBackCancle.setVisibility(GONE);
                if (idcardWatcher != null) {
                    idcardWatcher.onDismiss(false);
                }
                break;
            case R.id.ic_card_front_cancle:
                idCardFrontImg.setVisibility(GONE);
                icCardFrontCancle.setVisibility(GONE);
                if (idcardWatcher != null) {
                    idcardWatcher.onDismiss(true);
                }
                break;
            case R.id.take_back_pic_img:
                if (ScanCamerHelper.getInstanche().checkGalleryPermission(fragment)) {
                    ScanCamerHelper.getInstanche().scanIdcardBack(fragment, requestCode);
                }
                break;
            case R.id.take_front_pic_img:
                if (ScanCamerHelper.getInstanche().checkGalleryPermission(fragment)) {
                    ScanCamerHelper.getInstanche().scanIdcardFront(fragment, requestCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The host must call this, since a view does not receive activity results itself. The picture
     * is read from the save file FileUtil provides, not from the intent; the contentType extra
     * only picks the side. A null intent, a missing extra or any other value does nothing, and
     * requestCode and resultCode are not checked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            String contentName = data.getStringExtra("contentType");
            File file = FileUtil.getSaveFile(getContext());
            String filePath = file.getAbsolutePath();
            if (!TextUtils.isEmpty(contentName)) {
                // flag 1 = front side, 2 = back side
                if ("IDCardFront".equals(contentName)) {
                    uploadFile(filePath, 1);
                } else if ("IDCardBack".equals(contentName)) {
                    uploadFile(filePath, 2);
                }
            }

        }
    }


    /**
     * Shows a preview only for sides whose picture string is non-empty, so a bean with only a
     * front picture leaves the back panel hidden. The bean is then kept as mIdcardBean and checked
     * with isRec false, which lets the watcher tell restored data from a fresh recognition.
     */
    public void setData(IdcardBean idcardBean) {
        if (!TextUtils.isEmpty(idcardBean.getIdCardFrontPic())) {
            idCardFrontImg.setVisibility(VISIBLE);
            icCardFrontCancle.setVisibility(VISIBLE);
            Glide.with(getContext()).load(idcardBean.getIdCardFrontPic()).into(idCardFrontImg);
        }

        if (!TextUtils.isEmpty(idcardBean.getIdCardBackPic())) {
            idCardBackImg.setVisibility(VISIBLE);
            icCardBackCancle.setVisibility(VISIBLE);
            Glide.with(getContext()).load(idcardBean.getIdCardBackPic()).into(idCardBackImg);
        }
        mIdcardBean = idcardBean;


        checkInfo(false);

    }


    public void setNoIdLimit(List<IdNoLimitBean> list) {
        idNoLimitList = list;
    }

    /**
     * Returns the live bean, so a caller holding it sees later OCR updates.
     */
    public IdcardBean getData() {
        return mIdcardBean;
    }


    /**
     * 上传图片
     */
    public final void uploadFile(final String filePath, final int flag) {
        // The downsized copy is what gets uploaded and shown in the preview; OCR still reads the
        // full-size filePath.
        final File tempPath = ImageUtils.simpleSizeImage(getContext(), filePath, 50);
        FileUploadUtils.uploadFile(getContext(), tempPath.getAbsolutePath(), new FileUploadUtils.IdCardUploadListener() {
            @Override
            public void onSuccessed(UploadFileInfoBean uploadFileInfoBean) {
                // Unlike the OCR callbacks, this one does not create a bean when none exists, so
                // the upload result is dropped.
                if (mIdcardBean == null) {
                    return;
                }
                // Any flag other than 1 or 2 stores nothing and never reaches OCR.
                switch (flag) {
                    case 1:
                        mIdcardBean.setIdCardFrontPic(uploadFileInfoBean.getData());
                        recIDCard("front", filePath, tempPath);

                        break;
                    case 2:
                        mIdcardBean.setIdCardBackPic(uploadFileInfoBean.getData());
                        recIDCard("back", filePath, tempPath);
                        break;
                }


            }

            @Override
            public void onError() {
                ToastUtil.showTestToast("图片上传失败");
            }
        });
    }


    /**
     * 调用OCR身份证识别
     */
    public final void recIDCard(String side, String filePath, final File tempPath) {
        // The side string and the original file go to OCR; tempPath is only carried through for
        // the preview.
        GeneralNetworkHandler.recIDCard(side, filePath, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult idCardResult) {
                LOG.e(idCardResult.toString());
                if (mIdcardBean == null) {
                    mIdcardBean = new IdcardBean();
                }
                // The branch follows the side reported in the result, not the side argument, and
                // anything other than "front" is handled as the back. The back needs no further
                // lookup, so it shows its preview and checks completion at once.
                if (!"front".equals(idCardResult.getIdCardSide())) {
                    // Both dates pass through IdCardUtils.getBrithTime before they are stored; a
                    // missing issuing authority is stored as an empty string, not null.
                    mIdcardBean.setIdCardEndTime(IdCardUtils.getBrithTime(idCardResult.getExpiryDate()));
                    mIdcardBean.setIdCardBeginTime(IdCardUtils.getBrithTime(idCardResult.getSignDate()));
                    if (idCardResult.getIssueAuthority() != null) {
                        mIdcardBean.setIssuingOrgan(idCardResult.getIssueAuthority().toString());
                    } else {
                        mIdcardBean.setIssuingOrgan("");
                    }

                    idCardBackImg.setVisibility(VISIBLE);
                    icCardBackCancle.setVisibility(VISIBLE);
                    Glide.with(getContext()).load(tempPath).into(idCardBackImg);
                    checkInfo(true);

                    return;
                }


                // Each front value is read with toString on the OCR word, so the number, ethnic
                // and name entries must be present in the result.
                mIdcardBean.setIdNumber(idCardResult.getIdNumber().toString());
                mIdcardBean.setNation(idCardResult.getEthnic().toString());
                mIdcardBean.setRealName(idCardResult.getName().toString());
                idCardFrontImg.setVisibility(VISIBLE);
                icCardFrontCancle.setVisibility(VISIBLE);

                Glide.with(getContext()).load(tempPath).into(idCardFrontImg);

                // Front completion is not checked here; parseAddress calls checkInfo after its
                // lookup, so the watcher also receives the address fields.
                parseAddress(idCardResult);

            }

            // Emitting one value on the io scheduler and observing on the main scheduler moves the
            // toast onto the UI thread, whatever thread the OCR error callback runs on.
            @Override
            public void onError(final OCRError ocrError) {
                // Show the error toast on the main thread
                Observable.create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception {
                        e.onNext(1);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                ToastUtil.showShortlToast(ocrError.toString());
                            }
                        });
            }
        });
    }

    /**
     * Sends the OCR address text to the parser and fills the zone name path, zone id path and
     * detail address from the zone it identifies.
     */
    public final void parseAddress(IDCardResult idCardResult) {
        final String address = idCardResult.getAddress().toString();
        GeneralNetworkHandler.parseAdress(address, new Observer<ParseAddressBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ParseAddressBean parseAddressBean) {
                if (mIdcardBean == null) {
                    mIdcardBean = new IdcardBean();
                }
                // A parseAddress statistics event with an empty property set is sent for every
                // response.
                Properties properties = new Properties();
                StatService.trackCustomKVEvent(getContext(), "parseAddress", properties);
                // If no zone was identified, the raw address goes out in a parseAddressError event
                // and the method returns before checkInfo, so this front scan brings the watcher
                // no success.
                if (parseAddressBean.getData().getIdentifyZone() == null) {
                    Properties eventMap = new Properties();
                    eventMap.setProperty("address", address);
                    StatService.trackCustomKVEvent(getContext(), "parseAddressError", eventMap);
                    return;
                }
                mIdcardBean.setOrganZoneNamePath(parseAddressBean.getData().getIdentifyZone().getNodeNamePath());
                mIdcardBean.setOrganZoneIdPath(parseAddressBean.getData().getIdentifyZone().getNodeIdPath());
                mIdcardBean.setOrganZoneDetail(parseAddressBean.getData().getIdentifyDetailAddress());
                checkInfo(true);
            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup still runs checkInfo, so completion then depends only on what
                // the bean already holds.
                checkInfo(true);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Notifies the watcher only when the bean's isFinishRecIdCard returns true, and otherwise does
     * nothing. isRec passes through unchanged: true marks a fresh recognition, false marks data
     * given to setData.
     */
    public final void checkInfo(boolean isRec) {
        if (mIdcardBean.isFinishRecIdCard()) {
            idcardWatcher.onSuccess(mIdcardBean, isRec);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
