// Stand-in for the PageSuite reader SDK's ReaderSection: a named section starting at a page.
package com.pagesuite.reader_sdk.component.object.content;

public class ReaderSection {
    public int startPage;
    public String name;
}
