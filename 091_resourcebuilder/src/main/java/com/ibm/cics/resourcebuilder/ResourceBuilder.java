package com.ibm.cics.resourcebuilder;

import com.ibm.cics.resourcebuilder.commands.BuildSubCommand;
import com.ibm.cics.resourcebuilder.commands.Command;
import com.ibm.cics.resourcebuilder.commands.GenerateSubCommand;
import com.ibm.cics.resourcebuilder.commands.ImportSubCommand;
import com.ibm.cics.resourcebuilder.commands.ZrbSubCommandHandler;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLogger;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.kohsuke.args4j.Argument;
import org.kohsuke.args4j.CmdLineException;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;
import org.kohsuke.args4j.ParserProperties;
import org.kohsuke.args4j.spi.SubCommand;
import org.kohsuke.args4j.spi.SubCommands;

/**
 * This class is the entry point for the CICS TS resource builder tool
 * 
 * It performs the following functions:
 * <li>Invokes the command line parser
 * <li>Calls the subcommands for execution if a subcommand is found
 */
public class ResourceBuilder {

    static final String COPYRIGHT = "Copyright Example Corp. 2021, 2022.";

    public static final String TOOL_NAME       = "CICS TS resource builder";
    public static final String TOOL_SHORT_NAME = "zrb";

    // Return codes
    public static final int RC_SEVERE = 12;
    public static final int RC_ERROR = 8;
    public static final int RC_WARNING = 4;
    public static final int RC_OK = 0;

    public static final Set<String> supportedCommands = new HashSet<>(Arrays.asList("build", "generate", "import"));

    @Argument(required=false, index=0, metaVar="command", handler=ZrbSubCommandHandler.class)
    @SubCommands({
        @SubCommand(name="build", impl=BuildSubCommand.class),
        @SubCommand(name="generate", impl=GenerateSubCommand.class),
        @SubCommand(name="import", impl=ImportSubCommand.class)
    })
    protected Command command;

    /**
     * Entry point in to the CICS TS resource builder tool.
     * 
     * Invokes go(), handles any severe errors, captures the return code
     * from the go() method and logs the return code.
     * 
     * @param args Arguments, command line tokens
     * @return Int return code
     *          0 = OK
     *          8 = error(s)
     *         12 = severe or unknown error
     */
    public static int main(String[] args) {
        ResourceBuilderLogger logger = new ResourceBuilderLogger();
        String command = "unknown";
        if (args.length > 0) { // any arguments have been specified
            // Help and version are checked only as the first token, and the result only chooses
            // the logging setup for the run.
            if (args[0].equals("--help") || args[0].equals("-h")) {
                command = "help";
            } else if (args[0].equals("--version")){
                command = "version";
            } else if(supportedCommands.contains(args[0])){
                command = args[0];
            }
        } else { // no arguments have been specified
            command = "help";
        }
        if (logger.setupLogging(command)) {
            ResourceBuilderLoggerFactory.setLogger(logger);
            ResourceBuilderLoggerFactory.getLogger().entering();
        } else {
            // Without a working logger nothing else can run, so the run stops as severe before any
            // parsing.
            return RC_SEVERE;
        }
        logEnvironment();
        int rc;
        try { 
            rc = new ResourceBuilder().go(args);
        } catch (Exception e) {
            String msg = Message.getString("CKI0051E_UNEXPECTED_ERROR", e.getClass().getCanonicalName());
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            // log exception
            ResourceBuilderLoggerFactory.getLogger().exception(e);
            rc = RC_SEVERE;
        }
    
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
        return rc;
    }

    //--------------------------------------- Option fields --------------------------------------- 

    @Option(name="-h", aliases="--help", usage="HELP_HELP")
    public boolean help = false;

    @Option(name="--version", usage="HELP_VERSION")
    private static boolean version = false;

    /** Has the version been printed yet?*/
    private boolean hasPrintVersion = false;

    //------------------------------------------- Methods -----------------------------------------

