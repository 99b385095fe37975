/*
 * Callback for feed actions: a failure, or whether commenting or liking/unliking succeeded.
 */
package com.daldenix.postfeed;

public interface FeedListener {

    void feedError();
    void commentSucess(boolean commentStatus);
    void likeUnLikeSucess(boolean likeUnlikeStatus);
}
