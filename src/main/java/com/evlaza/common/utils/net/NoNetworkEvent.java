/*
 * Carries no data; every BaseActivity shows a short no-network toast on it.
 */
package com.evlaza.common.utils.net;

public class NoNetworkEvent {
}
