/*
 * Shows the string-array resource array_technology as a scrolling list. onCreateView inflates the
 * layout, reads the array, wraps it in a TMBioAdapter built with the host activity, attaches that
 * adapter to recyler_view and starts the list's layout animation.
 */
package com.talsalix.profilepicturemaker.bio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.myadapter.TMBioAdapter;

public class Bios1BoyFragment extends Fragment {
    String[] listItem;

    TMBioAdapter tmBioAdapter;
    RecyclerView recyler_view;

    public Bios1BoyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bios1boy, container, false);
        // The lookup runs on the freshly inflated view, because the fragment's view is not
        // attached to the activity until this method returns it.
        recyler_view = view.findViewById(R.id.recyler_view);
        listItem = getResources().getStringArray(R.array.array_technology);
        tmBioAdapter = new TMBioAdapter(getActivity(), listItem);

        recyler_view.setAdapter(tmBioAdapter);
        tmBioAdapter.notifyDataSetChanged();
        recyler_view.scheduleLayoutAnimation();

        return view;
    }
}
