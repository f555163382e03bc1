/*
 * Adds nothing; DialogRateUsBinding's constructor finds both views.
 */
package com.evlaza.games.databinding;

public class DialogRateUsBindingImpl extends DialogRateUsBinding {
    public DialogRateUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
