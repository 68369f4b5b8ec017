// Stand-in of Forge's SimpleChannel: indexed messages, each encoded into a FriendlyByteBuf and decoded on the other side (same process) before its handler runs.
package net.minecraftforge.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	private record Codec<MSG>(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		registerMessage(index, messageType, encoder, decoder, messageConsumer, Optional.empty());
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer, Optional<NetworkDirection> networkDirection) {
		if (index < 0 || index > 255)
			throw new IllegalArgumentException("Invalid discriminator " + index + " on channel " + name);
		if (byIndex.containsKey(index))
			throw new IllegalArgumentException("Duplicate discriminator " + index + " on channel " + name);
		Codec<MSG> codec = new Codec<>(index, messageType, encoder, decoder, messageConsumer, networkDirection);
		byIndex.put(index, codec);
		byType.put(messageType, codec);
	}

	/** Encodes a message (its index byte, then its own data) into a new buffer. */
	@SuppressWarnings("unchecked")
	private <MSG> FriendlyByteBuf encode(MSG message) {
		Codec<MSG> codec = (Codec<MSG>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		buf.writeByte(codec.index());
		codec.encoder().accept(message, buf);
		return buf;
	}

	/** Decodes a buffer and runs the message's handler with a context for the direction and sender. */
	@SuppressWarnings("unchecked")
	private <MSG> void receive(FriendlyByteBuf buf, NetworkDirection direction, ServerPlayer sender) {
		FriendlyByteBuf copy = new FriendlyByteBuf(buf.unwrap().copy());
		Codec<MSG> codec = (Codec<MSG>) byIndex.get((int) copy.readUnsignedByte());
		if (codec == null)
			throw new IllegalStateException("Received an unknown message on channel " + name);
		if (codec.direction().isPresent() && codec.direction().get() != direction)
			throw new IllegalStateException("Message " + codec.type().getSimpleName() + " sent the wrong way (" + direction + ")");
		MSG message = codec.decoder().apply(copy);
		if (copy.readableBytes() > 0)
			System.err.println("Message " + codec.type().getSimpleName() + " on " + name + " left " + copy.readableBytes() + " bytes unread");
		NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
		// Runs on the caller's thread; Forge runs handlers on the network thread.
		codec.handler().accept(message, () -> context);
	}

	private static final List<Runnable> toServer = new ArrayList<>();

	/** Sends a message from the client to the server; as in the game it arrives after the client's current action (deliverToServer), its handler getting the client player's server player as sender. */
	public <MSG> void sendToServer(MSG message) {
		FriendlyByteBuf buf = encode(message);
		toServer.add(() -> receive(buf, NetworkDirection.PLAY_TO_SERVER, serverPlayerOfClient()));
	}

	/** Stand-in: the server handles the messages the client sent so far (the host calls it when a client action is over). */
	public static void deliverToServer() {
		List<Runnable> now = new ArrayList<>(toServer);
		toServer.clear();
		now.forEach(Runnable::run);
	}

	/** Sends a message to the client of each receiving player (the game's one client, if it plays as one of them). */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		FriendlyByteBuf buf = encode(message);
		for (ServerPlayer player : target.players())
			if (isClientOf(player))
				receive(buf, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	/** Stand-in: whether the game's client is connected as this server player (matched by UUID). */
	private static boolean isClientOf(ServerPlayer player) {
		Minecraft mc = Minecraft.m_91087_();
		Player client = mc == null ? null : mc.f_91074_;
		return client != null && player != null && client.m_20148_().equals(player.m_20148_());
	}

	/** Stand-in: the server player the client plays as (the first one if it cannot be matched). */
	private static ServerPlayer serverPlayerOfClient() {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server == null)
			return null;
		List<ServerPlayer> players = new ArrayList<>(server.m_6846_().m_11314_());
		Minecraft mc = Minecraft.m_91087_();
		Player client = mc == null ? null : mc.f_91074_;
		for (ServerPlayer p : players)
			if (client != null && client.m_20148_().equals(p.m_20148_()))
				return p;
		return players.isEmpty() ? null : players.get(0);
	}
}
