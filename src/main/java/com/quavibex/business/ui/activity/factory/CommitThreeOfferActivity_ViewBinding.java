/*
 * Binds the views of a CommitThreeOfferActivity from one root view into the activity's fields, and
 * sends clicks on ten views to its single onViewClicked(View) method. The constructor looks up
 * every view once. It keeps each clickable view in one of the view-prefixed fields and attaches a
 * DebouncingOnClickListener to it. unbind reverses both steps. The binding and the activity share
 * these view references, so unbind can run only once, and only after construction has finished.
 */
package com.quavibex.business.ui.activity.factory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.picview2.PicHolderView;

public class CommitThreeOfferActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value is how a second unbind call is detected.
     */
    public CommitThreeOfferActivity target;

    /**
     * Each clickable view is held so unbind can detach its listener. Five of them are also
     * activity fields, but the five click-only views have no other reference the binding could
     * use.
     */
    public View view2131297726;
    public View view2131296891;
    public View view2131296478;
    public View view2131296423;
    public View view2131296421;
    public View view2131296374;
    public View view2131296321;
    public View view2131296600;
    public View view2131297660;
    public View view2131297899;

    /**
     * Must run on the UI thread, with source being a root that contains every id below. Every
     * lookup is required, so a missing id or a view of the wrong class throws
     * IllegalStateException, and the message uses the quoted description string. Any fields
     * assigned before that point stay set.
     */
    @UiThread
    public CommitThreeOfferActivity_ViewBinding(final CommitThreeOfferActivity target, View source) {
        this.target = target;

        View view;
        // Field-only bindings find and cast the view in one call, and no listener or extra
        // reference is kept for them.
        target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
        target.machineCode = Utils.findRequiredViewAsType(source, R.id.machineCode, "field 'machineCode'", EditText.class);
        // For a view that is both a field and a click target, the view is found once. That one
        // lookup is then cast for the field, stored for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onViewClicked'");
        target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", TextView.class);
        view2131297726 = view;
        // The listener captures the constructor's final target rather than this.target, so
        // clearing this.target alone would not stop clicks from reaching the activity.
        // DebouncingOnClickListener drops a click that arrives before the re-enable posted by the
        // previous debounced click has run, which stops a double tap from calling onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls this same method, so the activity has to tell them
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.factoryName, "field 'factoryName' and method 'onViewClicked'");
        target.factoryName = Utils.castView(view, R.id.factoryName, "field 'factoryName'", OptionItemView.class);
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.machineModelName = Utils.findRequiredViewAsType(source, R.id.machineModelName, "field 'machineModelName'", OptionItemView.class);
        target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", OptionItemView.class);
        target.customerTelephone = Utils.findRequiredViewAsType(source, R.id.customerTelephone, "field 'customerTelephone'", OptionItemView.class);
        view = Utils.findRequiredView(source, R.id.buyTime, "field 'buyTime' and method 'onViewClicked'");
        target.buyTime = Utils.castView(view, R.id.buyTime, "field 'buyTime'", OptionItemView.class);
        view2131296478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.baseZoneNamePath, "field 'baseZoneNamePath' and method 'onViewClicked'");
        target.baseZoneNamePath = Utils.castView(view, R.id.baseZoneNamePath, "field 'baseZoneNamePath'", OptionItemView.class);
        view2131296423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.baseAddress = Utils.findRequiredViewAsType(source, R.id.baseAddress, "field 'baseAddress'", OptionItemView.class);
        view = Utils.findRequiredView(source, R.id.baseScopeName, "field 'baseScopeName' and method 'onViewClicked'");
        target.baseScopeName = Utils.castView(view, R.id.baseScopeName, "field 'baseScopeName'", OptionItemView.class);
        view2131296421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.partsListView = Utils.findRequiredViewAsType(source, R.id.partsListView, "field 'partsListView'", RecyclerView.class);
        target.fileContainer = Utils.findRequiredViewAsType(source, R.id.file_container, "field 'fileContainer'", PicHolderView.class);
        target.baseScopeList = Utils.findRequiredViewAsType(source, R.id.baseScopeList, "field 'baseScopeList'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // back_page_img, add_parts, commit_btn, reset_filter and sure_filter get a listener but no
        // activity field. The view field stored here is the only reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_parts, "method 'onViewClicked'");
        view2131296321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        view2131296600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_filter, "method 'onViewClicked'");
        view2131297660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_filter, "method 'onViewClicked'");
        view2131297899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommitThreeOfferActivity target = this.target;
        // A second call throws here, before it can reach the view fields that the first call set
        // to null. Repeat calls therefore fail with this message instead of a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views. Activity code that
        // reads these fields after unbind gets null.
        target.checkLy = null;
        target.machineCode = null;
        target.searchText = null;
        target.factoryName = null;
        target.machineModelName = null;
        target.customerName = null;
        target.customerTelephone = null;
        target.buyTime = null;
        target.baseZoneNamePath = null;
        target.baseAddress = null;
        target.baseScopeName = null;
        target.partsListView = null;
        target.fileContainer = null;
        target.baseScopeList = null;
        target.drawerLayout = null;

        // Each listener is removed first, which breaks the link from the view to the captured
        // activity, and then the binding drops its own reference.
        view2131297726.setOnClickListener(null);
        view2131297726 = null;
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131296478.setOnClickListener(null);
        view2131296478 = null;
        view2131296423.setOnClickListener(null);
        view2131296423 = null;
        view2131296421.setOnClickListener(null);
        view2131296421 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296321.setOnClickListener(null);
        view2131296321 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
        view2131297660.setOnClickListener(null);
        view2131297660 = null;
        view2131297899.setOnClickListener(null);
        view2131297899 = null;
    }
}
