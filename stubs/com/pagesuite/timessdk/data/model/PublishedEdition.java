// Stand-in for the PageSuite Times SDK's PublishedEdition: a published edition (a reader edition).
package com.pagesuite.timessdk.data.model;

import com.pagesuite.reader_sdk.component.object.content.ReaderEdition;

public class PublishedEdition extends ReaderEdition {
}
