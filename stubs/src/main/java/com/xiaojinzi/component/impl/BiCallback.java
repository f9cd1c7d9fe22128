// Stand-in for the xiaojinzi Component router: receives the result of forwardForResult.
package com.xiaojinzi.component.impl;

public interface BiCallback<T> {
    void onSuccess(RouterResult result, T t);

    /** Lets callers override only what they need. */
    class BiCallbackAdapter<T> implements BiCallback<T> {
        @Override
        public void onSuccess(RouterResult result, T t) {
            // nothing by default
        }
    }
}
