/*
 * Holds the close and open views, each found once by id when constructed. An id absent from the
 * layout leaves its field null.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.idiom.runner.cn.R;

public abstract class DialogLuckyBagBinding extends ViewDataBinding {
    public final View close;
    public final View open;

    protected DialogLuckyBagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        close = root.findViewById(R.id.close);
        open = root.findViewById(R.id.open);
    }
}
