/*
 * Shows an editable list of related-company records, one form card per ChildCompanyBean.DataBean,
 * each card holding its own nested list of file slots. onBindViewHolder first points the holder at
 * its record through setData. It then switches every form field between read and edit mode from
 * the shared isEdit flag and fills in the values, using CompanyInfoFPresenter.getEmptyString for
 * blank ones. Text listeners registered once per holder write typed values straight back into the
 * record held in dataBean, but only while isEdit is true. Date, type and relation pickers, plus
 * file take and delete actions, are handed to the ChangeDateCallback given by the owner.
 */
package com.quavibex.business.loan.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.loan.model.ChildCompanyBean;
import com.quavibex.business.loan.presenter.CompanyInfoFPresenter;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.BusinessLicenseFormView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.buttonEv.LabelEditView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;

import java.util.List;

public class ChildCompanyAdapter extends RecyclerView.Adapter<ChildCompanyAdapter.ViewHolder> {

    /**
     * Stored by reference from setList, not copied, so the delete confirmation removes items from
     * the caller's own list. It is null until setList is called, and getItemCount treats that as
     * zero rows.
     */
    public List<ChildCompanyBean.DataBean> list;
    public Context context;
    /**
     * Handed to each card's license media holder in setData, so it should be set before rows bind.
     */
    public MediaOptionListener optionListener;
    public ChangeDateCallback callback;
    /**
     * Every listener in ViewHolder reads this field when its event fires, so setEdit changes text
     * and click handling at once. Visibility and field modes change only on the rebind that
     * setEdit triggers.
     */
    public boolean isEdit;

    public ChildCompanyAdapter(Context context, ChangeDateCallback callback){
        this.context = context;
        this.callback = callback;
    }

