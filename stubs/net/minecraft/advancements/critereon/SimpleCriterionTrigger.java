// Stand-in for the host, Minecraft 1.19.3 (not served): only the members that the mod, the example and the tests use.
package net.minecraft.advancements.critereon;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

/** No advancement files are loaded here: firing a trigger records its id for the player. */
public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> {
	public abstract ResourceLocation m_7295_();

	/**
	 * The test is ignored; the game checks it.
	 */
	protected void m_66234_(ServerPlayer player, Predicate<T> test) {
		player.triggered.add(m_7295_());
	}
}
