/*
 * Shows the bitmap passed to the constructor in a single ImageView as one preview page. When the
 * system recreates the fragment through the no-argument constructor, the field is null and
 * onCreateView reads the bitmap field of the host instead.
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

public class InstagramFragment extends Fragment {
    ImageView instaDp;
    Bitmap bitmap;

    /**
     * Used when the system recreates the page; the bitmap then comes from the host PreviewActivity.
     */
    public InstagramFragment() {
    }

    public InstagramFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instagram, container, false);
        instaDp = view.findViewById(R.id.insta_dp);
        if (bitmap == null) {
            // This cast requires the host to be a PreviewActivity; any other activity makes it
            // throw ClassCastException.
            bitmap = ((PreviewActivity) requireActivity()).bitmap;
        }
        instaDp.setImageBitmap(bitmap);
        return view;
    }

}
