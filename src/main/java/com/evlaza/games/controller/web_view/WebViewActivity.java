/*
 * Loads one page and closes itself when a close report event arrives.
 */
package com.evlaza.games.controller.web_view;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evlaza.common.widget.event.CloseReportEvent;
import com.evlaza.games.base.BaseActivity;
import com.master.idiom.runner.cn.R;

/** Shows the page at the "url" extra; EventBusIndex lists its handler. */
@Route(path = "/web_view/activity")
public class WebViewActivity extends BaseActivity {
    /**
     * Set by ARouter from the extra named url, and left null if the route carried none.
     */
    @Autowired(name = "url")
    String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first, because BaseActivity's onCreate fills mUrl from the route extras that
        // loadUrl then reads.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_web_view);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(mUrl);
    }

    public void onCloseReportEvent(CloseReportEvent event) {
        finish();
    }
}
