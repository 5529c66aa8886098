/*
 * Defines the toolkit's command line options with commons-cli and turns raw arguments into a
 * validated CommandLine. The constructor builds twelve Option objects and registers them in two
 * Options sets. parseArguments strips one layer of surrounding quotes from each argument and
 * parses the result against options. It then rejects forbidden combinations. getProjectsToImport
 * reads project paths from that parsed line, so it expects a CommandLine produced by
 * parseArguments.
 */
package com.ibm.cics.buildtoolkit.apps;

import com.ibm.cics.buildtoolkit.Messages;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Parsing, validation and conditioning of command line options
 * all happen here.
 * 
 * This is pretty much boilerplate parsing using the commons-cli
 * library.
 * 
 */
public class CICSBuildToolkitOptions {

	static final String COPYRIGHT = "Licensed Materials - Property" //$NON-NLS-1$
			+ " of Example 5655-Y04 (c) Copyright Example Corp. 2015" //$NON-NLS-1$
			+ " All Rights Reserved." //$NON-NLS-1$
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Set that parseArguments validates against. Because -o is marked required, commons-cli
	 * parsing throws a MissingOptionException when -o is absent, even if -h is given.
	 */
	private Options options;
	/**
	 * Holds the same Option instances as options, added in a slightly different order, and is
	 * exposed only through getOptionsForHelp.
	 */
	private Options optionsForHelp;

	/**
	 * These long names are also the keys that parseArguments and getProjectsToImport pass to
	 * hasOption and getOptionValues.
	 */
	public static final String WORKSPACE_OPTION = "workspace"; //$NON-NLS-1$
	public static final String HELP_OPTION = "help"; //$NON-NLS-1$
	public static final String INPUT_OPTION = "input"; //$NON-NLS-1$
	public static final String DIAGNOSTICS_OPTION = "collectDiagnostics"; //$NON-NLS-1$
	public static final String OUTPUT_OPTION = "output"; //$NON-NLS-1$
	public static final String TARGET_OPTION = "target"; //$NON-NLS-1$
	public static final String RESOLVE_OPTION = "resolve"; //$NON-NLS-1$
	public static final String BUILD_OPTION = "build"; //$NON-NLS-1$
	public static final String PROPERTIES_OPTION = "properties"; //$NON-NLS-1$
	public static final String VERBOSE_OPTION = "verbose"; //$NON-NLS-1$
	public static final String ENCODING_OPTION = "encoding"; //$NON-NLS-1$
	public static final String IGNORE_WARNINGS_OPTION = "ignoreWarnings"; //$NON-NLS-1$

	public CICSBuildToolkitOptions() {
		Option workspaceOption = new Option("w", WORKSPACE_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_workspaceParmHelp);
		workspaceOption.setArgName(Messages.CICSBuildToolkitOptions_workspaceArgName);

		Option helpOption = new Option("h", HELP_OPTION, false, Messages.CICSBuildToolkitOptions_helpParmHelp); //$NON-NLS-1$
		
		Option verboseOption = new Option("v", VERBOSE_OPTION, false, Messages.CICSBuildToolkitOptions_verboseOptionHelp); //$NON-NLS-1$

		// The short flag is "g" and the long name is ignoreWarnings, whatever the local variable
		// is called.
		Option successfulOnly = new Option("g", IGNORE_WARNINGS_OPTION, false, Messages.CICSBuildToolkitOptions_ignoreWarningsHelp); //$NON-NLS-1$

		Option inputOption = new Option("i", INPUT_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_inputParmHelp);
		// Lets -i collect several paths, so "-i a b" yields two values.
		inputOption.setArgs(Option.UNLIMITED_VALUES);
		inputOption.setArgName(Messages.CICSBuildToolkitOptions_inputArgName);

		Option diagnosticsOption = new Option("c", DIAGNOSTICS_OPTION, false, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_diagnosticsParmHelp);

		Option outputOption = new Option("o", OUTPUT_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_outputParmHelp);
		// Making -o mandatory applies to every invocation parsed against options, including
		// resolve runs.
		outputOption.setRequired(true);
		outputOption.setArgName(Messages.CICSBuildToolkitOptions_outputArgName);

		Option targetOption = new Option("t", TARGET_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_targetParmHelp);
		targetOption.setArgName(Messages.CICSBuildToolkitOptions_targetArgName);

		Option propertiesOption = new Option("p", PROPERTIES_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_propertiesParmHelp);
		propertiesOption.setArgName(Messages.CICSBuildToolkitOptions_propertiesParmArgName);
		// setArgs(1) limits -p to exactly one value; -r and -e are limited the same way.
		propertiesOption.setArgs(1);

		Option resolveOption = new Option("r", RESOLVE_OPTION, true, Messages.CICSBuildToolkitOptions_resolveParmhelp);
		resolveOption.setArgName(Messages.CICSBuildToolkitOptions_resolveArgName);
		resolveOption.setArgs(1);

		Option buildOption = new Option("b", BUILD_OPTION, true, //$NON-NLS-1$
				Messages.CICSBuildToolkitOptions_buildParmHelp);
		buildOption.setArgName(Messages.CICSBuildToolkitOptions_buildArgName);
		// Together with unlimited values, -b accepts zero or more paths, so "-b" alone parses.
		// getProjectsToImport then throws unless -i supplies the projects.
		buildOption.setOptionalArg(true);
		buildOption.setArgs(Option.UNLIMITED_VALUES);

		Option encodingOption = new Option("e", ENCODING_OPTION, true, Messages.CICSBuildToolkitOptions_encodingParmDescription); //$NON-NLS-1$
		encodingOption.setArgName(Messages.CICSBuildToolkitOptions_encodingParmName);
		encodingOption.setArgs(1);

		options = new Options();
		// Both Options sets share these Option objects, so changing an option here changes it in
		// the help set too.
		options.addOption(buildOption);
		options.addOption(resolveOption);
		options.addOption(workspaceOption);
		options.addOption(helpOption);
		options.addOption(verboseOption);
		options.addOption(inputOption);
		options.addOption(diagnosticsOption);
		options.addOption(outputOption);
		options.addOption(targetOption);
		options.addOption(propertiesOption);
		options.addOption(encodingOption);
		options.addOption(successfulOnly);

		optionsForHelp = new Options();
		optionsForHelp.addOption(buildOption);
		optionsForHelp.addOption(resolveOption);
		optionsForHelp.addOption(helpOption);
		optionsForHelp.addOption(verboseOption);
		optionsForHelp.addOption(workspaceOption);
		optionsForHelp.addOption(inputOption);
		optionsForHelp.addOption(diagnosticsOption);
		optionsForHelp.addOption(outputOption);
		optionsForHelp.addOption(targetOption);
		optionsForHelp.addOption(propertiesOption);
		optionsForHelp.addOption(encodingOption);
		optionsForHelp.addOption(successfulOnly);
	}

