/*
 * Binds the dialog_pick_time layout, a LinearLayout root, to a Button, two RelativeLayouts and two
 * TextViews. inflate builds the tree and passes it to bind, which resolves each ID in declaration
 * order. Every ID must exist before the constructor runs; otherwise the first missing one is named
 * in a NullPointerException.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class PickTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final TextView tvShangwu;

  @NonNull
  public final TextView tvXiawu;

  /**
   * All five children are required. The two RelativeLayout arguments share a type, as do the two
   * TextView arguments, so their order must match the fields they fill.
   */
  private PickTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWxPay, @NonNull TextView tvShangwu,
      @NonNull TextView tvXiawu) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.rlAliPay = rlAliPay;
    this.rlWxPay = rlWxPay;
    this.tvShangwu = tvShangwu;
    this.tvXiawu = tvXiawu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_pick_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickTimeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      // The two RelativeLayouts are checked back to back. If rl_ali_pay is missing, rl_wx_pay is
      // never looked up and only rl_ali_pay is reported.
      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout rlWxPay = rootView.findViewById(id);
      if (rlWxPay == null) {
        break missingId;
      }

      id = R.id.tv_shangwu;
      TextView tvShangwu = rootView.findViewById(id);
      if (tvShangwu == null) {
        break missingId;
      }

      id = R.id.tv_xiawu;
      TextView tvXiawu = rootView.findViewById(id);
      if (tvXiawu == null) {
        break missingId;
      }

      return new PickTimeDialogBinding((LinearLayout) rootView, btnConfirmPay, rlAliPay, rlWxPay,
          tvShangwu, tvXiawu);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view rather than printing its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
