// Stand-in for the PageSuite reader SDK's BaseContent: any reader content with an id.
package com.pagesuite.reader_sdk.component.object.content;

public class BaseContent {
    private String id;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }
}
