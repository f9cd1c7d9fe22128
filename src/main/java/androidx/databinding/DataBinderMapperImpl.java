package androidx.databinding;

/**
 * DataBindingUtil creates this class to find every binding; the data binding compiler normally
 * generates it in the app. It adds the app's mapper, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tf.normeno.DataBinderMapperImpl());
  }
}
