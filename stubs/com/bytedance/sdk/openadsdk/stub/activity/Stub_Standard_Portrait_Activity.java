// Stand-in for the Pangle ad SDK activity com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
// (not served by any registry); HftmApplication only names the class. A plain Activity.
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Portrait_Activity extends Activity {
}
