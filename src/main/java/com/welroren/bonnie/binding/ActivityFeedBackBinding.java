/*
 * Wraps the feed-back screen's view tree: inflate builds it from R.layout.activity_feed_back and
 * hands the root to bind, which finds a button, an edit text and an included title bar by id and
 * stores them in final fields. A tree inflated elsewhere can go straight to bind, and both paths
 * end in the same lookup and the same exception when an id is absent.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitFeedBack;

  @NonNull
  public final EditText editFeedBack;

  @NonNull
  public final CommonTitleBarBinding feedBackBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitFeedBack, @NonNull EditText editFeedBack,
      @NonNull CommonTitleBarBinding feedBackBar) {
    this.rootView = rootView;
    this.btnSubmitFeedBack = btnSubmitFeedBack;
    this.editFeedBack = editFeedBack;
    this.feedBackBar = feedBackBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout
    // parameters while the addView below decides attachment; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btn_submit_feed_back;
      Button btnSubmitFeedBack = rootView.findViewById(id);
      if (btnSubmitFeedBack == null) {
        break missingId;
      }

      id = R.id.edit_feed_back;
      EditText editFeedBack = rootView.findViewById(id);
      if (editFeedBack == null) {
        break missingId;
      }

      id = R.id.feed_back_bar;
      View feedBackBar = rootView.findViewById(id);
      if (feedBackBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_feedBackBar = CommonTitleBarBinding.bind(feedBackBar);

      // The layout's outermost element must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnSubmitFeedBack, editFeedBack,
          binding_feedBackBar);
    }
    // Lookups stop at the first miss, so if both the button and the edit text are absent only
    // btn_submit_feed_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
