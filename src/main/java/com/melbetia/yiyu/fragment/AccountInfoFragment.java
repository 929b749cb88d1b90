/*
 * Lets the user view and edit their avatar, nickname, gender and birthday through the UserManager
 * singleton. onCreateView copies the stored values into the views. Each row's click opens a
 * dialog, date picker or image picker that writes the choice both to the view and to UserManager.
 * Text edits only set the static updateFlag, and onPause then uploads them together in one
 * updateToNet call. The avatar takes its own path: gallery pick, then a square uCrop, then the
 * crop callback, which stores the file path and uploads straight away.
 */
package com.melbetia.yiyu.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.melbetia.yiyu.R;
import com.melbetia.yiyu.databinding.FragmentAccountinfoBinding;
import com.melbetia.yiyu.listener.DateTimeSetListener;
import com.melbetia.yiyu.manager.UserManager;
import com.melbetia.yiyu.util.ExecutorManager;
import com.melbetia.yiyu.util.Utils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.File;

public class AccountInfoFragment extends Fragment implements View.OnClickListener {

    private static final int CODE_OF_GALLERY = 2;
    private static final String TAG = "AccountInfoFragment";
    private FragmentAccountinfoBinding binding;
    private Bitmap head;
    /**
     * Static, so it is shared by every instance of this fragment. Any successful text edit sets
     * it, onResume clears it, and onPause consumes it.
     */
    private static boolean updateFlag = false;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentAccountinfoBinding.inflate(inflater, container, false);
        // The avatar is loaded only when a value is stored; otherwise the layout's own image
        // stays. The placeholder covers the time until Glide finishes.
        String headImg = UserManager.getInstance().getHeadImg();
        if (!TextUtils.isEmpty(headImg)) {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(getResources().getDrawable(R.drawable.headimg));

            Glide.with(getActivity())
                    .load(headImg)
                    .apply(requestOptions)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.headImg);
        }
        String nickName = UserManager.getInstance().getNickName();
        //昵称不存在默认用view上显示
        if (TextUtils.isEmpty(nickName)) {
            binding.nicknameImg.setText(UserManager.getInstance().getViewNickName());
        } else {
            binding.nicknameImg.setText(nickName);
        }
        String gender = UserManager.getInstance().getGender();
        // Stored gender codes map "1" to 男 and "2" to 女. Any other value, including an empty
        // string, shows 保密, the same text used for a missing birthday.
        if (gender.equals("1")) {
            binding.sexImg.setText("男");
        } else if (gender.equals("2")) {
            binding.sexImg.setText("女");
        } else {
            binding.sexImg.setText("保密");
        }
        String birthDay = UserManager.getInstance().getBirthDay();
        if (!TextUtils.isEmpty(birthDay)) {
            binding.birthdayImg.setText(birthDay);
        } else {
            binding.birthdayImg.setText("保密");
        }
        binding.myBack.setOnClickListener(this);
        binding.nicknameImg.setOnClickListener(this);
        binding.sexImg.setOnClickListener(this);
        binding.birthdayImg.setOnClickListener(this);
        binding.headImg.setOnClickListener(this);
        return binding.getRoot();

    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared each time the screen becomes visible, so a flag left from an earlier visit
        // cannot cause an upload without a new edit.
        updateFlag = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myBack:
                NavHostFragment.findNavController(this).popBackStack();
                break;
            case R.id.sex_img:
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sex, null);
                AlertDialog sexDialog = new AlertDialog.Builder(getActivity()).setView(view1).show();

                // The dialog size is converted from dp to pixels with integer math, multiplying
                // before dividing. At densityDpi 480 this gives 270*480/160 = 810 by 165*480/160 =
                // 495 pixels.
                DisplayMetrics displayMetrics1 = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics1);
                WindowManager.LayoutParams lp1 = sexDialog.getWindow().getAttributes();
                lp1.width = 270 * displayMetrics1.densityDpi / 160;//弹出框大小
                lp1.height = 165 * displayMetrics1.densityDpi / 160;//弹出框大小
                // Touching outside does not close the dialog, so it ends through its buttons or
                // the back key.
                sexDialog.setCanceledOnTouchOutside(false);
                sexDialog.getWindow().setAttributes(lp1);
                // Makes the window background transparent so only the inflated layout draws,
                // without the default dialog background.
                sexDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                TextView cancel1 = view1.findViewById(R.id.choosepage_cancel);
                cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexDialog.dismiss();

                    }
                });
                TextView man = view1.findViewById(R.id.man);
                man.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sexDialog.dismiss();
                        binding.sexImg.setText("男");
                        // The chosen code is written to UserManager at once, but the upload waits
                        // until onPause sees updateFlag.
                        UserManager.getInstance().setGender("1");
                        updateFlag = true;
                    }
                });
                TextView woman = view1.findViewById(R.id.women);
                woman.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        sexDialog.dismiss();
                        binding.sexImg.setText("女");
                        UserManager.getInstance().setGender("2");
                        updateFlag = true;
                    }
                });
                break;
            case R.id.birthday_img:
                // The listener's date string is stored and displayed as received, with no further
                // formatting.
                Utils.showDatePickerDialog(getActivity(), new DateTimeSetListener() {
                    @Override
                    public void dateTimeSet(String date) {
                        UserManager.getInstance().setBirthDay(date);
                        binding.birthdayImg.setText(date);
                        updateFlag = true;
                    }
                });
                break;
            case R.id.nickname_img:
                final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_nickname, null);
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).show();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Uses the same dp-to-pixel sizing as the gender dialog, but 210 dp tall. At
                // densityDpi 320 this gives 540 by 420 pixels.
                lp.width = 270 * displayMetrics.densityDpi / 160;
                lp.height = 210 * displayMetrics.densityDpi / 160;
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final EditText edittext = dialogView.findViewById(R.id.modify_nickname);
                String nickName = UserManager.getInstance().getNickName();
                if (TextUtils.isEmpty(nickName)) {
                    edittext.setText(UserManager.getInstance().getViewNickName());
                } else {
                    edittext.setText(nickName);
                }
                // Clearing FLAG_ALT_FOCUSABLE_IM lets the nickname EditText in this dialog work
                // with the soft keyboard.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                TextView cancel = dialogView.findViewById(R.id.choosepage_cancel);
                TextView sure = dialogView.findViewById(R.id.choosepage_sure);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newName = edittext.getText().toString();
                        // Checks run in order and stop at the first failure, showing a toast and
                        // leaving the dialog open. Utils.getStrlength must return 2 to 30. A
                        // length of exactly 2 is refused when Utils.isChinese accepts the name.
                        // The text may not contain 字醒. Last, Utils.checkNickName must accept it.
                        int strlength = Utils.getStrlength(newName);
                        if (strlength < 2 || strlength > 30) {
                            Utils.showToast("支持2-12个中文字符，或2-24个英文字符", Toast.LENGTH_SHORT);
                            return;
                        }
                        if (strlength == 2) {
                            if (Utils.isChinese(newName)) {
                                Utils.showToast("支持2-12个中文字符，或2-24个英文字符", Toast.LENGTH_SHORT);
                                return;
                            }
                        }
                        if (newName.contains("字醒")) {
                            Utils.showToast("不可包含关键字字醒", Toast.LENGTH_SHORT);
                            return;
                        }
                        if (Utils.checkNickName(newName)) {
                            // Only a name that passes every check is shown, stored and closes the
                            // dialog. The upload is left to onPause.
                            binding.nicknameImg.setText(edittext.getText().toString());
                            UserManager.getInstance().setNickName(edittext.getText().toString());
                            dialog.dismiss();
                            updateFlag = true;
                        } else {
                            Utils.showToast("只可包含中文、数字、英文", Toast.LENGTH_SHORT);
                        }
                    }
                });
                break;
            case R.id.headImg:
                choseHeadimagefromGallery();
                break;
        }
    }


    /**
     * Builds an image-pick intent and starts it for a result under CODE_OF_GALLERY.
     * onActivityResult uses that code to send the picked image to cropping.
     */
    private void choseHeadimagefromGallery() {
        Intent intentFromGallery = new Intent();
        int currentapiVersion;
        currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion < Build.VERSION_CODES.KITKAT) {
            intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
            intentFromGallery.setType("image/*"); // 设置文件类型
        } else {
            intentFromGallery = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intentFromGallery.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        }
        String brand = Build.BRAND;//手机品牌厂商
        // Either way the same request code comes back. The chooser variant only wraps the intent,
        // with a null title.
        if ("Redmi".equals(brand) || "Xiaomi".equals(brand)) {//判断为小米红米 特殊情况处理
            startActivityForResult(Intent.createChooser(intentFromGallery, null), CODE_OF_GALLERY);
        } else {
            startActivityForResult(intentFromGallery, CODE_OF_GALLERY);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult : ");
        // A null result intent ends handling before any case runs, so a pick or crop that returns
        // no data changes nothing.
        if (data == null) {
            return;
        }
        Uri resultUri = null;
        Log.d(TAG, "onActivityResult requestCode : " + requestCode);
        switch (requestCode) {
            case CODE_OF_GALLERY:
                //结果result，得到的就是Uri类型
                Uri uri = data.getData();
                // A random suffix from 1000 to 9998 names the crop output file in the app's
                // external Pictures directory. For example, Math.random() = 0.5 gives (int)4499.5
                // + 1000 = 5499, so the file is yiyuhead5499.png.
                int number = (int) (Math.random() * 8999) + 1000;
                String imagePath = "yiyuhead" + number + ".png";

                // The crop is started from the activity with request code -1, which is why -1 is
                // handled next to UCrop.REQUEST_CROP below.
                advancedConfig(UCrop.of(uri, Uri.fromFile(new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), imagePath))))
                        .start(getActivity(), -1);
                return;
            case -1:
            case UCrop.REQUEST_CROP:
                // UCrop.getOutput reads the cropped file's Uri from the result intent, and the
                // avatar view is reloaded with it, circle-cropped as in onCreateView.
                resultUri = UCrop.getOutput(data);
                Glide.with(getActivity()).load(resultUri).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
                return;
        }
    }

    /**
     * Applies fixed crop options and returns the configured UCrop: a square 9:9 frame, output
     * capped at 180 by 180 pixels, no grid, zoom up to 5 times, and a callback that acts on the
     * cropped file.
     */
    private UCrop advancedConfig(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(9, 9);
        options.withMaxResultSize(180, 180);
        options.setShowCropGrid(false);
        options.setMaxScaleMultiplier(5);
        options.setBitmapCropCallback(new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(@NonNull Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // The cropped file's local path becomes the stored avatar. The upload is handed to
                // ExecutorManager.run at once instead of waiting for onPause and updateFlag.
                String imagePath = resultUri.getPath();
                UserManager.getInstance().setHeadImg(imagePath);

                ExecutorManager.run(new Runnable() {
                    @Override
                    public void run() {
                        UserManager.getInstance().updateToNet();
                    }
                });

                // Glide's into() has to run on the main thread, so the view update is posted
                // through runOnUiThread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.with(getActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
                    }
                });
            }

            @Override
            public void onCropFailure(@NonNull Throwable t) {
            }
        });
        return uCrop.withOptions(options);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends all pending text edits in one updateToNet call. The flag is reset first, so a
        // later pause with no new edits does not upload again.
        if (updateFlag) {
            updateFlag = false;
            UserManager.getInstance().updateToNet();
        }

    }
}
