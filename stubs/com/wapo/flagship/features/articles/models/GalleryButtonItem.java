// Stand-in for Washington Post's GalleryButtonItem: the button that opens an embedded gallery.
package com.wapo.flagship.features.articles.models;

public class GalleryButtonItem {
}
