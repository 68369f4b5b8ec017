// Stand-in of Forge's ParallelDispatchEvent: a mod lifecycle event whose enqueueWork runs the work at once (one thread here).
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		// Forge queues work for the main thread after the event.
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
