// Stand-in of Forge's PacketDistributor: which players a message goes to (one player, or all players).
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	/** One player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, p -> List.of(p));
	/** Every player. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, v -> players());

	private final NetworkDirection direction;
	private final Function<T, List<ServerPlayer>> receivers;

	private PacketDistributor(NetworkDirection direction, Function<T, List<ServerPlayer>> receivers) {
		this.direction = direction;
		this.receivers = receivers;
	}

	private static List<ServerPlayer> players() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		return server == null ? List.of() : new ArrayList<>(server.m_6846_().m_11314_());
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(direction, () -> receivers.apply(input.get()));
	}

	public PacketTarget noArg() {
		return new PacketTarget(direction, () -> receivers.apply(null));
	}

	public static class PacketTarget {
		private final Supplier<List<ServerPlayer>> players;

		/**
		 * The direction is dropped here, while Forge's PacketTarget keeps it to build the packet
		 * it sends.
		 */
		PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {
			this.players = players;
		}

		/** Stand-in: the players the message goes to. */
		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
