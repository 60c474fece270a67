/*
 * A confirm dialog with a save button and a cancel button. onCreate inflates the layout and
 * registers this dialog as the click listener of both buttons; onClick sends a save click to the
 * ThumbnailCallback's onOkayClick and then dismisses, while cancel only dismisses. The constructor
 * casts the context to Activity, so passing any other Context throws ClassCastException.
 */
package com.talsalix.profilepicturemaker.profile_maker.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.profile_maker.Interface.ThumbnailCallback;

public class SaveDialog extends Dialog implements
        View.OnClickListener {
    public Dialog d;
    Button cancel;
    Button okay;

    ThumbnailCallback saveImage;
    Activity activity;

    public SaveDialog(Context c, ThumbnailCallback saveImage) {
        super(c);
        activity = (Activity) c;
        this.saveImage = saveImage;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_save:
                saveImage.onOkayClick();
                // falls through: the dialog is dismissed after saving as well
            case R.id.dialog_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_save_dialog);
        // The buttons can only be looked up and wired here, after setContentView, because the
        // views do not exist while the constructor runs.
        okay = findViewById(R.id.dialog_save);
        cancel = findViewById(R.id.dialog_cancel);
        okay.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }
}
