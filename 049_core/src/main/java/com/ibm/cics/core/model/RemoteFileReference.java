/*
 * Refers to one remote file by its single key, NAME, which maps to the FILE attribute. It is built
 * either from a raw name or by copying NAME from an existing object.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IRemoteFile;
import com.ibm.cics.model.IRemoteFileReference;

/**
 * A reference to an {@link IRemoteFile RemoteFile}
 * 
 */
public class RemoteFileReference extends CICSResourceReference<IRemoteFile> implements IRemoteFileReference {

	public RemoteFileReference(ICICSResourceContainer container, String _file) {
		super(RemoteFileType.getInstance(),container,
			AttributeValue.av(RemoteFileType.NAME, _file));
	}
	
	/**
	 * Only NAME is copied. Other attributes of cicsObject, such as REMOTE_SYSTEM, are not kept in
	 * the reference.
	 */
	public RemoteFileReference(ICICSResourceContainer container, IRemoteFile cicsObject) {
		super(RemoteFileType.getInstance(),container,
			AttributeValue.av(RemoteFileType.NAME, cicsObject.getAttributeValue(RemoteFileType.NAME)));
	}
	
	@Override
	public RemoteFileType getObjectType() {
		return RemoteFileType.getInstance();
	}

	/**
	 * Reads back the key value stored at construction.
	 */
	public String getName() {
		return getAttributeValue(RemoteFileType.NAME);
	}

	
}
