/*
 * Binds the code-entry layout, activity_input_code, to four required views: a back ImageView, a
 * PasswordInputView, and two TextViews for a countdown and a phone number. Both inflate overloads
 * end in bind. bind looks up the views one at a time and either builds an instance holding all
 * four or throws, naming the first missing ID. The layout's root must be a LinearLayout because
 * bind casts it.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.PasswordInputView;

/**
 * input identify code activity
 */
public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final PasswordInputView passwordInput;

  @NonNull
  public final TextView phoneText;

  /**
   * Parameter order here (passwordInput before countdownText) follows the call in bind, not the
   * field order. A new view must be added at the same position in both places.
   */
  private ActivityInputCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull PasswordInputView passwordInput,
      @NonNull TextView countdownText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.passwordInput = passwordInput;
    this.countdownText = countdownText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first failure breaks out immediately. If both
    // imageVie_back and password_input_view were absent, the exception would name only
    // imageVie_back.
    missingId: {
      id = R.id.imageVie_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.password_input_view;
      PasswordInputView passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.textView_code_time;
      TextView countdownText = rootView.findViewById(id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // when every child was found.
      return new ActivityInputCodeBinding((LinearLayout) rootView, backImage, passwordInput,
          countdownText, phoneText);
    }
    // Reports the missing view by its resource name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
