package com.welroren.bonnie.activity.module.selectlogin;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeToken;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.HashMap;
import java.util.Map;

public class SelectLoginPresenter extends d_2<SelectLoginView> {

    public SelectLoginPresenter(SelectLoginView view) {
        super (view);
    }
    /**
     * Logs in with the third-party openId alone.
     */
    public void requestThirdLogin(String openid) {
        Map<String, String> map = new HashMap<> ();
        map.put ("openId", openid);
        a (RetrofitManager.create (ApiService.class).loginByAccess (map), new c_2<XBaseBean<ResponeToken>> (b) {
            @Override
            public void b(String error) {
                // Only this exact error text routes to onNeedBindPhone. Any other text is shown as
                // a toast.
                if (error.equals ("请绑定手机")){
                    SelectLoginPresenter.this.b.onNeedBindPhone ();
                }else {
                    SelectLoginPresenter.this.b.showToast (error);
                }

            }

            @Override
            public void c(XBaseBean<ResponeToken> bean) {
                SelectLoginPresenter.this.b.onLoginSuccess (bean);
            }
        });
    }

    /**
     * Sends the token, opToken, operator and android_md5 values from verifyLoginInfo. Both login
     * requests report success through onLoginSuccess.
     */
    public void requestVerifyLogin(VerifyLoginInfo verifyLoginInfo) {
        Map<String, String> map = new HashMap<> ();
        map.put ("token", verifyLoginInfo.getToken ());
        map.put ("opToken", verifyLoginInfo.getOpToken ());
        map.put ("operator", verifyLoginInfo.getOperator ());
        map.put ("android_md5", verifyLoginInfo.getAndroidMd5 ());
        a (RetrofitManager.create (ApiService.class).oneKeyLogin (map), new c_2<XBaseBean<ResponeToken>> (b) {
            @Override
            public void b(String error) {
                SelectLoginPresenter.this.b.showToast (error);

            }

            @Override
            public void c(XBaseBean<ResponeToken> bean) {
                SelectLoginPresenter.this.b.onLoginSuccess (bean);
            }
        });
    }

}
