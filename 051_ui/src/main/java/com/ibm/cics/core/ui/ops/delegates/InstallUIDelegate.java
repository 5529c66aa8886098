/*
 * Base for install dialogs: createControls builds a two-column layout with a read-only repository
 * combo and, below it, a target tree spanning both columns, then hands over to subclasses.
 * Subclasses supply the labels, listeners and tree viewer through the abstract methods. They add
 * their own widgets in customiseUI and fill the targets in loadTargets, which run in that order as
 * the last two steps.
 */
package com.ibm.cics.core.ui.ops.delegates;

import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.actions.AbstractOperationUIDelegate;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.model.IDefinition;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Tree;

/**
 * UI delegate for the Install action.
 * Manages the UI for the dialog.
 * 
 * 
 */
public abstract class InstallUIDelegate extends AbstractOperationUIDelegate<IDefinition> {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The logger is named after the package of AbstractOperationUIDelegate, not after this class.
	 */
	protected Logger logger = Logger.getLogger(AbstractOperationUIDelegate.class.getPackage().getName());
	protected ComboViewer repoComboViewer;
	protected TreeViewer targetViewer;
	protected Composite targetComposite;

	/**
	 * Starts empty; nothing in this class adds to it.
	 */
	protected List<Object> installTargets = new LinkedList<>();

	protected abstract IBaseLabelProvider getRepositoryLabelProvider();

	protected abstract String getRepositoryLabelText();

	protected abstract SelectionListener getRepositorySelectionListener();

	protected abstract TreeViewer getTargetTreeViewer();

	protected abstract ICheckStateListener getTargetCheckStateListener();

	protected abstract void loadTargets();

	protected abstract void customiseUI(final Composite parent);

	public void createControls(Composite parent) {
		Debug.enter(logger, this.getClass().getName(), "createDialogArea", this, parent); //$NON-NLS-1$
		parent.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		parent.setLayoutData(data);

		Label repoLabel = new Label(parent, SWT.NULL);
		repoLabel.setText(getRepositoryLabelText());
		final Combo repoCombo = new Combo(parent, SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.TOP, true, false);
		repoCombo.setLayoutData(data);
		repoComboViewer = new ComboViewer(repoCombo);

		repoComboViewer.setContentProvider(new ArrayContentProvider());
		repoComboViewer.setLabelProvider(getRepositoryLabelProvider());
		// Until real content arrives, the combo holds a single fetching placeholder that is
		// selected and disabled, so no repository can be picked; nothing in this class re-enables
		// it.
		repoComboViewer.setInput(new Object[] { Messages.getString("InstallUIDelegate.fetching") }); //$NON-NLS-1$ 
		repoComboViewer.getCombo().select(0);
		repoComboViewer.getCombo().setEnabled(false);
		repoComboViewer.getCombo().addSelectionListener(getRepositorySelectionListener());

		// targetComposite exists before getTargetTreeViewer is called, so a subclass can use it as
		// the tree's parent.
		targetComposite = new Composite(parent, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		targetComposite.setLayoutData(data);
		targetComposite.setLayout(GridLayoutFactory.fillDefaults().create());
		targetViewer = getTargetTreeViewer();

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// A 250-pixel height hint gives the tree a preferred height even while it is still empty.
		data.heightHint = 250;
		Tree tree = targetViewer.getTree();
		tree.setLayoutData(data);		
		tree.setFocus();

		// Only a CheckboxTreeViewer gets the check-state listener; for any other viewer,
		// getTargetCheckStateListener is never called.
		if (targetViewer instanceof CheckboxTreeViewer) {
			((CheckboxTreeViewer)targetViewer).addCheckStateListener(getTargetCheckStateListener());
		}
		
		customiseUI(parent);
		// Called last, after targetViewer and the subclass controls exist, so loading can populate
		// them.
		loadTargets();
	}
}
