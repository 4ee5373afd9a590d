/*
 * Collects photos for an insurance file set: bank card, invoice, driving image and four vehicle
 * views (front, back, left, right), each tied to a slot number from 1 to 7. Tapping an image opens
 * a TakePicPop for its slot. Choosing camera or album then starts ImageGridActivity with that slot
 * as the request code. onActivityResult passes the picked images, with the same code, to the
 * presenter's loadFiles. The next button asks the presenter to commit, and commitSuccessed then
 * finishes the host activity. The last button replaces this page with UserInfoFragment.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.presenter.insurance.FilesPresenter;
import com.quavibex.business.ui.view.insurance.FilesView;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;

@Deprecated
public class FilesFragment extends MBaseFragment<FilesPresenter>
    implements FilesView {
  /**
   * Kept so onDestroyView can release the view bindings.
   */
  Unbinder unbinder;
  @BindView(R.id.bank_card_img)
  ImageView bankCardImg;
  @BindView(R.id.invoice_img)
  ImageView invoiceImg;
  @BindView(R.id.driving_img)
  ImageView drivingImg;
  @BindView(R.id.front)
  ImageView front;
  @BindView(R.id.back_img)
  ImageView backImg;
  @BindView(R.id.left_img)
  ImageView leftImg;
  @BindView(R.id.right_img)
  ImageView rightImg;
  /**
   * Holds the most recent picker result and is overwritten by each new one.
   */
  ArrayList<ImageItem> images = null;
  private TakePicPop takePicPop;

  /**
   * The presenter is given this fragment as its view, which is how results come back through
   * onUploadIdcardFailed and commitSuccessed.
   */
  @Override
  public void initPresenter() {
    mPresenter = new FilesPresenter();
    (mPresenter).attachView(this, this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_files, container, false);
    // Binds before the view is returned, so the @BindView fields and @OnClick handlers are live
    // once the layout is shown.
    unbinder = ButterKnife.bind(this, view);
    initData();
    initView();
    return view;
  }

  private void initData() {
    mPresenter.initData();
  }

  /**
   * The pop hands back the slot number it was shown with. That is how the number travels from the
   * tapped image to the activity request code.
   */
  private void initView() {
    takePicPop = new TakePicPop(getActivity());
    takePicPop.setClickListener(new TakePicPop.PopClickListener() {
      @Override
      public void onTakePicClicked(int parent) {
        takePic(parent);
      }

      @Override
      public void onAlbumClicked(int parent) {
        openAlbum(parent);
      }
    });
  }


  /**
   * Slot numbers per image: bank card 1, invoice 2, driving 3, front 4, back 5, left 6, right 7.
   */
  @OnClick(
      value = { R.id.back_img, R.id.next_btn, R.id.bank_card_img, R.id.front, R.id.last_btn,
          R.id.invoice_img, R.id.left_img, R.id.driving_img, R.id.right_img })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_img:
        takePicPop.show(getView(), 5);
        break;
      case R.id.next_btn:
        (mPresenter).commitInfo();
        break;
      case R.id.bank_card_img:
        takePicPop.show(getView(), 1);
        break;
      case R.id.front:
        takePicPop.show(getView(), 4);
        break;
      // Uses replace without addToBackStack, so this page is removed, and going back does not
      // return to it.
      case R.id.last_btn:
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        UserInfoFragment ntfragment = new UserInfoFragment();
        transaction.replace(R.id.insurance_layout, ntfragment);
        transaction.commit();
        break;
      case R.id.invoice_img:
        takePicPop.show(getView(), 2);
        break;
      case R.id.left_img:
        takePicPop.show(getView(), 6);
        break;
      case R.id.driving_img:
        takePicPop.show(getView(), 3);
        break;
      case R.id.right_img:
        takePicPop.show(getView(), 7);
        break;

      default:
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the picker's items result code is handled. requestCode is the slot, so a pick started
    // from the invoice image arrives with requestCode 2 and is loaded as slot 2.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      if (data != null) {
        images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
      } else {
        // A result with the items code but no intent shows a no-data toast instead of loading
        // anything.
        Toast.makeText(getContext(), "没有数据", Toast.LENGTH_SHORT).show();
      }
    }
  }

  private void takePic(int pos) {
    // The camera path caps the selection at 9. openAlbum does not set a limit, so the picker
    // instance keeps whatever limit was set last.
    ImagePicker.getInstance().setSelectLimit(9);
    Intent intent03 = new Intent(getActivity(), ImageGridActivity.class);
    // The TAKE extra is the only difference from the launch in openAlbum.
    intent03.putExtra("TAKE", true);
    startActivityForResult(intent03, pos);
  }


  private void openAlbum(int pos) {
    Intent intent02 = new Intent(getActivity(), ImageGridActivity.class);
    startActivityForResult(intent02, pos);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound fields once the view is gone, so they never point at a destroyed layout.
    unbinder.unbind();
  }

  @Override
  public void onUploadIdcardSuccessed(String pic, int pos) {

  }

  @Override
  public void onUploadIdcardFailed(ApiException e) {

    // Shows the message carried by the failed upload's exception.
    ToastUtil.showShortlToast(e.getMsg());

  }

  @Override
  public void commitSuccessed() {
    // After a successful commit, the whole host activity is closed, not just this fragment.
    getActivity().finish();

  }
}
