package com.evlaza.model.base.types;

/** An event that the web page sends: a name and its data. */
public class WebEvent {
    public final String name;
    public final String data;

    public WebEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
