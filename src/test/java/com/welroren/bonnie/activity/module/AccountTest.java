package com.welroren.bonnie.activity.module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.welroren.bonnie.ServerTest;
import com.welroren.bonnie.utils.PrefsUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the account screens' tests. */
public abstract class AccountTest extends ServerTest {

    /** Clicks a view and lets the main looper run what the click posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity starts next, once it has started one (not the home tab's location permission request). */
    protected static Intent started(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null
                && shadowOf(activity).peekNextStartedActivity().getComponent() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String pref(String key) {
        return PrefsUtils.getString(RuntimeEnvironment.getApplication(), key);
    }
}
