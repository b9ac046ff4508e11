/*
 * A note row of plain text, stored through LitePal; only its content is read back.
 */
package com.evdelin.notepad.entity;

import org.litepal.crud.DataSupport;

/**
 * One note row, kept by LitePal.
 */
public class Note extends DataSupport {
    private long id;
    private String content;

    public Note(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
