// Stand-in for PageSuite configlib's ToolbarConfigParser: reads {"toolbar":[{"title":..,"action":..}]}.
package com.pagesuite.configlib.parser.config;

import com.pagesuite.configlib.model.ToolbarItem;
import com.pagesuite.reader_sdk.component.action.Action;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolbarConfigParser {
    public final String id;

    public ToolbarConfigParser(String id) { this.id = id; }

    // required: a missing "toolbar" array throws JSONException. An unknown action name throws.
    public List<ToolbarItem> parseToolbar(JSONObject json, boolean required) throws JSONException {
        return items(required ? json.getJSONArray("toolbar") : json.optJSONArray("toolbar"));
    }

    static List<ToolbarItem> items(JSONArray array) throws JSONException {
        List<ToolbarItem> items = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            ToolbarItem item = new ToolbarItem();
            item.title = o.optString("title");
            if (o.has("action")) {
                item.u = new ToolbarItem.Props();
                item.u.action = Action.ActionName.valueOf(o.getString("action"));
            }
            items.add(item);
        }
        return items;
    }
}
