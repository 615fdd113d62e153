// Stand-in for the host, Forge 44 (not served): only the members that the mod, the example and the tests use.
package net.minecraftforge.fml;

import java.util.HashSet;
import java.util.Set;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Loads a mod as Forge does: constructs its @Mod class, then fires registration on the mod event bus; once per class. */
public final class ModLoader {
	private static final Set<Class<?>> LOADED = new HashSet<>();

	public static synchronized void load(Class<?> modClass) {
		if (modClass.getAnnotation(Mod.class) == null) {
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		}
		if (!LOADED.add(modClass)) {
			return;
		}
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
	}
}
