package com.app.daldenix.nvolv.Event.Tabs.Feed.utils.v2;

import android.graphics.Bitmap;

/**
 * Hands a photo post from FeedPostingPhoto to the feed screen that opened it, and tells the feed
 * screen to keep its list when it comes back from a screen it opened.
 */
public class FeedController {
    private static boolean isFeedImage;
    private static String text;
    private static byte[] feedImage;
    private static Bitmap feedBitmap;

    public static boolean isFeedImage() {
        return isFeedImage;
    }

    public static void setIsFeedImage(boolean isFeedImage) {
        FeedController.isFeedImage = isFeedImage;
    }

    public static String getText() {
        return text;
    }

    public static void setText(String text) {
        FeedController.text = text;
    }

    public static byte[] getFeedImage() {
        return feedImage;
    }

    public static void setFeedImage(byte[] feedImage) {
        FeedController.feedImage = feedImage;
    }

    public static Bitmap getFeedBitmap() {
        return feedBitmap;
    }

    public static void setFeedBitmap(Bitmap feedBitmap) {
        FeedController.feedBitmap = feedBitmap;
    }
}
