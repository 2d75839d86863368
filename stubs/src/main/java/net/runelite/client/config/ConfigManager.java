// Plain stand-in for the game client's API.
package net.runelite.client.config;

import com.google.inject.Singleton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@Singleton
public class ConfigManager {
	private final Map<String, String> values = new HashMap<>();

	/**
	 * Keeps values in memory only and posts no ConfigChanged event, unlike RuneLite's
	 * ConfigManager.
	 */
	public void setConfiguration(String group, String key, String value) {
		values.put(group + "." + key, value);
	}

	/**
	 * Answers each item with the value set for it, converted to the item's type, or else its default.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T extends Config> T getConfig(Class<T> type) {
		String group = type.getAnnotation(ConfigGroup.class).value();
		InvocationHandler handler = (proxy, method, args) -> {
			String value = values.get(group + "." + method.getAnnotation(ConfigItem.class).keyName());
			Class<?> returnType = method.getReturnType();
			if (value == null) {
				return InvocationHandler.invokeDefault(proxy, method, args);
			}
			if (returnType.isEnum()) {
				return Enum.valueOf((Class) returnType, value);
			}
			if (returnType == int.class) {
				return Integer.parseInt(value);
			}
			return returnType == boolean.class ? Boolean.parseBoolean(value) : value;
		};
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
	}
}
