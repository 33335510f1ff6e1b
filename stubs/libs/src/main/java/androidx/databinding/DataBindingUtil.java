// Stand-in for androidx.databinding.DataBindingUtil (the data binding runtime, not served on Maven
// Central): inflates a layout and binds it to the binding class generated for that layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates layoutId and returns its binding. With attachToParent the new view is added to
     * parent, and the binding is made for that view, not for the parent.
     */
    @NonNull
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /**
     * Finds the binding class of layoutId by name, as the data binding compiler names it: layout
     * res/layout/fragment_homepage.xml of package com.example gives
     * com.example.databinding.FragmentHomepageBindingImpl (or FragmentHomepageBinding when that is
     * the concrete class), built with (DataBindingComponent, View). A root already bound returns
     * its binding.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object bindingComponent, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        String pkg = root.getResources().getResourcePackageName(layoutId);
        String name = root.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder(pkg).append(".databinding.");
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        cls.append("Binding");
        ClassLoader loader = root.getContext().getClassLoader();
        for (String candidate : new String[]{cls + "Impl", cls.toString()}) {
            Class<?> type;
            try {
                type = Class.forName(candidate, true, loader);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
                continue;
            }
            try {
                Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
                return (T) constructor.newInstance((DataBindingComponent) bindingComponent, root);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + candidate, e);
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + name);
    }
}
