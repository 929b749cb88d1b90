/*
 * Refreshes the home-screen widget with YuluManager's widget quote whenever the system asks for an
 * update; the passed widget IDs are not used.
 */
package com.melbetia.yiyu;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.melbetia.yiyu.manager.YuluManager;
import com.melbetia.yiyu.util.AppWidgetUtil;

/**
 * 桌面小组件：显示今天的语录，点击打开 MainActivity。
 */
public class YiYuWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppWidgetUtil.updateWidget(context, YuluManager.getInstance().getYuluForWidget());
    }
}
