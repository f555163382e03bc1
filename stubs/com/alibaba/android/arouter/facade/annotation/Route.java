/*
 * Stand-in for com.alibaba:arouter-annotation's Route. The served ARouter cannot route androidx
 * fragments without Jetifier or find routes without its Gradle plugin, so stubs/ routes itself.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the path that ARouter.build(path) reaches this activity or fragment by. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
