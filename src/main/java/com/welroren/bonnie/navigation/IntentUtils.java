package com.welroren.bonnie.navigation;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.welroren.bonnie.utils.ErrorLogger;

public class IntentUtils {
    /**
     * 使用播放器播放视频文件
     * @param selectedVideo 视频路径
     */
    public static void openVideo(Context context, String selectedVideo) {
        // selectedVideo为视屏文件的绝对路径Uri
        Uri uri = Uri.parse(selectedVideo);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Log.v("URI:::::::::",uri.toString());
        intent.setDataAndType(uri, "video/3gp");
        context.startActivity(intent);
    }

    /**
     * 打开其他app
     *
     */
    public static void openUri(Context context, String path) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(path);

        intent.setData(content_url);
        context.startActivity(intent);
    }


    /**
     * {@link #startActivityWithFlags(Context, Class, Bundle, boolean, Integer[])}
     *
     * @param context Context
     * @param cls     类-Activity
     */
    public static void startActivity(Context context, Class<?> cls) {
        startActivityWithFlags(context, cls, null, false, null);
    }

    /**
     * Bundle
     *
     * @param context Context
     * @param cls     类-Activity
     * @param bundle  bundle
     */
    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle bundle) {
        startActivityWithFlags(context, cls, bundle, false, null);
    }

    /**
     * Bundle, 并是否finish
     *
     * @param context  Context
     * @param cls      类-Activity
     * @param bundle   bundle
     * @param isFinish 是否 finish
     */
    public static void startActivityWithExtrasAndFinish(Context context, Class<?> cls, Bundle bundle, boolean isFinish) {
        startActivityWithFlags(context, cls, bundle, isFinish, null);
    }

    /**
     * Bundle, 是否finish，Flags
     * <p/>
     * 注意： context 是否 Application
     * 是-> 在启动的intent前面加 FLAG_ACTIVITY_NEW_TASK
     */
    public static void startActivityWithFlags(Context context, Class<?> cls, Bundle bundle, boolean isFinish, Integer[] flags) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (flags != null) {
            for (Integer flag : flags) {
                if (flag != null) {
                    intent.addFlags(flag);
                }
            }
        }

        if (context instanceof Application) {
            ErrorLogger.log("添加 FLAG_ACTIVITY_NEW_TASK 标签");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        if (isFinish && context instanceof Activity) {
            final Activity activity = (Activity) context;
            activity.finish();
        }
    }

    /**
     * Bundle, Flags
     *
     * @param context Context
     * @param cls     类-Activity
     * @param bundle  bundle
     * @param flags   Flags
     */
    public static void startActivityWithVarargFlags(Context context, Class<?> cls, Bundle bundle, Integer... flags) {
        startActivityWithFlags(context, cls, bundle, false, flags);
    }


    /**
     * @param context Context
     * @param cls     类-Activity
     * @param flag    Flag
     */
    public static void startActivityWithFlag(Context context, Class<?> cls, Integer flag) {
        startActivityWithFlags(context, cls, null, false, new Integer[]{flag});
    }

    /**
     * 是否 finish
     *
     * @param context  Context
     * @param cls      类-Activity
     * @param isFinish 是否 finish
     */
    public static void startActivityAndFinish(Context context, Class<?> cls, boolean isFinish) {
        startActivityWithFlags(context, cls, null, isFinish, null);
    }


    /**
     * finish, Flags
     *
     * @param context Context
     * @param cls     类-Activity
     * @param flags   Flags
     */
    public static void startActivityAndFinishWithFlags(Context context, Class<?> cls, Integer... flags) {
        startActivityWithFlags(context, cls, null, true, flags);
    }






}
