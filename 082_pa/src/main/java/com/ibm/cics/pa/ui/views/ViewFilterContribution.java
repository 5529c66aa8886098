package com.ibm.cics.pa.ui.views;

import com.ibm.cics.eclipse.common.ui.Messages;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IPartService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

/**
 * This is a toolbar contribution for finding text
 * in the main views of this application
 *
 */
public class ViewFilterContribution extends WorkbenchWindowControlContribution {

	/**
	 * COPYRIGHT NOTICE
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";   //$NON-NLS-1$


	/**
	 * The search widget
	 */
	Text text;
	/**
	 * The id of the control
	 */
	private String id = "com.ibm.cics.eclipse.common.findregionhistory"; //$NON-NLS-1$

	/**
	 * Listener
	 */ 
	private FilteredResourcesView listener = null;

	/**
	 * Part service - to talk to the workbench
	 */
	private IPartService service;

	/**
	 * The part listener
	 */
	private IPartListener partListener;

	/**
	 * Just a label
	 */
	private Label lab;


	/**
	 * current part
	 */
	IWorkbenchPart currentPart;

	/**
	 * Drop-down history
	 */
	private HistoryDropDown historyDropDown;


	/**
	 * Constructor
	 */
	public ViewFilterContribution() {
		super("com.ibm.cics.eclipse.common.findregionhistory");  //$NON-NLS-1$
	}

	/**
	 * The listener is cleared first so that a part without the adapter stops receiving find text.
	 * Nothing is wired once the text box is gone.
	 */
	void setEnabled(boolean hasAdapter) {
		listener = null;
		if (text==null||text.isDisposed()) {
			return;
		} 
		
		if (hasAdapter) {
				// The active part may implement FilteredResourcesView itself or be adapted to it
				// through the adapter manager.
				this.listener = currentPart instanceof FilteredResourcesView ? (FilteredResourcesView) currentPart
						: Platform.getAdapterManager().getAdapter(currentPart, FilteredResourcesView.class);
				if (listener != null) {
					listener.setFocusableControl(text);
				}
		} 			
		
	}

	@Override
	protected Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		int laySize = 2;
		GridLayout layout = new GridLayout(laySize, false);

		layout.marginHeight = 1;		
		composite.setLayout(layout);

		lab = new Label(composite, SWT.NULL);
		lab.setText(Messages.getString("FindControl.find.label")); //$NON-NLS-1$
		lab.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		lab.setToolTipText(Messages.getString("FindControl.tooltip.label")); //$NON-NLS-1$

		text =  new Text(composite, SWT.BORDER);
		TextInput.setAccessibleLabel(text, lab);

		GridData data = new GridData(SWT.BEGINNING, SWT.TOP, true, true);
		data.minimumWidth = 75;
		data.minimumHeight = 15;
		text.setLayoutData(data);
		text.setToolTipText(Messages.getString("FindControl.tooltip.label")); //$NON-NLS-1$
		text.addSelectionListener(
				new SelectionAdapter() {

					public void widgetDefaultSelected(SelectionEvent e) {
						// Pressing Enter in the box runs the find.
						handleWidgetDefaultSelected(text.getText());
					}	
				}
			);	

		// The history is keyed by the same id as the contribution.
		historyDropDown = HistoryDropDown.attachContentAssist(text, id);
		// This runs after the text box exists, because setEnabled does nothing without it. Only
		// later part activations are seen, so the part already active is not wired until it is
		// activated again.
		intialiseListeners();

		return composite;
	}

	private void intialiseListeners() {
		IWorkbenchWindow currentWindow = getWorkbenchWindow();
		IPartService partService = 
			currentWindow.getService(IPartService.class);
		service = partService;
		Assert.isNotNull(service);
		partService.addPartListener(partListener = new IPartListener() {

			public void partActivated(IWorkbenchPart part) {
				currentPart = part;
				setEnabled(Platform.getAdapterManager().hasAdapter(part, FilteredResourcesView.class.getName()));
			}

			public void partBroughtToTop(IWorkbenchPart p) {
			}

			public void partClosed(IWorkbenchPart p) {
			}

			public void partDeactivated(IWorkbenchPart p) {
			}

			public void partOpened(IWorkbenchPart p) {				
			}
		
		});
	}


	void handleWidgetDefaultSelected(String text) {
		// Every submitted text goes into the history, even when no view is listening.
		historyDropDown.addValue(text);		
		if (listener != null) {
			listener.findSelectionText(text);
		}
	}


	public int computeWidth(Control client) {	
		// The toolbar width is the preferred width of the label and text box together.
		return client.computeSize(SWT.DEFAULT, SWT.DEFAULT, true).x;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.ui.menus.WorkbenchWindowControlContribution#dispose()
	 */
	@Override
	public void dispose() {	
		// With text null, later part activations no longer wire a view.
		text = null;
		listener = null;
		// partListener and service are only set once createControl has run.
		if(partListener != null) {
			service.removePartListener(partListener);
		}
		super.dispose();
	}

	/**
	 * Allow other interested parties to programmatically take
	 * the focus.
	 */
	public void takeFocus() {
		text.setFocus();
	}

	/**
	 * This interface needs to be implemented.
	 *
	 */
	public interface FilteredResourcesView {
		/**
		 * The selection text to use (from the content filter box)
		 * @param text
		 */
		public void findSelectionText(String text);

		/**
		 * The control that can take the focus
		 * @param control
		 */
		public void setFocusableControl(Control control);


	}

}
