/*
 * Looks up the page address for a link's host and starts the web view route through ARouter with
 * that address in the url extra; the scheme and the host must both match, or nothing starts.
 */
package com.evlaza.games.utils;

import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/** Opens the app's own links ("idiomrunner://<host>?<query>") on the page each host names. */
public class DeepLinkRouter {
    private static final String SCHEME = "idiomrunner";
    /**
     * Host to page address; filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        PAGES.put("privacy_policy", "https://games.example/privacy.html");
        PAGES.put("customer_service", "https://games.example/customer_service.html");
    }

    /** A link of another scheme or an unknown host does nothing. */
    public static void handleDeepLink(String link) {
        Uri uri = Uri.parse(link);
        // A link with no host gives a null key, which finds no page, so the method returns.
        String page = PAGES.get(uri.getHost());
        if (!SCHEME.equals(uri.getScheme()) || page == null) {
            return;
        }
        // The link's query, such as direct_feedback=true, goes on to the page.
        String query = uri.getEncodedQuery();
        // greenChannel skips ARouter's interceptors for this jump.
        ARouter.getInstance().build("/web_view/activity")
                .greenChannel()
                .withString("url", query == null ? page : page + "?" + query)
                .navigation();
    }
}
