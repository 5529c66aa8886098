/*
 * Builds a search dialog page that takes a search string and a set of grouped options, restores
 * them from the workbench preference store, and turns them into either a workspace EPSearchQuery
 * or an online EPOnlineSearchQuery. createControl lays out the widgets and wires every checkbox,
 * radio button and text change to updateControls, which works out which options are enabled and
 * whether the container may run the search. It then starts a background thread that checks for a
 * connection and fetches the plexes, and posts the outcome back to the UI thread to fill the plex
 * combo and enable online scope. performAction saves every option to the preferences and then runs
 * the query built by newQuery in the background.
 */
package com.ibm.cics.ep.search;

import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.search.AbstractExplorerSearchQuery;
import com.ibm.cics.core.ui.editors.search.LoggingSearchQuery;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.fieldassist.HistoryDropDown;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.ep.search.sm.EPOnlineSearchQuery;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSplex;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * The search box in the EP search page
 */
public class SearchEpAssetsPage extends DialogPage implements ISearchPage, EMConstants {

	final static String COPYRIGHT = "Licensed Materials - Property of Sample Systems Ltd. 5655-Y04 (c) Copyright Sample Systems Ltd. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Systems Ltd.";
	/**
	 * Logger named after the package rather than the class; it is only used to warn when the
	 * online lookup returns no plexes.
	 */
	private Logger logger = Logger.getLogger(SearchEpAssetsPage.class.getPackage().getName());
	private Text searchText;
	private Combo resourceTypeCombo;
	/**
	 * Supplied through setContainer; updateControls calls setPerformActionEnabled on it, so it has
	 * to be set before any widget listener fires.
	 */
	private ISearchPageContainer searchPage;
	private HistoryDropDown historyDropDown;

	/**
	 * Cast to ScopedPreferenceStore because performAction calls save(), which the plain
	 * IPreferenceStore interface returned by PlatformUI does not offer.
	 */
	private final ScopedPreferenceStore preferenceStore = (ScopedPreferenceStore) PlatformUI.getPreferenceStore();

	private Button ignorePredicatesWithAllOperatorCheckbox;

	private Button checkSearchResources;

	private Button checkSearchVariableName;

	private Button checkSearchStructureName;

	private Button checkSearchFileName;

	private Button checkSearchApplicationContext;

	private Button checkSearchAdapters;

	private Button checkCaseSensitive;

	private Button checkSearchApplicationCommandOptions;

	/**
	 * Captured in createControl before the helper methods run, because
	 * createCheckBoxWithPreference and createRadioButtonWithPreference apply it to each new
	 * button.
	 */
	private Font outerFont;

	private Button checkSearchApplicationData;

	private Button checkSearchInformationSources;

	// Variables used for online search
	private Button radioSearchWorkspace;
	private Button radioSearchOnline;
	/**
	 * Created by initialiseOnlineSearch to run the connection check and the plex lookup off the UI
	 * thread.
	 */
	private Thread onlineSearchThread;
	/**
	 * Written by the background thread and then read by the UI runnable it posts; it holds plexes
	 * de-duplicated by name, in the TreeMap's key order.
	 */
	private ICICSplex[] cicsPlexes;
	private ComboViewer comboCICSplex;
	/**
	 * Plex name saved by the last performAction; the lookup runnable selects the combo item with
	 * the same text, otherwise the first item stays selected.
	 */
	private String comboValueFromPrefs = "";
	/**
	 * Whether the last search used online scope; applied only after plexes are found, because the
	 * online radio starts disabled.
	 */
	private boolean onlineSearchFromPrefs = false;

