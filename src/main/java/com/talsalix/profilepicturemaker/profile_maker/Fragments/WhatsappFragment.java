package com.talsalix.profilepicturemaker.profile_maker.Fragments;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talsalix.profilepicturemaker.R;

import java.io.File;

/**
 * Preview page that shows the bitmap passed in at construction in the whatsappDp image view.
 */
public class WhatsappFragment extends Fragment {
    ImageView whatsappDp;
    Bitmap bitmap;
    /**
     * Used when the system recreates the page; the bitmap is then decoded again from the host's
     * "imageUrl" file.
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
        // The view is returned unattached because the fragment manager adds it to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_whatsapp,container, false);


        whatsappDp=view.findViewById(R.id.whatsappDp);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeFile(((File) requireActivity().getIntent().getSerializableExtra("imageUrl")).getAbsolutePath());
        }
        whatsappDp.setImageBitmap(bitmap);
        return view;
    }
}
