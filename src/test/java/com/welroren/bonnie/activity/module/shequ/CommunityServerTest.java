package com.welroren.bonnie.activity.module.shequ;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welroren.bonnie.R;
import com.welroren.bonnie.ServerTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.CommunityEndpoints;
import server.Store;

/** The community tests' server with its posts and items, and the screens' rows. */
public abstract class CommunityServerTest extends ServerTest {

    /** A post or item of the author that the operators' review has approved. */
    protected CommunityEndpoints.Entry approved(List<CommunityEndpoints.Entry> into, Store.User author, String value, String... images) {
        CommunityEndpoints.Entry entry = server.community.publish(into, author, value, images);
        entry.examine = 1;
        return entry;
    }

    /** What the community list's publish button starts for the option picked in its dialog. */
    protected static Intent publishChoice(int option) {
        ActivityShequ list = Robolectric.buildActivity(ActivityShequ.class).setup().get();
        tap(list.findViewById(R.id.iv_paotui));
        tap(ShadowDialog.getLatestDialog().findViewById(option));
        return shadowOf(list).getNextStartedActivity();
    }

    /** The gallery's answer: the picked, compressed images, in the order picked. */
    protected static Intent picked(String... names) throws Exception {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String name : names) {
            File file = new File(Files.createTempDirectory("picked").toFile(), name);
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            result.add(media);
        }
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
    }

    /** The number of rows the list shows. */
    protected static int rows(RecyclerView list) {
        layOut(list);
        return list.getChildCount();
    }

    /** The list's row at the position, laid out as the screen shows it. */
    protected static View row(RecyclerView list, int position) {
        layOut(list);
        return list.getChildAt(position);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A tap, and the main looper run until the screen has handled it. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }
}
