/*
 * Builds and draws the client-side screen for WildMerchMenu: a background, three tab icons, a
 * two-by-three grid of buy slots, six image buttons and hover tooltips, all placed relative to the
 * offsets f_97735_ and f_97736_. Which images, tooltips and buttons show is decided anew each
 * frame by calling the WildMerchant condition procedures with the player entity taken from the
 * menu. Each active button both sends a WildMerchButtonMessage carrying its id (0 to 5) and the
 * menu's x, y, z to the server, and runs WildMerchButtonMessage.handleButtonAction locally with
 * the same arguments. Buttons are created in m_7856_ and also stored in the static guistate map
 * shared with WildMerchMenu.
 */
package net.mcreator.the_pumpkin_challenge.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.the_pumpkin_challenge.ThePumpkinChallengeMod;
import net.mcreator.the_pumpkin_challenge.network.WildMerchButtonMessage;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBackButtonConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay0Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay1Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay2Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay3Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay4Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantBuyDisplay5Procedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantDissabledProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantEnabledProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantGearsOffConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantGearsOnConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantMaterialsOffConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantMaterialsOnConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantNextButtonConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantOthersOffConditionProcedure;
import net.mcreator.the_pumpkin_challenge.procedures.WildMerchantOthersOnConditionProcedure;
import net.mcreator.the_pumpkin_challenge.world.inventory.WildMerchMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds no trade state of its own; every visual choice comes from procedure calls on entity, so
 * the screen follows whatever those procedures read at draw time.
 */
public class WildMerchScreen extends AbstractContainerScreen<WildMerchMenu> {
	/**
	 * Static and shared with WildMerchMenu, so every screen instance writes into the same map;
	 * each m_7856_ call replaces the entries under the same "button:..." keys.
	 */
	private final static HashMap<String, Object> guistate = WildMerchMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once and sent unchanged in every button message, so they must match the
	 * position the server expects for this menu.
	 */
	private final int x, y, z;
	/**
	 * Passed to every condition procedure and to handleButtonAction; all show/hide decisions
	 * depend on it.
	 */
	private final Player entity;
	/**
	 * Kept as fields only so m_7856_ can build, register and publish them; they are rebuilt each
	 * time m_7856_ runs.
	 */
	ImageButton imagebutton_wild_merchant_button_skip_off;
	ImageButton imagebutton_wild_merchant_button_next_off;
	ImageButton imagebutton_wild_merchant_button_back_on;
	ImageButton imagebutton_wild_merchant_fake_button;
	ImageButton imagebutton_wild_merchant_fake_button1;
	ImageButton imagebutton_wild_merchant_fake_button2;

