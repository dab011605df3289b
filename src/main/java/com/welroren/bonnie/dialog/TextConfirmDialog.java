/*
 * Dialog showing a message, a close icon and one button whose label the caller supplies. The
 * constructor stores both strings, and after onCreate inflates the layout bindContent applies
 * them. The title string fills the content text view and the content string becomes the button
 * label. Confirm calls the optional listener but does not dismiss; the close icon dismisses.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.DialogCommonBinding;

/**
 * 描述
 *      文本内容 + 按钮
 */
public class TextConfirmDialog extends Dialog {

    private String title;
    private String content;

    private TextConfirmListener listener;

    private DialogCommonBinding binding;

    public TextConfirmDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.content = content;
    }

    private void bindContent() {
        binding.tvCommonDialogContent.setText(title);
        binding.imgClose.setOnClickListener(v -> dismiss());
        // Concatenating with an empty string turns a null label into the text "null" rather than
        // passing null.
        binding.btnConfirm.setText(content + "");
        binding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.confirm();
            }
        });
    }

    public void setListener(TextConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindContent();
    }

    public interface TextConfirmListener {
        void confirm();
    }
}
