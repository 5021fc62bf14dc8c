// Stand-in for the PageSuite reader SDK's endpoint manager: builds page image URLs from their parts.
package com.pagesuite.reader_sdk.component.endpoints;

import android.net.Uri;

public class PSEndpointManager {
    public String pageBaseUrl = "http://localhost/pages"; // the page server is a setting; no server here

    public Uri getPageJpgEndpoint(String pid, boolean encrypted, long modified) {
        return Uri.parse(pageBaseUrl).buildUpon().appendPath(pid + ".jpg")
                .appendQueryParameter("encrypted", String.valueOf(encrypted))
                .appendQueryParameter("lastmodified", String.valueOf(modified)).build();
    }
}
