package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.editor.datalinks.DLinkEbDescription;
import com.ibm.cics.ep.editor.datalinks.DLinkEbEpAdapterName;
import com.ibm.cics.ep.editor.datalinks.DLinkEbEpAdapterSetName;
import com.ibm.cics.ep.editor.datalinks.DLinkEbVersion;
import com.ibm.cics.ep.editor.editors.EditorMediator;
import com.ibm.cics.ep.editor.editors.EventBindingEditor;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventBinding;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This model class is used to represent an event binding file.
 * 
 * The model data is all reset when a new model is opened
 * 
 * 
 */
public class EMEventBinding implements EMConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	/* fields in the model class */
	private DLinkEbDescription description = null;
	protected EMDispatcher dispatcher = null;
	private EditorMediator editorMediator;
	private ArrayList<EMEventSpecification> eventSpecifications = null;
	/**
	 * Starts true, so changes made while the model is being built or loaded never mark the editor
	 * dirty until a caller clears the flag.
	 */
	private boolean ignoreSetDirty = true;
	protected EventBinding modelEventBinding = null;
	protected ObjectFactory objectFactory = null;
	private DLinkEbVersion version = null;
	protected Schema schema = null;

	/**
	 * Named after the editor's package so this model's messages go to the same logger as the
	 * editor.
	 */
	protected final static Logger logger = Logger
			.getLogger(EventBindingEditor.class.getPackage().getName());

	protected DLinkEbEpAdapterName epadapterName = null;
	protected DLinkEbEpAdapterSetName epadapterSetName = null;

	/**
	 * Constructor
	 */
	public EMEventBinding(EditorMediator anEditorMediator) {
		editorMediator = anEditorMediator;
		schema = SchemaManager.getCurrent();
		resetForSchema(schema);
	}

	/**
	 * Reset the model if a new Schema is discovered during Load. Note that this
	 * is only done for the STRUCTURED mode as the unstructured datalinks are
	 * fixed in the schema - even if it changes for some reason.
	 * 
	 * @param fileSchema
	 */
	protected void resetForSchema(Schema fileSchema) {
		schema = fileSchema;
		objectFactory = new ObjectFactory(schema);

		// create model structure
		modelEventBinding = objectFactory.createEventBinding();

		// Create dispatcher and all its datalinks
		dispatcher = new EMDispatcher(this);
		// The dispatcher is set up after modelEventBinding is created because it is built from
		// this binding.
		dispatcher.setUp();

		// Create event binding datalinks
		description = new DLinkEbDescription(this);
		version = new DLinkEbVersion(this);
		//ep-adaptername and adaptersetname
		epadapterName = new DLinkEbEpAdapterName(this);
		epadapterSetName = new DLinkEbEpAdapterSetName(this);

		// Create event specifications
		eventSpecifications = new ArrayList<EMEventSpecification>();
	}

	/**
	 * Keeps the wrapper list and the underlying model list in step; adding to only one would leave
	 * the UI and the saved file disagreeing.
	 */
	public void addEventSpecification(EMEventSpecification eMeventSpecfication) {
		eventSpecifications.add(eMeventSpecfication);
		modelEventBinding.addEventSpecification(eMeventSpecfication
				.getEventSpecification());
		setDirty();
	}

	public DLinkEbDescription getDescription() {
		return description;
	}

	public EMDispatcher getEMDispatcher() {
		return dispatcher;
	}

	public EditorMediator getEditorMediator() {
		return editorMediator;
	}

	public ArrayList<EMEventSpecification> getEventSpecifications() {
		return eventSpecifications;
	}

	public DLinkEbEpAdapterName getEpAdapterName() {
		return epadapterName;
	}

	public DLinkEbEpAdapterSetName getEpAdapterSetName() {
		return epadapterSetName;
	}

	public EventBinding getModelEventBinding() {
		return modelEventBinding;
	}

	public ObjectFactory getObjectFactory() {
		return objectFactory;
	}

	public DLinkEbVersion getVersion() {
		return version;
	}

	/**
	 * Load an event binding file (from stream)
	 * 
	 * @param inputStream
	 * @throws UnmarshallException
	 */
	public void Load(InputStream inputStream) throws UnmarshallException {

		BufferedInputStream stream = new BufferedInputStream(inputStream);

		// peek the schema version from the file so we can unmarshall
		Schema fileSchema = null;
		try {
			fileSchema = SchemaManager.findSchemaVersion(stream);
		} catch (Exception e) {
			throw new UnmarshallException(e.getMessage(), e);
		}

		// Must come before unmarshalling so objects are created by a factory for the file's
		// schema, not the current one.
		resetForSchema(fileSchema);

		// read the file contents into the model
		modelEventBinding.unMarshall(stream);

		// copy all event specifications to an arraylist - used for UI stuff
		for (EventSpecification es : modelEventBinding
				.getEventSpecificationList()) {
			EMEventSpecification eMes = new EMEventSpecification(this, es);
			eventSpecifications.add(eMes);
		}

		dispatcher.load();
	}

	/**
	 * Remove the specified event specification from the event binding model
	 * 
	 * @param eMeventSpecification
	 *            event specification
	 */
	public void removeEventSpecification(EMEventSpecification eMeventSpecification) {
		// Removes from both lists so the saved file and the UI stay in step; a specification not
		// present is skipped by each remove.
		modelEventBinding.getEventSpecificationList().remove(
				eMeventSpecification.getEventSpecification());
		eventSpecifications.remove(eMeventSpecification);
		setDirty();
	}

	/**
	 * Save EMEventBinding to file
	 * @param file
	 * @param monitor
	 * @return boolean 
	 * @throws Exception
	 */
	public boolean Save(IFile file, IProgressMonitor monitor) throws Exception {
		ByteArrayInputStream data;
		try {
			data = modelEventBinding.marshall();
			file.setCharset("UTF-8", null); //$NON-NLS-1$
			file.setContents(data, false, false, monitor);
		} catch (Exception e) {
			throw e;
		}

		return true;
	}

	/**
	 * Does nothing while ignoreSetDirty is true.
	 */
	public void setDirty() {
		if (!ignoreSetDirty) {
			editorMediator.setDirty();
		}
	}

	public void setIgnoreSetDirty(boolean ignoreSetDirty) {
		this.ignoreSetDirty = ignoreSetDirty;
	}

	public IUndoContext getUndoContext() {
		return editorMediator.getUndoContext();
	}
}
