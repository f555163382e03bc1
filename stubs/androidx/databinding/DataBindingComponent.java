/*
 * Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served here).
 * The generated code passes it along; this app defines no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
