/*
 * Drives the plug-in through HerbloreExample with a config and an inventory, then posts game
 * ticks. It checks the item uses recorded in Item's log, the current task's name, the progress
 * events and the overlay. In two tests the test object subscribes to progress events itself and
 * collects them in order.
 */
package gg.normetro.plugins.herblore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.HerbloreTaskProgressEvent;
import app.herblore.potion.Potion;

import com.google.inject.Injector;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.HerbloreExample;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

import org.junit.jupiter.api.Test;

public class SquireHerbloreTest {
	/**
	 * Filled only when a test registers this object on the bus. JUnit makes a new instance for
	 * each test method, so the list starts empty in every test.
	 */
	private final List<HerbloreTaskProgressEvent> progress = new ArrayList<>();

	@Subscribe
	public void onProgress(HerbloreTaskProgressEvent event) {
		progress.add(event);
	}

	/**
	 * The count of ticks matters: the potion tests expect nothing before the sixth tick after
	 * start.
	 */
	private static void tick(Injector injector, int ticks) {
		for (int i = 0; i < ticks; i++) {
			injector.getInstance(EventBus.class).post(new GameTick());
		}
	}

	@Test
	void cleansAtMostPerTickOfTheConfiguredHerbAndShutDownUnregisters() throws Exception {
		// Three grimy guams (199) and one grimy ranarr (207). With perTick=2, one tick cleans
		// exactly two guams and never touches the ranarr.
		Injector injector = HerbloreExample.start("method=CLEAN_HERBS", "herb=GUAM", "perTick=2", "inventory=199x3,207");
		tick(injector, 1);
		assertEquals(List.of("interact 199", "interact 199"), Item.getLog());
		assertEquals("Cleaning herbs", injector.getInstance(SquireHerblore.class).getManager().getCurrentTask());

		HerbloreExample.stop(injector);
		// Reads the stub bus's private list by reflection. It must be empty, so after stop neither
		// the plug-in nor any task is still subscribed.
		Field subscribers = EventBus.class.getDeclaredField("subscribers");
		subscribers.setAccessible(true);
		assertEquals(List.of(), subscribers.get(injector.getInstance(EventBus.class)));
	}

	@Test
	void makesUnfinishedPotionOnTheSixthTick() throws Exception {
		Injector injector = HerbloreExample.start("method=MAKE_UNF_POTS", "herb=GUAM", "inventory=249,227");
		// The first five ticks bring no use; the task acts only on the sixth.
		tick(injector, 5);
		assertEquals(List.of(), Item.getLog());
		tick(injector, 1);
		// 249 is the clean guam and 227 the vial of water.
		assertEquals(List.of("use 249 on 227"), Item.getLog());
	}

	@Test
	void finishesWithTheUnfinishedPotionOnTheSecondary() throws Exception {
		// Two unfinished attack potions (91) and one secondary (221) give only one use within six
		// ticks.
		Injector injector = HerbloreExample.start("method=FINISH_POTS", "potion=ATTACK", "inventory=91x2,221");
		tick(injector, 6);
		assertEquals(List.of("use 91 on 221"), Item.getLog());
	}

	@Test
	void productionDialogAndLocalAnimationRestartTheWait() throws Exception {
		Injector injector = HerbloreExample.start("method=MAKE_UNF_POTS", "inventory=249,227");
		EventBus eventBus = injector.getInstance(EventBus.class);
		// With the dialog open from the start, the six ticks close it and make no item use; the
		// use comes only on the seventh.
		Production.setOpen(true);
		tick(injector, 6);
		assertFalse(Production.isOpen());
		assertEquals(List.of(), Item.getLog());

		// An animation event for another actor must not restart the wait, so the seventh tick
		// still makes its one use.
		AnimationChanged other = new AnimationChanged();
		other.setActor(() -> 363);
		eventBus.post(other);
		tick(injector, 1);
		assertEquals(1, Item.getLog().size());

		// The local player's animation does restart the wait. Five more ticks bring nothing, and
		// the sixth brings the second use.
		AnimationChanged local = new AnimationChanged();
		local.setActor(Players.getLocal());
		Players.getLocal().setAnimation(363);
		eventBus.post(local);
		tick(injector, 5);
		assertEquals(1, Item.getLog().size());
		tick(injector, 1);
		assertEquals(2, Item.getLog().size());
	}

	@Test
	void allStagesMakesUnfinishedPotionsWhileAHerbAndAVialRemain() throws Exception {
		Injector injector = HerbloreExample.start("method=ALL_STAGES", "herb=GUAM", "potion=ATTACK", "inventory=249,227,221");
		// Registered before any tick, so every progress event is caught.
		injector.getInstance(EventBus.class).register(this);
		tick(injector, 2);
		// The clean herb remains but the vial is gone, so the next tick switches to FINISH_POTS.
		// Only two events arrive because the first two ticks report the same progress.
		Inventory.getItems().removeIf(item -> item.getId() == 227);
		tick(injector, 1);
		assertEquals(List.of(
				new HerbloreTaskProgressEvent(HerbloreMethod.MAKE_UNF_POTS, Herb.GUAM, Potion.ATTACK),
				new HerbloreTaskProgressEvent(HerbloreMethod.FINISH_POTS, Herb.GUAM, Potion.ATTACK)), progress);
	}

	@Test
	void allStagesAllHerbsTakesTheHerbAndPotionFromTheInventory() throws Exception {
		// 99 is the unfinished ranarr potion and 231 the prayer secondary, so the herb and potion
		// come from the inventory, not from the GUAM and ATTACK settings.
		Injector injector = HerbloreExample.start("method=ALL_STAGES_ALL_HERBS", "herb=GUAM", "potion=ATTACK", "inventory=99,231");
		injector.getInstance(EventBus.class).register(this);
		tick(injector, 6);
		assertEquals(List.of("use 99 on 231"), Item.getLog());
		// With an empty inventory no herb is found, so the configured GUAM and ATTACK come back.
		// The stage is still FINISH_POTS, since neither a clean herb nor a vial is present.
		Inventory.getItems().clear();
		tick(injector, 1);
		assertEquals(List.of(
				new HerbloreTaskProgressEvent(HerbloreMethod.FINISH_POTS, Herb.RANARR, Potion.PRAYER),
				new HerbloreTaskProgressEvent(HerbloreMethod.FINISH_POTS, Herb.GUAM, Potion.ATTACK)), progress);
	}

	@Test
	void overlayRendersUnlessPaintIsDisabled() throws Exception {
		Injector injector = HerbloreExample.start("method=CLEAN_HERBS", "inventory=199");
		tick(injector, 1);
		OverlayPanel overlay = injector.getInstance(OverlayManager.class).getOverlays().get(0);
		BufferedImage image = new BufferedImage(240, 100, BufferedImage.TYPE_INT_ARGB);
		assertNotNull(overlay.render(image.createGraphics()));
		// The overlay reads disablePaint on every render, so the change takes effect without a
		// restart and render returns null.
		injector.getInstance(ConfigManager.class).setConfiguration("herblore", "disablePaint", "true");
		assertNull(overlay.render(image.createGraphics()));
	}
}
