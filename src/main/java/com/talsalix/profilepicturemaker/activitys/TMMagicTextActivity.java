/*
 * Previews the typed text once per typeface in STYLES, one row each, in a list whose rows copy the
 * text. Every edit runs show, which builds a fresh row array and a new adapter, so the list always
 * matches the current text. onCreate calls show once, so the list appears before any typing.
 */
package com.talsalix.profilepicturemaker.activitys;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsalix.profilepicturemaker.R;
import com.talsalix.profilepicturemaker.myadapter.TMBioAdapter;

import java.util.Arrays;

/**
 * "Font Style": the typed text (or the hint when empty) once in each platform typeface; a row copies it.
 */
public class TMMagicTextActivity extends AppCompatActivity {
    /**
     * Each entry gives one row, so this array's length (five) fixes the row count, and its order
     * is the row order.
     */
    static final Typeface[] STYLES = {Typeface.SERIF, Typeface.SANS_SERIF, Typeface.MONOSPACE,
            Typeface.DEFAULT_BOLD, Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)};
    EditText editText;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_magic_text);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editText = findViewById(R.id.em_text);
        recyclerView = findViewById(R.id.recyler_view);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
        show();
    }

    void show() {
        String[] rows = new String[STYLES.length];
        // Every row gets the same string, and only the typeface differs; an empty field shows the
        // hint string instead.
        Arrays.fill(rows, editText.length() == 0 ? getString(R.string.magic_text_edit_hint) : editText.getText().toString());
        recyclerView.setAdapter(new TMBioAdapter(this, rows) {
            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // super sets the text and the copy click. The typeface is set afterwards on every
                // bind, because recycled holders keep the last one. Copying takes plain text only,
                // so the typeface is not carried over.
                super.onBindViewHolder(holder, position);
                holder.text.setTypeface(STYLES[position]);
            }
        });
    }
}
