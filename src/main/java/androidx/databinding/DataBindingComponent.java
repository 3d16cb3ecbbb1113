package androidx.databinding;

/**
 * The data-binding compiler generates this interface for each app, with a getter for every
 * instance binding adapter. Every adapter the app's bindings call is static, so it has no members.
 */
public interface DataBindingComponent {
}
