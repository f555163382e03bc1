/*
 * Stand-in for me.yokeyword:fragmentationx's SupportFragment (not served here): a page that
 * SupportActivity stacks over its content.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    public void pop() {
        getParentFragmentManager().popBackStack();
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(0, 0, 0, 0);
    }
}
