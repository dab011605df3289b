/*
 * Wraps include_keyboardview, whose root element is itself the MyKeyBoardView, so rootView and
 * keyboardView refer to the same object. bind does no ID lookups; it only checks for null and
 * casts.
 */
package com.welroren.bonnie.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroren.bonnie.R;
import com.welroren.bonnie.view.MyKeyBoardView;

/**
 * Keyboard view
 */
public final class IncludeKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyBoardView rootView;

  /**
   * Always the same reference as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final MyKeyBoardView keyboardView;

  private IncludeKeyboardviewBinding(@NonNull MyKeyBoardView rootView,
      @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public MyKeyBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only when requested; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKeyboardviewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MyKeyBoardView throws ClassCastException here.
    MyKeyBoardView keyboardView = (MyKeyBoardView) rootView;

    return new IncludeKeyboardviewBinding((MyKeyBoardView) rootView, keyboardView);
  }
}
