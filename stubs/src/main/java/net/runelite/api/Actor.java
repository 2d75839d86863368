// Plain stand-in for the game client's API.
package net.runelite.api;

public interface Actor {
	int getAnimation();
}
