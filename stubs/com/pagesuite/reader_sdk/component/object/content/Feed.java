// Stand-in for the PageSuite reader SDK's Feed: a content feed, known by its id.
package com.pagesuite.reader_sdk.component.object.content;

public class Feed extends BaseContent {}
