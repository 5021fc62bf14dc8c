// Stand-in for the PageSuite reader SDK's PSConfigManager: holds the applied config and the layout direction.
package com.pagesuite.reader_sdk.component.config;

import com.pagesuite.configlib.model.ConfigModel;
import com.pagesuite.configlib.model.ConfigReader;
import com.pagesuite.reader_sdk.component.object.config.PSConfigGenericReaderSettings;

public class PSConfigManager {
    public boolean isRightToLeft;
    private ConfigModel config;

    public ConfigModel getConfig() { return config; }

    public void setConfig(ConfigModel config) {
        if (config != null && config.reader == null) {
            config.reader = new ConfigReader();
            config.reader.settings = new PSConfigGenericReaderSettings();
        }
        this.config = config;
    }
}
