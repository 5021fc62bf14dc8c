// Stand-in for the PageSuite reader SDK's DownloadEntry: one downloaded edition file.
package com.pagesuite.reader_sdk.component.object.content;

public class DownloadEntry {
}
