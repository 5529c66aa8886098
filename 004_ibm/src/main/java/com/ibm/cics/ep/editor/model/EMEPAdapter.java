package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.model.eventbinding.EPAdapter;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is the model for an unstructured event binding
 * 
 * 
 */
public class EMEPAdapter extends EMEventBinding {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Built by resetForSchema, which the superclass constructor reaches through dynamic dispatch
	 * before this initializer runs; the explicit null initializer then clears it again, so it
	 * stays null until Load runs.
	 */
	private EPAdapter modelEPAdapter = null;

	/**
	 * Constructor
	 * 
	 * @param anEditorMediator
	 */
	public EMEPAdapter(EditorMediator anEditorMediator) {
		super(anEditorMediator);
	}

	@Override
	protected void resetForSchema(Schema fileSchema) {
		// A failure while resetting is only printed, so the lines below still run against whatever
		// objectFactory and modelEventBinding the previous reset left behind.
		try {
			// the schema of this file is always fixed, whatever was passed in
			fileSchema = new Schema("2", //$NON-NLS-1$
					"0", //$NON-NLS-1$
					"com.ibm.cics.ep.model.eventbinding.jax"); //$NON-NLS-1$
			super.resetForSchema(fileSchema);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// create model structure
		modelEPAdapter = objectFactory.createEPAdapter();
		// Shares the dispatcher objects of the fresh event binding so both models point at the
		// same instances until Load or Save copies them again.
		modelEPAdapter.setEventDispatcherSpecification(modelEventBinding
				.getEventDispatcherSpecification());
		modelEPAdapter.setDispatcherAdapter(modelEventBinding
				.getDispatcherAdapter());
	}

	/**
	 * Load an event binding file (from stream)
	 * 
	 * @param inputStream
	 * @throws UnmarshallException
	 */
	@Override
	public void Load(InputStream inputStream) throws UnmarshallException {

		BufferedInputStream stream = new BufferedInputStream(inputStream);

		// peek the schema version from the file so we can unmarshall
		Schema fileSchema = null;
		try {
			fileSchema = SchemaManager.findSchemaVersion(stream);
		} catch (Exception e) {
			throw new UnmarshallException(e.getMessage(), e);
		}

		// Calls the superclass reset directly so the schema read from the file is used, bypassing
		// this class's override that forces a fixed schema.
		super.resetForSchema(fileSchema);

		modelEPAdapter = objectFactory.createEPAdapter();
		// The stream was buffered above so that reading the schema version does not lose the bytes
		// this unmarshall needs.
		modelEPAdapter.unMarshall(stream);

		// Copies the unmarshalled values into the event binding model, which is the one the
		// datalinks and dispatcher read from.
		modelEventBinding
				.setEventDispatcherSpecification(modelEPAdapter
						.getEventDispatcherSpecification());
		modelEventBinding.setDispatcherAdapter(modelEPAdapter
				.getDispatcherAdapter());
		modelEventBinding.setDescription(modelEPAdapter.getDescription());

		// Must come after the copies above so the dispatcher loads from the values just read.
		dispatcher.load();
	}

	/**
	 * Save EMEventBinding to file
	 * @param file
	 * @param monitor
	 * @return boolean 
	 * @throws Exception
	 */
	@Override
	public boolean Save(IFile file, IProgressMonitor monitor) throws Exception {
		// Get latest data
		modelEPAdapter.setEventDispatcherSpecification(modelEventBinding
				.getEventDispatcherSpecification());
		modelEPAdapter.setDispatcherAdapter(modelEventBinding
				.getDispatcherAdapter());
		modelEPAdapter.setDescription(modelEventBinding.getDescription());

		ByteArrayInputStream data;
		try {
			data = modelEPAdapter.marshall();
			// Set before writing so the workspace records the encoding of the marshalled bytes.
			file.setCharset("UTF-8", null); //$NON-NLS-1$
			file.setContents(data, false, false, monitor);
		} catch (Exception e) {
			throw e;
		}

		return true;
	}
}
