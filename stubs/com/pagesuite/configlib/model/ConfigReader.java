// Stand-in for PageSuite configlib's ConfigReader: the reader part of a config.
package com.pagesuite.configlib.model;

import com.pagesuite.reader_sdk.component.object.config.IConfigItem;

public class ConfigReader {
    public IConfigItem settings;
}
