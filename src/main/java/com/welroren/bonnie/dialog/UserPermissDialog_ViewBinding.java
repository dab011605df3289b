/*
 * Binds UserPermissDialog's views: it finds the cancel, user-agreement, privacy and give-up views
 * in the dialog window, stores the first three TextViews in the dialog's fields, and gives all
 * four debouncing click listeners that forward to onViewClicked. The one-argument constructor
 * searches from the window decor view, so setContentView must already have run. Each view
 * reference is kept here so unbind can detach its listener later.
 */
package com.welroren.bonnie.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welroren.bonnie.R;

public class UserPermissDialog_ViewBinding implements Unbinder {
    private UserPermissDialog target;

    private View cancelView;
    private View userAgreementView;
    private View privacyView;
    private View giveupView;

    @UiThread
    public UserPermissDialog_ViewBinding(UserPermissDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserPermissDialog_ViewBinding(final UserPermissDialog target,
                                         View source) {
        this.target = target;

        View view;
        // Lookups run in the order tv_cancel, yonghuxieyi, yinsizhengce, tv_giveup; an id missing
        // from the layout makes findRequiredView throw and binding stops at that point.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // Debouncing drops a second tap arriving before clicks are re-enabled on the main thread,
        // so a quick double tap on accept calls the listener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yonghuxieyi, "field 'yonghu' and method 'onViewClicked'");
        target.yonghu = Utils.castView(view, R.id.yonghuxieyi, "field 'yonghu'", TextView.class);
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinsizhengce, "field 'yinsi' and method 'onViewClicked'");
        target.yinsi = Utils.castView(view, R.id.yinsizhengce, "field 'yinsi'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Give-up has no dialog field, only a click listener, so it is reached solely through
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_giveup, "method 'onViewClicked'");
        giveupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPermissDialog target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the dialog's three view fields read null, so any later use of them
        // inside the dialog will find no view.
        target.tvCancel = null;
        target.yonghu = null;
        target.yinsi = null;

        // Each stored view loses its click listener, so taps after unbind no longer reach
        // onViewClicked.
        cancelView.setOnClickListener(null);
        cancelView = null;
        userAgreementView.setOnClickListener(null);
        userAgreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        giveupView.setOnClickListener(null);
        giveupView = null;
    }
}
