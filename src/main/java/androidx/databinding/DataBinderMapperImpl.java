/*
 * Registers the games module's mapper so that binding lookups for its layouts go through this one
 * merged mapper.
 */
package androidx.databinding;

/** The app's merged mapper, as the data binding toolchain writes it: this module's and its dependencies'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evlaza.games.DataBinderMapperImpl());
    }
}
