/* Stand-in for databinding-runtime (not served here); the app has no binding adapters. */
package androidx.databinding;

public interface DataBindingComponent {
}
