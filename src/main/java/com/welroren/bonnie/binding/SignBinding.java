/*
 * Binds the activity_sign layout, a RelativeLayout root, to a RecyclerView, a Button, an
 * ImageView, a LinearLayout and a nested CommonTitleBarBinding. inflate builds the tree and hands
 * it to bind, which resolves each ID in order and wraps the includeTitle view through
 * CommonTitleBarBinding.bind. The binding is constructed only once every lookup succeeds;
 * otherwise the first missing ID is thrown by name.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class SignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView arv;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding produced from the includeTitle view, not the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout linList;

  private SignBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView arv,
      @NonNull Button btnNextStep, @NonNull ImageView imgBack, @NonNull CommonTitleBarBinding includeTitle,
      @NonNull LinearLayout linList) {
    this.rootView = rootView;
    this.arv = arv;
    this.btnNextStep = btnNextStep;
    this.imgBack = imgBack;
    this.includeTitle = includeTitle;
    this.linList = linList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. Attachment happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.arv;
      RecyclerView arv = rootView.findViewById(id);
      if (arv == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // Fetched as a plain View because it is only passed to CommonTitleBarBinding.bind. That call
      // runs before lin_list is checked, so any exception it raises comes first.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_includeTitle = CommonTitleBarBinding.bind(includeTitle);

      id = R.id.lin_list;
      LinearLayout linList = rootView.findViewById(id);
      if (linList == null) {
        break missingId;
      }

      // The RelativeLayout cast is deferred to here, after all lookups have passed.
      return new SignBinding((RelativeLayout) rootView, arv, btnNextStep, imgBack,
          binding_includeTitle, linList);
    }
    // For example, a missing lin_list leaves id as R.id.lin_list, and the message ends with
    // package:id/lin_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
