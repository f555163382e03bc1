package com.evlaza.games.utils.event;

public class BranchLinkEvent {
    private final String mLink;

    public BranchLinkEvent(String link) {
        mLink = link;
    }

    public String getLink() {
        return mLink;
    }
}
