/*
 * Walks the membership flow: the product list shows one item whose id, name, type and prices are
 * checked field by field, tapping it opens the pay screen with the same price, and pressing pay
 * only shows a loading dialog while the pay screen stays open and starts nothing.
 */
package com.dravizo.magnifiert;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravizo.magnifiert.ui.mime.vip.VipActivity;
import com.dravizo.magnifiert.ui.mime.vip.VipPayActivity;
import com.lljy.cjfdj.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VipTest extends AppTestBase {

    @Test
    public void productListOpensThePayScreenWhosePayOnlyShowsLoading() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView list = vip.findViewById(R.id.rv_content);
        // Exactly one product row is laid out.
        assertEquals(1, list.getChildCount());
        assertEquals("1001", text(vip, R.id.tvIdValue));
        assertEquals("月会员", text(vip, R.id.TvNameValue));
        assertEquals("1", text(vip, R.id.TvVipTypeValue));
        assertEquals("18.0", text(vip, R.id.TvOriginalPriceeValue));
        assertEquals("18.0", text(vip, R.id.TvPriceeValue));

        list.getChildAt(0).performClick();
        VipPayActivity pay = follow(vip, VipPayActivity.class);
        assertEquals("18.0", text(pay, R.id.tv_price));

        pay.findViewById(R.id.tvPay).performClick();
        // After pay, the latest dialog must be showing, the screen must not be finishing and no
        // further screen may have been started.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading != null && loading.isShowing());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    /**
     * Reads the text of a TextView by id; a missing id or a view of another type fails with an
     * exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
