/*
 * Builds the same entry-point page without combo1 and its label. Its first row holds only the CICS
 * TS level pair, padded with filler labels, and the shared controls follow.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class EntryPointsPageWithoutStoredProcInput extends EntryPointsPage {

	private static final Logger logger = Logger.getLogger(EntryPointsPageWithoutStoredProcInput.class.getPackage().getName());
	
	@Override
	public void createControl(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createControl", "Thread ID: " + Thread.currentThread().getId());
		presenter = ((EntryPointsView) getWizard()).getPresenter();
		container = new Composite(parent, SWT.NONE);
		setControl(container);
		GridLayout layout = new GridLayout(6, false);
		container.setLayout(layout);
		
		cicsTsLevelLabel = new Label(container, SWT.NONE);
		GridData gridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		cicsTsLevelLabel.setLayoutData(gridData);
		cicsTsLevelLabel.setText(Messages.getString("ApplicationCreationWizard.cicsLevel"));
		createCicsTsLevelCombo();

		// Two filler cells end the first row after the level pair, so the project pair from
		// createCommonControls begins the next row.
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);

		// Span 1 for Select All; with Deselect All and the four filler labels after it, the last
		// row fills all six columns.
		createCommonControls(1);
		
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);

		Debug.exit(logger, getClass().getName(), "createControl");
	}

}
