package android.databinding;

/**
 * Stand-in for the data-binding 3.x runtime (not served by a registry): the component that binding
 * adapters would come from. The app's layouts use none, so it declares nothing.
 */
public interface DataBindingComponent {
}
