/*
 * Adds no layout mappings of its own. collectDependencies hands the merged mapper a fresh adapters
 * mapper, so bindings from that module are still found through this one.
 */
package com.evlaza.common;

import androidx.databinding.DataBinderMapper;

import java.util.Collections;
import java.util.List;

/** This module's mapper: it has no binding layouts, so it maps nothing and depends on the adapters' mapper. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
