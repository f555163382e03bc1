/*
 * Immutable name and data pair posted on the event bus; a name of joy sets joy from the data.
 */
package com.evlaza.model.base.types;

public class WebEvent {
    public final String name;
    public final String data;

    public WebEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }
}
