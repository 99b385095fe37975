/*
 * Looks up display texts and colours in the app_config of the data manager's app data, scanning
 * each list in order for a matching key. Texts fall back to the caller's value when the configured
 * text is missing or empty, and colours fall back to a fixed orange. The SetTexts helpers write
 * the resolved text as a TextView's text or an EditText's hint.
 */
package com.app.daldenix.nvolv.App.Utils.v2;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.appdata.AppConfig;
import com.daldenix.model.appdata.AppConfigTextArray;
import com.daldenix.model.eventdata.EventColors;

import java.util.ArrayList;

/**
 * App-level twin of Event.Utils.TextUtils: texts and colours configured in the app data's
 * app_config, falling back to the default the caller gives.
 */
public class AppTextUtils {

    /**
     * Colour keys match ignoring case, and an empty colour value is skipped, so the first
     * non-empty match wins. Any exception during the scan also yields "#F77143".
     */
    public static String getColor(Context context, String key) {
        try {
            AppConfig appConfig = getAppConfig();
            if (appConfig != null && appConfig.getColours() != null) {
                for (EventColors color : appConfig.getColours()) {
                    if (color.getKey() != null && color.getKey().equalsIgnoreCase(key)
                            && color.getColor() != null && !color.getColor().equals("")) {
                        return color.getColor();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "#F77143";
    }

    private static String getAppStringsFromKey(String key) {
        AppConfig appConfig = getAppConfig();
        if (appConfig != null && appConfig.getTexts() != null) {
            ArrayList<AppConfigTextArray> texts = appConfig.getTexts();
            for (AppConfigTextArray text : texts) {
                // Text keys match case-sensitively. The first entry with a non-null text wins,
                // even an empty one, which getValuebyKey then treats as absent.
                if (text.getKey() != null && text.getKey().equals(key) && text.getText() != null) {
                    return text.getText();
                }
            }
        }
        return "";
    }

    public static void SetTexts(String key, String value, TextView txt) {
        txt.setText(getValuebyKey(key, value));
    }

    public static void SetTextsEdit(String key, String value, EditText edittxt) {
        edittxt.setHint(getValuebyKey(key, value));
    }

    /**
     * The configured text for key. A key that is an English message rather than an upper-case
     * config key is its own default; an upper-case key with no text gives "".
     */
    public static String getAlertTag(String key) {
        // A key with no lower-case letters counts as a config key. For example, "NO_DATA" is
        // looked up alone, while "Invalid code" falls back to itself.
        if (key.equals(key.toUpperCase())) {
            return getAppStringsFromKey(key);
        }
        return getValuebyKey(key, key);
    }

    public static String getQrTag(String message) {
        return getAlertTag(message);
    }

    private static String getValuebyKey(String key, String value) {
        String text = getAppStringsFromKey(key);
        if (text.equals("")) {
            return value;
        }
        return text;
    }

    private static AppConfig getAppConfig() {
        // A null manager or null app data means there is no config, so lookups use their
        // fallbacks.
        if (DALDENIXDataManager.getDALDENIXManager() != null && DALDENIXDataManager.getDALDENIXManager().getAppData() != null) {
            return DALDENIXDataManager.getDALDENIXManager().getAppData().getApp_config();
        }
        return null;
    }
}
