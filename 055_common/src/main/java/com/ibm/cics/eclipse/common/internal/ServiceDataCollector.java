package com.ibm.cics.eclipse.common.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.ui.Messages;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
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
 *         Creates a serviceability-data zip file.
 * 
 */
public class ServiceDataCollector {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private final static Logger logger = Logger.getLogger(ServiceDataCollector.class.getPackage().getName());

	private File zipFile;

	/**
	 * @param absoluteFilePathString
	 *            where to save the ZIP
	 */
	public ServiceDataCollector(String absoluteFilePathString) throws Exception {
		this.zipFile = new File(absoluteFilePathString);
		/*
		 * Test right at the start whether the file can be created, before any serviceability-data is generated.
		 */
		try {
			zipFile.createNewFile();
		} catch (IOException ioex) {
			throw new Exception(Messages.getString("ServiceDataCollector.error.cannotwrite", absoluteFilePathString), ioex); //$NON-NLS-1$
		}
	}

	public void createZip(IProgressMonitor monitor) throws IOException, URISyntaxException {
		Debug.enter(logger, ServiceDataCollector.class.getName(), "createZip"); //$NON-NLS-1$

		// The total of 100 is the sum of the steps below: six checks of 10, prefs 10 and logs 30.
		// The ISA step reports no work.
		monitor.beginTask(Messages.getString("ServiceDataCollector.begintask"), 100); //$NON-NLS-1$

		ZipOutputStream zostream = null;
		try {
			// create an output stream that writes to our zipfile
			zostream = new ZipOutputStream(new FileOutputStream(zipFile));

			// add java dump to zip
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			addJavaDump(zostream, monitor);

			// add system summary to zip
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			String systemSummary = ConfigurationInfo.getSystemSummary();
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			addToZip(zostream, "SystemSummary.txt", systemSummary); //$NON-NLS-1$

			// flush trace
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			// This comes before addLogsToZip, which reads the log files.
			Activator.flushTrace();

			// add prefs to zip
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			addPrefsToZip(zostream, monitor, 10);

			// add ISA information to zip
			addISAInformationToZip(zostream, monitor);

			// add logs to zip
			if (checkForCancellationOrIncWorked(monitor, 10)) {
				return;
			}
			addLogsToZip(zostream, monitor, 30);

		} finally {
			if (zostream != null) {
				zostream.close();
			}

			if (monitor.isCanceled()) {
				Debug.event(logger, ServiceDataCollector.class.getName(), "createZip-canceled"); //$NON-NLS-1$
				// The stream is closed first so the file is no longer held open when it is
				// deleted.
				zipFile.delete();
			} else {
				monitor.done();
			}
			Debug.exit(logger, ServiceDataCollector.class.getName(), "createZip"); //$NON-NLS-1$
		}

	}

	/**
	 * @param monitor
	 * @param worked
	 * @return true if the monitor was cancelled
	 */
	private boolean checkForCancellationOrIncWorked(IProgressMonitor monitor, int worked) {
		// Work is reported only when not cancelled, so a cancelled run never reaches 100.
		if (monitor.isCanceled()) {
			return true;
		} else {
			monitor.worked(worked);
			return false;
		}
	}

