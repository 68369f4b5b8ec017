// Stand-in of Forge's ForgeConfigSpec: the defines of a config (paths, defaults, comments, checks) and, once loaded, the values read from its file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private final List<Section> sections;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values, List<Section> sections) {
		this.values = values;
		this.sections = sections;
	}

	private record Section(List<String> path, String comment) {
	}

	public boolean isLoaded() {
		return config != null;
	}

	public List<ConfigValue<?>> getValues() {
		return Collections.unmodifiableList(values);
	}

	/** Loads the spec from a read config; the config should have been corrected first. */
	public void setConfig(CommentedConfig config) {
		this.config = config;
	}

	/** Puts the default where a value is missing or fails its check, and writes the comments; returns how many values were corrected. */
	public int correct(CommentedConfig target) {
		int fixed = 0;
		for (Section s : sections)
			if (s.comment() != null)
				target.setComment(s.path(), s.comment());
		for (ConfigValue<?> v : values) {
			Object raw = target.get(v.path);
			if (!v.test(raw)) {
				target.set(v.path, v.getDefault());
				fixed++;
			}
			if (v.comment != null)
				target.setComment(v.path, v.comment);
		}
		return fixed;
	}

	private static List<String> split(String path) {
		return Arrays.asList(path.split("\\."));
	}

	public static class Builder {
		private final List<String> currentPath = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<Section> sections = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public Builder comment(String... comment) {
			this.comment = String.join("\n", comment);
			return this;
		}

		public Builder translation(String translationKey) {
			return this;
		}

		public Builder push(String path) {
			return push(split(path));
		}

		public Builder push(List<String> path) {
			currentPath.addAll(path);
			sections.add(new Section(new ArrayList<>(currentPath), comment));
			comment = null;
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > currentPath.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
			for (int i = 0; i < count; i++)
				currentPath.remove(currentPath.size() - 1);
			return this;
		}

		private List<String> fullPath(String path) {
			List<String> p = new ArrayList<>(currentPath);
			p.addAll(split(path));
			return p;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			for (ConfigValue<?> v : values)
				if (v.path.equals(value.path))
					throw new IllegalArgumentException("Config value " + value.path + " is defined twice");
			value.comment = comment;
			comment = null;
			values.add(value);
			return value;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			Class<?> cls = defaultValue.getClass();
			return add(new ConfigValue<>(fullPath(path), () -> defaultValue, o -> o != null && cls.isInstance(o)));
		}

		public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
			return add(new ConfigValue<>(fullPath(path), () -> defaultValue, validator));
		}

		public <T> ConfigValue<T> define(String path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			return add(new ConfigValue<>(fullPath(path), defaultSupplier, validator));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(fullPath(path), defaultValue));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(new DoubleValue(fullPath(path), defaultValue, min, max));
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(fullPath(path), defaultValue, min, max));
		}

		public ForgeConfigSpec build() {
			if (!currentPath.isEmpty())
				throw new IllegalStateException("Cannot build a config spec while inside section " + currentPath + ": a push has no pop");
			ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values), new ArrayList<>(sections));
			for (ConfigValue<?> v : values)
				v.spec = spec;
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		final List<String> path;
		private final Supplier<T> defaultSupplier;
		private final Predicate<Object> validator;
		String comment;
		ForgeConfigSpec spec;

		ConfigValue(List<String> path, Supplier<T> defaultSupplier, Predicate<Object> validator) {
			this.path = path;
			this.defaultSupplier = defaultSupplier;
			this.validator = validator;
		}

		boolean test(Object raw) {
			return validator.test(raw);
		}

		public List<String> getPath() {
			return new ArrayList<>(path);
		}

		public T getDefault() {
			return defaultSupplier.get();
		}

		/** The loaded value; the default while the spec is not loaded yet (as Forge does in production). */
		@Override
		public T get() {
			if (spec == null)
				throw new IllegalStateException("Cannot get config value before spec is built");
			if (spec.config == null)
				return getDefault();
			Object raw = spec.config.get(path);
			return raw == null ? getDefault() : convert(raw);
		}

		@SuppressWarnings("unchecked")
		T convert(Object raw) {
			return (T) raw;
		}

		public void set(T value) {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot set config value before config is loaded");
			spec.config.set(path, value);
		}

		public void save() {
			if (spec != null && spec.config instanceof FileConfig fc)
				fc.save();
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, () -> defaultValue, o -> o instanceof Boolean);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, double min, double max) {
			super(path, () -> defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
		}

		@Override
		Double convert(Object raw) {
			return ((Number) raw).doubleValue();
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, int min, int max) {
			super(path, () -> defaultValue, o -> o instanceof Number n && n.longValue() >= min && n.longValue() <= max && n.doubleValue() == n.longValue());
		}

		@Override
		Integer convert(Object raw) {
			return ((Number) raw).intValue();
		}
	}
}
