/*
 * Shows a read-only summary of a startable's start policy inside a container whose StackLayout
 * shows one of three panels at a time: a batch-job panel with a hyperlink that opens the named
 * data set, a started-task panel with a read-only command field, or a panel naming the generated
 * policy or saying there is none. The constructor reads the current and generated policies from
 * the startable, builds all three panels, then calls refresh. Refresh chooses the top panel from
 * the current policy's type and re-lays out the parent. Calling setStartPolicy later stores a new
 * policy and makes the same choice again.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.zos.ui.ZOSUIUtilities;
import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IStartable;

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
 * <p>
 * Details: An overview of the Start Policy, shown as one of a stack of
 * composites (batch job, started task or no policy).
 * </p>
 */
public class StartPolicyStatus {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y29 "
			+ "(c) Copyright IBM Corp. 2012, 2015 All Rights Reserved. "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/**
	 * Holds all three panels as children and is the control that callers place with getControl;
	 * its parent is re-laid out on every refresh.
	 */
	private Composite container;
	/**
	 * A null value makes refresh show the edit panel, which describes the generated policy
	 * instead.
	 */
	private IStartStopPolicy startPolicy;

	private Composite editComposite;
	private Composite startedTaskComposite;
	private Hyperlink jclMemberHyperlink;
	private Composite batchComposite;
	private GridData batchCompositeData;
	private GridData startedTaskCompositeData;
	private GridData editCompositeData;
	private List<Listener> listeners;

	private StackLayout stackLayout;

	private final FormToolkit aFormToolkit;

	public Text command;
	/**
	 * Read once in the constructor and used only when the edit panel is built, so that panel's
	 * text does not follow later changes to the generated policy.
	 */
	private IStartStopPolicy defaultStartPolicy;

	public StartPolicyStatus(Composite parent, IStartable aStartable, FormToolkit aFormToolkit) {
		listeners = new ArrayList<Listener>();
		this.aFormToolkit = aFormToolkit;
		startPolicy = aStartable.getStartPolicy();
		// Both policies must be read before the panels are created, because createEditComposite
		// reads defaultStartPolicy while it builds its text.
		defaultStartPolicy = aStartable.getGeneratedStartPolicy();
		container = new Composite(parent, SWT.NONE);
		stackLayout = new StackLayout();
		container.setLayout(stackLayout);
		createBatchedComposite(container);
		createStartedTaskComposite(container);
		createEditComposite(container);
		// Runs after all three panels exist, because it writes into the hyperlink or the command
		// field and then picks one of the panels as the top control.
		refresh();

	}

	private Composite createBatchedComposite(Composite parent) {
		batchComposite = new Composite(parent, SWT.NONE);
		batchComposite.setLayout(new GridLayout(2, false));
		batchCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		batchComposite.setLayoutData(batchCompositeData);
		final Label jclLabel = aFormToolkit.createLabel(batchComposite, DAUIMessages.StartPolicyStatus_batchJob_label);
		// Starts empty; refresh puts the batch policy's value here, and that text is what a click
		// opens.
		jclMemberHyperlink = aFormToolkit.createHyperlink(batchComposite, "", SWT.NONE); //$NON-NLS-1$
		jclMemberHyperlink.addHyperlinkListener(new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Trimmed text that is blank opens nothing, which covers a hyperlink that refresh
				// never filled.
				final String dsName = jclMemberHyperlink.getText().trim();
				if (StringUtil.hasContent(dsName)) {
					ZOSUIUtilities.openDataSet(dsName);
				}
			}
		});
		jclMemberHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				// Screen readers hear the label and the link text joined by a space, because the
				// hyperlink on its own carries no label.
				e.result = jclLabel.getText() + " " + jclMemberHyperlink.getText(); //$NON-NLS-1$
			}
		});
		return batchComposite;
	}

	private Composite createStartedTaskComposite(Composite parent) {
		startedTaskComposite = aFormToolkit.createComposite(parent);
		startedTaskComposite.setLayout(new GridLayout(2, false));
		startedTaskCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		startedTaskComposite.setLayoutData(startedTaskCompositeData);
		final Label label = aFormToolkit.createLabel(startedTaskComposite, DAUIMessages.StartPolicyStatus_startedTask_label);
		// The command is shown as read-only text rather than as a link; refresh fills it for any
		// policy that is not a batch-job policy.
		command = new Text(startedTaskComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		TextInput.setAccessibleLabel(command, label);
		command.setToolTipText(DAUIMessages.StartPolicyStatus_startCommand_tooltip);
		return startedTaskComposite;
	}

	private Composite createEditComposite(Composite parent) {
		editComposite = new Composite(parent, SWT.NONE);
		editComposite.setLayout(new GridLayout(1, false));
		editCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		editComposite.setLayoutData(editCompositeData);

		Text defaultStart = new Text(editComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		// The label text is fixed here. A generated policy whose value is not empty gives the
		// generated-policy label, with the policy value as tooltip; otherwise the no-start-policy
		// label is shown.
		if (defaultStartPolicy != null
			&& !StringUtil.isEmpty(defaultStartPolicy.getValue())) {
			defaultStart.setText(DAUIMessages.StartPolicyStatus_generatedStartPolicy_label);
			defaultStart.setToolTipText(defaultStartPolicy.getValue());
		} else {
			defaultStart.setText(DAUIMessages.StartPolicyStatus_noStartPolicy_label);
		}
		return editComposite;
	}

	private void refresh() {
		if (startPolicy != null) {
			String value = startPolicy.getValue();
			// Only BatchJobStartStopPolicy goes to the hyperlink panel; every other non-null
			// policy type is treated as a started-task command.
			if (startPolicy instanceof BatchJobStartStopPolicy) {
				jclMemberHyperlink.setText(value);
				bringToFront(this.stackLayout, batchComposite);
			} else {
				command.setText(value);
				bringToFront(this.stackLayout, startedTaskComposite);
			}
		} else {
			bringToFront(this.stackLayout, this.editComposite);
		}
		// A StackLayout only shows a new topControl after its container is laid out again; passing
		// true, true also resizes descendants, in case the new panel has a different height.
		container.getParent().layout(true, true);
	}

	private void bringToFront(StackLayout stackLayout, Composite aComposite) {
		// This only marks the panel as top; the stack container shows the change when refresh lays
		// out its parent.
		stackLayout.topControl = aComposite;
		aComposite.layout();
	}

	public Control getControl() {
		return container;
	}

	public IStartStopPolicy getStartPolicy() {
		return startPolicy;
	}

	public void addListener(Listener listener) {
		listeners.add(listener);
	}

	/**
	 * Replaces the policy and redraws immediately; a null argument switches the display to the
	 * edit panel.
	 */
	public void setStartPolicy(IStartStopPolicy newStartPolicy) {
		startPolicy = newStartPolicy;
		refresh();
	}

	public IStartStopPolicy getDefaultStartPolicy() {
		return defaultStartPolicy;
	}

	public interface Listener {
		void updatedStart(IStartStopPolicy policy);
	}

}
