/*
 * Dialog with a give-up button and an OK button, laid out from dialog_message and wired through
 * ButterKnife; MessageDialog_ViewBinding routes both clicks to onViewClicked. Give-up just
 * dismisses, while OK calls the optional listener first and then dismisses.
 */
package com.welroren.bonnie.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welroren.bonnie.R;

public class MessageDialog extends Dialog {

    Context context;


    public MessageDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private OnConfirmListener listener;

    @BindView(R.id.tv_giveup)
    TextView tvGiveup;

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        //初始化界面控件
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the clicked view id; any id other than the two listed falls through with no
     * action.
     */
    @OnClick({R.id.tv_giveup, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_giveup:
                dismiss();
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

}
