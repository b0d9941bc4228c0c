package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the data-binding compiler generates it to hand every lookup
 * to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new om.vodafone.mva.DataBinderMapperImpl());
    }
}
