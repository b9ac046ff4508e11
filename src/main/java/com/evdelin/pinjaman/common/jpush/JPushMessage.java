package com.evdelin.pinjaman.common.jpush;

import com.google.gson.annotations.SerializedName;

public class JPushMessage {
    // JSON key as read by Gson
    @SerializedName("a")
    private String url;

    public String getUrl() {
        return url;
    }
}
