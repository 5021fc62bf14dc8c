// Stand-in for the PageSuite reader container's LivePublishedTemplateReader: the reader fragment of a live edition.
package com.pagesuite.psreadersdkcontainer.ui.fragment;

import android.app.Fragment;

public class LivePublishedTemplateReader extends Fragment {
}
