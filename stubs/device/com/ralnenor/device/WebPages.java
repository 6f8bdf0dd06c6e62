// Host launcher's web engine stand-in: Robolectric's WebView loads nothing, so this reports each load as a device's
// WebView does (page started, the page's <title> fetched over HTTP, progress 100, page finished), and plays a tap on
// a link in the page and the page calling the app's JavaScript interface.
package com.ralnenor.device;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Unlike a device WebView, everything here runs at once in the caller, and nothing in a page runs:
 * no scripts are executed and no images or other subresources are loaded.
 */
final class WebPages {
    /** Per WebView, the last url, loadDataWithBaseURL, loadData and goBack count already reported. */
    private static final Map<WebView, Object[]> seen = new WeakHashMap<>();

    private WebPages() {}

    /** Reports the loads the WebView was given since the last call (a javascript: url runs no page); true if any. */
    static boolean report(WebView w) {
        ShadowWebView s = shadowOf(w);
        Object[] was = seen.computeIfAbsent(w, k -> new Object[]{null, null, null, 0});
        String url = s.getLastLoadedUrl();
        ShadowWebView.LoadDataWithBaseURL based = s.getLastLoadDataWithBaseURL();
        ShadowWebView.LoadData data = s.getLastLoadData();
        boolean any = false;
        // A javascript: url runs nothing here, while a device WebView runs it in the current page.
        if (url != was[0] && url != null && !url.startsWith("javascript:")) any = load(w, url, null, true);
        if (based != was[1] && based != null) any = load(w, based.baseUrl != null ? based.baseUrl : "about:blank", based.data, true);
        if (data != was[2] && data != null) any = load(w, "about:blank", data.data, true);
        if (s.getGoBackInvocations() != (int) was[3]) any = load(w, w.getUrl(), null, false); // back to the page before
        was[0] = url;
        was[1] = based;
        was[2] = data;
        was[3] = s.getGoBackInvocations();
        return any;
    }

    private static boolean load(WebView w, String url, String html, boolean next) {
        ShadowWebView s = shadowOf(w);
        WebViewClient client = s.getWebViewClient();
        WebChromeClient chrome = s.getWebChromeClient();
        if (next) s.pushEntryToHistory(url);
        if (client != null) client.onPageStarted(w, url, null);
        if (html == null && url.startsWith("http")) html = fetch(url);
        Matcher title = Pattern.compile("(?is)<title[^>]*>(.*?)</title>").matcher(html == null ? "" : html);
        if (chrome != null) {
            chrome.onReceivedTitle(w, title.find() ? title.group(1).trim() : url);
            // Progress jumps straight to 100, with none of the in-between values a device WebView
            // reports.
            chrome.onProgressChanged(w, 100);
        }
        if (client != null) client.onPageFinished(w, url);
        return true;
    }

    private static String fetch(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(3000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                // The bytes are always decoded as UTF-8, whatever charset the page declares, where
                // a device WebView honours the declared charset.
                return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception unreachable) {
            System.out.println("    (web page " + url + " not loaded: " + unreachable + ")");
            return null;
        }
    }

    /** A finger on a link in the page (a path is taken from the page's address): its WebViewClient may take it, else the WebView loads it. */
    static void link(WebView w, String href) {
        String url = href.contains(":") || w.getUrl() == null ? href : java.net.URI.create(w.getUrl()).resolve(href).toString();
        ShadowWebView s = shadowOf(w);
        s.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, url));
        WebResourceRequest r = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        if (s.getWebViewClient() == null || !s.getWebViewClient().shouldOverrideUrlLoading(w, r)) w.loadUrl(url);
    }

    /** The page's script calls method(arg) of an object the app added with addJavascriptInterface, on the bridge thread. */
    static void js(WebView w, String method, String arg) throws Exception {
        Map<String, Object> objects = ReflectionHelpers.getField(shadowOf(w), "javascriptInterfaces");
        for (Object o : objects.values()) {
            for (Method m : o.getClass().getMethods()) {
                if (!m.getName().equals(method) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                if (m.getParameterCount() != (arg == null ? 0 : 1)) continue;
                Object[] args = arg == null ? new Object[0] : new Object[]{m.getParameterTypes()[0] == int.class ? Integer.valueOf(arg) : arg};
                Exception[] failed = new Exception[1];
                Thread bridge = new Thread(() -> {
                    try { m.invoke(o, args); } catch (Exception e) { failed[0] = e; }
                }, "JavaBridge");
                bridge.start();
                bridge.join();
                if (failed[0] != null) throw failed[0];
                return;
            }
        }
        throw new AssertionError("the page has no JavaScript interface method " + method + (arg == null ? "()" : "(arg)"));
    }
}
