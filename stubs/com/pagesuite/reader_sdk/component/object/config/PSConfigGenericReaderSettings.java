// Stand-in for the PageSuite reader SDK's PSConfigGenericReaderSettings: the reader's general settings.
package com.pagesuite.reader_sdk.component.object.config;

public class PSConfigGenericReaderSettings implements IConfigItem {
    public boolean navbarOverlayMode;
}
