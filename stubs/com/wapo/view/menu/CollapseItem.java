// Stand-in for Washington Post's menu CollapseItem: a row that hides the children shown above it.
package com.wapo.view.menu;

import java.util.List;

public class CollapseItem extends MenuItem {
    public final List<MenuItem> children;

    public CollapseItem(List<MenuItem> children) { this.children = children; }
}
