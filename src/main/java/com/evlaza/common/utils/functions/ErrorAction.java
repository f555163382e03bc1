/*
 * A no-argument callback; UnityMatchGameActivity calls it once a guest login is stored.
 */
package com.evlaza.common.utils.functions;

public interface ErrorAction {
    void call();
}
