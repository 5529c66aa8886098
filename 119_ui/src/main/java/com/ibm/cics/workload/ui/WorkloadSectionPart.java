/*
 * Base class for form-editor sections. The managed form calls initialize, which sets the title and
 * help context, builds a header toolbar, and then the body that subclasses supply through
 * createSectionClient. createTextClient makes a flat toolbar with a hand cursor. It adds the
 * subclass actions from fillToolBar, then a help action for the same help context id. The title
 * and help context id are fixed at construction.
 */
package com.ibm.cics.workload.ui;

import com.ibm.cics.eclipse.common.editor.HelpAction;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public abstract class WorkloadSectionPart extends SectionPart {

	static final String	COPYRIGHT	= "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Corp. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	protected static final int PADDING_FOR_DECORATOR = 10;

	private final String title;

	private final String helpContextId;

	private final FormPage page;

	public WorkloadSectionPart(FormPage page, Composite parent,
			FormToolkit toolkit, int style, String title, String helpContextId) {
		super(parent, toolkit, style);
		this.page = page;
		this.title = title;
		this.helpContextId = helpContextId;
	}

	@Override
	public void initialize(IManagedForm form) {
		super.initialize(form);
		final Section section = getSection();
		// Removes the vertical gap between the section header and its client.
		section.clientVerticalSpacing = 0;
		section.setText(title);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(section, helpContextId);
		section.setTextClient(createTextClient(section, form.getToolkit()));

		section.setClient(createSectionClient(section, form.getToolkit()));

	}

	protected abstract Control createSectionClient(Section section, FormToolkit toolkit);

	protected Control createTextClient(Composite parent, FormToolkit toolkit) {
		// The toolbar in the header takes the section's background instead of drawing its own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		final ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(parent);
		// Display.getCurrent() returns a display only on the UI thread, so this must run there.
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (handCursor != null && !handCursor.isDisposed())
					handCursor.dispose();
			}
		});

		// Subclass actions are added before the help action, so help is always the last item on
		// the toolbar.
		fillToolBar(toolBarManager);
		
		toolBarManager.add(new HelpAction(helpContextId));

		// Forces the toolbar to create items for every contribution added above.
		toolBarManager.update(true);

		return toolbar;
	}

	/**
	 * Does nothing by default; subclasses override it to add section-specific actions ahead of the
	 * help button.
	 */
	protected void fillToolBar(IToolBarManager toolBarManager) {
		
	}
	
	
}
