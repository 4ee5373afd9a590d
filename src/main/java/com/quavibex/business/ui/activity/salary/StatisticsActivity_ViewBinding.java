/*
 * Binds a statistics screen's layout to its activity: the constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches click handlers to five clickable views.
 * Those handlers all forward to the activity's single onViewClicked method. The binding holds the
 * activity and the five clicked views between construction and unbind(). unbind() must be called
 * at most once after construction; it clears every field and listener set here.
 */
package com.quavibex.business.ui.activity.salary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckBtnLinearLayout;

public class StatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while bound; unbind() sets it to null, and that null is what marks the
     * bindings as already cleared.
     */
    public StatisticsActivity target;

    /**
     * These five fields keep the views given click listeners, so that unbind() can detach those
     * listeners later; each is set exactly once, in the constructor.
     */
    public View view2131296374;
    public View view2131296694;
    public View view2131296869;
    public View view2131296303;
    public View view2131297684;

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        // One local is reused for each clickable view in turn; the matching field keeps the
        // reference once the local moves on.
        View view;
        // The quoted text names the target field and only goes into the error message when the
        // lookup fails.
        target.currentMoney = Utils.findRequiredViewAsType(source, R.id.currentMoney, "field 'currentMoney'", TextView.class);
        target.enableMoney = Utils.findRequiredViewAsType(source, R.id.enableMoney, "field 'enableMoney'", TextView.class);
        target.activeMoney = Utils.findRequiredViewAsType(source, R.id.activeMoney, "field 'activeMoney'", TextView.class);
        target.incomeMoney = Utils.findRequiredViewAsType(source, R.id.incomeMoney, "field 'incomeMoney'", TextView.class);
        target.applyMoney = Utils.findRequiredViewAsType(source, R.id.applyMoney, "field 'applyMoney'", TextView.class);
        target.timeTypeMonth = Utils.findRequiredViewAsType(source, R.id.timeTypeMonth, "field 'timeTypeMonth'", TextView.class);
        target.timeTypeYear = Utils.findRequiredViewAsType(source, R.id.timeTypeYear, "field 'timeTypeYear'", TextView.class);
        target.timeTypeCustom = Utils.findRequiredViewAsType(source, R.id.timeTypeCustom, "field 'timeTypeCustom'", TextView.class);
        target.statisticPersonImg = Utils.findRequiredViewAsType(source, R.id.statisticPersonImg, "field 'statisticPersonImg'", ImageView.class);
        target.statisticPersonList = Utils.findRequiredViewAsType(source, R.id.statisticPersonList, "field 'statisticPersonList'", RecyclerView.class);
        target.statisticPersonLy = Utils.findRequiredViewAsType(source, R.id.statisticPersonLy, "field 'statisticPersonLy'", CheckBtnLinearLayout.class);
        target.statisticProductImg = Utils.findRequiredViewAsType(source, R.id.statisticProductImg, "field 'statisticProductImg'", ImageView.class);
        target.statisticProductList = Utils.findRequiredViewAsType(source, R.id.statisticProductList, "field 'statisticProductList'", RecyclerView.class);
        target.statisticProductLy = Utils.findRequiredViewAsType(source, R.id.statisticProductLy, "field 'statisticProductLy'", CheckBtnLinearLayout.class);
        target.statisticProductRy = Utils.findRequiredViewAsType(source, R.id.statisticProductRy, "field 'statisticProductRy'", RelativeLayout.class);
        target.statisticProductNoDataTv = Utils.findRequiredViewAsType(source, R.id.statisticProductNoDataTv, "field 'statisticProductNoDataTv'", TextView.class);
        target.statisticAgentImg = Utils.findRequiredViewAsType(source, R.id.statisticAgentImg, "field 'statisticAgentImg'", ImageView.class);
        target.statisticAgentList = Utils.findRequiredViewAsType(source, R.id.statisticAgentList, "field 'statisticAgentList'", RecyclerView.class);
        // The field name statisticSAgentLy differs from the id statisticAgentLy it is bound to, so
        // search by the id when tracing this view.
        target.statisticSAgentLy = Utils.findRequiredViewAsType(source, R.id.statisticAgentLy, "field 'statisticSAgentLy'", CheckBtnLinearLayout.class);
        target.statisticAgentRy = Utils.findRequiredViewAsType(source, R.id.statisticAgentRy, "field 'statisticAgentRy'", RelativeLayout.class);
        target.statisticAgentNoDataTv = Utils.findRequiredViewAsType(source, R.id.statisticAgentNoDataTv, "field 'statisticAgentNoDataTv'", TextView.class);
        // All five clickable views share one handler, onViewClicked, which receives the clicked
        // view itself, so the activity must tell the five apart from that argument.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        // The view is stored before its listener is attached so that unbind() can later reach it
        // and clear the listener.
        view2131296374 = view;
        // A debouncing listener drops a click that arrives too soon after another debounced click,
        // which stops a double tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.currentMoneyLy, "method 'onViewClicked'");
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.enableMoneyLy, "method 'onViewClicked'");
        view2131296869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activeMoneyLy, "method 'onViewClicked'");
        view2131296303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.salaryRuleLy, "method 'onViewClicked'");
        view2131297684 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * A second call finds target already null and throws IllegalStateException, so callers must
     * pair exactly one unbind() with each binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, through a local copy, so that any later or repeated unbind() is
        // rejected by the check above.
        this.target = null;

        // Nulling the view fields drops the activity's references to the layout; code that touches
        // these fields after unbind() gets null.
        target.currentMoney = null;
        target.enableMoney = null;
        target.activeMoney = null;
        target.incomeMoney = null;
        target.applyMoney = null;
        target.timeTypeMonth = null;
        target.timeTypeYear = null;
        target.timeTypeCustom = null;
        target.statisticPersonImg = null;
        target.statisticPersonList = null;
        target.statisticPersonLy = null;
        target.statisticProductImg = null;
        target.statisticProductList = null;
        target.statisticProductLy = null;
        target.statisticProductRy = null;
        target.statisticProductNoDataTv = null;
        target.statisticAgentImg = null;
        target.statisticAgentList = null;
        target.statisticSAgentLy = null;
        target.statisticAgentRy = null;
        target.statisticAgentNoDataTv = null;

        // The anonymous listeners capture target, so each is removed; otherwise the views would
        // keep the activity reachable through their listeners.
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131296869.setOnClickListener(null);
        view2131296869 = null;
        view2131296303.setOnClickListener(null);
        view2131296303 = null;
        view2131297684.setOnClickListener(null);
        view2131297684 = null;
    }
}
