/*
 * Shows the comments of one feed post in a RecyclerView, one row per comment with its author, text
 * and time. The caller owns the list; rows are read from it by position, and a null list counts as
 * empty. Each row's fonts are set once when its holder is made, using the adapter's context, while
 * the texts are set again on every bind. The time is shown relative to now in the event's time
 * zone, which is read from the shared data manager at bind time.
 */
package com.app.daldenix.nvolv.Event.Tabs.Feed.Adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.daldenix.nvolv.App.Utils.UtilDataTime;
import com.app.daldenix.nvolv.App.Utils.v2.FontUtils;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.managers.DALDENIXDataManager;
import com.daldenix.model.eventdata.EventData;
import com.daldenix.model.eventdata.EventFeedComments;

import java.util.ArrayList;

/**
 * The comments of one post: who wrote it, the text and how long ago.
 */
public class FeedResponseCommentsAdapter extends RecyclerView.Adapter<FeedResponseCommentsAdapter.CommentViewHolder> {
    /**
     * Each holder needs this context to load its fonts.
     */
    private Context context;
    private ArrayList<EventFeedComments> comments;

    public FeedResponseCommentsAdapter(Context context, ArrayList<EventFeedComments> comments) {
        this.context = context;
        this.comments = comments;
    }

    /**
     * Only swaps the list reference; rows already on screen change once the adapter is notified.
     */
    public void updateComments(ArrayList<EventFeedComments> comments) {
        this.comments = comments;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_comment_item, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Row position maps straight to the list index, so rows appear in whatever order the list
        // has.
        EventFeedComments comment = comments.get(position);
        holder.name.setText(comment.getCreatedByname());
        holder.text.setText(comment.getText());
        EventData eventData = DALDENIXDataManager.getDALDENIXManager().getEventData();
        // A comment with no created date, or an empty one, has no time to measure from, and
        // without event data there is no time zone, so both cases show the configured pending text
        // instead.
        if (comment.getCreatedDate() != null && !comment.getCreatedDate().equalsIgnoreCase("") && eventData != null) {
            holder.time.setText(UtilDataTime.timeAgoFeed(comment.getCreatedDate(), eventData.getEventTimeZone()));
        } else {
            holder.time.setText(TextUtils.getValuebyKey(EventConstants.FEED_POST_PENDING_TEXT, EventConstants.FEED_POST_PENDING_TEXT_VAL));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so binding is never asked for a position in it.
        return comments == null ? 0 : comments.size();
    }

    /**
     * An inner (non-static) class so it can use the adapter's context; fonts are applied here once
     * per holder, not on each bind.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView text;
        TextView time;

        public CommentViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.comment_name);
            text = (TextView) view.findViewById(R.id.comment_text);
            time = (TextView) view.findViewById(R.id.comment_time);
            name.setTypeface(FontUtils.khulaSemiBoldFont(context));
            text.setTypeface(FontUtils.khulaRegularFont(context));
            time.setTypeface(FontUtils.khulaRegularFont(context));
        }
    }
}
