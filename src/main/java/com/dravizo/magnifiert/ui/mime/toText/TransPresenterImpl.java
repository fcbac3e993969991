/*
 * Sends text or image translation requests to the Baidu translation service and reports the
 * results to its TransView. Text goes through translate, which signs the query, builds a GET URL,
 * runs it through the inherited api and execute, and parses the reply into InputResult. Images go
 * through a PicTransTask whose callback parses BaiduBitmapRespone JSON. Both paths show the view's
 * loading dialog first, but only the image path hides it in the callbacks here.
 */
package com.dravizo.magnifiert.ui.mime.toText;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.StringUtils;
import com.dravizo.magnifiert.entitys.BaiduBitmapRespone;
import com.dravizo.magnifiert.entitys.InputResult;
import com.dravizo.magnifiert.utils.MD5;
import com.dravizo.magnifiert.utils.VTBTimeUtils;
import com.vhttp.baidu.callback.TransCallback;
import com.vhttp.baidu.request.PicTransRequest;
import com.vhttp.baidu.task.PicTransTask;
import com.viterbi.common.base.BasePresenterImpl;
import com.viterbi.common.exception.ApiException;
import com.viterbi.common.net.BaseObserver;
import com.viterbi.common.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class TransPresenterImpl extends BasePresenterImpl<TransView> implements TransPresenter {
    public TransPresenterImpl(TransView view) {
        super(view);
    }


    /**
     * Encodes a query string as UTF-8 form data, so "a b" becomes "a+b". Null yields an empty
     * string, and if the charset lookup fails the input comes back unencoded.
     */
    public static String urlEncode(String url) {
        if (url == null) {
            return "";
        }
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }
    }


    @Override
    public void translate(String q, String from, String to) {
        view.showLoadingDialog();
        String appId = "YOUR_APP_ID";
        String secretKey = "YOUR_SECRET_KEY";
        // The salt goes into both the signed string and the URL, so the two must use this same
        // value.
        String salt = VTBTimeUtils.currentDateParserLong().toString();
        StringBuffer sb = new StringBuffer();
        sb.append(appId)
                .append(q)
                .append(salt)
                .append(secretKey);

        // The sign is the MD5 of appId, raw query, salt and secret key joined in that order. The
        // query is signed unencoded, while the URL carries the encoded form.
        String sign = MD5.md5(sb.toString());
        StringBuffer url = new StringBuffer();
        url.append("http://api.fanyi.baidu.com/api/trans/vip/translate")
                .append("?appid=").append(appId)
                .append("&salt=").append(salt)
                .append("&sign=").append(sign)
                .append("&q=").append(urlEncode(q))
                .append("&from=").append(from)
                .append("&to=").append(to);
        execute(api.get(url.toString()), new BaseObserver() {
            @Override
            public void onFailure(ApiException exception) {
                super.onFailure(exception);
            }

            @Override
            public void onSuccess(Object t) {
                // The observer hands back an untyped object, so it is serialized back to JSON and
                // parsed as InputResult.
                InputResult inputResult = gson.fromJson(gson.toJson(t), InputResult.class);
                // Only the first translation entry reaches the view. A null or empty list shows a
                // retry toast instead.
                if (inputResult.getTrans_result() != null && inputResult.getTrans_result().size() > 0) {
                    view.getTransSuccess(inputResult.getTrans_result().get(0));
                } else {
                    ToastUtils.show("翻译失败,请重试");
                }
            }
        });
    }

    @Override
    public void translateBitmap(Activity activity, String imageurl, String from, String to) {
        view.showLoadingDialog();
        PicTransRequest request = new PicTransRequest("YOUR_APP_ID", "YOUR_SECRET_KEY");
        request.setLanguages(from, to);
        request.setImagePath(imageurl);
        request.setErase(0);
        request.setPaste(1);
        PicTransTask transOCRSceneTask = new PicTransTask();
        transOCRSceneTask.setRequest(request);
        transOCRSceneTask.start(new TransCallback() {
            @Override
            protected void onError(Throwable t) {
                super.onError(t);
                // hideLoading is posted to the main looper so the view is touched on the UI
                // thread, whichever thread runs the callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                });
            }

            @Override
            protected void onResult(String result) {
                super.onResult(result);
                if (!StringUtils.isEmpty(result)) {
                    BaiduBitmapRespone respone = gson.fromJson(result, BaiduBitmapRespone.class);
                    // Success needs a parsed response whose error_code is the string "0" and whose
                    // data has at least one content item. Any other case, like a blank result,
                    // shows the nothing-recognized toast.
                    if (respone == null || !"0".equals(respone.getError_code()) || respone.getData() == null ||
                            respone.getData().getContent() == null || respone.getData().getContent().size() <= 0) {
                        ToastUtils.showInContext(activity, "我什么也没识别到....");
                    } else {
                        view.getTransBitmapSuccess(respone.getData().getContent());
                    }
                } else {
                    ToastUtils.showInContext(activity, "我什么也没识别到....");
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        view.hideLoading();
                    }
                });
            }
        });
    }
}
