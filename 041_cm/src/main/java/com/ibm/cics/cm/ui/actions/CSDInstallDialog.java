/*
 * Lets the user install a list of definitions into chosen connections of one configuration. The
 * caller passes the definitions through setTargets before the dialog opens. Building the dialog
 * area starts a background thread that keeps only the usable definitions, works out their
 * configurations, and fills the repository combo on the UI thread. Picking a configuration fills
 * the checkbox tree with its connections. Each check change rebuilds installTargets and sets
 * whether OK is enabled. okPressed then runs a CSDInstallExecutionDelegate once per definition
 * against the chosen targets.
 */
package com.ibm.cics.cm.ui.actions;

import com.ibm.cics.cm.cpsm.comm.CMSMConnection;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ConfigurationConnection;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.runtime.CMServerException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.ui.decorators.CICSObjectLabelProvider;
import com.ibm.cics.core.ui.editors.TypedObjectExplorerEditorInput;
import com.ibm.cics.eclipse.common.jobs.CancellableRunnable;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

public class CSDInstallDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Systems 5697-CIC (c) Copyright Example Systems 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Systems."; //$NON-NLS-1$

	/**
	 * The logger is named after the package, so it shares logging settings with the other classes
	 * there.
	 */
	protected Logger logger = Logger.getLogger(CSDInstallDialog.class.getPackage().getName());

	private ComboViewer repoComboViewer;
	private Group targetComposite;
	private CheckboxTreeViewer targetViewer;
	private Button disableCloseButton;
	private Button discardButton;

	/**
	 * Rebuilt by validateInstallTargets on every check change, and read by okPressed. It holds
	 * only connections that are checked, acquired and in service.
	 */
	private Set<ConfigurationConnection> installTargets = new HashSet<ConfigurationConnection>();

	/**
	 * Built on the first call to loadTargets; createTargetArea is the only caller.
	 */
	private Thread loadThread;

	/**
	 * Volatile because the load thread replaces this list with a filtered one while the UI thread
	 * reads it, in createDefinitionsArea and okPressed.
	 */
	private volatile List<? extends IDefinition> definitions;

	private TableViewer definitionsViewer;

	public CSDInstallDialog(Shell parentShell) {
		super(parentShell);

		setTitleImage(UIActivator.IMGD_CPWIZ_INSTALL.createImage());
	}

	/**
	 * Set targets
	 *
	 * @param targets
	 */
	public void setTargets(List<? extends IDefinition> targets) {
		// Must be called before the dialog opens, because the load thread started from
		// createDialogArea iterates this list.
		definitions = targets;
	}

	/**
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		Composite dialogArea = new Composite(parent, SWT.NONE);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		dialogArea.setLayoutData(gridData);

		// Two equal-width columns: the target area on the left and the definitions table on the
		// right.
		GridLayout layout = new GridLayout(2, false);
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.makeColumnsEqualWidth = true;
		dialogArea.setLayout(layout);

		Composite targetArea = new Composite(dialogArea, SWT.NONE);
		// createTargetArea replaces this layout data with a fill-and-grab GridData.
		GridData grid = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, true);
		targetArea.setLayoutData(grid);
		createTargetArea(targetArea);

		Composite definitionsArea = new Composite(dialogArea, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(definitionsArea);

		createDefinitionsArea(definitionsArea);

		getShell().setText(Messages.getString("CSDInstallDialog.operationName"));

		setTitle(Messages.getString("CSDInstallDialog.header.title"));
		setMessage(Messages.getString("CSDInstallDialog.dialog.message"));

		// Links the dialog's shell to its help context, so context help shows the install topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());

		return dialogArea;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.dialog_csd_install"; //$NON-NLS-1$
	}
	
	private void createTargetArea(Composite area) {
		GridLayout layout = new GridLayout(2, false);
		area.setLayout(layout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		area.setLayoutData(data);
		Label label = new Label(area, SWT.NONE);
		label.setText(Messages.getString("CSDInstallDialog.repoLabel")); //$NON-NLS-1$
		Combo repoCombo = new Combo(area, SWT.READ_ONLY);
		data = new GridData(SWT.FILL, SWT.TOP, true, false);

		repoCombo.setLayoutData(data);
		repoComboViewer = new ComboViewer(repoCombo);
		repoComboViewer.setContentProvider(new ArrayContentProvider());
		repoComboViewer.setLabelProvider(new CMConfigComboLabelProvider());
		// Shows a placeholder entry and disables the combo until the load thread supplies real
		// configurations. CMConfigComboLabelProvider shows the placeholder through toString.
		repoComboViewer.setInput(new Object[] { Messages.getString("CSDInstallDialog.fetching") }); //$NON-NLS-1$
		repoComboViewer.getCombo().select(0);
		repoComboViewer.getCombo().setEnabled(false);
		repoComboViewer.getCombo().addSelectionListener(getRepositorySelectionListener());

		targetComposite = new Group(area, SWT.NONE);
		targetComposite.setText(Messages.getString("CSDInstallDialog.group.target")); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		targetComposite.setLayoutData(data);
		targetComposite.setLayout(new GridLayout(1, false));
		targetViewer = new CheckboxTreeViewer(targetComposite);
		targetViewer.setContentProvider(new CSDConnectionContentProvider());
		targetViewer.setLabelProvider(new CSDConnectionLabelProvider());
		// Gray state only marks a connection that is not both in service and acquired.
		// validateInstallTargets still leaves such a connection out even when it is checked.
		targetViewer.setCheckStateProvider(new ICheckStateProvider() {

			/* (non-Javadoc)
			 * @see org.eclipse.jface.viewers.ICheckStateProvider#isGrayed(java.lang.Object)
			 */
			public boolean isGrayed(Object element) {
				if (element instanceof ConfigurationConnection) {
					// returns true if NOT(inService && acquired)
					boolean inService = ((ConfigurationConnection)element).isInService();
					boolean acquired = ((ConfigurationConnection)element).isAcquired();
					return !(inService && acquired);
				}
				return false;
			}

			/* (non-Javadoc)
			 * @see org.eclipse.jface.viewers.ICheckStateProvider#isChecked(java.lang.Object)
			 */
			public boolean isChecked(Object element) {
				// don't preselect connections for installation
				return false;
			}
		});
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Gives the tree a fixed preferred height so the dialog opens at a usable size before any
		// connections load.
		data.heightHint = 250;
		Tree tree = targetViewer.getTree();
		tree.setLayoutData(data);
		tree.setFocus();

		targetViewer.addCheckStateListener(new ICheckStateListener() {

			/* (non-Javadoc)
			 * @see org.eclipse.jface.viewers.ICheckStateListener#checkStateChanged(org.eclipse.jface.viewers.CheckStateChangedEvent)
			 */
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Every check or uncheck recomputes installTargets and the OK button state.
				validateInstallTargets();
			}
		});

		Composite buttonArea = new Composite(targetComposite, SWT.NONE);
		buttonArea.setLayout(new GridLayout(2, false));
		Button selectAllButton = new Button(buttonArea, SWT.NONE);
		selectAllButton.setText(Messages.getString("CSDInstallDialog.button.selectAll")); //$NON-NLS-1$
		selectAllButton.addSelectionListener(new SelectionAdapter() {

			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAllTargets(true);
			}
		});
		Button deselectAllButton = new Button(buttonArea, SWT.NONE);
		deselectAllButton.setText(Messages.getString("CSDInstallDialog.button.deselectAll")); //$NON-NLS-1$
		deselectAllButton.addSelectionListener(new SelectionAdapter() {

			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAllTargets(false);
			}
		});

		Group optionsComposite = new Group(area, SWT.NONE);
		optionsComposite.setText(Messages.getString("CSDInstallDialog.optionsGroup"));
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		optionsComposite.setLayoutData(data);
		optionsComposite.setLayout(new GridLayout(1, false));

		disableCloseButton = new Button(optionsComposite, SWT.CHECK);
		disableCloseButton.setText(Messages.getString("CSDInstallDialog.disableCloseButton"));
		// Both options start selected, and okPressed passes their current values to the install
		// delegate.
		disableCloseButton.setSelection(true);

		discardButton = new Button(optionsComposite, SWT.CHECK);
		discardButton.setText(Messages.getString("CSDInstallDialog.discardButton"));
		discardButton.setSelection(true);

		// Runs last because the load thread's UI callback uses repoComboViewer and targetViewer,
		// which must already exist.
		loadTargets();
	}

	private void createDefinitionsArea(Composite area) {
		Layout layout = new FillLayout();
		area.setLayout(layout);

		Group definitionsGroup = new Group(area, SWT.NONE);
		definitionsGroup.setText(Messages.getString("CSDInstallDialog.group.definitions"));
		layout = new GridLayout(1, false);
		definitionsGroup.setLayout(layout);

		definitionsViewer = new TableViewer(definitionsGroup);
		definitionsViewer.setContentProvider(new ArrayContentProvider());
		definitionsViewer.setLabelProvider(new CICSObjectLabelProvider());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(definitionsViewer.getTable());
		// Uses whatever list definitions holds at this moment. The load thread may still replace
		// it with the filtered list.
		definitionsViewer.setInput(definitions);
	}

	private void loadTargets() {
		// The thread object is created only when none exists yet.
		if (loadThread == null) {
			loadThread = new Thread() {
				@Override
				public void run() {
					Set<Configuration> configsFromSelection = new HashSet<Configuration>();

					List<IDefinition> validList = new ArrayList<IDefinition>();

					// Keeps plain IDefinition items and unwraps an IDefinition from a
					// TypedObjectExplorerEditorInput. Any other item is dropped.
					for (Iterator iterator = definitions.iterator(); iterator.hasNext();) {
						Object item = iterator.next();
						if (item instanceof IDefinition) {
							validList.add((IDefinition)item);
						} else if (item instanceof TypedObjectExplorerEditorInput) {
							Object editorObject = ((TypedObjectExplorerEditorInput)item).getObject();
							if (editorObject instanceof IDefinition) {
								validList.add((IDefinition)editorObject);
							}
						}
					}

					// Publishes the filtered list, so okPressed installs only real definitions.
					definitions = validList;
					for (Iterator iterator = definitions.iterator(); iterator.hasNext();) {
						IDefinition definition = (IDefinition)iterator.next();
						// Finds each definition's configuration through its primary key adapter.
						// Definitions with no configuration add nothing to the set.
						IPrimaryKey pk = (IPrimaryKey)((ICoreObject)definition).getAdapter(IPrimaryKey.class);
						Configuration configuration = CMSMConnection.getConfiguration(pk);
						if (configuration != null) {
							configsFromSelection.add(configuration);
						}
					}

					final List<Configuration> results;
					// If every definition maps to exactly one configuration, only that one is
					// offered. For example, two definitions from the same configuration give a set
					// of size 1. With zero or several configurations, every configuration known to
					// ConfigurationManager is offered.
					if (configsFromSelection.size() == 1) {
						results = new ArrayList<Configuration>(configsFromSelection);
					} else {
						IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
						results = configurations.getResults();
					}

					if (results.size() > 0) {
						// Widget updates go through asyncExec because this code runs off the UI
						// thread.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								// The dialog may have been closed while the load ran, so nothing
								// is touched once the combo is disposed.
								if (!repoComboViewer.getCombo().isDisposed()) {
									repoComboViewer.setInput(results);
									repoComboViewer.getCombo().setEnabled(true);
									// With a single configuration, it is selected and the tree is
									// filled here. A programmatic selection does not raise the SWT
									// selection event, so the repository listener would not do
									// this. OK is disabled again because nothing is checked yet.
									if (results.size() == 1) {
										repoComboViewer.setSelection(new StructuredSelection(results.get(0)));
										targetViewer.setInput(new TargetRoot(results.get(0)));
										getButton(IDialogConstants.OK_ID).setEnabled(false);
									}
								}
							}
						});
					} else {
						// If no configurations are found, the combo keeps its placeholder and
						// stays disabled, and only the log records it.
						logger.logp(Level.SEVERE, CSDInstallDialog.class.getName(), "loadTargets", "No targets were returned"); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			};
		}
		loadThread.start();
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts disabled and is enabled only by validateInstallTargets, once a checked, usable
		// connection exists.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}

	@Override
	protected void okPressed() {
		// Takes a snapshot of the chosen targets and the two option checkboxes for all the
		// installs.
		final CSDInstallExecutionDelegate executioner = new CSDInstallExecutionDelegate(installTargets.toArray(new ConfigurationConnection[0]),
				disableCloseButton.getSelection(), discardButton.getSelection());

		Exception failure = null;
		for (IDefinition def: definitions) {
			final IDefinition definition = def;
			CancellableRunnable cancellableRunnable = new CancellableRunnable() {

				@Override
				protected Object performLongWork() throws Exception {
					executioner.execute(definition);
					return null;
				}
			};
			// Each definition runs on its own, so a failure on one does not stop the rest.
			// The dialog closes regardless of the outcome, and the last failure is then reported.
			try {
				// Runs the work with a null progress monitor. An InterruptedException is swallowed
				// and is not recorded as a failure.
				cancellableRunnable.run(null);
			} catch (CMServerException cme) {
				// A later failure overwrites an earlier one, so only the last is shown.
				failure = cme;
			} catch (InterruptedException e) {
			} catch (Exception e) {
				failure = e;
			}
		}

		// The dialog closes first, so the error box is parented to the parent shell, which is
		// still open.
		super.okPressed();
		if (failure != null) {
			logger.logp(Level.SEVERE, CSDInstallDialog.class.getName(), "okPressed", failure.toString(), failure); //$NON-NLS-1$
			MessageDialog.openError(getParentShell(), Messages.getString("CSDInstallDialog.operationName"), //$NON-NLS-1$
					failure.getLocalizedMessage() != null ? failure.getLocalizedMessage() : failure.toString());
		}
	}

	private void selectAllTargets(boolean select) {
		// Looks only at top-level items, since the content provider never returns children.
		TreeItem[] items = targetViewer.getTree().getItems();
		for (int i = 0; i < items.length; i++) {
			Object data = items[i].getData();
			targetViewer.setSubtreeChecked(data, select);
		}
		validateInstallTargets();
	}

	private void validateInstallTargets() {
		// Cleared first so that unchecked or newly unusable connections drop out.
		installTargets.clear();
		TreeItem[] items = targetViewer.getTree().getItems();
		boolean atLeastOneValidTarget = false;
		for (TreeItem next : items) {
			Object data = next.getData();
			boolean isChecked = targetViewer.getChecked(data);
			boolean connIsUp = false;

			if (data instanceof ConfigurationConnection) {
				ConfigurationConnection cc = (ConfigurationConnection)data;
				// The same usability rule as isGrayed, inverted. For example, with two checked
				// connections of which one is released, only the other is added and OK is enabled.
				connIsUp = cc.isAcquired() && cc.isInService();
				if (isChecked && connIsUp) {
					installTargets.add(cc);
					atLeastOneValidTarget = true;
				}
			}
		}
		Button okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(atLeastOneValidTarget);
	}

	/**
	 * Picking a configuration replaces the tree input, which clears all check states.
	 * installTargets and the OK button are then revalidated against the new, unchecked tree.
	 */
	protected SelectionListener getRepositorySelectionListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)repoComboViewer.getSelection();
				Object element = selection.getFirstElement();
				// The placeholder string is not a Configuration, so selecting it does nothing.
				if (element instanceof Configuration) {
					Configuration config = (Configuration)element;
					targetViewer.setInput(new TargetRoot(config));
					validateInstallTargets();
				}

			}
		};
	}

	/* Provides labels for the combo viewer showing CICS Data Repositories */
	static class CMConfigComboLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			if (element instanceof Configuration) {
				// CSD configurations get their own icon; every other Configuration gets the data
				// repository icon.
				if (element instanceof CSDConfiguration) {
					return UIActivator.getImage(UIActivator.IMGD520_CSD_CONFIGURATION);
				}
				return UIActivator.getImage(UIActivator.IMGD520_DATA_REPOSITORY_CONFIGURATION);
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof Configuration) {
				return ((Configuration) element).getName();
			}
			// Non-configuration elements, such as the fetching placeholder, are shown through
			// toString.
			return element.toString();
		}
	}

	/**
	 * Supplies a flat list: the connections of the TargetRoot input, with no child levels.
	 */
	protected class CSDConnectionContentProvider implements ITreeContentProvider {

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		public void dispose() {
			
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof TargetRoot) {
				return ((TargetRoot)inputElement).getTargets();
			}
			// Any input other than a TargetRoot gives an empty tree.
			return new Object[0];
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java.lang.Object)
		 */
		public Object[] getChildren(Object parentElement) {
			
			// no children for our single-level tree
			return new Object[0];
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object)
		 */
		public Object getParent(Object element) {
			
			// no parents for our single-level tree
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.Object)
		 */
		public boolean hasChildren(Object element) {

			// no children for our single-level tree
			return false;
		}
	}

	/**
	 * Rendering goes through update. getText supplies the base name there, and getImage gives no
	 * icon.
	 */
	protected class CSDConnectionLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
		 */
		public Image getImage(Object element) {
			return null;
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
		 */
		public String getText(Object element) {
			if (element instanceof ConfigurationConnection) {
				return ((ConfigurationConnection)element).getName();
			}
			return element.toString();
		}

		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
		 */
		@Override
		public void update(ViewerCell cell) {
			Object element = cell.getElement();
			// For a connection named A with applid APPL1 that is acquired but out of service, the
			// text is "A (APPL1) - " followed by the acquired and outservice messages, and it is
			// grayed.
			StyledString styled = new StyledString(getText(element));

			if (element instanceof ConfigurationConnection) {
				ConfigurationConnection cc = (ConfigurationConnection)element;
				String applid = cc.getApplid();
				// The applid in brackets is added only when it has content.
				if (StringUtil.hasContent(applid)) {
					styled.append(" (" + applid + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				final boolean acquired = cc.isAcquired();
				String servStatus = acquired ? Messages.getString("ConfConn.acquired") : Messages.getString("ConfConn.released"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				final boolean inService = cc.isInService();
				String connStatus = inService ? Messages.getString("ConfConn.inservice") : Messages.getString("ConfConn.outservice"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				styled.append(" - " + servStatus + ", " + connStatus); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				
				if (!acquired || !inService) {
					StyledString.Styler styler = new StyledString.Styler() { 

						/* (non-Javadoc)
						 * @see org.eclipse.jface.viewers.StyledString.Styler#applyStyles(org.eclipse.swt.graphics.TextStyle)
						 */
						public void applyStyles(TextStyle textStyle) {
							textStyle.foreground = Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND);
						}
					};
					// The whole label is drawn in the inactive title colour when the connection is
					// not usable, matching the gray check state.
					styled.setStyle(0, styled.length(), styler);
				}

			}
			cell.setText(styled.toString());
			// Style ranges must be set along with the text, or the styled colour is not drawn.
			cell.setStyleRanges(styled.getStyleRanges());
		}
	}

	/**
	 * Wraps the chosen configuration as the tree input, so the content provider can ask it for
	 * connections.
	 */
	private final class TargetRoot {
		private final Configuration config;
		public TargetRoot(final Configuration config) {
			this.config = config;
		}
		public Object[] getTargets() {
			List<ConfigurationConnection> connections = null;
			// Only a CSDConfiguration provides connections. Other configuration types, or a null
			// list, give an empty tree, so OK stays disabled.
			if (config instanceof CSDConfiguration) {
				connections = ((CSDConfiguration)config).getConnections();
			}
			if (connections == null) {
				return new Object[0];
			}
			return connections.toArray();
		}
	}
}
