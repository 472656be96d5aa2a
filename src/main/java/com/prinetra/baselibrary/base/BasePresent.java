package com.prinetra.baselibrary.base;

import java.lang.reflect.Array;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Presenter base: holds the view from attach until detach. MvpActivity and MvpFragment attach
 * themselves when they create the presenter and detach when they are destroyed, so view is null
 * before attach. After detach, view is an inert stand-in of the screen's public interfaces: an
 * answer that arrives after the screen is gone reaches it and does nothing.
 */
public abstract class BasePresent<V> {

    public V view;

    public void attach(V view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public void detach() {
        if (view == null) {
            return;
        }
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> anInterface : type.getInterfaces()) {
                if (Modifier.isPublic(anInterface.getModifiers())) {
                    interfaces.add(anInterface);
                }
            }
        }
        // every call answers its type's empty value: nothing, null, false or 0
        view = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]),
                (proxy, method, args) -> method.getReturnType().isPrimitive() && method.getReturnType() != void.class
                        ? Array.get(Array.newInstance(method.getReturnType(), 1), 0) : null);
    }
}
