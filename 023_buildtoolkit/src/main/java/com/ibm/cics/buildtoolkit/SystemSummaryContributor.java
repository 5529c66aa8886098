/*
 * Builds a plain-text diagnostic report for service data: a header with the date and free disk
 * space, all JVM system properties and environment variables, and then recursive listings of the
 * source and output directories named on the toolkit's command line and of the installation
 * directory. getDataStream calls each section builder in turn and separates the sections with CRLF
 * blank lines. The command line is parsed again from the arguments the application wrapper holds,
 * using the toolkit's own option definitions. The installation directory comes from the
 * osgi.syspath system property; if that property is missing, the header and installation sections
 * print messages instead of failing.
 */
package com.ibm.cics.buildtoolkit;

import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitApplicationWrapper;
import com.ibm.cics.buildtoolkit.apps.CICSBuildToolkitOptions;
import com.ibm.cics.eclipse.common.runtime.IServiceDataContributor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.MissingArgumentException;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.Parser;

/**
 * Contributes service data that lists the system properties, the environment variables and the 
 * directory structure of the source, output and installation directories.
 *
 */
public class SystemSummaryContributor implements IServiceDataContributor {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	/**
	 * Line terminator used throughout the service data
	 */
	private static final String NEW_LINE = "\r\n";  //$NON-NLS-1$
	
	/**
	 * Format for printing directory contents
	 */
	private static final SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy"); //$NON-NLS-1$
	
	/**
	 * The most recently created instance
	 *
	 */
	private static SystemSummaryContributor instance = null;
	
	/**
	 * Constructor
	 */
	public SystemSummaryContributor() {
		// Each construction overwrites the shared static, so it refers to the latest contributor.
		instance = this;
	}
	
	private StringBuffer getHeader() {
		StringBuffer headerString = new StringBuffer();
		headerString.append("System summary from " + getClass().getCanonicalName()); 
		headerString.append(NEW_LINE); 
		headerString.append("*** Date: " + new Date()); 
		headerString.append(NEW_LINE); 
		try { 
			// getFreeSpace returns bytes, and the two integer divisions truncate to whole
			// megabytes: 5,000,000 bytes gives 4882 KB and then 4 MB.
			headerString.append("*** Free space on installation drive: " + (findInstallDirectory().getFreeSpace()/1024/1024) + " MB");
		} catch (FileNotFoundException e) {
			headerString.append("*** Free space on installation drive could not be determined"); 
		}
		headerString.append(NEW_LINE); 
		return headerString;
	}
	
	private StringBuffer getSystemProperties() {
		StringBuffer sysPropString = new StringBuffer();
		sysPropString.append("*** System props:");
		sysPropString.append(NEW_LINE); 
		for(Map.Entry<Object,Object> entry:System.getProperties().entrySet()) {
			sysPropString.append(entry.getKey());
			sysPropString.append("=");
			sysPropString.append(entry.getValue()); 
			sysPropString.append(NEW_LINE); 
		}
		return sysPropString;
	}
	
	private StringBuffer getEnvironmentVariables() {
		StringBuffer envString = new StringBuffer();
		envString.append("*** Environment variables:"); 
		envString.append(NEW_LINE); 
		for(Map.Entry<String, String> entry:System.getenv().entrySet()) {
			envString.append(entry.getKey()); 
			envString.append("="); 
			envString.append(entry.getValue());
			envString.append(NEW_LINE); 
		}
		return envString;
	}
	
	private CommandLine parseCommandLine(String[] args) {
		// Options that are not known are skipped instead of failing the parse
		Parser parser = new GnuParser() {
			@SuppressWarnings("rawtypes")
			@Override protected void processOption(String  option, ListIterator iter) throws ParseException {
			     // Only options the toolkit defines go on to normal handling; any other option
			     // token is dropped instead of raising an unrecognized-option error.
			     if (getOptions().hasOption(option)) {
			       super.processOption(option, iter);
			     }
			}
		};
		try {
			return parser.parse(new CICSBuildToolkitOptions().getOptions(),args, false);
		} catch (ParseException e) {
			// A parse failure, such as a known option lacking its value, yields null, and
			// getDataStream then reports that in place of the source and output sections.
			return null;
		}
	}
	
	private StringBuffer getSourceDirectoryListing(CommandLine line) {
		StringBuffer sourceString = new StringBuffer();
		sourceString.append("*** Source directory tree:"); //$NON-NLS-1$
		sourceString.append(NEW_LINE); 
		try {
			List<File> projectPaths;
			if(line.hasOption("build")){ //$NON-NLS-1$
				// getProjectsToImport can throw MissingArgumentException, which is caught below
				// and turned into a note in this section.
				projectPaths = CICSBuildToolkitOptions.getProjectsToImport(line);
			} else {
				projectPaths = new ArrayList<File>();
				// Without build, the resolve value is listed only when it is present.
				String resolveParm = line.getOptionValue("resolve"); //$NON-NLS-1$
				if (resolveParm != null) {
					projectPaths.add(new File(resolveParm));
				}
				if (line.hasOption("properties")) { //$NON-NLS-1$
					// The properties option names a file, so its containing directory is listed; a
					// bare file name has no parent and is skipped by the null check.
					File propertiesDir = new File(
							line.getOptionValue("properties")).getParentFile(); //$NON-NLS-1$
					if (propertiesDir != null){
						projectPaths.add(propertiesDir);
					}
				}
			}

			for(File projectPath:projectPaths) {
				if(projectPath.getName().equals("*")) { //$NON-NLS-1$
					printDirectoryContents(sourceString, projectPath.getParentFile(), 0);
				} else {
					printDirectoryContents(sourceString, projectPath, 0);
				}
			}
		} catch (MissingArgumentException e) {
			sourceString.append("! Source argument not present"); 
		}
		return sourceString;
	}
	
