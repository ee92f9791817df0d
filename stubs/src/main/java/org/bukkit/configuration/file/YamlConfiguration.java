// Stand-in for Bukkit's YamlConfiguration: SnakeYAML reads the file, values are found on dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private Object root;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (InputStream in = new FileInputStream(file)) {
            config.root = new Yaml().load(in);
        } catch (IOException e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path);
        // Every element is kept through String.valueOf, nulls and nested maps too, whereas Bukkit
        // keeps only strings and primitive wrappers.
        if (value instanceof List) for (Object o : (List<?>) value) list.add(String.valueOf(o));
        return list;
    }
}
