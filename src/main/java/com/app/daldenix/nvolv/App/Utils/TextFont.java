/*
 * Thin static wrappers that hand all font loading to FontUtils. Helvetica is asked for by its
 * asset path, while the Khula faces go through FontUtils's own named helpers.
 */
package com.app.daldenix.nvolv.App.Utils;

import android.content.Context;
import android.graphics.Typeface;

import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;

/**
 * Older font helper: Helvetica from assets/fonts, and the Khula faces of FontUtils.
 */
public class TextFont {

    public static Typeface helveticaRegularFont(Context context) {
        return FontUtils.getFont(context, "fonts/Helvetica-Regular.ttf");
    }

    public static Typeface khulaBoldFont(Context context) {
        return FontUtils.khulaBoldFont(context);
    }

    public static Typeface khulaSemiBoldFont(Context context) {
        return FontUtils.khulaSemiBoldFont(context);
    }
}
