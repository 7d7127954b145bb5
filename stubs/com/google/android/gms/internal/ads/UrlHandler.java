// Stand-in for the ads SDK's URL handler: answers whether it took the URL.
package com.google.android.gms.internal.ads;

public interface UrlHandler {
    boolean handleUrl(String url);
}
