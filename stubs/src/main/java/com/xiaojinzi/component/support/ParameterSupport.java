// Stand-in for the xiaojinzi Component router: reads route parameters out of a Bundle.
package com.xiaojinzi.component.support;

import android.os.Bundle;

public final class ParameterSupport {
    private ParameterSupport() {
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle.getString(key, defaultValue);
    }
}
