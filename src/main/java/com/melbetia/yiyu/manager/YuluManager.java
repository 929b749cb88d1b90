/*
 * Caches dated quotes in a TreeSet using YuluBean's natural ordering, with last() taken as the
 * newest, and keeps it as gzip-compressed Gson JSON in the app's external cache directory.
 * initYuluData loads the file, then either marks the cache ready or calls getYuluWeek. getYuluWeek
 * replaces the whole set from the network and rewrites the file. getYuluByMoveDay adds one fetched
 * quote and rewrites the file. Lookups by relative day read only the in-memory set and return
 * placeholder beans when it is empty or has no matching date.
 */
package com.melbetia.yiyu.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.QuoteResponse;
import com.melbetia.yiyu.data.YuluBean;
import com.melbetia.yiyu.data.YuluList;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.interfacepkg.OnNextOnError;
import com.melbetia.yiyu.net.service.YuluApi;
import com.melbetia.yiyu.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class YuluManager {
    private static YuluManager mInstance = new YuluManager();
    /**
     * Computed once when the class loads, so the application context must be available before this
     * class is first used.
     */
    private static final String YULU_FILE_PATH = YiYuApplication.getAppContext().getExternalCacheDir() + "/yulu.json";

    /**
     * Shared by all methods: replaced wholesale by a file load or a network fetch, and added to by
     * getYuluByMoveDay.
     */
    private TreeSet<YuluBean> treeSet = new TreeSet<>();
    /**
     * Set to true by a successful hasTodayYulu, by getYuluWeek's success callback, or directly by
     * initYuluData.
     */
    private boolean isInited = false;

    private YuluManager() {

    }

    public static YuluManager getInstance() {
        return mInstance;
    }

    /**
     * 获取语录类的初始化状态
     *
     * @return
     */
    public boolean isInited() {
        return isInited;
    }

    /**
     * 将语录列表写入文件
     */
    private void writeInfoJsonFile() {
        // Serializes the whole set and overwrites the cache file each time; an IOException is only
        // printed, so the file may then be missing or partly written.
        Gson gson = new Gson();
        Type type = new TypeToken<TreeSet<YuluBean>>() {
        }.getType();
        String json = gson.toJson(treeSet, type);

        //压缩json
        GZIPOutputStream zos = null;
        try {
            zos = new GZIPOutputStream(new FileOutputStream(YULU_FILE_PATH));
            zos.write(json.getBytes(StandardCharsets.UTF_8));
            // finish writes the gzip trailer; close in the finally block releases the file even
            // when a write fails.
            zos.finish();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zos != null) zos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 从语录文件中初始化
     */
    public void initFromJsonFile() {
        // Returns early when there is no file or the set already has entries, so a set that is
        // already filled is never replaced by an older file.
        StringBuilder sb = new StringBuilder();

        File cache_file = new File(YULU_FILE_PATH);
        if (!cache_file.exists()) {
            return;
        }
        if (treeSet != null && treeSet.size() > 0) {
            return;
        }

        FileInputStream fis = null;
        GZIPInputStream zis = null;
        BufferedReader reader = null;
        try {
            fis = new FileInputStream(cache_file);
            zis = new GZIPInputStream(fis);
            reader = new BufferedReader(new InputStreamReader(zis));
            String line;
            // Gson's compact output contains no raw line breaks, so joining the lines without
            // separators rebuilds the JSON, and blank lines are skipped.
            do {
                line = reader.readLine();
                if (!TextUtils.isEmpty(line)) {
                    sb.append(line);
                }
            } while (line != null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zis != null) zis.close();
                // Closes the file as well when the gzip header could not be read.
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String json = sb.toString();
        Gson gson = new Gson();
        Type type = new TypeToken<TreeSet<YuluBean>>() {
        }.getType();
        try {
            // An empty file makes Gson return null, which leaves the set as it is.
            TreeSet<YuluBean> loaded = gson.fromJson(json, type);
            if (loaded != null) {
                treeSet = loaded;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取语录缓存数量
     *
     * @return
     */
    public int getYuluSize() {
        // Guards against a null set, which a network response could have put in place.
        if (treeSet == null) {
            return 0;
        }

        return treeSet.size();
    }

    /**
     * 获取默认语录
     *
     * @return
     */
    private YuluBean getDefaultYulu() {
        // The two placeholders below carry text and author but no id; getYuluForWidget treats an
        // id of zero or less as a placeholder.
        YuluBean yuluBean = new YuluBean();
        yuluBean.setYulu("语录因网络问题请求失败，请检查网络连接。");
        yuluBean.setAuth("字醒");
        return yuluBean;
    }

    /**
     * 获取正在请求中的语录
     *
     * @return
     */
    private YuluBean getLoadingYulu() {
        YuluBean yuluBean = new YuluBean();
        yuluBean.setYulu("正在请求新的语录，请稍等。");
        yuluBean.setAuth("字醒");
        return yuluBean;
    }


    /**
     * 通过日期获取语录
     *
     * @param day :相对当前时间的天数
     * @return
     */
    public YuluBean getYuluByDate(int day) {
        // day counts backwards from now: 0 is today, 1 is yesterday and -1 is tomorrow. The set is
        // walked from its last element down, and the first quote whose date falls on the target
        // day is returned.
        if (treeSet == null || treeSet.size() <= 0) {
            return getLoadingYulu();
        }

        Date now = new Date();
        Calendar today = Calendar.getInstance();
        today.setTime(now);
        today.add(Calendar.DATE, day * -1);

        Iterator<YuluBean> i = treeSet.descendingIterator();
        while (i.hasNext()) {
            YuluBean yuluBean = i.next();
            if (Utils.isToday(yuluBean.getDate(), today.getTime())) {
                return yuluBean;
            }
        }

        return getLoadingYulu();
    }


    /**
     * 是否有最新七天的语录
     *
     * @return
     */
    public boolean hasTodayYulu() {
        // True only when the newest quote is dated seven days after today; for example, it is true
        // on day N when the last entry is on day N+7. Success also sets isInited.
        if (treeSet != null && treeSet.size() > 0) {
            Date newToday = treeSet.last().getDate();

            //新的今天
            Date today = new Date();
            Calendar newTodayTime = Calendar.getInstance();
            newTodayTime.setTime(today);
            newTodayTime.add(Calendar.DATE, 7);
            if (Utils.isToday(newToday, newTodayTime.getTime())) {
                isInited = true;
                return true;
            }
        }

        return false;
    }

    /**
     * 获取最新十天语录
     */
    public void getYuluWeek() {
        // On success the server's list replaces the whole set and is saved; an error leaves the
        // cache and isInited unchanged.
        RxUtils.rx(YuluApi.getInstance().getService().getYuluTenDay(), new OnNextOnError<Response<YuluList>>() {
            @Override
            public void onError(Response errorData) {
            }

            @Override
            public void onNext(Response<YuluList> data) {
                YuluList yuluList = data.data;
                treeSet = yuluList.yuluList;
                writeInfoJsonFile();
                isInited = true;
            }
        });
    }

    /**
     * 获取相对当前日期的语录
     *
     * @param moveDay      :相对当前日期的天数
     * @param nextListener
     */
    public void getYuluByMoveDay(int moveDay, OnNext<YuluBean> nextListener) {
        HashMap<String, String> params = new HashMap<>();
        // The offset goes to the server as a decimal string under "MOVEDAY".
        params.put("MOVEDAY", moveDay + "");

        RxUtils.rx(YuluApi.getInstance().getService().getYuluByMoveDay(params), new OnNextOnError<Response<QuoteResponse>>() {
            @Override
            public void onError(Response errorData) {
                // On failure the caller still gets a quote: the placeholder that reports a network
                // problem.
                nextListener.onNext(getDefaultYulu());
            }

            @Override
            public void onNext(Response<QuoteResponse> data) {
                QuoteResponse quoteResponse = data.data;
                // Only a quote with non-empty text is added, saved and passed on; otherwise the
                // listener is not called. TreeSet.add skips a quote that compares equal to one
                // already held.
                if (quoteResponse.getYulu() != null) {
                    if (!TextUtils.isEmpty(quoteResponse.getYulu().getYulu())) {
                        treeSet.add(quoteResponse.getYulu());
                        writeInfoJsonFile();
                        nextListener.onNext(quoteResponse.getYulu());
                    }
                }
            }
        });
    }

    /**
     * 获取widget显示的语录
     *
     * @return
     */
    public YuluBean getYuluForWidget() {
        // If today's lookup gives a placeholder while the set is empty, the set is loaded from the
        // file and the lookup is retried, so a call made before initYuluData can still answer from
        // the cache.
        YuluBean yuluBean = getYuluByDate(0);
        if (yuluBean.getId() <= 0) {
            if (treeSet == null || treeSet.size() <= 0) {
                initFromJsonFile();
            }

            yuluBean = getYuluByDate(0);
        }

        return yuluBean;
    }

    /**
     * 初始化语录数据
     */
    public void initYuluData() {
        getInstance().initFromJsonFile();
        // The && short-circuits, so hasTodayYulu runs only when at least 10 quotes are cached.
        if (getInstance().getYuluSize() >= 10 && getInstance().hasTodayYulu()) {
            isInited = true;
        } else {
            // The fetch is asynchronous: isInited stays false until the network result arrives,
            // and it stays false if the fetch fails.
            getInstance().getYuluWeek();
        }
    }
}
