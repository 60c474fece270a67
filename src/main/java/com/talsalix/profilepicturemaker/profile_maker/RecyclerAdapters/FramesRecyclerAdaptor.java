/*
 * Shows frame previews of one category, loading each preview URL from the category's product
 * details with Glide and hiding the item's progress bar once the image is ready. Each item's lock
 * icon is hidden for the first six positions and for any position saved under the category's name
 * in the shared preferences file, where positions are stored as a JSON string list. Taps go to
 * OnSelect together with the category data and the lock view, so the caller decides what selecting
 * a frame does.
 */
package com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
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

public class FramesRecyclerAdaptor extends RecyclerView.Adapter<FramesRecyclerAdaptor.ViewHolder> {
    /**
     * Activity used as the Glide request context and to open the preferences file.
     */
    Activity context;
    OnSelect onSelect;
    /**
     * Category whose product details supply the item count and each position's preview URL;
     * getCatName picks the preferences key checked in onBindViewHolder.
     */
    Datum productDetail;

    public interface OnSelect {
        /**
         * Receives the bound position, its preview URL, the whole category and the item's lock
         * view, so the listener can change lock visibility for that item.
         */
        void onSelectItem(int position, String frameUrl, Datum datum, ImageView imageView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        ImageView imageView;
        ImageView lock;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.lock = itemView.findViewById(R.id.lock);
            this.imageView = itemView.findViewById(R.id.cat_name);
            this.card = itemView.findViewById(R.id.rings);
            this.progressBar = itemView.findViewById(R.id.progressFrames);
        }
    }

    @Override  
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false));
    }

    @Override  
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Positions 0 to 5 never show the lock. For later ones isItemLocked as shown returns
        // false, so the lock starts visible; position 6, for example, shows it unless the
        // saved-list check below hides it.
        if (position < 6) {
            viewHolder.lock.setVisibility(View.GONE);
        } else {
            viewHolder.lock.setVisibility(isItemLocked(position) ? View.GONE : View.VISIBLE);
        }
        final String preview = this.productDetail.getProductDetails().get(position).getPreview();
        // Returning false from both listener methods leaves Glide's normal handling of the target
        // in place; the listener only toggles the progress bar and logs the failing URL and error
        // message.
        Glide.with(this.context).load(preview).listener(new RequestListener<Drawable>() {  
            @Override  
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override  
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(View.VISIBLE);
                Log.e("FramesDebugTag", "" + preview);
                Log.e("FramesDebugTag", "" + e.getMessage());
                return false;
            }
        }).into(viewHolder.imageView);
        // Items saved for the current category are shown without a lock
        String catName = this.productDetail.getCatName();
        // Only the nine listed category names are checked, each against the preference key of the
        // same name; any other name ends at the final && as false and leaves the lock as set
        // above. For example, catName Neon with key Neon holding ["2","7"] hides the lock at
        // position 7. getCatName must not return null, or equals throws.
        if (catName.equals("Popular") ? isFavorite(position, "Popular") : catName.equals("Neon") ? isFavorite(position, "Neon") : catName.equals("Boho") ? isFavorite(position, "Boho") : catName.equals("Text") ? isFavorite(position, "Text") : catName.equals("Cute") ? isFavorite(position, "Cute") : catName.equals("Floral") ? isFavorite(position, "Floral") : catName.equals("Pattern") ? isFavorite(position, "Pattern") : catName.equals("Texture") ? isFavorite(position, "Texture") : catName.equals("AnimalPrint") && isFavorite(position, "AnimalPrint")) {
            viewHolder.lock.setVisibility(View.GONE);
        }
        viewHolder.card.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View view) {
                // Reports the position captured at bind time and the preview URL loaded for it.
                FramesRecyclerAdaptor.this.onSelect.onSelectItem(position, preview, FramesRecyclerAdaptor.this.productDetail, viewHolder.lock);
            }
        });
    }

    public FramesRecyclerAdaptor(Activity activity, Datum datum, OnSelect onSelect) {
        this.context = activity;
        this.productDetail = datum;
        this.onSelect = onSelect;
    }

    @Override  
    public int getItemCount() {
        // Must match the list indexed in onBindViewHolder, since each position reads its preview
        // from it.
        return this.productDetail.getProductDetails().size();
    }

    /**
     * Positions are saved as strings, so the int is converted before the lookup; a missing key
     * yields false.
     */
    public boolean isFavorite(int position, String category) {
        ArrayList<String> positions = getArrayList(category);
        return positions != null && positions.contains(String.valueOf(position));
    }

    public boolean isItemLocked(int position) {
        return false;
    }

    /**
     * Reads the key from the private preferences file named prefs_name and parses it as a JSON
     * array of strings; when the key is absent the JSON is null and Gson returns null, which
     * isFavorite treats as not saved. Each call re-reads and reparses the stored value.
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