	/**
	 * Attaches the latest Java dump to the zip. The generated javacore files are looked for under the current working
	 * directory and under java.io.tmpdir; the alphabetically last one is taken.
	 * 
	 * @param zostream
	 * @param monitor
	 */
	private void addJavaDump(ZipOutputStream zostream, IProgressMonitor monitor) {
		try {
			// Reflection keeps the code free of a compile-time dependency on com.ibm.jvm.Dump,
			// which exists only on IBM JVMs; on other JVMs the ClassNotFoundException branch
			// handles it.
			Class<?> dumpClazz = Class.forName("com.ibm.jvm.Dump"); //$NON-NLS-1$
			Method javaDumpMethod = dumpClazz.getMethod("JavaDump");//$NON-NLS-1$
			// JavaDump is static, so the target object is null.
			javaDumpMethod.invoke(null);
			File userDir = new File(System.getProperty("user.dir")); //$NON-NLS-1$
			File tmpDir = new File(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
			List<File> dumpFiles = findJavacoreFilesAlphabeticOrder(Arrays.asList(new File[] { userDir, tmpDir }));
			if (dumpFiles.size() > 0) {
				// The list is sorted ascending by name, so the last name is the one attached.
				File lastDump = dumpFiles.get(dumpFiles.size() - 1);
				// The attached dump file is removed from disk when the JVM exits.
				lastDump.deleteOnExit();
				FileInputStream istream = new FileInputStream(lastDump);
				try {
					addToZip(zostream, new StringBuilder("dumps/").append(lastDump.getName()).toString(), istream); //$NON-NLS-1$
				} finally {
					istream.close();
				}
			}
		} catch (ClassNotFoundException exc) {
			/*
			 * On an IBM JVM the missing dump class is an error; on other JVMs it is only reported.
			 */
			String vendor = System.getProperty("java.vendor"); //$NON-NLS-1$
			if (vendor.equalsIgnoreCase("IBM Corporation")) { //$NON-NLS-1$
				logExceptionInAddJavaDump(exc);
			} else {
				// this is just informational...
				String version = System.getProperty("java.version"); //$NON-NLS-1$
				String runtimeName = System.getProperty("java.runtime.name"); //$NON-NLS-1$
				logger.logp(Level.INFO, ServiceDataCollector.class.getName(), "addJavaDump", //$NON-NLS-1$
						new StringBuilder("Java dump not enabled for ").append(runtimeName).append(" ").append(version) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								.append(" from ").append(vendor).toString()); //$NON-NLS-1$
			}

		} catch (Exception exc) {
			logExceptionInAddJavaDump(exc);
		}

	}

	private void logExceptionInAddJavaDump(Exception exc) {
		logger.logp(Level.SEVERE, ServiceDataCollector.class.getName(), "addJavaDump", exc.getMessage(), exc); //$NON-NLS-1$

	}

	/**
	 * @param directoriesToCheck
	 * @return a list of javacore files, sorted alphabetically, ascending
	 */
	/* package */List<File> findJavacoreFilesAlphabeticOrder(List<File> directoriesToCheck) {

		List<File> dumpFiles = new ArrayList<File>();

		FilenameFilter javacoreFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Only files named javacore.*.txt are matched; other dump types are ignored.
				if (name.startsWith("javacore.") && name.endsWith(".txt")) { //$NON-NLS-1$ //$NON-NLS-2$
					return true;
				} else {
					return false;
				}
			}
		};
		for (File file : directoriesToCheck) {
			dumpFiles.addAll(Arrays.asList(file.listFiles(javacoreFilter)));
		}
		if (dumpFiles.size() > 0) {
			// Sorting uses the file name only, not the directory, so files from both directories
			// mix. Duplicate names from the two directories are both kept.
			Collections.sort(dumpFiles, new Comparator<File>() {
				@Override
				public int compare(File f1, File f2) {
					String s1 = f1.getName();
					String s2 = f2.getName();
					return s1.compareTo(s2);
				}
			});
		} else {
			// An empty result is logged under "addJavaDump" and returned as an empty list.
			logger.logp(Level.SEVERE, ServiceDataCollector.class.getName(), "addJavaDump", //$NON-NLS-1$
					"Couldn't find any javacore files to attach"); //$NON-NLS-1$
		}
		return dumpFiles;
	}

	/************************************************************************************
	 * ISA Code (seperate packaging of some information)
	 ***********************************************************************************/

	/**
	 * Includes the ISA product environment file
	 * 
	 * @param zostream
	 * @param monitor
	 * @throws URISyntaxException
	 * @throws IOException
	 */
	private void addISAInformationToZip(ZipOutputStream zostream, IProgressMonitor monitor) throws URISyntaxException,
			IOException {
		addISAProductEnvironmentFile(zostream, monitor);
	}

	/**
	 * Adds the ISA product environment file
	 * 
	 * @param zostream
	 * @param monitor
	 * @throws URISyntaxException
	 * @throws IOException
	 */
	private void addISAProductEnvironmentFile(ZipOutputStream zostream, IProgressMonitor monitor)
			throws URISyntaxException, IOException {
		InputStream prodEnvIS = getProductEnvironmentFileContents();
		addToZip(zostream, "autopdzip/autopd/autopd-collection-environment-v2.xml", prodEnvIS); //$NON-NLS-1$

	}

	/**
	 * Opens the static product environment XML file shipped in this bundle
	 * 
	 * @return stream containing the product environment XML
	 * @throws IOException
	 */
	private InputStream getProductEnvironmentFileContents() throws IOException {
		Bundle thisBundle = Activator.getDefault().getBundle();
		IPath staticProdEnvFile = new Path("/isa/autopd-collection-environment-v2.xml");//$NON-NLS-1$
		return FileLocator.openStream(thisBundle, staticProdEnvFile, false);
	}

	/************************************************************************************/

	private void addLogsToZip(ZipOutputStream zostream, IProgressMonitor monitor, int workToDo) throws URISyntaxException,
			IOException {

		File metadataDir = Utilities.getWorkspaceMetadataDir();
		FilenameFilter logFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(".log"); //$NON-NLS-1$
			}
		};
		addChildrenToZip(metadataDir, logFilter, "logs/", zostream, monitor, workToDo); //$NON-NLS-1$

	}

	private void addPrefsToZip(ZipOutputStream zostream, IProgressMonitor monitor, int workToDo) throws URISyntaxException,
			IOException {
		File prefsDir = Utilities.getWorkspaceRuntimePrefsDir();
		FilenameFilter comIbmCicsFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				return name.startsWith("com.ibm.cics"); //$NON-NLS-1$
			}
		};
		addChildrenToZip(prefsDir, comIbmCicsFilter, "prefs/", zostream, monitor, workToDo); //$NON-NLS-1$
	}

	private void addChildrenToZip(File dir, FilenameFilter filter, String prefix, ZipOutputStream zostream,
			IProgressMonitor monitor, int workToDo) throws IOException {
		// A missing directory adds no entry and reports none of workToDo.
		if (!dir.isDirectory()) {
			return;
		}
		// A zip entry whose name ends in "/" is a directory entry, and child names are appended
		// straight after the prefix.
		if (!prefix.endsWith("/")) { //$NON-NLS-1$
			prefix = new StringBuilder(prefix).append("/").toString(); //$NON-NLS-1$
		}
		File[] childrenFiles = dir.listFiles(filter);
		int numEntries = childrenFiles.length;
		if (numEntries == 0) {
			// we still add the folder-entry, to state that we looked in it, found nothing, and didn't bail.
			zostream.putNextEntry(new ZipEntry(prefix));
			zostream.closeEntry();
			monitor.worked(workToDo);
			return;
		}
		// Integer division drops the remainder: 30 units over 7 files gives 4 each, 28 in total.
		// With more files than units, each file reports 0.
		int unitWorkPerEntry = workToDo / numEntries;
		if (monitor.isCanceled()) {
			return;
		}

		for (int i = 0; i < numEntries; i++) {
			FileInputStream istream = new FileInputStream(childrenFiles[i]);
			addToZip(zostream, new StringBuilder(prefix).append(childrenFiles[i].getName()).toString(), istream);
			if (checkForCancellationOrIncWorked(monitor, unitWorkPerEntry)) {
				return; // report cancellation and bail out
			}
		}
	}

	private void addToZip(ZipOutputStream zostream, String entryName, String content) throws IOException {
		// getBytes() uses the platform default charset.
		InputStream istream = new ByteArrayInputStream(content.getBytes());
		addToZip(zostream, entryName, istream);
	}

	private void addToZip(ZipOutputStream zostream, String entryName, InputStream istream) throws IOException {
		byte[] barray = new byte[1024];
		int read;
		zostream.putNextEntry(new ZipEntry(entryName));
		// read returns -1 at end of stream, which ends the loop.
		while ((read = istream.read(barray)) > 0) {
			zostream.write(barray, 0, read);
		}
		zostream.closeEntry();
		// The passed stream is always closed here once the entry is written, so callers need not
		// close it on success.
		istream.close();
	}
}
