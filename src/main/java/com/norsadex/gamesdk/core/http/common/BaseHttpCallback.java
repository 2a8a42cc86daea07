/*
 * Turns a raw reply string into the subclass's NorsaDexRespType type and routes it to onResult or
 * onError. The loading dialog shown by the Activity constructor is dismissed first on both the
 * success and failure paths.
 */
package com.norsadex.gamesdk.core.http.common;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.JsonParseException;
import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.http.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the server reply into the type argument of the subclass. A reply code other than
 * CODE_SUCCESS, an unreadable reply and a failed request all go to onError.
 */
public abstract class BaseHttpCallback<T extends NorsaDexRespType<?>> implements HttpCallback {

    private ProgressDialog loadingDialog;

    public BaseHttpCallback() {
    }

    /**
     * Shows a loading dialog on the activity until the reply arrives.
     */
    public BaseHttpCallback(Activity activity) {
        // ProgressDialog.show opens the dialog at once, so this constructor must run on the main
        // thread.
        loadingDialog = ProgressDialog.show(activity, null, "加载中...");
    }

    public abstract void onResult(T result);

    public abstract void onError(int code, String msg);

    @Override
    public void onSuccess(String result) {
        dismissLoading();
        T resp;
        try {
            // Reads T from the direct superclass, as in an anonymous subclass declared with a
            // concrete T. A class further down whose superclass is not parameterized makes this
            // cast throw ClassCastException.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            resp = JsonUtils.fromJson(result, type);
        } catch (JsonParseException e) {
            onError(-1, "数据解析失败: " + e.getMessage());
            return;
        }
        // A null result is not checked for a code and goes to onResult as null.
        if (resp != null && resp.code != NorsaDexRespType.CODE_SUCCESS) {
            onError(resp.code, resp.msg);
            return;
        }
        onResult(resp);
    }

    @Override
    public void onFailure(Throwable ex) {
        dismissLoading();
        onError(-1, "网络请求失败: " + ex.getMessage());
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
