package android.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is a static method, so no
 * adapter instance has to be supplied here.
 */
public interface DataBindingComponent {
}
