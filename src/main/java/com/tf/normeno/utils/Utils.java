/*
 * Process and window helpers: a foreground check for this app, the current process name found
 * through up to three fallbacks, and clearing InputMethodManager fields that still refer to views
 * of a given window. getCurrentProcessName tries /proc first, then the ActivityManager process
 * list, then reflection. Each of these returns an empty string when its steps throw or find
 * nothing, so the next one runs.
 */
package com.tf.normeno.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.tf.normeno.app.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 项目中的功能工具类
 */
public final class Utils {
    /**
     * 判断app是否在前台
     *
     * @param context 上下文
     * @return 是否在前台
     */
    public static boolean isAppForeground(final Context context) {
        // Only a process whose name exactly equals the package name and that is marked
        // IMPORTANCE_FOREGROUND counts; a secondary process such as package:push does not.
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        final List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null || processes.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (processInfo.processName.equals(context.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /*
     * 获得当前进程的名字，一般情况下，返回的结果像这样：包名，包名:push
     */
    public static String getCurrentProcessName() {
        //通过文件读取
        String processName = getCurrentProcessNameByFile();
        // An empty result from the file read falls through to the ActivityManager lookup.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        //通过ActivityManagerService获取
        processName = getCurrentProcessNameByAms(App.context);
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }

        //使用反射，从ActivityThread中获取
        processName = getCurrentProcessNameByReflect(App.context);
        // The reflection result is returned as it is, which is an empty string when that lookup
        // threw.
        return processName;
    }

    /**
     * 修复弹出输入法导致的内存泄漏问题.
     */
    public static void fixSoftInputLeaks(
            final Window window,
            final Context ctx) {
        final InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Hidden InputMethodManager field names; one that does not exist on the running platform
        // throws and is skipped by the catch.
        final String[] leakViews = new String[]{"mLastSrvView", "mCurRootView", "mServedView", "mNextServedView"};
        for (final String leakView : leakViews) {
            try {
                final Field leakField = InputMethodManager.class.getDeclaredField(leakView);
                if (leakField == null) {
                    continue;
                }
                if (!leakField.isAccessible()) {
                    leakField.setAccessible(true);
                }

                final Object value = leakField.get(imm);
                if (!(value instanceof View)) {
                    continue;
                }
                final View view = (View) value;
                // Only a field whose view belongs to this window's view tree is cleared, so
                // references to other windows are left alone.
                if (view.getRootView() == window.getDecorView().getRootView()) {
                    leakField.set(imm, null);
                }
            } catch (Throwable t) {
                // Any reflection failure, including denied access, moves on to the next field
                // name.
                continue;
            }
        }
    }

    /*
     * 获取当前进程名
     */
    private static String getCurrentProcessNameByFile() {
        try {
            // /proc/<pid>/cmdline holds the process name followed by NUL padding, which trim
            // removes because NUL is below space, e.g. package or package:push.
            final File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            final BufferedReader reader = new BufferedReader(new FileReader(file));
            // readLine returns null on an empty file, and the call on null lands in the catch, so
            // the result is an empty string.
            final String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /*
     * 获取当前进程名
     */
    private static String getCurrentProcessNameByAms(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return "";
        }
        List<ActivityManager.RunningAppProcessInfo> runningAppList = mActivityManager.getRunningAppProcesses();
        if (runningAppList == null || runningAppList.size() == 0) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppList) {
            // Matches this process by pid and skips entries that have no name.
            if (appProcess.pid == pid && appProcess.processName != null) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /*
     * 获取当前进程名
     */
    private static String getCurrentProcessNameByReflect(Application app) {
        try {
            // Walks from the app object to its mLoadedApk field, then to mActivityThread, then
            // calls getProcessName; any missing member makes the method return an empty string.
            Field loadedApkField = app.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(app);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            return (String) activityThread.getClass().getDeclaredMethod("getProcessName").invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
