// Plain stand-in for the game client's API.
package net.runelite.api;

import lombok.Data;

@Data
public class Player implements Actor {
	private int animation = -1;
}
