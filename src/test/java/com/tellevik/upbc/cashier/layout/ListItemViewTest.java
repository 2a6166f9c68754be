/*
 * Checks the cashier row view on its own. A row built from an item shows that item's icon and
 * name, and hides its tag until setTag gives it text. It marks itself selected only when
 * setSelected gets its own item.
 */
package com.tellevik.upbc.cashier.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellevik.upbc.cashier.R;
import com.tellevik.upbc.cashier.TellevikPayChannel;
import com.tellevik.upbc.cashier.b.d.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListItemViewTest {

    /**
     * Reads the resource id the ImageView's drawable was created from, so icons compare as ids.
     */
    private static int shown(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rowShowsItsItemTagAndSelection() {
        Context context = RuntimeEnvironment.getApplication();
        d ali = new d(TellevikPayChannel.ALIPAY, android.R.drawable.ic_menu_send, "支付宝");
        d cup = new d(TellevikPayChannel.CUPPAY, android.R.drawable.ic_menu_agenda, "云闪付");
        ListItemView<d> row = new ListItemView<>(context, ali);
        assertEquals(android.R.drawable.ic_menu_send, shown(row, R.id.tellevik_li_iv_icon));
        assertEquals("支付宝", ((TextView) row.findViewById(R.id.tellevik_li_tv_name)).getText().toString());
        TextView tag = row.findViewById(R.id.tellevik_li_tv_tag);
        assertEquals(View.GONE, tag.getVisibility());

        row.setTag("测试环境");
        assertEquals(View.VISIBLE, tag.getVisibility());
        assertEquals("测试环境", tag.getText().toString());
        // setSelected compares the given item with the row's own. Its own item shows the selected
        // mark and any other item the unselected one, which is how choosing one row clears every
        // other.
        row.setSelected(ali);
        assertEquals(R.mipmap.tellevik_base_selected, shown(row, R.id.tellevik_li_iv_selected));
        row.setSelected(cup);
        assertEquals(R.mipmap.tellevik_base_unselected, shown(row, R.id.tellevik_li_iv_selected));
    }
}
