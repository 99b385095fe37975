/*
 * Loads typefaces from assets on first request and caches them by asset path in a static map; the
 * four Khula methods just choose a path for getFont.
 */
package com.app.daldenix.nvolv.App.Utils.v2;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * The Khula typefaces from assets/fonts, each loaded once.
 */
public class FontUtils {

    private static HashMap<String, Typeface> typefaces = new HashMap<>();

    public static Typeface khulaLightFont(Context context) {
        return getFont(context, "fonts/Khula-Light.ttf");
    }

    public static Typeface khulaRegularFont(Context context) {
        return getFont(context, "fonts/Khula-Regular.ttf");
    }

    public static Typeface khulaSemiBoldFont(Context context) {
        return getFont(context, "fonts/Khula-SemiBold.ttf");
    }

    public static Typeface khulaBoldFont(Context context) {
        return getFont(context, "fonts/Khula-Bold.ttf");
    }

    /**
     * Synchronized so concurrent callers never write the unsynchronized HashMap at once; a miss
     * creates the font from the application's assets, and any later call returns the cached one.
     */
    public static synchronized Typeface getFont(Context context, String asset) {
        Typeface typeface = typefaces.get(asset);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), asset);
            typefaces.put(asset, typeface);
        }
        return typeface;
    }
}
