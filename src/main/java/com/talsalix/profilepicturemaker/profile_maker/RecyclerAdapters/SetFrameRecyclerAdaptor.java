/*
 * Lists frame previews of one category with a lock icon per item, loading each preview URL with
 * Glide and toggling a progress bar by the load result. The lock is hidden for the first three
 * positions and for positions saved under the SetFrame key of the shared preferences file as a
 * JSON string list. A tap reports the position and the lock view through CallBack, then rebinds
 * every item so locks are recomputed from the preferences, which the callback may have changed.
 */
package com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.model.Datum;

import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class SetFrameRecyclerAdaptor extends RecyclerView.Adapter<SetFrameRecyclerAdaptor.ViewHolder> {
    /**
     * Used for Glide and to open the preferences file read by getArrayList.
     */
    Context context;
    Datum productDetail;
    /**
     * Receives each tap before the list is refreshed.
     */
    CallBack selFrames;

    public interface CallBack {
        /**
         * Gets the tapped position and that item's lock view.
         */
        void selFrame(int position, ImageView imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView lock;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.setFrameImagesR);
            this.lock = itemView.findViewById(R.id.lock);
            this.progressBar = itemView.findViewById(R.id.progress);
        }
    }

    @Override  
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_frame_item, parent, false));
    }

    @Override  
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Positions 0 to 2 always start unlocked; from position 3 the lock is visible because
        // isItemLocked as shown returns false, unless the SetFrame check below hides it.
        if (position < 3) {
            viewHolder.lock.setVisibility(View.GONE);
        } else {
            viewHolder.lock.setVisibility(isItemLocked(position) ? View.GONE : View.VISIBLE);
        }
        String preview = this.productDetail.getProductDetails().get(position).getPreview();
        // Both listener methods return false so Glide still applies the result to the image view;
        // success hides the progress bar and failure shows it, without logging.
        Glide.with(context).load(preview).listener(new RequestListener<Drawable>() {  
            @Override  
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override  
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(viewHolder.imageView);
        // Unlike the category-named keys of the frames list, every item here checks the single
        // SetFrame key, so a stored ["4"] unlocks position 4.
        if (isFavorite(position, "SetFrame")) {
            viewHolder.lock.setVisibility(View.GONE);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View view) {
                // The callback runs first so any preference change it makes is seen by the
                // rebinding that notifyDataSetChanged triggers.
                SetFrameRecyclerAdaptor.this.selFrames.selFrame(position, viewHolder.lock);
                SetFrameRecyclerAdaptor.this.notifyDataSetChanged();
            }
        });
    }

    public SetFrameRecyclerAdaptor(Context context, Datum datum, CallBack callBack) {
        this.context = context;
        this.productDetail = datum;
        this.selFrames = callBack;
    }

    @Override  
    public int getItemCount() {
        // Same list that onBindViewHolder indexes by position.
        return this.productDetail.getProductDetails().size();
    }

    /**
     * Compares the position as a string because the stored list holds strings; an absent key gives
     * false.
     */
    public boolean isFavorite(int position, String category) {
        ArrayList<String> positions = getArrayList(category);
        return positions != null && positions.contains(String.valueOf(position));
    }

    public boolean isItemLocked(int position) {
        return false;
    }

    /**
     * Parses the JSON string list under key in the private prefs_name file; Gson returns null for
     * an absent key, which isFavorite handles.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("prefs_name", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        TypeToken<ArrayList<String>> typeToken = new TypeToken<ArrayList<String>>() {  
        };
        return gson.fromJson(json, typeToken.getType());
    }
}
