package unnamed;

import com.alvino.mvvm.base.BaseModel;
import com.alvino.mvvm.entity.oss.OssConfigResponse;
import com.alvino.mvvm.http.BaseResponse;
import com.alvino.mvvm.http.HttpDataSource;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Model of the common web page: asks the data source held since first creation for the upload
 * config.
 */
public class CommonRepository extends BaseModel {
    private static volatile CommonRepository instance;
    private final HttpDataSource httpDataSource;

    private CommonRepository(HttpDataSource httpDataSource) {
        this.httpDataSource = httpDataSource;
    }

    /**
     * Only the first call's data source is used; later ones are ignored until destroyInstance.
     */
    public static CommonRepository getInstance(HttpDataSource httpDataSource) {
        if (instance == null) {
            synchronized (CommonRepository.class) {
                if (instance == null) {
                    instance = new CommonRepository(httpDataSource);
                }
            }
        }
        return instance;
    }

    public static void destroyInstance() {
        instance = null;
    }

    public Observable<BaseResponse<OssConfigResponse>> onGetOssConfig(Map<String, String> params) {
        return httpDataSource.onGetOssConfig(new HashMap<>(params));
    }
}
