/*
 * Shows the last known state of an address space model element (status, user ID and a job ID link)
 * and adds a toolbar button that refreshes that status. createAddressSpaceSection must run before
 * populateContents, because populateContents and getStatusString write into the widgets it
 * creates. getStatusString chooses the status text and its colour, and also sets the editor and
 * page title images. Clicking the job ID finds or opens the job view and filters it to that job.
 * The refresh button runs a ping handler, and its enabled state is recomputed whenever an error is
 * recorded or cleared.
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

public abstract class AbstractAddressSpaceEditor extends ModelElementEditor {

	static final String COPYRIGHT =
			"Licensed Materials - Property of Example Corp. 5655-Y29 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final Debug debug = new Debug(AbstractAddressSpaceEditor.class);

	@Override
	public IAddressSpace getModelElement(){
		// Narrows the inherited element, so a subclass opened on anything other than an
		// IAddressSpace fails here with a ClassCastException.
		return (IAddressSpace)super.getModelElement();
	}

	/**
	 * The widget fields are null until createAddressSpaceSection (text fields and hyperlink) or
	 * fillToolbar (refresh item) has run.
	 */
	private Text userIDText;
	private Text statusText;
	private ToolItem refreshItem;
	private Hyperlink jobIDHyperlink;

	protected Composite createAddressSpaceSection(Composite parentComposite) {
		return createAddressSpaceSection(parentComposite, false);
	}

	protected Composite createAddressSpaceSection(Composite parentComposite, boolean grabHorizontal) {
		// The section has two columns, so each label and its value share one row.
		Composite addressSpaceSection = createGradientSection(parentComposite, DAUIMessages.AbstractAddressSpaceEditor_LastKnownStatus_section_label,2,grabHorizontal, true);

		statusText = createTextAsLabel(addressSpaceSection, DAUIMessages.AbstractAddressSpaceEditor_Status_label);
		userIDText = createTextAsLabel(addressSpaceSection, DAUIMessages.Editor_User_label);
		final Label jobIDLabel = createLabel(addressSpaceSection, DAUIMessages.AbstractAddressSpaceEditor_JobID_label, 1);
		jobIDHyperlink = getFormToolkit().createHyperlink(addressSpaceSection, getDisplayString(getModelElement().getJobID()), 1073741824);
		jobIDHyperlink.addHyperlinkListener(new IHyperlinkListener(){
			public void linkExited(HyperlinkEvent e) {
			}
			public void linkEntered(HyperlinkEvent e) {
			}
			public void linkActivated(HyperlinkEvent e) {
				// The job ID is read when the link is clicked, not when the link is built, so a
				// later model update is honoured.
				filterJobView(getModelElement().getJobID());
			}
		});
		jobIDHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Screen readers hear the label and the ID joined by a space, because the
				// hyperlink's own text is only the bare ID.
				e.result = jobIDLabel.getText() + " " + jobIDHyperlink.getText();
			}
		});

		return addressSpaceSection;
	}

	@Override
	protected void populateContents() {

		jobIDHyperlink.setText(getDisplayString(getModelElement().getJobID()));
		userIDText.setText(getDisplayString(getModelElement().getUserID()));

		statusText.setText(getDisplayString(getStatusString(getModelElement())));

	}

	/**
	 * Mapping: ACTIVE gives the running label in dark green. INPUT, OUTPUT and NOT_ACTIVE give the
	 * stopped label in red. NOT_AVAILABLE, or no status object at all, gives the not-known label
	 * in dark yellow. Any other value falls to the empty default, which returns null and leaves
	 * the colour unchanged. The title image is built from the editor's own element, not from the
	 * argument.
	 */
	protected String getStatusString(IAddressSpace addressSpace){
		AddressSpaceStatus statusObject = addressSpace.getStatus();
		Status status = statusObject == null ? null : statusObject.getStatus();
		String statusString = null;
		if (status != null) {
			switch (status) {
			case ACTIVE:
				statusString = DAUIMessages.AbstractAddressSpaceEditor_Running_label;
				statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_GREEN));
				break;
			case INPUT:
			case OUTPUT:
			case NOT_ACTIVE:
				statusString = DAUIMessages.AbstractAddressSpaceEditor_Stopped_label;
				statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_RED));
				break;
			case NOT_AVAILABLE:
				statusString = DAUIMessages.AbstractAddressSpaceEditor_NotKnown_label;
				statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_YELLOW));
				break;
			default:
			}
		} else {
			statusString = DAUIMessages.AbstractAddressSpaceEditor_NotKnown_label;
			statusText.setForeground(statusText.getDisplay().getSystemColor(SWT.COLOR_DARK_YELLOW));
		}

		Image image = CDAUIActivator.getImage(getModelElement());
		// The overlay is picked from the raw status, which is null when no status is known.
		image = DAImageFactory.asOverlay(image, status);
		getActivePageInstance().setTitleImage(image);
		setTitleImage(image);

		return statusString	;
	}

	private void filterJobView(String jobID){
		final IWorkbenchPage page = getSite().getPage();
		JobView view = (JobView) page.findView(JobView.ID);
		// findView returns null while the view is closed, so the view is opened and then looked up
		// again.
		if(view == null){
			try {
				page.showView(JobView.ID);
				view = (JobView) page.findView(JobView.ID);
			} catch (PartInitException e) {
				debug.error("filterJobView", e);
			}
		}
		// the job view could not be opened
		if(view == null){
			// Showing the view failed and only a debug error was logged, so there is nothing to
			// filter.
			return;
		}
		page.bringToTop(view);
		view.setJobIDAndRefresh(jobID);
	}

	@Override
	protected void fillToolbar(ToolBar toolBar) {

		refreshItem = new ToolItem(toolBar, SWT.PUSH);
		refreshItem.setImage(UIPlugin.getImage(UIPlugin.IMGD_REFRESH));
		refreshItem.setToolTipText("Refresh Status"); //$NON-NLS-1$
		refreshItem.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// refresh status by pinging
				PingHandler pinger = new PingHandler();
				// If pinging is not possible, the click only re-evaluates the button, which then
				// turns it off.
				if(pinger.isEnabled(getModelElement())){
					try {
						// No event is passed to the handler, so it works from its own context.
						pinger.execute(null);
					} catch (ExecutionException e1) {
						debug.warning("fillToolbar - widgetSelected", e1);
					}
				} else {
					refreshRefreshItem();
				}
			}
		});

		// The refresh item is added before the superclass's items, so it appears first on the
		// toolbar.
		super.fillToolbar(toolBar);
	}

	private void refreshRefreshItem() {
		PingHandler pinger = new PingHandler();
		//Only allow the command to be run if locally saved
		if(saveBlocked()){
			refreshItem.setEnabled(false);
		} else if(pinger.isEnabled(getModelElement())){
			refreshItem.setEnabled(true);
		} else {
			refreshItem.setEnabled(false);
		}

	}

	@Override
	public void recordError(IError error) {
		super.recordError(error);

		// The button state is recomputed after each change to the recorded errors, because a
		// blocked save depends on them.
		refreshRefreshItem();
	}

	@Override
	public void clearError(IError error) {
		super.clearError(error);

		//Make sure that the refresh button is properly enabled/disabled
		refreshRefreshItem();
	}

}
