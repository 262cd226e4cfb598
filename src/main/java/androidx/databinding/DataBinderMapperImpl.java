package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: merges the app's mapper with those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaronia.accurate.weather.databinding.DataBinderMapperImpl());
    }
}
