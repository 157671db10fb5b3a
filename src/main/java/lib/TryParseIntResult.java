/*
 * An immutable pair that says whether an integer parse worked and gives its value, which the tests
 * show is null on failure.
 */
package lib;

public class TryParseIntResult {

    private final boolean worked;
    private final Integer value;

    public TryParseIntResult(boolean worked, Integer value) {
        this.worked = worked;
        this.value = value;
    }

    public boolean isWorked() {
        return worked;
    }

    public Integer getValue() {
        return value;
    }

}
