/*
 * Utility helpers for price labels, text trimming and colouring, coordinate and phone-prefix
 * checks, HTML tag removal, app folder and APK paths, file reading, and EditText input limits. The
 * methods are static and stateless, except for the shared `cache` map. `getApkFilePath` builds on
 * `getAppDirectoryPath`, which calls `createAppDirectory`, so asking for the APK path also ensures
 * the folder exists. Most methods catch their own exceptions and fall back to a default value
 * instead of throwing.
 */
package app.common.util;

import android.content.Context;
import android.os.Environment;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.sk.pritavex.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    /**
     * A static, mutable map that can be reached from anywhere; its entries stay as long as the
     * class is loaded.
     */
    public static Map<String, Object> cache = new HashMap<>();
    // 外部存储的根目录
    public static String externalStorageDir = Environment.getExternalStorageDirectory().toString();

    /**
     * Returns "免费" for empty, unparseable or non-positive input, and otherwise the parsed double
     * wrapped in currency marks. For example, "3" gives "¥3.0元" because the double is
     * concatenated.
     */
    public static final String formatPriceOrFree(String price) {
        String preString = "免费";
        if (TextUtils.isEmpty(price)) {
            return preString;
        }
        double priceNumber = 0;
        try {
            priceNumber = Double.parseDouble(price);
        } catch (Exception e) {
            // A parse failure leaves priceNumber at 0, so the free label is returned.
            e.printStackTrace();
        }
        if (priceNumber > 0) {
            preString = "¥" + priceNumber + "元";
        }
        return preString;
    }

    /**
     * Same flow as formatPriceOrFree, but the fallback label is "面议"; "12.5" gives "¥12.5元", while
     * "abc" or "-1" give the fallback.
     */
    public static String formatPriceOrNegotiate(String price) {
        String preString = "面议";
        if (TextUtils.isEmpty(price)) {
            return preString;
        }
        double priceNumber = 0;
        try {
            priceNumber = Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (priceNumber > 0) {
            preString = "¥" + priceNumber + "元";
        }
        return preString;
    }

    /**
     * Cuts to maxLength characters and appends "..." only when the string is longer; for example,
     * ("abcdef", 3) gives "abc...". Null or empty input gives "".
     */
    public static String ellipsize(String string, int maxLength) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        if (maxLength >= string.length()) {
            return string;
        }
        return string.substring(0, maxLength) + "...";
    }

    // datas 中每项含 "color"、"from"、"to"，按此为对应区间的文本着色
    public static void setColoredSpans(String content, List<HashMap<String, Object>> datas, TextView targetTextView) {
        // Any bad entry (a missing key, a non-Integer value, or a range outside content) throws,
        // and the catch then shows the uncoloured content; spans already added are dropped with
        // the builder.
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            HashMap<String, Object> data;
            for (int i = 0; i < datas.size(); i++) {
                data = datas.get(i);
                ForegroundColorSpan redSpan = new ForegroundColorSpan((Integer) data.get("color"));
                builder.setSpan(redSpan, (Integer) data.get("from"), (Integer) data.get("to"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            targetTextView.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
            targetTextView.setText(content);
        }
    }

    /**
     * 判断两个坐标是否有效
     */
    public static boolean areValidCoordinates(String longitude, String latitude) {
        // Both values are trimmed and must match the decimal pattern; null input throws inside the
        // try and yields false.
        try {
            String reg = "^[1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*$";
            String longStr = longitude.trim(), latiStr = latitude.trim();
            if (longStr.matches(reg) && latiStr.matches(reg)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 去除文本中的HTML标签
     */
    public static String stripHtmlTags(String data) {
        // Removes every run from '<' to the next '>'; for example, "<b>hi</b>" gives "hi". Null
        // data throws inside the try and returns "".
        try {
            Pattern p_script = Pattern.compile("<[^>]+>",
                    Pattern.CASE_INSENSITIVE);
            Matcher m_script = p_script.matcher(data);
            return m_script.replaceAll("");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取App的文件存储根目录
     */
    public static String getAppDirectoryPath() {
        // The path is returned whatever mkdirs reports, so callers get it even when the directory
        // could not be made.
        String folderName = "Yqsq";
        String directoryPath = Environment.getExternalStorageDirectory().getPath() + File.separator + folderName;
        if (createAppDirectory()) {
            Log.e("TAG", "创建文件成功");
        } else {
            Log.e("TAG", "文件夹已存在");
        }
        return directoryPath;
    }

    /**
     * 创建App的文件存储目录
     */
    public static boolean createAppDirectory() {
        String folderName = "Yqsq";
        String directoryPath = Environment.getExternalStorageDirectory().getPath() + File.separator + folderName;
        Log.e("TAG", "文件地址:" + directoryPath);
        File file = new File(directoryPath);
        // mkdirs returns true only when it created the directory on this call, and false if it
        // already existed or creation failed.
        return file.mkdirs();
    }

    public static String getApkFilePath() {
        // Calling this creates the app folder as a side effect, through getAppDirectoryPath.
        return getAppDirectoryPath() + File.separator + "yq_app.apk";
    }

    /**
     * Rejects any number whose first two characters are '0' followed by a digit; "0123" gives
     * false and "138..." gives true.
     */
    public static boolean isValidPhonePrefix(String phoneNumber) {
        if (phoneNumber.startsWith("00")) {
            return false;
        }
        if (phoneNumber.startsWith("01")) {
            return false;
        }
        if (phoneNumber.startsWith("02")) {
            return false;
        }
        if (phoneNumber.startsWith("03")) {
            return false;
        }
        if (phoneNumber.startsWith("04")) {
            return false;
        }
        if (phoneNumber.startsWith("05")) {
            return false;
        }
        if (phoneNumber.startsWith("06")) {
            return false;
        }
        if (phoneNumber.startsWith("07")) {
            return false;
        }
        if (phoneNumber.startsWith("08")) {
            return false;
        }
        if (phoneNumber.startsWith("09")) {
            return false;
        }
        return true;
    }

    public static void addPriceWatcher(EditText edittext) {
        // Each call adds one more watcher, so calling it twice on the same field stacks two
        // watchers.
        edittext.addTextChangedListener(new DecimalInputWatcher(edittext));
    }

    public static SpannableStringBuilder colorizeBookTitle(String bookTitle, Context mContext) {
        // Colours from the last '《' to the end of the string; for "读《书》", position is 1 and
        // characters 1 to 4 turn green. Without '《' the text is returned uncoloured.
        int position = bookTitle.lastIndexOf("《");
        SpannableStringBuilder strSpan = new SpannableStringBuilder(bookTitle);
        if (position >= 0) {
            strSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorGreen)), position, bookTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return strSpan;
    }

    /**
     * Reads the whole file in 1024-byte chunks into memory; returns null if the file is missing or
     * a read fails.
     */
    public static byte[] readFileBytes(String filePath) {
        byte[] buffer = null;
        try {
            File img = new File(filePath);
            FileInputStream fis = new FileInputStream(img);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 设置文输框的输入内容限制
     */
    public static void applyInputFilters(EditText editText, int maxLength) {
        // Checks each inserted chunk as a whole: if any character falls outside CJK, digits, ASCII
        // letters, '_' or '-', the entire insertion is dropped (""); null keeps it unchanged.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> {
            String spe = "^[\\u4E00-\\u9FA50-9a-zA-Z_-]{0,}$";
            Pattern pattern = Pattern.compile(spe);
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return "";
            }
            return null;
        };

        InputFilter lengthfilter = new InputFilter.LengthFilter(maxLength);
        // The filters run in array order, so characters are screened first and the length cap
        // applies afterwards.
        editText.setFilters(new InputFilter[]{inputFilter, lengthfilter});
    }

    /**
     * 角度转弧度
     */
    public static double toRadians(double angdeg) {
        // 180 degrees gives π, and 90 gives π/2.
        return Math.PI * angdeg / 180.0;
    }

}
