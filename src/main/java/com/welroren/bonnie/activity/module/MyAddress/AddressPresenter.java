package com.welroren.bonnie.activity.module.MyAddress;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeAdressList;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends address requests and passes their results on to the AddressView.
 */
public class AddressPresenter extends d_2<AddressView> {
    public AddressPresenter(AddressView view) {
        super(view);
    }

    public void deleteAddress(AddressParams params) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", params.getToken());
        map.put("addressId", params.getAddressId());
        // The server expects the token under "kToken". On success the view is only told the delete
        // worked, and the response body is not read.
        a(c_4.a(ApiService.class).deleteAddress(map), new c_2<XBaseBean>(b) {
            @Override
            public void b(String message) {
                AddressPresenter.this.b.showError(message);
            }

            @Override
            public void c(XBaseBean bean) {
                AddressPresenter.this.b.onDeleteSuccess();
            }
        });
    }


    public void fetchAddresses(AddressParams params) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", params.getToken());
        map.put("page", params.getPage());
        // The page number goes out as the string held in params. Failures of either call reach
        // showError with the message.
        a(c_4.a(ApiService.class).listAddresses(map), new c_2<XBaseBean<ResponeAdressList>>(b) {
            @Override
            public void b(String message) {
                AddressPresenter.this.b.showError(message);
            }

            @Override
            public void c(XBaseBean<ResponeAdressList> bean) {
                AddressPresenter.this.b.showAddresses(bean);
            }
        });
    }
}
