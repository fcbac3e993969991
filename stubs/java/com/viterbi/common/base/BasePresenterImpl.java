// Stand-in for the viterbi common library's presenter base (not on Maven Central): runs api calls off the main thread.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.net.ApiService;
import com.viterbi.common.net.BaseObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenterImpl<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson gson = new Gson();
    protected ApiService api = new ApiService();

    public BasePresenterImpl(V view) {
        this.view = view;
    }

    /** 在 io 线程请求，主线程回调；请求结束（成功或失败）后隐藏加载框 */
    protected <T> void execute(Observable<T> observable, BaseObserver observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.hideLoading())
                .subscribe(observer);
    }
}
