package com.welroren.bonnie.activity.module.search;

import com.welroren.bonnie.api.ApiService;
import com.welroren.bonnie.respone.ResponeSearchList;
import com.xmvp.xcynice.base.XBaseBean;
import com.xmvp.xcynice.base.c_2;
import com.xmvp.xcynice.base.d_2;

import java.util.HashMap;
import java.util.Map;

public class SearchListPresenter extends d_2<SearchListView> {
    public SearchListPresenter(SearchListView view) {
        super (view);
    }
    /**
     * Sends the token as kToken and the keyword as keywords. Success goes to showSearchList and
     * failure text goes to showError.
     */
    public void requestSearchList(String userToken,String keyWord) {
        Map<String, String> map = new HashMap<>();
        map.put("kToken", userToken);
        map.put("keywords", keyWord);

        a (RetrofitManager.create (ApiService.class).searchKeywords (map), new c_2<XBaseBean<ResponeSearchList>> (b) {
            @Override
            public void b(String error) {
                SearchListPresenter.this.b.showError (error);
            }

            @Override
            public void c(XBaseBean<ResponeSearchList> bean) {
                SearchListPresenter.this.b.showSearchList (bean);
            }
        });
    }
}
