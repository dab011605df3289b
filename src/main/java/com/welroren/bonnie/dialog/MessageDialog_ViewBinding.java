/*
 * Binds MessageDialog's views: it looks up the give-up and OK views in the dialog window, stores
 * the give-up TextView in the dialog's tvGiveup field, and sets debouncing click listeners on both
 * that forward to onViewClicked. The one-argument constructor searches from the window's decor
 * view, so it must run after setContentView. unbind clears the field and both listeners and can
 * run only once.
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

public class MessageDialog_ViewBinding implements Unbinder {
    private MessageDialog target;

    private View giveupView;
    private View okView;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDialog_ViewBinding(final MessageDialog target,
                                     View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_giveup, "field 'tvGiveup' and method 'onViewClicked'");
        target.tvGiveup = Utils.castView(view, R.id.tv_giveup, "field 'tvGiveup'", TextView.class);
        giveupView = view;
        // The debouncing listener ignores a second click arriving before clicks are re-enabled on
        // the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okView = view;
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
        MessageDialog target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGiveup = null;

        giveupView.setOnClickListener(null);
        giveupView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
