// Stand-in host part: reaches the client part's registration events by name (posted after client setup when their classes exist).
package standin;

import java.lang.reflect.Constructor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.eventbus.api.Event;
import standin.client.ClientRender;
import standin.client.ClientScreens;

class ClientHooks {
	/** In the order the game posts them: particle providers, layer definitions, renderers. */
	static final String[] REGISTRATION_EVENTS = {"net.minecraftforge.client.event.RegisterParticleProvidersEvent", "net.minecraftforge.client.event.EntityRenderersEvent$RegisterLayerDefinitions",
			"net.minecraftforge.client.event.EntityRenderersEvent$RegisterRenderers"};

	/** A new instance of the named event through its no-argument constructor, or null when the class is absent. */
	static Event newEvent(ClassLoader loader, String name) {
		Class<?> c;
		try {
			c = Class.forName(name, true, loader);
		} catch (ClassNotFoundException e) {
			return null;
		}
		try {
			Constructor<?> ctor = c.getDeclaredConstructor();
			ctor.setAccessible(true);
			return (Event) ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot make client event " + name + ": " + e, e);
		}
	}

	/** The client logs in too: its own copy of the player (same profile) in a client level of the player's dimension. */
	static void login(ServerPlayer serverPlayer) {
		ClientLevel level = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		LocalPlayer local = new LocalPlayer(level, serverPlayer.m_36316_());
		local.m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		Minecraft.m_91087_().setPlayer(local, level);
	}

	/** The client-side console acts: render ID, screen, click N, slotclick N [shift]. */
	static void act(String[] a) {
		switch (a[0]) {
			case "render" -> {
				Entity e = null;
				if (a.length > 1)
					for (ServerLevel level : Host.current().server().m_129785_())
						if (e == null)
							e = level.m_6815_(Integer.parseInt(a[1]));
				if (e == null)
					System.out.println("[render] no entity " + (a.length > 1 ? a[1] : "given"));
				else
					ClientRender.render(e);
			}
			case "screen" -> ClientScreens.show();
			case "click" -> ClientScreens.click(Integer.parseInt(a[1]));
			case "slotclick" -> ClientScreens.slotClick(Integer.parseInt(a[1]), 0, a.length > 2 && a[2].equalsIgnoreCase("shift"));
			default -> throw new IllegalArgumentException(a[0]);
		}
	}
}
