/*
 * Connects AddMachineActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each required view by id and casts it to the field's type. For four views
 * (purchase date, back arrow, right title text and commit button) it also installs a debouncing
 * listener that forwards the click to onViewClicked. Those four views are stored so that unbind
 * can remove their listeners; unbind also nulls the activity's view fields and may run only once.
 */
package com.quavibex.business.ui.activity.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.PicHolderView;

public class AddMachineActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind call is detected.
     */
    public AddMachineActivity target;

    /**
     * Views that have click listeners are stored only so that unbind can detach those listeners.
     */
    public View view2131297319;

    public View view2131296374;

    public View view2131297674;

    public View view2131296600;

    @UiThread
    public AddMachineActivity_ViewBinding(final AddMachineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has a different type;
        // the quoted text names the field in that error.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        target.machineName = Utils.findRequiredViewAsType(source, R.id.machine_name, "field 'machineName'", OptionItemView.class);
        target.machineBrand = Utils.findRequiredViewAsType(source, R.id.machine_brand, "field 'machineBrand'", OptionItemView.class);
        target.machineVersion = Utils.findRequiredViewAsType(source, R.id.machine_version, "field 'machineVersion'", OptionItemView.class);
        // The purchase date view is both a field and a click target, so it is looked up once,
        // stored, cast to its type and given a listener.
        view = Utils.findRequiredView(source, R.id.machine_buy_date, "field 'machineBuyDate' and method 'onViewClicked'");
        target.machineBuyDate = Utils.castView(view, R.id.machine_buy_date, "field 'machineBuyDate'", OptionItemView.class);
        view2131297319 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not fire
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.machineCount = Utils.findRequiredViewAsType(source, R.id.machine_count, "field 'machineCount'", OptionItemView.class);
        target.checkLy = Utils.findRequiredViewAsType(source, R.id.check_ly, "field 'checkLy'", CheckLinerlayout.class);
        target.machinePicView = Utils.findRequiredViewAsType(source, R.id.machine_pic_view, "field 'machinePicView'", PicHolderView.class);
        target.machineFileView = Utils.findRequiredViewAsType(source, R.id.machine_file_view, "field 'machineFileView'", PicHolderView.class);
        // The back arrow, right title text and commit button are click targets only; no activity
        // field is assigned from them.
        view = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onViewClicked'");
        view2131297674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
        view2131296600 = view;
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
        AddMachineActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.machineName = null;
        target.machineBrand = null;
        target.machineVersion = null;
        target.machineBuyDate = null;
        target.machineCount = null;
        target.checkLy = null;
        target.machinePicView = null;
        target.machineFileView = null;

        // Listeners are removed so these views stop referencing the binding and, through it, the
        // activity.
        view2131297319.setOnClickListener(null);
        view2131297319 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131297674.setOnClickListener(null);
        view2131297674 = null;
        view2131296600.setOnClickListener(null);
        view2131296600 = null;
    }
}
