// Stand-in for the datatransport runtime's PriorityMapping: the priority for a stored number.
package priority;

public final class PriorityMapping {
    public enum Priority { DEFAULT, VERY_LOW, HIGHEST }

    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
