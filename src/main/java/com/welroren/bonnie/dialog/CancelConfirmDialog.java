package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.DialogCommonDefaultBinding;

/**
 * Dialog showing one message with cancel and confirm buttons, each forwarding to an optional
 * listener. The message is captured in the constructor, the layout is inflated in onCreate, then
 * bindContent fills the text and wires the buttons, so the binding exists only once the dialog is
 * first shown. Neither button dismisses the dialog; the listener must do so.
 */
public class CancelConfirmDialog extends Dialog {

    private CancelConfirmListener listener;
    private DialogCommonDefaultBinding binding;

    private String message;


    public CancelConfirmDialog(@NonNull Context context, String msg) {
        super(context, R.style.CustomDialog);
        message = msg;
    }

    /**
     * Needs binding set by onCreate; the listener is read at click time, so setListener works
     * before or after showing.
     */
    private void bindContent() {
        binding.tvCommonDefaultDialogContent.setText(message);
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.cancel();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
        });
    }


    public void setListener(CancelConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonDefaultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindContent();
    }

    public interface CancelConfirmListener {
        void confirm();

        void cancel();
    }
}
