// Stand-in for data-binding compiler output: the compiler generates this class for the app, and
// DataBindingUtil's static initializer constructs it. It merges the app's own mapper
// (com.in10.goldklass.DataBinderMapperImpl, which brings in its dependencies' mappers).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.in10.goldklass.DataBinderMapperImpl());
  }
}
