// Stand-in for the Huawei scan kit's ScanUtil: there is no camera. startScan asks for the scan screen with an
// Intent of action com.huawei.hms.scan.SCAN for result; whoever stands in for the device answers it with
// RESULT_OK and the HmsScan read under RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";

    /**
     * options is ignored, so every scan type is accepted.
     */
    public static int startScan(Activity activity, int requestCode, Object options) {
        activity.startActivityForResult(new Intent("com.huawei.hms.scan.SCAN"), requestCode);
        return 0;
    }
}
