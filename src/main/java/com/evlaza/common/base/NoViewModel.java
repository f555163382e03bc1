/*
 * Holds no state and adds nothing to the ViewModel it extends.
 */
package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

public class NoViewModel extends ViewModel {
}
