/*
 * Bottom-anchored, full-width dialog where the user enters a declared value, sees a fee
 * recalculated on every edit, must tick an agreement toggle, and submits both strings to an
 * optional listener. onCreate inflates the layout, wires all listeners, then resizes the window.
 * The fee text in tvBaojiafei is exactly what gets submitted, so the text watcher and the confirm
 * button share that view as state. Cancel and confirm hide the soft keyboard before dismissing;
 * the close icon dismisses without notifying the listener.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.AtyWebview;
import com.welroren.bonnie.binding.BaojiaDialogBinding;
import com.welroren.bonnie.business.WebUrls;
import com.welroren.bonnie.utils.ToastUtils;
import com.welroren.bonnie.view.KeyboardUtils;

/**
 * 描述
 *      保价
 */
public class InsuranceDialog extends Dialog {

    private Context context;

    private InsuranceListener listener;
    private BaojiaDialogBinding binding;

    public InsuranceDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private void bindListeners() {
        // 取消保价
        binding.btnCancelPay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            KeyboardUtils.hideKeyboard(context, binding.editTextNumber);
            dismiss();
        });
        // 关闭
        binding.imgClose.setOnClickListener(v -> dismiss());
        // 估价输入
        binding.editTextNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input resets the fee to 0 instead of parsing, since parseDouble throws on
                // an empty string.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvBaojiafei.setText("0");
                } else {
                    double value = Double.parseDouble(s.toString());
                    // One fee unit per started 200 of value: 450 / 200 = 2.25 rounds up to 3, 400
                    // gives exactly 2, and 0 gives 0.
                    int fee = (int)Math.ceil(value / 200);
                    binding.tvBaojiafei.setText(fee + "");
                }
            }
        });
        // 保价协议
        binding.tvUserProtocol.setOnClickListener(v -> {
            AtyWebview.start(context, WebUrls.quoteAgreementUrl,"保价协议");
        });
        // 选择协议
        binding.ivIreed.setOnClickListener(v -> {
           // Flips the selected state, which the confirm button reads as the agreement flag; a
           // view starts unselected by default.
           if (binding.ivIreed.isSelected()) {
               binding.ivIreed.setSelected(false);
           } else {
               binding.ivIreed.setSelected(true);
           }
        });

        // 确定保价金额
        binding.btnConfirmPay.setOnClickListener(v -> {
            // Submission stays blocked until the toggle is selected; the dialog remains open and
            // shows a toast.
            if (!binding.ivIreed.isSelected()) {
                ToastUtils.showBottom("请勾选用户服务协议！");
                return;
            }
            if (listener != null) {
                // Passes the raw typed value and the fee text as displayed, for example "450" and
                // "3"; nothing is re-parsed here.
                listener.onSubmit(binding.editTextNumber.getText().toString(),
                        binding.tvBaojiafei.getText().toString());
            }
            // Keyboard is hidden and the dialog closed even when no listener is set.
            KeyboardUtils.hideKeyboard(context, binding.editTextNumber);
            dismiss();
        });
    }

    public void setListener(InsuranceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BaojiaDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bindListeners();

        Window dialogWindow = getWindow();
        //设置弹对话框显示在哪里，底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        //点击外部可关闭
        setCanceledOnTouchOutside(true);
        // Width is taken from the default display, so on a 1080-pixel screen the window becomes
        // 1080 pixels wide.
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);
        //获取对话框当前的参数值：
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //宽度全屏
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
    }

    public interface InsuranceListener {
        void onCancel();
        void onSubmit(String num, String price);
    }
}
