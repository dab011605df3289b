package com.welroren.bonnie.fragment.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welroren.bonnie.MainActivity;
import com.welroren.bonnie.R;
import com.welroren.bonnie.activity.module.AccountTest;
import com.welroren.bonnie.activity.module.myexchangeorder.ExchangeOrderListActivity;
import com.welroren.bonnie.activity.module.selectlogin.AtyselectLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest extends AccountTest {

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsTheProfileAndBalancesAndOpensThePointsOrders() {
        Store.User user = logIn("13800138000");
        user.nickname = "Lin";
        user.withdrawalPrice = 12.5;
        user.payCount = 3;
        user.vipEndTime = System.currentTimeMillis() / 1000 + 86400;
        server.account.personalBanners.add(Collections.singletonMap("url", "http://127.0.0.1:9/vip.png"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tab_user_center);

        waitUntil(() -> text(activity, R.id.tv_user_name).equals("Lin"));
        assertEquals("12.50", text(activity, R.id.tv_keti));
        assertEquals("3", text(activity, R.id.tv_zhangdan));
        assertEquals(R.drawable.super_vip, shadowOf(activity.findViewById(R.id.img_vip).getBackground()).getCreatedFromResId());
        click(activity, R.id.ll_change_all2);
        Intent orders = started(activity);
        assertEquals(ExchangeOrderListActivity.class.getName(), orders.getComponent().getClassName());
    }

    @Test
    public void aTokenTheServerRefusesLogsTheUserOut() {
        logIn("13800138000");
        server.store.users.get(0).token = "expired";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, R.id.tab_user_center);

        Intent login = started(activity);
        assertEquals(AtyselectLogin.class.getName(), login.getComponent().getClassName());
        assertEquals("", pref("USER_TOKEN"));
        waitForToast("请先登录");
    }
}
