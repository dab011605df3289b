/*
 * Binds dialog_message, a LinearLayout-rooted dialog, to a cancel layout and two text views,
 * giveupText and okText. inflate inflates the layout without attaching it, attaches it only on
 * request, and then calls bind. bind resolves lv_cancel, tv_giveup and tv_ok in that order and
 * throws on the first one that is absent. A finished instance holds all three views plus the root.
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

/**
 * Dialog message
 */
public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView giveupText;

  @NonNull
  public final TextView okText;

  /**
   * giveupText and okText share a type, so only the argument order used in bind keeps tv_giveup
   * and tv_ok from being swapped.
   */
  private DialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelLayout, @NonNull TextView giveupText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.giveupText = giveupText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_cancel;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView giveupText = rootView.findViewById(id);
      if (giveupText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogMessageBinding((LinearLayout) rootView, cancelLayout, giveupText, okText);
    }
    // Names the missing view by its resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
