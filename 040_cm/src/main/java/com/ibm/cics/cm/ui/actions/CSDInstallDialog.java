/*
 * Lets the user pick a configuration and some of its connections, then installs the given
 * definitions on the checked connections. The left column holds a configuration combo, a checkbox
 * tree of that configuration's connections and two install options. The right column lists the
 * definitions. A background thread unwraps the definitions and finds their configurations, then
 * posts the combo contents back to the UI thread. Every check or configuration change rebuilds
 * installTargets and enables OK only when some target is usable. setTargets must be called before
 * the dialog area is created, because both the table and the loading thread read the definitions.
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

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5697-CIC (c) Copyright Examplesoft 2012, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft"; //$NON-NLS-1$

	protected Logger logger = Logger.getLogger(CSDInstallDialog.class.getPackage().getName());

	private ComboViewer repoComboViewer;
	private Group targetComposite;
	private CheckboxTreeViewer targetViewer;
	private Button disableCloseButton;
	private Button discardButton;

	/**
	 * Rebuilt from scratch by validateInstallTargets; holds only checked connections that are both
	 * acquired and in service, and is what okPressed hands to the install delegate.
	 */
	private Set<ConfigurationConnection> installTargets = new HashSet<ConfigurationConnection>();

	/**
	 * Created once and started from createTargetArea; its run method replaces definitions with the
	 * unwrapped list that okPressed later iterates.
	 */
	private Thread loadThread;

	private List<? extends IDefinition> definitions;

	private TableViewer definitionsViewer;

	public CSDInstallDialog(Shell parentShell) {
		super(parentShell);
		setTitleImage(UIActivator.IMGD_CPWIZ_INSTALL.createImage());
	}

	/**
	 * Sets the definitions to install.
	 * 
	 * @param targets the definitions to install
	 */
	public void setTargets(List<? extends IDefinition> targets) {
		this.definitions = targets;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// Two equal-width columns with no spacing: connection choice on the left, definitions on
		// the right.
		Composite c = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		c.setLayoutData(gridData);
		GridLayout layout = new GridLayout(2, false);
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.makeColumnsEqualWidth = true;
		c.setLayout(layout);

		Composite targetArea = new Composite(c, SWT.NONE);
		// The target area keeps its natural width and sits at the top, while the definitions area
		// below is stretched to fill its cell.
		GridData grid = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, true);
		targetArea.setLayoutData(grid);
		createTargetArea(targetArea);

		Composite definitionsArea = new Composite(c, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).applyTo(definitionsArea);
		createDefinitionsArea(definitionsArea);

		getShell().setText(Messages.getString("CSDInstallDialog.operationName")); //$NON-NLS-1$
		setTitle(Messages.getString("CSDInstallDialog.header.title")); //$NON-NLS-1$
		setMessage(Messages.getString("CSDInstallDialog.dialog.message")); //$NON-NLS-1$

		// Attaches the context help so the help key opens the page for this dialog.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), getHelpContextID());

		return c;
	}

	private String getHelpContextID() {
		return "com.ibm.cics.cm.ui.dialog_csd_install"; //$NON-NLS-1$
	}

	private void createTargetArea(Composite area) {
		GridLayout layout = new GridLayout(2, false);
		area.setLayout(layout);

		GridData data = new GridData(GridData.FILL, GridData.FILL, true, true);
		area.setLayoutData(data);

		Label label = new Label(area, SWT.NONE);
		label.setText(Messages.getString("CSDInstallDialog.repoLabel")); //$NON-NLS-1$

		Combo repoCombo = new Combo(area, SWT.READ_ONLY);
		data = new GridData(GridData.FILL, SWT.TOP, true, false);
		repoCombo.setLayoutData(data);
		repoComboViewer = new ComboViewer(repoCombo);
		repoComboViewer.setContentProvider(new ArrayContentProvider());
		repoComboViewer.setLabelProvider(new CMConfigComboLabelProvider());

		// A single placeholder entry shows while the thread fetches configurations; the combo
		// stays disabled until results arrive, and stays so if none are found.
		repoComboViewer.setInput(new Object[] { Messages.getString("CSDInstallDialog.fetching") }); //$NON-NLS-1$
		repoComboViewer.getCombo().select(0);
		repoComboViewer.getCombo().setEnabled(false);

		// With more than one configuration nothing is preselected, so this listener is what fills
		// the tree once the user picks one.
		repoComboViewer.getCombo().addSelectionListener(getRepositorySelectionListener());

		targetComposite = new Group(area, SWT.NONE);
		targetComposite.setText(Messages.getString("CSDInstallDialog.group.target")); //$NON-NLS-1$

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalSpan = 2;
		targetComposite.setLayoutData(data);
		targetComposite.setLayout(new GridLayout(1, false));

		targetViewer = new CheckboxTreeViewer(targetComposite);
		targetViewer.setContentProvider(new CSDConnectionContentProvider());
		targetViewer.setLabelProvider(new CSDConnectionLabelProvider());
		// Connections that are released or out of service get a greyed checkbox, and the provider
		// reports every element as unchecked, so items start unchecked when the tree is populated.
		targetViewer.setCheckStateProvider(new ICheckStateProvider() {

			@Override
			public boolean isGrayed(Object element) {
				if (element instanceof ConfigurationConnection) {
					// Grey out CSDConnections that are not ACQUIRED and INSERVICE
					boolean inService = ((ConfigurationConnection) element).isInService();
					boolean acquired = ((ConfigurationConnection) element).isAcquired();

					return !inService || !acquired;
				}
				return false;
			}

			@Override
			public boolean isChecked(Object element) {
				return false;
			}
		});

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.heightHint = 250;

		Tree tree = targetViewer.getTree();
		tree.setLayoutData(data);
		tree.setFocus();

		// Each user check or uncheck recomputes the install targets and the OK button state.
		targetViewer.addCheckStateListener(new ICheckStateListener() {

			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				validateInstallTargets();
			}

		});

		Composite buttonArea = new Composite(targetComposite, SWT.NONE);
		buttonArea.setLayout(new GridLayout(2, false));
		Button selectAllButton = new Button(buttonArea, SWT.NONE);
		selectAllButton.setText(Messages.getString("CSDInstallDialog.button.selectAll")); //$NON-NLS-1$
		selectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAllTargets(true);
			}
		});

		Button deselectAllButton = new Button(buttonArea, SWT.NONE);
		deselectAllButton.setText(Messages.getString("CSDInstallDialog.button.deselectAll")); //$NON-NLS-1$
		deselectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAllTargets(false);
			}
		});

		Group optionsComposite = new Group(area, SWT.NONE);
		optionsComposite.setText(Messages.getString("CSDInstallDialog.optionsGroup")); //$NON-NLS-1$

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalSpan = 2;
		optionsComposite.setLayoutData(data);
		optionsComposite.setLayout(new GridLayout(1, false));

		disableCloseButton = new Button(optionsComposite, SWT.CHECK);
		disableCloseButton.setText(Messages.getString("CSDInstallDialog.disableCloseButton")); //$NON-NLS-1$
		// Both options start selected; their values are read only when OK is pressed.
		disableCloseButton.setSelection(true);

		discardButton = new Button(optionsComposite, SWT.CHECK);
		discardButton.setText(Messages.getString("CSDInstallDialog.discardButton")); //$NON-NLS-1$
		discardButton.setSelection(true);

		// Loading starts here, after every widget the background thread touches has been created.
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
		// Shows the definitions as passed in, before the loading thread filters them.
		definitionsViewer.setInput(definitions);
	}

	/**
	 * Populates the configuration combo in a background thread. If all selected definitions belong to a single configuration only that one is offered and its
	 * CSDConnections are shown; otherwise all configurations are offered.
	 */
	private void loadTargets() {
		if (loadThread == null) {
			loadThread = new Thread() {
				public void run() {
					// A set of the fetched configurations corresponding to the selected definitions
					HashSet<Configuration> configsFromSelection = new HashSet<Configuration>();

					// Keep only definitions, unwrapping those held in editor inputs
					List<IDefinition> validList = new ArrayList<IDefinition>();
					// Entries may be definitions or editor inputs that wrap one; anything else is
					// dropped.
					Iterator iterator = definitions.iterator();
					while (iterator.hasNext()) {
						Object next = iterator.next();
						if (next instanceof IDefinition) {
							validList.add((IDefinition) next);
						} else if (next instanceof TypedObjectExplorerEditorInput) {
							Object editorObject = ((TypedObjectExplorerEditorInput)next).getObject();
							if (editorObject instanceof IDefinition) {
								validList.add((IDefinition) editorObject);
							}
						}

					}

					// Get the configurations that correspond to the definitions
					definitions = validList;
					Iterator validIterator = definitions.iterator();
					while (validIterator.hasNext()) {
						IDefinition next = (IDefinition) validIterator.next();
						// Each definition is resolved to its primary key and then to its
						// configuration; keys with no configuration are skipped, and the set
						// removes duplicates.
						IPrimaryKey pk = (IPrimaryKey) ((ICoreObject) next).getAdapter(IPrimaryKey.class);
						Configuration configuration = CMSMConnection.getConfiguration(pk);
						if (configuration != null) {
							configsFromSelection.add(configuration);
						}
					}

					// configsFromSelection accumulates all the configurations that the installable definitions belong to. If there is only one in that set, use that, otherwise use the set of all
					// configurations
					List<Configuration> results;
					// Example: two definitions both from configuration X give a set of size 1, so
					// only X is offered. Definitions from X and Y (size 2), or none resolved (size
					// 0), fall back to every configuration the manager knows.
					if (configsFromSelection.size() == 1) {
						results = new ArrayList<Configuration>(configsFromSelection);
					} else {
						IFilteredCollection<Configuration> configurations = ConfigurationManager.getCurrent().getConfigurations();
						results = configurations.getResults();
					}

					if (results.size() > 0) {
						// Widgets may only be touched on the UI thread, so the results are posted
						// there.
						Display.getDefault().asyncExec(new Runnable() {

							@Override
							public void run() {

								// The dialog may have been closed before the fetch finished; this
								// skips the update rather than touch disposed widgets.
								if (!repoComboViewer.getCombo().isDisposed()) {

									repoComboViewer.setInput(results);
									repoComboViewer.getCombo().setEnabled(true);

									// With exactly one configuration it is selected and its
									// connections shown straight away; OK stays disabled because
									// nothing is checked yet.
									if (results.size() == 1) {

										repoComboViewer.setSelection(new StructuredSelection(results.get(0)));

										targetViewer.setInput(new TargetRoot(results.get(0)));

										getButton(OK).setEnabled(false);
									}
								}
							}
						});

					} else {
						// With no configurations the combo keeps its disabled placeholder and the
						// user cannot pick targets.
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
		// OK starts disabled and is enabled only by validateInstallTargets once at least one
		// usable connection is checked.
		getButton(OK).setEnabled(false);
	}

	@Override
	protected void okPressed() {
		// The delegate is built once, with a snapshot of the targets and option values, and is
		// shared by every definition.
		CSDInstallExecutionDelegate executioner = new CSDInstallExecutionDelegate(installTargets.toArray(new ConfigurationConnection[] {}), disableCloseButton.getSelection(),
				discardButton.getSelection());

		// Each definition is installed on its own, one after another. A failure on one does not
		// stop the rest; the dialog then closes and the last failure is reported.
		Exception failure = null;
		// Iterates the list the loading thread produced, so it covers only true definitions.
		for (IDefinition def:definitions) {
			final IDefinition definition = def;
			CancellableRunnable cancellableRunnable = new CancellableRunnable() {
				@Override
				protected Object performLongWork() throws Exception {
					executioner.execute(definition);
					return null;
				}
			};
			try {
				cancellableRunnable.run(null);
			} catch (CMServerException e) {
				// Install errors are reported by the delegate
			} catch (InterruptedException e) {
			} catch (Exception e) {
				failure = e;
			}
		}

		// The dialog closes before any error is shown, so the error box is parented to the parent
		// shell.
		super.okPressed();
		if (failure != null) {
			logger.logp(Level.SEVERE, CSDInstallDialog.class.getName(), "okPressed", failure.toString(), failure); //$NON-NLS-1$
			MessageDialog.openError(getParentShell(), Messages.getString("CSDInstallDialog.operationName"), //$NON-NLS-1$
					failure.getLocalizedMessage() != null ? failure.getLocalizedMessage() : failure.toString());
		}
	}

	/**
	 * The tree is flat, so checking each top-level subtree checks every connection, greyed ones
	 * included; validation then leaves out those that are not usable.
	 */
	private void selectAllTargets(boolean select) {
		TreeItem[] items = targetViewer.getTree().getItems();
		for (int i = 0; i < items.length; i++) {
			Object data = items[i].getData();
			targetViewer.setSubtreeChecked(data, select);
		}
		validateInstallTargets();
	}

	/**
	 * Rebuilds installTargets from the checked items. Example: A checked and up, B checked but
	 * released, C unchecked gives {A} and enables OK; with only B checked, OK is disabled.
	 */
	private void validateInstallTargets() {
		installTargets.clear();
		TreeItem[] items = targetViewer.getTree().getItems();
		boolean atLeastOneValidTarget = false;
		for (TreeItem next : items) {
			// Is the tree item itself checked?
			Object data = next.getData();
			boolean isChecked = targetViewer.getChecked(data);
			boolean connIsUp = false;

			if (data instanceof ConfigurationConnection) {
				ConfigurationConnection cc = (ConfigurationConnection) data;
				// A connection counts as a target only if it is both acquired and in service,
				// matching the greyed state in the tree.
				connIsUp = cc.isAcquired() && cc.isInService();
				if (isChecked && connIsUp) {
					installTargets.add(cc);
					atLeastOneValidTarget = true;
				}
			}
		}

		getButton(OK).setEnabled(atLeastOneValidTarget);
	}

	/**
	 * Draws each connection as its name, its applid in parentheses when it has content, then its
	 * acquisition and service status; the whole row turns grey when either is down.
	 */
	protected class CSDConnectionLabelProvider extends StyledCellLabelProvider implements ILabelProvider {

		@Override
		public Image getImage(Object element) {
			return null;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof ConfigurationConnection) {
				String name = ((ConfigurationConnection) element).getName();

				return name;
			} else {
				// Non-connection elements, such as a placeholder, fall back to their toString.
				return element.toString();
			}
		}

		@Override
		public void update(ViewerCell cell) {

			Object element = cell.getElement();
			StyledString styled = new StyledString(getText(element));

			if (element instanceof ConfigurationConnection) {

				ConfigurationConnection cc = (ConfigurationConnection) element;
				String applid = cc.getApplid();
				if (StringUtil.hasContent(applid)) {
					styled.append(" (" + applid + ")"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				final boolean acquired = cc.isAcquired();
				String servStatus = acquired ? Messages.getString("ConfConn.acquired") : Messages.getString("ConfConn.released"); //$NON-NLS-1$ //$NON-NLS-2$

				final boolean inService = cc.isInService();
				String connStatus = inService ? Messages.getString("ConfConn.inservice") : Messages.getString("ConfConn.outservice"); //$NON-NLS-1$ //$NON-NLS-2$

				styled.append(" - " + servStatus + ", " + connStatus); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

				if (!acquired || !inService) {
					StyledString.Styler styler = new StyledString.Styler() {

						@Override
						public void applyStyles(TextStyle textStyle) {
							textStyle.foreground = Display.getDefault().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND);
						}

					};
					// Greyed out if not operational
					styled.setStyle(0, styled.length(), styler);
				}

			}

			cell.setText(styled.toString());
			cell.setStyleRanges(styled.getStyleRanges());

		}

	}

	/**
	 * Gives a flat list: only a TargetRoot input yields elements, and no element has children.
	 */
	protected class CSDConnectionContentProvider implements ITreeContentProvider {

		@Override
		public void dispose() {
			// Nothing to do
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Nothing to do
		}

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof TargetRoot) {
				return ((TargetRoot) inputElement).getTargets();
			}
			return new Object[] {};
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			return new Object[] {};
		}

		@Override
		public Object getParent(Object element) {
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}

	}

	/**
	 * Wraps a configuration as tree input so the content provider can ask for its connections
	 * lazily.
	 */
	private final class TargetRoot {

		private final Configuration config;

		public TargetRoot(Configuration config) {
			this.config = config;
		}

		public Object[] getTargets() {
			List<ConfigurationConnection> connections = null;
			// Only CSD configurations supply connections; any other configuration, or a null list,
			// gives an empty tree.
			if (config instanceof CSDConfiguration) {
				connections = ((CSDConfiguration) config).getConnections();
			}

			if (connections == null) {
				return new Object[] {};
			} else {
				return connections.toArray();
			}
		}
	}

	/**
	 * Replacing the tree input drops the previous configuration's checks, so validation clears
	 * installTargets and disables OK until new targets are checked.
	 */
	protected SelectionListener getRepositorySelectionListener() {
		return new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object selection = ((IStructuredSelection) repoComboViewer.getSelection()).getFirstElement();
				if (selection instanceof Configuration) {
					targetViewer.setInput(new TargetRoot((Configuration) selection));
					validateInstallTargets();
				}
			}
		};
	}

	/**
	 * Chooses the combo icon by configuration kind and shows the placeholder string through
	 * toString.
	 */
	static class CMConfigComboLabelProvider extends LabelProvider {
		@Override
		public Image getImage(Object element) {
			if (element instanceof Configuration) {
				if (element instanceof CSDConfiguration) {
					return UIActivator.getImage(UIActivator.IMGD520_CSD_CONFIGURATION);
				} else {
					return UIActivator.getImage(UIActivator.IMGD520_DATA_REPOSITORY_CONFIGURATION);
				}
			}
			return null;
		}

		@Override
		public String getText(Object element) {
			if (element instanceof Configuration) {
				return ((Configuration) element).getName();
			} else {
				return element.toString();
			}
		}
	}

}
