/*
 * Holds the seven text views of the R.layout.item_paotui tree under a LinearLayout root: inflate
 * builds the tree and hands the root to bind, which finds each TextView by id in a fixed order and
 * passes them to the private constructor. Callers keep the instance and read its public fields
 * instead of searching the tree again. A tree inflated elsewhere can be passed to bind directly,
 * and either path throws a NullPointerException naming the first id that is not found.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class ItemPaotuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDingdanorder;

  @NonNull
  public final TextView tvQujian;

  @NonNull
  public final TextView tvQujiancode;

  @NonNull
  public final TextView tvShojianx;

  @NonNull
  public final TextView tvState;

  /**
   * Parameters are all TextView and arrive in field order, so swapping two still compiles and only
   * shows up as text landing in the wrong view.
   */
  private ItemPaotuiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBeizhu,
      @NonNull TextView tvDate, @NonNull TextView tvDingdanorder, @NonNull TextView tvQujian,
      @NonNull TextView tvQujiancode, @NonNull TextView tvShojianx, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvBeizhu = tvBeizhu;
    this.tvDate = tvDate;
    this.tvDingdanorder = tvDingdanorder;
    this.tvQujian = tvQujian;
    this.tvQujiancode = tvQujiancode;
    this.tvShojianx = tvShojianx;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaotuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaotuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; when attachToParent is true
    // the addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_paotui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaotuiBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Each null lookup breaks out of this block with id still holding the failing id; reaching the
    // return means all seven views were found.
    missingId: {
      // Order decides which id is reported: if tv_beizhu and tv_state are both absent, only
      // tv_beizhu appears in the message.
      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dingdanorder;
      TextView tvDingdanorder = rootView.findViewById(id);
      if (tvDingdanorder == null) {
        break missingId;
      }

      id = R.id.tv_qujian;
      TextView tvQujian = rootView.findViewById(id);
      if (tvQujian == null) {
        break missingId;
      }

      id = R.id.tv_qujiancode;
      TextView tvQujiancode = rootView.findViewById(id);
      if (tvQujiancode == null) {
        break missingId;
      }

      id = R.id.tv_shojianx;
      TextView tvShojianx = rootView.findViewById(id);
      if (tvShojianx == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The item layout's outermost element must be a LinearLayout, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new ItemPaotuiBinding((LinearLayout) rootView, tvBeizhu, tvDate, tvDingdanorder,
          tvQujian, tvQujiancode, tvShojianx, tvState);
    }
    // getResourceName turns the int id into its "package:id/entry" form so the message names the
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
