package com.ibm.cics.zos.core.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cics.zos.ui.ZOSValidationUtilities;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.console.IHyperlink;
import org.eclipse.ui.console.IOConsole;
import org.eclipse.ui.console.IOConsoleOutputStream;
import org.eclipse.ui.console.IPatternMatchListener;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;
import org.eclipse.ui.part.IPageBookViewPage;

/**
 * Console for z/OS related hyperlinks and messages
 *
 */
public class ZOSConsole extends IOConsole {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Console type ID for z/OS
	 */
	public static final String CONSOLE_TYPE = "zosConsole";
	private static String EMPTY_STRING = "";
	private static final String DASH = " - ";

	private static final String ZOS_CONSOLE_TIMESTAMP= "com.ibm.cics.zos.core.ui.zosconsole.timestamp";
	private static final Debug DEBUG = new Debug(ZOSConsole.class);
	/**
	 * Single shared console, created and registered on first use by getConsole.
	 */
	private static ZOSConsole console = null;
	private static DateFormat dateTimeFormat = SimpleDateFormat.getDateTimeInstance();
	private static boolean showTimeStamp = false;
	private static boolean timeStampLoaded = false;

	private IOConsoleOutputStream consoleStream;
	
	/**
	 * Gets the default system z console
	 * 
	 */
	public static synchronized ZOSConsole getConsole() {
		if (console == null) {
			console = new ZOSConsole();
			ConsolePlugin.getDefault().getConsoleManager()
					.addConsoles(new IConsole[] { console });
		}
		return console;
	}

	/**
	 * Constructor
	 */
	public ZOSConsole() {
		// The final true lets the console framework manage this console's lifecycle.
		super(ZOSCoreUIMessages.System_z_os_Title, CONSOLE_TYPE, ZOSActivator.getImageDescriptor("IMG_SYSTEM_z"), true); //$NON-NLS-1$
		// One output stream is shared by every print call on this console.
		consoleStream = newOutputStream();
		// Every piece of text written is scanned for data set, job and file references that become
		// hyperlinks.
		addPatternMatchListener(new ZOSPatternMatchListener());		
	}	
	
	@Override
	public IPageBookViewPage createPage(IConsoleView view) {
		return new ZOSConsolePage(this, view);
	}	
	
    /**
     * Prints a message to the z/OS console.
     *
     * @param console (unused)
     * @param aMessage to print
     * @param forceVisible do you want to switch to message
     * @param newLine do you want to create a newline after printing the message?
     * @return IConsole object
     * @deprecated use print(String aMessage, boolean forceVisible, boolean newLine)
     */
	@Deprecated
    public static IConsole print(IConsole console, String aMessage,
            boolean forceVisible, boolean newLine) {
        // The console argument is ignored; output always goes to the shared console.
        printToConsole(aMessage, forceVisible, newLine);
        return getConsole();
    }
    
	/**
	 * Prints a message to the z/OS console.
	 *
	 * @param aMessage
	 *            to print
	 * @param forceVisible
	 *            do you want to switch to message
	 * @param newLine
	 *            do you want to create a newline after printing the message?
	 */
	public static void printToConsole(String aMessage, boolean forceVisible, boolean newLine) {
		// A null message is dropped without output or error.
		if (aMessage == null) {
			return;
		}
		getConsole().print(aMessage, forceVisible, newLine);
	}	
	
	private static String getDateTime() {
		Date now = new Date();
		return dateTimeFormat.format(now);
	}	
	
	/**
	 * Prints a message to this console.
	 * 
	 * @param aMessage
	 *            to print
	 * @param forceVisible
	 *            do you want to switch to message
	 * @param newLine
	 *            do you want to create a newline after printing the message?
	 */
	public void print(String aMessage, boolean forceVisible, boolean newLine) {
		DEBUG.enter("print", new Object[] { aMessage, forceVisible, newLine });
		// With timestamps on, a line reads "<date time> - message"; otherwise just the message.
		String currTime = isShowTimeStamp() ? getDateTime() + DASH : EMPTY_STRING;

		// The view is shown before writing, so forcing visibility still happens if the write
		// fails.
		if (forceVisible) {
			ConsolePlugin.getDefault().getConsoleManager()
					.showConsoleView(this);
		}
		
		try {
			// For example, "Job submitted" with newLine true is written as "Job submitted\n".
			consoleStream.write(currTime + aMessage + (newLine ? '\n' : EMPTY_STRING));
			
		} catch (IOException ex) {
			DEBUG.error("print", ex); //$NON-NLS-1$
		}
		DEBUG.exit("print");
	}
	
	/**
	 * Sets the status of the time stamp feature
	 * 
	 * @param aShowTimeStamp
	 *            - true if you want to show the time stamp
	 */
	public static void setShowTimeStamp(boolean aShowTimeStamp) {
		// Updates the cached flag and persists the choice, so it applies to all later output and
		// survives a restart.
		showTimeStamp = aShowTimeStamp;	
		ZOSActivator.getDefault().getPreferenceStore().setValue(ZOS_CONSOLE_TIMESTAMP, aShowTimeStamp);
	}
	
