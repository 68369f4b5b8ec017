package net.mcreator.the_pumpkin_challenge.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.init.ThePumpkinChallengeModMenus;
import net.mcreator.the_pumpkin_challenge.network.ThePumpkinChallengeModVariables;
import net.mcreator.the_pumpkin_challenge.procedures.ShiftClickBuyProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantLockBuyProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The wild merchant's shop. Slots 0-5 hold the six goods of the shown page, slots 6-17 their
 * prices (offer n: good n, prices 2n+6 and 2n+7), filled by TradesProcedure and
 * BuyTradesProcedure through get(). Then the player's inventory and hotbar follow.
 */
public class WildMerchMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * The container holds 18 slots: 6 goods plus 12 prices, indexed as the class comment lays out.
	 */
	private final SimpleContainer internal = new SimpleContainer(18);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public WildMerchMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ThePumpkinChallengeModMenus.WILD_MERCH.get(), id);
		this.entity = inv.player;
		this.world = inv.player.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The goods: three rows in two columns, each good leading its 54-pixel offer frame
		for (int n = 0; n < 6; n++) {
			// Each anonymous slot captures its own copy of slot, so it knows which offer it
			// belongs to.
			final int slot = n;
			// For example, n = 4 lands in column 1 at x 114 and row 1 at y 36.
			int sx = 60 + (n / 3) * 54;
			int sy = 18 + (n % 3) * 18;
			this.customSlots.put(n, this.addSlot(new Slot(internal, n, sx, sy) {
				@Override
				public boolean mayPickup(Player entity) {
					return !WildMerchantLockBuyProcedure.execute(entity, slot);
				}

				@Override
				public boolean mayPlace(ItemStack stack) {
					return false;
				}

				@Override
				public void onTake(Player entity, ItemStack stack) {
					super.onTake(entity, stack);
					// The purchase runs only on the server, so each take is paid for once.
					if (!entity.m_9236_().m_5776_())
						buy(entity, slot);
				}
			}));
			// The two prices sit right of the good; they are only shown
			for (int i = 1; i <= 2; i++) {
				// n + i + 5 + n equals 2n + 5 + i. Good 2 gets prices 10 and 11, at x + 18 and x +
				// 36.
				int index = n + i + 5 + n;
				this.customSlots.put(index, this.addSlot(new Slot(internal, index, sx + i * 18, sy) {
					@Override
					public boolean mayPickup(Player entity) {
						return false;
					}

					@Override
					public boolean mayPlace(ItemStack stack) {
						return false;
					}
				}));
			}
		}
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 0 + 8 + sj * 18, 0 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 0 + 8 + si * 18, 0 + 142));
	}

	/**
	 * Taking a good pays for it and refills the slot (WildMerchantBuyProcedure). BuyConfirm holds
	 * the slot while that purchase is pending, so no other good can be taken in between; once the
	 * slot is refilled the shop is free again: the reset runs in the same tick, right after the
	 * refill, since while BuyConfirm holds a slot that slot needs no prices.
	 */
	private void buy(Player entity, int slot) {
		WildMerchantBuyProcedure.execute(world, entity, slot);
		ThePumpkinChallengeMod.queueServerWork(1, () -> resetBuyConfirm(entity));
	}

	private static void resetBuyConfirm(Player entity) {
		entity.getCapability(ThePumpkinChallengeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.BuyConfirm = -1;
			capability.syncPlayerVariables(entity);
		});
	}

	@Override
	public boolean stillValid(Player player) {
		// Distance is never checked, so the shop stays open however far the player moves.
		return true;
	}

	/**
	 * Shift-clicking a merchant slot moves nothing: the player is told and the shop closes.
	 * Inside the player's own slots nothing is moved either.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// Indices below 18 are the merchant slots. A shift-click on any of the 36 player slots
		// that follow does nothing.
		if (index < 18 && !playerIn.m_9236_().m_5776_())
			ShiftClickBuyProcedure.execute(playerIn);
		return ItemStack.EMPTY;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// Closing the shop always clears BuyConfirm, so no purchase is left pending once it is
		// shut.
		if (!playerIn.m_9236_().m_5776_())
			resetBuyConfirm(playerIn);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
