/*
 * Writes one schema or copybook file per data format per event specification. exportSchemas
 * replaces the shared results status, then loops over formats; saveOneFormat turns each
 * EventSpecification exportable into a file name and a generated stream, writes it to the export
 * directory and records an INFO or ERROR child status. Exportables that are not EventSpecification
 * instances are skipped. getFileNamesToBeOverwritten uses the same naming rules to report which of
 * those files already exist.
 */
package com.ibm.cics.ep.model.eventbinding.exporters;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.exporters.copybook.CopybookCreator;
import com.ibm.cics.ep.model.eventbinding.exporters.dsie.DSIESchemaCreator;
import com.ibm.cics.ep.model.eventbinding.exporters.wbe.WBESchemaCreator;
import com.ibm.cics.ep.model.eventbinding.exporters.wbm.SchemaCreator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

public class ExportController implements IExportSchema, EMConstants{

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2017 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ExportController.class.getPackage().getName());
	private static final String PLUGIN_ID = "com.ibm.cics.ep.model"; //$NON-NLS-1$

	/**
	 * Collects per-file statuses for the current export. It is replaced at the start of every
	 * exportSchemas call, and saveOneFormat adds to it, so saveOneFormat relies on exportSchemas
	 * having set it first.
	 */
	private MultiStatus results;


	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.exporters.IExportSchema#exportSchemas(com.ibm.cics.ep.model.eventbinding.exporters.SchemaExportOptions)
	 */
	@Override
	public MultiStatus exportSchemas(final SchemaExportOptions exportOptions) {
		// Starts at OK severity; MultiStatus raises its own severity to the highest severity of
		// any added child, so one failed file makes the returned status ERROR.
		this.results = new MultiStatus(PLUGIN_ID, Status.OK, exportOptions.getMultiStatusMessage(), null);

		// Formats form the outer loop and exportables the inner one, so statuses come out grouped
		// by format.
		for (String format : exportOptions.getDataFormats()) {
			saveOneFormat(format, exportOptions);
		}

		return results;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.exporters.IExportSchema#getFileNamesToBeOverwritten(com.ibm.cics.ep.model.eventbinding.exporters.SchemaExportOptions)
	 */
	@Override
	public List<String> getFileNamesToBeOverwritten(final SchemaExportOptions exportOptions) throws ExportException {
		List<String> fileNames = new ArrayList<String>();

		for (String format : exportOptions.getDataFormats()) {
			for (Object exportable : exportOptions.getExportables()) {
				if (exportable instanceof EventSpecification) {
					String fileName = getFileNameForExport(format, (EventSpecification) exportable);
					// Builds the same path that saveOneFormat writes to. An unknown format makes
					// getFileNameForExport throw, and here that ExportException propagates to the
					// caller instead of being recorded as a status.
					Path path = FileSystems.getDefault().getPath(exportOptions.getExportDirectory() + System.getProperty("file.separator") + fileName); //$NON-NLS-1$
					if (Files.exists(path)) {
						fileNames.add(fileName);
					}
				}
			}
		}

		return fileNames;
	}
	
	private void saveOneFormat (final String dataFormat, final SchemaExportOptions exportOptions) {
		
		for (Object exportable : exportOptions.getExportables()) {
			if (exportable instanceof EventSpecification) {
				
				String fileName;
				try {
					// Both name resolution and stream creation can throw ExportException for an
					// unknown format; the catch below turns that into an ERROR status and the loop
					// moves on to the next exportable.
					fileName = exportOptions.getExportDirectory() + System.getProperty("file.separator") + getFileNameForExport(dataFormat, (EventSpecification) exportable); //$NON-NLS-1$ 
					ByteArrayInputStream input = exportEventToStream(dataFormat, (EventSpecification) exportable, exportOptions.getExportDirectory());

					/*
					 *  If we have generated the schema or copybook, create the file in export directory
					 */
					File file = new File(fileName);
					// The INFO status is only added after the write succeeds; if createFile
					// throws, control jumps to the catch.
					createFile(input, file);
					Status status = new Status(Status.INFO, PLUGIN_ID, NLS.bind(exportOptions.getExportedFileMessage(), file.toString()));
					this.results.add(status);

					logger.logp(Level.INFO, ExportController.class.getName(), "saveOneFormat", status.getMessage()); //$NON-NLS-1$
				}
				catch (Exception ex) {
					logger.logp(Level.SEVERE, ExportController.class.getName(), "saveOneFormat", ex.getLocalizedMessage(), ex); //$NON-NLS-1$
					// The failure message is bound to the data format rather than the file name,
					// since fileName may not have been built when the exception occurred.
					this.results.add(new Status(Status.ERROR, PLUGIN_ID, NLS.bind(exportOptions.getFailedFileMessage(), dataFormat), ex));
				}
			}
		}
		
	}


	private void createFile(InputStream input, File file) throws Exception {
		/* check if writable or new */
		if (file.exists()) {
			// An existing read-only file is rejected here; otherwise REPLACE_EXISTING below
			// overwrites any existing file without asking.
			if (!file.canWrite()) 
				throw new ExportException("File " + file.toString() + " is read-only"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		java.nio.file.Files.copy(input, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}




	private ByteArrayInputStream exportEventToStream (String dataFormat, EventSpecification eventSpec, String directory) 
	throws ExportException {

		ByteArrayInputStream input = null;
		IEventSpecSchemaCreator eventSchemaCreator = getSchemaCreator(dataFormat);
		input = eventSchemaCreator.createInputStreamFromEvent(eventSpec);

		return input;
	}



	private IEventSpecSchemaCreator getSchemaCreator (String dataFormat) throws ExportException {
		IEventSpecSchemaCreator eventSchemaCreator;

		// CBE and CBER share one creator. This mapping must accept the same formats as
		// getFileNameForExport, or a format could get a file name but no creator.
		if (dataFormat.equals("CBE") || dataFormat.equals("CBER")) { //$NON-NLS-1$ //$NON-NLS-2$
			eventSchemaCreator = new SchemaCreator();
		}
		else if (dataFormat.equals("WBE")) { //$NON-NLS-1$
			eventSchemaCreator = new WBESchemaCreator();
		}
		else if (dataFormat.equals("DSIE")) { //$NON-NLS-1$
			eventSchemaCreator = new DSIESchemaCreator();
		}
		else if ( dataFormat.equals("CFE")) { //$NON-NLS-1$
			eventSchemaCreator = new CopybookCreator();
		}
		else {
			String message = "No schema creator for unexpected data format: " + dataFormat; //$NON-NLS-1$
			logger.logp(Level.SEVERE, ExportController.class.getName(), "getSchemaCreator", message); //$NON-NLS-1$
			throw new ExportException(message);
		}

		return eventSchemaCreator;
	}



	private String getFileNameForExport (String dataFormat, EventSpecification eventSpec) throws ExportException {
		String fileExtension;
		String fileSuffix;

		// The XSD formats keep the format as a suffix, for example a spec named Order with format
		// CBER gives Order_CBER.xsd, while CFE gives Order.cpy with no suffix.
		if (dataFormat.equals("CBE") || dataFormat.equals("CBER") //$NON-NLS-1$ //$NON-NLS-2$
				|| dataFormat.equals("WBE") || dataFormat.equals("DSIE")) { //$NON-NLS-1$ //$NON-NLS-2$

			fileExtension = ".xsd"; //$NON-NLS-1$
			fileSuffix = "_" + dataFormat; //$NON-NLS-1$
		}
		else if ( dataFormat.equals("CFE")) { //$NON-NLS-1$

			fileExtension = ".cpy"; //$NON-NLS-1$
			fileSuffix = ""; //$NON-NLS-1$
		}
		else {
			String message = "No filename created for unexpected data format: " + dataFormat; //$NON-NLS-1$
			logger.logp(Level.SEVERE, ExportController.class.getName(), "getSchemaCreator", message); //$NON-NLS-1$
			throw new ExportException(message);
		}

		return eventSpec.getName() + fileSuffix + fileExtension;
	}

}
