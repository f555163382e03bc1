package com.evlaza.model.base.types;

/** An event that the web page sends: a name and its data. */
public class WebEvent {
    private final String mName;
    private final String mData;

    public WebEvent(String name, String data) {
        mName = name;
        mData = data;
    }

    public String getName() {
        return mName;
    }

    public String getData() {
        return mData;
    }
}
