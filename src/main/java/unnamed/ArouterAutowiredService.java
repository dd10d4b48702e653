/*
 * Fills an object's injectable fields by loading a generated class named after the object's class
 * plus the suffix "$$ARouter$$Autowired", caching that injector by class name and listing the
 * class names whose loading or injection threw, which are skipped from then on. init must run
 * before autowire, since it creates both collections.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过生成的 $$ARouter$$Autowired 类完成注入，缓存注入器并记录无法注入的类
 */
@Route(path = "/arouter/service/autowired")
public class ArouterAutowiredService implements AutowiredService {

    private LruCache<String, ISyringe> syringeCache;
    private List<String> failedClassNames;

    @Override
    public void autowire(Object instance) {

        String className = instance.getClass().getName();

        try {
            // A class that failed once is never tried again.
            if (!failedClassNames.contains(className)) {
                ISyringe syringe = syringeCache.get(className);
                if (null == syringe) {
                    syringe = (ISyringe) Class.forName(instance.getClass().getName() + "$$ARouter$$Autowired").getConstructor().newInstance();
                }
                syringe.inject(instance);
                syringeCache.put(className, syringe);
            }
        } catch (Exception ex) {
            failedClassNames.add(className);
        }


    }

    @Override
    public void init(Context context) {
        // Holds at most 66 injectors; an evicted one is rebuilt by reflection on its next use.
        syringeCache = new LruCache<>(66);
        failedClassNames = new ArrayList<>();
    }
}
