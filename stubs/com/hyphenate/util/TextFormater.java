// Stand-in for the Hyphenate (Easemob) IM SDK: formats a byte count for display.
package com.hyphenate.util;

import java.text.DecimalFormat;

/**
 * Formats a byte count as bytes, KB, MB or GB; negatives count as zero.
 */
public class TextFormater {
    public static String getDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        DecimalFormat format = new DecimalFormat("###.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        }
        return format.format(size / 1024f / 1024f / 1024f) + "GB";
    }

    public static String getKBDataSize(long size) {
        return getDataSize(size * 1024);
    }
}
