package com.welroren.bonnie.activity.module.loginbycode;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeToken;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

/**
 * Presenter for the phone login screen. All three requests report failure through onLoginFailed.
 */
public class LoginByCodePresenter extends d_2<LoginByCodeView> {

    public LoginByCodePresenter(LoginByCodeView view) {
        super(view);
    }


    public void loginByCode(String phone, String code) {
        c.g.a.g.g_2.a();
        // The code argument carries either an SMS code or, from AtyLoginByCode in password mode,
        // the password.
        a(RetrofitClient.create(ApiService.class).loginByCode(phone, code), new c_2<XBaseBean<ResponeToken>>(b) {
            @Override
            public void b(String s) {
                LoginByCodePresenter.this.b.onLoginFailed(s);
            }

            @Override
            public void c(XBaseBean<ResponeToken> o) {
                LoginByCodePresenter.this.b.onLoginSuccess(o);
            }
        });
    }


    public void bindThirdAccount(String phone, String code) {
        c.g.a.g.g_2.a();
        a(RetrofitClient.create(ApiService.class).bindThirdAccount(phone, code), new c_2<XBaseBean>(b) {
            @Override
            public void b(String s) {
                LoginByCodePresenter.this.b.onLoginFailed(s);
            }

            @Override
            public void c(XBaseBean o) {
                // The server msg on bind success is passed to onSmsFailed, which AtyLoginByCode
                // shows as a toast.
                LoginByCodePresenter.this.b.onSmsFailed(o.getMsg());
            }
        });
    }

    public void sendSmsCode(String phone, String actionType) {
        c.g.a.g.g_2.a();
        // actionType tells the server whether this code is for login or for binding.
        // AtyLoginByCode chooses it from the openId.
        a(RetrofitClient.create(ApiService.class).sendSmsCode(phone, actionType), new c_2<XBaseBean>(b) {
            @Override
            public void b(String s) {
                LoginByCodePresenter.this.b.onLoginFailed(s);
            }

            @Override
            public void c(XBaseBean o) {
                // onSmsCodeSent opens the code entry screen, so only a successful send moves the
                // user forward.
                LoginByCodePresenter.this.b.onSmsCodeSent(o.getMsg());
            }
        });
    }
}