	/**
	 * A basic selection listener for checkboxes which means we don't have to create a new selectionlistener
	 * each time and we can just call a method for eache one
	 */
	private class ButtonSelectionListener implements SelectionListener {
		/**
		 * Default selection and plain selection both lead to updateControls, so every checkbox and
		 * radio button shares this single behaviour.
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

		public void widgetSelected(SelectionEvent e) {
			updateControls();
		}
	}
	
	/**
	 * GridLayout places children in creation order, so the order of the blocks below decides the
	 * rows: search text and case option, resource options, source options, then scope. Empty
	 * labels fill unused cells so the next control starts a new row. The background plex lookup
	 * starts last, because its runnables touch comboCICSplex and both radio buttons.
	 */
	public void createControl(Composite parent) {
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.ibm.cics.ep.editor.search_ep_assets_page");

		int col;

		Composite outer = new Composite(parent, SWT.NONE);
		outer.setFont(parent.getFont());
		// Three columns: ordinary rows hold a label or checkbox, a wide field and a third cell,
		// while separators and full-width rows span all 3.
		GridLayout layout = new GridLayout(3, false);
		outer.setLayout(layout);

		// first row is search field
		Label searchStringLabel = new Label(outer, SWT.LEFT);
		searchStringLabel.setText(EditorMessages.getString("SearchEpAssetsPage.search.label")); //$NON-NLS-1$
		col = 1;
		GridData searchStringLayoutData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false, col, 1);
		searchStringLabel.setLayoutData(searchStringLayoutData);
		outerFont = outer.getFont();
		searchStringLabel.setFont(outerFont);

		searchText = new Text(outer, SWT.SINGLE | SWT.BORDER);
		TextInput.setAccessibleLabel(searchText,searchStringLabel);
		searchText.setFont(outerFont);
		col = 1;
		GridData searchTextData = new GridData(SWT.FILL, SWT.FILL, true, false, col, 1);
		// 48 average characters in the current font; the same hint is reused for the resource type
		// combo so that both fields line up.
		int pixelWidthHint = convertWidthInCharsToPixels(48);
		searchTextData.widthHint = pixelWidthHint; // Set up 48 columns as that will hold almost any name required
		searchText.setLayoutData(searchTextData);

		// Attaches a drop-down of earlier search strings stored under this history id;
		// performAction adds each submitted string to it.
		historyDropDown = HistoryDropDown.attachContentAssist(searchText, "com.ibm.cics.eclipse.common.epsearchhistory");