	/**
	 * Determine whether the console should show the time stamp or not
	 * 
	 * @return <code>true</code> if the console should show a timestamp
	 */
	public static boolean isShowTimeStamp() {
		if (timeStampLoaded) {
			return showTimeStamp;
		}
		
		IPreferenceStore prefStore = ZOSActivator.getDefault().getPreferenceStore();
		// A key that is missing from the store means no timestamp.
		boolean initShow = prefStore.contains(ZOS_CONSOLE_TIMESTAMP) ? prefStore.getBoolean(ZOS_CONSOLE_TIMESTAMP) : false;
		showTimeStamp = initShow;
		return initShow;
	}
	
	public static final String JOBID = "JOBID="; 
	public static final String DSN = "DSN=";
	public static final String ZOS_UNIX_FILE = ZOSCoreUIMessages.ZOSZFSFileNamePattern;
	/**
	 * Regular expression matching data set, job and z/OS UNIX file references in console text
	 */
	final static String HYPERLINK_MATCHER = "(\\.*" + DSN + "\\S+|" + "\\.*" + JOBID + "\\S+" + "|\\.*" + ZOS_UNIX_FILE
			+ ".*(?= -))";
	class ZOSPatternMatchListener implements IPatternMatchListener {
		
		
		public int getCompilerFlags() {
			// No flags, so matching is case-sensitive.
			return 0;
		}

		public String getLineQualifier() {
			// No line qualifier, so every line is tested against the full pattern.
			return null;
		}

		public String getPattern() {
			return HYPERLINK_MATCHER;
		}

		public void connect(TextConsole console) {
			// no-op
		}

		public void disconnect() {
			// no-op
		}

		public void matchFound(PatternMatchEvent event) {
			DEBUG.enter("matchFound", event);
			try {
				int offset = event.getOffset();
				int length = event.getLength();
				// With empty arguments the template is the fixed "deleted" text. If that text
				// starts right after the match, the referenced item is gone and no link is added.
				String deleteTemplate = NLS.bind(ZOSCoreUIMessages.ZOSConsole_deleted, "",
						"");
				try {
					String action = getDocument().get(offset + length,
							deleteTemplate.length());
					if (action.contains(deleteTemplate)) {
						DEBUG.exit("matchFound");
						return;
					}
				} catch (BadLocationException e) {
					// Do nothing! We assume that there is no end of document
				}
				String line = getDocument().get(offset, length);
				if (line.startsWith(DSN)) {
					DEBUG.event("matchFound", "starts with \"" + DSN + "\"");
					line = cleanUpLink(line, DSN.length());
					// Text that is not a valid data set name gets no link.
					if (!ZOSValidationUtilities.isValidDataSetName(line)) {
						DEBUG.exit("matchFound");
						return;
					}
					// The link covers only the value after the prefix, not "DSN=" itself.
					addHyperlink(new DSNHyperLink(line), offset + DSN.length(),
							line.length());
				} else if (line.startsWith(JOBID)) {
					DEBUG.event("matchFound", "starts with \"" + JOBID + "\"");
					line = cleanUpLink(line, JOBID.length());
					addHyperlink(new JobHyperLink(line),
							offset + JOBID.length(), line.length());
				} else if (line.startsWith(ZOS_UNIX_FILE)) {
					DEBUG.event("matchFound", "starts with \"" + ZOS_UNIX_FILE + "\"");
					line = cleanUpLink(line, ZOS_UNIX_FILE.length());
					addHyperlink(new HFSHyperLink(line),
							offset + ZOS_UNIX_FILE.length(), line.length());
				}
			} catch (BadLocationException e) {
				// This shouldn't happen
				DEBUG.error("matchFound", e);
			}

			DEBUG.exit("matchFound");
		}	
		
	}

	/**
	 * Strips the first prefixLength characters, then trims. For example, ("DSN=USER.DATA ", 4)
	 * gives "USER.DATA".
	 */
	static String cleanUpLink(String link, int prefixLength) {
		link = link.substring(prefixLength);
		return link.trim();
	}
	
	private static class DSNHyperLink implements IHyperlink {
		private final String dataSetName;

		/**
		 * Constructor
		 * 
		 * @param aDataSetName
		 */
		public DSNHyperLink(String aDataSetName) {
			dataSetName = aDataSetName;
		}

		public void linkActivated() {
			ZOSUIUtilities.openDataSet(dataSetName);
		}

		public void linkEntered() {
			// no-op
		}

		public void linkExited() {
			// no-op
		}
	}

	/**
	 * This class handles a hyperlink for a given job on z/OS
	 */
	private static class JobHyperLink implements IHyperlink {
		private final String jobID;

		/**
		 * Constructor
		 * 
		 * @param aJobId
		 */
		public JobHyperLink(String aJobId) {
			jobID = aJobId;
		}

		public void linkActivated() {
			ZOSUIUtilities.openJobID(jobID);
		}

		public void linkEntered() {
			// no-op
		}

		public void linkExited() {
			// no-op
		}
	}
	
	/**
	 * This class handles a hyperlink to an HFS/zFS file on z/OS
	 *
	 */
	private static class HFSHyperLink implements IHyperlink {
		
		private final String qualifiedName;
		
		public HFSHyperLink(String aQualifiedName) {
			qualifiedName = aQualifiedName;
		}

		public void linkActivated() {
			ZOSUIUtilities.openHFSFile(qualifiedName);
		}

		public void linkEntered() {
			//no-op
		}

		public void linkExited() {
			//no-op
		}
		
	}
}
