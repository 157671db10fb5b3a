/*
 * Runs ProgramUtil on four command-line arguments: the first is parsed, the second is tried, the
 * third is parsed and then passed to factorial, and the fourth is written to a temporary file and
 * read back.
 */
import java.io.File;
import lib.ProgramUtil;
import lib.TryParseIntResult;

public class Example {

    public static void main(String[] args) throws Exception {
        System.out.println("parseInt(\"" + args[0] + "\") = " + ProgramUtil.parseInt(args[0]));
        TryParseIntResult result = ProgramUtil.tryParseInt(args[1]);
        System.out.println("tryParseInt(\"" + args[1] + "\"): worked " + result.isWorked() + ", value " + result.getValue());
        System.out.println("factorial(" + args[2] + ") = " + ProgramUtil.factorial(ProgramUtil.parseInt(args[2])));
        // Any exception from these calls leaves main early, so the temporary file is deleted only
        // on success.
        File file = File.createTempFile("example", ".txt");
        ProgramUtil.writeToFile(file.getPath(), args[3]);
        System.out.println("readFile after writeToFile: " + ProgramUtil.readFile(file.getPath()));
        file.delete();
    }

}
