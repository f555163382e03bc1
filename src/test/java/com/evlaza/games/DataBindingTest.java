package com.evlaza.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlaza.games.databinding.DialogSortRewardBinding;
import com.master.idiom.runner.cn.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater mInflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mMapper = new DataBinderMapperImpl();

    @Test
    public void everyListedLayoutInflatesToItsBinding() throws Exception {
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            int layoutId = field.getInt(null);
            String tag = "layout/" + field.getName() + "_0";
            if (mMapper.getLayoutId(tag) == 0) {
                continue;
            }
            count++;
            assertEquals(layoutId, mMapper.getLayoutId(tag));
            ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutId, null, false);
            String name = field.getName().replace("_", " ");
            StringBuilder className = new StringBuilder();
            for (String word : name.split(" ")) {
                className.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(className + "BindingImpl", binding.getClass().getSimpleName());
            assertEquals(tag, binding.getRoot().getTag());
        }
        assertEquals(23, count);
    }

    @Test
    public void sortRewardBindingFindsItsViewsAndItsInclude() {
        DialogSortRewardBinding binding = DataBindingUtil.inflate(mInflater, R.layout.dialog_sort_reward, null, false);

        for (Object view : new Object[] {binding.adContainer, binding.adLeft, binding.adReward, binding.adRewardButton,
                binding.cashReward, binding.close, binding.joyReward, binding.lottie, binding.organicTip,
                binding.rewardBoxLottie, binding.rewardNoneTip, binding.startIcon, binding.title, binding.organicDesc.close}) {
            assertNotNull(view);
        }
        assertEquals(R.id.organic_desc, binding.organicDesc.getRoot().getId());
    }

    @Test
    public void tagsAndIdsThatDoNotMatchAreRefused() {
        View view = mInflater.inflate(R.layout.dialog_rate_us, null);
        view.setTag("layout/dialog_login_0");
        assertThrows(IllegalArgumentException.class, () -> mMapper.getDataBinder(null, view, R.layout.dialog_rate_us));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mMapper.getDataBinder(null, view, R.layout.dialog_rate_us));
        // An id that is not this module's layout is left to the other mappers.
        assertNull(mMapper.getDataBinder(null, view, R.string.app_name));
        assertEquals(0, mMapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mMapper.getLayoutId(null));
    }
}
