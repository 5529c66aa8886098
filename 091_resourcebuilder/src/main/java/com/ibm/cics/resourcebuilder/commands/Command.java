/*
 * Base class for subcommands. Each subclass supplies execute, a name and help text, and inherits
 * the -h flag and the help output. Help output builds args4j parsers over the concrete subclass
 * instance, so the options printed are that subclass's annotated fields. getUsage gives a one-line
 * synopsis. printUsage reformats the per-option table so required options start with a space and
 * optional ones are wrapped in brackets. ArgComparator sorts required options ahead of optional
 * ones in both outputs.
 */
package com.ibm.cics.resourcebuilder.commands;

import com.ibm.cics.resourcebuilder.Console;
import com.ibm.cics.resourcebuilder.Message;
import com.ibm.cics.resourcebuilder.ResourceBuilder;
import com.ibm.cics.resourcebuilder.logging.ResourceBuilderLoggerFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.output.StringBuilderWriter;
import org.kohsuke.args4j.CmdLineParser;
import org.kohsuke.args4j.Option;
import org.kohsuke.args4j.ParserProperties;
import org.kohsuke.args4j.spi.OptionHandler;

/**
 * Implementation of a sub command
 *
 */
public abstract class Command {

    static final String COPYRIGHT =
            "Copyright Example Corp. 2021, 2022.";

    /**
     * The help option
     */
    @Option(name = "-h", aliases = "--help", usage = "HELP_HELP", help = true)
    protected boolean help;

    /**
     * Names of the capture groups used in the printUsage pattern.
     */
    private static String ARGS = "ARGS";
    private static String USAGE = "USAGE";
    private static String RHS = "RHS";

    /**
     * Execute the command line options
     *
     * @return the error code, zero if successful, non-zero otherwise
     */
    public abstract int execute();

    /**
     * Get the name of this command
     *
     * @return the name
     */
    public abstract String getName();

    /**
     * Get the help text
     *
     * @return the text
     */
    public abstract String getHelp();

    /**
     * Output help
     */
    @SuppressWarnings("boxing")
    public void doHelp() {

        ResourceBuilderLoggerFactory.getLogger().entering();

        // Prints, in order: a version banner, the subclass help text, "zrb <name>" followed by the
        // one-line synopsis, and then the option table.
        String buildVersion = ResourceBuilder.getBuildVersion();
        Console.out("CICS TS resource builder " + buildVersion);
        Console.out("");
        Console.out(getHelp());
        Console.out("");
        Console.out("Usage:");
        Console.out("");
        Console.out("zrb " + getName() + getUsage());
        Console.out("");
        printUsage();
        Console.out("");

        ResourceBuilderLoggerFactory.getLogger().exiting();
    }

    @SuppressWarnings("boxing")
    public final String getUsage() {

        ResourceBuilderLoggerFactory.getLogger().entering();

        // Defaults are hidden, options are sorted by ArgComparator, and @-file syntax is turned
        // off; printUsage uses the same settings plus a usage width, so both outputs list options
        // in the same order.
        ParserProperties parserProperties = ParserProperties.defaults();
        parserProperties.withShowDefaults(false);
        parserProperties.withOptionSorter(new ArgComparator());
        parserProperties.withAtSyntax(false);
        CmdLineParser parser = new CmdLineParser(this, parserProperties);

        StringBuilder builder = new StringBuilder();
        StringBuilderWriter writer = new StringBuilderWriter(builder);
        // The resource bundle turns the usage and metaVar keys, such as HELP_MODEL_FILE_PATH, into
        // text.
        parser.printSingleLineUsage(writer, Message.getResourceBundle());
        writer.flush();

        ResourceBuilderLoggerFactory.getLogger().exiting(builder);
        return builder.toString();
    }

    public final void printUsage() {

        // ARGS matches a single-character option with its alias in brackets, such as "-m
        // (--model)". USAGE adds an optional space and an angle-bracketed value. RHS takes the
        // whitespace, the colon and the description that follows.
        String optionRegex = "" +
                "\\s(?<" + USAGE + ">(?<" + ARGS + ">-\\w\\s\\([^\\)]+\\))(\\s<[^>]+>)?)" +
                "(?<" + RHS + ">\\s+:.+)";

        Pattern optionPattern = Pattern.compile(optionRegex);
        String modifiedLine = "";

        ParserProperties parserProperties = ParserProperties.defaults();
        parserProperties.withShowDefaults(false);
        parserProperties.withOptionSorter(new ArgComparator());
        parserProperties.withAtSyntax(false);
        parserProperties.withUsageWidth(118);
        CmdLineParser parser = new CmdLineParser(this, parserProperties);

        OutputStreamWriter outputWriter = Console.outWriter();
        StringWriter tempWriter = new StringWriter();
        parser.printUsage(tempWriter, Message.getResourceBundle());

        String[] lines = tempWriter.toString().split("\n");
        for (String line : lines) {
            // Only lines with exactly one colon are treated as option rows; any other line is
            // written out with a single leading space.
            if (line.matches("[^:]+:[^:]+")) {
                Matcher optionMatcher = optionPattern.matcher(line);
                while (optionMatcher.find()) {

                    String usage = optionMatcher.group(USAGE);
                    String args = optionMatcher.group(ARGS);
                    String rhs = optionMatcher.group(RHS);

                    for (OptionHandler optionHandler : parser.getOptions()) {
                        // option.toString() has the same "-m (--model)" form that ARGS captures,
                        // which is how the row is matched to its handler.
                        if (optionHandler.option.toString().equals(args)) {
                            if (optionHandler.option.required()) {
                                // A leading space for required options and a "[" for optional ones
                                // are each one character wide, so option names line up in the same
                                // column.
                                modifiedLine = MessageFormat.format(" {0} {1}\n", usage, rhs);
                                break;
                            } else {
                                modifiedLine = MessageFormat.format("[{0}]{1}\n", usage, rhs);
                                break;
                            }
                        }
                    }
                }
            } else {
                modifiedLine = MessageFormat.format(" {0}\n", line);
            }

            // A failed write is reported and the loop carries on with the next line.
            try {
                outputWriter.write(modifiedLine);
                outputWriter.flush();
            } catch (IOException e) {
                String msg = Message.getString("CKI0051E_UNEXPECTED_ERROR", e.getClass().getCanonicalName());
                ResourceBuilderLoggerFactory.getLogger().severe(msg);
                Console.err(msg);
            }

        }

    }

    /**
     * Simple OptionHandler comparator that gives preference to required args
     */
    private class ArgComparator implements Comparator<OptionHandler> {

        static final String COPYRIGHT =
                "Copyright Example Corp. 2021, 2022.";

        /**
         * Required options come first: with "-m (--model)" required and "-a (--application)"
         * optional, the preferences are 0 and 1, so the result is -1 and -m comes first. Ties are
         * broken by comparing the option strings.
         */
        @SuppressWarnings("boxing")
        @Override
        public int compare(OptionHandler o1, OptionHandler o2) {
            String option1 = o1.option.toString();
            String option2 = o2.option.toString();

            int arg1Pref = o1.option.required() ? 0 : 1;
            int arg2Pref = o2.option.required() ? 0 : 1;

            // Returns 1 whenever the help option is the first argument, regardless of the second.
            if (option1.contentEquals("-h (--help)")) {
                return 1;
            }
            if (arg1Pref > arg2Pref) {
                return 1;
            } else if (arg1Pref < arg2Pref) {
                return -1;
            } else {
                return option1.compareTo(option2);
            }
        }

    }

}
