// Stand-in for the Huawei scan kit's options (formats to look for): the stand-in scan takes none.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
}
