/*
 * Binds a flat list mixing header objects and item objects into a RecyclerView, choosing the
 * header or item layout from each object's flag. The hosting screen sets a click callback, may
 * swap the list through setFilterData, and after a QR scan marks a row with
 * updateQRScannedFlagAtIndex and refreshes it with notifyItemAt. The header's scanned count is
 * computed from the whole list each time a header binds.
 */
package com.app.daldenix.nvolv.Event.Tabs.CustomControls.Adapter;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.app.daldenix.nvolv.App.Controllers.AppController;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Callbacks.SpeakerSponsorExhibitorListItemClickListerner;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Model.CustomSpeakerSponserExibitorObject;
import com.app.daldenix.nvolv.Event.Tabs.CustomControls.Utils.Constants;
import com.app.daldenix.nvolv.R;
import com.app.daldenix.nvolv.Utils.PermissionsUtils.PermissionCallback;

import java.util.ArrayList;

/**
 * Sectioned list of speakers, exhibitors or sponsors: header rows and item rows. For the exhibitor listing the
 * first header also holds the QR scanner button with the scanned/total count of QR-enabled exhibitors.
 */
public class SpeakerSponserExibitorListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context mContext;
    private ArrayList<CustomSpeakerSponserExibitorObject> objectList;
    private int listingType;
    /**
     * Position of the last clicked row, -1 until a click; set by clicks or setSelectedItem and
     * only read through getSelectedItem.
     */
    private int selectedItem = -1;
    private SpeakerSponsorExhibitorListItemClickListerner callback;

    public SpeakerSponserExibitorListingAdapter(Context context, ArrayList<CustomSpeakerSponserExibitorObject> objectList, int listingType) {
        this.mContext = context;
        this.objectList = objectList;
        this.listingType = listingType;
    }

    public void setCallback(SpeakerSponsorExhibitorListItemClickListerner callback) {
        this.callback = callback;
    }

    /**
     * Swaps the list reference without notifying, so the caller must call notifyDataSetChanged
     * afterwards for the RecyclerView to show it.
     */
    public void setFilterData(ArrayList<CustomSpeakerSponserExibitorObject> objectList) {
        this.objectList = objectList;
    }

    public ArrayList<CustomSpeakerSponserExibitorObject> getFilterData() {
        return objectList;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * index is an adapter position, since rows map one to one onto list entries; the change lives
     * in the shared object, so it shows only once that row is rebound, and the header count only
     * when position 0 is rebound too.
     */
    public SpeakerSponserExibitorListingAdapter updateQRScannedFlagAtIndex(int index) {
        objectList.get(index).setScanned(true);
        return this;
    }

    public SpeakerSponserExibitorListingAdapter notifyItemAt(int index) {
        notifyItemChanged(index);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and items need different holders; onCreateViewHolder relies on these two values.
        return objectList.get(position).isHeader() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return objectList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.speaker_sponser_exibitor_listing_header, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.speaker_sponser_exibitor_listing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final CustomSpeakerSponserExibitorObject object = objectList.get(position);
        // A fresh listener per bind; the position is read from the holder at click time so it
        // stays right after moves, while the object is the one bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = holder.getAdapterPosition();
                if (callback != null) {
                    callback.onCustomSpeakerSponsorExhibitorItemClick(object);
                }
            }
        });
        if (holder instanceof HeaderHolder) {
            HeaderHolder header = (HeaderHolder) holder;
            header.title.setText(object.getTitle());
            int total = 0;
            int scanned = 0;
            // Counts QR-enabled item rows across every section, headers excluded; e.g. three items
            // with enableQR "true", "TRUE" and null, the first scanned, give 1/2.
            for (CustomSpeakerSponserExibitorObject row : objectList) {
                if (!row.isHeader() && row.getEnableQR() != null && row.getEnableQR().equalsIgnoreCase("true")) {
                    total++;
                    if (row.isScanned()) {
                        scanned++;
                    }
                }
            }
            // Only the first row of an exhibitor listing with at least one QR-enabled exhibitor
            // shows the button; every other header hides it, which recycled holders need.
            if (position == 0 && listingType == Constants.LISTING_CONTROL_TYPE_EXIBITOR && total > 0) {
                header.qrButton.setVisibility(View.VISIBLE);
                header.qrText.setText("QR Code Scanner(" + scanned + "/" + total + ")");
                header.qrButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The camera permission request is handed to the hosting activity when it
                        // implements PermissionCallback; otherwise the tap does nothing.
                        if (mContext instanceof PermissionCallback) {
                            ((PermissionCallback) mContext).permissionStatus(Manifest.permission.CAMERA);
                        }
                    }
                });
            } else {
                header.qrButton.setVisibility(View.GONE);
            }
        } else {
            ItemHolder item = (ItemHolder) holder;
            item.title.setText(object.getTitle());
            item.subTitle.setText(object.getSubTitle());
            // A null or empty subtitle is hidden rather than shown empty.
            item.subTitle.setVisibility(object.getSubTitle() == null || object.getSubTitle().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            // Images load through the app-wide Volley ImageLoader.
            item.image.setImageUrl(object.getImageUrl(), AppController.getInstance().getImageLoader());
            if (object.getEnableQR() != null && object.getEnableQR().equalsIgnoreCase("true")) {
                item.qrStatus.setVisibility(View.VISIBLE);
                // Scanned QR-enabled rows show the scanned icon, others the plain QR icon; non-QR
                // rows hide it so recycled holders don't keep one.
                item.qrStatus.setImageResource(object.isScanned() ? R.drawable.ic_qr_scanned : R.drawable.ic_qr_code);
            } else {
                item.qrStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views are looked up once per holder, not on every bind.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout qrButton;
        TextView qrText;

        HeaderHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.header_title);
            qrButton = (RelativeLayout) view.findViewById(R.id.header_qr_button);
            qrText = (TextView) view.findViewById(R.id.header_qr_text);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        NetworkImageView image;
        TextView title;
        TextView subTitle;
        ImageView qrStatus;

        ItemHolder(View view) {
            super(view);
            image = (NetworkImageView) view.findViewById(R.id.item_image);
            title = (TextView) view.findViewById(R.id.item_title);
            subTitle = (TextView) view.findViewById(R.id.item_subtitle);
            qrStatus = (ImageView) view.findViewById(R.id.qr_status);
        }
    }
}
