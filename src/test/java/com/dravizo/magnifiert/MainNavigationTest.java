/*
 * Checks that MainActivity's pager and its tab icons stay in step however the page changes:
 * tapping iv04 or iv01, setting the pager directly, or pressing iv_my. Going by the asserts, iv02
 * is visible only while page 1 is current and iv01 only while page 0 is.
 */
package com.dravizo.magnifiert;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dravizo.magnifiert.databinding.ActivityMainBinding;
import com.dravizo.magnifiert.ui.mime.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainNavigationTest extends AppTestBase {

    @Test
    public void iconsSwipesAndMyButtonSwitchTabs() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The binding is looked up from the inflated root view, which gives typed access to
        // mainPage and the icons.
        ActivityMainBinding binding = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(0, binding.mainPage.getCurrentItem());
        assertEquals(View.INVISIBLE, binding.iv02.getVisibility());

        binding.iv04.performClick();
        assertEquals(1, binding.mainPage.getCurrentItem());
        assertEquals(View.VISIBLE, binding.iv02.getVisibility());
        assertEquals(View.INVISIBLE, binding.iv01.getVisibility());
        binding.iv01.performClick();
        assertEquals(0, binding.mainPage.getCurrentItem());
        assertEquals(View.VISIBLE, binding.iv01.getVisibility());

        // Passing false changes the page without smooth scrolling, so the icon state can be
        // asserted straight away.
        binding.mainPage.setCurrentItem(1, false);
        assertEquals(View.VISIBLE, binding.iv02.getVisibility());
        binding.mainPage.setCurrentItem(0, false);
        assertEquals(View.INVISIBLE, binding.iv02.getVisibility());

        // iv_my is a second way into page 1 and must leave the icons as iv04 does.
        main.findViewById(com.lljy.cjfdj.R.id.iv_my).performClick();
        assertEquals(1, binding.mainPage.getCurrentItem());
        assertEquals(View.VISIBLE, binding.iv02.getVisibility());
    }
}
