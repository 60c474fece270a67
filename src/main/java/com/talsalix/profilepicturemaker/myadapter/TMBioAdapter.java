/*
 * Shows an array of strings as list rows, each with a copy button. onCreateViewHolder inflates a
 * row and looks up its text and button once. onBindViewHolder sets the text and a listener that
 * copies that string to the clipboard and shows a short "Copied" toast. The array is held as
 * passed, and the row count is its length.
 */
package com.talsalix.profilepicturemaker.myadapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;

public class TMBioAdapter extends RecyclerView.Adapter<TMBioAdapter.ViewHolder> {
    Activity activity;
    String[] list;

    public TMBioAdapter(Activity activity, String[] list) {
        this.activity = activity;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Captured by the listener; each bind replaces the listener, so a recycled holder copies
        // the string from its latest bind.
        String bio = list[position];
        holder.text.setText(bio);
        holder.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("bio", bio));
                Toast.makeText(activity, "Copied", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that subclasses, such as the one in TMMagicTextActivity, can style the text
         * after super binds it.
         */
        public TextView text;
        View btnCopy;

        ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            btnCopy = itemView.findViewById(R.id.btnCopy);
        }
    }
}
