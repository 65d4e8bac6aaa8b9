/*
 * Static helpers for formatting and masking text, checking input formats, parsing and formatting
 * dates, and fetching an image from a URL. The methods are independent of each other; the keyboard
 * helper calls isValidPassword, checkMobile, checkEmail and checkIdNum to judge typed text, and
 * the one-argument dateFormat reads the YYYYMMDD_FORMAT pattern defined near the end. The date
 * helpers build a new SimpleDateFormat on each call.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 时间戳格式化
     * @param time 时间戳
     * @param format 返回格式的模具
     * @return String.
     */
    public static String timeStampFormat(long time, String format) {
        // Uses the device's default locale and time zone, as does getTime.
        Timestamp timestamp = new Timestamp(time);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(timestamp);
    }

    /**
     * 过滤手机号.
     *
     * @param phone the phone
     * @return String
     */
    public static String maskerMobile(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        // Ten or more characters are needed; the result keeps the first four, puts XXX in place of
        // indexes 4 to 6 and keeps the rest, e.g. 0912345678 becomes 0912XXX678.
        if (phone.length() < 10) {
            return "";
        }

        return phone.replace(phone, phone.substring(0, 4) + "XXX" + phone.substring(7, phone.length()));
    }

    /**
     * 过滤邮箱.
     *
     * @param email the email
     * @return String
     */
    public static String maskerEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return "";
        }
        int index = email.indexOf("@");
        if (index > 0) {
            email = email.substring(0, index+1) + "****";
        }

        return email;
    }

    /**
     *  时间转换为字符串
     *
     * @param date 日期
     * @param format 返回格式的模具
     * @return String
     */
    public static String getTime(java.util.Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     *  合併 list
     *
     * @param source 合併 List<String>
     * @param format 隔开符"."
     * @return String
     */
    public static String listToString(List source, String format) {
        StringBuilder sb = new StringBuilder();
        if(source != null && source.size() > 0) {
            for (int i = 0; i < source.size(); i++) {
                sb.append(source.get(i)).append(format);
            }
            // Drops one trailing character, which removes the separator when it is one character
            // long: [a, b] with "," gives "a,b".
            return sb.toString().substring(0,sb.toString().length() - 1);
        }

        return  "";
    }

    /**
     *  Checks whether a value represents true<br/>
     * Values are converted according to following rules
     * <ul>
     *  <li>return true if in ("true", "y", "1", "yes")</li>
     *  <li>return false otherwise</li>
     * </ul>
     * @param s the value to check
     * @return boolean
     */
    public static boolean isTrue(Object s) {
        Boolean flag = true;
        try {
            // String.valueOf turns null into "null", so null returns false.
            String x = String.valueOf(s);

            flag = "true".equalsIgnoreCase(x) ||
                    "1".equals(x) ||
                    "y".equalsIgnoreCase(x) ||
                    "yes".equalsIgnoreCase(x);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return flag;
    }

    /**@return 純文字過濾HTML
     */
    public static String replaceHTMLSymbol(String string) {
        // "&nbsp；" must be replaced before "&nbsp". Entities are matched without their semicolon,
        // so a following ";" stays in the text.
        return string
                .replace("&nbsp；", " ")
                .replace("&nbsp", " ")
                .replace("&mdash", "—")
                .replace("&quot", "\"")
                .replace("&hellip", "...")
                .replace("&rdquo", "”")
                .replace("&lsquo", "‘")
                .replace("&rsquo", "’")
                .replace("&ldquo", "“")
                .replace("&darr", "↓")
                .replace("&middot", "·")
                .replace("&gt", ">")
                .replace("；", ";");
    }

    /**@return 隨機產生中文文字
     */
    public static String getRandomChineseText(int cwordNum) {
        String rs = "";
        // Zero is raised to one character; a negative count runs no loop and returns an empty
        // string.
        if (cwordNum==0){
            cwordNum=1;
        }
        Random random = new Random();
        for (int i = 0; i < cwordNum; i++) {
            String str = "";
            int hightPos, lowPos; // 定义高低位
            hightPos = (176 + Math.abs(random.nextInt(39)));
            lowPos = (161 + Math.abs(random.nextInt(93)));
            byte[] b = new byte[2];
            // The two random values are truncated to bytes and decoded as a GBK pair; a decoding
            // failure adds nothing for that position.
            b[0] = (new Integer(hightPos).byteValue());
            b[1] = (new Integer(lowPos).byteValue());
            try {
                str = new String(b, "GBK");
            } catch (Exception e) {
                e.printStackTrace();
                str = "";
            }
            rs += str;

        }

        return rs;
    }

    /**
     * 判断list1中的元素和list2中的元素是否一一对应的。.
     * @param list1 条件list
     * @param list2 要检查对应的list
     * @return boolean.
     */
    public static boolean eqList(List<Integer> list1, List<Integer> list2) {
        // Compares element by element with equals, so order matters; a null list or a null element
        // in list1 throws.
        if (list1.size() != list2.size()) {
            return false;
        }else {
            for (int i=0;i < list1.size();i++) {

                if(!list1.get(i).equals(list2.get(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**@return 截取會員名稱
     */
    public static String userNameReplaceWithStar(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return "";
        }
        int size = fullName.length();
        // Length 1 is returned as is; 2 keeps the first character, 3 keeps the first and last,
        // e.g. ABC gives A*C, and 4 or more keeps the first two and stars the rest, e.g. ABCDE
        // gives AB***.
        if (size == 2) {
            fullName = fullName.substring(0, 1) + "*";
        } else if (size == 3) {
            int starCount = size - 2;
            String startStr = "";
            while (starCount > 0) {
                startStr += "*";
                starCount--;
            }
            fullName = fullName.substring(0, 1) + startStr + fullName.substring(fullName.length() - 1, fullName.length());
        } else if (size >= 4) {
            String noStar = fullName.substring(2, size);
            int starCount = noStar.length();
            String startStr = "";
            while (starCount > 0) {
                startStr += "*";
                starCount--;
            }
            fullName = fullName.substring(0, 2) + startStr;
        }

        return fullName;
    }

    /**
     * 判斷電子信箱格式
     * @param email e-mail
     * @return A boolean for whether email is valid.
     */
    public static boolean checkEmail(String email) {
        // Full-width at signs are turned into @ first; the pattern then needs a local part, a
        // domain and a final label of two to four letters.
        email = email.replace("＠", "@");

        // 驗證規則 + =兩個字元以上
        String regex = "[A-Z0-9a-z._%+-]+[＠@][A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
        return Pattern.matches(regex, email);
    }

    /**
     * 設定密碼格式邏輯
     *
     * @param password 輸入密碼
     * @return A boolean for whether password is valid.
     */
    public static boolean isValidPassword(String password) {
        // Accepts 8 to 20 characters that are not all letters, not all digits and not all non-word
        // characters, e.g. abcd1234 passes and abcdefgh fails.
        return !TextUtils.isEmpty(password) && password.matches("^(?![A-Za-z]+$)(?!\\d+$)(?!\\W+$)[\\w\\W]{8,20}$");
    }

    /**
     *  取 e 發票資訊
     *
     * @param einvoice einvoice
     * @param code code
     * @return String
     */
    public static String einvoiceInfo(String einvoice, int code) {
        // Each code returns a fixed slice, from the first ten characters for code 1 to indexes 53
        // to 77 for code 8; a string too short for the slice throws
        // StringIndexOutOfBoundsException, and any other code gives an empty string.
        switch (code) {
            case 1:
                return einvoice.substring(0, 10);
            case 2:
                return einvoice.substring(10, 17);
            case 3:
                return einvoice.substring(17, 21);
            case 4:
                return einvoice.substring(21, 29);
            case 5:
                return einvoice.substring(29, 37);
            case 6:
                return einvoice.substring(37, 45);
            case 7:
                return einvoice.substring(45, 53);
            case 8:
                return einvoice.substring(53, 77);
            default:
                return "";
        }

    }

    /**
     * 判斷 e發票格式
     *
     * @return A boolean for whether E-category is valid.
     */
    public static boolean isEinvoiceFormat(String einvoice) {
        // Needs two capital letters and fifteen digits at the start; anything may follow.
        String regular = "^[A-Z]{2}\\d{15}.*$";
        return Pattern.compile(regular).matcher(einvoice).matches();
    }

    /**
     * 判斷電話格式
     * phone 輸入電話
     * @return phone
     */
    public static boolean checkPhone(String phone) {
        // Unlike checkMobile, the length must be exactly ten and null is not checked.
        return phone.startsWith("09") && phone.length() == 10;
    }

    /**
     * 判斷電話格式
     * mobile 輸入電話
     * @return mobile
     */
    public static boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else {
            return mobile.startsWith("09") && mobile.length() >= 10;
        }
    }

    /**
     * 判斷時間格式
     * time 時間輸入格式 yyyy-MM-dd HH:mm:ss
     * return boolean
     */
    public static boolean checkTimeIsvalid(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.Date currentTime = new java.util.Date();
        try {
            java.util.Date startTime = sdf.parse(time);
            // True when the parsed time is now or earlier; unparsable text gives false.
            return !currentTime.before(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 將雙引號替換為空白
     */
    public static String replaceDoubleQuotes(String string) {
        if (string == null) {
            return "";
        }
        return string.replace("\"", " ");
    }

    /**
     * 身分證 regular : ^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{10}$
     *
     * @return boolean
     */
    public static boolean checkIdNum(String id) {
        // Exactly ten letters or digits, mixing both kinds.
        String regular = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{10}$";
        return Pattern.compile(regular).matcher(id).matches() && id.length() == 10;
    }

    /**
     * 檢查當前設備是否支援Google Play服務
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS, including an update being required, counts as
        // unavailable.
        return result == ConnectionResult.SUCCESS;
    }

    /**得到 URL 的圖片
     */
    public static Bitmap getBitmap(String url) {
        // Blocks on the network, and Android rejects network calls on the main thread; any
        // failure, including a non-HTTP URL failing the cast, returns null.
        Bitmap bm = null;
        try {
            URL aURL = new URL(url);
            URLConnection conn = aURL.openConnection();
            int len = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            // 無 Content-Length 時使用預設緩衝大小
            BufferedInputStream bis = len > 0 ? new BufferedInputStream(is, len) : new BufferedInputStream(is);
            bm = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**時間格式
     */
    public static String dateFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(YYYYMMDD_FORMAT);
            // Reads compact year-month-day digits and rewrites them with slashes; parse failures
            // are printed and give an empty string.
            java.util.Date uDate = sdf1.parse(date);

            if (uDate == null) {
                return "";
            }
            SimpleDateFormat fuDate = new SimpleDateFormat("yyyy/MM/dd");
            return fuDate.format(uDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public static String dateFormat(String date, String format) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(format)) {
            return "";
        }
        try {
            Date uDate = null;

            // Parsing is strict through stringDate, so impossible values such as month 13 make
            // this return an empty string.
            uDate = stringDate(date, format);

            if (uDate == null) {
                return "";
            }
            SimpleDateFormat fuDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
            return fuDate.format(uDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**@param pattern （eg ： YYYY_MM_DD ）
     * 轉換２０１１－１１－０１到 Date
     */
    public static Date stringDate(String str_date, String pattern) throws Exception {
        DateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Non-lenient parsing rejects out-of-range fields instead of rolling them over; failures
        // propagate as ParseException.
        format.setLenient(false); // this is important!
        java.util.Date date = format.parse(str_date);
        return new Date(date.getTime());
    }

    /**
     * 處理地址過長問題，遮罩末四字
     *
     * @param address
     * @return
     */
    public static String maskerAddr(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int startIndex = address.length();
        // Addresses under four characters become all stars of the same length; longer ones lose
        // their last four, e.g. abcdef gives ab****.
        if (address.length() < 4) {
            while (startIndex > 0) {
                sb.append("*");
                startIndex--;
            }
            return sb.toString();
        }
        return address.substring(0, startIndex - 4) + "****";
    }

    private static String replaceAction( String originString, String reg ) {

        // Every regex match becomes X.
        return originString.replaceAll(reg, "X");
    }

    /**
     * Pattern strings for SimpleDateFormat; YYYYMMDD_FORMAT is the one the one-argument dateFormat
     * parses.
     */
    public static String ChineseDate_format = "yyyy年MM月dd日";

    public static String mmdd = "MM月dd日";

    public static String yymmdd = "yyyy/MM/dd";

    public static String YYYYMMDDHHMMSS0_FORMAT = "yyyy-MM-dd HH:mm:ss.0";

    public static String YYYYMMDDHHMMSS_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String YYYYMMDD_FORMAT = "yyyyMMdd";

    public static String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    public static String YYYY_MM_DD_FORMAT = "yyyy-MM-dd";

    public static String formatNumber(double d) {
        // Up to six decimals, with trailing zeros and a bare point dropped, e.g. 3.1400 gives 3.14
        // and 2.0 gives 2; the decimal separator follows the default locale.
        return new DecimalFormat("###.######").format(d);
    }
}
