/*
 * Shows a quote and its author on a card, then shares the card as an image to one of four
 * platforms or saves it to the device gallery. onCreateView reads the two strings from the
 * fragment arguments, and onViewCreated picks their fonts and wires the buttons. Each share and
 * the save start from getBitmap, which snapshots the card view and draws it onto a background
 * scaled to the screen density. On API 23 and above saving first checks the storage permission,
 * and the bitmap waits in mBitmap so the save can finish in onRequestPermissionsResult.
 */
package com.melbetia.yiyu.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.R;
import com.melbetia.yiyu.YiYuApplication;
import com.melbetia.yiyu.databinding.FragmentShareBinding;
import com.melbetia.yiyu.util.Constants;
import com.melbetia.yiyu.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareFragment extends Fragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentShareBinding binding;
    /**
     * The quote text and its author, taken from the arguments under YULU_KEY and AUTH_KEY.
     */
    private String yulu, auth;
    /**
     * Marks this fragment's storage-permission request; results carrying any other code are
     * ignored here.
     */
    private static final int REQUEST_STATE_CODE = 1010;
    /**
     * The bitmap built by savePoster, kept so the save can run after the permission dialog
     * returns.
     */
    private Bitmap mBitmap;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentShareBinding.inflate(inflater, container, false);

        // The fragment must be opened with an arguments bundle; a missing key makes the matching
        // string null.
        Bundle args = getArguments();
        yulu = args.getString(Constants.YULU_KEY);
        auth = args.getString(Constants.AUTH_KEY);

        return binding.getRoot();

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The serif face is used for text that Utils.checkChinese accepts and the other face for
        // the rest; both are loaded from assets each time the view is created.
        Typeface mtf= Typeface.createFromAsset(getActivity().getAssets(),"font/SourceHanSerifForYuYan-Bold.ttf");
        Typeface mtf_number= Typeface.createFromAsset(YiYuApplication.getAppContext().getAssets(),"font/CreteRound-Regular.ttf");

        // The quote and the author choose their fonts separately, so one card can mix both faces.
        if(Utils.checkChinese(yulu)){
            binding.yulu.setTypeface(mtf);
        }else{
            binding.yulu.setTypeface(mtf_number);
        }
        binding.yulu.setText(yulu);

        if(Utils.checkChinese(auth)){
            binding.auth.setTypeface(mtf);
        }else{
            binding.auth.setTypeface(mtf_number);
        }
        binding.auth.setText(auth);

        binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing pops back to the previous destination.
                NavHostFragment.findNavController(ShareFragment.this)
                        .popBackStack();
            }
        });

        binding.shareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network check runs before the snapshot, so no bitmap is built when offline.
                if (!Utils.isNetSystemUsable(getContext())){
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }

                // The same bitmap serves as both the shared image and its thumbnail.
                Bitmap bitmap = getBitmap();
                UMImage image = new UMImage(getContext(), bitmap);
                image.setThumb(new UMImage(getContext(), bitmap));

                // The four share buttons differ only in this platform constant; ShareAction hands
                // the image to the SDK for that platform.
                SnsPlatform snsPlatform = SHARE_MEDIA.QQ.toSnsPlatform();
                new ShareAction(getActivity())
                        .withMedia(image)
                        .setPlatform(snsPlatform.mPlatform)
                        .share();
            }
        });

        binding.shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Utils.isNetSystemUsable(getContext())){
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }

                Bitmap bitmap = getBitmap();
                UMImage image = new UMImage(getContext(), bitmap);
                image.setThumb(new UMImage(getContext(), bitmap));

                SnsPlatform snsPlatform = SHARE_MEDIA.SINA.toSnsPlatform();
                new ShareAction(getActivity())
                        .withMedia(image)
                        .setPlatform(snsPlatform.mPlatform)
                        .share();
            }
        });

        binding.shareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Utils.isNetSystemUsable(getContext())){
                    Utils.showToast("当前网络不可用，请检查网络后重试", Toast.LENGTH_LONG);
                    return;
                }

                Bitmap bitmap = getBitmap();
                UMImage image = new UMImage(getContext(), bitmap);
                image.setThumb(new UMImage(getContext(), bitmap));

                SnsPlatform snsPlatform = SHARE_MEDIA.WEIXIN.toSnsPlatform();
                new ShareAction(getActivity())
                        .withMedia(image)
                        .setPlatform(snsPlatform.mPlatform)
                        .share();
            }
        });

        binding.sharePengyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Utils.isNetSystemUsable(getContext())){
                    Utils.showToast("当前网络不可用，请检查网络后重试",Toast.LENGTH_LONG);
                    return;
                }

                Bitmap bitmap = getBitmap();
                UMImage image = new UMImage(getContext(), bitmap);
                image.setThumb(new UMImage(getContext(), bitmap));

                SnsPlatform snsPlatform = SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform();
                new ShareAction(getActivity())
                        .withMedia(image)
                        .setPlatform(snsPlatform.mPlatform)
                        .share();
            }
        });

        binding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs no network, so there is no connectivity check here, unlike the
                // share buttons.
                savePoster(binding.shadowlayout);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void savePoster(View view) {

        // A null snapshot ends the save without any message.
        mBitmap = getBitmap(); // 从视图中生成位图
        if (mBitmap == null) {
            return;
        }

        // Runtime permission requests exist from API 23; below that the manifest grant is enough
        // and the file is written at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //版本号大于或等于23就要动态申请了
            requestPermissions();
        }else{
            saveToLocal(mBitmap);
        }
    }

    private void requestPermissions(){
        // If the permission is already granted the save runs immediately; otherwise the system
        // dialog is requested with REQUEST_STATE_CODE, which onRequestPermissionsResult handles.
        if(ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STATE_CODE);
        }else {
            saveToLocal(mBitmap); // 保存到本地
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_STATE_CODE){
            // An empty result array counts as denied; only the first entry is checked because
            // exactly one permission is requested.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveToLocal(mBitmap); // 保存到本地
            } else {
                Utils.showToast("权限授予失败，请重新授予", Toast.LENGTH_SHORT);
            }
        }
    }

    private void saveToLocal(Bitmap bitmap) {

        // The file name is the current millisecond count plus a suffix, so a value of 12345 gives
        // 12345_yiyu.png; two saves within the same millisecond would share a name.
        long currentTimeMillis = System.currentTimeMillis();
        String name = currentTimeMillis + "_yiyu.png";

        // The app's own pictures directory on external storage.
        File appDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // 保存到本地
        File saveFile = new File(appDir.getPath() + "/" + name);
        FileOutputStream fos;
        // A failed write is only logged and the method carries on to the gallery step, where a
        // missing file can end in the failure toast.
        try {
            fos = new FileOutputStream(saveFile);
            // 压缩保存到本地
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            // The success toast appears only when insertImage returns the new image's address.
            if (MediaStore.Images.Media.insertImage(getContext().getContentResolver(), saveFile.getAbsolutePath(), name, null) != null) {
                Utils.showToast("已保存至本地相册",Toast.LENGTH_SHORT);
            } else {
                Utils.showToast("保存失败",Toast.LENGTH_SHORT);
            }
        } catch (FileNotFoundException e) {
            // insertImage throws this when it cannot open the file, for example after the write
            // above failed.
            Utils.showToast("保存失败",Toast.LENGTH_SHORT);
            e.printStackTrace();
        }

        // 最后通知图库更新
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(saveFile.getPath()))));
    }

    /**
     * Produces the image used for both sharing and saving: a copy of the card layout drawn onto a
     * scaled background.
     */
    private Bitmap getBitmap() {
        // 打开图像缓存
        binding.shadowlayout.setDrawingCacheEnabled(true);
        // 必须调用此方法，否则getDrawingCache 将会返回空
        binding.shadowlayout.buildDrawingCache();
        // The cache bitmap belongs to the view and is discarded when caching is switched off
        // below, so a copy is taken first.
        Bitmap bitmapTmp = Bitmap.createBitmap(binding.shadowlayout.getDrawingCache());
        // 关闭视图的缓存
        binding.shadowlayout.setDrawingCacheEnabled(false);

        // For the two brand values checked here, the snapshot is first stretched to 320 by 400 dp;
        // on other devices it is drawn at its captured size. The background is decoded and scaled
        // again on every call.
        String brand = Build.BRAND;
        if ("Redmi".equals(brand) || "Xiaomi".equals(brand)){
            Bitmap background = scaleShareBackground(BitmapFactory.decodeResource(getResources(), R.drawable.share_background));
            return createBitmap(scaleShareForground(bitmapTmp), background);    // 小米机型先缩放前景
        }else {
            Bitmap background = scaleShareBackground(BitmapFactory.decodeResource(getResources(), R.drawable.share_background));
            return createBitmap(bitmapTmp, background);
        }
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap of its current size; the view must already be laid
     * out, since Bitmap.createBitmap rejects a zero width or height.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Stretches the bitmap to exactly 360 by 400 dp in pixels, whatever its proportions. At
     * densityDpi 480 the target is 360*480/160 = 1080 by 400*480/160 = 1200 pixels.
     */
    private Bitmap scaleShareBackground(Bitmap bitmap) {
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float densityDpi = dm.densityDpi;

        //图像最终尺寸
        int dstWidth = (int) (360 * densityDpi / 160);
        int dstHeight = (int) (400 * densityDpi / 160);

        // Width and height get separate factors, so a source with other proportions is distorted;
        // a 540 by 600 source at 480 dpi scales by 2.0 on both axes.
        float scaleWidth = ((float) dstWidth) / bitmapWidth;
        float scaleHeight = ((float) dstHeight) / bitmapHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // The true flag turns on filtering, which smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * Same stretch as the background but 320 dp wide; at 480 dpi that is 960 by 1200 pixels.
     */
    private Bitmap scaleShareForground(Bitmap bitmap) {
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float densityDpi = dm.densityDpi;

        //图像最终尺寸
        int dstWidth = (int) (320 * densityDpi / 160);
        int dstHeight = (int) (400 * densityDpi / 160);

        float scaleWidth = ((float) dstWidth) / bitmapWidth;
        float scaleHeight = ((float) dstHeight) / bitmapHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
    }

    /**
     * The canvas takes the background's size, not the source's; a null source gives null, which
     * savePoster checks.
     */
    private Bitmap createBitmap(Bitmap src, Bitmap background){
        if(src == null)return null;

        int width = src.getWidth();
        int height = src.getHeight();

        // 创建一个bitmap
        Bitmap newb = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas_pt = new Canvas(newb);

        // 画前景内边距 20dp
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float densityDpi = dm.densityDpi;
        // The 20 dp offset in pixels, 60 at 480 dpi, is applied to both x and y. With a 320 dp
        // foreground on a 360 dp background this leaves 20 dp on each side.
        int paddingPX = (int) (20 * densityDpi / 160);

        //背景原点
        canvas_pt.drawBitmap(background,0, 0, null);

        //放置内容
        canvas_pt.drawBitmap(src, paddingPX, paddingPX, null);

        return newb;
    }
}
