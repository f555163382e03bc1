/* Stand-in for fragmentationx (not served here): a page's four animations, 0 for none. */
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    /**
     * Public final fields here; the library's have getters and setters.
     */
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
