/*
 * Binds the fragment's eight layout views by id and clears them again, as the Unbinder for
 * ProductCenterFragment. The constructor finds each required view in the inflated layout and
 * writes it into the matching public field; unbind nulls the same fields and the stored target.
 * The fragment's dialog fields and adapters are set elsewhere and are not touched here.
 */
package com.quavibex.business.insurance.shop.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavibex.business.R;
import com.quavibex.business.views.TitleView;

public class ProductCenterFragment_ViewBinding implements Unbinder {
  public ProductCenterFragment target;

  @UiThread
  public ProductCenterFragment_ViewBinding(ProductCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts it; the quoted name labels the
    // field in the exception raised when the view is missing or of another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.topImg, "field 'topImg'", ImageView.class);
    target.renewalRy = Utils.findRequiredViewAsType(source, R.id.renewalRy, "field 'renewalRy'", RelativeLayout.class);
    target.renewalBtn = Utils.findRequiredViewAsType(source, R.id.renewalBtn, "field 'renewalBtn'", TextView.class);
    target.superProduct = Utils.findRequiredViewAsType(source, R.id.super_product, "field 'superProduct'", RecyclerView.class);
    target.superLy = Utils.findRequiredViewAsType(source, R.id.super_ly, "field 'superLy'", LinearLayout.class);
    target.normalProductList = Utils.findRequiredViewAsType(source, R.id.normal_product_list, "field 'normalProductList'", RecyclerView.class);
    target.normalLy = Utils.findRequiredViewAsType(source, R.id.normal_ly, "field 'normalLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCenterFragment target = this.target;
    // The target is cleared first, so a second unbind fails here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.topImg = null;
    target.renewalRy = null;
    target.renewalBtn = null;
    target.superProduct = null;
    target.superLy = null;
    target.normalProductList = null;
    target.normalLy = null;
  }
}
