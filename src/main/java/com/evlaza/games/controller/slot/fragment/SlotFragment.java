/*
 * Shows or hides the page content by login state. onCreateView sets it from the stored uid, then
 * login and logout events flip it. The fragment stays registered on the default bus from onCreate
 * to onDestroy.
 */
package com.evlaza.games.controller.slot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evlaza.common.widget.event.LoginSuccessEvent;
import com.evlaza.common.widget.event.LogoutEvent;
import com.evlaza.games.app.App;
import com.master.idiom.runner.cn.R;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/** The slot page: its content shows only while somebody is logged in. EventBusIndex lists its handlers. */
public class SlotFragment extends SupportFragment {
    private View mContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slot, container, false);
        mContent = view.findViewById(R.id.content);
        // Read at each inflation, so a recreated view reflects a login or logout that happened
        // while it had no view.
        mContent.setVisibility(App.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        mContent.setVisibility(View.VISIBLE);
    }

    public void onLogoutEvent(LogoutEvent event) {
        mContent.setVisibility(View.GONE);
    }
}
