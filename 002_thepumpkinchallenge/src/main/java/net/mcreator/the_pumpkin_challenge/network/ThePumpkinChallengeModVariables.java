/*
 * Holds and moves the mod's shared state. Common setup registers the two sync messages and the
 * capability type, and an attach listener gives every Player a PlayerVariables instance that the
 * capability system saves with the player. Server events push each player's copy to their client
 * on login, respawn and dimension change, and copy it to the new player object on clone. World
 * data lives in one MapVariables in the overworld's storage. Code that changes it calls syncData,
 * which marks it for saving and broadcasts it, and clients keep the last copy received in a
 * static. A new field must be added to its read, write, clone and client-copy steps together.
 */
package net.mcreator.the_pumpkin_challenge.network;

import java.io.File;
import java.util.function.Supplier;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's variables: world data shared by every player (MapVariables, saved with the world and
 * mirrored to clients), per-player data (the PlayerVariables capability, kept through death and
 * mirrored to its player's client), and plain statics filled at common setup (config values and
 * the wild merchant's offer files).
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThePumpkinChallengeModVariables {
	// Offer files of the wild merchant, set by WildMerchantMerchRegistryProcedure. They start as
	// the empty path, so reading one before setup fails with an IOException, not a null pointer.
	public static File WildMerchantMaterial = new File("");
	public static File WildMerchantGear = new File("");
	public static File WildMerchantOther = new File("");
	public static double WildMerchanMaterials = 0;
	public static double WildMerchantGears = 0;
	public static double WildMerchantOthers = 0;
	// Tier values read from the JSON tier files by ConfigCopperSetupProcedure and
	// ConfigIronSetupProcedure.
	public static double ConfigCopperTierDifficultyScalingPerWave = 0;
	public static double ConfigCopperTierDifficultyScalingExponentPerWave = 0;
	public static double ConfigCopperTierWavesUntilBoss = 0;
	public static double ConfigCopperTierLootRewardMultiplier = 0;
	public static double ConfigCoppersoulBaseHP = 0;
	public static double ConfigCoppersoulHPDifficultyScaling = 0;
	public static double ConfigCoppersoulBaseDamage = 0;
	public static double ConfigCoppersoulDamageDifficultyScaling = 0;
	public static double ConfigCopperpumpkinreaperBaseHP = 0;
	public static double ConfigCopperpumpkinreaperHPDifficultyScaling = 0;
	public static double ConfigCopperpumpkinreaperBaseDamage = 0;
	public static double ConfigCopperpumpkinreaperDamageDifficultyScaling = 0;
	public static double ConfigCopperdarkwitchBaseHP = 0;
	public static double ConfigCopperdarkwitchHPDifficultyScaling = 0;
	public static double ConfigCopperdarkwitchBasedamage = 0;
	public static double ConfigCopperdarkwitchDamageDifficultyScaling = 0;
	public static double ConfigCopperSoulChargerBossBaseHP = 0;
	public static double ConfigCopperSoulChargerBossHPDifficultyScaling = 0;
	public static double ConfigCopperSoulChargerBossSummonHpDifficultyScaling = 0;
	public static double ConfigCopperSoulChargerBossSummonDamageDifficultyScaling = 0;
	public static double ConfigCopperSoulChargerBossMaxSouls = 0;
	public static double ConfigCopperSoulChargerBossSoulspersummon = 0;
	public static double ConfigCopperSoulChargerBossSoulspersummonwhenhalfmaxsouls = 0;
	public static double ConfigCopperPumpkinReaperBossBaseHP = 0;
	public static double ConfigCopperPumpkinReaperBossHPDifficultyScaling = 0;
	public static double ConfigCopperPumpkinReaperBossBaseDamage = 0;
	public static double ConfigCopperPumpkinReaperBossDamageDifficultyScaling = 0;
	public static double ConfigIronTierDifficultyScalingPerWave = 0;
	public static double ConfigIronTierDifficultyScalingExponentPerWave = 0;
	public static double ConfigIronTierWavesUntilBoss = 0;
	public static double ConfigIronTierLootRewardMultiplier = 0;
	public static double ConfigIronsoulBaseHP = 0;
	public static double ConfigIronsoulHPDifficultyScaling = 0;
	public static double ConfigIronsoulBaseDamage = 0;
	public static double ConfigIronsoulDamageDifficultyScaling = 0;
	public static double ConfigIronpumpkinreaperBaseHP = 0;
	public static double ConfigIronpumpkinreaperHPDifficultyScaling = 0;
	public static double ConfigIronpumpkinreaperBaseDamage = 0;
	public static double ConfigIronpumpkinreaperDamageDifficultyScaling = 0;
	public static double ConfigIrondarkwitchBaseHP = 0;
	public static double ConfigIrondarkwitchHPDifficultyScaling = 0;
	public static double ConfigIrondarkwitchBaseDamage = 0;
	public static double ConfigIrondarkwitchDamageDifficultyScaling = 0;
	public static double ConfigIronsoulchargerbossBaseHP = 0;
	public static double ConfigIronsoulchargerbossHPDifficultyScaling = 0;
	public static double IronsoulchargerbossSummonHpDifficultyScalingConfig = 0;
	public static double ConfigIronsoulchargerbossSummonDamageDifficultyScaling = 0;
	public static double ConfigIronsoulchargerbossSoulspersummon = 0;
	public static double ConfigIronsoulchargerbossSoulspersummonwhenhalfmaxsouls = 0;
	public static double ConfigIronsoulchargerbossMaxSouls = 0;
	public static double ConfigIronPumpkinReaperBossBaseHP = 0;
	public static double ConfigIronPumpkinReaperBossHPDifficultyScaling = 0;
	public static double ConfigIronPumpkinReaperBossBaseDamage = 0;
	public static double ConfigIronPumpkinReaperBossDamageDifficultyScaling = 0;

	/**
	 * Runs once at common setup. Each message is registered with an encoder, a decoder constructor
	 * and a handler, and must be registered before any sync below is sent on the channel.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		ThePumpkinChallengeMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		ThePumpkinChallengeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering PlayerVariables as a capability type is what lets PLAYER_VARIABLES_CAPABILITY
	 * resolve.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This annotation uses the Forge game bus by default, unlike the outer class, which listens on
	 * the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server sends. orElse gives a blank instance when the capability is absent,
			// so the client then receives default values rather than nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Sent again after respawn, by which time the clone step has already filled the new
		 * player's copy.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * A dimension change sends the same values again.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/**
		 * The new player object made on respawn (or on return from the End) takes over the old
		 * one's values, so tiers, tutorials and the shop state survive death.
		 */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Either side falls back to a throwaway blank instance if its capability is missing.
			// The copy is then lost, but nothing throws.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Every field except the two set flags is copied unconditionally. A new field left out
			// here resets to its default on death.
			clone.PumpkinTier = original.PumpkinTier;
			clone.PumpkinMusic = original.PumpkinMusic;
			clone.PumpkinOST = original.PumpkinOST;
			clone.PumpkinWait = original.PumpkinWait;
			clone.FirstWave = original.FirstWave;
			clone.FirstGoldWave = original.FirstGoldWave;
			clone.WildMerchant = original.WildMerchant;
			clone.WildMerchantPage = original.WildMerchantPage;
			clone.WildMerchantTab = original.WildMerchantTab;
			clone.BuyConfirm = original.BuyConfirm;
			// The armor set flags follow the worn armor, which a death drops: they start off again.
			if (!event.isWasDeath()) {
				clone.ShadowArmor = original.ShadowArmor;
				clone.ExecutionerBuff = original.ExecutionerBuff;
			}
		}

		/**
		 * On login the server sends the world data to that player alone. Type 0 tells the client
		 * handler it is MapVariables.
		 */
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				if (mapdata != null && event.getEntity() instanceof ServerPlayer _serverPlayer)
					ThePumpkinChallengeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> _serverPlayer), new SavedDataSyncMessage(0, mapdata));
			}
		}
	}

	/**
	 * World data kept once per save (in the overworld's data storage): which arenas of each tier
	 * are taken and the best run of each tier.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key under which the overworld's data storage files this data. Changing it starts every
		 * world with free arenas and no champions.
		 */
		public static final String DATA_NAME = "the_pumpkin_challenge_mapvars";
		public boolean CopperArena0 = false;
		public boolean CopperArena1 = false;
		public boolean CopperArena2 = false;
		public boolean CopperArena3 = false;
		public boolean CopperArena4 = false;
		public boolean IronArena0 = false;
		public boolean IronArena1 = false;
		public boolean IronArena2 = false;
		public boolean IronArena3 = false;
		public boolean IronArena4 = false;
		public boolean GoldArena0 = false;
		public boolean GoldArena1 = false;
		public boolean GoldArena2 = false;
		public boolean GoldArena3 = false;
		public boolean GoldArena4 = false;
		public String CopperTierChampions = "";
		public double CopperTierChampionsWaves = 0;
		public String IronTierChampions = "";
		public double IronTierChampionsWaves = 0;
		public String GoldTierChampions = "";
		public double GoldTierChampionsWaves = 0;

		/**
		 * Factory the data storage uses to read an existing save.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key missing from the tag reads as false, "" or 0, which matches every default above,
		 * so a save without some keys still loads.
		 */
		public void read(CompoundTag nbt) {
			CopperArena0 = nbt.m_128471_("CopperArena0");
			CopperArena1 = nbt.m_128471_("CopperArena1");
			CopperArena2 = nbt.m_128471_("CopperArena2");
			CopperArena3 = nbt.m_128471_("CopperArena3");
			CopperArena4 = nbt.m_128471_("CopperArena4");
			IronArena0 = nbt.m_128471_("IronArena0");
			IronArena1 = nbt.m_128471_("IronArena1");
			IronArena2 = nbt.m_128471_("IronArena2");
			IronArena3 = nbt.m_128471_("IronArena3");
			IronArena4 = nbt.m_128471_("IronArena4");
			GoldArena0 = nbt.m_128471_("GoldArena0");
			GoldArena1 = nbt.m_128471_("GoldArena1");
			GoldArena2 = nbt.m_128471_("GoldArena2");
			GoldArena3 = nbt.m_128471_("GoldArena3");
			GoldArena4 = nbt.m_128471_("GoldArena4");
			CopperTierChampions = nbt.m_128461_("CopperTierChampions");
			CopperTierChampionsWaves = nbt.m_128459_("CopperTierChampionsWaves");
			IronTierChampions = nbt.m_128461_("IronTierChampions");
			IronTierChampionsWaves = nbt.m_128459_("IronTierChampionsWaves");
			GoldTierChampions = nbt.m_128461_("GoldTierChampions");
			GoldTierChampionsWaves = nbt.m_128459_("GoldTierChampionsWaves");
		}

		/**
		 * Writes each field under its own name. read must use the same keys and types, or values
		 * come back as defaults.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("CopperArena0", CopperArena0);
			nbt.m_128379_("CopperArena1", CopperArena1);
			nbt.m_128379_("CopperArena2", CopperArena2);
			nbt.m_128379_("CopperArena3", CopperArena3);
			nbt.m_128379_("CopperArena4", CopperArena4);
			nbt.m_128379_("IronArena0", IronArena0);
			nbt.m_128379_("IronArena1", IronArena1);
			nbt.m_128379_("IronArena2", IronArena2);
			nbt.m_128379_("IronArena3", IronArena3);
			nbt.m_128379_("IronArena4", IronArena4);
			nbt.m_128379_("GoldArena0", GoldArena0);
			nbt.m_128379_("GoldArena1", GoldArena1);
			nbt.m_128379_("GoldArena2", GoldArena2);
			nbt.m_128379_("GoldArena3", GoldArena3);
			nbt.m_128379_("GoldArena4", GoldArena4);
			nbt.m_128359_("CopperTierChampions", CopperTierChampions);
			nbt.m_128347_("CopperTierChampionsWaves", CopperTierChampionsWaves);
			nbt.m_128359_("IronTierChampions", IronTierChampions);
			nbt.m_128347_("IronTierChampionsWaves", IronTierChampionsWaves);
			nbt.m_128359_("GoldTierChampions", GoldTierChampions);
			nbt.m_128347_("GoldTierChampionsWaves", GoldTierChampionsWaves);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends the new values to every client.
		 */
		public void syncData(LevelAccessor world) {
			// The data is marked dirty first, so it is saved even when no packet is sent.
			this.m_77762_();
			// A LevelAccessor that is not a Level, or a client level, gets no broadcast. Every
			// client receives the whole data, not only the changed fields.
			if (world instanceof Level && !world.m_5776_())
				ThePumpkinChallengeMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * The client copy. Each received message replaces it whole, and it starts empty, so reads
		 * before the first sync see false, "" and 0.
		 */
		static MapVariables clientSide = new MapVariables();

		/**
		 * On the server the one copy in the overworld's storage (created empty on first use); on
		 * the client the last copy the server sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			// A level with no server also falls through to the client copy.
			if (world instanceof Level _level && !_level.m_5776_() && _level.m_7654_() != null) {
				// This always uses the overworld's storage, whatever the level's dimension, so all
				// dimensions share one copy. computeIfAbsent loads it or creates an empty one
				// under DATA_NAME.
				return _level.m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries a SavedData with an int type across the network. Only type 0 (MapVariables) is built
	 * or handled.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			// A null tag leaves data null, which the handler skips.
			if (nbt != null) {
				this.data = new MapVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
			}
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.writeNbt(message.data.m_7176_(new CompoundTag()));
		}

		/**
		 * enqueueWork defers the update to the main thread instead of touching game state on the
		 * network thread. The packet is marked handled straight away.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					// The received object becomes the client's copy outright, replacing the
					// earlier instance.
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Forge fills this token once the type is registered in init(RegisterCapabilitiesEvent).
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is made per player entity and owns that player's PlayerVariables.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get this data. For any other entity, lookups of this capability find
			// nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("the_pumpkin_challenge", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The same instance is returned on every lookup, so changes made through any getCapability
		 * call persist and are saved.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider is absent.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// The player's save data goes through writeNBT and readNBT.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values. PumpkinTier: 0 unset, 1 copper, 2 iron, 3 gold, 4 diamond. BuyConfirm is
	 * the shop slot whose purchase is pending, -1 for none. The tutorials show while FirstWave and
	 * FirstGoldWave are true.
	 */
	public static class PlayerVariables {
		public double PumpkinTier = 0;
		public double PumpkinMusic = 0;
		public String PumpkinOST = "";
		public double PumpkinWait = 0;
		public boolean FirstWave = true;
		public boolean FirstGoldWave = true;
		public boolean WildMerchant = false;
		public double WildMerchantPage = 0;
		public String WildMerchantTab = "Materials";
		public double BuyConfirm = -1;
		public boolean ShadowArmor = false;
		public boolean ExecutionerBuff = false;

		/**
		 * Sends this copy to the player's client; does nothing for other entities.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Anything but a server-side player is skipped silently, so calling this on the client
			// does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				ThePumpkinChallengeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is written under its own name. The sync message reuses this method, so one
		 * format serves both saving and networking.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PumpkinTier", PumpkinTier);
			nbt.m_128347_("PumpkinMusic", PumpkinMusic);
			nbt.m_128359_("PumpkinOST", PumpkinOST);
			nbt.m_128347_("PumpkinWait", PumpkinWait);
			nbt.m_128379_("FirstWave", FirstWave);
			nbt.m_128379_("FirstGoldWave", FirstGoldWave);
			nbt.m_128379_("WildMerchant", WildMerchant);
			nbt.m_128347_("WildMerchantPage", WildMerchantPage);
			nbt.m_128359_("WildMerchantTab", WildMerchantTab);
			nbt.m_128347_("BuyConfirm", BuyConfirm);
			nbt.m_128379_("ShadowArmor", ShadowArmor);
			nbt.m_128379_("ExecutionerBuff", ExecutionerBuff);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Anything but a compound tag, null included, leaves all fields unchanged.
			if (!(tag instanceof CompoundTag nbt))
				return;
			PumpkinTier = nbt.m_128459_("PumpkinTier");
			PumpkinMusic = nbt.m_128459_("PumpkinMusic");
			PumpkinOST = nbt.m_128461_("PumpkinOST");
			PumpkinWait = nbt.m_128459_("PumpkinWait");
			// Missing keys read as 0, false or "". For a tag without them, FirstWave and
			// FirstGoldWave become false and BuyConfirm becomes 0, not the defaults true and -1
			// above.
			FirstWave = nbt.m_128471_("FirstWave");
			FirstGoldWave = nbt.m_128471_("FirstGoldWave");
			WildMerchant = nbt.m_128471_("WildMerchant");
			WildMerchantPage = nbt.m_128459_("WildMerchantPage");
			WildMerchantTab = nbt.m_128461_("WildMerchantTab");
			BuyConfirm = nbt.m_128459_("BuyConfirm");
			ShadowArmor = nbt.m_128471_("ShadowArmor");
			ExecutionerBuff = nbt.m_128471_("ExecutionerBuff");
		}
	}

	/**
	 * Carries one player's full PlayerVariables to that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// A null tag from the buffer leaves the new instance at its defaults.
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Runs only on the client and only once the local player exists; a message that
				// arrives earlier is dropped.
				if (!context.getDirection().getReceptionSide().isServer() && Minecraft.getInstance().player != null) {
					// Fields are copied into the existing capability instance rather than swapping
					// it, since the provider keeps its instance in a final field.
					PlayerVariables variables = Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.PumpkinTier = message.data.PumpkinTier;
					variables.PumpkinMusic = message.data.PumpkinMusic;
					variables.PumpkinOST = message.data.PumpkinOST;
					variables.PumpkinWait = message.data.PumpkinWait;
					variables.FirstWave = message.data.FirstWave;
					variables.FirstGoldWave = message.data.FirstGoldWave;
					variables.WildMerchant = message.data.WildMerchant;
					variables.WildMerchantPage = message.data.WildMerchantPage;
					variables.WildMerchantTab = message.data.WildMerchantTab;
					variables.BuyConfirm = message.data.BuyConfirm;
					variables.ShadowArmor = message.data.ShadowArmor;
					variables.ExecutionerBuff = message.data.ExecutionerBuff;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
