/*
 * Rate-us dialog that shows a rating view preset to five stars and keeps its close button hidden
 * for the first three seconds. Tapping the rating records in preferences that the prompt was
 * shown, tries to open the app's store page through a market intent, and then dismisses whether or
 * not the launch worked. Neither touching outside nor back closes it. needToInject and the
 * app-wide view model factory supply its injected fields and view model.
 */
package com.evlaza.games.controller.unity_match_game.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.master.idiom.runner.cn.R;
import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.base.BaseDialogFragment;
import com.evlaza.common.di.provider.ViewModelFactory;
import com.evlaza.games.app.App;
import com.evlaza.games.controller.unity_match_game.viewmodel.UnityMatchGameViewModel;
import com.evlaza.games.databinding.DialogRateUsBinding;
import com.evlaza.games.widget.analytics.DialogEventTracker;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dialog/rate_us")
public class RateUsDialog extends BaseDialogFragment<UnityMatchGameViewModel, DialogRateUsBinding> {
    @Inject
    EventBus mBus;

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void bindViews(View view) {
        // postDelayed shows the button 3000 ms after binding; until then it keeps the visibility
        // set in the layout.
        mDataBinding.close.postDelayed(() -> mDataBinding.close.setVisibility(View.VISIBLE), 3000);
        mDataBinding.rateView.setUserRating(5);

        listenOnClick(mDataBinding.close, v -> safeDismiss());
        listenOnClick(mDataBinding.rateView, v -> goMarket());
    }

    @Override
    protected void unbindViews() {
        mDataBinding.rateView.release();
    }

    @Override
    protected void firebaseStatisticImpression() {
        DialogEventTracker.track("custom_dialog_impressions", "rate_us_dialog");
    }

    private void goMarket() {
        // Written before the launch attempt, so the flag is set even when no app can handle the
        // market intent.
        PreferenceUtils.putBoolean("has_show_rate_dialog", true);

        try {
            Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the store page open in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(goToMarket);
        } catch (Exception | NoClassDefFoundError e) {
            e.printStackTrace();
        }
        safeDismiss();
    }

    @Override
    protected ViewModelFactory getViewModelFactory() {
        return App.getInstance().getViewModelFactory();
    }

    @Override
    protected boolean needToInject() {
        return true;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_rate_us;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected boolean isCanceledOnBackPressed() {
        return false;
    }
}
