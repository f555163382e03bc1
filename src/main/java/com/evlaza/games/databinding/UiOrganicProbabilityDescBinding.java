/*
 * Base binding whose constructor finds the close view by id once; subclasses only add
 * construction.
 */
package com.evlaza.games.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.master.idiom.runner.cn.R;

public abstract class UiOrganicProbabilityDescBinding extends ViewDataBinding {
    public final View close;

    protected UiOrganicProbabilityDescBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout has no view with this id.
        close = root.findViewById(R.id.close);
    }
}
