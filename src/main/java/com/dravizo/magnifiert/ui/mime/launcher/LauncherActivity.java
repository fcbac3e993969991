/*
 * Runs the launch sequence: a countdown started in onCreate ends about two seconds later with a
 * privacy check. If no agreement is stored, a PermissionsDialog offers the agreement and privacy
 * pages and exits the app on refusal. On acceptance it notifies the application and presenter and
 * stores the flag; if an agreement is already stored, the presenter is told right away. toMain
 * initializes the splash manager, shows its splash in the layout container, then opens
 * MainActivity and finishes.
 */
package com.dravizo.magnifiert.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lljy.cjfdj.R;
import com.dravizo.magnifiert.common.App;
import com.dravizo.magnifiert.databinding.ActivityLauncherBinding;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyAgreementUtils;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    /**
     * The countdown; disposed in onDestroy, so a launcher that is gone never runs the permission check.
     */
    private Disposable countdown;

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before the countdown completes, because permissionsCheck calls
        // it.
        createPresenter(new LauncherPresenterImpl(this));

        // Emits 0, 1, 2 at roughly 0 s, 1 s and 2 s; after take(3) completes, permissionsCheck
        // runs about two seconds after onCreate.
        Observable.interval(0, 1, TimeUnit.SECONDS) //间隔一秒发送一个从0开始的累加数字
                .subscribeOn(Schedulers.newThread()) // 计时在新线程中进行
                .observeOn(AndroidSchedulers.mainThread()) // 回调接口后处理   的线程， 切换到 主线程
                .map(new Function<Long, Integer>() {//修改发送的时间（Long -->int）
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        // Maps ticks 0, 1, 2 to 2, 1, 0; onNext ignores them.
                        return ((int) (2 - aLong));
                    }
                })
                .take(3) //只发送3次
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    // Delivered on the main thread because of observeOn, so the dialog may be
                    // shown from here.
                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * 权限
     **/
    private void permissionsCheck() {
        // With a stored agreement the dialog is skipped and control goes straight to the
        // presenter.
        if (!PrivacyAgreementUtils.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onAgreementClick() {
                // Both link handlers open the same page class, chosen by the type extra; only the
                // privacy handler also passes App.channel.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "超级放大镜");
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }


            @Override
            public void onRefuse() {
                // Refusing ends the whole app through the application object, not just this
                // screen.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "Example Corp");
                intent.putExtra("replayAppName", "超级放大镜");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgree() {
                // Notifies the application, continues the launch, then stores the flag that lets
                // later launches skip this dialog.
                VTBApplication.getInstance().onPrivacyAgreed();

                presenter.onPermissionsGranted();
                //点击同意时记录
                PrivacyAgreementUtils.setAgreed(LauncherActivity.this, true);
            }
        });
        // The dialog is not shown when the activity is already finishing, because a window for a
        // finishing activity cannot be displayed reliably.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void toMain() {
        // The splash can be shown only after init, so start runs solely from the init completion
        // callback.
        com.viterbi.basecore.SplashManager.getInstance().init(this, App.channel, new com.viterbi.basecore.SplashManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.SplashManager.getInstance().showSplash(this, binding.container, new com.viterbi.basecore.SplashManager.SplashCallback() {
            @Override
            public void onFinish() {
                // MainActivity opens only after the splash reports it has finished, and finish
                // removes the launcher from the back stack.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.dispose();
        }
    }

}
