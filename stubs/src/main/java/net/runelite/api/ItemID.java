// Plain stand-in for the game client's API.
package net.runelite.api;

public final class ItemID {
	public static final int VIAL_OF_WATER = 227;
}
