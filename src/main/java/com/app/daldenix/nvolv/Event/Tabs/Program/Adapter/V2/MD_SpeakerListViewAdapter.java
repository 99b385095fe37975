/*
 * Fills a RecyclerView from a list of EventPersonals in which some entries are section headers and
 * the rest are speakers. Header rows show only the title view with the entry's type and hide the
 * speaker container and separator. Speaker rows load a thumbnail through the app-wide Volley
 * ImageLoader, show the first multilingual entry's title and a combined designation line, and open
 * SessionSpeakers when tapped. At tap time the handler reads the row position from the container's
 * tag, asks ProgramUtils for that speaker's session ids, stores them in AppController, and passes
 * only the speaker id as the "id" extra.
 */
package com.app.daldenix.nvolv.Event.Tabs.Program.Adapter.V2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.CustomViews.v2.RoundNetworkImageView;
import com.app.daldenix.nvolv.Event.Constants.EventConstants;
import com.app.daldenix.nvolv.Event.Tabs.Program.Activity.V2.SessionSpeakers;
import com.app.daldenix.nvolv.Event.Tabs.Program.Utils.ProgramUtils;
import com.app.daldenix.nvolv.Event.Utils.TextUtils;
import com.app.daldenix.nvolv.R;
import com.daldenix.model.eventdata.EventPersonals;

import java.util.ArrayList;
import java.util.List;

public class MD_SpeakerListViewAdapter extends RecyclerView.Adapter<MD_SpeakerListViewAdapter.MyViewHolder>{

    /**
     * Must be an Activity in practice, because the click handler casts it to Activity to start
     * SessionSpeakers.
     */
    public Context context;
    private List<EventPersonals> personals;
    private ImageLoader mImageLoader;
    private String popColor = "#F77143";

    public MD_SpeakerListViewAdapter(Context context, List<EventPersonals> personals) {
        this.context = context;
        this.personals = personals;
        // One shared loader from the AppController singleton serves every row's network image.
        mImageLoader = AppController.getInstance().getImageLoader();
        // Replaces the hard-coded fallback colour with the event theme's popup colour read through
        // TextUtils.
        popColor = TextUtils.getColor(context, EventConstants.THEME_POPUP_COLOR);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.md_speaker_list_view_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EventPersonals rowItem = personals.get(position);
        // Header binding hides the speaker container and separator, and speaker binding never sets
        // them back to visible. Keeping holders out of the recycle pool stops a header's hidden
        // state from carrying over into a speaker row.
        holder.setIsRecyclable(false);
        // A null entry leaves the row exactly as inflated, with no text, image or click handler
        // set.
        if (rowItem != null) {
            if (rowItem.isHeader()) {
                holder.speaker_title.setVisibility(View.VISIBLE);
                holder.speaker_title.setText(rowItem.getType());
                holder.layout_sub_container_resources.setVisibility(View.GONE);
                holder.seperator.setVisibility(View.GONE);
            } else {
                // Resets the network image before picking between the real thumbnail and the
                // default drawable below.
                holder.speaker_image.setImageUrl("", mImageLoader);
                if (rowItem.getPicture() != null && rowItem.getPicture().getUrlThumb() != null && !rowItem.getPicture().getUrlThumb().equalsIgnoreCase("")) {
                    holder.speaker_image.setImageUrl(rowItem.getPicture().getUrlThumb(), mImageLoader);
                } else {
                    // Used when there is no picture, no thumbnail URL, or the URL is empty.
                    holder.speaker_image.setDefaultImageResId(R.drawable.btn_all_speakers);
                }


                // The name, designation and click handler are set only when the first multilingual
                // entry exists with a non-null title and designation and the row has a type.
                // Otherwise the row shows the layout's default texts and cannot be tapped.
                if (rowItem != null && rowItem.getMultiLingual() != null && !rowItem.getMultiLingual().isEmpty() && rowItem.getMultiLingual().get(0) != null
                        && rowItem.getMultiLingual().get(0).getDesignation() != null && rowItem.getMultiLingual().get(0).getTitle() != null && rowItem.getType() != null) {
                    holder.tv_speaker_name.setText(rowItem.getMultiLingual().get(0).getTitle());
                    String designation = "";
                    if (rowItem.getMultiLingual().get(0).getDesignation() != null && !rowItem.getMultiLingual().get(0).getDesignation().equalsIgnoreCase("")) {
                        designation = rowItem.getMultiLingual().get(0).getDesignation();
                    }
                    // Joins designation and organization. For example, "Director" and "Lab" give
                    // "Director @ Lab", an empty designation with "Lab" gives "Lab", and a missing
                    // organization leaves the designation alone.
                    if (rowItem.getMultiLingual().get(0).getOrganization() != null && !rowItem.getMultiLingual().get(0).getOrganization().equalsIgnoreCase("")) {
                        if (!designation.equalsIgnoreCase("")) {
                            designation += " @ " + rowItem.getMultiLingual().get(0).getOrganization();
                        } else {
                            designation += rowItem.getMultiLingual().get(0).getOrganization();
                        }
                    }
                    holder.designation.setText(designation);

                    // The tag stores the adapter position so the shared listener can find the
                    // row's item when it is clicked.
                    holder.layout_sub_container_resources.setTag(position);
                    holder.layout_sub_container_resources.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getTag() != null) {
                                // Throws ClassCastException if the adapter was built with a
                                // Context that is not an Activity.
                                Activity activity = (Activity) context;
                                final Intent intent = new Intent(activity, SessionSpeakers.class);
                                // The tag holds an Integer, so it is turned into a string and
                                // parsed back into the position.
                                int position = Integer.parseInt(v.getTag().toString());
                                EventPersonals personnel = getItem(position);
                                String speakerID = personnel.getId();
                                // Session ids are worked out at tap time and put in AppController
                                // for the next screen, which receives only the speaker id through
                                // the intent.
                                ArrayList<String> speakerSessions = ProgramUtils.getSessionsFromSpeakerId(activity, speakerID);
                                AppController.setSpeakerSessions(speakerSessions);
                                intent.putExtra("id", speakerID);
                                activity.startActivity(intent);
                            }

                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Header entries count as rows, so this is the full list size.
        return personals.size();
    }

    /**
     * Used by the click handler to map the tagged position back to its EventPersonals.
     */
    public EventPersonals getItem(int position) {
        return personals.get(position);
    }

    /**
     * Looks up each row's child views once when the holder is created, so binding does no further
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder

    {
        TextView tv_speaker_name, designation;
        RoundNetworkImageView speaker_image;
        RelativeLayout layout_sub_container_resources;
        TextView speaker_title;
        View seperator;

        public MyViewHolder(View convertView) {
            super(convertView);
            tv_speaker_name = (TextView) convertView.findViewById(R.id.tv_speaker_name);
            // The designation text goes into the view with id live_session.
            designation = (TextView) convertView.findViewById(R.id.live_session);
            layout_sub_container_resources = (RelativeLayout) convertView.findViewById(R.id.layout_sub_container_resources);
            speaker_image = (RoundNetworkImageView) convertView.findViewById(R.id.speaker_image);
            speaker_title = (TextView) convertView.findViewById(R.id.speaker_title);
            seperator = convertView.findViewById(R.id.seperator);
        }


    }


}
