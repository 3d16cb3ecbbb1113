/*
 * The constructor passes the app package's own mapper to addMapper, so the merged mapper consults
 * it for every layout lookup.
 */
package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It holds the app's mapper, which brings in the
 * libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydeno.searchesforhomeworkanswers.DataBinderMapperImpl());
  }
}
