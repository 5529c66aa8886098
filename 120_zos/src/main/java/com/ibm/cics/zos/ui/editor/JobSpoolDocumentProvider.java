package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.InputStream;

/**
 * Documents of job spool output, which is read only: JES output cannot be written back.
 */
public class JobSpoolDocumentProvider extends ZOSObjectDocumentProvider {

	@Override
	public boolean isModifiable(Object element) {
		// Always false, so spool output opens read only.
		return false;
	}

	@Override
	protected void save(IZOSObject object, InputStream inputStream, IZOSConstants.FileType fileType) throws UpdateFailedException {
		// Every save fails, with the object's path as the message.
		throw new UpdateFailedException(object.getPath());
	}
}
