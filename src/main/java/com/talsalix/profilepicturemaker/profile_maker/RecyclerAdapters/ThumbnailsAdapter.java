/*
 * Shows a list of filter thumbnails, each a prebuilt bitmap, and marks one as selected with a
 * selector view. A tap on a position other than the last tapped one hands that item's filter to
 * the ThumbnailCallback, records the position and rebinds every item so the selector moves to it.
 */
package com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Interface.ThumbnailCallback;
import com.talsalix.profilepicturemaker.profile_maker.model.ThumbnailItem;

import java.io.IOException;
import java.util.List;

public class ThumbnailsAdapter extends RecyclerView.Adapter<ThumbnailsAdapter.ThumbnailsViewHolder> {
    private static final String TAG = "THUMBNAILS_ADAPTER";
    /**
     * The last tapped position of this adapter. -1 means nothing has been tapped yet.
     */
    public int lastPosition = -1;
    /**
     * Drives the selector; starting at 0 marks the first item as selected before any tap, while
     * lastPosition stays -1 so a first tap on item 0 still reaches the callback.
     */
    int selectedPosition = 0;
    private List<ThumbnailItem> dataSet;
    /**
     * Receives filter taps and must be set before the first tap.
     */
    public ThumbnailCallback thumbnailCallback;

    public class ThumbnailsViewHolder extends RecyclerView.ViewHolder {
        View view;
        LinearLayout card;
        public ImageView thumbnail;
        ImageView selector;

        public ThumbnailsViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.thumbnail);
            this.view = itemView;
            this.card = itemView.findViewById(R.id.selected_card);
            this.selector = itemView.findViewById(R.id.filter_selector);
        }
    }

    @Override  
    public ThumbnailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false));
    }

    @Override  
    public void onBindViewHolder(ThumbnailsViewHolder viewHolder, final int position) {
        final ThumbnailItem thumbnailItem = this.dataSet.get(position);
        Log.e(TAG, String.valueOf(this.dataSet.size()));
        // The bitmap is set directly, so each ThumbnailItem must carry its image before binding.
        viewHolder.thumbnail.setImageBitmap(thumbnailItem.image);
        viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View view) {
                // Tapping the position already selected does nothing.
                if (ThumbnailsAdapter.this.lastPosition != position) {
                    Log.e(ThumbnailsAdapter.TAG, "onClick: " + thumbnailItem.filter.name);
                    // An IOException from the callback is only printed; the position is still
                    // recorded and the list refreshed as if the call succeeded.
                    try {
                        ThumbnailsAdapter.this.thumbnailCallback.onThumbnailClick(thumbnailItem.filter);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    ThumbnailsAdapter.this.lastPosition = position;
                    // Both fields hold the same value after any tap; they differ only before the
                    // first, when selectedPosition is 0 and lastPosition is -1.
                    ThumbnailsAdapter.this.selectedPosition = ThumbnailsAdapter.this.lastPosition;
                    // Rebinds all items so the previously selected one hides its selector and the
                    // new one shows it.
                    ThumbnailsAdapter.this.notifyDataSetChanged();
                }
            }
        });
        // Set on every bind, so a recycled view never keeps the selector state of an item it
        // showed before.
        viewHolder.selector.setVisibility(this.selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the given list rather than a copy; dataSet must be non-null since its size is logged
     * here.
     */
    public ThumbnailsAdapter(List<ThumbnailItem> dataSet, ThumbnailCallback callback) {
        Log.v(TAG, "Thumbnails Adapter has " + dataSet.size() + " items");
        this.thumbnailCallback = callback;
        this.dataSet = dataSet;
    }

    @Override  
    public int getItemCount() {
        return this.dataSet.size();
    }
}
