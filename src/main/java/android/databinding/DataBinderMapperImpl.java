package android.databinding;

/**
 * App-level mapper: DataBindingUtil asks it for the binding of any layout, and it forwards to the
 * mapper of the module that owns the layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvino.main.DataBinderMapperImpl());
    addMapper(new com.alvino.home.DataBinderMapperImpl());
    addMapper(new com.alvino.user.DataBinderMapperImpl());
    addMapper(new com.alvino.shopping.DataBinderMapperImpl());
    addMapper(new com.alvino.sign.DataBinderMapperImpl());
    addMapper(new com.alvino.msg.DataBinderMapperImpl());
    addMapper(new com.alvino.share.DataBinderMapperImpl());
    addMapper(new com.alvino.cloud.DataBinderMapperImpl());
    addMapper(new com.alvino.alipay.DataBinderMapperImpl());
    addMapper(new com.alvino.health.DataBinderMapperImpl());
    addMapper(new com.alvino.work.DataBinderMapperImpl());
    addMapper(new me.alvino.mvvmhabit.DataBinderMapperImpl());
  }
}
