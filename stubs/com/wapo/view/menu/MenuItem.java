// Stand-in for Washington Post's menu MenuItem: one row of the side menu.
package com.wapo.view.menu;

public class MenuItem {
}
