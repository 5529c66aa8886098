/*
 * Builds the "last known status" section of an address space editor and fills it from the model
 * element. The section shows the status, the user ID and the job ID as a hyperlink, and
 * populateContents writes the model values into them. Turning the status into text also colours
 * the status field and sets the editor and page title images with a status overlay. A toolbar
 * Refresh item runs a ping handler, and its enabled state is recomputed each time an error is
 * recorded or cleared. createAddressSpaceSection must run before populateContents, because
 * populateContents writes into the widgets it creates.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAImageFactory;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.handlers.PingHandler;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.editor.IError;
import com.ibm.cics.zos.ui.views.JobView;
import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.Status;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Base model editor class for an address space
 */
public abstract class AbstractAddressSpaceEditor
		extends ModelElementEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(AbstractAddressSpaceEditor.class);

	private Text				userIDText;
	private Text				statusText;
	private ToolItem			refreshItem;
	private Hyperlink			jobIDHyperlink;

	/**
	 * @return the model element to which the editor is mapped
	 */
	@Override
	public IAddressSpace getModelElement() {
		// The cast assumes the editor was opened on an IAddressSpace; any other element type fails
		// here with a ClassCastException.
		return (IAddressSpace) super.getModelElement();
	}

	/**
	 * Defaults to a section that does not grab extra horizontal space.
	 */
	protected Composite createAddressSpaceSection(Composite parentComposite) {
		return createAddressSpaceSection(parentComposite, false);
	}
	protected Composite createAddressSpaceSection(Composite parentComposite,boolean grabHorizontal) {
		Composite addressSpaceSection = createGradientSection(parentComposite, DAUIMessages.AbstractAddressSpaceEditor_LastKnownStatus_section_label, 2, grabHorizontal, true);
		// Field for status
		statusText = createTextAsLabel(addressSpaceSection, DAUIMessages.AbstractAddressSpaceEditor_Status_label);
		// Field for userID
		userIDText = createTextAsLabel(addressSpaceSection, DAUIMessages.Editor_User_label); 
		// Field for jobID
		final Label jobIDLabel = createLabel(addressSpaceSection, DAUIMessages.AbstractAddressSpaceEditor_JobID_label, 1);
		// The initial text is replaced each time populateContents runs.
		jobIDHyperlink = getFormToolkit().createHyperlink(addressSpaceSection, getDisplayString(getModelElement().getJobID()), 1073741824);
		jobIDHyperlink.addHyperlinkListener(new IHyperlinkListener() {

			public void linkExited(HyperlinkEvent e) {
			}

			public void linkEntered(HyperlinkEvent e) {
			}

			public void linkActivated(HyperlinkEvent e) {
				// The job ID is read from the model when the link is clicked, not when the
				// listener is made, so the link follows later model changes.
				filterJobView(getModelElement().getJobID());
			}
		});
		jobIDHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			
			public void getName(AccessibleEvent e) {
				// Screen readers get the label and the link together as one name: the label text,
				// a space, then the job ID shown.
				e.result = jobIDLabel.getText() + " " + jobIDHyperlink.getText(); //$NON-NLS-1$
			}
		});
		return addressSpaceSection;
	}

	@Override
	protected void populateContents() {
		jobIDHyperlink.setText(getDisplayString(getModelElement().getJobID()));
		userIDText.setText(getDisplayString(getModelElement().getUserID()));
		// getStatusString also sets the status colour and the title images, so this call does more
		// than set text.
		statusText.setText(getDisplayString(getStatusString((IAddressSpace) getModelElement())));
	}

	/**
	 * A little bit of munging to convert the status to a better display string
	 * 
	 * @param addressSpace The model element to which the editor is mapped
	 * @return  The desired String representation
	 */
	protected String getStatusString(IAddressSpace addressSpace) {
		AddressSpaceStatus statusObject = (AddressSpaceStatus) addressSpace.getStatus();
		// A missing status object counts the same as a missing status, and both take the "not
		// known" branch below.
		Status status = statusObject == null ? null : (Status) statusObject.getStatus();
		String statusString = null;
		if (status != null) {
			switch (status) {
				case ACTIVE:
					statusString = DAUIMessages.AbstractAddressSpaceEditor_Running_label;
					statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN));
					break;
				case NOT_ACTIVE:
				case INPUT:
				case OUTPUT:
					statusString = DAUIMessages.AbstractAddressSpaceEditor_Stopped_label;
					statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_RED));
					break;
				case NOT_AVAILABLE:
					statusString = DAUIMessages.AbstractAddressSpaceEditor_NotKnown_label;
					statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_YELLOW));
					break;
				// Any other status leaves statusString null and keeps the current colour, so
				// getDisplayString receives null.
				default:
					break;

			}
		}
		else {
			statusString = DAUIMessages.AbstractAddressSpaceEditor_NotKnown_label;
			statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_YELLOW));
		}
		Image image = CDAUIActivator.getImage(getModelElement());
		// The overlay is applied even when status is null, so the icon is refreshed on every
		// populate.
		image = DAImageFactory.asOverlay(image, status);
		getActivePageInstance().setTitleImage(image);
		setTitleImage(image);
		return statusString;
	}

	/**
	 * @param jobID The jobID of the job we want to see in a JobView.
	 */
	private void filterJobView(String jobID) {
		IWorkbenchPage page = getSite().getPage();
		JobView view = (JobView) page.findView(JobView.ID);
		// If the Jobs view is not open, it is shown and then looked up again to get the new
		// instance.
		if (view == null) {
			try {
				page.showView(JobView.ID);
				view = (JobView) page.findView(JobView.ID);
			} catch (PartInitException e) {
				debug.error("filterJobView", e);
			}
		}
		page.bringToTop(view);
		view.setJobIDAndRefresh(jobID);
	}

	@Override
	protected void fillToolbar(ToolBar toolBar) {
		// Create Refresh action, which runs PingHandler
		refreshItem = new ToolItem(toolBar, SWT.PUSH);
		refreshItem.setImage(UIPlugin.getImage(UIPlugin.IMGD_REFRESH));
		refreshItem.setToolTipText("Refresh Status"); // Should be translatable?
		refreshItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				PingHandler pinger = new PingHandler();
				// If pinging is not allowed now, no ping runs; only the button state is brought up
				// to date.
				if (pinger.isEnabled(getModelElement())) {
					try {
						pinger.execute(null);
					} catch (ExecutionException e1) {
						debug.warning("fillToolbar - widgetSelected", e1);
					}
				} else {
					refreshRefreshItem();
				}
			}
		});

		// Tool items appear in the order they are created, so Refresh comes before any items the
		// superclass adds.
		super.fillToolbar(toolBar);
	}

	private void refreshRefreshItem() {
		PingHandler pinger = new PingHandler();
		// While saving is blocked, Refresh stays disabled whatever the ping handler reports;
		// otherwise it follows PingHandler.isEnabled.
		if (saveBlocked()) {
			refreshItem.setEnabled(false);
		} else {
			if (pinger.isEnabled(getModelElement())) {
				refreshItem.setEnabled(true);
			} else {
				refreshItem.setEnabled(false);
			}
		}
	}

	/*
	 * Overridden to make sure the refreshItem is enabled/disabled appropriately
	 */
	@Override
	public void recordError(IError error) {
		super.recordError(error);
		// The superclass records the error first, so saveBlocked reflects the new error when the
		// button state is recomputed.
		refreshRefreshItem();
	}

	/*
	 * Overridden to make sure the refreshItem is enabled/disabled appropriately
	 */
	@Override
	public void clearError(IError error) {
		super.clearError(error);
		// Runs after the superclass clears the error, so Refresh can be enabled again once saving
		// is no longer blocked.
		refreshRefreshItem();
	}
}