    public void setList(List<ChildCompanyBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOptionListener(MediaOptionListener listener) {
        this.optionListener = listener;
    }

    /**
     * Rebinds all rows because the visibility and editability of every field are set only in
     * onBindViewHolder.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public ChildCompanyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loan_child_company_layout, parent, false);
        return new ChildCompanyAdapter.ViewHolder( view );
    }

    @Override
    public void onBindViewHolder(ChildCompanyAdapter.ViewHolder holder, int position) {
        // Must run before the values below are set so that dataBean and pos already refer to this
        // position. Any text listener that fires from here on then writes into this record, not
        // into the one the recycled holder showed before.
        holder.setData( position );
        // Labels count from 1: position 0 shows the prefix followed by 1, and position 2 shows it
        // followed by 3. A deletion followed by a rebind renumbers the remaining rows.
        holder.itemName.setText("关联公司"+(position+1));

        // The delete button and the upload hint exist only in edit mode. With isEdit false they
        // are GONE, so the delete dialog can only be opened while editing.
        holder.delete.setVisibility(isEdit? View.VISIBLE: View.GONE);
        holder.uploadTip.setVisibility(isEdit?View.VISIBLE: View.GONE);

        // Each field's editability follows isEdit. Picker fields use showMore instead of setEdit,
        // and baseAddressReal also shows or hides its label, which is the copy-from-address
        // shortcut wired in ViewHolder.
        holder.baseBusinessLicense.setEdit( isEdit );
        holder.baseName.setEdit( isEdit );
        holder.dealerCode.setEdit( isEdit );
        holder.baseType.showMore( isEdit );
        holder.baseBeBornTime.showMore( isEdit );
        holder.baseRegisterMoney.setEdit( isEdit );
        holder.baseAddress.setEdit( isEdit );
        holder.baseAddressReal.setEdit( isEdit );
        holder.baseAddressReal.setLabelShow( isEdit );
        holder.baseOfficeTelephone.setEdit( isEdit );
        holder.linkName.setEdit( isEdit );
        holder.linkJobs.setEdit( isEdit );
        holder.linkTelephone.setEdit( isEdit );
        holder.release.showMore( isEdit );

        // Each field below shows the record's value, or getEmptyString(isEdit) when that value is
        // empty for strings or null for the date and amount. A blank field can therefore display
        // differently in read and edit mode.
        ChildCompanyBean.DataBean bean = list.get( position );
        holder.baseBusinessLicense.setDatas( bean.getBaseBusinessLicenseList() );
        if (TextUtils.isEmpty( bean.getLinkTypeName() )){
            holder.release.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.release.setValueText( bean.getLinkTypeName() );
        }
        if (TextUtils.isEmpty( bean.getBaseName() )){
            holder.baseName.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseName.setValueText( bean.getBaseName() );
        }
        if (TextUtils.isEmpty( bean.getDealerCode() )){
            holder.dealerCode.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.dealerCode.setValueText( bean.getDealerCode() );
        }
        if (TextUtils.isEmpty( bean.getBaseType() )){
            holder.baseType.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseType.setValueText( bean.getBaseType() );
        }
        // Only null counts as missing here. A present date is shown through StringUtils.transTime
        // with the yyyy-MM-dd pattern.
        if (bean.getBaseBeBornTime() == null){
            holder.baseBeBornTime.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseBeBornTime.setValueText( StringUtils.transTime( bean.getBaseBeBornTime(), "yyyy-MM-dd") );
        }
        // The text listener for this field stores null when the field is cleared, which sends the
        // next bind into this placeholder branch.
        if (bean.getBaseRegisterMoney() == null){
            holder.baseRegisterMoney.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseRegisterMoney.setValueText( NumberHelper.double2String( bean.getBaseRegisterMoney() ) );
        }
        if (TextUtils.isEmpty( bean.getBaseAddress() )){
            holder.baseAddress.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseAddress.setValueText( bean.getBaseAddress() );
        }
        if (TextUtils.isEmpty( bean.getBaseAddressReal() )){
            holder.baseAddressReal.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseAddressReal.setValueText( bean.getBaseAddressReal() );
        }
        if (TextUtils.isEmpty( bean.getBaseOfficeTelephone() )){
            holder.baseOfficeTelephone.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.baseOfficeTelephone.setValueText( bean.getBaseOfficeTelephone() );
        }
        if (TextUtils.isEmpty( bean.getLinkName() )){
            holder.linkName.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.linkName.setValueText( bean.getLinkName() );
        }
        if (TextUtils.isEmpty( bean.getLinkJobs() )){
            holder.linkJobs.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.linkJobs.setValueText( bean.getLinkJobs() );
        }
        if (TextUtils.isEmpty( bean.getLinkTelephone())){
            holder.linkTelephone.setValueText( CompanyInfoFPresenter.getEmptyString(isEdit) );
        }else {
            holder.linkTelephone.setValueText( bean.getLinkTelephone() );
        }
    }

    @Override
    public int getItemCount() {
        // No list means no rows, so onBindViewHolder only runs after setList has supplied one.
        return list == null? 0 : list.size();
    }

    /**
     * All listeners are registered once, when the holder is created. Because holders are recycled,
     * each listener reads dataBean and pos when its event fires rather than capturing a record.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row index from the latest setData, refreshed on every bind, including the full rebind
         * after a deletion.
         */
        public int pos;
        public ChildCompanyBean.DataBean dataBean;

        public TextView itemName;
        public TextView delete;

        public NormalFormView release;
        public TextView uploadTip;
        public MediaHolderView baseBusinessLicense;
        public NormalFormView baseName;
        public BusinessLicenseFormView dealerCode;
        public NormalFormView baseType;
        public NormalFormView baseBeBornTime;
        public NormalFormView baseRegisterMoney;
        public NormalFormView baseAddress;
        public LabelEditView baseAddressReal;
        public PhoneFormView baseOfficeTelephone;
        public NormalFormView linkName;
        public NormalFormView linkJobs;
        public PhoneFormView linkTelephone;
        public RecyclerView files;
        public ChildCompanyFileAdapter childAdapter;

        public ViewHolder(View itemView) {
            super( itemView );
            itemName = itemView.findViewById( R.id.itemName );
            delete = itemView.findViewById( R.id.delete );
            release = itemView.findViewById( R.id.release );
            uploadTip = itemView.findViewById( R.id.uploadTip );
            baseBusinessLicense = itemView.findViewById( R.id.baseBusinessLicense );
            baseName = itemView.findViewById( R.id.baseName );
            dealerCode = itemView.findViewById( R.id.dealerCode );
            baseType = itemView.findViewById( R.id.baseType );
            baseBeBornTime = itemView.findViewById( R.id.baseBeBornTime );
            baseRegisterMoney = itemView.findViewById( R.id.baseRegisterMoney );
            baseAddress = itemView.findViewById( R.id.baseAddress );
            baseAddressReal = itemView.findViewById( R.id.baseAddressReal );
            baseOfficeTelephone = itemView.findViewById( R.id.baseOfficeTelephone );
            linkName = itemView.findViewById( R.id.linkName );
            linkJobs = itemView.findViewById( R.id.linkJobs );
            linkTelephone  = itemView.findViewById( R.id.linkTelephone );
            files = itemView.findViewById( R.id.files );

            // The license media holder is given a limit of 1 through setMaxLimit.
            baseBusinessLicense.setMaxLimit( 1 );

            // Each text listener copies the field's current text into the matching setter of the
            // record. The null check on dataBean covers text changes before the first bind, and
            // the isEdit check stops writes while the form is read-only.
            baseName.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setBaseName( getValue(s) );
                }
            } );
            dealerCode.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setDealerCode( getValue(s) );
                }
            } );
            // Blank input stores null instead of a number, so clearing the field sets the amount
            // to null. Any other text is converted through NumberHelper.string2Double.
            baseRegisterMoney.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    if (TextUtils.isEmpty( getValue(s) )){
                        dataBean.setBaseRegisterMoney( null );
                    }else {
                        dataBean.setBaseRegisterMoney( NumberHelper.string2Double(getValue(s)) );
                    }
                }
            } );
            baseAddress.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setBaseAddress( getValue(s) );
                }
            } );
            baseAddressReal.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setBaseAddressReal( getValue(s) );
                }
            } );
            baseOfficeTelephone.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setBaseOfficeTelephone( getValue(s) );
                }
            } );
            linkName.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setLinkName( getValue(s) );
                }
            } );
            linkJobs.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setLinkJobs( getValue(s) );
                }
            } );
            linkTelephone.setEditTextChangedListener((s, start, before, count) -> {
                if (dataBean != null && isEdit) {
                    dataBean.setLinkTelephone( getValue(s) );
                }
            } );

            // The date picker receives the record itself, while the type and relation pickers
            // below receive only pos, which is an index into the adapter's list.
            baseBeBornTime.setOnClickListener( v -> {
                if (callback != null && isEdit){
                    callback.onChangedDate( dataBean );
                }
            } );
            baseType.setOnClickListener( v -> {
                if (callback != null && isEdit){
                    callback.onChoseCompanyType( pos );
                }
            } );

            // Tapping the label copies the registered address from the record into the
            // real-address field as a shortcut.
            baseAddressReal.setLabelClickListener( v -> {
                if(dataBean != null && isEdit) {
                    baseAddressReal.setValueText( dataBean.getBaseAddress() );
                }
            } );

            // Asks for confirmation first, and only the positive button changes data.
            // List.remove(Object) removes the first element equal to dataBean, then
            // notifyDataSetChanged rebinds every row so the numbering and each holder's pos shift
            // down.
            delete.setOnClickListener( v -> {
                CustomDialog.Builder builder = new CustomDialog.Builder( context );
                builder.setTitle( "提示" );
                builder.setMessage( "确认删除该关联公司" );
                builder.setNegative( "取消", (dialogInterface, i) -> dialogInterface.dismiss() );
                builder.setPositive( "确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    list.remove( dataBean );
                    notifyDataSetChanged();
                } );
                builder.create().show();
            } );

            release.setOnClickListener( v -> {
                if (callback != null && isEdit){
                    callback.onChoseRelease( pos );
                }
            } );

            LinearLayoutManager manager = new LinearLayoutManager( context );
            manager.setOrientation( LinearLayoutManager.VERTICAL );
            files.setLayoutManager( manager );

            // The nested adapter is built once per holder. Its callbacks add the current dataBean
            // to the file-slot pos and index they report, so the owner can tell which record a
            // file action belongs to.
            childAdapter = new ChildCompanyFileAdapter( context, new MediaOptionListener() {
                @Override
                public void onItemTakeMedia(int pos, int index) {
                    if (callback != null){
                        callback.onItemTakeMedia( dataBean, pos, index);
                    }
                }

                @Override
                public void onItemDelet(int pos, int index) {
                    if (callback != null){
                        callback.onItemDelet( dataBean, pos, index );
                    }
                }
            } );
            files.setAdapter( childAdapter );
        }

        /**
         * Converts editor text to a String, passing null through unchanged so the setters receive
         * null.
         */
        public final String getValue(CharSequence text){
            return text==null? null: text.toString();
        }

        /**
         * The holder may have shown another record before, so the license listener and the nested
         * file list are rebound on every call. The nested adapter receives the same isEdit value
         * as this row. This reads list directly, so it is only valid while a list is set.
         */
        public void setData(int pos){
            this.pos = pos;
            dataBean = ChildCompanyAdapter.this.list.get( pos );
            baseBusinessLicense.setPicItemListener( pos, optionListener );
            childAdapter.setData( isEdit, dataBean, dataBean.getFiles() );
        }
    }

    /**
     * The pos passed to onChoseCompanyType and onChoseRelease is the row position in list. In
     * onItemTakeMedia and onItemDelet, pos is the file-slot position from the nested adapter, and
     * index comes from that slot's media holder.
     */
    public interface ChangeDateCallback{
        void onChangedDate(ChildCompanyBean.DataBean dataBean);
        void onChoseCompanyType(int pos);
        void onChoseRelease(int pos);
        void onItemTakeMedia(ChildCompanyBean.DataBean dataBean, int pos, int index);
        void onItemDelet(ChildCompanyBean.DataBean dataBean, int pos, int index);
    }
}
