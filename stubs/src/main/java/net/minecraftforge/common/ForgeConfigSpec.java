// Stand-in of Forge's ForgeConfigSpec: the defines of a config (paths, defaults, comments, checks) and, once loaded, the values read from its file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.CommentedConfig;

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

	/** Loads the spec from a read config; the config should have been corrected first. */
	public void setConfig(CommentedConfig config) {
		// The config is stored as given; Forge corrects an incorrect config here first.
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

		public Builder push(String path) {
			currentPath.addAll(split(path));
			sections.add(new Section(new ArrayList<>(currentPath), comment));
			comment = null;
			return this;
		}

		public Builder pop() {
			if (currentPath.isEmpty())
				throw new IllegalArgumentException("Attempted to pop a section when there is none");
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

		public T getDefault() {
			return defaultSupplier.get();
		}

		/** The loaded value (checked and corrected when the file was read); the default while the spec is not loaded yet (as Forge does in production). */
		@Override
		public T get() {
			if (spec == null)
				throw new IllegalStateException("Cannot get config value before spec is built");
			if (spec.config == null)
				return getDefault();
			T raw = spec.config.get(path);
			return raw == null ? getDefault() : raw;
		}
	}
}
