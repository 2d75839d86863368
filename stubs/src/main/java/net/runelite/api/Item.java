// Plain stand-in for the game client's API.
package net.runelite.api;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Item {
	/**
	 * Each use of an item, as item ids only, in order.
	 */
	@Getter
	private static final List<String> log = new ArrayList<>();

	@Getter
	private final int id;

	/**
	 * Only logs the use, where the client's Item sends it to the game.
	 */
	public void interact(String action) {
		record("interact " + id);
	}

	public void useOn(Item item) {
		record("use " + id + " on " + item.getId());
	}

	private static void record(String use) {
		log.add(use);
		System.out.println("  " + use);
	}
}
