// Stand-in for the PageSuite reader SDK's ContentOptions: how and where a reader opens.
package com.pagesuite.reader_sdk.component.content;

public class ContentOptions {
    public int layoutId;
    public int pageNum;
    public String pageType;
    public Class<?> fragmentClass;
    public Class<?> activityClass;
}
