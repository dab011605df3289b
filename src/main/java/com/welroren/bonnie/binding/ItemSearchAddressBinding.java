/*
 * Binds item_search_address, a list item, to a point icon, three text views and contentLayout.
 * contentLayout is the root LinearLayout itself, not a child found by ID, so it and getRoot return
 * the same object. bind finds iv_point, then tv_address, tv_distance and tv_name, and throws on
 * the first one absent. The inflate overloads end in bind.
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

/**
 * Search address list item
 */
public final class ItemSearchAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Always the same object as rootView, so listeners or padding set on it apply to the whole item.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView pointIcon;

  private ItemSearchAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull LinearLayout contentLayout,
      @NonNull TextView distanceText, @NonNull TextView nameText, @NonNull ImageView pointIcon) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentLayout = contentLayout;
    this.distanceText = distanceText;
    this.nameText = nameText;
    this.pointIcon = pointIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false lets LayoutInflater build layout params
    // for that parent without adding the view, leaving the adding to the list.
    View root = inflater.inflate(R.layout.item_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView pointIcon = rootView.findViewById(id);
      if (pointIcon == null) {
        break missingId;
      }

      // The cast runs after iv_point is found but before the text lookups; a root that is not a
      // LinearLayout throws ClassCastException here instead of a missing-ID error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // addressText, distanceText and nameText are all TextView, so only this argument order keeps
      // each one bound to its own ID.
      return new ItemSearchAddressBinding((LinearLayout) rootView, addressText, contentLayout,
          distanceText, nameText, pointIcon);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
