/*
 * Callbacks that DALDENIXFeedManager sends feed answers to, one per kind of request, with
 * feedPostError carrying a failed request's exception message.
 */
package com.daldenix.listeners;

import com.daldenix.model.sync.SyncFeedResponse;
import com.daldenix.postfeed.LikeFeedResponse;
import com.daldenix.postfeed.PostFeedResponse;

public interface PostFeedListener {

    void commentsRecieved(PostFeedResponse postFeedResponse);
    void commentPostedSucess(PostFeedResponse postFeedResponse);
    void likePostSucess(LikeFeedResponse likeFeedResponse);
    void feedPostedSucess(PostFeedResponse postFeedResponse);
    void feedSyncSucess(SyncFeedResponse syncFeedResponse);
    void feedPostError(String message);
}
