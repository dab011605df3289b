package com.welroren.bonnie.utils;

import android.text.TextUtils;

public class FileExtensionUtils {
    /**
     * Returns "png" when no suffix matches. Matching is case-sensitive, so "a.JPG" yields "png".
     */
    public static String getImageExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            new IllegalArgumentException("fileName is null");
        }
        String prefix = "png";
        if (fileName.endsWith("jpg")) {
            prefix = "jpg";
        } else if (fileName.endsWith("png")) {
            prefix = "png";
        } else if (fileName.endsWith("jpeg")) {
            prefix = "jpeg";
        }
        return prefix;
    }
}
