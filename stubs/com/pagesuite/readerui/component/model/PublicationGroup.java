// Stand-in for the PageSuite reader UI's PublicationGroup: a group of publications.
package com.pagesuite.readerui.component.model;

public class PublicationGroup {
}
