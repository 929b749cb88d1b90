/*
 * Static helpers shared across screens: random nicknames, escaping text to printable ASCII and
 * back, date pieces for display, Chinese-character checks and widths, and dialogs built from view
 * bindings. Every dialog is made by createDialog with one style, and each button that closes it
 * dismisses it before handing a result on. The time picker reads and writes the reminder fields of
 * the SystemInfoManager singleton, then posts the new time through RxUtils without using the
 * reply. Toasts use the application context, so they need no activity.
 */
package com.melbetia.yiyu.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.DialogCustomBinding;
import com.melbetia.yiyu.databinding.DialogDatepickerBinding;
import com.melbetia.yiyu.databinding.DialogOnlyconfirBinding;
import com.melbetia.yiyu.databinding.DialogShareBinding;
import com.melbetia.yiyu.databinding.DialogTimepickerBinding;
import com.melbetia.yiyu.databinding.ToastCustomBinding;
import com.melbetia.yiyu.listener.DateTimeSetListener;
import com.melbetia.yiyu.manager.SystemInfoManager;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.service.SystemInfoApi;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

public class Utils {

    /**
     * The 62 characters getRandomNickName draws from, each equally likely.
     */
    private static final String NICKNAME_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    /**
     * One character from U+4E00 to U+9FA5; getStrlength, isChinese and checkChinese reuse it and
     * add their own quantifiers.
     */
    private static final String CHINESE = "[\\u4e00-\\u9fa5]";

