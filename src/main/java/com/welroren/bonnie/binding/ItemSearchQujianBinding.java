/*
 * Binds item_search_qujian, a list item that follows the search-address item's pattern and adds
 * three text views: intoText, phoneText and timeText. As in that item, contentLayout is the root
 * itself. bind resolves iv_point, tv_addressinto, tv_addressphone, tv_addresstime, tv_adress and
 * tv_distance in order, throwing at the first absent ID. It returns an instance only when all six
 * are present.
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
 * Search address list item with phone and time
 */
public final class ItemSearchQujianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Always the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView intoText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final TextView timeText;

  /**
   * bind passes five TextView arguments by position, so reordering them here without matching the
   * call would compile but would mislabel the fields.
   */
  private ItemSearchQujianBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull LinearLayout contentLayout,
      @NonNull TextView distanceText, @NonNull TextView intoText, @NonNull TextView phoneText,
      @NonNull ImageView pointIcon, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contentLayout = contentLayout;
    this.distanceText = distanceText;
    this.intoText = intoText;
    this.phoneText = phoneText;
    this.pointIcon = pointIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchQujianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchQujianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches only when asked; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_qujian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchQujianBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_point;
      ImageView pointIcon = rootView.findViewById(id);
      if (pointIcon == null) {
        break missingId;
      }

      // The root cast happens after iv_point is found, so a root that is not a LinearLayout fails
      // with ClassCastException before the text lookups.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_addressinto;
      TextView intoText = rootView.findViewById(id);
      if (intoText == null) {
        break missingId;
      }

      id = R.id.tv_addressphone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_addresstime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // addressText is read from tv_adress, not tv_address, so this ID must match the spelling
      // used in item_search_qujian.
      id = R.id.tv_adress;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; every field of the new instance is then
      // non-null.
      return new ItemSearchQujianBinding((LinearLayout) rootView, addressText, contentLayout,
          distanceText, intoText, phoneText, pointIcon, timeText);
    }
    // Names the first missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
