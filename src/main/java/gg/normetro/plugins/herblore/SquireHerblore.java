/*
 * Plug-in entry point. On start it records the start time, hands CleanHerbsTask and MakePotionTask
 * to the TaskManager and adds the info overlay; on stop it removes the overlay and stops the
 * tasks. On every game tick it first works out which stage, herb and potion the configured method
 * has reached with the inventory. It posts that as a HerbloreTaskProgressEvent only when it
 * differs from the last one posted. Only then does it run the tasks, so subscribers see the new
 * progress before any task acts.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.CleanHerbsTask;
import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.HerbloreTaskProgressEvent;
import app.herblore.potion.MakePotionTask;
import app.herblore.potion.Potion;

import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provides;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.plugins.herblore.overlay.HerbloreInfoBox;

import java.time.Instant;
import java.util.Arrays;

import lombok.Getter;

import net.runelite.api.ItemID;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

@PluginDescriptor(name = "Herblore")
public class SquireHerblore extends Plugin {
	@Inject
	private Injector injector;
	@Inject
	private HerbloreConfig config;
	@Inject
	private EventBus eventBus;
	@Inject
	private OverlayManager overlayManager;
	@Getter
	@Inject
	private TaskManager manager;
	@Getter
	private Instant started;
	private HerbloreInfoBox infoBox;
	/**
	 * The last progress posted. It is null before the first tick and after shutDown, so the first
	 * tick after a start always posts.
	 */
	private HerbloreTaskProgressEvent progress;

	@Provides
	HerbloreConfig provideConfig(ConfigManager configManager) {
		return configManager.getConfig(HerbloreConfig.class);
	}

	@Override
	protected void startUp() {
		started = Instant.now();
		// The order sets priority: cleaning is tried before potion making on each tick.
		manager.start(CleanHerbsTask.class, MakePotionTask.class);
		infoBox = injector.getInstance(HerbloreInfoBox.class);
		overlayManager.add(infoBox);
	}

	@Override
	protected void shutDown() {
		overlayManager.remove(infoBox);
		manager.stop();
		// Cleared so that a restart posts progress again, even if it equals the old value.
		progress = null;
	}

	public boolean isPaintDisabled() {
		return config.disablePaint();
	}

	@Subscribe
	public void onGameTick(GameTick event) {
		HerbloreTaskProgressEvent current = currentProgress();
		// Events compare by value, as the tests' equality checks against newly built events show,
		// so an unchanged stage posts nothing.
		if (!current.equals(progress)) {
			progress = current;
			eventBus.post(current);
		}
		manager.run();
	}

	// The stage, herb and potion that the configured method has reached with the inventory's items.
	private HerbloreTaskProgressEvent currentProgress() {
		HerbloreMethod method = config.method();
		Herb herb = config.herb();
		Potion potion = config.potion();
		if (method == HerbloreMethod.ALL_STAGES_ALL_HERBS) {
			// Takes the first herb in enum order that has a clean herb or an unfinished potion in
			// the inventory; grimy herbs don't count. If none is found, the configured herb is
			// kept. For example, an inventory of 99 and 231 gives RANARR, whose unfinished id is
			// 99.
			herb = Arrays.stream(Herb.values())
					.filter(h -> Inventory.getFirst(h.getCleanId(), h.getUnfinishedId()) != null)
					.findFirst().orElse(herb);
			// Copied into a local because the lambda below needs an effectively final value, and
			// herb has been reassigned.
			int unfinishedId = herb.getUnfinishedId();
			// Takes the first potion whose ingredients contain that unfinished id. Every herb's
			// unfinished id belongs to exactly one potion, so 99 gives PRAYER.
			potion = Arrays.stream(Potion.values())
					.filter(p -> p.getIngredients().containsKey(unfinishedId))
					.findFirst().orElse(potion);
		}
		// The stage is MAKE_UNF_POTS while at least one clean herb and one vial of water (227)
		// remain; otherwise it is FINISH_POTS. With inventory 249, 227 and 221 the stage is
		// MAKE_UNF_POTS; after the 227 is removed it is FINISH_POTS.
		if (method == HerbloreMethod.ALL_STAGES || method == HerbloreMethod.ALL_STAGES_ALL_HERBS) {
			boolean unfinished = Inventory.getFirst(herb.getCleanId()) != null
					&& Inventory.getFirst(ItemID.VIAL_OF_WATER) != null;
			method = unfinished ? HerbloreMethod.MAKE_UNF_POTS : HerbloreMethod.FINISH_POTS;
		}
		return new HerbloreTaskProgressEvent(method, herb, potion);
	}
}
