/*
 * Connects an ApplyStep6Fragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. It also wires nine clickable views
 * to the fragment's single onViewClicked handler. The clickable views are kept in this object's
 * own fields so that unbind can later remove their listeners, including the next button, which has
 * no field on the fragment. The constructor runs on the UI thread against an already inflated
 * view, and unbind may be called only once, since a second call throws.
 */
package com.quavibex.business.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.Idcard.IdcardView;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;

public class ApplyStep6Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null also marks the bindings as already
   * cleared.
   */
  public ApplyStep6Fragment target;

  /**
   * Each of these click view fields holds one view that received a listener in the constructor.
   * They are kept here because unbind must still reach them after the fragment's own fields are
   * nulled.
   */
  public View guaranteeReleaseNameClickView;

  public View idCardAddressOptionClickView;

  public View idCardBeginTimeClickView;

  public View idCardEndTimeClickView;

  public View userRealAddressOptionClickView;

  public View spouseIdCardBeginTimeClickView;

  public View spouseIdCardEndTimeClickView;

  public View spouseOrganZoneNamePathClickView;

  public View nextBtnClickView;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * description names the field or method in that error, so a layout change fails at bind time
   * rather than as a later null.
   */
  @UiThread
  public ApplyStep6Fragment_ViewBinding(final ApplyStep6Fragment target, View source) {
    this.target = target;

    View view;
    target.idcardView = Utils.findRequiredViewAsType(source, R.id.idcard_view, "field 'idcardView'", IdcardView.class);
    target.spouseIdcardView = Utils.findRequiredViewAsType(source, R.id.spouse_idcard_view, "field 'spouseIdcardView'", IdcardView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. That same instance gets the listener, and its description mentions both uses
    // so an error names either one.
    view = Utils.findRequiredView(source, R.id.guarantee_release_name, "field 'guaranteeReleaseName' and method 'onViewClicked'");
    target.guaranteeReleaseName = Utils.castView(view, R.id.guarantee_release_name, "field 'guaranteeReleaseName'", OptionItemView.class);
    guaranteeReleaseNameClickView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap reaches onViewClicked once. Every listener
    // bound here calls the same method, which must tell sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardNameOption = Utils.findRequiredViewAsType(source, R.id.id_card_name_option, "field 'idCardNameOption'", OptionItemView.class);
    target.idCardNumOption = Utils.findRequiredViewAsType(source, R.id.id_card_num_option, "field 'idCardNumOption'", OptionItemView.class);
    // idCardSex, and later spouseSex, are bound as CheckBox, so turning them into another widget
    // type in the layout makes this lookup throw.
    target.idCardSex = Utils.findRequiredViewAsType(source, R.id.id_card_sex, "field 'idCardSex'", CheckBox.class);
    target.icCardNationOption = Utils.findRequiredViewAsType(source, R.id.ic_card_nation_option, "field 'icCardNationOption'", OptionItemView.class);
    target.idCardBrithOption = Utils.findRequiredViewAsType(source, R.id.id_card_brith_option, "field 'idCardBrithOption'", OptionItemView.class);
    view = Utils.findRequiredView(source, R.id.id_card_address_option, "field 'idCardAddressOption' and method 'onViewClicked'");
    target.idCardAddressOption = Utils.castView(view, R.id.id_card_address_option, "field 'idCardAddressOption'", OptionItemView.class);
    idCardAddressOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.id_card_address_detail_option, "field 'idCardAddressDetailOption'", OptionItemView.class);
    target.idCardMakeAddressOption = Utils.findRequiredViewAsType(source, R.id.id_card_make_address_option, "field 'idCardMakeAddressOption'", OptionItemView.class);
    // The begin and end time fields are TextViews with click handlers, unlike the option items
    // around them. Their clicks reach the fragment through the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.idCardBeginTime, "field 'idCardBeginTime' and method 'onViewClicked'");
    target.idCardBeginTime = Utils.castView(view, R.id.idCardBeginTime, "field 'idCardBeginTime'", TextView.class);
    idCardBeginTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.idCardEndTime, "field 'idCardEndTime' and method 'onViewClicked'");
    target.idCardEndTime = Utils.castView(view, R.id.idCardEndTime, "field 'idCardEndTime'", TextView.class);
    idCardEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.id_card_info_layout, "field 'idCardInfoLayout'", LinearLayout.class);
    target.userPhoneOption = Utils.findRequiredViewAsType(source, R.id.user_phone_option, "field 'userPhoneOption'", PhoneOptionItemView.class);
    view = Utils.findRequiredView(source, R.id.user_real_address_option, "field 'userRealAddressOption' and method 'onViewClicked'");
    target.userRealAddressOption = Utils.castView(view, R.id.user_real_address_option, "field 'userRealAddressOption'", OptionItemView.class);
    userRealAddressOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRealAddressDetailOption = Utils.findRequiredViewAsType(source, R.id.user_real_address_detail_option, "field 'userRealAddressDetailOption'", OptionItemView.class);
    // addressControlBar and addressControlLy are bound as plain fields with no listener here, so
    // any toggle behaviour has to be set up by the fragment itself.
    target.addressControlBar = Utils.findRequiredViewAsType(source, R.id.address_control_bar, "field 'addressControlBar'", CheckBox.class);
    target.addressControlLy = Utils.findRequiredViewAsType(source, R.id.address_control_ly, "field 'addressControlLy'", LinearLayout.class);
    target.spouseRealName = Utils.findRequiredViewAsType(source, R.id.spouse_realName, "field 'spouseRealName'", OptionItemView.class);
    target.spouseIdentityCard = Utils.findRequiredViewAsType(source, R.id.spouse_identityCard, "field 'spouseIdentityCard'", OptionItemView.class);
    target.spouseSex = Utils.findRequiredViewAsType(source, R.id.spouse_sex, "field 'spouseSex'", CheckBox.class);
    target.spouseNation = Utils.findRequiredViewAsType(source, R.id.spouse_nation, "field 'spouseNation'", OptionItemView.class);
    target.spouseBirthDate = Utils.findRequiredViewAsType(source, R.id.spouse_birthDate, "field 'spouseBirthDate'", OptionItemView.class);
    target.spouseIssuingOrgan = Utils.findRequiredViewAsType(source, R.id.spouse_issuingOrgan, "field 'spouseIssuingOrgan'", OptionItemView.class);
    // The spouse begin and end times repeat the applicant pattern with their own ids. Each gets
    // its own stored click view, so each needs its own matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.spouse_idCardBeginTime, "field 'spouseIdCardBeginTime' and method 'onViewClicked'");
    target.spouseIdCardBeginTime = Utils.castView(view, R.id.spouse_idCardBeginTime, "field 'spouseIdCardBeginTime'", TextView.class);
    spouseIdCardBeginTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.spouse_idCardEndTime, "field 'spouseIdCardEndTime' and method 'onViewClicked'");
    target.spouseIdCardEndTime = Utils.castView(view, R.id.spouse_idCardEndTime, "field 'spouseIdCardEndTime'", TextView.class);
    spouseIdCardEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spouseTelephone = Utils.findRequiredViewAsType(source, R.id.spouse_telephone, "field 'spouseTelephone'", PhoneOptionItemView.class);
    target.wifeIdCardInfoLayout = Utils.findRequiredViewAsType(source, R.id.wife_id_card_info_layout, "field 'wifeIdCardInfoLayout'", LinearLayout.class);
    target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
    target.realAdressLy = Utils.findRequiredViewAsType(source, R.id.real_adress_ly, "field 'realAdressLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spouse_organZoneNamePath, "field 'spouseOrganZoneNamePath' and method 'onViewClicked'");
    target.spouseOrganZoneNamePath = Utils.castView(view, R.id.spouse_organZoneNamePath, "field 'spouseOrganZoneNamePath'", OptionItemView.class);
    spouseOrganZoneNamePathClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spouseOrganZoneDetail = Utils.findRequiredViewAsType(source, R.id.spouse_organZoneDetail, "field 'spouseOrganZoneDetail'", OptionItemView.class);
    // The next button is bound only for its click. The fragment has no field for it, so
    // nextBtnClickView is the only reference unbind can use to detach its listener.
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onViewClicked'");
    nextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local, and the field is nulled before anything else is cleared. A
    // second unbind therefore fails fast with IllegalStateException instead of calling methods on
    // click views that are already null.
    ApplyStep6Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the discarded view tree. Fragment
    // code that runs after unbind and touches these fields will find null.
    target.idcardView = null;
    target.spouseIdcardView = null;
    target.guaranteeReleaseName = null;
    target.idCardNameOption = null;
    target.idCardNumOption = null;
    target.idCardSex = null;
    target.icCardNationOption = null;
    target.idCardBrithOption = null;
    target.idCardAddressOption = null;
    target.idCardAddressDetailOption = null;
    target.idCardMakeAddressOption = null;
    target.idCardBeginTime = null;
    target.idCardEndTime = null;
    target.idCardInfoLayout = null;
    target.userPhoneOption = null;
    target.userRealAddressOption = null;
    target.userRealAddressDetailOption = null;
    target.addressControlBar = null;
    target.addressControlLy = null;
    target.spouseRealName = null;
    target.spouseIdentityCard = null;
    target.spouseSex = null;
    target.spouseNation = null;
    target.spouseBirthDate = null;
    target.spouseIssuingOrgan = null;
    target.spouseIdCardBeginTime = null;
    target.spouseIdCardEndTime = null;
    target.spouseTelephone = null;
    target.wifeIdCardInfoLayout = null;
    target.checkLy = null;
    target.realAdressLy = null;
    target.spouseOrganZoneNamePath = null;
    target.spouseOrganZoneDetail = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target. These nine pairs mirror the nine setOnClickListener calls in the
    // constructor, so a new clickable binding needs a matching pair here.
    guaranteeReleaseNameClickView.setOnClickListener(null);
    guaranteeReleaseNameClickView = null;
    idCardAddressOptionClickView.setOnClickListener(null);
    idCardAddressOptionClickView = null;
    idCardBeginTimeClickView.setOnClickListener(null);
    idCardBeginTimeClickView = null;
    idCardEndTimeClickView.setOnClickListener(null);
    idCardEndTimeClickView = null;
    userRealAddressOptionClickView.setOnClickListener(null);
    userRealAddressOptionClickView = null;
    spouseIdCardBeginTimeClickView.setOnClickListener(null);
    spouseIdCardBeginTimeClickView = null;
    spouseIdCardEndTimeClickView.setOnClickListener(null);
    spouseIdCardEndTimeClickView = null;
    spouseOrganZoneNamePathClickView.setOnClickListener(null);
    spouseOrganZoneNamePathClickView = null;
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
  }
}
