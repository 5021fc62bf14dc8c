// Stand-in for the PageSuite reader SDK's MediaObject: embedded media on a page.
package com.pagesuite.reader_sdk.component.object.content;

public class MediaObject extends BaseContent {
}