	public WildMerchScreen(WildMerchMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 values; the background drawn in m_7286_ is wider than 176 and is
		// shifted left to fit around them.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Bounds are strict, so for the first tab x 169 to 187 matches mouse x 170 through 186 and
		// y 17 to 35 matches 18 through 34; the three tab rectangles stack in 18-pixel steps (17,
		// 35, 53) matching the tab icons drawn in m_7286_.
		if (WildMerchantEnabledProcedure.execute(entity) && mouseX > f_97735_ + 169 && mouseX < f_97735_ + 187 && mouseY > f_97736_ + 17 && mouseY < f_97736_ + 35)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_pumpkin_challenge.wild_merch.tooltip_empty"), mouseX, mouseY);
		if (WildMerchantEnabledProcedure.execute(entity) && mouseX > f_97735_ + 169 && mouseX < f_97735_ + 187 && mouseY > f_97736_ + 35 && mouseY < f_97736_ + 53)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_pumpkin_challenge.wild_merch.tooltip_ss6gear"), mouseX, mouseY);
		if (WildMerchantEnabledProcedure.execute(entity) && mouseX > f_97735_ + 169 && mouseX < f_97735_ + 187 && mouseY > f_97736_ + 53 && mouseY < f_97736_ + 71)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_pumpkin_challenge.wild_merch.tooltip_ss6offers"), mouseX, mouseY);
		// Shown with no condition, over roughly the skip button's area (button spans x 9 to 51, y
		// 28 to 45).
		if (mouseX > f_97735_ + 9 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 29 && mouseY < f_97736_ + 45)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_pumpkin_challenge.wild_merch.tooltip_ss6skip_ssbsscresting_phase"), mouseX, mouseY);
		// Covers x 56 to 169 and y 15 to 73, the same area the blocked overlay in m_7286_ fills
		// when WildMerchantDissabledProcedure returns true.
		if (WildMerchantDissabledProcedure.execute(entity) && mouseX > f_97735_ + 56 && mouseX < f_97735_ + 169 && mouseY > f_97736_ + 15 && mouseY < f_97736_ + 73)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.the_pumpkin_challenge.wild_merch.tooltip_empty1"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables default blending so transparent pixels of
		// the PNGs below let earlier layers show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn 47 pixels left of the origin and 235 wide, so it reaches x 188 and covers the tab
		// column at 169 to 187 as well as the area to the left.
		guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_main_gui.png"), this.f_97735_ + -47, this.f_97736_ + 0, 0, 0, 235, 166, 235, 166);
		// All "off" icons are drawn before the "on" icons at the same spots, so if both procedures
		// for a tab return true the "on" image ends up on top.
		if (WildMerchantGearsOffConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_gear_off.png"), this.f_97735_ + 169, this.f_97736_ + 35, 0, 0, 18, 18, 18, 18);
		if (WildMerchantMaterialsOffConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_misc_off.png"), this.f_97735_ + 169, this.f_97736_ + 17, 0, 0, 18, 18, 18, 18);
		if (WildMerchantOthersOffConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_others_off.png"), this.f_97735_ + 169, this.f_97736_ + 53, 0, 0, 18, 18, 18, 18);
		if (WildMerchantGearsOnConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_gear_on.png"), this.f_97735_ + 169, this.f_97736_ + 35, 0, 0, 18, 18, 18, 18);
		if (WildMerchantMaterialsOnConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_misc_on.png"), this.f_97735_ + 169, this.f_97736_ + 17, 0, 0, 18, 18, 18, 18);
		if (WildMerchantOthersOnConditionProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_tab_others_on.png"), this.f_97735_ + 169, this.f_97736_ + 53, 0, 0, 18, 18, 18, 18);
		// The six buy slots form two columns at x 59 and 113 (54 apart, each 54 wide) and three
		// rows at y 17, 35 and 53 (18 apart, each 18 tall); the "off" image fills every slot
		// whenever WildMerchantEnabledProcedure returns true.
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 59, this.f_97736_ + 17, 0, 0, 54, 18, 54, 18);
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 59, this.f_97736_ + 35, 0, 0, 54, 18, 54, 18);
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 59, this.f_97736_ + 53, 0, 0, 54, 18, 54, 18);
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 113, this.f_97736_ + 17, 0, 0, 54, 18, 54, 18);
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 113, this.f_97736_ + 35, 0, 0, 54, 18, 54, 18);
		if (WildMerchantEnabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_off.png"), this.f_97735_ + 113, this.f_97736_ + 53, 0, 0, 54, 18, 54, 18);
		// Each display procedure N lights one slot, counting down the left column first (0 to 2)
		// and then the right (3 to 5), drawn over the "off" image.
		if (WildMerchantBuyDisplay0Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 59, this.f_97736_ + 17, 0, 0, 54, 18, 54, 18);
		if (WildMerchantBuyDisplay1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 59, this.f_97736_ + 35, 0, 0, 54, 18, 54, 18);
		if (WildMerchantBuyDisplay2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 59, this.f_97736_ + 53, 0, 0, 54, 18, 54, 18);
		if (WildMerchantBuyDisplay3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 113, this.f_97736_ + 17, 0, 0, 54, 18, 54, 18);
		if (WildMerchantBuyDisplay4Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 113, this.f_97736_ + 35, 0, 0, 54, 18, 54, 18);
		if (WildMerchantBuyDisplay5Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_button_buy_on.png"), this.f_97735_ + 113, this.f_97736_ + 53, 0, 0, 54, 18, 54, 18);
		// Drawn last so it covers everything else in the grid: 112 by 58 from (56, 15) reaches
		// (168, 73), enclosing all six slots that span 59 to 167 and 17 to 71.
		if (WildMerchantDissabledProcedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("the_pumpkin_challenge:textures/screens/wild_merchant_blocked.png"), this.f_97735_ + 56, this.f_97736_ + 15, 0, 0, 112, 58, 112, 58);
		// Turned off again so the blending enabled above does not carry into later drawing.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the handler calls m_6915_ on the f_91074_ of f_96541_ and returns true,
		// so the superclass never receives that key; every other key is passed on unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first so f_97735_ and f_97736_ are set before the button positions
		// are computed from them.
		super.m_7856_();

		// Skip button with id 0 and no condition on click or draw; its 42 by 34 texture holds two
		// 17-pixel states, chosen by the 17-pixel offset.
		this.imagebutton_wild_merchant_button_skip_off = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 28, 42, 17, 0, 0, 17,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_button_skip_off.png"), 42, 34, e -> {
					ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(0, x, y, z));
					// Running the same action locally right after sending it lets the client apply
					// the change without waiting for the server.
					WildMerchButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_wild_merchant_button_skip_off", imagebutton_wild_merchant_button_skip_off);
		this.m_142416_(imagebutton_wild_merchant_button_skip_off);

		// Next button with id 1; the click handler rechecks
		// WildMerchantNextButtonConditionProcedure, so a click while hidden sends nothing.
		this.imagebutton_wild_merchant_button_next_off = new ImageButton(this.f_97735_ + 34, this.f_97736_ + 48, 17, 18, 0, 0, 18,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_button_next_off.png"), 17, 36, e -> {
					if (WildMerchantNextButtonConditionProcedure.execute(entity)) {
						ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(1, x, y, z));
						WildMerchButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			// The draw override uses the same procedure as the click handler, so the button is
			// visible exactly when clicking it would do something.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (WildMerchantNextButtonConditionProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wild_merchant_button_next_off", imagebutton_wild_merchant_button_next_off);
		this.m_142416_(imagebutton_wild_merchant_button_next_off);

		// Back button with id 2, guarded in both click and draw by
		// WildMerchantBackButtonConditionProcedure in the same way as the next button.
		this.imagebutton_wild_merchant_button_back_on = new ImageButton(this.f_97735_ + 9, this.f_97736_ + 48, 17, 18, 0, 0, 18,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_button_back_on.png"), 17, 36, e -> {
					if (WildMerchantBackButtonConditionProcedure.execute(entity)) {
						ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(2, x, y, z));
						WildMerchButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (WildMerchantBackButtonConditionProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wild_merchant_button_back_on", imagebutton_wild_merchant_button_back_on);
		this.m_142416_(imagebutton_wild_merchant_button_back_on);

		// Sits over the first tab at (169, 17) and acts only while
		// WildMerchantMaterialsOffConditionProcedure holds, so clicking a tab already shown as
		// "on" sends nothing; it sends id 3.
		this.imagebutton_wild_merchant_fake_button = new ImageButton(this.f_97735_ + 169, this.f_97736_ + 17, 18, 18, 0, 0, 18,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_fake_button.png"), 18, 36, e -> {
					if (WildMerchantMaterialsOffConditionProcedure.execute(entity)) {
						ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(3, x, y, z));
						WildMerchButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (WildMerchantMaterialsOffConditionProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wild_merchant_fake_button", imagebutton_wild_merchant_fake_button);
		this.m_142416_(imagebutton_wild_merchant_fake_button);

		// Same pattern over the second tab at (169, 35), guarded by
		// WildMerchantGearsOffConditionProcedure and sending id 4.
		this.imagebutton_wild_merchant_fake_button1 = new ImageButton(this.f_97735_ + 169, this.f_97736_ + 35, 18, 18, 0, 0, 18,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_fake_button1.png"), 18, 36, e -> {
					if (WildMerchantGearsOffConditionProcedure.execute(entity)) {
						ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(4, x, y, z));
						WildMerchButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (WildMerchantGearsOffConditionProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wild_merchant_fake_button1", imagebutton_wild_merchant_fake_button1);
		this.m_142416_(imagebutton_wild_merchant_fake_button1);

		// Same pattern over the third tab at (169, 53), guarded by
		// WildMerchantOthersOffConditionProcedure and sending id 5.
		this.imagebutton_wild_merchant_fake_button2 = new ImageButton(this.f_97735_ + 169, this.f_97736_ + 53, 18, 18, 0, 0, 18,
				new ResourceLocation("the_pumpkin_challenge:textures/screens/atlas/imagebutton_wild_merchant_fake_button2.png"), 18, 36, e -> {
					if (WildMerchantOthersOffConditionProcedure.execute(entity)) {
						ThePumpkinChallengeMod.PACKET_HANDLER.sendToServer(new WildMerchButtonMessage(5, x, y, z));
						WildMerchButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (WildMerchantOthersOffConditionProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_wild_merchant_fake_button2", imagebutton_wild_merchant_fake_button2);
		// Registering with m_142416_ after the guistate entry means both the screen and anything
		// reading guistate hold the same button instance.
		this.m_142416_(imagebutton_wild_merchant_fake_button2);
	}
}
