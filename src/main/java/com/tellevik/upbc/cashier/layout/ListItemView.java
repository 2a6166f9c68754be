/*
 * A list row that inflates its own layout, shows an item's icon and name once at construction, and
 * exposes an optional tag and a selected or unselected marker.
 */
package com.tellevik.upbc.cashier.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellevik.upbc.cashier.R;
import com.tellevik.upbc.cashier.b.d.d;

public class ListItemView<T extends d> extends RelativeLayout {

    private T item;
    private ImageView iconView;
    private TextView nameView;
    private TextView tagView;
    private ImageView selectedView;

    public ListItemView(Context context, T item) {
        super(context);
        this.item = item;
        // attachToRoot is true so the row itself becomes the layout's parent; the findViewById
        // calls depend on this inflation having happened.
        LayoutInflater.from(context).inflate(R.layout.tellevik_layout_list_item, this, true);
        iconView = findViewById(R.id.tellevik_li_iv_icon);
        nameView = findViewById(R.id.tellevik_li_tv_name);
        tagView = findViewById(R.id.tellevik_li_tv_tag);
        selectedView = findViewById(R.id.tellevik_li_iv_selected);
        bindData();
    }

    /**
     * bind data
     */
    private void bindData() {
        // The icon takes the resource id returned by item.a(), and the name takes item.b().
        iconView.setImageResource(item.a());
        nameView.setText(item.b());
    }

    /**
     * set tag
     */
    public void setTag(String tag) {
        // This overloads View.setTag(Object) rather than overriding it; the tag view becomes
        // visible here and no shown code hides it again.
        tagView.setVisibility(VISIBLE);
        tagView.setText(tag);
    }

    /**
     * set selected
     */
    public void setSelected(d item) {
        // This overloads View.setSelected(boolean); the marker depends on the item's equals, so
        // rows must be compared against the same item objects that were bound.
        if (this.item.equals(item)) {
            selectedView.setImageResource(R.mipmap.tellevik_base_selected);
        } else {
            selectedView.setImageResource(R.mipmap.tellevik_base_unselected);
        }
    }

}
