/*
 * Lists each herb with the item ids of its grimy form, its clean form and the unfinished potion
 * made from it; the unfinished id is what ties a herb to the first ingredient of a Potion.
 */
package app.herblore.potion;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum Herb {
    GUAM(199, 249, 91),
    MARRENTILL(201, 251, 93),
    TARROMIN(203, 253, 95),
    HARRALANDER(205, 255, 97),
    RANARR(207, 257, 99),
    TOADFLAX(3049, 2998, 3002),
    IRIT(209, 259, 101),
    AVANTOE(211, 261, 103),
    KWUARM(213, 263, 105),
    SNAPDRAGON(3051, 3000, 3004),
    CADANTINE(215, 265, 107),
    LANTADYME(2485, 2481, 2483),
    DWARF_WEED(217, 267, 109),
    TORSTOL(219, 269, 111);

    private final int grimyId;
    private final int cleanId;
    private final int unfinishedId;

    /**
     * Returns the herb whose grimy, clean or unfinished potion item has the given id, or null.
     */
    public static Herb fromId(int id) {
        // The scan runs in declaration order and stops at the first match. No id appears twice in
        // the table, so that match is the only one. For example, fromId(91) gives GUAM, and an id
        // outside the table gives null.
        for (Herb herb : values()) {
            if (herb.grimyId == id || herb.cleanId == id || herb.unfinishedId == id) {
                return herb;
            }
        }
        return null;
    }
}
