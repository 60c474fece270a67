package com.talsalix.profilepicturemaker.profile_maker.RecyclerAdapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.h0_2;
import androidx.recyclerview.widget.j1_2;

import c4.f_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.model.Datum;

import d4.d_2;

import java.util.ArrayList;

import k3.a_2;

import m3.x_2;

/**
 * Uses the same lock rules as FramesRecyclerAdaptor, but with three free positions and one saved
 * list under "SetFrame".
 */
public class SetFrameRecyclerAdaptor extends h0_2<SetFrameRecyclerAdaptor.ViewHolder> {
    Context context;
    Datum productDetail;
    CallBack selFrames;

    public interface CallBack {
        void selFrame(int position, ImageView imageView);
    }

    public class ViewHolder extends j1_2 {
        ImageView imageView;
        ImageView lock;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(R.id.setFrameImagesR);
            this.lock = (ImageView) itemView.findViewById(R.id.lock);
            this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
        }
    }

    @Override  
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.set_frame_item, parent, false));
    }

    @Override  
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Positions 0 to 2 never show the lock. Later ones show it unless isItemLocked returns
        // true, which it never does here.
        if (i < 3) {
            viewHolder.lock.setVisibility(8);
        } else {
            viewHolder.lock.setVisibility(isItemLocked(i) ? 8 : 0);
        }
        String preview = this.productDetail.getProductDetails().get(i).getPreview();
        p_2 g4=b_2.d(context);
        g4.getClass();
        // On failure the spinner stays visible. Returning false leaves the image handling to the
        // loader.
        new n_2(g4.d, g4, Drawable.class, g4.v).x(preview).w((f_2<Drawable>) new f_2<Drawable>() {  
            @Override  
            public boolean onResourceReady(Drawable resource, Object model, d_2<Drawable> target, a_2 dataSource, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(8);
                return false;
            }

            @Override  
            public boolean onLoadFailed(x_2 e, Object model, d_2<Drawable> target, boolean isFirstResource) {
                viewHolder.progressBar.setVisibility(0);
                return false;
            }
        }).u(viewHolder.imageView);
        // A position listed under "SetFrame" hides the lock whatever the check above decided.
        if (isFavorite(i, "SetFrame")) {
            viewHolder.lock.setVisibility(8);
        }
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {  
            @Override  
            public void onClick(View view) {
                // Rebinding every row after the callback rereads the saved list, so the lock icons
                // reflect whatever the callback saved.
                SetFrameRecyclerAdaptor.this.selFrames.selFrame(i, viewHolder.lock);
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
        return this.productDetail.getProductDetails().size();
    }

    public boolean isFavorite(int position, String category) {
        ArrayList<String> positions = getArrayList(category);
        return positions != null && positions.contains(String.valueOf(position));
    }

    public boolean isItemLocked(int position) {
        return false;
    }

    /**
     * Returns null when the key has no saved value, and isFavorite treats that as no favorites.
     */
    public ArrayList<String> getArrayList(String key) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("prefs_name", 0);
        Gson gson = new Gson();
        String string = sharedPreferences.getString(key, null);
        TypeToken<ArrayList<String>> arrayList2 = new TypeToken<ArrayList<String>>() {  
        };
        return (ArrayList) gson.fromJson(string, arrayList2.getType());
    }
}
