package com.welroren.bonnie.utils;

import android.text.TextUtils;

import java.util.Map;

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

    /**
     * The multipart map key that sends a file as part "images[]" named fileName. A name already
     * in parts gets a numbered prefix ("1_a.jpg", "2_a.jpg"), so no picked file replaces another.
     */
    public static String imagePartKey(Map<String, ?> parts, String fileName) {
        String key = "images[]\"; filename=\"" + fileName;
        for (int n = 1; parts.containsKey(key); n++) {
            key = "images[]\"; filename=\"" + n + "_" + fileName;
        }
        return key;
    }
}
