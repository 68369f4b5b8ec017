// Stand-in of Forge's PlayMessages: the SpawnEntity message that tells a client to make a modded entity (type, id, UUID, position), written into a buffer like any packet.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final Entity entity;
		private final EntityType<?> type;
		private final int entityId;
		private final UUID uuid;
		private final double posX, posY, posZ;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
			this.type = entity.m_6095_();
			this.entityId = entity.m_19879_();
			this.uuid = entity.m_20148_();
			this.posX = entity.m_20185_();
			this.posY = entity.m_20186_();
			this.posZ = entity.m_20189_();
		}

		public SpawnEntity(FriendlyByteBuf buf) {
			this.entity = null;
			this.type = ForgeRegistries.ENTITY_TYPES.getValue(buf.m_130281_());
			this.entityId = buf.m_130242_();
			this.uuid = buf.m_130259_();
			this.posX = buf.readDouble();
			this.posY = buf.readDouble();
			this.posZ = buf.readDouble();
		}

		@Override
		public void m_5779_(FriendlyByteBuf buf) {
			ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(type);
			buf.m_130085_(id);
			buf.m_130130_(entityId);
			buf.m_130077_(uuid);
			buf.writeDouble(posX);
			buf.writeDouble(posY);
			buf.writeDouble(posZ);
		}

		/** Stand-in: the server entity (null once decoded on the client). */
		public Entity getEntity() {
			return entity;
		}

		public EntityType<?> getType() {
			return type;
		}

		public int getEntityId() {
			return entityId;
		}

		public UUID getUuid() {
			return uuid;
		}

		public double getPosX() {
			return posX;
		}

		public double getPosY() {
			return posY;
		}

		public double getPosZ() {
			return posZ;
		}
	}
}
