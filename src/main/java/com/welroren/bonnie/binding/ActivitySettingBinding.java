/*
 * Binds the settings layout, activity_setting, to nine views. One of them is an included title
 * bar, which is wrapped in its own CommonTitleBarBinding. inflate inflates the layout, optionally
 * attaches it, then hands it to bind. bind resolves each ID in turn, stops at the first absent
 * one, and throws NullPointerException with that ID's resource name. An instance therefore exists
 * only when every lookup in bind has succeeded and the root has been cast to LinearLayout.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

/**
 * system setting
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final LinearLayout checkUpdateLayout;

  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * Holds a nested binding rather than a View, so the title bar's own child views are reached
   * through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleInclude;

  @NonNull
  public final LinearLayout userSafeLayout;

  @NonNull
  public final TextView versionText;

  /**
   * bind passes the arguments by position, and five of them share the LinearLayout type. Swapping
   * any of agreementLayout, checkUpdateLayout, cleanLayout, privacyLayout or userSafeLayout would
   * still compile but would bind the wrong rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull TextView cacheText,
      @NonNull LinearLayout checkUpdateLayout, @NonNull LinearLayout cleanLayout,
      @NonNull Button logoutButton, @NonNull LinearLayout privacyLayout,
      @NonNull CommonTitleBarBinding titleInclude, @NonNull LinearLayout userSafeLayout,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.cacheText = cacheText;
    this.checkUpdateLayout = checkUpdateLayout;
    this.cleanLayout = cleanLayout;
    this.logoutButton = logoutButton;
    this.privacyLayout = privacyLayout;
    this.titleInclude = titleInclude;
    this.userSafeLayout = userSafeLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached only when requested; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names when several are absent: btn_login_out
      // is checked first and tv_version last.
      id = R.id.btn_login_out;
      Button logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // The include is found as a plain View and checked for null before it is wrapped, so the
      // nested bind is never handed null.
      View titleInclude = rootView.findViewById(id);
      if (titleInclude == null) {
        break missingId;
      }
      // Anything CommonTitleBarBinding.bind throws passes straight to the caller and does not
      // reach the missing-ID message below.
      CommonTitleBarBinding binding_titleInclude = CommonTitleBarBinding.bind(titleInclude);

      id = R.id.ll_agrement;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.ll_checkupdate;
      LinearLayout checkUpdateLayout = rootView.findViewById(id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.ll_priplicy;
      LinearLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.ll_usersafe;
      LinearLayout userSafeLayout = rootView.findViewById(id);
      if (userSafeLayout == null) {
        break missingId;
      }

      id = R.id.lv_clean;
      LinearLayout cleanLayout = rootView.findViewById(id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView cacheText = rootView.findViewById(id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups have succeeded; a root of another type
      // fails here with ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, agreementLayout, cacheText,
          checkUpdateLayout, cleanLayout, logoutButton, privacyLayout, binding_titleInclude,
          userSafeLayout, versionText);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
