/*
 * Parses the command line, sets up console logging and the EBCDIC code page property, then hands
 * the parsed line to the one task whose verb option was supplied. Every option or argument problem
 * prints help and ends in return code 9. Otherwise the task's own result is returned, with the
 * diagnostics flag merged in and code 2 cleared when warnings are ignored. The default task list
 * holds a project build task, wired with one export handler per project nature, and a variable
 * resolution task.
 */
package com.ibm.cics.buildtoolkit.apps;

import com.ibm.cics.appbinding.core.build.ApplicationBindingProjectExportHandler;
import com.ibm.cics.appbinding.core.project.ApplicationBindingProjectNature;
import com.ibm.cics.application.core.build.ApplicationProjectExportHandler;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.buildtoolkit.Messages;
import com.ibm.cics.buildtoolkit.tasks.AbstractCICSBuildToolkitTask;
import com.ibm.cics.buildtoolkit.tasks.CICSBuildProjectTask;
import com.ibm.cics.buildtoolkit.tasks.CICSResolveVariablesTask;
import com.ibm.cics.bundle.core.ProjectImporter;
import com.ibm.cics.bundle.core.build.BundleProjectExportHandler;
import com.ibm.cics.core.eclipse.common.EclipseEncodingSetter;
import com.ibm.cics.eclipse.common.runtime.Activator;
import com.ibm.cics.explorer.sdk.web.runtime.WebRuntimeRemover;
import com.ibm.cics.platform.core.build.PlatformProjectExportHandler;

import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.ParseException;

public class CICSBuildToolkitApp {
	static final String COPYRIGHT = "Copyright IBM Corp. 2015, 2025."; //$NON-NLS-1$

	public static final String CONSOLE_LOGGER_ID = "com.ibm.cics.buildtoolkit.console"; //$NON-NLS-1$

	private CICSBuildToolkitHelp help;
	private List<AbstractCICSBuildToolkitTask> tasks;
	private CICSBuildToolkitOptions options;
	private static final Logger logger = Logger.getLogger(CONSOLE_LOGGER_ID);

	public CICSBuildToolkitApp() {
		this(new CICSBuildToolkitHelp(), Arrays.asList(new AbstractCICSBuildToolkitTask[] {
				getCICSBuildProjectApp(),
				new CICSResolveVariablesTask()
		}));
	}

	/**
	 * Package-private so code in the package can supply its own help printer and task list.
	 */
	CICSBuildToolkitApp(CICSBuildToolkitHelp help, List<AbstractCICSBuildToolkitTask> tasks) {
		this.tasks = tasks;
		this.help = help;
	}

