/* Stand-in for fragmentationx (not served here): a page that SupportActivity stacks. */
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

    /**
     * No animations here; fragmentation's default follows the activity's animator.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(0, 0, 0, 0);
    }
}
