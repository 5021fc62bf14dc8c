// Stand-in for the PageSuite reader SDK's TemplatePullout: a pull-out section, itself a collection of pages.
package com.pagesuite.reader_sdk.component.object.content.template;

import com.pagesuite.reader_sdk.component.object.content.PageCollection;

public class TemplatePullout extends PageCollection {}
