// Stand-in for the PageSuite reader SDK's PageBrowserPage: one thumbnail in the page browser.
package com.pagesuite.reader_sdk.component.object.content;

public class PageBrowserPage {
    public String url;
    public long lastModified;
}
