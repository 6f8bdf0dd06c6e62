// Replacement for AgentWeb's MiddlewareWebClientBase: a WebViewClient set in front of the page's own
// client; what a subclass does not override (or passes to super) goes on to that client.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Only these four callbacks reach the next client; AgentWeb's version forwards all the others,
 * such as onReceivedError, too.
 */
public class MiddlewareWebClientBase extends WebViewClient {

    private android.webkit.WebViewClient next = new android.webkit.WebViewClient();

    void setNext(android.webkit.WebViewClient next) {
        this.next = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return next.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        next.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        next.onPageFinished(view, url);
    }
}
