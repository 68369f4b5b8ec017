/*
 * Registers the mod's single menu type, wild_merch, in a deferred menu-type register under the
 * mod's namespace.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.world.inventory.WildMerchMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModMenus {

    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "the_pumpkin_challenge");

    /**
     * IForgeMenuType.create builds a type whose factory also receives the extra packet buffer sent
     * when the menu opens, so WildMerchMenu::new must match that three-argument shape.
     */
    public static final RegistryObject<MenuType<WildMerchMenu>> WILD_MERCH = REGISTRY.register("wild_merch", () -> IForgeMenuType.create(WildMerchMenu::new));
}
