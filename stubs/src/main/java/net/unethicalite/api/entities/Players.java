// Plain stand-in for the game client's API.
package net.unethicalite.api.entities;

import lombok.Getter;
import net.runelite.api.Player;

public final class Players {
	@Getter
	private static final Player local = new Player();
}
