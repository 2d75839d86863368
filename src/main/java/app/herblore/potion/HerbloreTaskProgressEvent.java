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
        if (isSame(o, this)) return constants[0] != 0;
        if (isFalse(o instanceof HerbloreTaskProgressEvent ? constants[0] : constants[1])) return constants[1] != 0;
        final HerbloreTaskProgressEvent other = (HerbloreTaskProgressEvent) o;
        final Object this$method = this.getMethod();
        final Object other$method = other.getMethod();
        if (isNull(this$method)) {
            if (isNotNull(other$method)) return constants[1] != 0;
        } else if (isFalse(this$method.equals(other$method) ? 1 : 0)) return constants[1] != 0;
        final Object this$herb = this.getHerb();
        final Object other$herb = other.getHerb();
        if (isNull(this$herb)) {
            if (isNotNull(other$herb)) return constants[1] != 0;
        } else if (isFalse(this$herb.equals(other$herb) ? 1 : 0)) return constants[1] != 0;
        final Object this$potion = this.getPotion();
        final Object other$potion = other.getPotion();
        if (isNull(this$potion)) {
            if (isNotNull(other$potion)) return constants[1] != 0;
        } else if (isFalse(this$potion.equals(other$potion) ? 1 : 0)) return constants[1] != 0;
        return constants[0] != 0;
    }

    private static boolean isSame(final Object o, final HerbloreTaskProgressEvent herbloreTaskProgressEvent) {
        return o == herbloreTaskProgressEvent;
    }

    private static boolean isFalse(int n) {
        return n == 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = " ".length();
        constants[1] = (0x91 ^ 0xb7) & ~(0x9a ^ 0xbc);
        constants[2] = 0x9c ^ 0xa7;
        constants[3] = 116 + 54 - 121 + 84 ^ 149 + 159 - 299 + 165;
    }
}
