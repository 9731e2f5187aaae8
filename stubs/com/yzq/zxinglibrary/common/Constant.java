// Stands in for zxinglibrary by yzq (com.yzq.zxinglibrary.common.Constant), not served by Maven
// Central: the intent extra keys of the scanner.
package com.yzq.zxinglibrary.common;

public class Constant {
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    public static final String CODED_CONTENT = "codedContent";
    public static final int REQUEST_IMAGE = 10;

    private Constant() {
    }
}
