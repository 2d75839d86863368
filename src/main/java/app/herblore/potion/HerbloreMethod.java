/*
 * Work modes; both ALL_STAGES values are resolved on each tick to MAKE_UNF_POTS or FINISH_POTS.
 */
package app.herblore.potion;

public enum HerbloreMethod {
    CLEAN_HERBS,
    MAKE_UNF_POTS,
    FINISH_POTS,
    ALL_STAGES,
    ALL_STAGES_ALL_HERBS
}
