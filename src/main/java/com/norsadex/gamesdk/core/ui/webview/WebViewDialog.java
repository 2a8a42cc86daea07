/*
 * Opens the pay page in a full-screen dialog. setThirdInfo must be called before show, which reads
 * every field of thirdInfo.
 */
package com.norsadex.gamesdk.core.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norsadex.gamesdk.core.entity.NorsaDexWebThirdInfo;

/**
 * Full-screen web pay page. The order's fields go to the page as query parameters.
 */
public class WebViewDialog {

    private final Dialog dialog;

    private final WebView webView;

    private NorsaDexWebThirdInfo thirdInfo;

    public WebViewDialog(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        webView = new WebView(activity);
        // JavaScript is on because the pay page may need it.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links inside this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        dialog.setContentView(webView);
    }

    public void setThirdInfo(NorsaDexWebThirdInfo thirdInfo) {
        this.thirdInfo = thirdInfo;
    }

    public void show() {
        // Each field becomes an encoded query parameter after any query the url already has, for
        // example order_id o1 becomes ?order_id=o1&….
        String url = Uri.parse(thirdInfo.getUrl()).buildUpon()
                .appendQueryParameter("order_id", thirdInfo.getOrderId())
                .appendQueryParameter("game_id", thirdInfo.getGameId())
                .appendQueryParameter("ch_id", thirdInfo.getChId())
                .appendQueryParameter("ch_name", thirdInfo.getChName())
                .appendQueryParameter("pay_token", thirdInfo.getPayToken())
                .appendQueryParameter("product_name", thirdInfo.getProductName())
                .appendQueryParameter("amount", thirdInfo.getAmount())
                .appendQueryParameter("token", thirdInfo.getToken())
                .build().toString();
        webView.loadUrl(url);
        dialog.show();
    }
}
