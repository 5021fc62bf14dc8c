// Stand-in for the PageSuite reader SDK's IConfigItem: marks one item of a reader config.
package com.pagesuite.reader_sdk.component.object.config;

public interface IConfigItem {}
