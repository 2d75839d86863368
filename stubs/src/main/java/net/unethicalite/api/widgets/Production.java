// Plain stand-in for the game client's API.
package net.unethicalite.api.widgets;

import lombok.Getter;
import lombok.Setter;

/**
 * The make-x dialog; the game opens it, so the client sets it open.
 */
public final class Production {
	@Getter
	@Setter
	private static boolean open;

	/**
	 * Only clears the flag here, whereas unethicalite's version sends the choice to the game.
	 */
	public static void choosePreviousOption() {
		System.out.println("  choose previous option");
		open = false;
	}
}
