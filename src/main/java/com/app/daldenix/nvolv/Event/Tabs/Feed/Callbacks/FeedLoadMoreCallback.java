package com.app.daldenix.nvolv.Event.Tabs.Feed.Callbacks;

/**
 * Asks the feed screen for the next page of posts.
 */
public interface FeedLoadMoreCallback {
    void onLoadMore();
}
