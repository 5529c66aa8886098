/*
 * Builds the common frame for sections that show name and value rows: the section fills
 * horizontally, gets a three-column client composite, and form borders are painted around it.
 * Subclasses add their own rows in doCreateClient, which createClient calls after the client is
 * attached and before borders are requested.
 */
package com.ibm.cics.management.ui.internal.editor;

import com.ibm.cics.core.ui.views.LayoutFactory;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Abstract section to contain information in name value pairs.
 */
public abstract class AbstractInfoSection extends ManagementSection {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y04 (c) Copyright Acme Software 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	@Override
	protected void createClient(Section section, FormToolkit toolkit) {
		// Grabs spare horizontal space but not vertical space, so the section widens with the
		// editor and keeps only its natural height.
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		Composite client = toolkit.createComposite(section);
		// The client gets three columns, so each row a subclass adds must use three cells, or
		// later rows shift across columns.
		Layout layout = LayoutFactory.createSectionClientGridLayout(false, 3);
		client.setLayout(layout);
		section.setClient(client);
		// Runs after setClient so subclasses can create their controls inside the client that is
		// already installed.
		doCreateClient(section, toolkit);
		// Border setup comes after the subclass content so that the controls just created are
		// included when the toolkit paints borders.
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
	}

	/**
	 * Creates the client for this section.
	 * 
	 * This form uses a 3 column grid layout.
	 */
	protected abstract void doCreateClient(Section section, FormToolkit toolkit);
	
	public AbstractInfoSection(ManagementPage managementPage, Composite parent, int style) {
		super(managementPage, parent, style);
	}

}
