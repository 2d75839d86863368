/*
 * Gives each potion its two ingredients, one of each: the unfinished potion, whose id matches a
 * Herb's unfinishedId, and a secondary item.
 */
package app.herblore.potion;

import java.util.LinkedHashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum Potion {
    ATTACK(91, 221),
    ANTIPOISON(93, 235),
    STRENGTH(95, 225),
    RESTORE(97, 223),
    PRAYER(99, 231),
    AGILITY(3002, 2152),
    SUPER_ATTACK(101, 221),
    SUPER_ENERGY(103, 2970),
    SUPER_STRENGTH(105, 225),
    SUPER_RESTORE(3004, 223),
    SUPER_DEFENCE(107, 239),
    ANTIFIRE(2483, 241),
    RANGING(109, 245),
    ZAMORAK_BREW(111, 247);

    /**
     * Item id to amount, the unfinished potion first.
     */
    private final Map<Integer, Integer> ingredients = new LinkedHashMap<>();

    /**
     * Insertion order keeps the unfinished potion as the first key. Several potions share a
     * secondary (ATTACK and SUPER_ATTACK both use 221), so only the unfinished id tells them
     * apart.
     */
    Potion(int unfinishedId, int secondaryId) {
        ingredients.put(unfinishedId, 1);
        ingredients.put(secondaryId, 1);
    }
}
