package net.mcreator.the_pumpkin_challenge;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModBlocks;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModEntities;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModItems;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMenus;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMobEffects;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModParticleTypes;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModSounds;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's entry point: registers every deferred register on the mod bus, owns the network
 * channel and runs the server work queue that the procedures use for delayed actions.
 */
@Mod("the_pumpkin_challenge")
public class ThePumpkinChallengeMod {
	public static final Logger LOGGER = LogManager.getLogger(ThePumpkinChallengeMod.class);
	public static final String MODID = "the_pumpkin_challenge";

	public ThePumpkinChallengeMod() {
		// The instance listens on the Forge bus for the server tick that drains the work queue.
		MinecraftForge.EVENT_BUS.register(this);
		// Deferred registers only take effect once attached to the mod bus, and that has to happen
		// here, before the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ThePumpkinChallengeModSounds.REGISTRY.register(bus);
		ThePumpkinChallengeModBlocks.REGISTRY.register(bus);
		ThePumpkinChallengeModItems.REGISTRY.register(bus);
		ThePumpkinChallengeModEntities.REGISTRY.register(bus);
		ThePumpkinChallengeModTabs.REGISTRY.register(bus);
		ThePumpkinChallengeModMobEffects.REGISTRY.register(bus);
		ThePumpkinChallengeModParticleTypes.REGISTRY.register(bus);
		ThePumpkinChallengeModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and the server both accept only an equal version string. Peers that still have an
	 * old value refuse the connection once PROTOCOL_VERSION changes.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals,
			PROTOCOL_VERSION::equals);
	/**
	 * Ids follow call order, so both sides must register the messages in the same order for an id
	 * to mean the same class.
	 */
	private static int messageID = 0;

	/**
	 * Registers one message on the channel; each message class gets the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining ticks, and the count is changed in place. The
	 * queue is concurrent so work can be added while a tick walks it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action on the server after the given number of ticks (0 or 1: at the end of the
	 * current tick).
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// The tick event fires in both phases, so only END counts. Otherwise every delay would run
		// twice as fast.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are matched by identity. SimpleEntry equality compares the action and
			// the count, so two equal entries would both be removed.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// A delay of 3 becomes 2, 1, then 0, and the action runs at the end of the third
				// tick. Delays of 0 or less run on the first tick.
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			});
			// The due entries leave the queue before they run, so work they queue stays queued
			// for its own delay.
			workQueue.removeIf(work -> actions.stream().anyMatch(due -> due == work));
			// If an action throws, the actions after it this tick do not run and are not requeued.
			actions.forEach(e -> e.getKey().run());
		}
	}
}
