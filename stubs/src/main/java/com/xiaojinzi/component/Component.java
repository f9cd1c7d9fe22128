// Stand-in for the xiaojinzi Component router: Component.inject runs the hand-written X_inject class.
package com.xiaojinzi.component;

import com.xiaojinzi.component.support.Inject;

public final class Component {
    private Component() {
    }

    /** Runs the target's {@code <class>_inject}; a class without one has nothing to inject. */
    @SuppressWarnings("unchecked")
    public static void inject(Object target) {
        Inject<Object> inject;
        try {
            inject = (Inject<Object>) Class.forName(target.getClass().getName() + "_inject")
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        inject.injectAttrValue(target);
        inject.injectService(target);
    }
}
