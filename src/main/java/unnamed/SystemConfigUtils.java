/*
 * Returns the system property for the key, with a throw from getProperty swallowed. If
 * StringUtils.isEmpty reports the value empty, ConfigFileUtils.getPath is tried with
 * .SystemConfig, the separator and the key.
 */
package unnamed;

import java.io.File;

public final class SystemConfigUtils {

	/**
	 * 读取指定的系统属性
	 */
	
	public static String getValue(String key) {
		String value = "";
		try {
			value = System.getProperty(key);
		} catch (Throwable t) {
			
		}
		//若java未直接读取到，尝试从Android系统配置文件中读取
		if (com.alvino.mvvm.utils.StringUtils.isEmpty(value)) {
			String configPath = ".SystemConfig"+ File.separator + key;
			value = ConfigFileUtils.getPath(configPath);
		}
		return value;
	}


	
}
