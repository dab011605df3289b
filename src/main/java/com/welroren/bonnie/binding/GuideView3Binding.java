/*
 * Binds guide_view3, whose root is a RelativeLayout, to an enter Button and two TextViews. Both
 * inflate overloads inflate the layout unattached, attach it if asked, and then call bind. bind
 * finds btn_enter, textView3 and textView7 in that order and throws at the first one missing.
 * Otherwise it returns an instance holding all three views.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

/**
 * Guide view 3
 */
public final class GuideView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button enterButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * subtitleText and titleText are both TextView. The mapping of textView3 to subtitleText and
   * textView7 to titleText is fixed only by the argument order in bind.
   */
  private GuideView3Binding(@NonNull RelativeLayout rootView, @NonNull Button enterButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only on request; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.guide_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideView3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button enterButton = rootView.findViewById(id);
      if (enterButton == null) {
        break missingId;
      }

      // subtitleText is read from textView3 and titleText from textView7, so any change to either
      // ID in the layout must be mirrored here.
      id = R.id.textView3;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout rather than LinearLayout, matching getRoot's return
      // type.
      return new GuideView3Binding((RelativeLayout) rootView, enterButton, subtitleText,
          titleText);
    }
    // Builds the error from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
