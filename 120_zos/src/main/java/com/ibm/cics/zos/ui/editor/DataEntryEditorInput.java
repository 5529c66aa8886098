/*
 * Editor input for a z/OS data entry such as a partitioned data set member or a sequential data
 * set. Contents are read through the entry's own connection, always with the ASCII file type.
 * Members and sequential data sets get their own images, and members their display name. Every
 * other entry falls back to the ZOSObjectEditorInput behaviour.
 */
package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.model.DataEntry;
import com.ibm.cics.zos.model.IZOSObject;
import com.ibm.cics.zos.model.Member;
import com.ibm.cics.zos.model.PermissionDeniedException;
import com.ibm.cics.zos.model.SequentialDataSet;
import com.ibm.cics.zos.ui.ZOSActivator;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import org.eclipse.jface.resource.ImageDescriptor;

/**
 * An implementation of the IEditorInput interface for data entries
 */
public class DataEntryEditorInput extends ZOSObjectEditorInput {
    /* @start_non_translatable@ */

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /* @end_non_translatable */

    public DataEntryEditorInput(IZOSObject aMember) {
        super(aMember);
    }

    @Override
    protected ByteArrayOutputStream doGet() throws FileNotFoundException, PermissionDeniedException, ConnectionException {
        // The ASCII file type is requested every time, with no binary retry like the one
        // HFSFileEditorInput makes.
        return getDataEntry().getZOSConnectable().getContents(getDataEntry(), IZOSConstants.FileType.ASCII);
    }

    DataEntry getDataEntry() {
        // Assumes the constructor was given a DataEntry; any other IZOSObject makes this cast
        // throw ClassCastException.
        return (DataEntry) zosEntry;
    }

    @Override
    public ImageDescriptor getImageDescriptor() {
        // An entry that is neither a Member nor a SequentialDataSet gets the superclass image.
        if (zosEntry instanceof Member) {
            return ZOSActivator.getImageDescriptor("IMG_MEMBER"); //$NON-NLS-1$
        } else if (zosEntry instanceof SequentialDataSet) {
            return ZOSActivator.getImageDescriptor("IMG_DATA_SET_SEQ"); //$NON-NLS-1$
        }
        return super.getImageDescriptor();
    }

    @Override
    public String getName() {
        if (zosEntry instanceof Member) {
            // Members show toDisplayName instead of the superclass name.
            return ((Member) zosEntry).toDisplayName();
        }
        return super.getName();
    }
}
