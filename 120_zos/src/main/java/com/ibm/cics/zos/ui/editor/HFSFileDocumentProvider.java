package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.UpdateFailedException;

import java.io.InputStream;

/**
 * Documents of z/OS UNIX files; saving writes the text back with the file's transfer type.
 */
public class HFSFileDocumentProvider extends ZOSObjectDocumentProvider {

	@Override
	protected void save(IZOSObject object, InputStream inputStream, IZOSConstants.FileType fileType)
			throws UpdateFailedException, PermissionDeniedException {
		// Passes fileType on so the file is written with the chosen transfer type; a non-HFSFile
		// object fails the cast.
		object.getZOSConnectable().save((HFSFile) object, inputStream, fileType);
	}
}
