/*
 * JUnit tests for ProgramUtil's parsing, factorial and file helpers, covering normal results,
 * bounds and error cases.
 */
package lib;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProgramUtilTest {

    /**
     * Gives each test a fresh directory that is removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void parseIntReadsSignedDecimal() {
        // The surrounding spaces and the minus sign must be accepted.
        assertEquals(-1204, ProgramUtil.parseInt(" -1204 "));
    }

    @Test
    public void tryParseIntReportsWhetherItWorked() {
        assertEquals(Integer.valueOf(42), ProgramUtil.tryParseInt("42").getValue());
        // Input with only spaces gives a failed result rather than an exception.
        TryParseIntResult result = ProgramUtil.tryParseInt("   ");
        assertFalse(result.isWorked());
        assertNull(result.getValue());
    }

    @Test
    public void factorialOfTwenty() {
        // 20! is the largest factorial that fits in a long; 21! is about 5.1e19.
        assertEquals(2432902008176640000L, ProgramUtil.factorial(20));
    }

    @Test
    public void writeToFileReplacesContentAndReadFileReturnsIt() throws Exception {
        File file = folder.newFile();
        // Longer old content checks that the write truncates the file instead of overwriting only
        // a prefix.
        Files.write(file.toPath(), "older and longer".getBytes());
        ProgramUtil.writeToFile(file.getPath(), "new\ntext");
        assertEquals("new\ntext", ProgramUtil.readFile(file.getPath()));
    }

    @Test
    public void parseIntRejectsBadInput() {
        assertParseError("12a", "letters.");
        assertParseError("1.2", "special characters.");
        assertParseError("", "no digits.");
    }

    @Test
    public void parseIntKeepsToIntRange() {
        // MIN_VALUE must parse even though its magnitude is one more than MAX_VALUE; the next
        // lines go one past each bound.
        assertEquals(Integer.MIN_VALUE, ProgramUtil.parseInt("-2147483648"));
        assertParseError("2147483648", "range of an int.");
        assertParseError("-2147483649", "range of an int.");
    }

    @Test
    public void factorialRejectsOutsideZeroToTwenty() {
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(21));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.factorial(-1));
    }

    @Test
    public void fileErrors() {
        assertThrows(FileNotFoundException.class, () -> ProgramUtil.readFile(folder.getRoot() + "/missing"));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.writeToFile(null, "text"));
        assertThrows(IllegalArgumentException.class, () -> ProgramUtil.writeToFile(folder.getRoot() + "/f", null));
    }

    private static void assertParseError(String input, String messageEnd) {
        // Only the end of the message is checked, and the message doubles as the failure text.
        String message = assertThrows(NumberFormatException.class, () -> ProgramUtil.parseInt(input)).getMessage();
        assertTrue(message, message.endsWith(messageEnd));
    }

}
