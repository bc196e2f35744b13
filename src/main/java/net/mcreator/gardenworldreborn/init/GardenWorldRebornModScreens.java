/*
 * On the client only, hooks menu-screen registration to pair the fusion table menu type with the
 * screen built for it, and declares a callback interface for pushing a named element's state into
 * a screen.
 */
package net.mcreator.gardenworldreborn.init;

import net.mcreator.gardenworldreborn.client.gui.FusionTableGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class GardenWorldRebornModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(GardenWorldRebornModMenus.FUSION_TABLE_GUI.get(), FusionTableGuiScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
