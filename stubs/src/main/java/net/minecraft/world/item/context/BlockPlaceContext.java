// Stand-in of Minecraft's BlockPlaceContext: a UseOnContext for placing a block beside (or into) the clicked one.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	private final BlockPos relativePos;
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_43718_());
		BlockPos clicked = context.m_8083_();
		// Only air is replaceable here, unlike Minecraft.
		this.replaceClicked = context.m_43725_().m_8055_(clicked).m_60795_();
		this.relativePos = replaceClicked ? clicked : clicked.m_121945_(context.m_43719_());
	}

	/** getClickedPos: the clicked block if it can be replaced, else the one beside the clicked face. */
	@Override
	public BlockPos m_8083_() {
		return relativePos;
	}
}
