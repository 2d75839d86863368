// Plain stand-in for the game client's API.
package net.runelite.client.ui.overlay;

public enum OverlayPosition {
	BOTTOM_LEFT
}
