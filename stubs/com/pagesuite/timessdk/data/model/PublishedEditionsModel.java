// Stand-in for the PageSuite Times SDK's PublishedEditionsModel: the list of published editions.
package com.pagesuite.timessdk.data.model;

import java.util.ArrayList;

public class PublishedEditionsModel {
    private final ArrayList<PublishedEdition> list = new ArrayList<>();

    public ArrayList<PublishedEdition> g() { return list; }
}
