/*
 * Binds the activity_jz_list layout, a LinearLayout root, to typed fields for an ImageView, a
 * SlidingTabLayout and a ViewPager. inflate builds the tree and calls bind. bind looks up the
 * three IDs in order and either constructs the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welroren.bonnie.R;

public final class OrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SlidingTabLayout tabLayoutOrderList;

  @NonNull
  public final ViewPager viewPagerOrderList;

  private OrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull SlidingTabLayout tabLayoutOrderList, @NonNull ViewPager viewPagerOrderList) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabLayoutOrderList = tabLayoutOrderList;
    this.viewPagerOrderList = viewPagerOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. attachToParent true needs
    // a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_jz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // The lookup is typed to SlidingTabLayout, so the view under this ID must be that class or a
      // subclass, or the implicit cast throws ClassCastException.
      id = R.id.tab_layout_order_list;
      SlidingTabLayout tabLayoutOrderList = rootView.findViewById(id);
      if (tabLayoutOrderList == null) {
        break missingId;
      }

      id = R.id.view_pager_order_list;
      ViewPager viewPagerOrderList = rootView.findViewById(id);
      if (viewPagerOrderList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new OrderListBinding((LinearLayout) rootView, imgBack, tabLayoutOrderList,
          viewPagerOrderList);
    }
    // If only view_pager_order_list is absent, id is R.id.view_pager_order_list, and the message
    // ends with its name in the form package:id/view_pager_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
