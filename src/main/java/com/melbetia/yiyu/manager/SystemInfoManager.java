/*
 * Holds app settings and a message list behind one eagerly created instance. Each setting is a
 * typed get/set pair over one SharedPreferencesUtil file, returning a fixed default when the key
 * was never written. Messages live in a TreeSet. initMessageFromFile replaces the set with the
 * gzip JSON saved in the external cache, getMessageFromNet adds server messages and saves the
 * merged set, and writeMessageToFile overwrites the file with the current set. initMessageFromFile
 * should run before the first network fetch. Otherwise the save after that fetch overwrites the
 * file with only server messages, and a later load replaces the set rather than merging.
 */
package com.melbetia.yiyu.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.data.MessageData;
import com.melbetia.yiyu.data.MessageListResponse;
import com.melbetia.yiyu.net.Response;
import com.melbetia.yiyu.net.RxUtils;
import com.melbetia.yiyu.net.interfacepkg.OnNext;
import com.melbetia.yiyu.net.service.SystemInfoApi;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.SharedPreferencesUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class SystemInfoManager {
    /**
     * Fixed once at class load from the external cache directory; both the reader and the writer
     * use it.
     */
    private static final String MESSAGE_FILE_PATH = YiYuApplication.getAppContext().getExternalCacheDir() + "/messages.json";
    private SharedPreferencesUtil sharedPreferencesHelper;
    /**
     * Created during class initialisation, so getInstance needs no locking and always returns the
     * same object.
     */
    private static SystemInfoManager mInstance = new SystemInfoManager();
    /**
     * Uses MessageData's natural ordering; an element that compareTo finds equal to one already
     * present is not added.
     */
    private TreeSet<MessageData> treeSet;

    private SystemInfoManager() {
        sharedPreferencesHelper =
                new SharedPreferencesUtil(Constants.SP_SYSTEMINFO);
        treeSet = new TreeSet<>();
    }

    public static SystemInfoManager getInstance() {
        return mInstance;
    }

    public boolean getRemindStatus() {
        // The cast assumes the key was only ever written as a boolean; any other stored type would
        // throw ClassCastException.
        return (boolean) sharedPreferencesHelper.getSharedPreference(Constants.SP_REMIND_STATUS, false);
    }

    public void setRemindStatus(boolean status) {
        sharedPreferencesHelper.put(Constants.SP_REMIND_STATUS, status);
    }

    public String getRemindTimeHour() {
        // Hour, minute and the combined time are three independent keys; their defaults of 8, 0
        // and 8:00 agree, but the setters do not keep them in step.
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_REMIND_TIME_HOUR, "8");
    }

    public void setRemindTimeHour(String time) {
        sharedPreferencesHelper.put(Constants.SP_REMIND_TIME_HOUR, time);
    }

    public String getRemindTime() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_REMIND_TIME, "8:00");
    }

    public void setRemindTime(String time) {
        sharedPreferencesHelper.put(Constants.SP_REMIND_TIME, time);
    }

    public String getRemindTimeMin() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_REMIND_TIME_MIN, "0");
    }

    public void setRemindTimeMin(String time) {
        sharedPreferencesHelper.put(Constants.SP_REMIND_TIME_MIN, time);
    }

    public boolean getHasRequestPermision() {
        return (boolean) sharedPreferencesHelper.getSharedPreference(Constants.SP_HASH_REQUESTPERMISSION, false);
    }

    public void setHasRequestPermision(boolean hasRequest) {
        sharedPreferencesHelper.put(Constants.SP_HASH_REQUESTPERMISSION, hasRequest);
    }

    public int getFontSize() {

        // Returns 16 until setFontSize is called.
        return (int) sharedPreferencesHelper.getSharedPreference(Constants.SP_MODULE_FONT_SIZE, 16);
    }

    public void setFontSize(int size) {
        sharedPreferencesHelper.put(Constants.SP_MODULE_FONT_SIZE, size);
    }

    public String getInstallFilePath() {

        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_INSTALL_FILEPATH, "");
    }

    public void setInstallFilePath(String path) {
        sharedPreferencesHelper.put(Constants.SP_INSTALL_FILEPATH, path);
    }



    public void setVersionCode(int versionCode) {
        sharedPreferencesHelper.put(Constants.SP_INSTALL_VERSIONCODE, versionCode);
    }

    public int getVersionVode() {
        return (int) sharedPreferencesHelper.getSharedPreference(Constants.SP_INSTALL_VERSIONCODE, 0);
    }

    public void setTTTVersionCode(int versionCode) {
        // A literal key, separate from SP_INSTALL_VERSIONCODE, in the same preference file.
        sharedPreferencesHelper.put("TTTTT", versionCode);
    }

    public int geTTTtVersionVode() {
        return (int) sharedPreferencesHelper.getSharedPreference("TTTTT", 0);
    }

    public String getDeviceToken() {
        // An empty string means no token has been saved.
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String deviceToken) {
        sharedPreferencesHelper.put(Constants.SP_DEVICE_TOKEN, deviceToken);
    }

    public String getHonorDeviceToken() {
        return (String) sharedPreferencesHelper.getSharedPreference(Constants.SP_HONOR_DEVICE_TOKEN, "");
    }

    public void setHonorDeviceToken(String deviceToken) {
        sharedPreferencesHelper.put(Constants.SP_HONOR_DEVICE_TOKEN, deviceToken);
    }

    public TreeSet<MessageData> getMessages() {
        // Returns the live set, so changes a caller makes are what writeMessageToFile saves.
        // initMessageFromFile may later swap in a new set, leaving an older reference stale.
        return treeSet;
    }

    public boolean hasUnReadMessage() {
        if (treeSet != null &&  treeSet.size() > 0) {
            // Stops at the first unread message; the iteration order changes only how soon it
            // stops, not the result.
            Iterator<MessageData> iterator = treeSet.descendingIterator();
            while (iterator.hasNext()) {
                MessageData messageData = iterator.next();
                if (!messageData.isReaded()) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Builds the JSON by joining non-empty lines without separators, so lines [{ and }] give [{}];
     * a missing file returns at once.
     */
    public void initMessageFromFile() {
        StringBuilder contentBuilder = new StringBuilder();
        File file = new File(MESSAGE_FILE_PATH);
        if (!file.exists()) {
            return;
        }

        FileInputStream fis = null;
        GZIPInputStream is = null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(file);
            is = new GZIPInputStream(fis);
            br = new BufferedReader(new InputStreamReader(is));
            String line;
            // The last pass reads null; TextUtils.isEmpty(null) is true, so nothing is appended
            // and the loop ends.
            do {
                line = br.readLine();

                if (!TextUtils.isEmpty(line)) {
                    contentBuilder.append(line);
                }
            } while (line != null);
        } catch (IOException e) {
            // A file that cannot be read to its end leaves the set unchanged.
            e.printStackTrace();
            // The finally block still runs before this return.
            return;
        } finally {
            try {
                if (is != null) is.close();
                // Closes the file as well when the gzip header could not be read.
                if (fis != null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (br != null) br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String jsonContent = contentBuilder.toString();

        Gson gson = new Gson();
        // An empty file makes Gson return null, which leaves the set unchanged.
        TreeSet<MessageData> tempTreeSet = gson.fromJson(jsonContent, new TypeToken<TreeSet<MessageData>>(){}.getType());
        if (tempTreeSet != null) {
            treeSet = tempTreeSet;
        }
    }

    public void getMessageFromNet() {
        RxUtils.rx(SystemInfoApi.getInstance().getService().getAllSendedMessage(), new OnNext<Response<MessageListResponse>>(){
            @Override
            public void onNext(Response<MessageListResponse> messageListResponseResponse) {
                // A null response or payload leaves the set and the file untouched.
                if (messageListResponseResponse == null || messageListResponseResponse.data == null) {
                    return;
                }

                TreeSet<MessageData> treeSetFromNet = messageListResponseResponse.data.getMessages();
                if (treeSetFromNet == null) {
                    return;
                }
                // A server message that compareTo matches to one already held is not added, so the
                // held copy and its read state stay.
                Iterator<MessageData> iterator = treeSetFromNet.descendingIterator();
                while (iterator.hasNext()) {
                    MessageData messageData = iterator.next();
                    treeSet.add(messageData);
                }
                // Saves after every successful fetch, so the file holds local and server messages
                // together.
                writeMessageToFile();
            }
        });
    }

    public void writeMessageToFile() {

        Gson gson = new Gson();
        Type type = new TypeToken<TreeSet<MessageData>>(){}.getType();
        // Serialises the whole current set; the file is rewritten in full each time.
        String json = gson.toJson(treeSet, type);
        GZIPOutputStream gzos = null;

        try {
            // FileOutputStream truncates any existing file before the new bytes arrive.
            gzos = new GZIPOutputStream(new FileOutputStream(MESSAGE_FILE_PATH));

            gzos.write(json.getBytes(StandardCharsets.UTF_8));

            // finish writes the gzip trailer that GZIPInputStream needs to read the file to its
            // end.
            gzos.finish();
        } catch (IOException e) {
            // The error is only logged, so callers cannot tell whether the file was written.
            e.printStackTrace();
        } finally {
            try {
                if (gzos != null) gzos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public int getIndex() {
        // A literal key that returns 0 when it was never written.
        return (int) sharedPreferencesHelper.getSharedPreference("INDEX", 0);
    }

    public void putIndex(int i) {
        sharedPreferencesHelper.put("INDEX", i);
    }

}
