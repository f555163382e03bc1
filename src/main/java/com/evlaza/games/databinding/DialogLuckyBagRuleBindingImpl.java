/*
 * Adds nothing to DialogLuckyBagRuleBinding, whose constructor does every lookup.
 */
package com.evlaza.games.databinding;

public class DialogLuckyBagRuleBindingImpl extends DialogLuckyBagRuleBinding {
    public DialogLuckyBagRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
