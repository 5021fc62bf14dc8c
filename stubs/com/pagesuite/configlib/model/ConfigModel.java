// Stand-in for PageSuite configlib's ConfigModel: the app config the reader SDK applies.
package com.pagesuite.configlib.model;

import java.util.List;

public class ConfigModel {
    public ConfigReader reader;
    public App app;
    public List<?> sections;
    public List<ToolbarItem> toolbar, settings;

    public ConfigModel(ConfigReader reader, App app, List<?> sections, Object d, Object e, Object f, Object g, Object h,
            List<ToolbarItem> toolbar, Object j, Object k, Object l, Object m, Object n, Object o, Object p,
            List<ToolbarItem> settings, Object r, Object s) {
        this.reader = reader;
        this.app = app;
        this.sections = sections;
        this.toolbar = toolbar;
        this.settings = settings;
    }
}
