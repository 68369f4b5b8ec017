/*
 * Carries a wild merchant button press from client to server as four ints: the button number and a
 * block position. The client builds it with the four-int constructor and buffer writes it. The
 * server rebuilds it with the buffer constructor, and handler passes it to handleButtonAction on
 * the game thread, which picks one merchant procedure by button number. registerMessage links
 * these three steps to the mod's channel at setup.
 */
package net.mcreator.the_pumpkin_challenge.network;

import java.util.function.Supplier;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBackButtonProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantNextButtonProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabGearsProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabMaterialsOthersProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantTabMaterialsProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button press on the wild merchant screen, sent from the client to the server. The screen also
 * runs handleButtonAction itself right away, so the client's view changes at once.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WildMerchButtonMessage {
	/**
	 * Fixed once built. The position is carried over the wire, but no branch of handleButtonAction
	 * passes it on.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Decodes a received packet. The reads must keep the order of the writes in buffer (button, x,
	 * y, z), or the values land in the wrong fields.
	 */
	public WildMerchButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public WildMerchButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Encodes the message as four 4-byte ints, 16 bytes in all.
	 */
	public static void buffer(WildMerchButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Network handlers run off the game thread, so the work is queued for the game thread. The
	 * packet is marked handled at once, before the queued work runs.
	 */
	public static void handler(WildMerchButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// The sender is the server player who sent the packet. A null sender stops at
			// handleButtonAction's check.
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * 0 skip (nothing is bound to it), 1 next page, 2 previous page, 3 Materials tab, 4 Gears tab,
	 * 5 Others tab.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every procedure below needs a player to act on, so nothing runs without one.
		if (entity == null)
			return;
		// The checks are separate ifs, but the IDs exclude each other, so at most one procedure
		// runs. 0, or any number above 5, matches none.
		if (buttonID == 1) {
			WildMerchantNextButtonProcedure.execute(entity);
		}
		if (buttonID == 2) {
			WildMerchantBackButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			WildMerchantTabMaterialsProcedure.execute(entity);
		}
		if (buttonID == 4) {
			WildMerchantTabGearsProcedure.execute(entity);
		}
		if (buttonID == 5) {
			WildMerchantTabMaterialsOthersProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Hands the encoder, decoder and handler to the mod's registration helper during common
		// setup.
		ThePumpkinChallengeMod.addNetworkMessage(WildMerchButtonMessage.class, WildMerchButtonMessage::buffer, WildMerchButtonMessage::new, WildMerchButtonMessage::handler);
	}
}
