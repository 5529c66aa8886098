/*
 * Lets the user pick an EP adapter or EP adapter set name in one of three mutually exclusive ways:
 * typing a new name, choosing a matching file from workspace bundle projects, or choosing a
 * definition fetched from a CICSplex over the CICS SM connection. The constructor scans the
 * workspace, and createDialogArea builds the three radio options. From then on updateControls
 * keeps the OK button, the name's validation message and the tab order in step with whichever
 * option is selected. Background threads fetch the CICSplex list and then that plex's definitions,
 * and hand results back to the UI thread through Display.asyncExec. The definition names pass
 * through synchronized accessors. okPressed checks the chosen name with the same validator as
 * typed input and remembers the CICSplex in the workbench preferences.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionWidgetManager;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.internal.ConnectionStatus;
import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.EPAdapterSetType;
import com.ibm.cics.core.model.EPAdapterType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.ExceptionMessageHelper;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.eclipse.common.Utilities;
import com.ibm.cics.eclipse.common.editor.DialogMessageController;
import com.ibm.cics.eclipse.common.ui.EnsureUnderscoresListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ep.editor.listeners.TextValidator;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithNumber;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithUnderscore;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithXML;
import com.ibm.cics.ep.model.validation.rules.RuleCannotInSet;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * A dialog for choosing an adapter/adapterset resource from (1) user input, (2) the workspace or (3) the
 * current CICSplex. A list of existing adapter/adapterset names must be passed (existedNames) to ensure
 * that potential names (directly entered by the user, or obtained from the workspace or CICSplex) do not
 * clash.
 */
