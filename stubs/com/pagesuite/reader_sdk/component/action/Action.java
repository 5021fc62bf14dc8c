// Stand-in for the PageSuite reader SDK's Action: a named reader action with its origin and parameters.
package com.pagesuite.reader_sdk.component.action;

import java.util.HashMap;
import java.util.Map;

public class Action {
    public enum ActionName { CLOSE_VIEW }
    public enum ActionParam { MEDIA_OBJECT, CUSTOM_VIEW }

    public ActionName name;
    public String origin;
    public final Map<ActionParam, Object> params = new HashMap<>();

    public Action() {}

    public Action(ActionName name) { this.name = name; }

    public Action(ActionName name, String origin) { this.name = name; this.origin = origin; }

    public void setName(ActionName name) { this.name = name; }

    public void setOrigin(String origin) { this.origin = origin; }

    public void addParam(ActionParam key, Object value) { params.put(key, value); }
}
