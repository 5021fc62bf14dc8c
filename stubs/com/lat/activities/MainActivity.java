// Stand-in for LA Times' MainActivity: the app's main screen.
package com.lat.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
