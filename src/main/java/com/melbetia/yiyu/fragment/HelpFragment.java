/*
 * Shows a titled web page in a WebView, with the title and URL taken from arguments, or from
 * defaults when they are absent or empty. Links open inside the same WebView. When the page asks
 * for a file, the chrome client stores the page's callback and opens a system chooser limited to
 * images. onActivityResult then passes the picked Uris back to whichever callback is waiting and
 * clears it.
 */
package com.melbetia.yiyu.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.melbetia.yiyu.databinding.FragmentHelpBinding;
import com.melbetia.yiyu.util.Constants;

public class HelpFragment extends Fragment {

    private FragmentHelpBinding binding;
    /**
     * Request code that ties chooser results to the upload callbacks.
     */
    public int FILE_CHOOSER_RESULT_CODE = 1;
    /**
     * Single-Uri callback, stored by the openFileChooser variants.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback, stored by onShowFileChooser. It is served before uploadMessage in
     * onActivityResult.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;
    private String title="意见反馈";
    private String url="https://support.qq.com/products/PRODUCT_ID";
    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentHelpBinding.inflate(inflater, container, false);
        if(getArguments()!=null){
             // When arguments exist but a key is missing, getString gives null here. The empty
             // checks below replace it with the default.
             title=getArguments().getString(Constants.TITLE_KEY);
             url=getArguments().getString(Constants.URL_KEY);
        }
        binding.helpWebview.getSettings().setJavaScriptEnabled(true);
        binding.helpWebview.getSettings().setDomStorageEnabled(true);
        binding.helpWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.helpWebview.getSettings().setAllowFileAccess(true);
        binding.helpWebview.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.helpWebview.getSettings().setJavaScriptEnabled(true);
        if(TextUtils.isEmpty(title)){
            title="意见反馈";
        }
        if(TextUtils.isEmpty(url)){
            url="https://support.qq.com/products/PRODUCT_ID";
        }
        binding.myText.setText(title);
        binding.helpWebview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                super.shouldOverrideUrlLoading(view, url);
                view.loadUrl(url);
                return true;
            }

        });
        binding.helpWebview.loadUrl(url);
        binding.helpWebview.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }

            // These openFileChooser methods carry no @Override. Each one stores the single-Uri
            // callback and opens the chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the callback will be answered.
                // onActivityResultAboveL answers it, with null on cancel.
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });


        binding.myBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(HelpFragment.this)
                        .popBackStack();
            }
        });
        return binding.getRoot();
    }
    private void openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE asks for image content that can be opened as a
        // stream.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // Results that arrive when no callback is waiting are ignored.
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            // Null when the chooser was cancelled or returned no intent.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            // The array callback is served first. The single result Uri is used only for the
            // single-Uri callback.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Builds the Uri array. With clip data, it takes each clip item; a non-null data string then
     * replaces that with one Uri. Three images in clip data with no data string give three Uris,
     * while a single pick with a data string gives one. A result that is not OK, or has no intent,
     * gives null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered and then cleared, so a later chooser starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared once the view is gone.
        binding = null;
    }

}
