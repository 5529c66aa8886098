/*
 * Shows a read-only summary of a startable's start policy. Three pages are stacked in a
 * StackLayout: a batch-job page with a hyperlink to the JCL member, a started-task page with the
 * command in a read-only text field, and a page saying no policy is set. refresh picks the page
 * from the current policy's type and relays the parent. setStartPolicy swaps the policy and calls
 * refresh, which is how callers update the display.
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

public class StartPolicyStatus
{

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 " + 
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + 
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private Hyperlink jclMemberHyperlink;
	/**
	 * Public read-only text that shows the policy value when the policy is not a batch job.
	 */
	public Text command;
	private Composite c;
	private IStartStopPolicy startPolicy;
	private Composite editComposite;
	private Composite startedTaskComposite;
	private Composite batchComposite;
	private GridData batchCompositeData;
	private GridData startedTaskCompositeData;
	private GridData editCompositeData;
	/**
	 * Listeners registered through addListener are kept here.
	 */
	private List<Listener> listeners = new ArrayList<Listener>();
	private StackLayout stackLayout;
	private final FormToolkit aFormToolkit;

	/**
	 * All three pages must exist before refresh runs, because refresh writes into the hyperlink or
	 * text and chooses among them as topControl.
	 */
	public StartPolicyStatus(Composite parent, IStartable aStartable, FormToolkit aFormToolkit)
	{
		this.aFormToolkit = aFormToolkit;
		this.startPolicy = aStartable.getStartPolicy();
		c = new Composite(parent, SWT.NONE);

		stackLayout = new StackLayout();
		c.setLayout(stackLayout);
		createBatchedComposite(c);
		createStartedTaskComposite(c);
		createEditComposite(c);
		refresh();
	}

	private Composite createBatchedComposite(Composite parent)
	{
		batchComposite = new Composite(parent, SWT.NONE);

		batchComposite.setLayout(new GridLayout(2, false));
		batchCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		batchComposite.setLayoutData(batchCompositeData);

		final Label jclLabel = aFormToolkit.createLabel(batchComposite,
				DAUIMessages.StartPolicyStatus_batchJob_label);

		jclMemberHyperlink = aFormToolkit.createHyperlink(batchComposite, "", SWT.NONE); //$NON-NLS-1$
		jclMemberHyperlink.addHyperlinkListener(new HyperlinkAdapter()
		{
			@Override
			public void linkActivated(HyperlinkEvent e)
			{
				// Surrounding spaces are trimmed. A blank link does nothing, so no data set open
				// is attempted.
				String dsName = jclMemberHyperlink.getText().trim();
				if (StringUtil.hasContent(dsName))
				{
					ZOSUIUtilities.openDataSet(dsName);
				}
			}
		});
		// Screen readers hear the label and the link text together, for example "label member",
		// because the link alone lacks context.
		jclMemberHyperlink.getAccessible().addAccessibleListener(new AccessibleAdapter()
		{
			public void getName(AccessibleEvent e)
			{
				e.result = jclLabel.getText() + " " + jclMemberHyperlink.getText(); //$NON-NLS-1$
			}
		});

		return batchComposite;
	}

	private Composite createStartedTaskComposite(Composite parent)
	{
		startedTaskComposite = aFormToolkit.createComposite(parent);
		startedTaskComposite.setLayout(new GridLayout(2, false));
		startedTaskCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		startedTaskComposite.setLayoutData(startedTaskCompositeData);

		Label l = aFormToolkit.createLabel(startedTaskComposite,
				DAUIMessages.StartPolicyStatus_startedTask_label);

		command = new Text(startedTaskComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		// Ties the read-only text to its label for accessibility, since the text has no visible
		// caption of its own.
		TextInput.setAccessibleLabel(command, l);
		command.setToolTipText(DAUIMessages.StartPolicyStatus_startCommand_tooltip);

		return startedTaskComposite;
	}

	private Composite createEditComposite(Composite parent)
	{
		editComposite = new Composite(parent, SWT.NONE);
		editComposite.setLayout(new GridLayout(1, false));
		editCompositeData = new GridData(SWT.FILL, SWT.FILL, true, false);
		editComposite.setLayoutData(editCompositeData);
		// A read-only transparent Text is used, so this page's message reads like the started-task
		// page's value.
		Text defaultStart = new Text(editComposite, SWT.READ_ONLY | SWT.TRANSPARENT);
		defaultStart.setText(DAUIMessages.StartPolicyStatus_noStartPolicy_label);

		return editComposite;
	}

	private void refresh()
	{
		if (startPolicy != null)
		{

			String value = startPolicy.getValue();

			// Only BatchJobStartStopPolicy goes to the hyperlink page. Every other non-null policy
			// type is treated as a started task and shown as a command.
			if (startPolicy instanceof BatchJobStartStopPolicy)
			{
				jclMemberHyperlink.setText(value);
				bringToFront(stackLayout, batchComposite);
			}
			else
			{
				command.setText(value);
				bringToFront(stackLayout, startedTaskComposite);
			}
		}
		else
		{
			bringToFront(stackLayout, editComposite);
		}

		// The parent is relaid out as well, because swapping pages or text can change the size
		// this control needs.
		c.getParent().layout(true, true);
	}

	private void bringToFront(StackLayout stackLayout, Composite aComposite)
	{
		// The page is laid out after becoming topControl, so its label and value are positioned
		// for the new text.
		stackLayout.topControl = aComposite;
		aComposite.layout();
	}

	public Control getControl()
	{
		return c;
	}

	public IStartStopPolicy getStartPolicy()
	{
		return startPolicy;
	}

	public void addListener(Listener listener)
	{
		listeners.add(listener);
	}

	public void setStartPolicy(IStartStopPolicy newStartPolicy)
	{
		// A null policy is allowed and switches the display to the no-policy page.
		this.startPolicy = newStartPolicy;
		refresh();

	}

	public interface Listener
	{

		void updatedStart(IStartStopPolicy startPolicy);

	}
}
