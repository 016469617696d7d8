// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object root;

	public FileConfiguration(InputStream in) {
		root = new Yaml().load(in);
	}

	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public int getInt(String path) {
		return get(path) instanceof Number value ? value.intValue() : 0;
	}

	public List<String> getStringList(String path) {
		// Stringifies every element, maps and nulls included; Bukkit skips those.
		return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
	}
}
