/*
 * Holds player state as LiveData for the game's pages. uid, joy, cash and username are set from
 * bus events, and all four are cleared to null on logout. Push token and link data go straight to
 * preferences instead. onCleared unregisters it from the default bus when the owning activity's
 * store clears it.
 */
package com.evlaza.games.controller.unity_match_game.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evlaza.common.utils.prefs.PreferenceUtils;
import com.evlaza.common.widget.event.CashAutoRefreshEvent;
import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.common.widget.event.SelfInfoUpdateEvent;
import com.evlaza.games.event.PushTokenEvent;
import com.evlaza.games.utils.event.BranchDataEvent;
import com.evlaza.games.utils.event.RefreshJoyEvent;
import com.evlaza.model.base.types.WebEvent;

import org.greenrobot.eventbus.EventBus;

/** The player's uid, joy, cash and name, kept current by the handlers that EventBusIndex lists. */
public class UnityMatchGameViewModel extends ViewModel {
    public final MutableLiveData<String> uid = new MutableLiveData<>();
    public final MutableLiveData<Integer> joy = new MutableLiveData<>();
    public final MutableLiveData<Float> cash = new MutableLiveData<>();
    public final MutableLiveData<String> username = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        EventBus.getDefault().unregister(this);
    }

    public void onRefreshJoyEvent(RefreshJoyEvent event) {
        // setValue must run on the main thread, so this handler and the other setValue handlers
        // work only when their event arrives there.
        joy.setValue(event.joy);
    }

    // Posting threads may be background threads, so these handlers post their values.
    public void onCashAutoRefreshEvent(CashAutoRefreshEvent event) {
        cash.postValue(event.cash);
    }

    public void oUpdateSelfInfoEvent(SelfInfoUpdateEvent event) {
        username.setValue(event.username);
    }

    public void onPushTokenEvent(PushTokenEvent event) {
        PreferenceUtils.putString("push_token", event.token);
    }

    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        uid.setValue(event.uid);
    }

    public void onLogoutEvent(LogoutEvent event) {
        uid.setValue(null);
        joy.setValue(null);
        cash.setValue(null);
        username.setValue(null);
    }

    /** The web page reports the player's new joy or cash; other events are not for this model. */
    public void onWebEvent(WebEvent event) {
        // For example, name joy with data "120" posts 120. Data that does not parse throws
        // NumberFormatException out of the handler.
        if ("joy".equals(event.name)) {
            joy.postValue(Integer.parseInt(event.data));
        } else if ("cash".equals(event.name)) {
            // postValue keeps only the latest value until the main thread runs, so two quick
            // reports deliver just the second.
            cash.postValue(Float.parseFloat(event.data));
        }
    }

    public void onBranchDataEvent(BranchDataEvent event) {
        PreferenceUtils.putString("branch_data", event.data);
    }
}
