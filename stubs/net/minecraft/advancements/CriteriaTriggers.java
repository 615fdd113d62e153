// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
	private static final Map<ResourceLocation, SimpleCriterionTrigger<?>> CRITERIA = new HashMap<>();

	public static <T extends SimpleCriterionTrigger<?>> T m_10595_(T trigger) {
		if (CRITERIA.put(trigger.m_7295_(), trigger) != null) {
			throw new IllegalArgumentException("Duplicate criterion id " + trigger.m_7295_());
		}
		return trigger;
	}

	public static SimpleCriterionTrigger<?> m_10597_(ResourceLocation id) {
		return CRITERIA.get(id);
	}
}
