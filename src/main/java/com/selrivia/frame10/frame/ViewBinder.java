package com.selrivia.frame10.frame;

import android.view.View;

import java.lang.reflect.Constructor;

import butterknife.Unbinder;

/**
 * Binds the ButterKnife fields and clicks of a screen: the committed X_ViewBinding class of the
 * screen's class (or of the nearest superclass that has one) is made on the target and its view.
 */
final class ViewBinder {

    private ViewBinder() {
    }

    static Unbinder bind(Object target, View source) {
        Class<?> cls = target.getClass();
        while (cls != null && !cls.getName().startsWith("android") && !cls.getName().startsWith("java")) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                cls = cls.getSuperclass();
                continue;
            }
            try {
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot bind " + target.getClass().getName(), e);
            }
        }
        return Unbinder.EMPTY;
    }
}
