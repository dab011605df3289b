/*
 * Resolves the views of the activity_cleaning_supplies_search layout, rooted in a LinearLayout,
 * into typed fields: an edit box, three images, two nested linear layouts, a RecyclerView and
 * three text views. inflate builds the layout and delegates to bind. bind checks each ID in turn
 * and either returns a complete instance or throws, naming the first missing ID.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;

public final class CleaningSuppliesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgZh;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llZh;

  /**
   * Only the reference is held; any adapter or layout manager for this RecyclerView is set by the
   * caller, not here.
   */
  @NonNull
  public final RecyclerView recyclerCleaningSupplies;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvSales;

  private CleaningSuppliesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView imgPrice,
      @NonNull ImageView imgZh, @NonNull LinearLayout llPrice, @NonNull LinearLayout llZh,
      @NonNull RecyclerView recyclerCleaningSupplies, @NonNull TextView tvBrand,
      @NonNull TextView tvNewest, @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.imgPrice = imgPrice;
    this.imgZh = imgZh;
    this.llPrice = llPrice;
    this.llZh = llZh;
    this.recyclerCleaningSupplies = recyclerCleaningSupplies;
    this.tvBrand = tvBrand;
    this.tvNewest = tvNewest;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleaningSuppliesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleaningSuppliesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params. The root is attached on the next line and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cleaning_supplies_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleaningSuppliesSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      // R.id.img_back is the same constant the details binding looks up, but each search is
      // confined to this rootView's own tree, so the two layouts do not interfere.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = rootView.findViewById(id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.img_zh;
      ImageView imgZh = rootView.findViewById(id);
      if (imgZh == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_zh;
      LinearLayout llZh = rootView.findViewById(id);
      if (llZh == null) {
        break missingId;
      }

      id = R.id.recycler_cleaning_supplies;
      RecyclerView recyclerCleaningSupplies = rootView.findViewById(id);
      if (recyclerCleaningSupplies == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = rootView.findViewById(id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException on this cast instead of the missing-view error.
      return new CleaningSuppliesSearchBinding((LinearLayout) rootView, editSearch, imgBack,
          imgPrice, imgZh, llPrice, llZh, recyclerCleaningSupplies, tvBrand, tvNewest, tvSales);
    }
    // Reached only through a break, with id left at the failing lookup. An absent ll_zh yields a
    // message naming ll_zh, while later IDs such as recycler_cleaning_supplies go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
