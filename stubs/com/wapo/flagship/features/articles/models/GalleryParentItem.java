// Stand-in for Washington Post's GalleryParentItem: an embedded gallery in an article.
package com.wapo.flagship.features.articles.models;

public class GalleryParentItem {
}
