/*
 * Runs when the hunter crossbow is released. If the crossbow is not already loaded and the charge
 * reached MaxCharge, it loads up to five pieces of ammunition: a non-creative player pays them
 * from the inventory, while a creative player gets a free full load. Afterwards it resets the
 * charge to 0 and sets the loading flag, which sends the inventory tick handler into its charging
 * branch rather than its reset branch.
 */
package net.mcreator.the_pumpkin_challenge.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class HunterCrossbowOnPlayerStoppedUsingProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double ArrowCheck = 0;
		double SlotCheck = 0;
		// A crossbow still loaded returns here, leaving the charge and loading flag untouched.
		if (itemstack.m_41784_().m_128459_("Loaded") > 0)
			return;
		// Exact equality can hold because the tick handler caps the charge at MaxCharge with
		// Math.min. Releasing early skips loading and goes straight to the reset.
		if (entity.getPersistentData().m_128459_("PumpkinHunterCrossbowCharge") == itemstack.m_41784_().m_128459_("MaxCharge")) {
			// count arrows in the first 36 slots, stopping once five are found
			for (int index0 = 0; index0 < 36; index0++) {
				// Each slot is read as a copy through the entity's item-handler capability, so
				// counting alters nothing. Without the capability, a slot reads as empty.
				// SlotCheck advances alongside index0 and is the index actually read.
				if (new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (SlotCheck), entity).m_41720_() == Items.f_42412_) {
					// Whole stack counts are added, so ArrowCheck can pass 5. For example, stacks
					// of 3 and 4 give 7, and the loop stops there.
					ArrowCheck = ArrowCheck + new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) (SlotCheck), entity).m_41613_();
					if (ArrowCheck >= 5) {
						break;
					}
				}
				SlotCheck = SlotCheck + 1;
			}
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// A creative player gets a full load of 5 and nothing is taken.
				itemstack.m_41784_().m_128347_("Loaded", 5);
			} else if (ArrowCheck >= 0) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.f_42412_);
					// The removal count is capped at 5 to match the load, so 7 found removes 5 and
					// loads 5.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (Math.min(ArrowCheck, 5)), _player.f_36095_.m_39730_());
				}
				itemstack.m_41784_().m_128347_("Loaded", Math.min(ArrowCheck, 5));
			}
		}
		entity.getPersistentData().m_128347_("PumpkinHunterCrossbowCharge", 0);
		entity.getPersistentData().m_128379_("PumpkinHunterCrossbowLoading", true);
	}
}
