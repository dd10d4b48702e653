/*
 * Fastjson parse hook that returns the Type for an extra field, given its name.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ExtraTypeResolver extends com.alibaba.fastjson.parser.deserializer.ParseProcess {
    Type getExtraType(Object foundField, String fieldName);
}
