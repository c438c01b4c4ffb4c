// Stand-in for the Pangle ad SDK's download activity com.ss.android.downloadlib.activity.TTDelegateActivity
// (not served by any registry); HftmApplication only names the class. A plain Activity.
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
