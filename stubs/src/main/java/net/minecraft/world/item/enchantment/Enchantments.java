// Stand-in of Minecraft's Enchantments: the vanilla enchantments the code names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	/** QUICK_CHARGE */
	public static final Enchantment f_44960_ = new Enchantment("quick_charge", 3);
	/** SWEEPING_EDGE */
	public static final Enchantment f_44983_ = new Enchantment("sweeping", 3);
	/** UNBREAKING */
	public static final Enchantment f_44986_ = new Enchantment("unbreaking", 3);
}
