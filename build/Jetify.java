// Jetifier as Gradle's android.enableJetifier runs it: rewrites each given AAR's references to the
// old android.support library into androidx. Arguments: pairs of input AAR and output AAR.
// Run by build/android.sh with the jetifier-processor jars on the class path.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    @SuppressWarnings("deprecation")
    public static void main(String[] args) {
        // A LinkedHashSet keeps the AARs in the order the arguments give them.
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read in pairs, so an odd last argument has no output and is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        }
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(files, true, false);
    }
}
