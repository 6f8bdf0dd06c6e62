package androidx.databinding;

/** App-level mapper that DataBindingUtil instantiates by name; data binding generates it per app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralnenor.module_main.DataBinderMapperImpl());
    }
}
