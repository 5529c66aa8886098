package com.ibm.cics.ep.editor.model;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.DuplicateNameException;
import com.ibm.cics.ep.model.eventbinding.EPAdapterSet;
import com.ibm.cics.ep.model.eventbinding.ObjectFactory;
import com.ibm.cics.ep.model.eventbinding.Schema;
import com.ibm.cics.ep.model.eventbinding.SchemaManager;
import com.ibm.cics.ep.model.eventbinding.UnmarshallException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * This class is the model for an event adapter set file
 * 
 * 
 */
public class EMEPAdapterSet implements EMConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights " //$NON-NLS-1$
			+ "Reserved. US Government Users Restricted Rights - Use, " //$NON-NLS-1$
			+ "duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with IBM Corp."; //$NON-NLS-1$

	private EPAdapterSet epAdapterSet = null;
	private ObjectFactory objectFactory = null;
	private Schema schema = null;

	/**
	 * Starts with an empty adapter set for the current schema; Load replaces it with one built for
	 * the file's own schema.
	 */
	public EMEPAdapterSet() {
		schema = SchemaManager.getCurrent();
		resetForSchema(schema);
	}

	/**
	 * Recreate the object factory and an empty adapter set for the given schema
	 * @param fileSchema
	 */
	protected void resetForSchema(Schema fileSchema) {
		schema = fileSchema;
		objectFactory = new ObjectFactory(schema);
		epAdapterSet = objectFactory.createEPAdapterSet();
	}

	/**
	 * Throws DuplicateNameException when the underlying set rejects the name; compare
	 * checkNameExistence, which ignores case.
	 */
	public void addEPAdapterName(String adapterName) throws DuplicateNameException {
		epAdapterSet.addAdapterName(adapterName);
	}

	public Set<String> getEPAdapterNames() {
		return epAdapterSet.getEventAdapterNameSet();
	}
	
	/** Get a list of adapter names suitable for inclusion in dropdowns */
	public List<String> getEPAdapterNameList() {
		Set<String> names = this.getEPAdapterNames();
		List<String> ret = new ArrayList<String>();
		for (String string : names) {
			ret.add(string);
		}
		return ret;
	}

	public void setDescription(String desc) {
		epAdapterSet.setDescription(desc);
	}

	public String getDescription() {
		return epAdapterSet.getDescription();
	}
	
	/**
	 * Case-insensitive: "Adapter1" matches an existing "ADAPTER1" even though the set itself may
	 * hold both spellings. Returns false on an empty set.
	 */
	public boolean checkNameExistence(String name) {
		Iterator iterator = getEPAdapterNames().iterator();
		while (iterator.hasNext()) {
			String str = (String) iterator.next();
			if (str.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	public EPAdapterSet getEPAdapterSet() {
		return epAdapterSet;
	}

	/**
	 * Save EPAdapterSet to file
	 * @param file
	 * @param monitor
	 * @return boolean 
	 * @throws Exception
	 */
	public boolean Save(IFile file, IProgressMonitor monitor) throws Exception {		
		ByteArrayInputStream data;
		try {
			// Marshalling happens before the charset is set, so a marshalling failure leaves the
			// file's charset untouched.
			data = epAdapterSet.marshall();
			file.setCharset("UTF-8", null); //$NON-NLS-1$
			file.setContents(data, false, false, monitor);
		} catch (Exception e) {
			throw e;
		}

		return true;
	}

	/**
	 * Load an EPAdapterSet file (from stream)
	 * @param inputStream
	 * @throws UnmarshallException
	 */
	public void Load(InputStream inputStream) throws UnmarshallException {

		BufferedInputStream stream = new BufferedInputStream(inputStream);

		// peek the schema version from the file so we can unmarshall
		Schema fileSchema = null;
		try {
			// Reading the schema version must finish before unmarshalling; the buffered stream
			// keeps the peeked bytes available for it.
			fileSchema = SchemaManager.findSchemaVersion(stream);
		} catch (Exception e) {
			throw new UnmarshallException(e.getMessage(), e);
		}

		// Must precede unMarshall so the set is created by a factory matching the file's schema.
		resetForSchema(fileSchema);

		epAdapterSet.unMarshall(stream);
	}

	public void removeAdapterName(String adaptername) {
		epAdapterSet.removeAdapterName(adaptername);
	}
}
