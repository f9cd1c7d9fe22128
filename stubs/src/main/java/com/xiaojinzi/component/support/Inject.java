// Stand-in for the xiaojinzi Component router: what an X_inject class implements.
package com.xiaojinzi.component.support;

import android.os.Bundle;

public interface Inject<T> {
    void injectAttrValue(T target);

    void injectAttrValue(T target, Bundle bundle);

    void injectService(T target);
}
