// Stand-in for the PageSuite reader SDK's TemplatePage: a page laid out from a template.
package com.pagesuite.reader_sdk.component.object.content.template;

import com.pagesuite.reader_sdk.component.object.content.BaseReaderPage;

public class TemplatePage extends BaseReaderPage {}
