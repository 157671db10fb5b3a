/*
 * Parses decimal text into an int by hand, naming the kind of bad character in its error, and
 * wraps that parse in a non-throwing variant that returns a result object. It also computes
 * factorials that fit in a long and reads or replaces whole files through java.nio. No state is
 * shared between calls.
 */
package lib;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ProgramUtil {

    public static int parseInt(String input) {
        long returnValue = 0;
        char[] inputs = input.trim().toCharArray();
        String error = "Cannot parse \"" + input + ",\" contains ";//to be passed to the NumberFormatException;
        if (inputs.length == 0 || (inputs.length == 1 && inputs[0] == '-')) {
            throw new NumberFormatException(error + "no digits.");
        }
        boolean isItNegative = inputs[0] == '-';
        // Exponent of the first digit's place value, skipping the sign; for "-42" it is 3 - 2 = 1,
        // so the digits add 4 * 10 and then 2 * 1, giving 42 before negation.
        int pow10 = (isItNegative ? inputs.length - 2 : inputs.length - 1);
        for (int i = 0; i < inputs.length; i++) {
            if (!(isItNegative && i == 0)) {
                if ((inputs[i] < '0' || inputs[i] > '9')) {
                    // Tests one character at a time, so a single letter is reported as letters and
                    // any other non-digit, including an inner '-' or space, as special characters.
                    if ((inputs[i] + "").matches("[a-zA-Z]*")) {
                        throw new NumberFormatException(error + "letters.");
                    } else {
                        throw new NumberFormatException(error + "special characters.");
                    }
                }

                returnValue += (inputs[i] - '0') * (long) Math.pow(10, pow10--);
                // the magnitude of a negative int may be one larger than Integer.MAX_VALUE
                if (returnValue > (isItNegative ? -(long) Integer.MIN_VALUE : Integer.MAX_VALUE) || returnValue < 0) {
                    throw new NumberFormatException("The input must be in range of an int.");
                }
            }
        }
        returnValue = isItNegative ? -returnValue : returnValue;
        return (int) returnValue;
    }

    public static TryParseIntResult tryParseInt(String input) {
        boolean worked = true;
        int inputParsed = 0;
        try {
            inputParsed = parseInt(input);
        } catch (NumberFormatException e) {
            worked = false;
        }
        // The value is boxed only on success, so callers see null alongside a false flag.
        return new TryParseIntResult(worked, worked ? new Integer(inputParsed) : null);
    }

    /*Utility stuff*/
    public static long factorial(int number) {
        if (number == 0) {
            return 1;
        }
        // 20! = 2432902008176640000 is the largest factorial that fits in a long.
        if (number > 20 || number < 0) {
            throw new IllegalArgumentException("The number must be between 0 and 20 inclusive");
        }
        return number * factorial(number - 1);
    }

    public static String readFile(String directory) throws FileNotFoundException {
        try {
            return new String(Files.readAllBytes(Paths.get(directory)));
        } catch (IOException e) {
            // Any read failure, not only a missing file, surfaces as FileNotFoundException.
            throw new FileNotFoundException("Bad directory path: " + directory);
        }
    }

    public static void writeToFile(String directory, String output) throws IOException {
        if (directory == null || output == null) {
            throw new IllegalArgumentException("Neither path nor output argument can be null.");
        }
        // The old file is removed first, so the written text fully replaces it.
        Files.deleteIfExists(Paths.get(directory));
        Files.write(Paths.get(directory), output.getBytes());
    }

}
