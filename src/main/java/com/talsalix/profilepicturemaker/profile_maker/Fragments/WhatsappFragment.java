/*
 * Shows a bitmap in one ImageView for a preview page. The bitmap normally comes from the
 * constructor. After a recreation through the no-argument constructor it is null, so onCreateView
 * falls back to the bitmap field of the host activity.
 */
package com.talsalix.profilepicturemaker.profile_maker.Fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Activities.PreviewActivity;

public class WhatsappFragment extends Fragment {
    ImageView whatsappDp;
    Bitmap bitmap;
    /**
     * Used when the system recreates the page; the bitmap then comes from the host PreviewActivity.
     */
    public WhatsappFragment() {
    }

    public WhatsappFragment(Bitmap bitmap) {
        this.bitmap=bitmap;
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_whatsapp,container, false);


        whatsappDp=view.findViewById(R.id.whatsappDp);
        if (bitmap == null) {
            // The host must be a PreviewActivity here, or the cast throws ClassCastException.
            bitmap = ((PreviewActivity) requireActivity()).bitmap;
        }
        whatsappDp.setImageBitmap(bitmap);
        return view;
    }
}