public class ChooseAdapterResourceDialog extends TitleAreaDialog implements EMConstants {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) "
			+ "Copyright Example Corp. 2009, 2013 "
			+ "All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Refetches the CICSplex list when the CICS SM connection connects or disconnects, so the plex
	 * combo follows the connection state while the dialog is open; other categories and event
	 * kinds are ignored.
	 */
	private class ConnectionListener extends ConnectionServiceListener {
		@Override
		public void event(ConnectionServiceEvent event) {
			// The category id must match the one used by createConnectionArea and
			// isConnectedToCPSM, otherwise connect and disconnect events would never trigger a
			// refetch.
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")
					&&
					(event instanceof ConnectedEvent || event instanceof DisconnectedEvent)) {
				searchOnlineCICSPlexes();
			}
		}
	}

	/**
	 * Selects adapter or adapter set throughout: icons, message keys, the workspace file extension
	 * searched and the CICS type fetched from the CICSplex.
	 */
	public enum DialogType {
		CHOOSE_AN_EPADAPTER, CHOOSE_AN_EPADAPTERSET
	};

	private Logger logger = Logger.getLogger(ChooseAdapterResourceDialog.class.getPackage().getName());
	private DialogType dialogType = null;
	private Button okButton;
	private Composite mainComposite;
	private Button optionForName;
	private Text optionForNameText;
	private Composite optionForNameBody;
	private Button optionForWorkspace;
	private Table optionForWorkspaceTable;
	private TableColumn workspaceTableNameColumn = null;
	private TableColumn workspaceTableBundleColumn = null;
	private Composite optionForWorkspaceBody;
	private Button optionForRuntime;
	private Table tableForRuntime;
	private TableColumn resourceNameForRuntimeColumn;
	private ComboViewer comboRuntimeCICSplex = null;
	private Composite optionForRuntimeBody;
	
	/**
	 * Plex name saved when OK was last pressed; it is read when the runtime area is built and used
	 * to preselect that plex once the plex list arrives.
	 */
	private String comboValueFromPrefs = "";
	/**
	 * Cast to ScopedPreferenceStore so that okPressed can call save() to persist the last plex.
	 */
	private final ScopedPreferenceStore preferenceStore = (ScopedPreferenceStore) PlatformUI.getPreferenceStore();
	private ConnectionWidgetManager connectionWidgetManager;
	
	private DialogMessageController messageController = new DialogMessageController(this);
	private FieldValidator nameValidator = null; //ensures name entered in option1 is valid
	/**
	 * Last result for the name option; updateControls enables OK for that option only when this is
	 * VALID, while the other two options force it to VALID.
	 */
	private ValidationResponse nameValidationResponse = null;
	/**
	 * Plex whose definitions are shown or being fetched; the combo listener compares against it to
	 * skip refetching when the same plex is picked again.
	 */
	private String selectedPlexName = "";
	/**
	 * Only the most recent fetch thread is kept here; the next fetch joins it before starting its
	 * own work.
	 */
	private Thread fetchCICSPlexThread = null;
	private Thread fetchResourcesThread = null;
	
	/**
	 * Pairs a workspace file name, extension included, with the name of the project that holds it.
	 */
	protected class WorkspaceItem
	{
		/**
		 * Creates a new workspace item
		 */
		public WorkspaceItem(String filename, String bundle)
		{
			this.filename = filename;
			this.bundle = bundle;
		}
		private String filename = "";
		private String bundle = "";
		public String getFilename() { return filename; }
		public String getBundle() { return bundle; }
	};
	/**
	 * Built and sorted in the constructor, before any widget exists, and later turned into rows by
	 * fillWorkspaceTable.
	 */
	private ArrayList<WorkspaceItem> resourceNames;
	
	/**
	 * Written by the resource fetch thread and read on the UI thread, hence the synchronized
	 * accessors; null means there is nothing to list.
	 */
	private Set<String> fetchedNamesFromRuntime = null;
	/**
	 * De-duplicated plexes from the last plex fetch, assigned on the fetch thread and read by the
	 * runnable it posts to the UI thread.
	 */
	private ICICSplex[] cicsPlexes = null;
	private String selectedAdapterName = ""; //the name of the adapter that the user selected
	/**
	 * Names that must not be reused; when null, no clash filtering or clash rule is applied
	 * anywhere.
	 */
	private Set<String> existedNames = null;
	private ConnectionListener connectionListener=null;
	
	/**
	 * Synchronized together with the getter so the UI thread sees the set that the fetch thread
	 * stored.
	 */
	private synchronized void setFetchedNamesFromRuntime(Set<String> adapternames) {
		this.fetchedNamesFromRuntime = adapternames;
	}
	
	private synchronized Set<String> getFetchedNamesFromRuntime() {
		return this.fetchedNamesFromRuntime;
	}
	
	/**
	 * Creates an instance of the Choose EP Adapter Resource dialog.
	 * @param parentShell the Shell in which resides the parent component that requires this dialog.
	 * @param existedNames the pre-existing adapter-names (members) that cannot be re-used
	 */
	public ChooseAdapterResourceDialog(Shell parentShell, DialogType dialogType, Set<String> existedNames) {
		super(parentShell);
		// SWT.MAX is added here and SWT.RESIZE in getShellStyle, so the dialog can be both
		// maximised and resized.
		setShellStyle(getShellStyle() | SWT.MAX);
		this.existedNames = existedNames;
		this.dialogType = dialogType;
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			setTitleImage(ImageCache.getImage("icons/wizban/epAdapterChooseWiz.gif"));
		} else {
			setTitleImage(ImageCache.getImage("icons/wizban/epAdapterSetChooseWiz.gif"));
		}
		// For example CHOOSE_AN_EPADAPTERSET searches for files ending "epadapterset", and any
		// other type for "epadapter".
		String ext = (getDialogType()==DialogType.CHOOSE_AN_EPADAPTERSET?"epadapterset":"epadapter");
		// The workspace is scanned once, at construction, so the workspace table shows the files
		// present when the dialog was created.
		resourceNames = searchFilesInWorkspaceByExtension(ext);
		sortResultsFoundForWorkspaceTable(resourceNames);
	}

	private DialogType getDialogType() {
		return dialogType;
	}

	/**
	 * Compares without regard to case, so "Order" clashes with an existing "ORDER". Callers check
	 * existedNames for null first, since this loops over it directly.
	 */
	private boolean checkNameExistence(String name) {
		for(String str : existedNames) {
			if(str.equalsIgnoreCase(name)) {
				return true;
			}
		}	
		return false;
	}
	
	/**
	 * Revalidates on each edit only while the name option is selected, keeping OK and the
	 * title-area message current as the user types.
	 */
	private class TextModifyListener implements ModifyListener {

		public void modifyText(ModifyEvent e) {
			if (optionForName.getSelection()) {
				validateOptionForNameText();
				updateControls();
			}
		}
	}

	/**
	 * Runs the name validator over the current text, shows the outcome through a TextValidator on
	 * the message controller, and refreshes the controls. It needs nameValidator, which
	 * createOptionForNameArea builds, so it must not run before the dialog area exists.
	 */
	private void validateOptionForNameText() {
		TextValidator textValidator = new TextValidator(optionForNameText, messageController);
		nameValidationResponse = nameValidator.validate(optionForNameText.getText());
		textValidator.processValidationResponse(nameValidationResponse);
		updateControls();
	}
	
	/**
	 * Walks every project with the bundle nature, collects the names of its files with the given
	 * extension, drops names whose base name clashes with existedNames, and returns one item per
	 * remaining file.
	 */
	protected ArrayList<WorkspaceItem> searchFilesInWorkspaceByExtension(String fileExt)
	{
		ArrayList<WorkspaceItem> ret = new ArrayList<WorkspaceItem>();
		TreeSet<IProject> projects = Utilities.getProjects("com.ibm.cics.bundle.ui.bundlenature");
		for(IProject project : projects)
		{
			String key = project.getName();
			// A TreeSet per project keeps that project's names sorted and unique, but the same
			// file name in two projects still yields two items.
			Set<String> value = new TreeSet<String>();
			TreeSet<IFile> files = null;
			files = Utilities.getMembersWithFileExtensions(project, new String[] {fileExt}, files);
			for (IFile iFile : files)
			{
				value.add(iFile.getName());
			}
			//remove any names which would cause a clash
			Iterator<String> iter = value.iterator();
			// The clash check uses the name without its extension, so "Order.epadapter" is checked
			// as "Order".
			if (existedNames != null) {
				while (iter.hasNext()) {
					if (checkNameExistence(removeFileExtension(iter  .next()))) {
						iter.remove();
					}
				}
			}
			for(String filename : value)
			{
				ret.add(new WorkspaceItem(filename, key));
			}
		}
		return ret;
	}

	/**
	 * Sorts by file name using the default locale's collator. Collections.sort is stable, so equal
	 * names from different projects keep their project order.
	 */
	private void sortResultsFoundForWorkspaceTable(ArrayList<WorkspaceItem> itemCollection)
	{
		Collections.sort(itemCollection, new Comparator<WorkspaceItem>() {
			private Collator collator = Collator.getInstance(Locale.getDefault());

			public int compare(WorkspaceItem o1, WorkspaceItem o2)
			{
				return collator.compare(o1.getFilename(), o2.getFilename());
			}
		});
	}

	/**
	 * Adds one row per workspace item. The row text and row data hold the base name, which
	 * okPressed later reads back as the chosen name.
	 */
	private void fillWorkspaceTable()
	{
		String ext = "";
		for ( WorkspaceItem item : resourceNames)
		{
			TableItem tableitem = new TableItem(optionForWorkspaceTable, SWT.NONE);
			// The extension is lower-cased with Locale.ENGLISH before it picks the icon; for
			// example "Order.EPADAPTER" shows as "Order" with the adapter icon, and any other
			// extension gets the adapter set icon.
			ext = getFileExtension(item.getFilename()).toLowerCase(Locale.ENGLISH);
			tableitem.setText(new String[] {removeFileExtension(item.getFilename()),
									item.getBundle(),ext.toUpperCase()});
			tableitem.setData( removeFileExtension(item.getFilename()));
			if (ext.equals("epadapter")) {
				tableitem.setImage(ImageCache.getImage("icons/ecl16/epadapter.gif"));
			} else {
				tableitem.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif"));
			}
		}
		// Fits the name column to the longest name added.
		workspaceTableNameColumn.pack();
	}
	
	/**
	 * The dialog contains a number of mutually exclusive options. This method enforces that model -
	 * ensuring that the selected option is enabled whereas the non-selected options are disabled.
	 * It also ensures the OK button is enabled or disabled as appropriate.
	 */
	private void updateControls()
	{
		if (optionForName.getSelection())
		{
			optionForNameText.setEnabled(true);
			if (nameValidationResponse != null && nameValidationResponse == ValidationResponse.VALID)
			{
				okButton.setEnabled(true); //name is entered and user happy with it
			}
			else
			{
				okButton.setEnabled(false); //user needs to enter a valid name
			}
			//Prioritise Tab Order List
			mainComposite.setTabList(new Control[]{optionForNameBody});
		}
		else if (optionForWorkspace.getSelection())
		{
			// Forcing VALID and pushing it through a TextValidator clears any error left in the
			// message area from the name option, which is now disabled.
			nameValidationResponse = ValidationResponse.VALID;
			TextValidator textValidator = new TextValidator(optionForNameText, messageController);
			textValidator.processValidationResponse(nameValidationResponse);
			optionForNameText.setEnabled(false);
			// The workspace table is single-select, so this enables OK exactly when a row is
			// selected.
			okButton.setEnabled(optionForWorkspaceTable.getSelectionCount() == 1); //only one must be selected
			//Prioritise Tab Order List
			mainComposite.setTabList(new Control[]{optionForWorkspaceBody});
		}
		else if (optionForRuntime != null && optionForRuntime.getSelection())
		{
			// OK is enabled only when exactly one fetched definition is selected, mirroring the
			// double-click check on the runtime table.
			okButton.setEnabled(tableForRuntime.getSelectionCount() == 1); //only one must be selected
			nameValidationResponse = ValidationResponse.VALID;
			TextValidator textValidator = new TextValidator(optionForNameText, messageController);
			textValidator.processValidationResponse(nameValidationResponse);
			optionForNameText.setEnabled(false);
			//Prioritise Tab Order List
			mainComposite.setTabList(new Control[]{optionForRuntimeBody});
		}
	}
	
	/**
	 * Rebuilds the runtime table on the UI thread from the names last stored by a fetch, skipping
	 * names that clash with existedNames. Passing true re-enables the table and shows its header
	 * again after setTableForRuntimeWaiting hid them.
	 */
	private void updateTableForRuntime(final boolean setTableAndHeaderEnabled)
	{
		Display.getDefault().asyncExec(new Runnable(){
			public void run() {
				// A fetch can finish after the dialog has closed; a disposed table means there is
				// nothing left to update.
				if (tableForRuntime.isDisposed()){
					return;
				}
				
				if (setTableAndHeaderEnabled)
				{
					tableForRuntime.setEnabled(true);
					tableForRuntime.setHeaderVisible(true);
				}
				tableForRuntime.removeAll();
				
				Set<String> names = getFetchedNamesFromRuntime();
				// A null set, stored when there is no connection or no plex, leaves the table
				// empty.
				if (names == null)
				{
					return;
				}
				// Names come from a HashSet, so rows appear in no guaranteed order.
				for(String name : names) {
					if (existedNames != null && checkNameExistence(name)) {
						continue;
					}
					TableItem tableItem = new TableItem(tableForRuntime, SWT.NONE);
					tableItem.setText(name);
					if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
						tableItem.setImage(ImageCache.getImage("icons/ecl16/epadapter.gif"));
					} else {
						tableItem.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif"));
					}
				}
				resourceNameForRuntimeColumn.pack();
			}
		});
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			newShell.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.title"));
			newShell.setImage(ImageCache.getImage("icons/ecl16/epadapter.gif"));
		} else {
			newShell.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.title"));
			newShell.setImage(ImageCache.getImage("icons/ecl16/epadapterset.gif"));
		}
	};
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		parent.setLayout(gridLayout);
		okButton = createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		updateControls();
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// super.createContents builds the dialog area and the button bar, so every widget used
		// below already exists.
		Control result = super.createContents(parent);
		
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTERSET) {
			setTitle(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.sectiontitle")); //$NON-NLS-1$
			setMessage(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.message"));
		} else {
			setTitle(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.sectiontitle")); //$NON-NLS-1$
			setMessage(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.message")); //$NON-NLS-1$
		}
		
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(result,"com.ibm.cics.ep.editor.ChooseEPAdapterResourceDialog");	
		} else {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(result,"com.ibm.cics.ep.editor.ChooseEPAdapterSetResourceDialog");
		}
		
		// Focus starts in the name field, and the initial empty text is validated at once so OK
		// and the message start in the state the validator gives for it.
		optionForNameText.setFocus();
		
		validateOptionForNameText();
		
		return result;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// The three options are built in display order under one parent, so SWT keeps the three
		// sibling radio buttons mutually exclusive.
		Composite area = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout) area.getLayout();
		gridLayout.verticalSpacing = 5;
		gridLayout.horizontalSpacing = 5;
		gridLayout.marginWidth = 5;
		gridLayout.marginHeight = 5;

		createOptionForNameArea(area);
		createOptionForWorkspaceArea(area);
		createOptionForRuntimeArea(area);
		
		// Kept so that updateControls can restrict the tab list to the selected option's body.
		mainComposite=area;
		return area;
	}

	/**
	 * Builds the third option: the radio button, the connection status, the CICSplex combo and the
	 * table of definitions fetched from the selected plex.
	 */
	private void createOptionForRuntimeArea(Composite area)
	{
		/*
		 * OPTION 3: The option 3 button, body and table for choosing from the runtime
		 */
		optionForRuntime = new Button(area, SWT.RADIO);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTERSET) {
			optionForRuntime.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.optionForRuntime"));
		} else {
			optionForRuntime.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.optionForRuntime"));
		}
		
		optionForRuntime.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		optionForRuntimeBody = new Composite(area, SWT.NONE);
		GridLayout gl_option3body = new GridLayout(1, false);
		gl_option3body.marginLeft = 20;
		optionForRuntimeBody.setLayout(gl_option3body);
		optionForRuntimeBody.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		//connection area
		Composite conn_composite = new Composite(optionForRuntimeBody,SWT.NONE);
		conn_composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));		
		GridLayout gl_conn_composite = new GridLayout(2, false);
		gl_conn_composite.marginWidth = 0;
		conn_composite.setLayout(gl_conn_composite);
		Label l = new Label(conn_composite, SWT.NONE);
		l.setText(EditorMessages.getString("ChooseAdapterResourceDialog.connectionLabel"));
		createConnectionArea(conn_composite);
		//Installed in area		
		Composite composite = new Composite(optionForRuntimeBody, SWT.NONE);
		GridLayout gl_composite = new GridLayout(2, false);
		gl_composite.marginWidth = 0;
		composite.setLayout(gl_composite);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));

		Label cpsmlabel = new Label(composite, SWT.NONE);
		cpsmlabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTERSET) {
			cpsmlabel.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.installedin"));
		} else {
			cpsmlabel.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.installedin"));
		}

		comboRuntimeCICSplex = new ComboViewer(composite);

		GridData comboCICSplexLayoutData = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		comboCICSplexLayoutData.widthHint = 100;
		comboRuntimeCICSplex.getCombo().setLayoutData(comboCICSplexLayoutData);
		comboRuntimeCICSplex.setContentProvider(new ArrayContentProvider());

		comboRuntimeCICSplex.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				if (element instanceof ICICSplex) {
					return UIPlugin.getTableImage(CICSplexDefinitionType.getInstance().getResourceTableName());
				}
				else {
					return null;
				}
			}

			@Override
			public String getText(Object element) {
				if (element instanceof ICICSplex) {
					return ((ICICSplex) element).getName();
				} else {
					return element.toString();
				}
			}
		});

		comboRuntimeCICSplex.getCombo().addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Picking a plex also selects the runtime option; if the name equals
				// selectedPlexName nothing is refetched, for example picking "PLEXA" again while
				// "PLEXA" is shown.
				optionForRuntime.setSelection(true); //even if user clicks already-selected plex
				updateControls();
				// read combo box
				String plexname = comboRuntimeCICSplex.getCombo().getItem(comboRuntimeCICSplex.getCombo().getSelectionIndex());
				
				if(selectedPlexName.equals(plexname)) {
					return;
				}
				
				selectedPlexName = plexname;
				// get new list
				searchOnlineResources(plexname,getResourceCICSType());  // fetch it by calling CPSM
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		// When connected, the plex fetch starts now and its results are applied later on the UI
		// thread; otherwise the combo shows the no-connections placeholder.
		if(isConnectedToCPSM()){
			searchOnlineCICSPlexes();
			comboRuntimeCICSplex.setInput(new Object[]{EditorMessages.getString("ChooseAdapterResourceDialog.fetching")});
		}
		else {
			comboRuntimeCICSplex.setInput(new Object[]{EditorMessages.getString("ChooseAdapterResourceDialog.noconnections")});
		}
		
		// Runs at once, leaving the combo disabled with the no-connections placeholder until the
		// asynchronous updates queued by searchOnlineCICSPlexes replace it.
		setComboForRuntimeWaiting(false);
		
		// Read after the plex fetch has started, but that fetch applies its preselection through
		// asyncExec on this UI thread, which cannot run before this method returns, so it sees
		// this value.
		comboValueFromPrefs = preferenceStore.getString("LastChooseAdapterResourceOnlinePlex");
		
		tableForRuntime = new Table(optionForRuntimeBody, SWT.BORDER|SWT.FULL_SELECTION);
		tableForRuntime.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		tableForRuntime.setHeaderVisible(true);
		tableForRuntime.setLinesVisible(true);
		tableForRuntime.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent event) {}
			public void mouseDown(MouseEvent event) {}
			// A double-click on a single selected row acts like OK, and okPressed still validates
			// the name.
			public void mouseDoubleClick(MouseEvent event) {
				if (tableForRuntime.getSelectionCount()==1)
					okPressed();
			}
		});

		tableForRuntime.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				updateControls();
			}
		});
		
		tableForRuntime.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {}
			
			// Focusing the table does not click a radio button, so the options are switched by
			// hand to keep exactly one selected.
			public void focusGained(FocusEvent e) {
				if (optionForRuntime != null) {
					optionForRuntime.setSelection(true);
				}
				optionForWorkspace.setSelection(false);
				optionForName.setSelection(false);
				updateControls();
			}
		});
		
		// The single name column starts 152 pixels wide and is repacked whenever rows or an error
		// message are added.
		resourceNameForRuntimeColumn = new TableColumn(tableForRuntime, SWT.NONE);
		resourceNameForRuntimeColumn.setWidth(152);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTERSET) {
			resourceNameForRuntimeColumn.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.columnname"));
		} else {
			resourceNameForRuntimeColumn.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.columnname"));
		}
		/*
		 * END OPTION 3
		 */
		
		
		
	}

	/**
	 * Builds the second option: the radio button and a single-select table of workspace files,
	 * with their bundle project, found by the constructor.
	 */
	private void createOptionForWorkspaceArea(Composite area)
	{
		/*
		 * OPTION 2: The option 2 button, body and table for choosing from the workspace
		 */
		optionForWorkspace = new Button(area, SWT.RADIO);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			optionForWorkspace.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.optionForWorkspace"));
		} else {
			optionForWorkspace.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.optionForWorkspace"));
		}
		
		optionForWorkspace.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		optionForWorkspaceBody = new Composite(area, SWT.NONE);
		
		GridLayout gl_option2body = new GridLayout(1, false);
		gl_option2body.marginLeft = 20; //give x-indent to body comp. relative to the radio button
		optionForWorkspaceBody.setLayout(gl_option2body);
		optionForWorkspaceBody.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		optionForWorkspaceTable = new Table(optionForWorkspaceBody, SWT.BORDER|SWT.SINGLE);
		
		GridData gd_adaptersTable = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		// A fixed height of 116 pixels; the table grows horizontally only, because its layout data
		// does not grab vertical space.
		gd_adaptersTable.heightHint = 116;

		optionForWorkspaceTable.setLayoutData(gd_adaptersTable);
		optionForWorkspaceTable.setHeaderVisible(true);
		optionForWorkspaceTable.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent event) {}
			public void mouseDown(MouseEvent event) {}
			public void mouseDoubleClick(MouseEvent event) {
				if (optionForWorkspaceTable.getSelectionCount()==1)
					okPressed();
			}
		});

		optionForWorkspaceTable.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {}
			
			// Focusing the table makes the workspace option the selected one, because focus alone
			// does not change the radio buttons.
			public void focusGained(FocusEvent e) {
				// if Option3 (from runtime) exists, deselect it because the user is browsing anew
				if (optionForRuntime != null) {
					optionForRuntime.setSelection(false); 
				}

				optionForWorkspace.setSelection(true);
				optionForName.setSelection(false);
				updateControls();
			}
		});
		optionForWorkspaceTable.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		optionForWorkspaceTable.setLinesVisible(true);
		
		workspaceTableNameColumn = new TableColumn(optionForWorkspaceTable, SWT.NONE);
		workspaceTableNameColumn.setWidth(69);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTERSET) {
			workspaceTableNameColumn.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.columnname"));
		} else {
			workspaceTableNameColumn.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.columnname"));
		}
		
		workspaceTableBundleColumn = new TableColumn(optionForWorkspaceTable, SWT.NONE);
		workspaceTableBundleColumn.setWidth(171);
		workspaceTableBundleColumn.setText(EditorMessages.getString("ChooseAdapterResourceDialog.columnbundle"));
		
		// Filled once from resourceNames; the table is not refreshed while the dialog is open.
		fillWorkspaceTable();
		/*
		 * END OPTION2
		 */
	}

	/**
	 * Builds the first option: the radio button, which is selected by default, and a text field
	 * whose content is checked by nameValidator.
	 */
	private void createOptionForNameArea(Composite area)
	{
		/*
		 * OPTION 1: The option 1 button, body and text area for typing in a new adapter name
		 */
		optionForName = new Button(area, SWT.RADIO);
		optionForName.setSelection(true);
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			optionForName.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapter.optionForName"));
		} else {
			optionForName.setText(EditorMessages.getString("ChooseAdapterResourceDialog.epadapterset.optionForName"));
		}
		optionForName.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateControls();
				//a shortcut to fire the name validation
				if (optionForName.getSelection()) {
					validateOptionForNameText();
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		optionForNameBody = new Composite(area, SWT.NONE);
		optionForNameBody.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		GridLayout gl_option1body = new GridLayout(2, false);
		gl_option1body.marginLeft = 20; //give x-indent to body comp. relative to the radio button
		optionForNameBody.setLayout(gl_option1body);

		Label nameLabel = new Label(optionForNameBody, SWT.NONE);
		nameLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		nameLabel.setText(EditorMessages.getString("ChooseAdapterResourceDialog.namelabel"));

		optionForNameText = new Text(optionForNameBody, SWT.BORDER);
		
		TextInput.setAccessibleLabel(optionForNameText, nameLabel);
		GridData gd_option1name = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_option1name.widthHint = 150;
		optionForNameText.setLayoutData(gd_option1name);
		optionForNameText.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {}
			
			public void focusGained(FocusEvent e) {
				if (optionForRuntime != null) {
					optionForRuntime.setSelection(false);
				}
				optionForWorkspace.setSelection(false);
				optionForName.setSelection(true);
				// Make the OK button the default button when the user focuses on the new name text box
				getShell().setDefaultButton(getButton(IDialogConstants.OK_ID));
				updateControls();
			}
		});
		EnsureUnderscoresListener.attach(optionForNameText);

		// A typed name must be 1 to 32 characters from A-Z, a-z, 0-9 and underscore, and must also
		// pass the high-priority rules added below.
		nameValidator = new FieldValidator
				(optionForNameText.getText(), 
						1, 32, 
						"[A-Za-z0-9_]*", "A-Z, a-z, 0-9, _",
						null, false);
		nameValidator.addValidationRule(new RuleCannotBeginWithXML(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithNumber(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(FieldValidator.RulePriority.HIGH));
		// Only when existedNames is supplied are existing names rejected for typed input;
		// okPressed reuses this validator for every option.
		if (existedNames != null) {
			nameValidator.addValidationRule(new RuleCannotInSet(FieldValidator.RulePriority.HIGH, existedNames, true));
		}
		
		// Added last because the listener calls nameValidator, which must already exist when the
		// first modify event fires.
		optionForNameText.addModifyListener(new TextModifyListener());
		/*
		 * END OPTION1
		 */
	}
	
	/**
	 * Created lazily and reused, so that the listener registered with the connection service is
	 * the same instance whose makeStale is called on disposal.
	 */
	private ConnectionListener getConnectionListener() {
		if (connectionListener == null){
			connectionListener = new ConnectionListener();
		}
		return connectionListener;
	}
	
	/**
	 * Adds the connection status widget for the CICS SM category and registers the connection
	 * listener. Cleanup is tied to disposal of the connection composite, which happens when the
	 * dialog's widgets are disposed.
	 */
	private void createConnectionArea(Composite c) {
		String categoryid = "com.ibm.cics.sm.connection";
		IConnectionService connservice = ConnectionsPlugin.getDefault().getConnectionService();
		connectionWidgetManager = new ConnectionWidgetManager(connservice,true);
		final ConnectionStatus connectionStatus = new ConnectionStatus(c, SWT.NONE,connectionWidgetManager.getConnectionStatusController());
		connectionStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		connectionStatus.addFocusListener(new FocusListener() {
			
			public void focusLost(FocusEvent e) {}
			
			public void focusGained(FocusEvent e) {
				// Interacting with the connection status counts as choosing the runtime option.
				optionForRuntime.setSelection(true);
				updateControls();				
			}
		});
		connectionWidgetManager.setConnectionStateViewer(connectionStatus);
		connectionWidgetManager.setCurrentCategory(categoryid);
		
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionListener());
		
		c.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				connectionWidgetManager.dispose();
				getConnectionListener().makeStale();
			}
		});
	}
	
	/**
	 * Asks the connection service for the CICS SM connectable and reports whether it is connected;
	 * this decides whether the plex fetch starts when the area is built.
	 */
	private boolean isConnectedToCPSM() {
		IConnectable conn = ConnectionsPlugin.getDefault().getConnectionService().getConnectable("com.ibm.cics.sm.connection");
		return conn.isConnected();
	}
	
	/**
	 * Replaces the combo contents with one placeholder, "fetching" or "no connections", selects it
	 * and disables the combo. The combo is enabled again only when a non-empty plex list arrives.
	 * Must run on the UI thread.
	 */
	private void setComboForRuntimeWaiting(boolean displayFetching)
	{
		if (comboRuntimeCICSplex.getCombo().isDisposed()) {
			return;
		}
		
		if (displayFetching)
		{
			comboRuntimeCICSplex.setInput(new Object[]{EditorMessages.getString("ChooseAdapterResourceDialog.fetching")});
			comboRuntimeCICSplex.getCombo().select(0);
		} else {
			comboRuntimeCICSplex.setInput(new Object[]{EditorMessages.getString("ChooseAdapterResourceDialog.noconnections")});
			comboRuntimeCICSplex.getCombo().select(0);
		}
		comboRuntimeCICSplex.getCombo().setEnabled(false);
	} 
	
	/**
	 * Clears the runtime table, hides its header, optionally shows a single waiting row and
	 * disables the table until updateTableForRuntime(true) re-enables it.
	 */
	private void setTableForRuntimeWaiting(boolean displayFetching)
	{
		if (tableForRuntime.isDisposed()){
			return;
		}
		tableForRuntime.removeAll();
		tableForRuntime.setHeaderVisible(false);
		
		if (displayFetching)
		{
			TableItem tableItem = new TableItem(tableForRuntime, SWT.NONE);
			tableItem.setText(EditorMessages.getString("ChooseAdapterResourceDialog.tablewaiting"));	
		}			
		tableForRuntime.setEnabled(false);
	}
	
	/**
	 * Shows a fetch failure as a single disabled row; the column is packed so that the whole
	 * message fits.
	 */
	private void setTableForRuntimeError(String message)
	{
		if (tableForRuntime.isDisposed()){
			return;
		}
		tableForRuntime.removeAll();
		TableItem tableItem = new TableItem(tableForRuntime, SWT.NONE);
		tableItem.setText(message);
		tableForRuntime.setHeaderVisible(false);
		resourceNameForRuntimeColumn.pack();
		tableForRuntime.setEnabled(false);
	}
	
	/**
	 * Starts a background fetch of the given plex's definitions of the given type. Results reach
	 * the table through setFetchedNamesFromRuntime and updateTableForRuntime, and failures through
	 * setTableForRuntimeError.
	 */
	private void searchOnlineResources(final String plexname, final ICICSType<?> cicsType)
	{
		if (tableForRuntime.isDisposed()){
			return;
		}
		
		// this means it can be called by the UI thread:
		Display.getDefault().asyncExec(new Runnable(){
			public void run(){
				setTableForRuntimeWaiting(true);
			}
		});
					
		// Each new fetch thread first joins the previous one, so results arrive in request order
		// and only one fetch runs at a time, without blocking the calling thread.
		final Thread previousFetchThread = fetchResourcesThread;
		// After this block the field is always null, so a new thread is always created; the
		// previous one survives only in previousFetchThread.
		if(fetchResourcesThread != null)
		{
			fetchResourcesThread = null;
		}
		
		if(fetchResourcesThread == null)
		{
			fetchResourcesThread = new Thread(){
				@SuppressWarnings("synthetic-access")
				public void run(){
					if (previousFetchThread != null) {
						try {
							previousFetchThread.join();
						} catch (InterruptedException e) {
							logger.log(Level.WARNING,"An InterruptedException caught: "+e.getMessage());
						}
					}
				
					ICPSM cpsm = CICSCore.getCPSM();
					// The connection is checked again on the fetch thread, because it may have
					// dropped since the fetch was requested; if so, the table is reset without a
					// waiting row.
					boolean connected = cpsm.isConnected();
					
					if (! connected)
					{
						Display.getDefault().asyncExec(new Runnable(){
							public void run(){
								setTableForRuntimeWaiting(false);
							}
						});
						return;
					}
					if (connected)
					{
						final ICICSObject[] adapters;
						try {
							// Definitions are scoped to the selected plex through a Context built
							// from its name.
							adapters = CICSCore.getCPSM().getDefinitions2(cicsType,new Context(plexname));
						} catch (CICSSystemManagerException e) {
							// The exception becomes a status whose message is shown in the table
							// instead of the names.
							final IStatus status = ExceptionMessageHelper.getStatus(e,cicsType,4);
							Display.getDefault().asyncExec(new Runnable(){
								public void run(){
									setTableForRuntimeError(status.getMessage());
								}
							});
							return;
						}
						// Collecting into a set collapses definitions that share a name, so each
						// name appears once in the table.
						Set<String> adapternames = new HashSet<String>();
						for ( ICICSObject icicsObject: adapters ) {
							adapternames.add(icicsObject.getName());
						}
						setFetchedNamesFromRuntime(adapternames);
						updateTableForRuntime(true);
					}
				}
				
			};
		}
		fetchResourcesThread.start();
	}
	
	/**
	 * Starts a background fetch of the CICSplex list. It is called while the runtime area is built
	 * and again on each connect or disconnect event. Unlike searchOnlineResources, it joins the
	 * previous plex thread on the calling thread, which waits until that fetch ends.
	 */
	private void searchOnlineCICSPlexes()
	{
		if (comboRuntimeCICSplex.getCombo().isDisposed()) {
			return;
		}
		
		// this means it can be called by the UI thread:
		Display.getDefault().asyncExec(new Runnable(){
			public void run(){
				setComboForRuntimeWaiting(true);
			}
		});
			
		if(fetchCICSPlexThread!=null){
			try {
				fetchCICSPlexThread.join();
			} catch (InterruptedException e) {
				logger.log(Level.WARNING,"An InterruptedException caught: "+e.getMessage());
			}
			fetchCICSPlexThread = null;
		}
	
		// Always true after the join above, so a new thread is created on every call.
		if(fetchCICSPlexThread == null){
			fetchCICSPlexThread = new Thread(){
				@SuppressWarnings("synthetic-access")
				public void run(){

					
					final ICPSM cpsm = CICSCore.getCPSM();
					boolean connected = cpsm.isConnected();
					
					if (! connected)
					{
						Display.getDefault().asyncExec(new Runnable(){
							public void run(){
								if (! comboRuntimeCICSplex.getCombo().isDisposed()){
									setComboForRuntimeWaiting(false);
									setFetchedNamesFromRuntime(null);
									updateTableForRuntime(false);	
								}
							}
						});						
						return;
					}

					if (connected)
					{					
						// A TreeMap keyed by plex name keeps one plex per name and sorts the combo
						// entries by name.
						final Map<String,ICICSplex> allCICSplexes = new TreeMap<String,ICICSplex>();
						for (ICICSplex cicsPlex : cpsm.getCICSplexes())
						{			
							//take account of the fact that a datasharing group may have the same name system name
							String name = cicsPlex.getName();

							// When a name repeats, a new plex with MP status YES replaces the old
							// one. The old one is kept if it has MP status YES or if the new one
							// is not LOCAL. Otherwise the new LOCAL plex replaces it; for example
							// a remote "PLEXA" followed by a local non-MP "PLEXA" keeps the local
							// one.
							ICICSplex old = allCICSplexes.get(name);
							if (old != null) {
								//if we've already got a CICSplex of this name take the best one
								if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
									allCICSplexes.remove(name);
									//in this case it IS possible it will get added again, in which case there will be no duplicate
								} else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES || cicsPlex.getAccessType() != ICICSplex.AccessTypeValue.LOCAL) {
									//existing DSGroup, or remote CICSplex notification - it is truly a dup
									cicsPlex = old;
								}
							}
							allCICSplexes.put(name, cicsPlex);
						}
												
						cicsPlexes = allCICSplexes.values().toArray(new ICICSplex[]{});
						
						// With no plexes, the combo shows the no-plexes placeholder while staying
						// disabled, and the table is emptied with the selection cleared.
						if (cicsPlexes.length == 0) {
							Display.getDefault().asyncExec(new Runnable(){
								public void run(){
									if (! comboRuntimeCICSplex.getCombo().isDisposed()){
										comboRuntimeCICSplex.setInput(new Object[]{EditorMessages.getString("ChooseAdapterResourceDialog.no_plexes")});
										comboRuntimeCICSplex.getCombo().select(0);
										selectedPlexName = "";
										setFetchedNamesFromRuntime(null);
										updateTableForRuntime(false);
									}
								}
							});
						}
						if (cicsPlexes.length > 0) {							
							Display.getDefault().asyncExec(new Runnable(){
								public void run(){
									if (! comboRuntimeCICSplex.getCombo().isDisposed()){
										comboRuntimeCICSplex.setInput(cicsPlexes);

										// The first plex is selected, then replaced by the one
										// named in the preferences if present; for example items
										// [PLEXA, PLEXB] with "PLEXB" saved select index 1.
										if (comboRuntimeCICSplex.getCombo().getItemCount() > 0){
											comboRuntimeCICSplex.getCombo().select(0);
											// search for last preference
											String items[] = comboRuntimeCICSplex.getCombo().getItems();
											for (int i=0; i<items.length;i++) {
												if (items[i].equals(comboValueFromPrefs)) {
													comboRuntimeCICSplex.getCombo().select(i);
												}
											}
											comboRuntimeCICSplex.getCombo().setEnabled(true);
											// selectedPlexName is set directly and definitions are
											// fetched even when the name is unchanged, so a
											// reconnect refreshes the table.
											selectedPlexName = comboRuntimeCICSplex.getCombo().getItem(comboRuntimeCICSplex.getCombo().getSelectionIndex());
											searchOnlineResources(selectedPlexName,getResourceCICSType());
										}
									}
								}
							});
						}
					}
				}
			};
		}	
		fetchCICSPlexThread.start();
	}
	
	@Override
	protected void okPressed() {
		// The name comes from the selected option; for the two tables it is the row text, which is
		// the name without an extension.
		if (optionForName.getSelection()) {
			setSelectedAdapterName(optionForNameText.getText());
		} else if (optionForWorkspace.getSelection()) {
			assert(optionForWorkspaceTable.getSelectionCount() == 1);
			setSelectedAdapterName(optionForWorkspaceTable.getSelection()[0].getText());
		} else if (optionForRuntime != null && optionForRuntime.getSelection()) {
			assert(tableForRuntime.getSelectionCount() == 1);
			setSelectedAdapterName(tableForRuntime.getSelection()[0].getText());
		}
		
		// The chosen name goes through the same validator as typed input whichever option supplied
		// it; on failure an error dialog is shown and the dialog stays open.
		ValidationResponse response = nameValidator.validate(getSelectedAdapterName());
		if (response != ValidationResponse.VALID) {
			logger.log(Level.SEVERE, "Invalid name is selected. Reason: " + response.toString());
			MessageDialog.openError(
					getShell(),
					EditorMessages.getString("ChooseAdapterResourceDialog.invalidNameTitle"),
					EditorMessages.getString("ChooseAdapterResourceDialog.invalidNameDesc", response.toUserVisibleString()));
			return;
		}

		// The runtime area exists once the dialog area is built, so the combo's current item is
		// stored whichever option was used; re-reading it keeps comboValueFromPrefs equal to the
		// stored value.
		if (optionForRuntime != null) {
			preferenceStore.setValue("LastChooseAdapterResourceOnlinePlex", comboRuntimeCICSplex.getCombo().getItem(comboRuntimeCICSplex.getCombo().getSelectionIndex()));
			comboValueFromPrefs = preferenceStore.getString("LastChooseAdapterResourceOnlinePlex");
			try {
				// A failed save is only logged; the dialog still closes with the chosen name.
				preferenceStore.save();
			} catch (IOException e) {
				logger.log(Level.WARNING,"Save preference failed: "+e.getMessage());
			}
		}
		super.okPressed();
	}
	
	
	
	/**
	 * Strips everything from the last dot on; "a.b.epadapter" gives "a.b", and a name without a
	 * dot is returned unchanged.
	 */
	private String removeFileExtension(String nameWithExt)
	{
		//remove file extension
		int dotpos = nameWithExt.lastIndexOf(".");
		if (dotpos == -1)
		{
			return nameWithExt;
		}
		return nameWithExt.substring(0, dotpos);
	}
	
	/**
	 * Returns the trimmed text after the last dot; "Order.epadapter" gives "epadapter", and a name
	 * without a dot gives "".
	 */
	private String getFileExtension(String nameWithExt)
	{
		//get file extension
		int dotpos = nameWithExt.lastIndexOf(".");
		if (dotpos == -1)
		{
			return "";
			
		}
		return nameWithExt.substring(dotpos + 1).trim();
	}

	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}

	/**
	 * Holds the result once OK has been pressed; the assertion, active only when assertions are
	 * enabled, requires a non-blank name.
	 */
	public String getSelectedAdapterName() {
		assert ! selectedAdapterName.trim().equals("");
		return selectedAdapterName;
	}

	private void setSelectedAdapterName(String selectedAdapterName) {
		this.selectedAdapterName = selectedAdapterName;
	}
	
	/**
	 * Type of definition fetched from the CICSplex, following the dialog type.
	 */
	private ICICSType<?> getResourceCICSType() {
		if (getDialogType() == DialogType.CHOOSE_AN_EPADAPTER) {
			return EPAdapterType.getInstance();
		} else {
			return EPAdapterSetType.getInstance();
		}
	}
}
