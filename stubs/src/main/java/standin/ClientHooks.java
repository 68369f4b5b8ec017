// Stand-in host part: the client side of the host: its registration events, its login (a client copy of the player) and the console's client acts.
package standin;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.Event;
import standin.client.ClientRender;
import standin.client.ClientScreens;

class ClientHooks {
	/** The client's registration events, in the order the game posts them: particle providers, layer definitions, renderers. */
	static List<Supplier<Event>> registrationEvents() {
		return List.of(RegisterParticleProvidersEvent::new, EntityRenderersEvent.RegisterLayerDefinitions::new, EntityRenderersEvent.RegisterRenderers::new);
	}

	/** The client logs in too: its own copy of the player (same profile) in a client level of the player's dimension. */
	static void login(ServerPlayer serverPlayer) {
		ClientLevel level = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		LocalPlayer local = new LocalPlayer(level, serverPlayer.m_36316_());
		local.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		Minecraft.m_91087_().setPlayer(local, level);
	}

	/** The client's tick after each server tick: its particles move and age. */
	static void tick() {
		Minecraft.m_91087_().f_91061_.tick();
	}

	/** particles: the client's live particles. */
	static void particles() {
		ClientRender.particles();
	}

	/** render ID: the entity drawn once by its renderer. */
	static void render(Entity e) {
		ClientRender.render(e);
	}

	/** screen: the open screen drawn as text. */
	static void screen() {
		ClientScreens.show();
	}

	/** click N: button N of the open screen pressed. */
	static void click(int n) {
		ClientScreens.click(n);
	}

	/** slotclick N [shift]: a left click on menu slot N (shift: quick move). */
	static void slotClick(int slot, boolean shift) {
		ClientScreens.slotClick(slot, 0, shift);
	}

	/** close: the open screen closed as by escape. */
	static void close() {
		ClientScreens.close();
	}
}
