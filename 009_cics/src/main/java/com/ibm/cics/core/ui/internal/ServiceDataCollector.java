package com.ibm.cics.core.ui.internal;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.internal.ConfigurationInfo;
import org.osgi.framework.Bundle;

/**
 * Creates a zip with a little bit of everything in it
 * 
 * Information about the system, dumps, error logs, info logs, preferences
 */
public class ServiceDataCollector {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Logger logger = Logger.getLogger(ServiceDataCollector.class.getPackage().getName());

	/** The file to write to */
	private File zipFile;

	/**
	 * Default constructor
	 * 
	 * @param im_absoluteFilePathString
	 *            The path to save the zip file to
	 * @throws Exception 
	 * 			If we cannot write to the file for any reason
	 */
	public ServiceDataCollector(String im_absoluteFilePathString) throws Exception {
		super();

		this.zipFile = new File(im_absoluteFilePathString);
		try {
			// Creating the file up front makes an unwritable path fail at construction, inside the
			// job's try, rather than midway through zipping. An existing file is left as is and is
			// overwritten later.
			zipFile.createNewFile();
		}
		catch (java.io.IOException ioex) {
			throw new Exception(Messages.getString("ServiceDataCollector.error.cannotwrite", im_absoluteFilePathString), ioex);
		}
	}

	/**
	 * @param im_monitor
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	public void createZip(final IProgressMonitor im_monitor) throws IOException, URISyntaxException {
		Debug.enter(logger, ServiceDataCollector.class.getName(), "createZip");
		// Total work is 100: six steps of 10 each, plus the prefs step's 10 and the logs step's
		// 30, for 100 in all.
		im_monitor.beginTask(Messages.getString("ServiceDataCollector.begintask"), 100); // 0-100% //$NON-NLS-1$

		ZipOutputStream zipStream = null;

		try {
			// get the objects we'll use to write to
			zipStream = new ZipOutputStream(new FileOutputStream(zipFile));

			// add jvm dump file (found in user.dir)
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			addJavaDump(zipStream, im_monitor);

			// add the system summary
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			String systemSummary = ConfigurationInfo.getSystemSummary();
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			addToZip(zipStream, "SystemSummary.txt", systemSummary); //$NON-NLS-1$

			// Flush the trace system
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			Activator.flushTrace();

			// add the preferences
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			addPrefsToZip(zipStream, im_monitor, 10);
			
			// add ISA related information
			addISAInformationToZip(zipStream, im_monitor);

			// add the rotating logs metadata/*.log
			if (checkForCancellationOrIncWorked(im_monitor, 10)) return;
			addLogsToZip(zipStream, im_monitor, 30);
		}
		finally {
			// clean up

			if (zipStream != null) {
				zipStream.close();
			}

			// The stream is closed before the partial file is deleted on cancel. A cancelled run
			// leaves no zip behind, and done is only reported when not cancelled.
			if (im_monitor.isCanceled()) {
				Debug.event(logger, ServiceDataCollector.class.getName(), "createZip-canceled");
				zipFile.delete();
			}
			else {
				im_monitor.done();
			}

			Debug.exit(logger, ServiceDataCollector.class.getName(), "createZip");
		}
	}

	/**
	 * Check if anyone has cancelled the job; if not, inc the work done
	 * 
	 * @param im_monitor
	 *            Progress indicator
	 * @param im_work
	 *            Amount of work done
	 * @return Was cancelled?
	 */
	private boolean checkForCancellationOrIncWorked(IProgressMonitor im_monitor, int im_work) {
		// Work is only counted when not cancelled, so a cancelled run never reaches 100.
		boolean cancelled = im_monitor.isCanceled();
		if (cancelled) {
			return true;
		}
		else {
			// inc work
			im_monitor.worked(im_work);
			return false;
		}
	}

