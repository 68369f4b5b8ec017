/*
 * Registers two custom status effects, creation_outburst and broken_armor, through a deferred
 * mob-effect register. Each supplier builds its effect only when the registry event fires, so
 * get() on these handles fails before that point.
 */
package net.mcreator.the_pumpkin_challenge.init;

import net.mcreator.the_pumpkin_challenge.potion.BrokenArmorMobEffect;
import net.mcreator.the_pumpkin_challenge.potion.CreationOutburstMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThePumpkinChallengeModMobEffects {

    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_pumpkin_challenge");

    public static final RegistryObject<MobEffect> CREATION_OUTBURST = REGISTRY.register("creation_outburst", () -> new CreationOutburstMobEffect());

    public static final RegistryObject<MobEffect> BROKEN_ARMOR = REGISTRY.register("broken_armor", () -> new BrokenArmorMobEffect());
}
