// Stand-in for PageSuite configlib's SettingsConfigParser: reads {"settings":[{"title":..,"action":..}]}.
package com.pagesuite.configlib.parser.config;

import com.pagesuite.configlib.model.ToolbarItem;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsConfigParser {
    public final String id;

    public SettingsConfigParser(String id) { this.id = id; }

    public List<ToolbarItem> parseSettings(JSONObject json) throws JSONException {
        return ToolbarConfigParser.items(json.optJSONArray("settings"));
    }
}
