// Stand-in of Forge's PacketDistributor: which receivers a message goes to (a player, all players, a dimension's players, the server, an entity's trackers).
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class PacketDistributor<T> {
	/** One player. */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, p -> List.of(p));
	/** Every player. */
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, v -> players());
	/** Every player in one dimension. */
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, key -> {
		List<ServerPlayer> out = new ArrayList<>();
		for (ServerPlayer p : players())
			if (p.m_9236_().m_46472_().equals(key))
				out.add(p);
		return out;
	});
	/** Every player that sees the entity (here: every player in its level), and the entity itself if it is a player. */
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, e -> {
		List<ServerPlayer> out = new ArrayList<>();
		for (ServerPlayer p : players())
			if (p.m_9236_() == e.m_9236_())
				out.add(p);
		return out;
	});
	/** Every player that sees the entity (here: every other player in its level). */
	public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(NetworkDirection.PLAY_TO_CLIENT, e -> {
		List<ServerPlayer> out = new ArrayList<>();
		for (ServerPlayer p : players())
			if (p != e && p.m_9236_() == e.m_9236_())
				out.add(p);
		return out;
	});
	/** The server. */
	public static final PacketDistributor<Void> SERVER = new PacketDistributor<>(NetworkDirection.PLAY_TO_SERVER, v -> List.of());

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
		private final NetworkDirection direction;
		private final Supplier<List<ServerPlayer>> players;

		PacketTarget(NetworkDirection direction, Supplier<List<ServerPlayer>> players) {
			this.direction = direction;
			this.players = players;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		/** Stand-in: the players the message goes to (empty for the server target). */
		public List<ServerPlayer> players() {
			return players.get();
		}
	}
}
