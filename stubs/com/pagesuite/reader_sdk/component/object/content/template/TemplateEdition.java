// Stand-in for the PageSuite reader SDK's TemplateEdition: an edition laid out from templates.
package com.pagesuite.reader_sdk.component.object.content.template;

import com.pagesuite.reader_sdk.component.object.content.ReaderEdition;

public class TemplateEdition extends ReaderEdition {}
