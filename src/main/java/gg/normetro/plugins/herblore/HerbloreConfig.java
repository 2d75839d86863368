/*
 * Settings of the herblore plug-in, read through the proxy that ConfigManager builds. Each default
 * body gives the value used while its key is unset.
 */
package gg.normetro.plugins.herblore;

import app.herblore.potion.Herb;
import app.herblore.potion.HerbloreMethod;
import app.herblore.potion.Potion;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("herblore")
public interface HerbloreConfig extends Config {
	/**
	 * The two ALL_STAGES values are turned into a concrete stage on every tick by
	 * SquireHerblore.currentProgress.
	 */
	@ConfigItem(keyName = "method", name = "Method", description = "What to make")
	default HerbloreMethod method() {
		return HerbloreMethod.CLEAN_HERBS;
	}

	/**
	 * Under ALL_STAGES_ALL_HERBS the first herb found in the inventory wins, and this setting is
	 * only the fallback.
	 */
	@ConfigItem(keyName = "herb", name = "Herb", description = "The herb to clean and use")
	default Herb herb() {
		return Herb.GUAM;
	}

	/**
	 * Like herb, this is only the fallback under ALL_STAGES_ALL_HERBS, where the potion follows
	 * the herb that was found.
	 */
	@ConfigItem(keyName = "potion", name = "Potion", description = "The potion to finish")
	default Potion potion() {
		return Potion.ATTACK;
	}

	/**
	 * In the test, perTick=2 with three grimy guams gives exactly two cleans in one tick.
	 */
	@ConfigItem(keyName = "perTick", name = "Herbs per tick", description = "How many herbs to clean each tick")
	default int perTick() {
		return 1;
	}

	@ConfigItem(keyName = "disablePaint", name = "Disable paint", description = "Hides the info overlay")
	default boolean disablePaint() {
		return false;
	}
}
