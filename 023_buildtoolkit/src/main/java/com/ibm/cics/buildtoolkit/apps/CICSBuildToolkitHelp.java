/*
 * Prints help, version, missing-option and argument-error text through a Commons CLI
 * HelpFormatter. Output goes to an auto-flushing PrintWriter around the given stream, and a system
 * property can override the wrap width. The help footer lists every exit code from 0 for success
 * up to 14.
 */
package com.ibm.cics.buildtoolkit.apps;

import com.ibm.cics.buildtoolkit.Messages;
import com.ibm.cics.bundle.core.Activator;
import com.ibm.cics.bundle.core.TargetPlatformSetter;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionGroup;
import org.apache.commons.cli.Options;

public class CICSBuildToolkitHelp {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	protected PrintWriter outWriter;
	
	protected HelpFormatter formatter = new HelpFormatter();

	public CICSBuildToolkitHelp(PrintStream outputStream) {
		setFormatterWidth();
		setOutputStream(outputStream);
	}
		
	public CICSBuildToolkitHelp() {
		this(System.out);
	}

	/**
	 * A non-numeric com.ibm.cics.terminal.width value is ignored, and the formatter keeps its
	 * existing width.
	 */
	protected void setFormatterWidth() {
		int width = formatter.getWidth();
		String widthString = System.getProperty("com.ibm.cics.terminal.width"); //$NON-NLS-1$
		if(widthString != null) {
			try {
				width = Integer.parseInt(widthString);
			} catch (NumberFormatException e) {}						
		} 
		formatter.setWidth(width);
	}

	/**
	 * Builds one comma-separated line of what is missing. A single option becomes its long name
	 * with the formatter prefix, and a required group becomes its members joined by " | " inside
	 * brackets. Missing target plus a group of a and b gives "--target, [--a | --b]" with the
	 * default prefix.
	 */
	public void printMissingOptions(Options allOptions, MissingOptionException e) {
		List missingOptions = e.getMissingOptions();
		String optionObjects[] = new String[missingOptions.size()];
		for (int i=0; i<missingOptions.size(); i++) {
			Object o = missingOptions.get(i);
			if (o instanceof String) {
				Option option = allOptions.getOption((String)o);
				optionObjects[i] = formatter.getLongOptPrefix() + option.getLongOpt();
			} else if (o instanceof OptionGroup) {
				// The group's options are copied into a list so they can be read by index.
				List options = new ArrayList(((OptionGroup) o).getOptions());
				StringBuilder optionBuilder = new StringBuilder("["); //$NON-NLS-1$
				String optionGroupObjects[] = new String[options.size()];
				for (int j=0; j<options.size(); j++) {
					optionGroupObjects[j] = formatter.getLongOptPrefix() + ((Option)options.get(j)).getLongOpt();					
				}
				optionBuilder.append(implode(" | ", optionGroupObjects)); //$NON-NLS-1$
				optionBuilder.append(']');
				optionObjects[i] = optionBuilder.toString();
			}
		}
		printWrapped(Messages.CICSBuildToolkitHelp_2 + implode(", ", optionObjects)); //$NON-NLS-1$
	}
	
	public void printWrapped(String message) {
		formatter.printWrapped(outWriter, formatter.getWidth(), message);
	}
	
	/**
	 * Puts the delimiter only between items, so one item comes back unchanged and no items give an
	 * empty string.
	 */
	private String implode(String delimiter, String... items) {
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (i != 0)
				builder.append(delimiter);
			builder.append(items[i]);
		}
		return builder.toString();
	}

	public void setOutputStream(PrintStream outStream) {
		outWriter = new PrintWriter(outStream, true);
	}

	public void printHelp(Options optionsForHelp) {
		// The footer puts each exit status on a tab-indented line after a heading and ends with
		// two blank lines. The codes must match those the apps return, such as 9 for bad options
		// and 2 for warnings.
		StringBuffer footerBuf = new StringBuffer();
		footerBuf.append(new StringBuilder().append('\n').append(Messages.CICSBuildProjectApp_exitStatus).append('\n').toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitOK, 0)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitSomeImportsFailed, 1)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitWarnings, 2)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitBadOptions, 9)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitAllImportsFailed, 10)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitArtifactNotFound, 11)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitBuildFailed, 12)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitTpError, 13)).toString());
		footerBuf.append(new StringBuilder().append('\t').append(MessageFormat.format(Messages.CICSBuildProjectApp_exitNothingToBuild, 14)).toString());
		footerBuf.append("\n\n");
		// The final true makes the formatter generate the usage line from the options after the
		// "cicsbt " prefix.
		formatter.printHelp(outWriter, formatter.getWidth(), "cicsbt ", getHelpHeader(), optionsForHelp, formatter.getLeftPadding(), formatter.getDescPadding(), footerBuf.toString(), true);
	}

	/**
	 * Get the help header text
	 * 
	 * 
	 * @return The help header text
	 */
	public String getHelpHeader() {
		StringBuilder builder = new StringBuilder();
		builder.append(getVersionString());
		builder.append('\n');
		builder.append(Messages.CICSBuildProjectApp_cicsbtDescription);
		return builder.toString();
	}

	public static String getVersionString() {
		// Reads the version from the running bundle's metadata, so the bundle context must be
		// available.
		return MessageFormat.format(Messages.CICSBuildProjectApp_version, Activator.getContext().getBundle().getVersion().toString());
	}

	public void handleArgumentException(MissingArgumentException e) {
		// A missing value for target lists the built-in target platforms instead of the general
		// help, writing straight to System.out rather than outWriter. Any other option prints the
		// exception text and the full help built from a fresh options object.
		if (e.getOption().getLongOpt().equals("target")) { //$NON-NLS-1$
			System.out.println(Messages.CICSBuildProjectApp_targetMissingArg);
			System.out.println(Messages.CICSBuildProjectApp_builtInTargets);
			for (String tp : (List<String>) (List) new TargetPlatformSetter().getCICSTargetPlatforms()) {
				System.out.println("	"+tp); //$NON-NLS-1$
			}
			return;
		}
		System.out.println(e.getMessage());
		printHelp(new CICSBuildToolkitOptions().getOptionsForHelp());
	}

}
