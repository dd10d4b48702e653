/*
 * Fastjson deserializer that ignores the target type and field name and returns whatever the
 * parser's generic parseObject builds, cast unchecked to T.
 */
package unnamed;

import com.alibaba.fastjson.parser.DefaultJSONParser;

import java.lang.reflect.Type;

/**
 *  实际上并没有序列化对象，只是调用 JSON 语法分析的 API 完成对象的构建。
 */
public class ObjectPassthroughDeserializer implements JsonDeserializer {
    /**
     * Shared instance; the class holds no state.
     */
    public static final ObjectPassthroughDeserializer INSTANCE = new ObjectPassthroughDeserializer();

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        return (T) parser.parseObject();
    }

    @Override
    public int getFastMatchToken() {
        return 12;
    }
}
