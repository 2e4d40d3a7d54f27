package com.calmeto.localmode;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView runs no script; this keeps every call the app makes into the page, so a
 * test can answer each one as the page's function would (its value JSON-encoded, as
 * evaluateJavascript hands it back).
 */
@Implements(WebView.class)
public class PageShadow extends ShadowWebView {
    private static final List<String> scripts = new ArrayList<>();
    private static final List<ValueCallback<String>> callbacks = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        scripts.add(script);
        callbacks.add(callback);
    }

    static void clear() {
        scripts.clear();
        callbacks.clear();
    }

    /** The latest call of that page function ("javascript:f(...)"), or null. */
    static String last(String function) {
        for (int i = scripts.size() - 1; i >= 0; i--) {
            if (scripts.get(i).startsWith("javascript:" + function + "(")) return scripts.get(i);
        }
        return null;
    }

    /** Answers the latest call of that function with the value; returns its script. */
    static String answer(String function, String value) {
        String script = last(function);
        if (script == null) throw new AssertionError("the page was not asked " + function + ": " + scripts);
        int i = scripts.lastIndexOf(script);
        ValueCallback<String> callback = callbacks.get(i);
        scripts.remove(i);
        callbacks.remove(i);
        if (callback != null) callback.onReceiveValue(value);
        return script;
    }
}
