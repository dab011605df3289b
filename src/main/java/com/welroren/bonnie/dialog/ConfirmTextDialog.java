/*
 * Non-cancelable dialog showing a title with a close icon and a confirm button. The constructor
 * stores the title; onCreate inflates the view binding, also runs ButterKnife.bind, turns off back
 * and outside-touch cancel, and bindContent fills the title and wires clicks. Confirm calls the
 * optional listener and then always dismisses; the close icon dismisses without calling it.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.ConfirmTextDialogBinding;

/**
 * 描述
 *  标题 + 确认按钮
 */
public class ConfirmTextDialog extends Dialog {

    private String title;
    Context context;

    private ConfirmListener listener;

    private ConfirmTextDialogBinding binding;

    public ConfirmTextDialog(@NonNull Context context, String title) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.context = context;
    }

    private void bindContent() {
        binding.tvTitle.setText(title);
        binding.imgClose.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ConfirmTextDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //初始化界面控件
        ButterKnife.bind(this);

        // With both turned off, only the close icon or the confirm button can close this dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindContent();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

}
