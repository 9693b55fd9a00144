package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: the app's mapper and those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravivel.cybersecurity.ethicalhacker.DataBinderMapperImpl());
  }
}
