/*
 * Non-cancelable dialog showing a message with one button that calls an optional listener. The
 * message comes from the constructor; onCreate inflates the layout, disables back and
 * outside-touch cancel, and bindContent fills the text and wires the button. The button never
 * dismisses the dialog itself, so with both cancel paths off the listener must dismiss it or it
 * stays on screen.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.DialogCancelBinding;

public class SingleButtonDialog extends Dialog {

    private String message;

    private ButtonListener listener;
    private DialogCancelBinding binding;

    public SingleButtonDialog(@NonNull Context context, String msg) {
        super(context, R.style.CustomDialog);
        message = msg;
    }

    private void bindContent() {
        binding.tvCancelContent.setText(message);
        binding.tvCancelSuccess.setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick();
            }
        });
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCancelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCanceledOnTouchOutside(false);
        setCancelable(false);

        bindContent();
    }

    public interface ButtonListener {
        void onButtonClick();
    }
}