	private StringBuffer getOutputDirectoryListing(CommandLine line) {
		StringBuffer outputString = new StringBuffer();
		String outputParm = line.getOptionValue("o");  //$NON-NLS-1$
		if (outputParm != null) {
			File outputDir = new File(outputParm);
			outputString.append("*** Output directory tree:");  //$NON-NLS-1$
			outputString.append(NEW_LINE); 
			printDirectoryContents(outputString, outputDir, 0);
		} else {
			outputString.append("! Output argument not supplied"); //$NON-NLS-1$
		}
		return outputString;
	}
	
	private StringBuffer getPathStructure() {
		StringBuffer pathString = new StringBuffer();
		pathString.append("*** Installation directory tree:");
		pathString.append(NEW_LINE); 
		try {
			File directory = findInstallDirectory();
			printDirectoryContents(pathString, directory, 0);
		} catch (FileNotFoundException e) {
			// When osgi.syspath is unset, the exception's message becomes the whole body of this
			// section.
			pathString.append(e.getMessage());
		}
		return pathString;
	}
	
	/**
	 * Appends one line per entry and recurses into each subdirectory right after that directory's
	 * own line, which gives a depth-first listing. A line reads like "/out/a.txt [<date> rw- 120
	 * bytes]": the date is in d MMM yyyy form, the r, w and x flags come from the JVM's access
	 * checks, and directories show "dir" in place of a size.
	 */
	private void printDirectoryContents(StringBuffer buffer, File directory, int directoryDepth) {
		File[] contents = directory.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read; the note is
		// added and that branch is not expanded.
		if(contents == null) {
			buffer.append("Unexpected: Could not list contents of " + directory.getAbsolutePath()); 
			return;
		}
		// Files are listed before directories, each group in name order
		Arrays.sort(contents, new Comparator<File>() {
			@Override
			public int compare(File o1, File o2) {
				if(o1 == null || o2 == null) {
					return o1.compareTo(o2);
				}
				// Returning 1 when only o1 is a directory puts directories after files. Entries of
				// the same kind fall through to a case-sensitive name comparison, so "B.txt" sorts
				// before "a.txt".
				if(o1.isDirectory() && o2.isFile()) {
					return 1;
				}
				if(o2.isDirectory() && o1.isFile()) {
					return -1;
				}
				return o1.getName().compareTo(o2.getName());
			}			
		});
		for(File file:contents) {
			buffer.append(file.getAbsolutePath()); 
			buffer.append(" ["); 
			buffer.append(formatter.format(new Date(file.lastModified())));
			buffer.append(" "); 
			buffer.append(file.canRead()?"r":"-"); 
			buffer.append(file.canWrite()?"w":"-"); 
			buffer.append(file.canExecute()?"x":"-"); 
			buffer.append(" "); 
			if(file.isDirectory()) {
				buffer.append("dir"); 
			} else {
				buffer.append(file.length());
				buffer.append(" bytes"); 
			}
			buffer.append("]"); 
			buffer.append(NEW_LINE); 
			if(file.isDirectory()) {
				printDirectoryContents(buffer, file, directoryDepth+1);
			}
		}
	}
	
	/**
	 * Find the installation directory of the build toolkit
	 * @return the parent of the directory named by the system property osgi.syspath
	 * @throws FileNotFoundException if we fail to locate this from the system property 
	 * osgi.syspath
	 */
	private File findInstallDirectory() throws FileNotFoundException {
		String launcher = System.getProperty("osgi.syspath"); //$NON-NLS-1$
		if(launcher != null) {
			// osgi.syspath names the launcher's directory; find parent
			File launcherFile = new File(launcher);
			// The parent of the osgi.syspath directory is taken as the installation root, so
			// "/a/b" gives "/a".
			return launcherFile.getParentFile();
		} else {
			throw new FileNotFoundException("Couldn't locate launcher path from system property osgi.syspath"); 
		}
	}
	
	
	
	/**
	 * Returns the current service data
	 */
	@Override
	public InputStream getDataStream() {
		
		// System summary data is plain text with \r\n line breaks
		StringBuffer text = new StringBuffer();	
		
		// Each section ends with NEW_LINE, and one more NEW_LINE follows, leaving a blank line
		// before the next section.
		text.append(getHeader());
		text.append(NEW_LINE); 
		
		text.append(NEW_LINE); 
		text.append(getSystemProperties());
		text.append(NEW_LINE); 
		
		text.append(NEW_LINE); 
		text.append(getEnvironmentVariables());
		text.append(NEW_LINE); 
		
		text.append(NEW_LINE);
		
		// The arguments come from the wrapper's static getArgs, so the source and output sections
		// follow the command line the toolkit was started with.
		CommandLine line = parseCommandLine(CICSBuildToolkitApplicationWrapper.getArgs());
		if (line == null) {
			text.append("! Could not parse command line");
		} else {
			text.append(getSourceDirectoryListing(line));
			text.append(NEW_LINE); 
			
			text.append(NEW_LINE); 
			text.append(getOutputDirectoryListing(line));
			text.append(NEW_LINE); 
			
			text.append(NEW_LINE); 
		}
		
		// The installation section is added whether or not the command line parsed.
		text.append(getPathStructure());
		text.append(NEW_LINE);
		
		text.append(NEW_LINE);
		// getBytes uses the platform default charset, so non-ASCII text in properties, variables
		// or paths is encoded with the JVM's default.
		return new ByteArrayInputStream(text.toString().getBytes());
	}

}
