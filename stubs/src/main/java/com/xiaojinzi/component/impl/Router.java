// Stand-in for the xiaojinzi Component router: starts the activity whose @RouterAnno matches host/path.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xiaojinzi.component.anno.RouterAnno;
import com.xiaojinzi.component.bean.ActivityResult;

import java.util.HashMap;
import java.util.Map;

public final class Router {
    /** "host/path" -> activity, read once from the manifest's activities. */
    private static Map<String, Class<?>> routes;

    private Router() {
    }

    public static Navigator with(Context context) {
        return new Navigator(context, null);
    }

    public static Navigator with(Fragment fragment) {
        return new Navigator(fragment.requireContext(), fragment);
    }

    private static synchronized Class<?> find(Context context, String route) {
        if (routes == null) {
            routes = new HashMap<>();
            try {
                ActivityInfo[] activities = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    try {
                        Class<?> type = Class.forName(info.name, false, context.getClassLoader());
                        RouterAnno anno = type.getAnnotation(RouterAnno.class);
                        if (anno != null) routes.put(anno.host() + "/" + anno.path(), type);
                    } catch (ClassNotFoundException e) {
                        Log.w("Router", "manifest activity not found: " + info.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return routes.get(route);
    }

    public static final class Navigator {
        private final Context context;
        private final Fragment fragment;
        private final Bundle extras = new Bundle();
        private String host;
        private String path;
        private int requestCode;

        Navigator(Context context, Fragment fragment) {
            this.context = context;
            this.fragment = fragment;
        }

        public Navigator host(String host) {
            this.host = host;
            return this;
        }

        public Navigator path(String path) {
            this.path = path;
            return this;
        }

        public Navigator putString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Navigator putBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Navigator requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        /** The intent for the route, or null (logged) when no activity declares it. */
        private Intent intent() {
            Class<?> target = find(context, host + "/" + path);
            if (target == null) {
                Log.e("Router", "no activity for route " + host + "/" + path);
                return null;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        public void forward() {
            Intent intent = intent();
            if (intent == null) return;
            if (fragment != null) fragment.startActivity(intent);
            else context.startActivity(intent);
        }

        /** Starts the route for result; the callback gets the result when the target finishes. */
        public void forwardForResult(BiCallback<ActivityResult> callback) {
            Intent intent = intent();
            // An unknown route returns here without calling the callback, whereas the library
            // reports it through the callback's onError.
            if (intent == null) return;
            FragmentManager fm = fragment != null ? fragment.getChildFragmentManager()
                    : ((FragmentActivity) context).getSupportFragmentManager();
            ResultFragment holder = new ResultFragment();
            holder.callback = callback;
            holder.intent = intent;
            fm.beginTransaction().add(holder, "router_result").commitNowAllowingStateLoss();
            holder.startActivityForResult(intent, requestCode);
        }
    }

    /** Headless fragment that receives the result and hands it to the callback. */
    public static final class ResultFragment extends Fragment {
        BiCallback<ActivityResult> callback;
        Intent intent;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onSuccess(new RouterResult(intent), new ActivityResult(requestCode, resultCode, data));
            }
        }
    }
}
