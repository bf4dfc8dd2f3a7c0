// A stand-in for the Bukkit API of a Minecraft server: a YAML configuration read with snakeyaml,
// where a path that the file does not set is read from the defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Object values;
	private final Object defaults;

	public FileConfiguration(InputStream values, InputStream defaults) {
		this.values = load(values);
		this.defaults = load(defaults);
	}

	private static Object load(InputStream in) {
		if (in == null) {
			return null;
		}
		try (in) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Nothing here saves the configuration, and defaults are read through get, so there is nothing to copy. */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}

	private static Object find(Object value, String path) {
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			((List<?>) value).forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}
}
