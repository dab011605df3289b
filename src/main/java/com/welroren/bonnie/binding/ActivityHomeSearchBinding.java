/*
 * Holds the home search layout, activity_home_search, and its one required child, a
 * SearchListLayout found by R.id.searchlayout. Both inflate overloads inflate the layout and then
 * call bind. Callers that already have the view can call bind directly. bind confirms the child
 * exists before the constructor runs, so an instance always has both fields set.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.search.SearchListLayout;

/**
 * home search
 */
public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchListLayout searchList;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchListLayout searchList) {
    this.rootView = rootView;
    this.searchList = searchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the attach step stays under this method's
    // control. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.searchlayout;
      SearchListLayout searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      return new ActivityHomeSearchBinding((LinearLayout) rootView, searchList);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
