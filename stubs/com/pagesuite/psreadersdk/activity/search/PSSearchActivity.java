// Stand-in for the PageSuite reader SDK's PSSearchActivity: lists the search results it is given.
package com.pagesuite.psreadersdk.activity.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.util.List;

public class PSSearchActivity extends Activity {
    public ListView resultsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultsView = new ListView(this);
        setContentView(resultsView);
    }

    @SuppressWarnings("unchecked")
    public static void onResultsLoaded(PSSearchActivity activity, List<?> results) {
        activity.resultsView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, (List<Object>) results));
    }
}
