// Example that does the game client's part, not the real client: loads the plug-in through Guice,
// sets its config, fills the inventory, posts game ticks and draws the overlay.
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import net.runelite.api.Item;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

public final class HerbloreExample {
	/**
	 * Arguments: config items as key=value, inventory=ID[xCOUNT],..., ticks=N and out=FILE.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> options = options(args);
		Injector injector = start(args);
		SquireHerblore plugin = injector.getInstance(SquireHerblore.class);
		for (int tick = 1; tick <= Integer.parseInt(options.getOrDefault("ticks", "1")); tick++) {
			System.out.println("tick " + tick);
			injector.getInstance(EventBus.class).post(new GameTick());
			System.out.println("  current task: " + plugin.getManager().getCurrentTask());
		}
		if (options.containsKey("out")) {
			BufferedImage image = new BufferedImage(240, 100, BufferedImage.TYPE_INT_ARGB);
			Graphics2D graphics = image.createGraphics();
			injector.getInstance(OverlayManager.class).getOverlays().forEach(overlay -> overlay.render(graphics));
			ImageIO.write(image, "png", new File(options.get("out")));
		}
		stop(injector);
	}

	/**
	 * Loads the plug-in on a fresh client with the given arguments, starts it and registers it.
	 */
	public static Injector start(String... args) throws Exception {
		SquireHerblore plugin = new SquireHerblore();
		Injector injector = Guice.createInjector(plugin, binder -> binder.bind(SquireHerblore.class).toInstance(plugin));
		ConfigManager configManager = injector.getInstance(ConfigManager.class);
		String group = HerbloreConfig.class.getAnnotation(ConfigGroup.class).value();
		Inventory.getItems().clear();
		Item.getLog().clear();
		Production.setOpen(false);
		Players.getLocal().setAnimation(-1);
		for (Map.Entry<String, String> option : options(args).entrySet()) {
			if (option.getKey().equals("inventory")) {
				for (String slot : option.getValue().split(",")) {
					String[] idAndCount = (slot + "x1").split("x");
					for (int i = 0; i < Integer.parseInt(idAndCount[1]); i++) {
						Inventory.getItems().add(new Item(Integer.parseInt(idAndCount[0])));
					}
				}
			} else if (!option.getKey().equals("ticks") && !option.getKey().equals("out")) {
				configManager.setConfiguration(group, option.getKey(), option.getValue());
			}
		}
		((Plugin) plugin).startUp();
		injector.getInstance(EventBus.class).register(plugin);
		return injector;
	}

	public static void stop(Injector injector) throws Exception {
		Plugin plugin = injector.getInstance(SquireHerblore.class);
		plugin.shutDown();
		injector.getInstance(EventBus.class).unregister(plugin);
	}

	private static Map<String, String> options(String... args) {
		Map<String, String> options = new TreeMap<>();
		for (String arg : args) {
			options.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
		}
		return options;
	}
}
