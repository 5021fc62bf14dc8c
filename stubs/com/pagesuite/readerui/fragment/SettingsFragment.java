// Stand-in for the PageSuite reader UI's SettingsFragment: the settings screen and its progress dialog.
package com.pagesuite.readerui.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;

public class SettingsFragment extends Fragment {
    public ProgressDialog progressDialog;

    public void setupProgressDialog(String message, boolean cancelable) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
    }
}
