package com.ibm.cics.zos.ui.editor;

import com.ibm.cics.zos.model.IZOSObject;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A status which indicates that the editor was updated with new data,
 * but the update failed.
 */
public class UpdateFailedStatus extends Status implements IUpdateFailedStatus {


  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 "+ //$NON-NLS-1$
     "(c) Copyright IBM Corp. 2011, 2017 All Rights Reserved. "+ //$NON-NLS-1$
     "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "+ //$NON-NLS-1$
     "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Only the exception's message is kept; the object and the exception itself are not stored in
   * the status.
   */
  public UpdateFailedStatus(IZOSObject anObject,Throwable exception) {
    super(IStatus.WARNING,
          "com.ibm.cics.zos.core.ui", //$NON-NLS-1$
          exception.getLocalizedMessage());
  }

  /**
   * Always WARNING, whatever severity is set later on this status.
   */
  @Override
  public int getSeverity() {
    return WARNING;
  }

}
