package unnamed;

/**
 * 数据源提供者
 */
public interface SourceProvider2<T> {
    /**
     * 数据源提供
     */
    io.reactivex.ObservableSource<T> source();
}
