// Stand-in for the Pangle ad SDK's download activity com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
// (not served by any registry); HftmApplication only names the class. A plain Activity.
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
