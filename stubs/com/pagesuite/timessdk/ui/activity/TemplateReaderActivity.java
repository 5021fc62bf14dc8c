// Stand-in for the PageSuite Times SDK's TemplateReaderActivity: header bar, pullouts and a custom-view container.
package com.pagesuite.timessdk.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import app.tasks.ResultCallback;
import com.pagesuite.reader_sdk.component.listener.IBrowsable;
import com.pagesuite.reader_sdk.component.object.content.template.TemplatePullout;
import com.pagesuite.timessdk.data.model.PublishedEdition;
import com.pagesuite.timessdk.ui.widget.TemplateNavigationBar;
import java.util.ArrayList;

public class TemplateReaderActivity extends Activity {
    public TemplateNavigationBar mHeaderNavBar;
    public FrameLayout customView;
    public TemplatePullout pullout;
    public ArrayList<PublishedEdition> editions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mHeaderNavBar = new TemplateNavigationBar(this));
        root.addView(customView = new FrameLayout(this));
        customView.setId(View.generateViewId());
        customView.setVisibility(View.GONE);
        setContentView(root);
    }

    public static void R0(TemplateReaderActivity activity, ResultCallback<ArrayList<?>> callback) {
        callback.result(activity.editions);
    }

    public static void showPullout(TemplateReaderActivity activity, IBrowsable browsable, TemplatePullout pullout,
            int page, boolean animate, int mask) {
        activity.pullout = pullout;
    }

    public void prepareCustomView(String name) {
        customView.setVisibility(View.VISIBLE);
    }

    public void showCustomView(Fragment fragment, String name) {
        getFragmentManager().beginTransaction().replace(customView.getId(), fragment, name).commit();
    }
}
