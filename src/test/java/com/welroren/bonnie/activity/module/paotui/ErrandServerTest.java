package com.welroren.bonnie.activity.module.paotui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welroren.bonnie.ServerTest;
import com.welroren.bonnie.activity.module.MyAddress.MyAddressActivityTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.Store;

/**
 * The errand service as the operators stock it, a logged-in user with one address, and what the
 * errand tests do to the server and the screens.
 */
public abstract class ErrandServerTest extends ServerTest {
    private final List<Activity> launched = new ArrayList<>();
    protected Store.User user;
    /** The user's address in 中山, about 2 km from the nearest pickup point. */
    protected String addressId;

    @Before
    public void stockTheService() {
        server.errands.addCatalogue(Arrays.asList("文件", "食品", "钥匙"), Arrays.asList("50元以下", "50-100元"));
        server.errands.addPoint("邦尼便利店（兴中道店）", "0760-88801234", "中山市石岐区兴中道12号", 22.5176, 113.3926, "08:00-22:00");
        server.errands.addPoint("邦尼驿站（孙文西路）", "0760-88805678", "中山市石岐区孙文西路88号", 22.5212, 113.3821, "09:00-21:00");
        server.errands.addPoint("邦尼快递柜（东区）", "0760-88809012", "中山市东区中山四路6号", 22.5151, 113.4102, "00:00-24:00");
        server.errands.addRider("李师傅", "13900001111");
    }

    protected void logInWithAddress() {
        user = logIn("13800000001");
        addressId = String.valueOf(MyAddressActivityTest.seed(server, user, "张三", 2, 1, "113.39").addressId);
    }

    /** Sends a form as the app does, with the user's token; answers the envelope. */
    protected JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder().add("kToken", user.token);
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** An errand to the user's address from the first pickup point, paid unless told otherwise; its id. */
    protected int placeErrand(String message, boolean paid) throws IOException {
        JsonObject data = post("runhelp/pay/indexnew", "end_address_id", addressId, "run_help_cooperate_id", "1",
                "run_help_type_id", "1", "run_help_value_id", "1", "insured", "0", "tip", "0", "is_take_code", "1",
                "message", message, "remarks", message, "price", "2", "payType", "1").getAsJsonObject("data");
        if (paid) {
            server.errands.pay(data.get("orderSn").getAsString());
        }
        return server.errands.errands.size();
    }

    /** Opens the screen; it leaves the event bus when the test ends, as it would when destroyed. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        launched.add(activity);
        return activity;
    }

    @After
    public void leaveEventBus() {
        for (Activity activity : launched) {
            if (EventBus.getDefault().isRegistered(activity)) {
                EventBus.getDefault().unregister(activity);
            }
        }
    }

    /** Taps row i of a list, as a user does. */
    protected static void tapRow(RecyclerView list, int i) {
        View row = list.getLayoutManager().findViewByPosition(i);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