	/**
	 * Prompts the JVM to write a Java Dump to the current working directory
	 * and adds the latest one to the zip.
	 * 
	 * Uses reflection, as the dump class is only present on some JVMs.
	 * 
	 * @param im_zipStream
	 *            Zip stream
	 * @param im_monitor
	 *            Progress monitor
	 */
	private void addJavaDump(ZipOutputStream im_zipStream, IProgressMonitor im_monitor) {
		try {
			// The dump class is looked up by reflection, so on JVMs without it the
			// ClassNotFoundException is caught below and the zip is built without a dump.
			Class dumpClazz = Class.forName("com.ibm.jvm.Dump"); //$NON-NLS-1$
			Method javaDumpMethod = dumpClazz.getMethod("JavaDump"); //$NON-NLS-1$

			// Static method, so the target is null. The dump is written to the working directory,
			// which is listed next.
			javaDumpMethod.invoke(null);

			File userDir = new File(System.getProperty("user.dir")); //$NON-NLS-1$
			File[] dumpFiles = userDir.listFiles(new FilenameFilter() {
				public boolean accept(File file, String name) {
					if (name.startsWith("javacore.") && name.endsWith(".txt")) { //$NON-NLS-1$ //$NON-NLS-2$
						return true;
					}
					else {
						return false;
					}
				}
			});

			// Now these may not be ordered, but we probably want the latest
			// one
			// So order them rather than just choosing the first
			Arrays.sort(dumpFiles, new Comparator() {
				public int compare(Object im_file1, Object im_file2) {
					File file1 = (File) im_file1;
					File file2 = (File) im_file2;

					String file1Name = file1.getName();
					String file2Name = file2.getName();

					return file1Name.compareTo(file2Name); // order by name, not
					// dates...
				}
			});

			// Now choose the last one?
			File lastDump = dumpFiles[dumpFiles.length - 1];

			// ensure this dump goes away when we exit
			lastDump.deleteOnExit();

			// exclude the other dump files

			// open an inputstream to read the file that has been written to
			FileInputStream fis = new FileInputStream(lastDump);
			addToZip(im_zipStream, "dumps/" + dumpFiles[dumpFiles.length - 1].getName(), fis); //$NON-NLS-1$
		}
		catch (Exception exc) {
			// Dump failure is logged, not thrown, so a missing dump never stops the rest of the
			// collection.
			logger.logp(Level.SEVERE, ServiceDataCollector.class.getName(), "addJavaDump", exc.getMessage(), exc); //$NON-NLS-1$
		}
	}

	/**
	 * @param zipStream
	 * @throws IOException
	 * @throws URISyntaxException 
	 */
	private void addISAInformationToZip(ZipOutputStream zipStream, IProgressMonitor im_monitor) throws URISyntaxException, IOException {
		addISAProductEnvironmentFile(zipStream, im_monitor);
	}

	private void addISAProductEnvironmentFile(ZipOutputStream zipStream, IProgressMonitor im_monitor) throws URISyntaxException, IOException {
		InputStream prodEnvIS = getProductEnvironmentFileContents();
		
		addToZip(zipStream,"autopdzip/autopd/autopd-collection-environment-v2.xml",prodEnvIS); //$NON-NLS-1$
	}

	private InputStream getProductEnvironmentFileContents() throws IOException {
		Bundle thisBundle = UIPlugin.getDefault().getBundle();
		IPath staticProdEnvFile = new Path("/isa/autopd-collection-environment-v2.xml"); //$NON-NLS-1$
		// Read from this plugin's own bundle; the false flag means the path is used as given, with
		// no $nl$-style substitution.
		return FileLocator.openStream(thisBundle, staticProdEnvFile, false);
	}

