package com.ibm.cics.cda.ui.wizards;

import com.ibm.cph.common.model.damodel.NameTransformSet;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * The CloneNameTransformArea:
 * Provides the prebuilt name transform composite for the clone wizard page
 *
 */
public class CloneNameTransformArea {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private CloneBuilder cloner;
	
	private static final String EMPTY = "";

	public CloneNameTransformArea(Composite parent, int style, CloneBuilder cloner) {
		this.cloner = cloner;
		Group group = new Group(parent, style);
		GridLayout gridLayout = new GridLayout(2, false);
		group.setLayout(gridLayout);
		group.setText(Messages.CloneRegionWizardPage_NameTransformRules_group_text);		
		GridData data = new GridData(SWT.FILL, SWT.FILL, false, false);
		// Spans all four columns of the page's grid so the group takes a full row.
		data.horizontalSpan = 4;
		group.setLayoutData(data);
		// Create composites for the pull down name transforms
		createComposites(group);
	}	

	// build the pulldown for name transforms
	private void createComposites(Composite parent) {
		// Name transform label
		Label ruleSetLabel = new Label(parent, SWT.NONE);
		ruleSetLabel.setText(Messages.CloneRegionWizardPage_NameTransformRuleSet_label_text);
		GridData data = GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(false, true).create();
		ruleSetLabel.setLayoutData(data);
		// Name transform combo
		final CCombo combo = new CCombo(parent, SWT.BORDER | SWT.READ_ONLY);
		// Set the background color of the combo to the system list background color
		combo.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		data = GridDataFactory.fillDefaults().grab(true, true).create();
		combo.setLayoutData(data);
		
		// Populate the name transform combo with the list of name transforms
		List<NameTransformSet> sets = cloner.getRoot().getNameTransformSets();
		// Index 0 is a blank entry meaning no transform set, so combo index n maps to list index
		// n-1; for example, index 2 selects the second set in the list.
		combo.add(EMPTY);
		for (NameTransformSet set : sets) {
			combo.add(set.getName());
		}

		combo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);

				// Choosing the blank entry clears any set ID chosen before.
				if (combo.getSelectionIndex() == 0) {
					cloner.preCloneRequest.setNameTransformSetID(null);
				} else {
					// The list is fetched again on each selection; the index mapping holds only
					// while it still has the same order and length as when the combo was filled.
					cloner.preCloneRequest.setNameTransformSetID(cloner.getRoot().getNameTransformSets().get(combo.getSelectionIndex()-1).getId());
				}
			}
		});
	}
}
