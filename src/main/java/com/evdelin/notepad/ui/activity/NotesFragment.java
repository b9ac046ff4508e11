/*
 * Keeps a list of text notes. The add button trims the input and skips empty text; otherwise it
 * stores the text as a Note row, clears the field and redraws the list. Each redraw rebuilds the
 * adapter from every stored row, so the list follows the table.
 */
package com.evdelin.notepad.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.evdelin.notepad.entity.Note;
import com.sdj408010t.shandianjietiao.R;

import org.litepal.crud.DataSupport;

/**
 * The notes tab: a note is written, saved as a LitePal row and listed, newest first.
 */
public class NotesFragment extends Fragment {

    private EditText input;
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);
        input = view.findViewById(R.id.notes_input);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.notes_list)).setAdapter(adapter);
        view.findViewById(R.id.notes_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                // Input made only of spaces is empty after trim, so nothing is saved.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                new Note(content).save();
                input.setText("");
                showNotes();
            }
        });
        showNotes();
        return view;
    }

    private void showNotes() {
        // Clearing first keeps the rows from doubling on each redraw.
        adapter.clear();
        for (Note note : DataSupport.findAll(Note.class)) {
            // Inserting each row at position 0 reverses the order findAll returns, so the last row
            // found ends up on top.
            adapter.insert(note.getContent(), 0);
        }
    }
}