	public CommandLine parseArguments(String[] args) throws ParseException {
		CommandLineParser parser = new GnuParser();
		// Quotes are stripped before parsing, so an argument typed as "'out'" reaches the parser
		// as out.
		args = conditionArguments(args);
		CommandLine line = parser.parse(options, args);

		// Build and properties cannot be combined; the message names properties first and build
		// second.
		if (line.hasOption(BUILD_OPTION) && line.hasOption(PROPERTIES_OPTION)) {
			throw new ParseException(MessageFormat.format(Messages.CICSBuildToolkitOptions_parmsMutallyExclusive,
					PROPERTIES_OPTION, BUILD_OPTION));

		}
		// A resolve run cannot be combined with -i or -t; input is checked before target, so only
		// the first conflict is reported.
		if (line.hasOption(RESOLVE_OPTION)) {
			if (line.hasOption(INPUT_OPTION)) {
				throw new ParseException(MessageFormat.format(Messages.CICSBuildToolkitOptions_parmsMutallyExclusive,
						INPUT_OPTION, RESOLVE_OPTION));
			}
			if (line.hasOption(TARGET_OPTION)) {
				throw new ParseException(MessageFormat.format(Messages.CICSBuildToolkitOptions_parmsMutallyExclusive,
						TARGET_OPTION, RESOLVE_OPTION));
			}

		}
		return line;
	}

	/**
	 * Mop up a few common errors caused by typing environment variables into
	 * the command line.
	 */
	private static String[] conditionArguments(String[] arguments) {
		// Keeps the argument order, which the parser relies on to pair options with their values.
		List<String> conditionedArguments = new ArrayList<String>();
		for (String string : arguments) {
			// Single quotes are stripped before double quotes. For example, '"x"' becomes "x" and
			// then x, but "'x'" only loses the double quotes and stays 'x'.
			conditionedArguments.add(trimString(trimString(string, '\''), '"'));
		}
		return conditionedArguments.toArray(new String[0]);
	}

	/**
	 * Strip one leading and trailing instance of the character from the string
	 * when it appears at both ends, and return it.
	 * 
	 * @param string
	 *            The string to trim
	 * @param character
	 *            The character to trim
	 * @return The amended string.
	 */
	private static String trimString(String string, char character) {
		// The length check stops a lone quote character, which both starts and ends with that
		// character, from being treated as a quoted pair.
		if (string.length() > 1 && string.charAt(0) == character && string.charAt(string.length() - 1) == character) {
			// Only one pair is removed, so ''x'' becomes 'x'.
			return string.substring(1, string.length() - 1);
		}
		return string;
	}

	/**
	 * Returns the set used for parsing.
	 */
	public Options getOptions() {
		return this.options;
	}

	/**
	 * Returns the set intended for printing usage; it holds the same options as getOptions.
	 */
	public Options getOptionsForHelp() {
		return this.optionsForHelp;
	}

	/**
	 * Paths come from -i when given, otherwise from -b; with neither, or -b with no values,
	 * a MissingArgumentException is thrown.
	 */
	public static List<File> getProjectsToImport(CommandLine line) throws MissingArgumentException {
		// Each call builds a fresh list, and paths are turned into File objects without checking
		// that they exist.
		List<File> projectPathFiles = new ArrayList<>();
		// When -i is present, any -b values are ignored for import.
		if (line.hasOption(INPUT_OPTION)) {
			String[] sourcePaths = line.getOptionValues(INPUT_OPTION);
			// A present -i with no values takes the else branch and reports that there are no
			// input projects.
			if (sourcePaths != null && sourcePaths.length > 0) {
				for (String path : sourcePaths) {
					projectPathFiles.add(new File(path));
				}
			} else {
				throw new MissingArgumentException(Messages.CICSBuildToolkitOptions_noInputProjects);
			}
		} else { // Without input, the projects are given in the build option
			String[] buildPaths = line.getOptionValues(BUILD_OPTION);
			// This covers both a bare "-b" and the case where neither -i nor -b was given, because
			// getOptionValues then returns null.
			if (buildPaths == null || buildPaths.length == 0) {
				throw new MissingArgumentException(Messages.CICSBuildToolkitOptions_noInputProjects);
			}
			for (String path : buildPaths) {
				projectPathFiles.add(new File(path));
			}
		}
		return projectPathFiles;
	}
}
