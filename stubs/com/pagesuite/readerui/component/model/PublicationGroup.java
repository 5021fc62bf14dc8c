// Stand-in for the PageSuite reader UI's PublicationGroup: a named group of publications.
package com.pagesuite.readerui.component.model;

public class PublicationGroup {
    public String name;
}
