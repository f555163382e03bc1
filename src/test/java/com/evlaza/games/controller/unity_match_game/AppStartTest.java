package com.evlaza.games.controller.unity_match_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.evlaza.games.TestApp;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheGameWithTheLoginPageOnTopAndItsFieldsInjected() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();

        Fragment top = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(top instanceof LoginFragment);
        assertTrue(top.isResumed());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertSame(EventBus.getDefault(), activity.mBus);
        assertNotNull(activity.mGson);
        assertNotNull(activity.mAdRewardRepository);
    }
}
