// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> values, defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults) {
        try {
            this.values = new Yaml().load(file.exists() ? Files.readString(file.toPath()) : "");
        } catch (IOException e) {
            // A read failure throws here, while Bukkit's reloadConfig logs it and goes on with an
            // empty configuration.
            throw new UncheckedIOException(e);
        }
        if (values == null) values = new LinkedHashMap<>();
        this.defaults = new Yaml().load(defaults);
    }

    // A dotted path goes into nested sections; one the file lacks falls back to the defaults.
    public String getString(String path) {
        Object value = get(values, path);
        if (value == null) value = get(defaults, path);
        return value == null ? null : value.toString();
    }

    private static Object get(Object section, String path) {
        for (String key : path.split("\\.")) section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        return section;
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public void save(File file) {
        if (copyDefaults) copy(defaults, values);
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try {
            Files.writeString(file.toPath(), new Yaml(options).dump(values));
        } catch (IOException e) {
            // Throws unchecked here, while Bukkit's save declares IOException and first creates
            // missing parent folders.
            throw new UncheckedIOException(e);
        }
    }

    // Adds the keys that are missing, keeping the values already there.
    @SuppressWarnings("unchecked")
    private static void copy(Map<String, Object> from, Map<String, Object> to) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object here = to.get(entry.getKey());
            if (here instanceof Map && entry.getValue() instanceof Map) copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) here);
            else to.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
