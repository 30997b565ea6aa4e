/*
 * Finds a layout's binding class by turning the layout's resource name into a class name, then
 * builds it by reflection. A layout with no matching class gives null. Any other reflective
 * failure is raised as an IllegalStateException.
 */
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Locale;

/**
 * The mapper that DataBindingUtil creates, which the Android data-binding compiler normally
 * generates: layout "item_my_chat" is bound by com.dream.magic2.databinding.ItemMyChatBinding,
 * built with its (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String BINDING_PACKAGE = "com.dream.magic2.databinding.";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String className = BINDING_PACKAGE + toClassName(view.getResources().getResourceEntryName(layoutId));
        try {
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ClassNotFoundException e) {
            // No class by that name means this layout has no binding, so the result is null rather
            // than an error.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout with " + className, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Binding several root views, looking up layouts by tag and naming BR ids are not handled;
        // they give null or 0.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    private static String toClassName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                // Empty parts are skipped, so "dialog__x" becomes "DialogX". Locale.ROOT keeps the
                // upper-casing the same whatever the device language.
                name.append(part.substring(0, 1).toUpperCase(Locale.ROOT)).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
