/*
 * Shows menu buttons from a list of TMMainActivityButtonModel, each with an icon and a title. A
 * tap first goes to Intrestial.showAdWithIntent, and open runs only when that helper calls
 * callbackCall. open switches on the model's id to start a screen or a gallery pick. context is
 * used to inflate rows, and activity to launch screens and to host the ad helper.
 */
package com.talsalix.profilepicturemaker.myadapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavenix.admob_ads.ads.Intrestial;
import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.activitys.TMCaptionTypeActivity;
import com.talsalix.profilepicturemaker.activitys.TMMagicTextActivity;
import com.talsalix.profilepicturemaker.bio.BoyMainActivity;
import com.talsalix.profilepicturemaker.models.TMMainActivityButtonModel;

import java.util.List;

public class TMMainListAdapter extends RecyclerView.Adapter<TMMainListAdapter.ViewHolder> {
    List<TMMainActivityButtonModel> list;
    Context context;
    Activity activity;

    public TMMainListAdapter(List<TMMainActivityButtonModel> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.button_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TMMainActivityButtonModel model = list.get(position);
        holder.icon.setImageResource(model.getIcon());
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is captured per bind, and navigation waits for the callback instead of
                // following the click directly.
                Intrestial.showAdWithIntent(activity, new Intrestial.AdCallback() {
                    @Override
                    public void callbackCall() {
                        open(model.getId());
                    }
                });
            }
        });
    }

    /**
     * Ids not listed here do nothing.
     */
    void open(int id) {
        switch (id) {
            case 28:
                activity.startActivity(new Intent(activity, TMCaptionTypeActivity.class));
                break;
            case 30:
            case 31:
                // Both ids open the system gallery picker. The result returns to the hosting
                // activity's onActivityResult with request code 12 for id 31 and 13 for id 30,
                // which is how the two are told apart.
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), id == 31 ? 12 : 13);
                break;
            case 34:
                activity.startActivity(new Intent(activity, TMMagicTextActivity.class));
                break;
            case 35:
                activity.startActivity(new Intent(activity, BoyMainActivity.class));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }
}
