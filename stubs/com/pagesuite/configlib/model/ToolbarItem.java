// Stand-in for PageSuite configlib's ToolbarItem: one toolbar or menu entry and its action.
package com.pagesuite.configlib.model;

import com.pagesuite.reader_sdk.component.action.Action;
import com.pagesuite.reader_sdk.component.object.config.IConfigItem;

public class ToolbarItem implements IConfigItem {
    public String title;
    public Props u;

    public static class Props { public Action.ActionName action; }
}
