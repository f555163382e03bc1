/*
 * Mapper for this package that adds nothing to the common DataBinderMapperImpl it extends.
 */
package com.evlaza.topon;

public class DataBinderMapperImpl extends com.evlaza.common.DataBinderMapperImpl {
}
