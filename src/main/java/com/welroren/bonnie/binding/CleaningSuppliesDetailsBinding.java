/*
 * Looks up the views of the activity_cleaning_supplies_details layout once and holds them as typed
 * fields: a banner, a web view, two images, two linear layouts, eight text views and a plain view.
 * A caller gets an instance from either inflate overload, which builds the layout and hands its
 * root to bind, or by passing an existing root straight to bind. bind resolves the IDs in a fixed
 * order. It either returns a fully populated instance or throws on the first ID it cannot find, so
 * a partly filled binding is never returned.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.youth.banner.Banner;

public final class CleaningSuppliesDetailsBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot, whose return type is narrowed from
   * View to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * No public field can hold null on a built instance, because the constructor is private and bind
   * calls it only after every lookup has returned a non-null view.
   */
  @NonNull
  public final Banner cleaningSuppliesBanner;

  @NonNull
  public final WebView cleaningSuppliesDetailsWebView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExchangeNow;

  @NonNull
  public final TextView tvHasChange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSubmitIntegral;

  @NonNull
  public final View viewStatusBarHeight;

  /**
   * Only stores references and does no checks, so the argument order must match this parameter
   * list exactly. Eight neighbours share the type TextView, so a swap would still compile.
   */
  private CleaningSuppliesDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner cleaningSuppliesBanner, @NonNull WebView cleaningSuppliesDetailsWebView,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvExchangeNow,
      @NonNull TextView tvHasChange, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvSubmitIntegral,
      @NonNull View viewStatusBarHeight) {
    this.rootView = rootView;
    this.cleaningSuppliesBanner = cleaningSuppliesBanner;
    this.cleaningSuppliesDetailsWebView = cleaningSuppliesDetailsWebView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layoutAddress = layoutAddress;
    this.layoutTitle = layoutTitle;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvExchangeNow = tvExchangeNow;
    this.tvHasChange = tvHasChange;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSubmitIntegral = tvSubmitIntegral;
    this.viewStatusBarHeight = viewStatusBarHeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleaningSuppliesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleaningSuppliesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.activity_cleaning_supplies_details, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleaningSuppliesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, and id still
    // holds the ID being resolved when the jump happened.
    missingId: {
      id = R.id.cleaning_supplies_banner;
      // findViewById takes its type from the variable, so a view of another class under this ID
      // throws ClassCastException here rather than yielding null.
      Banner cleaningSuppliesBanner = rootView.findViewById(id);
      if (cleaningSuppliesBanner == null) {
        break missingId;
      }

      id = R.id.cleaning_supplies_details_web_view;
      WebView cleaningSuppliesDetailsWebView = rootView.findViewById(id);
      if (cleaningSuppliesDetailsWebView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_exchange_now;
      TextView tvExchangeNow = rootView.findViewById(id);
      if (tvExchangeNow == null) {
        break missingId;
      }

      id = R.id.tv_has_change;
      TextView tvHasChange = rootView.findViewById(id);
      if (tvHasChange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit_integral;
      TextView tvSubmitIntegral = rootView.findViewById(id);
      if (tvSubmitIntegral == null) {
        break missingId;
      }

      id = R.id.view_status_bar_height;
      View viewStatusBarHeight = rootView.findViewById(id);
      if (viewStatusBarHeight == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout: a root of another type passes every lookup and
      // then fails on this cast.
      return new CleaningSuppliesDetailsBinding((RelativeLayout) rootView, cleaningSuppliesBanner,
          cleaningSuppliesDetailsWebView, imgBack, imgShare, layoutAddress, layoutTitle, tvAddress,
          tvDescription, tvExchangeNow, tvHasChange, tvIntegral, tvName, tvOriginalPrice,
          tvSubmitIntegral, viewStatusBarHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported. If both img_back and tv_name are absent, the checks
    // stop at img_back and tv_name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
