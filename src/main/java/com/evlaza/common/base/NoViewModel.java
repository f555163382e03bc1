package com.evlaza.common.base;

import androidx.lifecycle.ViewModel;

/** The view model type of a screen that has none. */
public class NoViewModel extends ViewModel {
}
