/*
 * Connects the credit info activity to its inflated layout. The constructor looks up each required
 * view by id, checks its class, and stores it in the matching public field on the activity. Six
 * views also get a debouncing click listener that forwards to the activity's onViewClicked: the
 * four section headers, which are kept as fields, and the back image and report button, which are
 * wired for clicks only. Those six views are also held here, so unbind can null every activity
 * field and then strip their listeners; unbind works once and throws if called again.
 */
package com.quavibex.business.ui.activity.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

public class CreditInfoShowActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind clears it, which is how a second unbind is detected.
     */
    public CreditInfoShowActivity target;

    /**
     * The views that carry click listeners, kept so unbind can detach them; their numeric names
     * are used as they stand.
     */
    public View view2131296727;
    public View view2131296382;
    public View view2131297403;
    public View view2131296374;
    public View view2131297636;
    public View view2131296758;

    @UiThread
    public CreditInfoShowActivity_ViewBinding(final CreditInfoShowActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is missing or
        // the view has a different class, so a layout mismatch shows up at bind time rather than
        // at first use.
        target.nameTip = Utils.findRequiredViewAsType(source, R.id.nameTip, "field 'nameTip'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.birthPlace = Utils.findRequiredViewAsType(source, R.id.birthPlace, "field 'birthPlace'", TextView.class);
        target.birthPlaceLy = Utils.findRequiredViewAsType(source, R.id.birthPlace_ly, "field 'birthPlaceLy'", LinearLayout.class);
        target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", TextView.class);
        target.idCardLy = Utils.findRequiredViewAsType(source, R.id.idCard_ly, "field 'idCardLy'", LinearLayout.class);
        target.deadbeatsCount = Utils.findRequiredViewAsType(source, R.id.deadbeatsCount, "field 'deadbeatsCount'", TextView.class);
        // Headers are first fetched as a plain View, so the same instance can be cast into the
        // field, remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.deadbeatInfo_option_ry, "field 'deadbeatInfoOptionRy' and method 'onViewClicked'");
        target.deadbeatInfoOptionRy = Utils.castView(view, R.id.deadbeatInfo_option_ry, "field 'deadbeatInfoOptionRy'", RelativeLayout.class);
        view2131296727 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // previous one, so a rapid double tap toggles the section only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view along, so onViewClicked can choose its action by that
                // view's id.
                target.onViewClicked(p0);
            }
        });
        target.noDeadbeatInfo = Utils.findRequiredViewAsType(source, R.id.no_deadbeatInfo, "field 'noDeadbeatInfo'", TextView.class);
        target.deadbeatsListView = Utils.findRequiredViewAsType(source, R.id.deadbeatsListView, "field 'deadbeatsListView'", RecyclerView.class);
        target.multiLoanInfoCount = Utils.findRequiredViewAsType(source, R.id.multiLoanInfoCount, "field 'multiLoanInfoCount'", TextView.class);
        // The multi-loan header follows the same three steps. In company mode the activity hides
        // it, but it stays bound and has a listener.
        view = Utils.findRequiredView(source, R.id.multiLoanInfo_option_ry, "field 'multiLoanInfoOptionRy' and method 'onViewClicked'");
        target.multiLoanInfoOptionRy = Utils.castView(view, R.id.multiLoanInfo_option_ry, "field 'multiLoanInfoOptionRy'", RelativeLayout.class);
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noMultiLoanInfo = Utils.findRequiredViewAsType(source, R.id.no_multiLoanInfo, "field 'noMultiLoanInfo'", TextView.class);
        target.loanBankCount = Utils.findRequiredViewAsType(source, R.id.loanBankCount, "field 'loanBankCount'", OptionItemView.class);
        target.loanAmount = Utils.findRequiredViewAsType(source, R.id.loanAmount, "field 'loanAmount'", OptionItemView.class);
        target.totalLoanCount = Utils.findRequiredViewAsType(source, R.id.totalLoanCount, "field 'totalLoanCount'", OptionItemView.class);
        target.multiLoanInfoRy = Utils.findRequiredViewAsType(source, R.id.multiLoanInfo_ry, "field 'multiLoanInfoRy'", LinearLayout.class);
        target.badInfoCount = Utils.findRequiredViewAsType(source, R.id.badInfoCount, "field 'badInfoCount'", TextView.class);
        // The bad-info header is wired the same way and is likewise hidden, but still bound, in
        // company mode.
        view = Utils.findRequiredView(source, R.id.badInfo_option_ry, "field 'badInfoOptionRy' and method 'onViewClicked'");
        target.badInfoOptionRy = Utils.castView(view, R.id.badInfo_option_ry, "field 'badInfoOptionRy'", RelativeLayout.class);
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noBadInfo = Utils.findRequiredViewAsType(source, R.id.no_badInfo, "field 'noBadInfo'", TextView.class);
        // The fields with short generic names, from count through caseType, are the bad-info
        // detail rows that onQuarySuccessed fills from the bad-info section.
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", OptionItemView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", OptionItemView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", OptionItemView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", OptionItemView.class);
        target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", OptionItemView.class);
        target.caseType = Utils.findRequiredViewAsType(source, R.id.caseType, "field 'caseType'", OptionItemView.class);
        target.badInfoRy = Utils.findRequiredViewAsType(source, R.id.badInfo_ry, "field 'badInfoRy'", LinearLayout.class);
        // These show_ly containers, together with debtInfoShowLy bound further down, are the
        // collapsible bodies that the header clicks switch between VISIBLE and GONE.
        target.deadbeatInfoShowLy = Utils.findRequiredViewAsType(source, R.id.deadbeatInfo_show_ly, "field 'deadbeatInfoShowLy'", LinearLayout.class);
        target.multiLoanInfoShowLy = Utils.findRequiredViewAsType(source, R.id.multiLoanInfo_show_ly, "field 'multiLoanInfoShowLy'", LinearLayout.class);
        target.badInfoShowLy = Utils.findRequiredViewAsType(source, R.id.badInfo_show_ly, "field 'badInfoShowLy'", LinearLayout.class);
        target.runningLoanCount = Utils.findRequiredViewAsType(source, R.id.runningLoanCount, "field 'runningLoanCount'", OptionItemView.class);
        target.delayLoanCount = Utils.findRequiredViewAsType(source, R.id.delayLoanCount, "field 'delayLoanCount'", OptionItemView.class);
        target.lastLoanTime = Utils.findRequiredViewAsType(source, R.id.lastLoanTime, "field 'lastLoanTime'", OptionItemView.class);
        target.debtCount = Utils.findRequiredViewAsType(source, R.id.debtCount, "field 'debtCount'", TextView.class);
        // In the activity, a click on this debt header both toggles its body and refreshes every
        // section from the stored bean.
        view = Utils.findRequiredView(source, R.id.debtInfo_option_ry, "field 'debtInfoOptionRy' and method 'onViewClicked'");
        target.debtInfoOptionRy = Utils.castView(view, R.id.debtInfo_option_ry, "field 'debtInfoOptionRy'", RelativeLayout.class);
        view2131296758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDebtInfo = Utils.findRequiredViewAsType(source, R.id.no_debtInfo, "field 'noDebtInfo'", TextView.class);
        target.debtsListview = Utils.findRequiredViewAsType(source, R.id.debtsListview, "field 'debtsListview'", RecyclerView.class);
        target.debtInfoShowLy = Utils.findRequiredViewAsType(source, R.id.debtInfo_show_ly, "field 'debtInfoShowLy'", LinearLayout.class);
        target.searchTime = Utils.findRequiredViewAsType(source, R.id.searchTime, "field 'searchTime'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The back image and report button are looked up only for their clicks; the activity has
        // no fields for them, so the error text names only the method.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reportBtn, "method 'onViewClicked'");
        view2131297636 = view;
        // This view starts the report screen, and its clicks pass through the same debouncing as
        // the headers.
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
        // Copies target into a local before clearing the field, so the rest of the method can
        // still reach the activity's fields.
        CreditInfoShowActivity target = this.target;
        // A second unbind finds the field already null and fails here instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views from the activity; any use of these fields after
        // unbind finds null.
        target.nameTip = null;
        target.name = null;
        target.birthPlace = null;
        target.birthPlaceLy = null;
        target.idCard = null;
        target.idCardLy = null;
        target.deadbeatsCount = null;
        target.deadbeatInfoOptionRy = null;
        target.noDeadbeatInfo = null;
        target.deadbeatsListView = null;
        target.multiLoanInfoCount = null;
        target.multiLoanInfoOptionRy = null;
        target.noMultiLoanInfo = null;
        target.loanBankCount = null;
        target.loanAmount = null;
        target.totalLoanCount = null;
        target.multiLoanInfoRy = null;
        target.badInfoCount = null;
        target.badInfoOptionRy = null;
        target.noBadInfo = null;
        target.count = null;
        target.level = null;
        target.type = null;
        target.time = null;
        target.source = null;
        target.caseType = null;
        target.badInfoRy = null;
        target.deadbeatInfoShowLy = null;
        target.multiLoanInfoShowLy = null;
        target.badInfoShowLy = null;
        target.runningLoanCount = null;
        target.delayLoanCount = null;
        target.lastLoanTime = null;
        target.debtCount = null;
        target.debtInfoOptionRy = null;
        target.noDebtInfo = null;
        target.debtsListview = null;
        target.debtInfoShowLy = null;
        target.searchTime = null;
        target.scrollView = null;

        // Listeners are removed through the references kept here, since the activity fields were
        // just cleared and the back and report views never had fields.
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297636.setOnClickListener(null);
        view2131297636 = null;
    }
}
