/*
 * Binds the item_service_plans layout, whose root is a RelativeLayout, to four TextViews (title,
 * description, current price and origin price) plus a container reference. inflate creates the
 * tree and calls bind, which resolves each TextView ID in order. The binding is built only if
 * every ID is present; otherwise a NullPointerException names the first missing one.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class ServicePlanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root. bind passes the cast root view for both this field and rootView, so
   * container has no ID of its own to look up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvServicePlansCurrentPrice;

  @NonNull
  public final TextView tvServicePlansDescription;

  @NonNull
  public final TextView tvServicePlansOriginPrice;

  @NonNull
  public final TextView tvServicePlansTitle;

  private ServicePlanItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView tvServicePlansCurrentPrice, @NonNull TextView tvServicePlansDescription,
      @NonNull TextView tvServicePlansOriginPrice, @NonNull TextView tvServicePlansTitle) {
    this.rootView = rootView;
    this.container = container;
    this.tvServicePlansCurrentPrice = tvServicePlansCurrentPrice;
    this.tvServicePlansDescription = tvServicePlansDescription;
    this.tvServicePlansOriginPrice = tvServicePlansOriginPrice;
    this.tvServicePlansTitle = tvServicePlansTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicePlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicePlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters. The following
    // addView attaches on request and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_service_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicePlanItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // and never reaches the missing-ID message.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_service_plans_current_price;
      TextView tvServicePlansCurrentPrice = rootView.findViewById(id);
      if (tvServicePlansCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_plans_description;
      TextView tvServicePlansDescription = rootView.findViewById(id);
      if (tvServicePlansDescription == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. With both origin price and title missing, the
      // scan stops here and names tv_service_plans_origin_price.
      id = R.id.tv_service_plans_origin_price;
      TextView tvServicePlansOriginPrice = rootView.findViewById(id);
      if (tvServicePlansOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_plans_title;
      TextView tvServicePlansTitle = rootView.findViewById(id);
      if (tvServicePlansTitle == null) {
        break missingId;
      }

      return new ServicePlanItemBinding((RelativeLayout) rootView, container,
          tvServicePlansCurrentPrice, tvServicePlansDescription, tvServicePlansOriginPrice,
          tvServicePlansTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
