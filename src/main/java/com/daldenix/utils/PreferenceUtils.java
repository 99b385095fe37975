/*
 * Static helpers in two groups. The first is a single shared listener slot: setCallback fills it
 * and notifyCallback fires it. The second is UTF-8 text file writing and reading, where failures
 * are printed rather than thrown. Setting a new callback replaces the old one, because only one is
 * held.
 */
package com.daldenix.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the SDK's data files, and holds the one listener told when event data has been saved.
 */
public class PreferenceUtils {

    /**
     * The only listener; null until setCallback is called, and notifyCallback does nothing while
     * it is null.
     */
    private static InstantUpdateExhibitorAdapter callback;

    public static void setCallback(InstantUpdateExhibitorAdapter instantUpdateExhibitorAdapter) {
        callback = instantUpdateExhibitorAdapter;
    }

    public static void notifyCallback(String type) {
        // Copied into a local so a concurrent setCallback(null) between the check and the call
        // cannot turn the call into a null dereference.
        InstantUpdateExhibitorAdapter listener = callback;
        if (listener != null) {
            listener.update(type);
        }
    }

    /**
     * Creates the folder first. The target is filePath + fileName joined as is, so fileName must
     * bring its own leading separator, as in "/userProfileData.iqs". With append false, the old
     * content is replaced.
     */
    public static void writeAnyDataToFile(String filePath, String fileName, String data, boolean append) {
        try {
            File folder = new File(filePath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            OutputStream out = new FileOutputStream(new File(filePath + fileName), append);
            out.write(data.getBytes("UTF-8"));
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns empty text for a missing file and for a read failure alike, so callers cannot tell
     * either case from an empty file.
     */
    public static String readAnyDataFromFile(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            return "";
        }
        try {
            InputStream in = new FileInputStream(file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Reads 8192-byte chunks until read returns -1 and joins them, so files of any size
            // come back whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            // The bytes are decoded as UTF-8, matching how writeAnyDataToFile encodes them.
            return new String(bytes.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