    /**
     * Executes the functions of the CICS TS resource builder tool.
     * 
     * Parse and diagnose command line options using the args4j parser.
     * Populates the class fields with command line values.
     * 
     * If the command line is not valid, the method will log and print
     * out error messages and return RC_ERROR.
     * 
     * If the command line is valid, then only the help(-h or -help) or version(--version)
     * option will be used to process. If there are some errors/warnings happen during the process,
     * all of them shall be logged and RC_ERROR and RC_WARNING will return.
     * 
     * Otherwise, if an execute() method has been declared by the subcommand, the method
     * will be invoked as well to perform the desired task.
     * 
     * @param args Command line tokens
     * @return rc OS return code
     */
    private int go(String[] args) {
        String buildVersion = null;
        String buildTimeStamp = null;
        int rc;

        String commandToLog = String.join(" ", args);
        // Identify the subcommand, if any
        String subCommandName = (args.length == 0 || args[0].startsWith("-") ? null : args[0]);
        ResourceBuilderLoggerFactory.getLogger().entering(commandToLog);
        ParserProperties parserProperties = ParserProperties.defaults();
        parserProperties.withShowDefaults(false);
        // A null sorter keeps options in field declaration order in the --help listing instead of
        // sorting them alphabetically.
        parserProperties.withOptionSorter(null);  // preserves the definition order of fields as displayed by the --help option
        parserProperties.withUsageWidth(120);
        // With @-syntax off, an argument starting with "@" is taken literally rather than read as
        // a file of further arguments.
        parserProperties.withAtSyntax(false);
        
        final CmdLineParser parser = new CmdLineParser(this, parserProperties);
        
        try {
            parser.parseArgument(args);
        } catch (CmdLineException e) {
            //---------------------------------------------------------------------------------------
            // If there's a problem in the command line, display the help text(not usage)
            //---------------------------------------------------------------------------------------
            String msg = buildMsgForCmdLineException(e, subCommandName);
            ResourceBuilderLoggerFactory.getLogger().severe(msg);
            Console.err(msg);
            // log exception
            ResourceBuilderLoggerFactory.getLogger().exception(e);
            rc = RC_ERROR;
            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
            return rc;
        }

        buildVersion = getBuildVersion();
        buildTimeStamp = getBuildTimeStamp();
        // The version or timestamp of zrb could not be determined
        if (buildTimeStamp == null || buildVersion == null) {
            rc = RC_ERROR;
        } else if (version && !help && command==null) {
            printToolNameVersion(buildVersion, buildTimeStamp);
            rc = RC_OK;
        } else if (command!=null && !help){
            rc = command.execute();
        } else {
            Console.out(TOOL_NAME + " " + buildVersion);
            Console.out("");
            Console.out("Usage: zrb [OPTIONS] | COMMAND [arg...]");
            Console.out("");
            Console.out("Options:");
            // parser.printUsage() only print options supported by zrb itself
            parser.printUsage(Console.outWriter(), Message.getResourceBundle());
            Console.out("");
            // Below is a list of available commands which is not in any order.
            Console.out("Commands:");
            Console.out(formatUsage(new BuildSubCommand()));
            Console.out("");
            Console.out(formatUsage(new GenerateSubCommand()));
            Console.out("");
            Console.out(formatUsage(new ImportSubCommand()));
            Console.out("");
            Console.out("Run 'zrb COMMAND --help' for more information on a command.");
            Console.out("");
            rc = RC_OK;
        }

        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("rc={0}", rc));
        return rc;
    }
    
    /**
     * Print the tool name and build version
     * 
     * @param buildVersion Build version
     * @param buildTimeStamp Build time stamp
     */
    public void printToolNameVersion(String buildVersion, String buildTimeStamp) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("build version=''{0}'', timestamp=''{1}''", buildVersion, buildTimeStamp));
        if (version) {
            ResourceBuilderLoggerFactory.getLogger().info(TOOL_NAME + " " + buildVersion + " build:" + buildTimeStamp);
            Console.out(TOOL_NAME + " " + buildVersion + " build:" + buildTimeStamp);
        } else if (!hasPrintVersion) {
            ResourceBuilderLoggerFactory.getLogger().info(TOOL_NAME + " " + buildVersion);
            Console.out(TOOL_NAME + " " + buildVersion);
            hasPrintVersion = true;
        }
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * Return a subcommand help message
     * 
     * @param command Command object
     * @return Command help message string
     */
    protected String formatUsage(Command command) {
        ResourceBuilderLoggerFactory.getLogger().entering();
        String commandHelp = command.getHelp();
        // Keeps only the first sentence of the help text, full stop included; a full stop at index
        // 0 or no full stop leaves the text whole. For example, "Builds resources. Reads a file."
        // becomes "Builds resources."
        commandHelp = commandHelp.indexOf(".")>0? commandHelp.substring(0, commandHelp.indexOf(".")+1) : commandHelp;

        StringBuilder output = new StringBuilder();
        output.append(String.format("%-12s %-57s", command.getName() + ":", commandHelp) + System.lineSeparator());
        
        // Result should be a list of strings which split the whole command into one long list.
        String cmdString = command.getUsage();
        // Split the command
        List<String> usage = splitCommand(cmdString);
        for (String line : usage) {
            output.append(String.format("%-11s %-56s %s", "", line, "") + System.lineSeparator());
        }
        // remove the extra return character from last line
        output.setLength(output.length() - System.lineSeparator().length());
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("output=''{0}''", output));
        return output.toString();
    }

    /**
     * Splits the command up into it's lines.
     * Anything inside [] is optional.
     * Anything without [] is required.
     * <br>
     * The required components of the command come first in the returned list,
     * followed by the optional components of the command
     * 
     * @param usage The list of command strings to parse
     * @return The new command to display
     */
    private List<String> splitCommand(String usage) {
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("usage=''{0}''", usage));
        List<String> optional = new ArrayList<>();
        List<String> required = new ArrayList<>();

        // One match takes a whole run of adjacent bracket groups, such as "[-a][-b]", as a single
        // optional line.
        Pattern optionalPattern = Pattern.compile("(\\[[^\\]]+\\])+");
        Matcher optionalMatcher = optionalPattern.matcher(usage);
        while(optionalMatcher.find()) {
            optional.add(" " + optionalMatcher.group(0));
        }

        // Matches required options shaped like " -x (--long-name)", optionally followed by "
        // <value>". Text in any other shape is dropped from the output.
        Pattern requiredPattern = Pattern.compile("\\s(-\\w \\(--[-\\w]+\\)(\\s?<[^>]+\\>)?)+");
        Matcher requiredMatcher = requiredPattern.matcher(usage);
        while(requiredMatcher.find()) {
            required.add(requiredMatcher.group(0));
        }

        // Required entries are listed before optional ones, whatever their order in the usage
        // string.
        required.addAll(optional);
        ResourceBuilderLoggerFactory.getLogger().exiting();
        return required;
    }

    /**
     * Returns the software version from the packaged JAR, if one exists. 
     * Performs this function by accessing the manifest file and reading 
     * the value from the "Version" attribute.
     *
     * If not packaged inside a JAR then value "dev" resource builder version 
     * will be returned, which is just a placeholder.
     *
     * @return buildVersion  The software version, which may be null
     */
    public static String getBuildVersion() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        String buildVersion = null;
        Manifest manifest = getBuildManiftest();
        if (manifest != null) {
            buildVersion = manifest.getMainAttributes().getValue("Version");
        } else {
            // Outside a JAR the version is always "dev", never null. Inside a JAR it is null if
            // the "Version" attribute is missing.
            buildVersion="dev"; 
        }
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("buildVersion=''{0}''", buildVersion));
        return buildVersion;
    }
    
    /**
     * Returns the build time stamp from the packaged JAR, if one exists 
     * Performs this function by accessing the manifest file and reading 
     * the value from the "Build-Timestamp" attribute.
     *
     * If not packaged inside a JAR then the current time is returned
     * as a dummy timestamp.
     *
     * @return buildTimeStamp      The software build time stamp, which may be null
     */
    public static String getBuildTimeStamp() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        String buildTimeStamp = null;
        Manifest manifest = getBuildManiftest();
        if (manifest!=null) {
            buildTimeStamp = manifest.getMainAttributes().getValue("Build-Timestamp");
        } else {
            // A dummy timestamp is needed
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // The current local time stands in for the build time, so the value is different on
            // each call.
            buildTimeStamp = dateFormat.format(new Date());
        }
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("buildTimeStamp=''{0}''", buildTimeStamp));
        return buildTimeStamp;
    }
    
    /**
     * Returns manifest from the packaged JAR, if one exists
     * 
     * @return manifest The manifest object
     */
    private static Manifest getBuildManiftest(){
        ResourceBuilderLoggerFactory.getLogger().entering();
        Manifest manifest = null;
        final Class<ResourceBuilder> clazz = ResourceBuilder.class;
        final String className = clazz.getSimpleName() + ".class";
        final String classPath = clazz.getResource(className).toString();
        // A class loaded from a JAR has a resource URL like
        // "jar:file:/x.jar!/pkg/ResourceBuilder.class". Cutting just after the last "!" gives the
        // root of that JAR, and the manifest path is added to it.
        if (classPath.startsWith("jar")) {
            // Class loaded from a JAR file, read the manifest of that JAR
            final String manifestPath = classPath.substring(0, classPath.lastIndexOf("!") + 1) + "/META-INF/MANIFEST.MF";
            // When the read fails, the manifest stays null, and the callers then treat this as
            // running outside a JAR.
            try {
                manifest = new Manifest(new URL(manifestPath).openStream());
            } catch (IOException e) {
                String msg = Message.getString("CKI0025E_IOERR_READING_MAINIFEST");
                ResourceBuilderLoggerFactory.getLogger().severe(msg);
                ResourceBuilderLoggerFactory.getLogger().exception(e);
                Console.err(msg);
            }
        } 
        ResourceBuilderLoggerFactory.getLogger().exiting();
        return manifest;
    }
    
    /**
     * logs the environmental information
     */
    private static void logEnvironment() {
        ResourceBuilderLoggerFactory.getLogger().entering();
        
        // Environment Information
        String osMsg   = "Operating system details: name=" + System.getProperty("os.name") + ", arch=" + System.getProperty("os.arch") + ", version=" + System.getProperty("os.version");
        String javaMsg = "Java details: vendor=" + System.getProperty("java.vendor") + ", version=" + System.getProperty("java.version") + ", file.encoding=" + System.getProperty("file.encoding");
        // Each getter reads the manifest again, so a read failure prints its error once per call.
        String zrbMsg  = " zrb details: version=" + getBuildVersion() + ", build timestamp=" + getBuildTimeStamp();
        
        ResourceBuilderLoggerFactory.getLogger().info(zrbMsg);
        ResourceBuilderLoggerFactory.getLogger().info(osMsg);
        ResourceBuilderLoggerFactory.getLogger().info(javaMsg);
        
        ResourceBuilderLoggerFactory.getLogger().exiting();
    }
    
    /**
     * compose the output message from the exception generated by the args4j parsing process
     * 
     * @param e Exception thrown by args4j
     * @param subCommandName The sub-command that has been input from the command line, if any
     * @return msg A formatted error message
     */
    private String buildMsgForCmdLineException(CmdLineException e, String subCommandName){
        ResourceBuilderLoggerFactory.getLogger().entering();
        String msg = null;
        // These branches depend on the English wording of args4j messages and on the option name
        // sitting between the first pair of double quotes, which is splitMsg[1].
        if (e.getLocalizedMessage().contains("Option") && e.getLocalizedMessage().contains("is required")){ // "Option "-X" is required"
            String[] splitMsg = e.getLocalizedMessage().split("\"");
            msg = Message.getString("CKI0036E_CLI_OPTION_REQUIRED", splitMsg[1]);
        } else if (e.getLocalizedMessage().contains("Option") && e.getLocalizedMessage().contains("takes an operand")){ // "Option "-X" takes an operand"
            String[] splitMsg = e.getLocalizedMessage().split("\"");
            msg = Message.getString("CKI0038E_CLI_OPTION_NEEDS_OPERAND", splitMsg[1]);
        } else if (e.getLocalizedMessage().contains("not a valid option")) { // "'localApplication' is not a valid option"
            String[] splitMsg = e.getLocalizedMessage().split("\"");
            // If the unknown option belongs to some subcommand but none was given, the message
            // names that subcommand rather than just rejecting the option.
            String firstFit = findSubcommand(splitMsg[1]);
            if (subCommandName==null && firstFit != null) {
                msg = Message.getString("CKI0076E_CLI_SUBCOMMAND_MISSING", splitMsg[1], firstFit);
            } else {
                msg = Message.getString("CKI0039E_CLI_UNRECOGNISED_OPTION", splitMsg[1]);
            }
        } else if (e.getLocalizedMessage().contains("No argument is allowed") || e.getLocalizedMessage().contains("not a valid value")){ // cannot be both, usually the command is missing
            if (e.getLocalizedMessage().contains("No argument is allowed")){ // No argument is allowed with param -p settings
                String[] splitMsg = e.getLocalizedMessage().split(": ");
                msg = Message.getString("CKI0037E_CLI_INVALID_ARGUMENT", splitMsg[1]);
            } else { // '-p settings' is not a valid value for the command "command"
                String[] splitMsg = e.getLocalizedMessage().split("\"");
                // the subcommand is not supported and cannot find out from help example
                if(splitMsg[3].equals("command")){
                    msg = Message.getString("CKI0037E_CLI_INVALID_ARGUMENT", splitMsg[1]);
                } else {
                    // the subcommand is recognised
                    msg = Message.getString("CKI0038E_CLI_OPTION_NEEDS_OPERAND", splitMsg[3]);
                }
            }
        } else {
            // Double quotes become single quotes before the text is put into the message.
            String msgInsert = e.getLocalizedMessage().replace("\"", "'");
            msg = Message.getString("CKI0040E_CLI_OTHER", msgInsert);
        }
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("msg=''{0}''", msg));
        return msg;
    }

    /**
     * finds out which subcommand the missing option belongs to
     * for example, --curProfile for 'import' and '--propFile' for 'build'
     * It attempts to find the subcommand by matching missing option with all
     * option derived from subcommands
     *
     * @param missingArg argument that specified by customer but not match
     * @return subCommand possible first fit subcommand for missing argument
     */
    private String findSubcommand(String missingArg){
        ResourceBuilderLoggerFactory.getLogger().entering(MessageFormat.format("missingArg=''{0}''", missingArg));
        try{
            final Field commandField = getClass().getDeclaredField("command");
            // Subcommand options are found by reflection on the @SubCommands annotation, so the
            // first subcommand that declares a matching name or alias wins.
            final SubCommands subCommands = commandField.getDeclaredAnnotationsByType(SubCommands.class)[0];
            for(SubCommand subCommand : subCommands.value()){
                String subCommandName = subCommand.name();
                Field[] subCommandFields = subCommand.impl().getDeclaredFields();
                for(Field f : subCommandFields){
                    if(f.isAnnotationPresent(Option.class)){
                        Option o = f.getAnnotation(Option.class);
                        if (o.name().equals(missingArg)){
                            ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("subCommand=''{0}''", subCommandName));
                            return subCommandName;
                        } else {
                            for(String alias : o.aliases()){
                                if(alias.equals(missingArg)){
                                    ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("subCommand=''{0}''", subCommandName));
                                    return subCommandName;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e){
            ResourceBuilderLoggerFactory.getLogger().exception(e);
        }
        ResourceBuilderLoggerFactory.getLogger().exiting(MessageFormat.format("subCommand=''{0}''", (String)null));
        return null;
    }
}
