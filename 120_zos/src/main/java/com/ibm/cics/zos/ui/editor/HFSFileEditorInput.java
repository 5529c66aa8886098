package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.HFSFile;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.ui.ZOSUIUtilities;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

/**
 * Editor input for a z/OS UNIX file, loaded as ASCII first and retried as binary if the text is
 * not printable.
 */
public class HFSFileEditorInput extends ZOSObjectEditorInput {
	
	/* @start_non_translatable@ */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/* @end_non_translatable@ */ 
	boolean containsNonASCIICharacters = true; // conservative start
	public String wrappedEditorId;
	
	private static final Debug debug = new Debug(HFSFileEditorInput.class);

	public HFSFileEditorInput(HFSFile anHFSFile) {
		super(anHFSFile);
		debug.event("<init>", this, anHFSFile); //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return ((HFSFile) zosEntry).getPresentablePath();
	}

	
	@Override
	protected ByteArrayOutputStream doGet() throws FileNotFoundException, PermissionDeniedException {
		debug.enter("doGet", this); //$NON-NLS-1$
		// Reset on every load so an earlier binary result does not carry over.
		fileType = IZOSConstants.FileType.ASCII; // default to ASCII
		ByteArrayOutputStream result = zosEntry.getZOSConnectable().getContents((HFSFile)zosEntry, IZOSConstants.FileType.ASCII);
		
		// if the ASCII contents are non-empty but contain
		// non-printable characters, try opening it as binary
		if (result != null && 
				result.toByteArray().length > 0 &&
				ZOSUIUtilities.containsNonOSPrintableCharacters(result.toByteArray())) {
			
			// fileType switches to BINARY only when the binary contents are kept below.
			ByteArrayOutputStream binaryResult = zosEntry.getZOSConnectable().getContents((HFSFile)zosEntry, IZOSConstants.FileType.BINARY);
			// the binary result contains non-user
			// readable characters
			if (ZOSUIUtilities.containsNonOSPrintableCharacters(binaryResult.toByteArray())) {
				// neither binary or text representations could
				// produce a suitable version of the file
				containsNonASCIICharacters = true;
				
			}
			// the binary result is readable
			else {
				// The binary contents are used only when they are fully printable; empty ASCII
				// contents never trigger the binary retry.
				result = binaryResult;
				fileType = IZOSConstants.FileType.BINARY; // switch to BINARY
			}
		}

		debug.exit("doGet", result); //$NON-NLS-1$
		return result;
	}
	
	/**
	 * Sets the id of the editor wrapped by this input.
	 * 
	 * @param wrappedEditorId the wrapped editor id
	 */
	public void setWrappedEditorId(String wrappedEditorId) {
		this.wrappedEditorId = wrappedEditorId;
	}

}