	public ApplicationReturnData start(String args[]) throws InterruptedException {
		System.setProperty("com.ibm.cics.buildtoolkit", Boolean.TRUE.toString());
		EclipseEncodingSetter.setEclipseEncodingPreference(-1);
		try {			
			// Assigned before parsing so the catch blocks below can still read the option
			// definitions when parseArguments throws.
			options = new CICSBuildToolkitOptions();
			CommandLine line = options.parseArguments(args);
			// Parent handlers are turned off so records reach only the console handler and the
			// in-memory handler added below.
			logger.setUseParentHandlers(false);
			Handler consoleHandler = new CommandLineHandler();
			if (line.hasOption("verbose")) { //$NON-NLS-1$
				//All logging
				consoleHandler.setLevel(Level.FINE);
			} else {
				//Default logging
				consoleHandler.setLevel(Level.WARNING);
			}
			logger.addHandler(consoleHandler);
			logger.addHandler(Activator.getDefault().getInMemoryHandler());
			// Printing help does not stop processing, so the verb checks below still run. Without
			// help the version is logged at INFO, which the console handler drops unless verbose
			// lowered its level to FINE.
			if (line.hasOption("help")) { //$NON-NLS-1$
				help.printHelp(options.getOptionsForHelp());
			} else {
				logger.info(CICSBuildToolkitHelp.getVersionString());
			}
			collectServiceData |= line.hasOption("collectDiagnostics"); //$NON-NLS-1$
			String[] remainingArgs = line.getArgs();
			
			// Leftover non-option arguments are an error. A stray "foo bar" gives the message
			// followed by " foo bar", and the run ends with 9, which the help footer lists as bad
			// options.
			if (remainingArgs.length > 0) {
				StringBuilder builder = new StringBuilder();
				builder.append(Messages.AbstractCICSImportApp_unexpectedArgs);
				for (String arg : remainingArgs) {
					builder.append(" "); //$NON-NLS-1$
					builder.append(arg);
				}
				logger.severe(builder.toString());
				help.printHelp(options.getOptionsForHelp());
				return new ApplicationReturnData(9, collectServiceData);
			}
			// The code page name must be one the JVM supports. It is published through a system
			// property, with cp037 as the default.
			if (line.hasOption("encoding")) {
				String ebcdicCodepage = line.getOptionValue("encoding");
				if (!Charset.isSupported(ebcdicCodepage)) {
					logger.severe(MessageFormat.format(Messages.CICSBuildToolkitApp_codepageNotSupported, ebcdicCodepage));
					return new ApplicationReturnData(9, collectServiceData);
				}
				System.setProperty("com.ibm.cics.buildtoolkit.ebcdic.codepage", ebcdicCodepage);
			} else {
				System.setProperty("com.ibm.cics.buildtoolkit.ebcdic.codepage", "cp037"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			List <AbstractCICSBuildToolkitTask>applicableTasks = new ArrayList<AbstractCICSBuildToolkitTask>();
			StringBuffer suppliedVerbs = new StringBuffer();
			StringBuffer possibleVerbs = new StringBuffer();
			// Records every verb for the messages, plus the tasks whose verb was supplied. With
			// verbs A and B and only A given, possibleVerbs ends as "A, B" and suppliedVerbs as
			// "A" once the trailing ", " is cut off.
			for (AbstractCICSBuildToolkitTask task : tasks) {
				possibleVerbs.append(task.getTaskVerb());
				possibleVerbs.append(", "); //$NON-NLS-1$
				if (line.hasOption(task.getTaskVerb())) {
					applicableTasks.add(task);
					suppliedVerbs.append(task.getTaskVerb());
					suppliedVerbs.append(", "); //$NON-NLS-1$
				}
			}
			if (possibleVerbs.length() >0) {
				possibleVerbs.setLength(possibleVerbs.length()-2);
			}
			if (suppliedVerbs.length() >0) {
				suppliedVerbs.setLength(suppliedVerbs.length()-2);
			}

			ApplicationReturnData data;
			// Exactly one verb must be present. If none is given, the message lists all verbs; two
			// or more give the mutually-exclusive message listing those supplied. Both cases
			// return 9.
			if (applicableTasks.size() == 1) {	
				data = applicableTasks.get(0).start(line);
				// The task may ask for diagnostics itself, so the command-line flag is ORed in
				// rather than overriding it.
				data.setCollectServiceData(data.isCollectServiceData() | collectServiceData);
			} else {
				data = new ApplicationReturnData(9, collectServiceData);
				if (suppliedVerbs.length() == 0) {
					logger.severe(MessageFormat.format(Messages.CICSBuildToolkitApp_oneRequired, possibleVerbs.toString()));
				} else {
					logger.severe(MessageFormat.format(Messages.CICSBuildToolkitApp_argsMutallyExclusive, suppliedVerbs.toString()));
				}
				help.printHelp(options.getOptionsForHelp());	
			}
			// Only 2, the warnings code, becomes 0; failure codes are kept.
			if (line.hasOption("ignoreWarnings") && data.getReturnCode() == 2) { //$NON-NLS-1$
				logger.info(Messages.CICSBuildToolkitApp_warningsIgnored);
				data.setReturnCode(0);
			}
			return data;
		} catch (MissingOptionException e) {
			// If there is no list of missing options, the exception text is printed as is. A list
			// is expanded only when arguments were given, so a bare invocation prints just the
			// help.
			if (e.getMissingOptions() == null && e.getMessage() != null) {
				help.printWrapped(e.getMessage());
			} else if (args.length > 0) {
				help.printMissingOptions(options.getOptions(),e);
			}
			help.printHelp(options.getOptionsForHelp());
			return new ApplicationReturnData(9, collectServiceData);
		} catch (MissingArgumentException e) {
			help.handleArgumentException(e);
			return new ApplicationReturnData(9, collectServiceData);
		} catch (ParseException e) {
			System.out.println(e.getMessage());
			help.printHelp(options.getOptionsForHelp());
			return new ApplicationReturnData(9, collectServiceData);
		}
	}

	/**
	 * One bundle export handler is shared by the application, platform and binding handlers, and
	 * the application handler is also reused by the binding handler.
	 */
	private static CICSBuildProjectTask getCICSBuildProjectApp() {
		CICSBuildProjectTask app = new CICSBuildProjectTask(new ProjectImporter());
		BundleProjectExportHandler bpeh = new BundleProjectExportHandler(Collections.singletonList(new WebRuntimeRemover()));
		ApplicationProjectExportHandler apeh = new ApplicationProjectExportHandler(bpeh);
		app.registerProjectExportHandler("com.ibm.cics.bundle.ui.bundlenature" , bpeh);
		app.registerProjectExportHandler(ApplicationProjectNature.APPLICATION_NATURE_ID, apeh);
		app.registerProjectExportHandler("com.ibm.cics.platform.ui.platformbundlenature", new PlatformProjectExportHandler(bpeh));
		app.registerProjectExportHandler(ApplicationBindingProjectNature.APPBINDING_NATURE_ID, new ApplicationBindingProjectExportHandler(apeh, bpeh));
		return app;
	}
	
	/**
	 * Returned on every error path. It is set from the collectDiagnostics option only after
	 * parsing succeeds.
	 */
	protected boolean collectServiceData = false;
}
