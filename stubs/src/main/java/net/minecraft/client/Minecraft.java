// Stand-in of Minecraft's client (Minecraft): the one client instance with its player, level, open screen, model set, renderers and particles.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;

public class Minecraft {
	/** Stand-in: the GUI-scaled window size screens are laid out in (854x480 at scale 2). */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static Minecraft instance;

	// player
	public LocalPlayer f_91074_;
	public LocalPlayer player;
	// level
	public ClientLevel f_91073_;
	public ClientLevel level;
	// screen
	public Screen f_91080_;
	public Screen screen;
	// font
	public final Font f_91062_ = new Font();
	// particleEngine
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ModelManager modelManager = new ModelManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(entityModels, modelManager);
	private final ClientPacketListener connection = new ClientPacketListener();
	private LocalPlayer syncedPlayer;
	private ClientLevel syncedLevel;
	private Screen syncedScreen;

	private Minecraft() {
	}

	// getInstance
	public static Minecraft m_91087_() {
		synchronized (Minecraft.class) {
			// Created on first request here; the game sets it once while starting.
			if (instance == null)
				instance = new Minecraft();
		}
		instance.sync();
		return instance;
	}

	public static Minecraft getInstance() {
		return m_91087_();
	}

	/** The plain and SRG-named fields hold the same objects: whichever was assigned last wins. */
	private void sync() {
		if (player != syncedPlayer)
			f_91074_ = player;
		else if (f_91074_ != syncedPlayer)
			player = f_91074_;
		syncedPlayer = player;
		if (level != syncedLevel)
			f_91073_ = level;
		else if (f_91073_ != syncedLevel)
			level = f_91073_;
		syncedLevel = level;
		if (screen != syncedScreen)
			f_91080_ = screen;
		else if (f_91080_ != syncedScreen)
			screen = f_91080_;
		syncedScreen = screen;
	}

	/** Stand-in: the host logs the client in (or out, with nulls); a screen of the previous player is dropped. */
	public void setPlayer(LocalPlayer player, ClientLevel level) {
		if (player != this.player)
			this.screen = this.f_91080_ = this.syncedScreen = null;
		this.player = this.f_91074_ = this.syncedPlayer = player;
		this.level = this.f_91073_ = this.syncedLevel = level;
		f_91061_.setLevel(level);
	}

	// setScreen: the old screen is removed, the new one is laid out in the window
	public void m_91152_(Screen newScreen) {
		sync();
		Screen old = this.screen;
		if (old != null && old != newScreen)
			old.m_7861_();
		// Closing leaves no screen here; the game opens the title screen without a level, or the
		// death screen for a dead player.
		this.screen = this.f_91080_ = this.syncedScreen = newScreen;
		if (newScreen != null) {
			newScreen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
			System.out.println("[client] screen " + newScreen.getClass().getSimpleName() + " opened");
		} else if (old != null) {
			System.out.println("[client] screen " + old.getClass().getSimpleName() + " closed");
		}
	}

	// getConnection
	public ClientPacketListener m_91403_() {
		return connection;
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		return entityModels;
	}

	// getEntityRenderDispatcher
	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}
}