		// Pressing Enter in the field re-runs updateControls rather than starting the search
		// itself.
		searchText.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				updateControls();
			}
		});
		
		searchText.addSelectionListener(new SelectionAdapter() {});
		
		// Every keystroke re-evaluates the search button, since empty search text disables it.
		searchText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateControls();
			}
		});
		
		// With a span of 1 this lands in the third cell of the search text row; it is unchecked
		// when no preference has been stored yet.
		checkCaseSensitive = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.caseSensitive.check", 1, 0,
				"LastEPSearchCaseSensitive", false);
		// --- Add a separating line
		Label sep1 = new Label(outer, SWT.NONE);
		// Invisible label spanning all three columns, one third of a character high, used only as
		// vertical space before the visible separator.
		sep1.setVisible(false);
		col = 3;
		GridData sep1Data = new GridData(SWT.FILL, SWT.FILL, false, false, col, 1);
		sep1Data.heightHint = convertHeightInCharsToPixels(1) / 3;
		sep1.setLayoutData(sep1Data);

		final Label sep2 = new Label(outer, SWT.SEPARATOR | SWT.HORIZONTAL);
		col = 3;
		GridData gd_sep2 = new GridData(SWT.FILL, SWT.FILL, false, false, col, 1);
		sep2.setLayoutData(gd_sep2);

		// When unchecked, updateControls disables the resource type combo and its sub-options, and
		// newQuery passes false for those sub-options whatever their state.
		checkSearchResources = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchresources.check", 1, 0,
				"LastEPSearchResources", true);

		resourceTypeCombo = new Combo(outer, SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData resourceTypeComboData = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		resourceTypeComboData.widthHint = pixelWidthHint; // Set up 48 columns as that will hold almost any name required
		resourceTypeCombo.setLayoutData(resourceTypeComboData);
		resourceTypeCombo.setFont(outerFont);
		// Items come from SearchResourceTypes.getValueStrings, so the text read back in newQuery
		// can be mapped with SearchResourceTypes.fromValue.
		resourceTypeCombo.setItems(SearchResourceTypes.getValueStrings());
		resourceTypeCombo.setToolTipText(EditorMessages.getString("SearchEpAssetsPage.resource_type")); //$NON-NLS-1$
		resourceTypeCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateControls();
			}
		});
		// Fills the third cell so the next checkbox begins a new row.
		new Label(outer, SWT.NONE);

		// getString yields an empty string for a key that was never stored, so the read-only combo
		// is left without a selection; updateControls then blocks resource searches until a type
		// is picked.
		String lastResourceType = preferenceStore.getString("LastEPSearchResourceType");
		if (lastResourceType.length() > 0)
			resourceTypeCombo.setText(lastResourceType);

		// The 25 pixel indent marks the three resource sub-options as belonging to the resource
		// checkbox above.
		checkSearchApplicationContext = createCheckBoxWithPreference(outer,
				"SearchEpAssetsPage.searchAppContext.check", 1, 25, "LastEPSearchApplicationContext", true);
		checkSearchApplicationCommandOptions = createCheckBoxWithPreference(outer,
				"SearchEpAssetsPage.searchApplicationCmdOpts.check", 1, 0, "LastEPSearchApplicationCommandOptions", true);
		checkSearchAdapters = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchAdapters.check", 1, 0,
				"LastEPSearchAdapters", true);

		// Spans all three columns so it gets a row to itself; updateControls enables it only for
		// resource searches in workspace scope.
		ignorePredicatesWithAllOperatorCheckbox = createCheckBoxWithPreference(outer,
				"SearchEPAssetsPage.ignorePredicatesWithAll.label", 3, 0, "LastEPSearchIncludePredicatesOperatorAll", true);
		// --- Add a separating line
		Label sep3 = new Label(outer, SWT.SEPARATOR | SWT.HORIZONTAL);
		col = 3;
		GridData gd_sep3 = new GridData(SWT.FILL, SWT.FILL, false, false, col, 1);
		sep3.setLayoutData(gd_sep3);

		// row two is the search options for application souces
		Label searchSourceInformation = new Label(outer, SWT.LEFT);
		// This label and the two following checkboxes fill one row; the three name checkboxes then
		// form the next row, with the first indented.
		searchSourceInformation.setText(EditorMessages.getString("SearchEpAssetsPage.searchSourceInformation.label")); //$NON-NLS-1$
		col = 1;
		GridData searchAppDataLabelLayoutData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false, col, 1);
		searchSourceInformation.setLayoutData(searchAppDataLabelLayoutData);
		searchSourceInformation.setFont(outerFont);

		checkSearchApplicationData = createCheckBoxWithPreference(outer,
				"SearchEpAssetsPage.searchApplicationData.check", 1, 0, "LastEPSearchApplicationData", true);
		checkSearchInformationSources = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchInformationSource.check", 1, 0,
				"LastEPSearchInformationSources", true);
		checkSearchVariableName = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchVariableName.check", 1,
				25, "LastEPSearchVariableName", true);
		checkSearchStructureName = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchStructureName.check", 1,
				0, "LastEPSearchStructureName", true);
		checkSearchFileName = createCheckBoxWithPreference(outer, "SearchEpAssetsPage.searchFileName.check", 1, 0,
				"LastEPSearchFileName", true);

		// --- Add a separating line
		Label sep4 = new Label(outer, SWT.SEPARATOR | SWT.HORIZONTAL);
		col = 3;
		GridData gd_sep4 = new GridData(SWT.FILL, SWT.FILL, false, false, col, 1);
		sep4.setLayoutData(gd_sep4);

		// Online / Workspace search selector
		Label searchScope = new Label(outer, SWT.LEFT);
		searchScope.setText(EditorMessages.getString("SearchEpAssetsPage.search_scope")); //$NON-NLS-1$
		col = 3;
		GridData searchScopeLabelLayoutData = new GridData(GridData.BEGINNING, GridData.CENTER, false, false, col, 1);
		searchScope.setLayoutData(searchScopeLabelLayoutData);
		searchScope.setFont(outerFont);

		// Unlike the checkbox helper, the radio helper registers only the default and does not
		// restore the stored selection; scope is restored later from onlineSearchFromPrefs.
		radioSearchWorkspace = createRadioButtonWithPreference(outer, "SearchEpAssetsPage.workspace_scope", 1, 0,
				"LastEPSearchWorkspaceScope", true);
		radioSearchOnline = createRadioButtonWithPreference(outer, "SearchEpAssetsPage.online_scope", 1, 0,
				"LastEPSearchOnlineScope", false);
		// Online scope starts disabled with workspace selected; only the background lookup enables
		// it, and only after finding at least one plex.
		radioSearchOnline.setEnabled(false);
		onlineSearchFromPrefs = preferenceStore.getBoolean("LastEPSearchOnlineScope");
		radioSearchWorkspace.setSelection(true);

		// The combo holds either ICICSplex objects or one status string, so the label provider
		// handles both: a plex gets the plex table image and its name, anything else its toString
		// and no image.
		comboCICSplex = new ComboViewer(outer);
		GridData comboCICSplexLayoutData = new GridData(SWT.FILL, GridData.CENTER, false, false, 1, 1);
		comboCICSplex.getCombo().setLayoutData(comboCICSplexLayoutData);
		comboCICSplex.getCombo().setEnabled(false);
		comboCICSplex.setContentProvider(new ArrayContentProvider());
		comboCICSplex.getCombo().setToolTipText(EditorMessages.getString("SearchEpAssetsPage.cicsplex_to_search"));
		comboCICSplex.setLabelProvider(new LabelProvider() {
			public Image getImage(Object element) {
				if (element instanceof ICICSplex) {
					return UIPlugin.getTableImage(CICSplexDefinitionType.getInstance().getResourceTableName());
				}
				return null;
			}

			public String getText(Object element) {
				if (element instanceof ICICSplex) {
					return ((ICICSplex) element).getName();
				}
				return element.toString();
			}
		});
		// Placeholder shown while the lookup runs; it is replaced by the plexes or by a no-plexes
		// or not-connected message.
		comboCICSplex.setInput(new Object[] { EditorMessages.getString("SearchEpAssetsPage.fetching") });
		comboCICSplex.getCombo().select(0);
		comboValueFromPrefs = preferenceStore.getString("LastEPSearchOnlinePlex");

		setControl(outer);

		Dialog.applyDialogFont(outer);

		// Tab order follows the layout from top to bottom; setTabList accepts only direct children
		// of outer, which the ComboViewer's combo is because it was created on outer.
		outer.setTabList(new Control[] { searchText, checkCaseSensitive, checkSearchResources, resourceTypeCombo,
				checkSearchApplicationContext, checkSearchApplicationCommandOptions, checkSearchAdapters,
				ignorePredicatesWithAllOperatorCheckbox, checkSearchApplicationData, checkSearchInformationSources, checkSearchVariableName,
				checkSearchStructureName, checkSearchFileName, radioSearchWorkspace, radioSearchOnline, comboCICSplex.getCombo() });

		// Returns at once; the lookup runs concurrently and updates the widgets later through
		// asyncExec.
		initialiseOnlineSearch();
	}

	/**
	 * Registers defaultValue as the preference default before reading the stored value, so a key
	 * that was never saved yields defaultValue. The label comes from EditorMessages, an indent of
	 * zero or less leaves the GridData default, and each checkbox gets a ButtonSelectionListener
	 * so that toggling it re-runs updateControls.
	 */
	private Button createCheckBoxWithPreference(Composite parent, String labelKey, int horizontalSpan,
			int horizontalIndent, String preferenceStoreKey, boolean defaultValue) {
		Button checkbox = new Button(parent, SWT.CHECK);
		checkbox.setText(EditorMessages.getString(labelKey)); //$NON-NLS-1$
		GridData layout = new GridData(SWT.FILL, GridData.CENTER, false, false, horizontalSpan, 1);
		if (horizontalIndent > 0)
			layout.horizontalIndent = horizontalIndent;
		checkbox.setLayoutData(layout);
		checkbox.setFont(outerFont);

		preferenceStore.setDefault(preferenceStoreKey, defaultValue);
		checkbox.setSelection(preferenceStore.getBoolean(preferenceStoreKey));
		checkbox.addSelectionListener(new ButtonSelectionListener());
		return checkbox;
	}

	/**
	 * Same layout, font and listener as the checkbox helper, but the stored value is never applied
	 * to the button; only the default is registered.
	 */
	private Button createRadioButtonWithPreference(Composite parent, String labelKey, int horizontalSpan,
												   int horizontalIndent, String preferenceStoreKey, boolean defaultValue) {
		Button radio = new Button(parent, SWT.RADIO);
		radio.setText(EditorMessages.getString(labelKey)); //$NON-NLS-1$
		GridData layout = new GridData(SWT.FILL, GridData.CENTER, false, false, horizontalSpan, 1);
		if (horizontalIndent > 0)
			layout.horizontalIndent = horizontalIndent;
		radio.setLayoutData(layout);
		radio.setFont(outerFont);

		preferenceStore.setDefault(preferenceStoreKey, defaultValue);
		radio.addSelectionListener(new ButtonSelectionListener());
		return radio;
	}

	/**
	 * Builds the query from the current widget state. Sub-options are read only when their parent
	 * group is on. For example, with resources unchecked and adapters checked, searchAdapters is
	 * still false. Workspace scope yields an EPSearchQuery; otherwise an EPOnlineSearchQuery whose
	 * Context is made from the text of the selected plex combo item.
	 */
	private ISearchQuery newQuery() throws CoreException {

		SearchResourceTypes resourceType;
		String resourceText = resourceTypeCombo.getText();
		// Falls back to CHANNEL when nothing is chosen. updateControls only rejects an empty type
		// while resource search is on, so this case arises when only sources are searched.
		if (resourceText.isEmpty()) {
			resourceType = SearchResourceTypes.CHANNEL;
		} else {
			resourceType = SearchResourceTypes.fromValue(resourceTypeCombo.getText());
		}

		//Turn all these boolean options off if the user has selected not to search the resources
		boolean searchApplicationCommandOptions = false;
		boolean searchApplicationContext = false;
		boolean searchAdapters = false;
		if (checkSearchResources.getSelection()) {
			searchApplicationCommandOptions = checkSearchApplicationCommandOptions.getSelection();
			searchApplicationContext = checkSearchApplicationContext.getSelection();
			searchAdapters = checkSearchAdapters.getSelection();
		}

		//Turn all these boolean options off if the user has selected not to search the application data
		boolean searchVariable = false;
		boolean searchStruct = false;
		boolean searchFile = false;
		boolean searchApplicationData = checkSearchApplicationData.getSelection();
		boolean searchInformationSources = checkSearchInformationSources.getSelection();
		
		// The name options apply if either kind of source is chosen; with both unchecked, all
		// three stay false.
		if(searchApplicationData || searchInformationSources){
			searchVariable = checkSearchVariableName.getSelection();
			searchStruct = checkSearchStructureName.getSelection();
			searchFile = checkSearchFileName.getSelection();
		}
		AbstractExplorerSearchQuery query = null;
		if (radioSearchWorkspace.getSelection()) {
			query = new EPSearchQuery(searchText.getText(), resourceType, ignorePredicatesWithAllOperatorCheckbox.getSelection(),
					checkCaseSensitive.getSelection(), searchApplicationCommandOptions, searchApplicationContext,
					searchAdapters, searchVariable, searchStruct, searchFile, searchApplicationData,
					searchInformationSources);
		} else {
			// The arguments follow a different order from EPSearchQuery (context before command
			// options, and the ignore-predicates flag after them), and searchAdapters is not
			// passed; updateControls likewise disables the adapters box outside workspace scope.
			query = new EPOnlineSearchQuery(searchText.getText(), // EP Assest name
					resourceType, // Resource Type
					new Context(comboCICSplex.getCombo().getItem(comboCICSplex.getCombo().getSelectionIndex())), // Context
					checkCaseSensitive.getSelection(), // isCaseSensitive,
					searchApplicationContext,
					searchApplicationCommandOptions,
					ignorePredicatesWithAllOperatorCheckbox.getSelection(),
					searchApplicationData,
					searchInformationSources,
					searchVariable,
					searchStruct,
					searchFile);
		}
		return query;
	}

	/**
	 * Adds the search text to the history, writes every option back under the keys that
	 * createControl reads, saves the store, and then hands the query to NewSearchUI to run in the
	 * background. A CoreException from newQuery shows an error dialog and returns false to the
	 * container. save() declares IOException, which is why that catch exists.
	 */
	public boolean performAction() {
		try {
			historyDropDown.addValue(searchText.getText());
			preferenceStore.setValue("LastEPSearchIncludePredicatesOperatorAll",
					ignorePredicatesWithAllOperatorCheckbox.getSelection());
			preferenceStore.setValue("LastEPSearchResourceType", resourceTypeCombo.getText());
			preferenceStore.setValue("LastEPSearchCaseSensitive",
					checkCaseSensitive.getSelection());
			preferenceStore.setValue("LastEPSearchResources", checkSearchResources.getSelection());
			preferenceStore.setValue("LastEPSearchApplicationCommandOptions",
					checkSearchApplicationCommandOptions.getSelection());
			preferenceStore.setValue("LastEPSearchApplicationContext", checkSearchApplicationContext.getSelection());
			preferenceStore.setValue("LastEPSearchAdapters", checkSearchAdapters.getSelection());
			preferenceStore.setValue("LastEPSearchVariableName", checkSearchVariableName.getSelection());
			preferenceStore.setValue("LastEPSearchStructureName", checkSearchStructureName.getSelection());
			preferenceStore.setValue("LastEPSearchFileName", checkSearchFileName.getSelection());
			preferenceStore.setValue("LastEPSearchApplicationData", checkSearchApplicationData.getSelection());
			preferenceStore.setValue("LastEPSearchInformationSources", checkSearchInformationSources.getSelection());
			preferenceStore.setValue("LastEPSearchWorkspaceScope", radioSearchWorkspace.getSelection());
			preferenceStore.setValue("LastEPSearchOnlineScope", radioSearchOnline.getSelection());
			// Stores the displayed text of the selected combo item, which is a status message
			// rather than a plex name when online search was unavailable; the lookup only
			// reselects it when it equals a plex item.
			preferenceStore.setValue("LastEPSearchOnlinePlex", comboCICSplex.getCombo().getItem(comboCICSplex.getCombo().getSelectionIndex()));
			preferenceStore.save();

			// The query is built after the preferences are saved, from the same widget state that
			// was just stored.
			NewSearchUI.runQueryInBackground(new LoggingSearchQuery(newQuery()));
		} catch (CoreException e) {
			String title = EditorMessages.getString("SearchEPAssetsPage.search.problems.title"); //$NON-NLS-1$
			String message = EditorMessages.getString("SearchEPAssetsPage.search.problems.message"); //$NON-NLS-1$
			ErrorDialog.openError(getShell(), title, message, e.getStatus());
			return false;
		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchPage#setContainer(org.eclipse.search.ui .ISearchPageContainer)
	 */
	public void setContainer(ISearchPageContainer container) {
		// Kept for updateControls, which toggles the container's search button.
		searchPage = container;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.dialogs.IDialogPage#setVisible(boolean)
	 */
	@Override
	public void setVisible(boolean visible) {
		// searchText is null until createControl has run, so updateControls is skipped before the
		// widgets exist; super.setVisible is reached only when the page is shown.
		if (visible && searchText != null) {
			updateControls();
			super.setVisible(visible);
		}
	}

	/**
	 * Sets up the enablement of controls according to what options have been selected
	 */
	private void updateControls() {

		// GUI may have been in the process of being disposed when we were invoked.
		if (checkCaseSensitive.isDisposed()) {
			return;
		}

		// if the checkSearchFileName is null, the GUI is still being initialised
		if (checkSearchFileName == null) {
			return;
		}

		// The resource type combo, command options and context follow the resource checkbox. The
		// ignore-predicates and adapters boxes also need workspace scope, and the plex combo is
		// enabled only in online scope. For example, resources on with online selected leaves
		// adapters greyed out.
		boolean searchingInWorkspace = radioSearchWorkspace.getSelection();
		
		boolean searchingResources = checkSearchResources.getSelection();
		boolean searchingSources = checkSearchApplicationData.getSelection() ||
				checkSearchInformationSources.getSelection();

		/*
		 * Set up which enablements need to be changed according if the user has chosen to search in resources
		 * and which options will always be available - ie Workspace vs Online search type
		 */
		resourceTypeCombo.setEnabled(searchingResources);
		ignorePredicatesWithAllOperatorCheckbox.setEnabled(searchingResources && searchingInWorkspace);
		checkSearchApplicationCommandOptions.setEnabled(searchingResources);
		checkSearchApplicationContext.setEnabled(searchingResources);
		checkSearchAdapters.setEnabled(searchingResources && searchingInWorkspace);
		comboCICSplex.getCombo().setEnabled(!searchingInWorkspace);

		// ----------------------------------------------------------
		// Set up which enablements need to be changed according if the user has chosen to search in source
		// but leave out of this the check if the user HAS selected to search for text
		checkSearchFileName.setEnabled(searchingSources);
		checkSearchVariableName.setEnabled(searchingSources);
		checkSearchStructureName.setEnabled(searchingSources);
		
		// Search is allowed only when text is present, at least one group is on, and each group
		// that is on is complete. For example, with text ABC and resources on but only context
		// checked and the type combo empty, resourceSearchOk is false and the button is disabled.
		// Picking a type enables it, provided sources are off or have a name box checked.
		boolean searchPatternEntered = !searchText.getText().isEmpty(); // if the search text is non empty -> can search
		boolean resourceSearchOk = true;
		boolean sourceSearchOk = true;
		
		// Sequence through a set of checks which all have to return true for the next to be executed
		// Is at least one of 'Application Command Options','Application Context',
		// 'Capture Spec or Adapter' checked?
		if(searchingResources){
			
			// ensure one of these resource searches is enabled if we are searching for resources
			resourceSearchOk = checkSearchAdapters.getSelection() ||
					checkSearchApplicationCommandOptions.getSelection() ||
					checkSearchApplicationContext.getSelection();
			
			// if one of the sub-boxes has been checked for resource, ensure an actual value has been
			// specified for the search type combo
			if(resourceSearchOk){ 
				// is a Resource type specified eg Reception channel or File
				resourceSearchOk = !resourceTypeCombo.getText().isEmpty();
			}
		}
		// if we are searching in the sources, ensure one of Variable, Structure or Filename has been checked
		if(searchingSources){
			sourceSearchOk = checkSearchStructureName.getSelection() ||
							 checkSearchVariableName.getSelection() ||
							 checkSearchFileName.getSelection();
		}
		
		// With neither group checked, this stays false whatever text is entered.
		boolean enableSearch = false;
		
		// only allow search if we have search text specified and one (or more) of the features
		// of a search has been selected
		if(searchingResources || searchingSources){
			enableSearch = searchPatternEntered  &&
					resourceSearchOk  &&
					sourceSearchOk;
		}
			
		// Runs after every change, so the container's button always matches the latest widget
		// state.
		searchPage.setPerformActionEnabled(enableSearch);
	}

	/**
	 * Starts a thread that checks for a connection and collects plexes without blocking the UI. It
	 * then posts one of three outcomes to the display thread with asyncExec: plexes found, none
	 * returned, or not connected. Each runnable checks that the combo is not disposed, because the
	 * page can close before the lookup ends. A thread object is created only if none exists yet.
	 */
	private void initialiseOnlineSearch() {
		if (onlineSearchThread == null) {
			onlineSearchThread = new Thread() {
				@Override
				public void run() {
					boolean connected = EPOnlineSearchQuery.connectionAvailable(null);
					if (connected) {

						// We'll use this when putting the list to the dropdown so can eliminate dupes
						Map<String, ICICSplex> allCICSplexes = new TreeMap<String, ICICSplex>();

						// De-duplicates by name. A later entry with MP status YES replaces the
						// stored one. Otherwise the stored one is kept if it has YES or if the new
						// entry's access type is not LOCAL. For example, old non-LOCAL without YES
						// and new LOCAL without YES keeps the new one; old LOCAL with YES and new
						// LOCAL without YES keeps the old one.
						for (ICICSplex cicsPlex : EPOnlineSearchQuery.getCICSplexes(null)) {
							String name = cicsPlex.getName();

							// Only add if we haven't already or IF we have and we have a local access candidate
							ICICSplex old = allCICSplexes.get(name);
							if (old != null) {
								// Prefer "connect"
								if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
									allCICSplexes.remove(name);
								}
								// Otherwise LOCAL is good
								else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES || cicsPlex.getAccessType() != ICICSplex.AccessTypeValue.LOCAL) {
									cicsPlex = old;
								}
							}
							allCICSplexes.put(name, cicsPlex);
						}
						// TreeMap iteration follows natural String order of the names, so the
						// combo lists plexes sorted by name.
						cicsPlexes = allCICSplexes.values().toArray(new ICICSplex[0]);

						// Fill in the things and check if we found any
						if (cicsPlexes.length > 0) {
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									// Runs on the UI thread; the disposed check guards against the
									// dialog having closed during the lookup.
									if (!comboCICSplex.getCombo().isDisposed()) {
										radioSearchOnline.setEnabled(true);
										// The last used scope is restored only now, because before
										// this point online scope was disabled.
										if (onlineSearchFromPrefs) {
											radioSearchWorkspace.setSelection(false);
											radioSearchOnline.setSelection(true);
										} else {
											radioSearchWorkspace.setSelection(true);
											radioSearchOnline.setSelection(false);
										}
										comboCICSplex.setInput(cicsPlexes);
										// Selects the first plex and then any item equal to the
										// saved name; names are unique after de-duplication, so at
										// most one matches.
										if (comboCICSplex.getCombo().getItemCount() > 0) {
											comboCICSplex.getCombo().select(0);
											String[] items = comboCICSplex.getCombo().getItems();
											for (int i = 0; i < items.length; i++) {
												if (items[i].equals(comboValueFromPrefs)) {
													comboCICSplex.getCombo().select(i);
												}
											}
										}
									}
									// Setting radio selections in code fires no selection events,
									// so enablement has to be recomputed here.
									updateControls(); // ensure that the search button is enabled correctly
								}
							});
						} else {
							// No plexes: shows a message in the combo, forces workspace scope and
							// keeps online scope disabled.
							logger.log(Level.WARNING, "No plexes were returned");
							Display.getDefault().asyncExec(new Runnable() {
								@Override
								public void run() {
									if (!comboCICSplex.getCombo().isDisposed()) {
										comboCICSplex.setInput(new Object[] { EditorMessages.getString("SearchEpAssetsPage.no_plexes") });
										comboCICSplex.getCombo().select(0);
										radioSearchWorkspace.setSelection(true);
										radioSearchOnline.setEnabled(false);
										updateControls();
									}
								}
							});
						}
					} else {
						// No connection: same fallback as the empty case, but with the
						// not-connected message in the combo.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								if (!comboCICSplex.getCombo().isDisposed()) {
									comboCICSplex.setInput(new Object[] { EditorMessages.getString("SearchEpAssetsPage.not_connected")});
									comboCICSplex.getCombo().select(0);
									radioSearchWorkspace.setSelection(true);
									radioSearchOnline.setEnabled(false);
									updateControls();
								}
							}
						});
					}
				}
			};
		}
		onlineSearchThread.start();
	}

}
