package com.ibm.cics.bundle.ui;

/**
 * Thrown when the user cancels an export to z/OS UNIX: the z/OS export's exception
 * ({@link com.ibm.cics.zos.core.ui.wizards.ExportCancelledException}) under the name the bundle,
 * application and platform upload runnables use.
 */
public class ExportCancelledException extends com.ibm.cics.zos.core.ui.wizards.ExportCancelledException {

	private static final long serialVersionUID = 1L;
}
