/* Stand-in for ARouter: the served one cannot route androidx fragments or find routes here, so this one scans the app's classes. */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter sInstance = new ARouter();
    private static final Map<String, Class<?>> sRoutes = new HashMap<>();
    private static Application sApplication;

    /** Finds the routes under the first two package segments of the application's class. */
    public static void init(Application application) {
        sApplication = application;
        String[] segments = application.getClass().getName().split("\\.");
        String root = segments[0] + "/" + segments[1];
        ClassLoader loader = application.getClass().getClassLoader();
        try {
            for (URL folder : Collections.list(loader.getResources(root))) {
                // Only folders on the file system are scanned, so routes packed in jars or dex
                // files are never found; ARouter instead loads route tables generated at build
                // time.
                if ("file".equals(folder.getProtocol())) {
                    scan(new File(folder.toURI()), root.replace('/', '.'), loader);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("route scan failed", e);
        }
    }

    private static void scan(File folder, String packageName, ClassLoader loader) throws ClassNotFoundException {
        for (File file : folder.listFiles()) {
            String name = packageName + "." + file.getName();
            if (file.isDirectory()) {
                scan(file, name, loader);
            } else if (name.endsWith(".class")) {
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                if (type.isAnnotationPresent(Route.class)) {
                    sRoutes.put(type.getAnnotation(Route.class).path(), type);
                }
            }
        }
    }

    /**
     * Answers even before init, unlike ARouter, which throws until it is initialised.
     */
    public static ARouter getInstance() {
        return sInstance;
    }

    /**
     * An empty or unknown path gives a postcard with no destination; ARouter throws on an empty
     * path.
     */
    public Postcard build(String path) {
        return new Postcard(sApplication, sRoutes.get(path));
    }

    /** Sets the target's @Autowired fields from a fragment's arguments or an activity's extras. */
    public void inject(Object target) {
        Bundle extras = target instanceof Fragment ? ((Fragment) target).getArguments()
                : ((Activity) target).getIntent().getExtras();
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                String key = autowired == null ? null : autowired.name().isEmpty() ? field.getName() : autowired.name();
                if (key != null && extras != null && extras.containsKey(key)) {
                    field.setAccessible(true);
                    try {
                        field.set(target, extras.get(key));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
