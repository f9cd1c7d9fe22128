// Stand-in for kingja LoadSir: switches a registered view between its content and the state layouts.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final LoadSir loadSir;
    private final View content;
    private final FrameLayout container;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, View> views = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener listener) {
        this.loadSir = loadSir;
        this.content = target;
        this.listener = listener;
        container = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) showCallback(loadSir.defaultCallback);
    }

    /** The state's view, inflated on first use from the callback added to the LoadSir. */
    private View view(Class<? extends Callback> type) {
        View view = views.get(type);
        if (view != null) return view;
        for (Callback callback : loadSir.callbacks) {
            if (callback.getClass() == type) {
                view = callback.inflate(container.getContext(), listener);
                view.setVisibility(View.GONE);
                container.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                views.put(type, view);
                return view;
            }
        }
        throw new IllegalArgumentException(type.getName() + " was not added to the LoadSir");
    }

    public void showCallback(Class<? extends Callback> type) {
        show(view(type));
    }

    public void showSuccess() {
        show(content);
    }

    private void show(View shown) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }

    public LoadService<T> setCallBack(Class<? extends Callback> type, Transport transport) {
        transport.order(container.getContext(), view(type));
        return this;
    }
}
