// Host stand-in.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) {
        Config config = new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR);
        for (ConfigValue<?> value : values) { value.load(config.get(value.path)); }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(values, path, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(values, path, defaultValue, raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private T value;

        ConfigValue(List<ConfigValue<?>> values, String path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            values.add(this);
        }

        /**
         * Invalid values fall back to the default without rewriting the file as Forge does.
         */
        void load(Object raw) { value = validator.test(raw) ? (T) raw : null; }

        /**
         * Before load this gives the default; Forge throws IllegalStateException.
         */
        public T get() { return value == null ? defaultValue : value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<ConfigValue<?>> values, String path, Integer defaultValue, Predicate<Object> validator) {
            super(values, path, defaultValue, validator);
        }
    }
}
