/*
 * Renders a quote and its author into bitmaps and pushes them onto every placed YiYuWidget,
 * together with fixed logo images and a tap action that opens MainActivity. updateWidget is the
 * entry point: it advances a stored index in SystemInfoManager, then calls buildYuluBitmap and
 * buildAuthBitmap. Those two draw text with StaticLayout onto transparent ARGB_4444 bitmaps, using
 * fonts loaded from app assets on every call. updateWidgetByIntent instead asks the widget
 * provider to refresh itself through a broadcast.
 */
package com.melbetia.yiyu.util;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.RemoteViews;

import com.melbetia.yiyu.MainActivity;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.YiYuWidget;
import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.manager.SystemInfoManager;

public class AppWidgetUtil {

    /**
     * 更新widget
     */
    public static void updateWidget(Context context, YuluBean yuluBean) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.yi_yu_widget);
        ComponentName widget = new ComponentName(context, YiYuWidget.class);

        // Each call advances the stored index by one, whatever the quote, so every widget refresh
        // moves it forward; the index is not used further here.
        int index = SystemInfoManager.getInstance().getIndex();
        index++;
        SystemInfoManager.getInstance().putIndex(index);

        String yulu = yuluBean.getYulu();

        // The quote bitmap is 1300 px wide; buildYuluBitmap picks its height and text size from
        // the quote length and the stored font-size setting.
        views.setImageViewBitmap(R.id.appwidget_text, buildYuluBitmap(yulu, 1300, SystemInfoManager.getInstance().getFontSize()));

        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo1);
        views.setImageViewBitmap(R.id.imageView5, logo);

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.vertical);
        views.setImageViewBitmap(R.id.widget_authimg, bitmap);
        views.setImageViewBitmap(R.id.widget_auth, buildAuthBitmap(yuluBean.getAuth(), 140));

        Intent intent = new Intent(context, MainActivity.class);
        // Android 12 and later require every PendingIntent to declare its mutability;
        // FLAG_UPDATE_CURRENT reuses an existing matching PendingIntent and refreshes its extras
        // rather than creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.appwidget_lay, pendingIntent);

        // Updating by ComponentName replaces the views of every placed instance of YiYuWidget at
        // once.
        appWidgetManager.updateAppWidget(widget, views);
    }

    /**
     * Sends an explicit ACTION_APPWIDGET_UPDATE broadcast to YiYuWidget so the provider's own
     * update handling runs; the broadcast goes out through the application context, not the
     * context passed in.
     */
    public static void updateWidgetByIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(new ComponentName(context, YiYuWidget.class));
        YiYuApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * 生成语录文字的bitmap
     *
     * @param str      语录文字
     * @param width    bitmap宽度
     * @param fontsize 字号设置
     *
     * @return 绘制好的bitmap
     */
    public static Bitmap buildYuluBitmap(String str, int width, int fontsize) {
        // Height defaults to 300 px and drops to 150 px for short text: at most 14 characters when
        // Utils.checkChinese is true, otherwise at most 36. Length is measured before the
        // truncation below, so a 40-character Chinese quote keeps 300.
        int height = 300;
        if (Utils.checkChinese(str)) {
            if (str.length() <= 14) {
                height = 150;
            }
        } else {
            if (str.length() <= 36) {
                height = 150;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        //画笔
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        //文字颜色
        textPaint.setColor(YiYuApplication.getApplication().getColor(R.color.edit_activate));

        Typeface chineseTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
        Typeface latinTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/CreteRound-Regular.ttf");
        // Font-size setting 15 maps to 78 px text, 16 to 84 px and any other value to 90 px;
        // larger sizes keep fewer characters before "..." is appended. E.g. a 40-character Chinese
        // quote at setting 16 becomes its first 29 characters plus "...", 32 characters in all.
        if (Utils.checkChinese(str)) {
            if (fontsize == 15) {
                textPaint.setTextSize(78);
                if (str.length() > 31) {
                    str = str.substring(0, 31) + "...";
                }
            } else if (fontsize == 16) {
                textPaint.setTextSize(84);
                if (str.length() > 29) {
                    str = str.substring(0, 29) + "...";
                }
            } else {
                textPaint.setTextSize(90);
                if (str.length() > 27) {
                    str = str.substring(0, 27) + "...";
                }
            }
            textPaint.setTypeface(chineseTypeface);
        } else {
            // Same size mapping for other text, with limits of 68, 66 and 56 characters; e.g. a
            // 70-character quote at setting 15 keeps 68 characters plus "...".
            if (fontsize == 15) {
                textPaint.setTextSize(78);
                if (str.length() > 68) {
                    str = str.substring(0, 68) + "...";
                }
            } else if (fontsize == 16) {
                textPaint.setTextSize(84);
                if (str.length() > 66) {
                    str = str.substring(0, 66) + "...";
                }
            } else {
                textPaint.setTextSize(90);
                if (str.length() > 56) {
                    str = str.substring(0, 56) + "...";
                }
            }

            textPaint.setTypeface(latinTypeface);
        }
        // Wraps at the bitmap width with 1.3x line spacing; any lines that run past the bitmap
        // height are cut off by the canvas bounds.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0, false);
        staticLayout.draw(canvas);
        return bitmap;
    }

    public static Bitmap buildAuthBitmap(String str, int width) {
        // Width is estimated from the character count, 40 px each when Utils.checkChinese is true
        // and 21 px otherwise: a 3-character Chinese name gives 120 px, and a 10-character Latin
        // name gives 210 px.
        int swidth = 0;
        if (Utils.checkChinese(str)) {
            swidth = str.length() * 40;
        } else {
            swidth = str.length() * 21;
        }
        // An empty name gives 0, and Bitmap.createBitmap rejects a zero width, so 20 px is used as
        // the minimum.
        if (swidth <= 0) {
            swidth = 20;
        }
        Bitmap bitmap = Bitmap.createBitmap(swidth, 54, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        //画笔
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        //文字颜色
        textPaint.setColor(YiYuApplication.getApplication().getColor(R.color.edit_activate));

        Typeface chineseTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/SourceHanSerifForYuYan-Bold.ttf");
        Typeface latinTypeface = Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(), "font/CreteRound-Regular.ttf");
        if (Utils.checkChinese(str)) {
            textPaint.setTypeface(chineseTypeface);
        } else {
            textPaint.setTypeface(latinTypeface);
        }
        textPaint.setTextSize(40);
        // The layout width equals the estimate, so text wider than the estimate wraps onto further
        // lines rather than being clipped sideways.
        StaticLayout staticLayout = new StaticLayout(str, textPaint, swidth, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0, false);
        staticLayout.draw(canvas);
        return bitmap;
    }
}
