// Stand-in for Washington Post's menu ExpandItem: a row that shows its hidden children when clicked.
package com.wapo.view.menu;

import java.util.List;

public class ExpandItem extends MenuItem {
    public final List<MenuItem> children;

    public ExpandItem(List<MenuItem> children) { this.children = children; }
}
