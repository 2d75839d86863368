// Plain stand-in for the game client's API.
package net.runelite.api.events;

import lombok.Data;
import net.runelite.api.Actor;

@Data
public class AnimationChanged {
	private Actor actor;
}
