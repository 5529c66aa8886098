package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.InputStream;

/**
 * Documents of members and sequential data sets; saving writes the text back to the data entry.
 */
public class DataEntryDocumentProvider extends ZOSObjectDocumentProvider {

	@Override
	protected void save(IZOSObject object, InputStream inputStream, IZOSConstants.FileType fileType)
			throws UpdateFailedException, PermissionDeniedException {
		// fileType is not used, so data entries are saved without a transfer type; a non-DataEntry
		// object fails the cast.
		object.getZOSConnectable().save((DataEntry) object, inputStream);
	}
}
