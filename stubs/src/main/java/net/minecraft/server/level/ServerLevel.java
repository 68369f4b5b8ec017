// Stand-in of Minecraft's ServerLevel: a server dimension: ticks its entities and randomly ticking blocks, sends particles, adds entities, keeps saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	/** The randomTickSpeed game rule: blocks picked per 16x16x16 section each tick (each block: this many in 4096). */
	public int randomTickSpeed = 3;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelData levelData, DimensionDataStorage dataStorage) {
		super(dimension, levelData, false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	/** getDataStorage: this dimension's saved data. */
	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	/** getStructureManager */
	public StructureTemplateManager m_215082_() {
		return server.getStructureManager();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> out = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof ServerPlayer p && !p.m_213877_())
				out.add(p);
		return out;
	}

	/**
	 * sendParticles: sends count particles (spread dx, dy, dz, speed) to the players within 32 blocks;
	 * the stand-in counts them per id; the client, if it plays as one of them, makes them. Returns how many players it was sent to.
	 */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		countParticles(particle, count, x, y, z);
		int sent = 0;
		for (ServerPlayer p : m_6907_())
			if (p.m_20275_(x, y, z) < 32 * 32) {
				sent++;
				ClientPacketListener.sendParticles(p, particle, x, y, z, count, dx, dy, dz, speed);
			}
		return sent;
	}

	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		return m_8767_(particle, x, y, z, count, dx, dy, dz, speed);
	}

	/** addFreshEntity: adds the entity to this level (EntityJoinLevelEvent may cancel it). */
	public boolean m_7967_(Entity entity) {
		if (entity.m_213877_() || entities.contains(entity))
			return false;
		entity.setLevel(this);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		return addFreshEntityToList(entity);
	}

	/** addDuringTeleport: an entity (or player) arriving from another dimension. */
	public void addDuringTeleport(Entity entity) {
		entity.setLevel(this);
		if (!MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			addFreshEntityToList(entity);
	}

	/** Stand-in: one server tick of this level (time, kept by the overworld; entities; random block ticks). */
	public void tick() {
		if (dimension == Level.f_46428_) {
			levelData.setGameTime(levelData.getGameTime() + 1);
			// Day time always advances, where Minecraft skips this when doDaylightCycle is off.
			levelData.setDayTime(levelData.getDayTime() + 1);
		}
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_() && e.m_9236_() == this)
				e.tick();
		entities.removeIf(e -> e.m_213877_() || e.m_9236_() != this);
		if (randomTickSpeed > 0)
			for (Map.Entry<BlockPos, BlockState> b : new ArrayList<>(blocks.entrySet()))
				if (b.getValue().isRandomlyTicking() && f_46441_.nextInt(4096) < randomTickSpeed && m_8055_(b.getKey()) == b.getValue())
					b.getValue().randomTick(this, b.getKey(), f_46441_);
	}

	@Override
	public String toString() {
		return "ServerLevel[" + dimension.m_135782_() + "]";
	}
}
