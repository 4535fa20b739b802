/*
 * Models per-type consent as a Boolean array indexed by ConsentType ordinal, where null means
 * unset and reads as granted. fromString and its alias parse decode the stored form, and merge
 * layers two states so that the receiver's set entries win. serialize writes the form back, and
 * toConsentString, getStatus and toString all return its result. No method changes the array after
 * construction, and merge builds a new one.
 */
package app.measurement;

/**
 * Consent for each {@link ConsentType} with the priority of its source. The stored form is "G1"
 * followed by one character per type in {@link ConsentType#ALL_TYPES} order: '1' granted, '0'
 * denied, '-' or absent unset. An unset type counts as granted, so the stored default "G1" grants
 * everything.
 */
public final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(new Boolean[ConsentType.ALL_TYPES.length], 100);

    private final Boolean[] states;
    public final int priority;

    private ConsentState(Boolean[] states, int priority) {
        this.states = states;
        this.priority = priority;
    }

    /** Null or a string without the "G1" prefix gives all types unset. */
    public static ConsentState fromString(int priority, String value) {
        Boolean[] states = new Boolean[ConsentType.ALL_TYPES.length];
        if (value != null && value.startsWith("G1")) {
            // Both bounds end the loop: a short string leaves the remaining types unset, and
            // characters past the type count are ignored. For example, "G110" with three types
            // gives granted, denied and unset, and any character other than '1' or '0' also gives
            // unset.
            for (int i = 0; i < states.length && i + 2 < value.length(); i++) {
                char c = value.charAt(i + 2);
                states[i] = c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
            }
        }
        return new ConsentState(states, priority);
    }

    public static ConsentState parse(int priority, String value) {
        return fromString(priority, value);
    }

    public final boolean isGranted(ConsentType type) {
        Boolean state = this.states[type.ordinal()];
        return state == null || state.booleanValue();
    }

    /** Types set here win; unset ones are taken from other. */
    public final ConsentState merge(ConsentState other) {
        Boolean[] merged = new Boolean[this.states.length];
        for (int i = 0; i < merged.length; i++) {
            // Example: this "G1-0" merged with other "G101" gives "G110", with the first type
            // taken from other and the second kept as denied from this.
            merged[i] = this.states[i] != null ? this.states[i] : other.states[i];
        }
        // Taking the higher priority means a merge never lowers a state's priority.
        return new ConsentState(merged, Math.max(this.priority, other.priority));
    }

    public final String serialize() {
        StringBuilder builder = new StringBuilder("G1");
        for (Boolean state : this.states) {
            // Unset entries are written as '-', which fromString reads back as unset, so serialize
            // and fromString round-trip exactly.
            builder.append(state == null ? '-' : state.booleanValue() ? '1' : '0');
        }
        return builder.toString();
    }

    public final String toConsentString() {
        return serialize();
    }

    public final String getStatus() {
        return serialize();
    }

    @Override
    public final String toString() {
        return serialize();
    }
}
