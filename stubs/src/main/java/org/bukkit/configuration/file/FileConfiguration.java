// Stand-in for the Bukkit server API: a plugin's config.yml, read with SnakeYAML over the jar's defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, URL defaults) {
		try {
			this.values = file.exists() ? read(file.toURI().toURL()) : new HashMap<String, Object>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.defaults = defaults == null ? new HashMap<String, Object>() : read(defaults);
	}

	private static Map<String, Object> read(URL url) {
		try (InputStream in = url.openStream()) {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new HashMap<String, Object>() : map;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		// Paths are top-level keys only. Bukkit also splits dotted paths into sections.
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public FileConfiguration options() {
		return this;
	}

	/** Copying defaults matters only when a config is saved, which the stand-in never does. */
	public FileConfiguration copyDefaults(boolean value) {
		return this;
	}
}
