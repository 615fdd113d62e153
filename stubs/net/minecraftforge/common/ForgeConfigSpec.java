// Stand-in for the host, Forge 44 (not served): only the members that the mod, the example and the tests use.
package net.minecraftforge.common;

/** Values hold their defaults until set; no config file is read. */
public class ForgeConfigSpec {
	public static class Builder {
		/**
		 * Ignores path and range, which Forge checks.
		 */
		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return new IntValue(defaultValue);
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec();
		}
	}

	public static class ConfigValue<T> {
		private T value;

		ConfigValue(T value) {
			this.value = value;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(Integer value) {
			super(value);
		}
	}
}
