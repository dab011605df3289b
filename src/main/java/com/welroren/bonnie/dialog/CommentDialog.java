/*
 * Bottom-anchored, full-width dialog that collects comment text and hands it to an optional
 * listener. onCreate inflates the layout, wires the submit button, then resizes the window to the
 * screen width read from the context's window manager. On submit the text is trimmed; empty text
 * shows a toast and leaves the dialog open, otherwise the listener receives the trimmed text and
 * the dialog closes.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.binding.DialogPinlunBinding;
import com.welroren.bonnie.utils.ToastUtils;

public class CommentDialog extends Dialog {

    private DialogPinlunBinding binding;

    private CommentListener listener;

    private Context context;

    public CommentDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private void bindListeners() {
        // 评论后确认
        binding.btnConfirmPay.setOnClickListener(v -> {
            String data = binding.edtWxAccount.getText().toString().trim();
            // Whitespace-only input such as three spaces trims to empty and is rejected here.
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showBottom("请输入评论内容！");
                return;
            } else {
                if (listener != null) {
                    listener.onCommentSubmit(data);
                }
            }
            // Reached for any non-empty text even when no listener is set, so typed text is then
            // discarded as the dialog closes.
            dismiss();
        });
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogPinlunBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindListeners();


        Window dialogWindow = getWindow();
        //设置弹对话框显示在哪里，底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //点击外部可关闭
        setCanceledOnTouchOutside(true);
        // Width comes from the default display metrics; on a 1080-pixel-wide screen lp.width
        // becomes 1080, so the dialog spans edge to edge whatever the style's default width is.
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        //获取对话框当前的参数值：
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度全屏
        lp.width = dm.widthPixels;
        // Changed attributes only take effect once set back on the window.
        dialogWindow.setAttributes(lp);
    }

    public interface CommentListener {
        void onCommentSubmit(String content);
    }
}
