// Stand-in of Forge's CapabilityProvider: superclass of Entity; gathers attached capabilities (AttachCapabilitiesEvent), answers them until invalidated, saves and restores them.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B extends ICapabilityProvider> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private boolean valid = true;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	/** Posts AttachCapabilitiesEvent for this object on the Forge bus and keeps what handlers attach. */
	@SuppressWarnings("unchecked")
	protected void gatherCapabilities() {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!valid)
			return LazyOptional.empty();
		for (ICapabilityProvider p : capabilities.values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	/** The saved form of every attached capability that saves itself, keyed by its id (the host saves the player's). */
	@SuppressWarnings("rawtypes")
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof INBTSerializable s)
				tag.m_128365_(e.getKey().toString(), (Tag) s.serializeNBT());
		return tag;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void deserializeCaps(CompoundTag tag) {
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : capabilities.entrySet())
			if (e.getValue() instanceof INBTSerializable s && tag.m_128441_(e.getKey().toString()))
				s.deserializeNBT(tag.m_128423_(e.getKey().toString()));
	}

	public void invalidateCaps() {
		valid = false;
	}
}
