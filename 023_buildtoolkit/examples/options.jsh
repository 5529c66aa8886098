// Parses a build toolkit command line (-R-Dargs="...") with the toolkit's options and prints the
// projects it names and the output folder, or the option error.
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitOptions;
try {
    var line = new CICSBuildToolkitOptions().parseArguments(System.getProperty("args").split(" "));
    System.out.println("build " + CICSBuildToolkitOptions.getProjectsToImport(line) + " into " + line.getOptionValue("output"));
} catch (Exception e) {
    System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
}
/exit
