package com.evlaza.games.utils.event;

public class BranchDataEvent {
    private final String mData;

    public BranchDataEvent(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }
}
