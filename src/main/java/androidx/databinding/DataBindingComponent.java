package androidx.databinding;

/**
 * The component interface that the Android data-binding compiler normally generates. No layout
 * here uses binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
