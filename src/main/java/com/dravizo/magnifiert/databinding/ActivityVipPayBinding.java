/*
 * Exposes the pay and price TextViews of activity_vip_pay as public final fields, set once by the
 * subclass constructor from its slot array.
 */
package com.dravizo.magnifiert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the activity_vip_pay layout.
 */
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order is tvPay then tvPrice, and the subclass passes slots 2 and 1 in that
   * order.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPay, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
  }
}
