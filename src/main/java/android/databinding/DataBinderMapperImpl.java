package android.databinding;

/**
 * App-level mapper: DataBindingUtil asks it for the binding of any layout, and it forwards to the
 * mapper of the module that owns the layout. Each module's mapper is named by its package and
 * loaded on the first lookup; a module whose mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.alvino.main");
    addMapper("com.alvino.home");
    addMapper("com.alvino.user");
    addMapper("com.alvino.shopping");
    addMapper("com.alvino.sign");
    addMapper("com.alvino.msg");
    addMapper("com.alvino.share");
    addMapper("com.alvino.cloud");
    addMapper("com.alvino.alipay");
    addMapper("com.alvino.health");
    addMapper("com.alvino.work");
    addMapper("com.alvino.liveav");
    addMapper("me.alvino.mvvmhabit");
  }
}
