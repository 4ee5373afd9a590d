/*
 * Shows the company's attachment groups in a vertical list, lets the user add camera or album
 * media to a group or delete items, and opens a sample PDF per group. The list always comes from
 * FilePresenter.getShowFileList, filtered by the legal-file checkbox, whose state is also written
 * into the shared company info from CompanyInfoPresenter. Every change re-reads that list and
 * hands it to the adapter. Picked images return through onActivityResult to the presenter's
 * loadFiles. onUploadIdcardSuccessed appends the media it receives to the group at pos.
 */
package com.quavibex.business.loan.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.lzy.imagepicker.ImagePicker;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.loan.adapter.CompanyFileAdapter;
import com.quavibex.business.loan.model.CompanyFileBean;
import com.quavibex.business.loan.presenter.CompanyInfoPresenter;
import com.quavibex.business.loan.presenter.FilePresenter;
import com.quavibex.business.loan.view.FileView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

public class FileFragment extends BaseCompanyInfoFragment<FilePresenter> implements FileView {
  public CheckBox legalIsLawCb;
  public RecyclerView dealerFinanceFileList;
  public FormContanierView formContanierLy;
  /**
   * Set in onCreateView and released in onDestroyView, so it holds the binding for the current
   * view only.
   */
  public Unbinder unbinder;
  public CompanyFileAdapter adapter;
  /**
   * Created in initView; the adapter's take-media callback reads it, so that callback must not run
   * before initView finishes.
   */
  public TakePicPop takePicPop;

  @Override
  public void initPresenter() {
    mPresenter = new FilePresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_file, container,false);
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  public final void initView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    dealerFinanceFileList.setLayoutManager(layoutManager);

    adapter = new CompanyFileAdapter(new MediaOptionListener() {
      @Override
      public void onItemTakeMedia(int groupIndex, int position) {
        takePicPop.show(dealerFinanceFileList,groupIndex);
      }

      @Override
      public void onItemDelet(int groupIndex, int position) {
        // groupIndex picks the file group and position the media item inside it. The list is
        // re-read afterwards and pushed to the adapter so the row redraws.
        List<CompanyFileBean.DataBean> list = mPresenter.getShowFileList(legalIsLawCb.isChecked());
        // List.remove(int) throws if position is outside the group's file list, and the group's
        // file list must not be null here.
        list.get(groupIndex).getFileList().remove(position);
        adapter.setList(mPresenter.getShowFileList(legalIsLawCb.isChecked()));
      }
    }, (position, bean) -> {
      Intent intent = new Intent(getActivity(), PdfRealActivity.class);
      intent.putExtra("path", bean.getDemoPdf());
      intent.putExtra("titleName", "示例文件");
      intent.putExtra("name", bean.getFieldName() + ".pdf");
      intent.putExtra("right_vis", false);
      startActivity(intent);
    });
    dealerFinanceFileList.setAdapter(adapter);
    takePicPop = new TakePicPop(getContext());
    takePicPop.setClickListener(new TakePicPop.PopClickListener() {
      @Override
      public void onTakePicClicked(int index) {
        // index goes to MediaGridConfig unchanged; onActivityResult later hands its requestCode to
        // loadFiles as the group position.
        MediaGridConfig.getInstance().takePic(FileFragment.this,index);
      }

      @Override
      public void onAlbumClicked(int index) {
        MediaGridConfig.getInstance().openAlbum(FileFragment.this,index,9);
      }
    });

    // Stores 1 or 0 in the shared company info before re-reading the list, so getShowFileList and
    // later reads see the same choice. For example, checking the box stores 1 and shows the list
    // built for true.
    legalIsLawCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
      CompanyInfoPresenter.getCompanyInfo().setLegalFileAsLaw(isChecked ? 1 : 0);
      adapter.setList(mPresenter.getShowFileList(legalIsLawCb.isChecked()));
    });
  }

  @Override
  public String getHasIllegalTip() {
    // Returning null means this page reports no value errors; doCheckValueIsLegal likewise always
    // returns true.
    return null;
  }

  @Override
  public String getNotFinishTip() {
    // Message for an incomplete page, saying the cooperation attachments are not fully filled in.
    return "合作附件未填写完整";
  }

  @Override
  public void changedEditStatus(boolean editable) {
    legalIsLawCb.setEnabled(editable);
    if(editable){
      // Blue (#0099FF) when editable, grey (#cccccc) when not.
      legalIsLawCb.setTextColor(Color.parseColor("#0099FF"));
    }else{
      legalIsLawCb.setTextColor(Color.parseColor("#cccccc"));
    }
    adapter.setEdit(editable);
    // Re-syncs the checkbox from the stored company info. If this changes its state, the checked
    // listener also fires, writes the same 0 or 1 back and refreshes the list before the refresh
    // below.
    legalIsLawCb.setChecked(CompanyInfoPresenter.getCompanyInfo().getLegalFileAsLaw() == 1);
    adapter.setList(mPresenter.getShowFileList(legalIsLawCb.isChecked()));
  }

  @Override
  public boolean doCheckValueIsLegal() {
    return true;
  }

  @Override
  public boolean doCheckIsCompletion() {
    // Completion is judged on the same filtered list the user sees, so the checkbox state can
    // change the result. Every row is redrawn afterwards, whatever the result.
    boolean allFileUpload = mPresenter.isAllFileUpload(legalIsLawCb.isChecked());
    adapter.notifyDataSetChanged();
    return allFileUpload;
  }

  @Override
  public void doSthBeforeCommit() {
    // Each shown group's media list is serialized into its fileJson field so it goes out as text.
    // A null or empty list skips the loop, and groups filtered out by the checkbox are left as
    // they were.
    List<CompanyFileBean.DataBean> fileList  = mPresenter.getShowFileList(legalIsLawCb.isChecked());
    if(fileList != null && fileList.size() > 0){
      for (CompanyFileBean.DataBean bean : fileList) {
        bean.setFileJson(GsonUtil.getInstance().toJson(bean.getFileList()));
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a picker result carrying items is handled; any other result code, including a cancel,
    // is ignored.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
      ArrayList mImageItems = (ArrayList) data.getSerializableExtra("extra_result_items");
      mPresenter.loadFiles(MediaBean.parseImages(mImageItems), requestCode);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onUploadIdcardSuccessed(List<MediaBean> mediaBeanList, int pos) {
    // pos indexes the list as filtered by the checkbox right now.
    CompanyFileBean.DataBean uploadBean = mPresenter.getShowFileList(legalIsLawCb.isChecked()).get(pos);
    // A group with no media yet gets an empty list first, so repeated uploads accumulate in the
    // same list.
    if(uploadBean.getFileList() ==null){
      uploadBean.setFileList(new ArrayList<MediaBean>());
    }
    uploadBean.getFileList().addAll(mediaBeanList);
    adapter.setList(mPresenter.getShowFileList(legalIsLawCb.isChecked()));
  }
}
