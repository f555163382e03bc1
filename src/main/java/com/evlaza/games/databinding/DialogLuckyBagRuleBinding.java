/*
 * Holds a close view plus title and content text views, each found once by id at construction. An
 * id missing from the layout leaves that field null, and no variables are observed.
 */
package com.evlaza.games.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.idiom.runner.cn.R;

public abstract class DialogLuckyBagRuleBinding extends ViewDataBinding {
    public final View close;
    public final TextView title;
    public final TextView content;

    protected DialogLuckyBagRuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        close = root.findViewById(R.id.close);
        title = root.findViewById(R.id.title);
        content = root.findViewById(R.id.content);
    }
}
