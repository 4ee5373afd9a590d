/*
 * Binds ProductIntroduceActivity's seven view fields from its layout and sends debounced clicks on
 * next_btn and back_page_img to onViewClicked. unbind nulls every field, detaches both listeners
 * and may run only once.
 */
package com.quavibex.business.ui.activity.insurance.addition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.CaclScrollView;
import com.quavibex.business.views.TitleView;

public class ProductIntroduceActivity_ViewBinding implements Unbinder {
    public ProductIntroduceActivity target;
    public View view2131296374;
    public View view2131297429;

    @UiThread
    public ProductIntroduceActivity_ViewBinding(final ProductIntroduceActivity target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is absent or the view has another type, so
        // a layout mismatch fails inside onCreate's bind call rather than later.
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loadingImg, "field 'loadingImg'", ImageView.class);
        target.imgListView = Utils.findRequiredViewAsType(source, R.id.imgListView, "field 'imgListView'", RecyclerView.class);
        target.caclScrollView = Utils.findRequiredViewAsType(source, R.id.caclScrollView, "field 'caclScrollView'", CaclScrollView.class);
        target.isAgree = Utils.findRequiredViewAsType(source, R.id.isAgree, "field 'isAgree'", CheckBox.class);
        target.remeberLy = Utils.findRequiredViewAsType(source, R.id.remeberLy, "field 'remeberLy'", LinearLayout.class);
        // next_btn is both a field and a click source. It is found once as a plain View and cast
        // to TextView, which throws if the layout uses another class. The same reference is kept
        // in view2131297429 so unbind can detach it.
        View view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
        target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
        this.view2131297429 = view;
        // Debouncing keeps a fast double tap on next from starting the opt-out request and
        // PerCalcAddActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        this.view2131296374 = Utils.findRequiredView(source, R.id.back_page_img, "method 'onViewClicked'");
        this.view2131296374.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductIntroduceActivity target = this.target;
        if (target != null) {
            // target is cleared first, so any second call takes the exception path below.
            this.target = null;
            target.loadingImg = null;
            target.imgListView = null;
            target.caclScrollView = null;
            target.isAgree = null;
            target.remeberLy = null;
            target.nextBtn = null;
            target.titleView = null;
            // Removing the listeners drops the views' references to the anonymous classes, which
            // hold the activity.
            this.view2131297429.setOnClickListener(null);
            this.view2131297429 = null;
            this.view2131296374.setOnClickListener(null);
            this.view2131296374 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
