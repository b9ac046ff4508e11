package com.evdelin.notepad.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.ListView;

import com.sdj408010t.shandianjietiao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {

    private NotesFragment host(FragmentActivity activity) {
        NotesFragment fragment = new NotesFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void write(NotesFragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.notes_input)).setText(text);
        fragment.getView().findViewById(R.id.notes_add).performClick();
    }

    private ListView list(NotesFragment fragment) {
        return fragment.getView().findViewById(R.id.notes_list);
    }

    @Test
    public void notesAreSavedListedNewestFirstAndKept() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotesFragment fragment = host(activity);
        write(fragment, "first");
        write(fragment, "second");
        write(fragment, "  ");
        assertEquals(2, list(fragment).getCount());
        assertEquals("second", list(fragment).getItemAtPosition(0));

        NotesFragment again = host(activity);
        assertEquals(2, list(again).getCount());
        assertEquals("first", list(again).getItemAtPosition(1));
    }
}
