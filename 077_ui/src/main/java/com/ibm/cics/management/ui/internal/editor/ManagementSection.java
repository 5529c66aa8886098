/*
 * Base section part that registers itself with its page's managed form and builds its content
 * through the abstract createClient. Static helpers create title-coloured labels and lay out a
 * label, field and optional push button as one row of a table-wrap or grid layout.
 */
package com.ibm.cics.management.ui.internal.editor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

public abstract class ManagementSection extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	protected final ManagementPage page;

	public ManagementSection(ManagementPage page, Composite parent, int flags) {
		super(parent, page.getManagedForm().getToolkit(), flags);
		this.page = page;
		page.getManagedForm().addPart(this);
		// Called from the constructor, so a subclass's own field initializers have not run yet
		// when createClient executes.
		createClient(getSection(), getManagedForm().getToolkit());
	}

	protected abstract void createClient(Section section, FormToolkit toolkit);

	public static Label createLabel(Composite parent, FormToolkit toolkit,
			String labelText) {
		final Label label = toolkit.createLabel(parent, labelText);
		label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
		return label;
	}
	
	public static void setRowLayout(Layout layout, Control label, Control control) {
		setRowLayout(layout, label, control, null);
	}

	/**
	 * Any layout that is not a TableWrapLayout is cast to GridLayout. The label takes one column
	 * and the field the rest, minus one for a button. With 3 columns and a button, the label,
	 * field and button get one column each; without a button the field spans 2. A null label still
	 * leaves the field at numColumns - 1 columns, with no indent.
	 */
	public static void setRowLayout(Layout layout, Control label, Control control, Button pushButton) {
		
		if (layout instanceof TableWrapLayout) {
			int span = ((TableWrapLayout) layout).numColumns;
			int tspan = span - 1;
			if (label != null) {
				label.setLayoutData(new TableWrapData( TableWrapData.LEFT, TableWrapData.MIDDLE));
			}
			TableWrapData controlLD;
			controlLD = new TableWrapData(TableWrapData.FILL_GRAB);
			controlLD.colspan = pushButton == null ? tspan : tspan - 1;
			if (label != null) {
				controlLD.indent = 3;
			}
			controlLD.valign = TableWrapData.MIDDLE;
			control.setLayoutData(controlLD);
			
			if (pushButton != null) {
				TableWrapData buttonLD = new TableWrapData(TableWrapData.RIGHT);
				pushButton.setLayoutData(buttonLD);
			}

		} else { //grid
			int span = ((GridLayout)layout).numColumns;
			int tspan = span - 1;
			if (label != null) {
				label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
						false));
			}
			GridData controlLD;
			controlLD = new GridData(SWT.FILL, SWT.CENTER, true, false);
			controlLD.horizontalSpan = pushButton == null ? tspan : tspan - 1;
			// A small width hint keeps long content from widening the column, and the field still
			// grows to fill the space it grabs.
			controlLD.widthHint = 10;
			if (label != null) {
				controlLD.horizontalIndent = 3;
			}
			control.setLayoutData(controlLD);
			
			if (pushButton != null) {
				GridData buttonLD = new GridData(GridData.FILL, SWT.CENTER, false, false);
				pushButton.setLayoutData(buttonLD);
			}
		}
		
	}
	
}
