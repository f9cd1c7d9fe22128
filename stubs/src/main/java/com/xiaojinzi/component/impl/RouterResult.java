// Stand-in for the xiaojinzi Component router: the request a result answers.
package com.xiaojinzi.component.impl;

import android.content.Intent;

public class RouterResult {
    /** The intent the route started. */
    public final Intent intent;

    public RouterResult(Intent intent) {
        this.intent = intent;
    }
}
