/*
 * Adds nothing to DialogLuckyBagBinding, whose constructor does every lookup.
 */
package com.evlaza.games.databinding;

public class DialogLuckyBagBindingImpl extends DialogLuckyBagBinding {
    public DialogLuckyBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
