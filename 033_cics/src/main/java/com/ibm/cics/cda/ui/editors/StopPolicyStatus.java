/*
 * Shows the current stop policy of a stoppable element as one of three panels stacked in a
 * StackLayout. The constructor builds all three panels and then calls refresh. Later calls to
 * setStopPolicy replace the policy and call refresh again. refresh chooses the panel. A null
 * policy shows the fixed no-policy label, whose tooltip is the element's default stop policy. A
 * BatchJobStartStopPolicy puts its value into a hyperlink that opens the named data set. Any other
 * policy puts its value into a read-only command text.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.StopPolicyUI;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStoppable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Shows the stop policy of a stoppable element.
 */
public class StopPolicyStatus {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Its text is written by refresh, and it is read back when the link is clicked and when an
	 * accessible name is requested.
	 */
	private Hyperlink jclMemberHyperlink;

	/**
	 * Shown in the started-task panel; refresh writes the value of any policy that is not a
	 * BatchJobStartStopPolicy here.
	 */
	public Text command;

	/**
	 * The composite being displayed
	 */
	private final Composite c;

	/**
	 * The stop policy being shown, <code>null</code> if none is set
	 */
	private IStartStopPolicy stopPolicy;

	/**
	 * Panel shown when stopPolicy is null.
	 */
	private Composite editComposite;

	private Composite startedTaskComposite;

	private Composite batchComposite;
	private GridData batchCompositeData;
	private GridData startedTaskCompositeData;

	private GridData editCompositeData;

	private List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Only its topControl is visible; bringToFront is the single place that changes it.
	 */
	private StackLayout stackLayout;

	private final FormToolkit aFormToolkit;

	/**
	 * @param parent
	 * @param aStoppable
	 * @param aFormToolkit 
	 */
	public StopPolicyStatus(Composite parent, IStoppable aStoppable, FormToolkit aFormToolkit) {
		this.aFormToolkit = aFormToolkit;
		// May be null, which makes refresh show the no-policy panel.
		this.stopPolicy = aStoppable.getStopPolicy();
		this.c = new Composite(parent, SWT.NONE);
		this.stackLayout = new StackLayout();
		c.setLayout(stackLayout);
		// All three panels must exist before refresh, because refresh dereferences
		// jclMemberHyperlink, command and each composite.
		createBatchedComposite(c);
		createStartedTaskComposite(c);
		createEditComposite(c, StopPolicyUI.getDefaultStopPolicy(aStoppable));
		refresh();
	}

	private Composite createBatchedComposite(Composite parent) {
		batchComposite = new Composite(parent, SWT.NONE);
		batchComposite.setLayout(new GridLayout(2, false));
		batchCompositeData = new GridData(SWT.FILL, SWT.FILL, true,
				false);
		batchComposite.setLayoutData(batchCompositeData);
		final Label jclLabel = aFormToolkit.createLabel(batchComposite, DAUIMessages.StopPolicyStatus_batchJob_label);
		// Created empty; refresh fills it with the batch policy's value.
		jclMemberHyperlink = aFormToolkit.createHyperlink(batchComposite, "", SWT.NONE);
		jclMemberHyperlink.addHyperlinkListener(new HyperlinkAdapter() {
			public void linkActivated(HyperlinkEvent e) {
				// Trimmed so surrounding blanks are not passed as part of the data set name; blank
				// text opens nothing.
				String dsName = jclMemberHyperlink.getText().trim();
				if (StringUtil.hasContent(dsName)) {
					ZOSUIUtilities.openDataSet(dsName);
				}
			}
		});
		// Screen readers hear the label text, a space and then the link text, so the link is
		// announced together with what it names.
		jclMemberHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			public void getName(AccessibleEvent e) {
				  e.result = new StringBuilder(String.valueOf(jclLabel.getText())).append(" ").append(jclMemberHyperlink.getText()).toString();
			}
		});
		return batchComposite;
	}

	private Composite createStartedTaskComposite(Composite parent) {
		startedTaskComposite = aFormToolkit.createComposite(parent);
		startedTaskComposite.setLayout(new GridLayout(2, false));
		startedTaskCompositeData = new GridData(SWT.FILL, SWT.FILL, true,
				false);
		startedTaskComposite.setLayoutData(startedTaskCompositeData);
		final Label l = aFormToolkit.createLabel(startedTaskComposite, DAUIMessages.StopPolicyStatus_startedTask_label);
		// Read-only, so the user can see the stop command but cannot edit it.
		command = new Text(startedTaskComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		TextInput.setAccessibleLabel(command, l);

		command.setText("");
		command.setToolTipText(DAUIMessages.StopPolicyStatus_stopCommand_tooltip);
		return startedTaskComposite;
	}

	/**
	 * The parameter shadows the command field; here it is the default stop policy text, and it is
	 * used only as a tooltip.
	 */
	private Composite createEditComposite(Composite parent, String command) {
		editComposite = new Composite(parent, SWT.NONE);
		editComposite.setLayout(new GridLayout(1, false));
		editCompositeData = new GridData(SWT.FILL, SWT.FILL, true,
				false);
		editComposite.setLayoutData(editCompositeData);
		Text defaultStop = new Text(editComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		defaultStop.setText(DAUIMessages.StopPolicyStatus_noStopPolicy_label);
		defaultStop.setToolTipText(command);
		return editComposite;
	}

	private void refresh() {
		if (stopPolicy != null) {
			String value = stopPolicy.getValue();
			// Any policy type other than BatchJobStartStopPolicy goes to the started-task panel,
			// with its value as the command text.
			if (stopPolicy instanceof BatchJobStartStopPolicy) {
				jclMemberHyperlink.setText(value);
				bringToFront(stackLayout, batchComposite);
			} else {
				command.setText(value);
				bringToFront(stackLayout, startedTaskComposite);
			}
		} else {
			bringToFront(stackLayout, editComposite);
		}
		// Laying out the parent with changed and all set recomputes every descendant, so the new
		// top panel and its new text get fresh sizes.
		c.getParent().layout(true, true);
	}

	private void bringToFront(StackLayout stackLayout, Composite aComposite) {
		// Setting topControl alone does not resize the panel's children, so the chosen panel is
		// laid out straight afterwards.
		stackLayout.topControl = aComposite; 
		aComposite.layout();
	}

	/**
	 * Returns the outer stacked composite, which the caller places in its own layout.
	 */
	public Control getControl() {
		return c;
	}

	public IStartStopPolicy getStopPolicy() {
		return stopPolicy;
	}

	/**
	 * Listens to changes to the stop policy
	 *
	 */
	public static interface Listener {

		/**
		 * When the stop policy has been updated
		 */
		public void updatedStop(IStartStopPolicy newStopPolicy);
	}

	/**
	 * @param listener
	 */
	public void addListener(Listener listener) {
		this.listeners.add(listener);
	}

	/** 
	 * @param newStopPolicy
	 */
	public void setStopPolicy(IStartStopPolicy newStopPolicy) {
		// A null policy is accepted and switches to the no-policy panel; refresh touches SWT
		// widgets, so this must run on the display thread.
		this.stopPolicy = newStopPolicy;
		refresh();
	}

}
