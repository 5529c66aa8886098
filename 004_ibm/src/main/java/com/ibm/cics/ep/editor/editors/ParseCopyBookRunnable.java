/*
 * Parses a copybook on a background thread while the calling thread polls the progress monitor for
 * cancellation. The parsed structure, file name, status and messages are then read through the
 * getters. The ParserThread writes languageSubStructure, output, status and the message strings,
 * so the getters reflect a parse only after run returns. Status holds IStatus codes: OK, WARNING
 * when there are only warnings, ERROR on parser errors or an exception, and CANCEL when the user
 * cancels.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.importers.LanguageImporter;
import com.ibm.cics.ep.importers.LanguageParserOutput;
import com.ibm.cics.ep.importers.LanguageSubstructure;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ParseCopyBookRunnable implements IRunnableWithProgress, EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private String newCopyBookPath;
	private LanguageSubstructure languageSubStructure;
	private String warningMessages = ""; //$NON-NLS-1$
	private String errorMessages = ""; //$NON-NLS-1$
	private int status;
	private String fileName;
	private LanguageParserOutput output;
	private String structure;
	private LanguageImporter.LANGUAGES sourceLanguage;

	private static final Logger logger = Logger.getLogger(EventBindingEditor.class.getPackage()
			.getName());

	/**
	 * Parses the given copybook.
	 */
	public ParseCopyBookRunnable(String copyBookPath, LanguageImporter.LANGUAGES sourceLanguage, String structure) {
		this.newCopyBookPath = copyBookPath;
		this.sourceLanguage = sourceLanguage;
		this.structure = structure;
	}

	public String getErrorMessages() {
		return errorMessages;
	}

	public String getFileName() {
		return fileName;
	}

	public LanguageSubstructure getLanguageSubStructure() {
		return languageSubStructure;
	}

	public int getStatus() {
		return status;
	}

	public String getWarningMessages() {
		return warningMessages;
	}

	public void run(IProgressMonitor monitor) throws InterruptedException {

		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		IPath location = root.getLocation();
		// The parser's temporary directory is the workspace's .metadata folder; for example, a
		// root of /ws gives /ws/.metadata.
		String tmpDir = location.addTrailingSeparator().toString() + ".metadata"; //$NON-NLS-1$

		// treat a missing path as empty
		if (newCopyBookPath == null) {
			newCopyBookPath = ""; //$NON-NLS-1$
		}

		File copyBookFile = new File(newCopyBookPath);

		fileName = copyBookFile.getName();
		String directory = copyBookFile.getParent();
		monitor
				.setTaskName("Importing " + fileName + " from " + directory); //$NON-NLS-1$ //$NON-NLS-2$

		ParserThread pt = new ParserThread(directory, fileName, tmpDir, structure);
		Thread t = new Thread(pt);
		monitor.beginTask("Parsing copybook", -1); //$NON-NLS-1$

		t.start();

		// Polls once a second: join waits at most 1000 ms, and then the loop checks the monitor
		// again, so a cancel is noticed within about a second.
		while (t.isAlive()) {
			if (monitor.isCanceled()) {
				// On cancel the parser thread is interrupted and stopped, status becomes CANCEL,
				// and the InterruptedException tells the caller of run that the work was
				// cancelled.
				t.interrupt();
				t.stop();
				status = IStatus.CANCEL;
				monitor.done();
				throw new InterruptedException();
			}
			try {
				t.join(1000);
			} catch (InterruptedException e) {
				// If this thread is itself interrupted while waiting, the exception is logged and
				// the wait ends, leaving status as the parser thread last set it.
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "run", //$NON-NLS-1$
						e.getLocalizedMessage(), e);
				break;
			}
		}
		monitor.done();
	}

	private class ParserThread implements Runnable {
		private String filename;
		private String tmpDir;
		private String directory;
		private String structure;

		public ParserThread(String directory, String filename, String tmpDir, String structure) {
			this.directory = directory;
			this.filename = filename;
			this.tmpDir = tmpDir;
			this.structure = structure;
		}

		public void run() {
			try {
				output = LanguageImporter.parseCopybooks(filename, directory, tmpDir,
						sourceLanguage, structure);
				languageSubStructure = output.getStructure();
				processResponses(output);
			} catch (Exception e) {
				logger.logp(Level.SEVERE, EventBindingEditor.class.getName(), "run", //$NON-NLS-1$
						e.getLocalizedMessage(), e);
				// output holds whatever was assigned before the exception, or null if
				// parseCopybooks threw, so this may reset status to OK; the exception text is then
				// appended and status is forced to ERROR.
				processResponses(output);
				errorMessages += EditorMessages.getString("ParseCopyBookRunnable.5") + e.toString(); //$NON-NLS-1$
				status = IStatus.ERROR;
			}
		}
	}


	private String concatenateMessages(String[] messages) {
		String result = ""; //$NON-NLS-1$
		for (String msg : messages) {
			// Each message becomes its own line, indented by ten spaces and ending in a newline;
			// for example, two messages give two indented lines.
			result += "          " + msg + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return result;
	}

	/**
	 * Set the status and messages from the parser output.
	 * 
	 * @param output
	 */
	private void processResponses(LanguageParserOutput output) {
		// Starts from OK. Errors raise it to ERROR and replace errorMessages, while warnings
		// replace warningMessages but raise the status only from OK to WARNING, so an ERROR is
		// never downgraded.
		status = IStatus.OK;
		if (output != null) {
			String[] errors = output.getErrors();
			if (errors.length > 0) {
				status = IStatus.ERROR;
				errorMessages = concatenateMessages(output.getErrors());
			}
			String[] warnings = output.getWarnings();
			if (warnings.length > 0) {
				warningMessages = concatenateMessages(warnings);
				if (status == IStatus.OK) {
					status = IStatus.WARNING;
				}
			}
		}

	}
}
