/*
 * Declares three lookups keyed by an int flag: enabled state, name and string value.
 */
package flags;

public interface FlagSource {
    boolean isEnabled(int flag);

    String nameOf(int flag);

    String getString(int flag);
}