    /**
     * n random letters and digits.
     */
    public static String getRandomNickName(int n) {
        // A new unseeded Random per call; an n of 0 or less skips the loop and gives an empty
        // result.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(NICKNAME_CHARS.charAt(random.nextInt(NICKNAME_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Makes text safe for an HTTP header: every character outside printable ASCII, and the
     * backslash itself, becomes a backslash, u and four hex digits (字 becomes backslash-u5b57).
     */
    public static String chToUtf(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Below 0x20 are control characters, above 0x7e are DEL and all non-ASCII. Escaping
            // the backslash too keeps utfToCh from reading a literal backslash-u in the input as
            // an escape. A surrogate pair comes out as two separate escapes.
            if (c < 0x20 || c > 0x7e || c == '\\') {
                // %04x pads to four lowercase hex digits; a char is 16 bits, so four always
                // suffice, for example é (0xe9) becomes backslash-u00e9.
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Reverses chToUtf; text without escapes comes back unchanged.
     */
    public static String utfToCh(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            // The length check runs before substring so it never reads past the end; a prefix
            // without four hex digits after it, such as a trailing backslash-u12, is copied one
            // char at a time unchanged.
            if (str.startsWith("\\u", i) && i + 6 <= str.length()
                    && str.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
                // Four hex digits are at most 0xffff, so the cast to char keeps every bit.
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(str.charAt(i));
                i++;
            }
        }
        return sb.toString();
    }

    /**
     * Whether both dates fall on the same calendar day; false if either is null.
     */
    public static boolean isToday(Date date, Date today) {
        if (date == null || today == null) {
            return false;
        }
        // Both calendars use the default time zone, so the day changes at the device's local
        // midnight.
        Calendar first = Calendar.getInstance();
        first.setTime(date);
        Calendar second = Calendar.getInstance();
        second.setTime(today);
        // Year is compared too, since day of year alone would match the same date in different
        // years.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Inflates the custom layout with the application context; duration goes straight to
     * Toast.setDuration, which takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToast(String msg, int duration) {
        Context context = YiYuApplication.getAppContext();
        ToastCustomBinding binding = ToastCustomBinding.inflate(LayoutInflater.from(context));
        binding.toastTitle.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetSystemUsable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which counts as not usable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 星期，one of 一二三四五六日
     */
    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus 1 indexes a string
        // starting with 日; a Wednesday is 4 and gives 三.
        return String.valueOf("日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1));
    }

    /**
     * The day of month goes through NumberHelper.LeftPad_Tow_Zero, which the account test shows
     * turning 3 into 03.
     */
    public static String getDayofDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return NumberHelper.LeftPad_Tow_Zero(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getMonthDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH starts at 0, so 1 is added: May is 4 and comes out as 05.
        return NumberHelper.LeftPad_Tow_Zero(calendar.get(Calendar.MONTH) + 1);
    }

    private static Dialog createDialog(Activity activity, View view) {
        // The activity, not the application context, is passed, as a dialog window needs an
        // activity to show in.
        Dialog dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * Confirm dialog: ok runs onOk and closes; cancel, shown only with showCancel, just closes.
     */
    public static void showPageDialog(Activity activity, String title, String okText, View.OnClickListener onOk, boolean showCancel) {
        DialogCustomBinding binding = DialogCustomBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        binding.dialogCustomTitle.setText(title);
        binding.dialogCustomYes.setText(okText);
        // The dialog is already dismissed when onOk runs.
        binding.dialogCustomYes.setOnClickListener(v -> {
            dialog.dismiss();
            onOk.onClick(v);
        });
        // GONE also frees the cancel button's space; its listener is set either way.
        binding.dialogCustomNo.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        binding.dialogCustomNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void showOnlyConfirBtnDialog(Activity activity, String title) {
        DialogOnlyconfirBinding binding = DialogOnlyconfirBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        binding.dialogCustomTitle.setText(title);
        binding.dialogCustomYes.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shares the app's logo to the chosen platform and closes; cancel runs onCancel and closes.
     */
    public static void showShareDialog(Activity activity, String cancelText, View.OnClickListener onCancel) {
        DialogShareBinding binding = DialogShareBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        // Each of the four platform buttons passes its own SHARE_MEDIA value; all share the same
        // image.
        binding.shareQq.setOnClickListener(v -> shareLogo(activity, dialog, SHARE_MEDIA.QQ));
        binding.shareWeixin.setOnClickListener(v -> shareLogo(activity, dialog, SHARE_MEDIA.WEIXIN));
        binding.sharePengyou.setOnClickListener(v -> shareLogo(activity, dialog, SHARE_MEDIA.WEIXIN_CIRCLE));
        binding.shareWeibo.setOnClickListener(v -> shareLogo(activity, dialog, SHARE_MEDIA.SINA));
        binding.dialogCustomNo.setText(cancelText);
        binding.dialogCustomNo.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.onClick(v);
        });
        dialog.show();
    }

    private static void shareLogo(Activity activity, Dialog dialog, SHARE_MEDIA platform) {
        // The logo is decoded on each share; no share callback is set, so the dialog closes as
        // soon as share() is called, with no result seen.
        Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.logo1);
        new ShareAction(activity)
                .withMedia(new UMImage(activity, logo))
                .setPlatform(platform)
                .share();
        dialog.dismiss();
    }

    /**
     * Gives the picked date as yyyy年MM月dd日, the form UserManager stores and parses.
     */
    public static void showDatePickerDialog(Activity activity, DateTimeSetListener listener) {
        DialogDatepickerBinding binding = DialogDatepickerBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        binding.dialogCustomYes.setOnClickListener(v -> {
            dialog.dismiss();
            // DatePicker months start at 0, hence the +1; the year is not padded. Picking 1990,
            // month 4, day 3 gives 1990年05月03日.
            listener.dateTimeSet(binding.datePicker.getYear() + "年"
                    + NumberHelper.LeftPad_Tow_Zero(binding.datePicker.getMonth() + 1) + "月"
                    + NumberHelper.LeftPad_Tow_Zero(binding.datePicker.getDayOfMonth()) + "日");
        });
        binding.dialogCustomNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Picks the reminder time (24 h, starting at the stored one), stores it, sends it to the server
     * with the same token HonorPushUtil registers, and gives it as H点M分.
     */
    public static void showTimerPickerDialog(Activity activity, DateTimeSetListener listener) {
        DialogTimepickerBinding binding = DialogTimepickerBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = createDialog(activity, binding.getRoot());
        SystemInfoManager manager = SystemInfoManager.getInstance();
        // The 24-hour view gives hours 0 to 23, the same range the stored hour uses.
        binding.timePicker.setIs24HourView(true);
        // The stored hour and minute are strings; parseInt throws NumberFormatException on any
        // non-numeric value.
        binding.timePicker.setHour(Integer.parseInt(manager.getRemindTimeHour()));
        binding.timePicker.setMinute(Integer.parseInt(manager.getRemindTimeMin()));
        binding.dialogCustomYes.setOnClickListener(v -> {
            dialog.dismiss();
            int hour = binding.timePicker.getHour();
            int min = binding.timePicker.getMinute();
            // Hour and minute are stored unpadded for parseInt above; the combined time pads only
            // the minute, so 7:05 is stored as 7:05.
            manager.setRemindTimeHour(hour + "");
            manager.setRemindTimeMin(min + "");
            manager.setRemindTime(hour + ":" + NumberHelper.LeftPad_Tow_Zero(min));

            Map<String, String> param = new HashMap<>();
            // The token sent depends on HonorPushUtil; when both checks pass, the stored Honor
            // token is sent with the HONORTOKEN prefix joined in front.
            if (HonorPushUtil.isHonorDevice() && HonorPushUtil.isAvailable(activity)) {
                param.put("deviceToken", "HONORTOKEN" + manager.getHonorDeviceToken());
            } else {
                param.put("deviceToken", manager.getDeviceToken());
            }
            param.put("remindTime", manager.getRemindTime());
            // The empty callback ignores the reply; the new time is already stored locally whether
            // or not the request succeeds.
            RxUtils.rx(SystemInfoApi.getInstance().getService().updateRemindInfo(param), (Response<String> response) -> {
            });

            // Unpadded here, so 7:05 is shown as 7点5分.
            listener.dateTimeSet(hour + "点" + min + "分");
        });
        binding.dialogCustomNo.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Length with each Chinese character counted as 2, any other as 1.
     */
    public static int getStrlength(String str) {
        int length = 0;
        for (char c : str.toCharArray()) {
            // Each char becomes a one-char string matched against CHINESE; 小明ab gives 2+2+1+1 = 6.
            // Characters outside that range, such as Chinese punctuation, count 1.
            length += String.valueOf(c).matches(CHINESE) ? 2 : 1;
        }
        return length;
    }

    /**
     * Whether every character is Chinese.
     */
    public static boolean isChinese(String str) {
        // matches needs the whole string to match, so empty or mixed text gives false; null
        // throws.
        return str.matches(CHINESE + "+");
    }

    /**
     * Whether any character is Chinese; null or empty gives false.
     */
    public static boolean checkChinese(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        // find stops at the first Chinese character anywhere in the string.
        return Pattern.compile(CHINESE).matcher(str).find();
    }

    /**
     * Whether the name holds only Chinese characters, letters and digits.
     */
    public static boolean checkNickName(String str) {
        // The + makes an empty name fail; an underscore, space or symbol also fails, as the
        // account test checks with ab_c.
        return str.matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+");
    }

    /**
     * Keeps the first 3 and last 4 digits, for example 138****5678.
     */
    public static String phoneHide(String phoneNum) {
        // A number shorter than 4 chars makes substring throw; with 4 to 6 chars the kept parts
        // overlap.
        return phoneNum.substring(0, 3) + "****" + phoneNum.substring(phoneNum.length() - 4);
    }

    public static String getVerisonName(Context context) {
        try {
            // versionName from the installed package; the about test expects 1.0.0. An empty
            // string is returned if the package is not found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
