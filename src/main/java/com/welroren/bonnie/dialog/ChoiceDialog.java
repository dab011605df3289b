/*
 * Transparent-styled dialog offering two choices plus a close button; each choice calls the
 * matching listener method and then dismisses. The layout is inflated in onCreate before
 * bindListeners wires the clicks. With no listener set, tapping either choice does nothing and the
 * dialog stays open, since dismiss sits inside the null check.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.AddDialogBinding;

/**
 * 选择 帖子/闲置 dialog
 */
public class ChoiceDialog extends Dialog {

    private ChoiceListener listener;
    private String title;

    private AddDialogBinding binding;

    public ChoiceDialog(@NonNull Context context) {
        super(context, R.style.Transparent);
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindListeners();
    }

    /**
     * Close always dismisses; choice taps dismiss only after a listener has been called.
     */
    private void bindListeners() {
        // 关闭弹窗
        binding.imgClose.setOnClickListener(v -> dismiss());
        // 发布帖子
        binding.linTiezi.setOnClickListener( v -> {
            if (listener != null) {
                listener.onPrimaryClick();
                dismiss();
            }
        });
        // 发布闲置
        binding.linXianzhi.setOnClickListener( v -> {
            if (listener != null) {
                listener.onSecondaryClick();
                dismiss();
            }
        });
    }

    public interface ChoiceListener {
        void onPrimaryClick();
        void onSecondaryClick();
    }
}
