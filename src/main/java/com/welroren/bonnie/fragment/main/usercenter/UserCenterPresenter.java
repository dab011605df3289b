package com.welroren.bonnie.fragment.main.usercenter;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeUserInfo;
import com.welroren.bonnie.respone.ResponeUsrBanner;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.List;

public class UserCenterPresenter extends d_2<UserCenterView> {


    public UserCenterPresenter(UserCenterView view) {
        super(view);
    }


    /**
     * deviceId and ua go with the token. The fragment builds ua from brand, model and SDK level.
     */
    public void loadUserInfo(String token, String deviceId, String ua) {
       a(c_4.a(ApiService.class).getUserInfo(token, deviceId, ua), new c_2<XBaseBean<ResponeUserInfo>>(b) {

            @Override
            public void b(String msg) {
                UserCenterPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<ResponeUserInfo> responeUserInfoXBaseBean) {
                UserCenterPresenter.this.b.showUserInfo(responeUserInfoXBaseBean);
            }
        });
    }
    
    /**
     * No token is needed, so banners can load whether or not the user is logged in.
     */
    public void loadUserBanners() {

        a(c_4.a(ApiService.class).getUserBanners(), new c_2<XBaseBean<List<ResponeUsrBanner>>>(b) {

            @Override
            public void b(String msg) {
                // Shares showError with loadUserInfo, so a banner failure also runs the fragment's
                // sign-out handling.
                UserCenterPresenter.this.b.showError(msg);
            }

            @Override
            public void c(XBaseBean<List<ResponeUsrBanner>> responeUsrBannerXBaseBean) {
                UserCenterPresenter.this.b.showUserBanners(responeUsrBannerXBaseBean);
            }
        });
    }
}
