package com.ibm.cics.zos.ui.editor;

import org.eclipse.core.runtime.IStatus;

/**
 * The status of a save to z/OS that failed; editors report it on the status line and the console.
 */
public interface IUpdateFailedStatus extends IStatus {
}
