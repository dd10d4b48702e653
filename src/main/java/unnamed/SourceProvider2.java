package unnamed;

/**
 * 数据源提供者
 */
public interface SourceProvider2<T> {
    /**
     * 数据源提供
     */
    io.reactivex.e0<T> source();
}
