// Plain stand-in for the game client's API.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.Getter;
import net.runelite.api.Item;

public final class Inventory {
	/**
	 * The items the client put in the inventory, one a slot.
	 */
	@Getter
	private static final List<Item> items = new ArrayList<>();

	public static List<Item> getAll(int... ids) {
		return items.stream().filter(item -> Arrays.stream(ids).anyMatch(id -> id == item.getId()))
				.collect(Collectors.toList());
	}

	public static Item getFirst(int... ids) {
		return getAll(ids).stream().findFirst().orElse(null);
	}

	public static Item getFirst(Predicate<Item> filter) {
		return items.stream().filter(filter).findFirst().orElse(null);
	}
}
