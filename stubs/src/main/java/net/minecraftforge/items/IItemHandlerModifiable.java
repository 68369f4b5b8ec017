// Stand-in of Forge's IItemHandlerModifiable: an IItemHandler whose slots can be set directly.
package net.minecraftforge.items;

public interface IItemHandlerModifiable extends IItemHandler {
}
