// Stand-in for kingja LoadSir: one state layout (loading, empty, error...) shown in place of a view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Inflates the state's layout; a click on it asks for a reload. */
    public View inflate(Context context, OnReloadListener listener) {
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        if (listener != null) view.setOnClickListener(listener::onReload);
        return view;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
