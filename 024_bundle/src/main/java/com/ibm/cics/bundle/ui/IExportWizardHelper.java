/*
 * Single-method callback for sending a wizard back to its first page.
 */
package com.ibm.cics.bundle.ui;

public interface IExportWizardHelper {

	public void showFirstPage();
}
