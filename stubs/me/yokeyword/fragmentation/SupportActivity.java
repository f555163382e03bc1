/* Stand-in for fragmentationx (not served here): stacks SupportFragments over the content; the top one handles back first. */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    /**
     * Adds the page over the window's content view; fragmentation's start needs a root fragment
     * loaded first.
     */
    public void start(SupportFragment fragment) {
        FragmentAnimator animator = fragment.onCreateFragmentAnimator();
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(animator.enter, animator.exit, animator.popEnter, animator.popExit)
                .add(android.R.id.content, fragment)
                .addToBackStack(fragment.getClass().getName())
                .commit();
    }

    @Override
    public void onBackPressed() {
        Fragment top = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (top instanceof SupportFragment && ((SupportFragment) top).onBackPressedSupport()) {
            return;
        }
        super.onBackPressed();
    }
}
