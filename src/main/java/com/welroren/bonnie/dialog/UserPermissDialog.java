/*
 * Non-cancelable consent dialog laid out from dialog_userpermiss and wired through ButterKnife;
 * UserPermissDialog_ViewBinding routes four views to onViewClicked. Two links open the user
 * agreement and privacy policy pages from WebUrls in the in-app web view without closing the
 * dialog. Accepting calls the optional listener and dismisses, while declining dismisses and ends
 * the process.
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
import com.welroren.bonnie.activity.AtyWebview;
import com.welroren.bonnie.business.WebUrls;

public class UserPermissDialog extends Dialog {

    Context context;
    public UserPermissDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    private UserPermissDialog.OnCancelListener listener;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.yonghuxieyi)
    TextView yonghu;
    @BindView(R.id.yinsizhengce)
    TextView yinsi;


    public void setListener(OnCancelListener listener) {
        this.listener = listener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_userpermiss);
        //初始化界面控件
        ButterKnife.bind(this);
        // With back and outside touch both disabled, only the accept or decline views close this
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_cancel, R.id.yonghuxieyi, R.id.yinsizhengce,R.id.tv_giveup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_giveup:
                dismiss();
                // System.exit(0) ends the whole process right after dismiss, so the app stops
                // entirely instead of returning to any screen.
                System.exit(0);
                break;
            case R.id.yonghuxieyi:
                // Opens the page on top while this dialog stays showing, so the user returns to it
                // afterwards.
                AtyWebview.start(context, WebUrls.agreementUrl,"用户协议");
                break;
            case R.id.yinsizhengce:
                AtyWebview.start(context, WebUrls.privacyPolicyUrl,"隐私策略");
                break;
        }
    }

    public interface OnCancelListener {
        void onCancel();
    }

}
