package app.herblore.potion;

import lombok.Data;

@Data
public final class HerbloreTaskProgressEvent {
    private final HerbloreMethod method;
    private final Herb herb;
    private final Potion potion;

    private static int[] constants;

    static {
        initConstants();
    }
    @Override
    public int hashCode() {
        int i = constants[0];
        int prime = constants[2];
        final Object $method = this.getMethod();
        i = i * prime
                + ($method == null ? constants[3] : $method.hashCode());
        final Object $herb = this.getHerb();
        i = i * prime + ($herb == null ? constants[3] : $herb.hashCode());
        final Object $potion = this.getPotion();
        i = i * prime + ($potion == null ? constants[3] : $potion.hashCode());
        return i;
    }

    /**
     * Creates a new HerbloreTaskProgressEvent with the given HerbloreMethod, Herb, and Potion.
     *
     * @param method the HerbloreMethod
     * @param herb the Herb
     * @param potion the Potion
     */
    public HerbloreTaskProgressEvent(HerbloreMethod method, Herb herb, Potion potion) {
        this.method = method;
        this.herb = herb;
        this.potion = potion;
    }

    /**
     * Checks if the given object is equal to this HerbloreTaskProgressEvent.
     * Two HerbloreTaskProgressEvents are considered equal if their HerbloreMethod, Herb, and Potion
     * fields are all equal.
     *
     * @param o The object to compare with this HerbloreTaskProgressEvent.
     * @return true if the object is equal to this HerbloreTaskProgressEvent, false otherwise.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return constants[0] != 0;
        if (isFalse(o instanceof HerbloreTaskProgressEvent ? constants[0] : constants[1])) return constants[1] != 0;
        final HerbloreTaskProgressEvent other = (HerbloreTaskProgressEvent) o;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (this$method == null) {
            if (other$method != null) return constants[1] != 0;
        } else if (!this$method.equals(other$method)) return constants[1] != 0;
        final Object this$herb = this.getHerb();
        final Object other$herb = other.getHerb();
        if (this$herb == null) {
            if (other$herb != null) return constants[1] != 0;
        } else if (!this$herb.equals(other$herb)) return constants[1] != 0;
        final Object this$potion = this.getPotion();
        final Object other$potion = other.getPotion();
        if (this$potion == null) {
            if (other$potion != null) return constants[1] != 0;
        } else if (!this$potion.equals(other$potion)) return constants[1] != 0;
        return constants[0] != 0;
    }

    private static boolean isFalse(int n) {
        return n == 0;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = " ".length();
        constants[1] = (0x91 ^ 0xb7) & ~(0x9a ^ 0xbc);
        constants[2] = 0x9c ^ 0xa7;
        constants[3] = 116 + 54 - 121 + 84 ^ 149 + 159 - 299 + 165;
    }
}
