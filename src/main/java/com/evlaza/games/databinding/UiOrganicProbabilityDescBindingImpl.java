/*
 * Concrete binding that adds nothing; the close lookup happens in the parent constructor it calls.
 */
package com.evlaza.games.databinding;

public class UiOrganicProbabilityDescBindingImpl extends UiOrganicProbabilityDescBinding {
    public UiOrganicProbabilityDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root);
    }
}
