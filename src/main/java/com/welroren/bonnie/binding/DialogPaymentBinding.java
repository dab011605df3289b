/*
 * Binds dialog_payment to a confirm Button and two RelativeLayout rows, aliPayLayout and
 * wxPayLayout. Both inflate overloads inflate the layout without attaching it and then call bind.
 * bind looks up btn_confirm_pay, rl_ali_pay and rl_wx_pay in order and throws NullPointerException
 * naming the first one missing. Otherwise it casts the root to LinearLayout and builds an instance
 * in which every field is set.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

/**
 * Dialog payment
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPayButton;

  @NonNull
  public final RelativeLayout aliPayLayout;

  @NonNull
  public final RelativeLayout wxPayLayout;

  /**
   * aliPayLayout and wxPayLayout are both RelativeLayout, so exchanging their positions here or in
   * bind would compile but would bind each field to the other row.
   */
  private DialogPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmPayButton, @NonNull RelativeLayout aliPayLayout,
      @NonNull RelativeLayout wxPayLayout) {
    this.rootView = rootView;
    this.confirmPayButton = confirmPayButton;
    this.aliPayLayout = aliPayLayout;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to parent only on request; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when more than one view is absent:
      // btn_confirm_pay wins over the two rows.
      id = R.id.btn_confirm_pay;
      Button confirmPayButton = rootView.findViewById(id);
      if (confirmPayButton == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout aliPayLayout = rootView.findViewById(id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.rl_wx_pay;
      RelativeLayout wxPayLayout = rootView.findViewById(id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException.
      return new DialogPaymentBinding((LinearLayout) rootView, confirmPayButton, aliPayLayout,
          wxPayLayout);
    }
    // Resolves the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
