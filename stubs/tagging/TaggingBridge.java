// Stand-in for the ads SDK's tagging library bridge: the web view it answers in.
package tagging;

import android.webkit.WebView;

public final class TaggingBridge {
    public final WebView webView;

    public TaggingBridge(WebView webView) {
        this.webView = webView;
    }
}
