// Stand-in for the Pangle ad SDK's download activity com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
// (not served by any registry); HftmApplication only names the class. A plain Activity.
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
