/*
 * Dialog that, once created, waits two seconds, then calls an optional listener and dismisses
 * itself with no user input. onCreate inflates the layout and schedules that callback on the
 * coupon image view.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.SuccessDialogBinding;

/**
 * 延时回调后自动关闭的dialog
 */
public class DelayConfirmDialog extends Dialog {

    private DelayConfirmListener listener;

    private SuccessDialogBinding binding;

    public DelayConfirmDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    public void setListener(DelayConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SuccessDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        scheduleConfirm();
    }

    private void scheduleConfirm() {
        // The delay is 2000 ms; the listener is read when the timer fires, so setListener can
        // still be called right after show.
        binding.couponImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.confirm();
                }
                dismiss();
            }
        },2000L);
    }

    public interface DelayConfirmListener {
        void confirm();
    }
}
