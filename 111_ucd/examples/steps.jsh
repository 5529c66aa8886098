// Parses the step fields of a properties file (-R-Dstep=FILE, default 111_ucd/examples/step.properties) with the
// step property classes, as a deployment step does, and prints the values or the first error.
import com.ibm.cics.ucd.common.Application;
import com.ibm.cics.ucd.properties.*;
import com.ibm.cics.ucd.steplabel.CICSUCDStepLabel;
var p = new java.util.Properties();
p.load(new java.io.FileReader(System.getProperty("step", "111_ucd/examples/step.properties")));
try {
    var app = new Application(p.getProperty("applicationDefinition"), p.getProperty("applicationVersion"), p.getProperty("platformDefinition"));
    System.out.println("application " + app + " " + app.getMajorversion() + "." + app.getMinorversion() + "." + app.getMicroversion() + " on platform " + app.getPlatdef());
    System.out.println("host " + new HostProperty(CICSUCDStepLabel.HOSTNAME, true).parse(p.getProperty("hostname")).getValue()
        + " port " + new PortProperty(CICSUCDStepLabel.PORT, true).parse(p.getProperty("port")).getValue());
    System.out.println("load library " + new DataSetNameProperty(CICSUCDStepLabel.CICSHLQ, true).parse(p.getProperty("cicsHlq")).getValue());
    System.out.println("programs " + new ResourceNameProperty(CICSUCDStepLabel.RESOURCE_NAME, "PROGRAM", false, true).parse(p.getProperty("programs").split(",")[0]).getValue() + " ...");
} catch (Exception e) {
    System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
}
/exit
