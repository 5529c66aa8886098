/*
 * Names one local file in a resource container by its LocalFileType.NAME value, built either from
 * the _file string or from an existing ILocalFile, and reports LocalFileType as its object type.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.ILocalFile;
import com.ibm.cics.model.ILocalFileReference;

public class LocalFileReference extends CICSResourceReference<ILocalFile> implements ILocalFileReference {

	public LocalFileReference(ICICSResourceContainer container, String _file) {
		super(LocalFileType.getInstance(), container, AttributeValue.av(LocalFileType.NAME, _file));
	}
	public LocalFileReference(ICICSResourceContainer container, ILocalFile cicsObject) {
		// Reads NAME from cicsObject, so passing null throws NullPointerException.
		super(LocalFileType.getInstance(), container, AttributeValue.av(LocalFileType.NAME, cicsObject.getAttributeValue(LocalFileType.NAME)));
	}
	
	@Override
	public LocalFileType getObjectType() {
		return LocalFileType.getInstance();
	}

	public String getName() {
		return getAttributeValue(LocalFileType.NAME);
	}


}
