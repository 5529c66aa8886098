package com.ibm.cics.cm.ui.search;

import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.model.ICICSType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * The search dialog of the configuration tools: one tab a kind of search, each a
 * {@link SearchTabGeneric}. The configurations and groups selected in the window when it opens
 * seed the tabs; OK runs the active tab's search.
 */
public class CMSearchDialog extends TitleAreaDialog {

	/** Configurations selected in the window, by name; each tab takes a copy. */
	HashMap<String, Configuration> selectedConfigurations = new HashMap<String, Configuration>();

	/** Groups selected in the window, by name. */
	Map<String, ResourceDefinitionGroup> selectedGroups = new HashMap<String, ResourceDefinitionGroup>();

	private final ICICSType seededResourceType;

	private final int initialTab;

	private final List<SearchTabGeneric> tabs = new ArrayList<SearchTabGeneric>();

	private TabFolder tabFolder;

	/** Whether the tabs listen to the connection service (they do when a manager is current). */
	private boolean listening;

	public CMSearchDialog(Shell parentShell, IWorkbenchWindow window, ICICSType resourceType, int tab) {
		super(parentShell);
		// RESIZE is added so the user can enlarge the dialog.
		setShellStyle(getShellStyle() | SWT.RESIZE);
		this.seededResourceType = resourceType;
		this.initialTab = tab;
		// With no window there is no selection, and nothing is seeded.
		ISelection selection = window == null ? null : window.getSelectionService().getSelection();
		if (selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection) selection).toList()) {
				if (element instanceof Configuration) {
					Configuration configuration = (Configuration) element;
					// Keyed by name: of two selected configurations with the same name, the later
					// one wins.
					selectedConfigurations.put(configuration.getName(), configuration);
				} else if (element instanceof ResourceDefinitionGroup) {
					ResourceDefinitionGroup group = (ResourceDefinitionGroup) element;
					selectedGroups.put(group.getName(), group);
					Configuration configuration = group.getConfiguration();
					// A selected group adds its own configuration as well.
					selectedConfigurations.put(configuration.getName(), configuration);
				}
			}
		}
		// Only one tab is made, so any initialTab other than 0 falls back to 0.
		tabs.add(new SearchTabResourceDefinitions());
	}

	public ICICSType getSeededResourceType() {
		return seededResourceType;
	}

	public Button getButtonCustom(int id) {
		return getButton(id);
	}

	public Control getButtonBarCustom() {
		return getButtonBar();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("CMSearchDialog.definitionsTitle")); //$NON-NLS-1$
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite area = (Composite) super.createDialogArea(parent);
		tabFolder = new TabFolder(area, SWT.NONE);
		tabFolder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		for (SearchTabGeneric tab : tabs) {
			tab.setDialog(this);
			tab.buildTab(tabFolder);
		}
		return area;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// The tabs fill in their fields once the OK button exists: their checks enable it.
		listening = ConfigurationManager.getCurrent() != null;
		for (SearchTabGeneric tab : tabs) {
			tab.populateFromSelection();
			tab.addListeners();
			tab.connectionChecks();
		}
		// An index outside the tabs falls back to the first tab.
		tabFolder.setSelection(initialTab >= 0 && initialTab < tabs.size() ? initialTab : 0);
		// setActiveTab runs here for the first tab shown, and in the listener below for each later
		// switch.
		getActiveTab().setActiveTab();
		tabFolder.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				getActiveTab().setActiveTab();
			}
		});
		return contents;
	}

	private SearchTabGeneric getActiveTab() {
		// getSelectionIndex is -1 when no tab is selected. That maps to the first tab.
		return tabs.get(Math.max(tabFolder.getSelectionIndex(), 0));
	}

	@Override
	protected void okPressed() {
		// The tab starts its search before the dialog closes.
		getActiveTab().okPressed();
		super.okPressed();
	}

	@Override
	public boolean close() {
		for (SearchTabGeneric tab : tabs) {
			// Global listeners are removed only when a manager was current as the contents were
			// made.
			if (listening) {
				tab.removeGlobalListeners();
			}
		}
		return super.close();
	}
}
