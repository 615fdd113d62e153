// Stand-in for the host, Forge 44 (not served): only the members that the mod, the example and the tests use.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;

/** The mod event bus, reduced to registration: its listeners run when the host fires registration. */
public class IEventBus {
	private final List<Runnable> registrations = new ArrayList<>();

	public void addListener(Runnable listener) {
		registrations.add(listener);
	}

	public void fireRegistration() {
		registrations.forEach(Runnable::run);
	}
}
