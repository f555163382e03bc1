package com.evlaza.topon;

/** The ad module's mapper: like the common module, it has no binding layouts. */
public class DataBinderMapperImpl extends com.evlaza.common.DataBinderMapperImpl {
}
