// Stand-in for the Huawei scan kit's entry: there is no camera; startScan asks for the scan screen by its
// action, and whoever answers it (the host launcher's scan step, a test) returns an HmsScan under RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent("com.huawei.hms.scan.SCAN"), requestCode);
        return 0;
    }
}
