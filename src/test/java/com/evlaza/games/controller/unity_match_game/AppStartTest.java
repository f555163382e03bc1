package com.evlaza.games.controller.unity_match_game;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evlaza.games.DataBinderMapperImpl;
import com.evlaza.games.TestApp;
import com.evlaza.games.controller.unity_match_game.fragment.LoginFragment;
import com.master.idiom.runner.cn.R;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheGameWithTheLoginPageOnTop() throws Exception {
        UnityMatchGameActivity activity = TestApp.start();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LoginFragment);
        assertSame(EventBus.getDefault(), activity.mBus);
        assertNotNull(activity.mGson);
        assertNotNull(activity.mAdRewardRepository);
    }

    @Test
    public void everyListedLayoutInflatesToItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == layout.getInt(null)) {
                count++;
                Object binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
                String name = layout.getName().replace("_", "") + "bindingimpl";
                assertEquals(name, binding.getClass().getSimpleName().toLowerCase());
            }
        }
        assertEquals(23, count);

        View view = inflater.inflate(R.layout.dialog_rate_us, null);
        view.setTag("layout/dialog_login_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.dialog_rate_us));
        assertNull(mapper.getDataBinder(null, view, R.string.app_name));
    }
}
