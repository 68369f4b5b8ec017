// Stand-in of Minecraft's TooltipFlag: whether tooltips show advanced details.
package net.minecraft.world.item;

/**
 * No isAdvanced here, unlike Minecraft.
 */
public interface TooltipFlag {
}