	/**
	 * Adds the *.log files of the workspace metadata directory
	 * 
	 * @param im_zipStream
	 *            Zip stream
	 * @param im_monitor
	 *            Progress monitor
	 * @param im_work
	 *            Units of work to spend exporting logs, less depending on how
	 *            many children files there are
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	private void addLogsToZip(ZipOutputStream im_zipStream, IProgressMonitor im_monitor, int im_work)
			throws URISyntaxException, IOException {
		File metadata = Utilities.getWorkspaceMetadataDir();

		FilenameFilter logFilter = new FilenameFilter() {
			public boolean accept(File file, String name) {
				return name.endsWith(".log"); //$NON-NLS-1$
			}
		};

		addChildrenToZip(metadata, logFilter, "logs/", im_zipStream, im_monitor, im_work); //$NON-NLS-1$
	}

	/**
	 * Adds the preference directory to the zip.
	 * 
	 * @param im_zipStream
	 *            Zip stream
	 * @param im_monitor
	 *            Progress monitor
	 * @param im_work
	 *            Units of work to spend exporting prefs, less depending on how
	 *            many children files there are
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	private void addPrefsToZip(ZipOutputStream im_zipStream, IProgressMonitor im_monitor, int im_work)
			throws URISyntaxException, IOException {
		File prefsDir = Utilities.getWorkspaceRuntimePrefsDir();

		FilenameFilter comIbmCicsFilter = new FilenameFilter() {
			public boolean accept(File file, String name) {
				// The prefix matches both .prefs and .epf files for these plugins.
				return name.startsWith("com.ibm.cics"); // allows for *.prefs
				// and *.epf //$NON-NLS-1$
			}
		};

		addChildrenToZip(prefsDir, comIbmCicsFilter, "prefs/", im_zipStream, im_monitor, im_work); //$NON-NLS-1$
	}

	/**
	 * Add children to zip
	 * 
	 * @param im_directory
	 *            The directory to add
	 * @param im_filter
	 *            FilenameFilter, Only add files that match the filter
	 * @param im_zipFolderName
	 *            The folder to add the directory children as
	 * @param im_zipStream
	 *            The zip Stream
	 * @param im_monitor
	 *            Progress indicator
	 * @param im_work
	 *            Amount of work to spend on this task
	 * @throws IOException 
	 */
	private void addChildrenToZip(File im_directory, FilenameFilter im_filter, String im_zipFolderName,
			ZipOutputStream im_zipStream, IProgressMonitor im_monitor, int im_work) throws IOException {

		// A missing directory adds nothing and reports no work, so the bar falls short by im_work.
		if (!im_directory.isDirectory()) {
			return;
		}

		// make sure zip folder name ends with a slash
		if (!im_zipFolderName.endsWith("/")) { //$NON-NLS-1$
			// Ensures entries come out as "logs/name" even if the caller omits the slash.
			im_zipFolderName = im_zipFolderName + "/"; //$NON-NLS-1$
		}

		// get all children that match the filter
		File[] childrenFiles = im_directory.listFiles(im_filter);
		int numEntries = childrenFiles.length;
		
		//no matching entries? create an empty folder
		if (numEntries == 0){
			// An empty folder entry is still written, so the zip always shows the section was
			// looked at.
			ZipEntry folderEntry = new ZipEntry(im_zipFolderName);
			im_zipStream.putNextEntry(folderEntry);
			im_zipStream.closeEntry();
			im_monitor.worked(im_work);
			return;
		}
			
		// Integer division: 30 units over 4 files gives 7 each, so 2 units are never reported, and
		// more than 30 files gives 0 per file.
		int unitWorkPerEntry = im_work / numEntries;

		// write the files to the zipfile
		if (im_monitor.isCanceled()) {
			return;
		}

		//for each child of the directory
		for (int i = 0; i < numEntries; i++) {
			FileInputStream fis = new FileInputStream(childrenFiles[i]);
			addToZip(im_zipStream, im_zipFolderName + childrenFiles[i].getName(), fis);

			// report progress, stop if cancelled
			if (checkForCancellationOrIncWorked(im_monitor, unitWorkPerEntry)){
				return;
			}
		} // end of for(int i=0; i < numEntries; i++)
	}

	/**
	 * Adds an entry to the zip
	 * 
	 * @param im_zipStream
	 *            The zip stream
	 * @param im_filenameInZip
	 *            Filename of the entry
	 * @param im_contents
	 *            The contents of the entry
	 * @throws IOException If anything goes wrong writing the entry to the ZIP
	 */
	private void addToZip(ZipOutputStream im_zipStream, String im_filenameInZip, String im_contents) throws IOException {
		// Uses the platform default charset to encode the text.
		ByteArrayInputStream bais = new ByteArrayInputStream(im_contents.getBytes());
		addToZip(im_zipStream, im_filenameInZip, bais);
	}

	/**
	 * Adds an entry to the zip
	 * 
	 * @param im_zipStream
	 *            The zip stream
	 * @param im_filenameInZip
	 *            Filename of the entry
	 * @param im_fileInputStream
	 *            The contents of the entry as a stream of data
	 * @throws IOException If anything goes wrong writing the entry to the ZIP
	 */
	private void addToZip(ZipOutputStream im_zipStream, String im_filenameInZip, InputStream im_fileInputStream) throws IOException {

		// Copies in 1 KB chunks; the loop ends when read returns -1 at end of stream.
		byte[] buf = new byte[1024];

		// create a new entry
		im_zipStream.putNextEntry(new ZipEntry(im_filenameInZip));

		int len;
		while ((len = im_fileInputStream.read(buf)) > 0) {
			im_zipStream.write(buf, 0, len);
		}

		// complete the entry
		im_zipStream.closeEntry();

		// close the stream we were given
		im_fileInputStream.close();
	}

}
