// Stand-in of Forge's Event: base of every posted event, with cancelling for @Cancelable ones.
package net.minecraftforge.eventbus.api;

public class Event {
	/**
	 * Nothing sets this, so it stays false; Forge's Event has setCanceled.
	 */
	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}
}
