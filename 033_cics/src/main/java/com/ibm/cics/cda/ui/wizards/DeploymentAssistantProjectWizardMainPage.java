/*
 * Adds a connection and discovery section below the standard new-project fields of a wizard page,
 * and records the user's choices in a DeploymentAssistantProjectBuilder. Once a connection is
 * reported through the resource manager listener, the rediscover button loads the sysplex's MVS
 * images into a table. Adding selected images runs MVS-image discovery and then CICSPlex SM
 * discovery in the wizard container, moving each image from the table into a tree of subsystem
 * folders. Removing an image from the tree puts it back in the table in name order. Errors and
 * warnings from the different controls are kept in sorted maps, so clearing one message reveals
 * the next remaining one.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.comm.JobTimedOutException;
import com.ibm.cics.cda.connectable.DAConnectable;
import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.CMASSystem;
import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.DiscoverListener;
import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.DAModelUtilities;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.decorators.ConnectedRegionDecorator;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.core.ui.ConnectionStatus;
import com.ibm.cics.core.ui.ConnectionWidgetManager;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.IResourceManagerListener;
import com.ibm.cics.eclipse.common.Activator;
import com.ibm.cics.eclipse.common.editor.EditorHelper;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.WizardNewProjectCreationPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Extends the standard project creation page, so project name and location validation come from
 * the superclass and this class only adds the discovery controls and their rules.
 */
public class DeploymentAssistantProjectWizardMainPage extends WizardNewProjectCreationPage {

	/**
	 * Data key for the Boolean stored on each table row: false marks an image the sysplex reports
	 * as not authorised, which selection then refuses to add.
	 */
	private static final String AUTH = "AUTH";

	/**
	 * Data key for a folder's label without its "(n)" child count, so the count can be rebuilt
	 * from the plain label.
	 */
	private static final String ORIGINAL_LABEL = "ORIGINAL_LABEL";

	/**
	 * Data key on a table row for the Text widget editing its JES member cell, so that widget can
	 * be found and disposed later.
	 */
	private static final String TEXT_FIELD = "TEXT_FIELD";
	
	/**
	 * Data key on an editor Text pointing back to the table row it edits.
	 */
	private static final String TABLE_ITEM = "TABLE_ITEM";

	private static final Logger logger = Logger.getLogger(DeploymentAssistantProjectWizardMainPage.class.getPackage()
			.getName());

	/**
	 * Data key naming a control's slot in errorMessages; on tree items the same key instead holds
	 * the Exception from subsystem discovery.
	 */
	private static final String ERROR_KEY = "ERROR_KEY";
	/**
	 * Data key naming a control's slot in warningMessages.
	 */
	private static final String WARNING_KEY = "WARNING_KEY";

	/**
	 * Slot names used as keys in the message maps; being TreeMap keys, their alphabetical order
	 * decides which pending message shows first.
	 */
	private static final String CONNECTION_STATUS = "CONNECTION_STATUS";
	private static final String ADD_BUTTON = "ADD_BUTTON";
	private static final String REMOVE_BUTTON = "REMOVE_BUTTON";
	private static final String DISCOVERY_TABLE = "DISCOVERY_TABLE";
	private static final String DISCOVERY_TREE = "DISCOVERY_TREE";
	/**
	 * Lists the discovered MVS images not yet added; column 0 holds the name and column 1 the JES
	 * member.
	 */
	private Table mvsTable;
	private Button reDiscoverButton;

	private IResourceManagerListener resourceManagerListener;

	protected DAConnectable connectable;

	/**
	 * Images of the current sysplex, sorted by name when discovery loads them.
	 */
	private List<MVSImage> mvsImages;

	/**
	 * Receives the project name, connectable, sysplex and added MVS images gathered on this page.
	 */
	private final DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder;

	/**
	 * Pending error messages by slot key; firstEntry returns the smallest key, so with
	 * CONNECTION_STATUS and DISCOVERY_TREE both set, the connection error is shown.
	 */
	TreeMap<String, String> errorMessages = new TreeMap<String, String>();

	/**
	 * Pending warning messages by slot key, ordered the same way as errorMessages.
	 */
	TreeMap<String, String> warningMessages = new TreeMap<String, String>();

	private ConnectionStatus connectionStatus;

	private Button addButton;

	private Tree discoveryTree;

	private Button removeButton;

	/**
	 * Maps each image still shown in the table to its row; updateUI removes an entry when the
	 * image moves to the tree, and the remove button puts it back.
	 */
	private Map<MVSImage, TableItem> tableItemMap = new HashMap<MVSImage, TableItem>();
	
	/**
	 * Authorised images selected in the table, which discoverMVS processes; null until the table
	 * or rediscover sets it.
	 */
	protected ArrayList<MVSImage> currentlySelectedImages;

	/**
	 * Maps each MVS-image row of the tree to the image returned by discovery, not to the table's
	 * image.
	 */
	private Map<TreeItem, MVSImage> treeItemMap = new HashMap<TreeItem, MVSImage>();

	/**
	 * Selected tree rows that map to MVS images; folder and subsystem rows are left out, so only
	 * these can be removed.
	 */
	protected List<TreeItem> currentlySelectedTreeMVSImages;

	private IModelElement.ChangeListener sysplexChangeListener;

	/**
	 * True while discoverMVS runs container jobs; isPageComplete returns false meanwhile so Finish
	 * cannot start on a changing model.
	 */
	private boolean discoverActive;

	/**
	 * Single editor over the JES member column, so at most one Text field is attached to the table
	 * at a time.
	 */
	private TableEditor mvsTableEditor;

	/**
	 * Image whose discovery is running, used to name it in the warning if that discovery fails.
	 */
	private MVSImage imageBeingDiscovered;

	/**
	 * Only stores the builder; the controls are created later in createControl, so the null checks
	 * in validatePage cover calls made before then.
	 */
	public DeploymentAssistantProjectWizardMainPage(DeploymentAssistantProjectBuilder deploymentAssistantProjectBuilder) {

		super(Messages.DeploymentAssistantProjectWizardMainPage_createCICSDAProject);
		setTitle(Messages.DeploymentAssistantProjectWizardMainPage_createCICSDAProjectTitle);
		setDescription(Messages.DeploymentAssistantProjectWizardMainPage_specifyProjectLocationConnectionDescription);
		this.deploymentAssistantProjectBuilder = deploymentAssistantProjectBuilder;

	}

	/**
	 * Get the CICSPlex folder in the tree. If it doesn't exist, create it.
	 * 
	 * @return the CICSPlex folder item
	 */
	private TreeItem getCICSPlexItem() {
		// The folder is told apart from MVS-image rows by holding the CICSPlexElement class object
		// under the ISubSystem class-name key, compared by identity.
		for (TreeItem treeItem : discoveryTree.getItems()) {
			if (treeItem.getData(ISubSystem.class.getName()) == CICSPlexElement.class) {
				return treeItem;
			}
		}
		TreeItem result = new TreeItem(discoveryTree, SWT.NONE);
		result.setData(ISubSystem.class.getName(), CICSPlexElement.class);
		result.setText(DAUIMessages.DeploymentProjectContentProvider_cicsplexes);
		result.setData(ORIGINAL_LABEL, DAUIMessages.DeploymentProjectContentProvider_cicsplexes);
		result.setImage(Activator.getImage("IMG_FOLDER"));
		return result;
	}

	/**
	 * Created once and reused, so the same instance that discover and discoverMVS add to the
	 * sysplex can be removed again.
	 */
	private IModelElement.ChangeListener getSysplexChangeListener() {
		if (sysplexChangeListener == null) {
			sysplexChangeListener = new IModelElement.ChangeListener() {

				public void elementRemoved(IModelElement aModelElement) {
				}

				public void elementAdded(final IModelElement aModelElement) {
					// asyncExec posts the tree change to the display thread, so tree widgets are
					// only touched there.
					discoveryTree.getDisplay().asyncExec(new Runnable() {

						public void run() {
							TreeItem cicsPlexFolderItem = getCICSPlexItem();
							TreeItem cicsPlexItem = new TreeItem(cicsPlexFolderItem, SWT.NONE);
							cicsPlexItem.setImage(CDAUIActivator.getCICSPlexImage());
							cicsPlexItem.setData(aModelElement);
							cicsPlexItem.setText(aModelElement.getName());
							// Rebuilds the folder text from its stored label, e.g. the label
							// followed by " (2)" after the second plex is added.
							cicsPlexFolderItem.setText(cicsPlexFolderItem.getData(ORIGINAL_LABEL) + " ("
									+ cicsPlexFolderItem.getItemCount() + ")");
						}

					});

				}

			};
		}
		return sysplexChangeListener;
	}

	@Override
	protected boolean validatePage() {

		// Only the superclass result is returned; the connection and selection only decide which
		// buttons are enabled.
		boolean isProjectValid = super.validatePage();
		// Discovery needs a connected connectable and a valid project name and location.
		boolean canDiscover = getConnectable() != null && getConnectable().isConnected() && isProjectValid;

		if (reDiscoverButton != null) {
			reDiscoverButton.setEnabled(canDiscover);
		}

		if (addButton != null) {
			// Add also needs at least one authorised image selected in the table.
			boolean addEnabled = canDiscover;
			addEnabled &= currentlySelectedImages != null && currentlySelectedImages.size() > 0;
			addButton.setEnabled(addEnabled);
		}

		if (removeButton != null) {
			// Remove needs no connection, since it only changes the builder and the widgets.
			boolean removeEnabled = isProjectValid;
			removeEnabled &= currentlySelectedTreeMVSImages != null && currentlySelectedTreeMVSImages.size() > 0;
			removeButton.setEnabled(removeEnabled);
		}

		return isProjectValid;
	}

	@Override
	public boolean isPageComplete() {

		// Each call pushes the current project name into the builder as a side effect.
		deploymentAssistantProjectBuilder.setProjectName(getProjectName());
		// Completion needs no active discovery, a valid project from the superclass, no error
		// message, and at least one MVS image in the builder.
		List<MVSImage> images = deploymentAssistantProjectBuilder.getMVSImages();

		// Cannot finish whilst discovery is active - prevents the model changing whilst the Finish process is carrying
		// on
		if (discoverActive)
			return false;

		// Must have a project name, & at least 1 Sysplex.
		if (super.isPageComplete() && getErrorMessage() == null && images != null && !(images.size() <= 0))
			return true;

		// If not one of the above, then nope
		return false;

	}

	public void createControl(Composite parent) {

		super.createControl(parent);

		// The new area is added to the superclass's control, below its project fields.
		Composite bottomComposite = new Composite((Composite)getControl(), SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		bottomComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, false);
		bottomComposite.setLayout(gridLayout);

		Label label = new Label(bottomComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(data);

		createConnectionArea(bottomComposite);

		// Registers the context help ID for the whole page.
		PlatformUI.getWorkbench().getHelpSystem().setHelp((Composite)getControl(), "com.ibm.cics.cda.ui.wizard_create_daproject"); //$NON-NLS-1$

	}

	private void createConnectionArea(Composite composite) {

		Composite connectionComposite = new Composite(composite, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		connectionComposite.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(1, false);
		connectionComposite.setLayout(gridLayout);

		Label label = new Label(connectionComposite, SWT.NONE);
		label.setText(Messages.DeploymentAssistantProjectWizardMainPage_specifyConnectionLabel);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalIndent = 10;
		label.setLayoutData(data);

		// The manager drives the ConnectionStatus widget and, once registered below, hears about
		// connections in the same category as this page's listener.
		final ConnectionWidgetManager connectionWidgetManager = new ConnectionWidgetManager(UIPlugin.getDefault()
				.getConnectionManager());
		connectionStatus = new ConnectionStatus(connectionComposite, SWT.NONE,
				connectionWidgetManager.getConnectionStatusController());
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		data.horizontalSpan = 2;
		data.horizontalIndent = 25;
		connectionStatus.setLayoutData(data);
		// Connection errors go into the CONNECTION_STATUS slot of errorMessages.
		connectionStatus.setData(ERROR_KEY, CONNECTION_STATUS);
		connectionWidgetManager.setConnectionStatus(connectionStatus);
		connectionWidgetManager.setCurrentCategory("com.ibm.cics.cda.comm.category");

		createDiscoveryArea(connectionComposite);

		UIPlugin.getDefault().addResourceManagerListener("com.ibm.cics.cda.comm.category", connectionWidgetManager);
		UIPlugin.getDefault().addResourceManagerListener("com.ibm.cics.cda.comm.category",
				getResourceManagerListener());
		// Both listeners are unregistered when the composite is disposed;
		// getResourceManagerListener returns the same instance each time, so removal matches the
		// one added.
		connectionComposite.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.cda.comm.category",
						connectionWidgetManager);
				UIPlugin.getDefault().removeResourceManagerListener("com.ibm.cics.cda.comm.category",
						getResourceManagerListener());
			}

		});

	}
	
	/**
	 * Opens an uppercase Text over column 1 of the given row, replacing any editor open on another
	 * row, and prefills it with the image's current JES member.
	 */
	private void createJESMemberEditor(TableItem aTableItem) {
		MVSImage mvsImage = (MVSImage)aTableItem.getData();
		final Text textField = new Text(mvsTable, SWT.NONE);
		EnsureUppercaseListener.attach(textField);
		aTableItem.setData(TEXT_FIELD, textField);
		if (mvsTableEditor.getEditor() != null) {
			mvsTableEditor.getEditor().dispose();
		}
		mvsTableEditor.setEditor(textField, aTableItem, 1);
		textField.setData(TABLE_ITEM, aTableItem);
		if (mvsImage.getJESMember() != null) {
			textField.setText(mvsImage.getJESMember());
		}
		// Each keystroke writes the uppercased, trimmed name into both the cell and the MVSImage,
		// so the model always matches the field, e.g. " sysa " is stored as "SYSA".
		textField.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				
				Text itemText = (Text)e.widget;
				TableItem tableItem = (TableItem)itemText.getData(TABLE_ITEM);
				String newJESName = itemText.getText().toUpperCase().trim();
				tableItem.setText(1, newJESName);
				((MVSImage)tableItem.getData()).setJESMember(newJESName);
				
			}
			
		});
		// On focus loss the Text is attached to its own row again, so it stays over that row's JES
		// cell.
		textField.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				
				Text text = (Text)e.widget;
				TableItem tableItem = (TableItem)text.getData(TABLE_ITEM);
				mvsTableEditor.setEditor(text, tableItem, 1);
				
			}
			
		});
		textField.selectAll();
		textField.setFocus();
	}

	/**
	 * The group uses three columns: the table, a column of add and remove buttons, then the tree;
	 * the rediscover button wraps to the first cell of the next row.
	 */
	private void createDiscoveryArea(Composite composite) {

		Group discoveryGroup = new Group(composite, SWT.NONE);
		discoveryGroup.setText(Messages.DeploymentAssistantProjectWizardMainPage_discover_sysplex_group_label);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		discoveryGroup.setLayoutData(data);
		GridLayout gridLayout = new GridLayout(3, false);
		discoveryGroup.setLayout(gridLayout);

		mvsTable = new Table(discoveryGroup, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		mvsTable.setLinesVisible(true);
		mvsTable.setHeaderVisible(true);
		
		// Column 0 holds the image name and column 1 the JES member; the weights below share the
		// width 40 to 60.
		TableColumn nameColumn = new TableColumn(mvsTable, SWT.NONE);
		TableColumn jesMemberName = new TableColumn(mvsTable, SWT.NONE);
		
		// Layout
		TableLayout layout = new TableLayout();
		mvsTable.setLayout(layout);
		layout.addColumnData(new ColumnWeightData(40));
		layout.addColumnData(new ColumnWeightData(60));
		mvsTable.layout();
		
		nameColumn.setText(DAUIMessages.Editor_name_heading);
		jesMemberName.setText(DAUIMessages.Editor_JES_Member_heading);
		
		// Grabs the full cell width with a 50 pixel minimum, so the Text covers the whole JES
		// cell.
		mvsTableEditor = new TableEditor(mvsTable);
		mvsTableEditor.horizontalAlignment = SWT.LEFT;
		mvsTableEditor.grabHorizontal = true;
		mvsTableEditor.minimumWidth = 50;
		
		
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 150;
		data.widthHint = 110;
		mvsTable.setLayoutData(data);
		mvsTable.setEnabled(false);
		// The table writes messages into the DISCOVERY_TABLE slot of both maps.
		mvsTable.setData(ERROR_KEY, DISCOVERY_TABLE);
		mvsTable.setData(WARNING_KEY, DISCOVERY_TABLE);
		mvsTable.setToolTipText(Messages.DeploymentAssistantProjectWizardMainPage_mvsTable_ToolTipText);

		mvsTable.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// The earlier warning is cleared first so it only remains if the new selection
				// still holds a not-authorised image.
				setWarningMessage(mvsTable, null);

				TableItem[] selectedItems = mvsTable.getSelection();
				// Rebuilt from scratch on each selection; not-authorised rows are left out and
				// raise a warning naming the image, and with several such rows the last one's name
				// is shown.
				currentlySelectedImages = new ArrayList<MVSImage>();
				for (TableItem item : selectedItems) {

					MVSImage image = (MVSImage)item.getData();
					boolean auth = (Boolean)item.getData(AUTH);

					if (!auth) {
						String message = NLS
								.bind(Messages.DeploymentAssistantProjectWizardMainPage_not_auth_message, image.getName());
						setWarningMessage(mvsTable, message);
					} else if (!currentlySelectedImages.contains(image)) {
						currentlySelectedImages.add(image);
					}

				}

				validatePage();
				getWizard().getContainer().updateButtons();

			}

		});

		// A press right of the name column is matched against each row's JES cell bounds, and a
		// hit opens the editor for that row.
		mvsTable.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseDown(MouseEvent e) {
				
				TableItem selectedTableItem = null;
				Point mousePosition = new Point(e.x, e.y);
				int width = mvsTable.getColumns()[0].getWidth();
				if (mousePosition.x > width) {
					for (TableItem tableItem : mvsTable.getItems()) {
						final Rectangle bounds = tableItem.getBounds(1);
						if (bounds.contains(mousePosition)) {
							selectedTableItem = tableItem;
							break;
						}
					}
				}
				if (selectedTableItem != null) {

					createJESMemberEditor(selectedTableItem);
					
				}
				
			}

		});

		// The table stays disabled until discover loads a sysplex.
		mvsTable.setEnabled(false);
		
		Composite buttonComposite = new Composite(discoveryGroup, SWT.NONE);
		data = new GridData(SWT.FILL, SWT.FILL, false, true);
		buttonComposite.setLayoutData(data);
		gridLayout = new GridLayout(1, false);
		buttonComposite.setLayout(gridLayout);

		addButton = new Button(buttonComposite, SWT.NONE);
		addButton.setText(Messages.DeploymentAssistantProjectWizardMainPage_addButton_text);
		addButton.setEnabled(false);
		data = new GridData(SWT.FILL, SWT.TOP, false, false);
		addButton.setLayoutData(data);
		// Discovery runs through the wizard container before the buttons are refreshed, so Finish
		// reflects the images added.
		addButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				discoverMVS();
				validatePage();
				getWizard().getContainer().updateButtons();

			}

		});
		addButton.setData(ERROR_KEY, REMOVE_BUTTON);
		addButton.setToolTipText(Messages.DeploymentAssistantProjectWizardMainPage_addButton_tooltip);

		removeButton = new Button(buttonComposite, SWT.NONE);
		removeButton.setText(Messages.DeploymentAssistantProjectWizardMainPage_remove_button_text);
		removeButton.setEnabled(false);
		data = new GridData(SWT.FILL, SWT.TOP, false, false);
		removeButton.setLayoutData(data);
		removeButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				// Each selected MVS image leaves the builder and goes back into the table as an
				// authorised row, since only authorised images could have been added.
				for (TreeItem item : currentlySelectedTreeMVSImages) {

					// remove the MVS image from the model
					MVSImage mvsImage = treeItemMap.get(item);
					deploymentAssistantProjectBuilder.removeMVSImage(mvsImage);

					// put it back in the mvsTable
					int index = mvsImages.indexOf(mvsImage);
					// insertItem keeps the table in name order, the same order discover uses.
					TableItem tableItem = insertItem(mvsImage);
					tableItem.setText(item.getText());
					if (mvsImage.getJESMember() != null) {
						tableItem.setText(1, mvsImage.getJESMember());
					}
					tableItem.setImage(item.getImage());
					tableItem.setData(mvsImage);
					tableItem.setData(AUTH, true);
					tableItemMap.put(mvsImage, tableItem);

					// and remove from the discovered tree
					item.dispose();

					// If there's no subsystems left for the these CICS Plexes, remove them too
					List<TreeItem> allCICSPlexItems = new ArrayList<TreeItem>();
					// Keeps only plex rows whose element is still among the builder's CICSPlexes;
					// the others are disposed in the loop after.
					for (CICSPlexElement cicsPlexElement : deploymentAssistantProjectBuilder.getCICSPlexes()) {
						for (TreeItem possibleItem : getCICSPlexItem().getItems()) {
							if (possibleItem.getData().equals(cicsPlexElement)) {
								if (!allCICSPlexItems.contains(possibleItem)) {
									allCICSPlexItems.add(possibleItem);
								}
							}
						}
					}
					for (TreeItem cicsPlexItem : getCICSPlexItem().getItems()) {
						if (!allCICSPlexItems.contains(cicsPlexItem)) {
							cicsPlexItem.dispose();
						}
					}
					// getCICSPlexItem creates the folder if it is absent, so this check also
					// disposes a folder created just by the lookups above.
					if (getCICSPlexItem().getItemCount() == 0) {
						getCICSPlexItem().dispose();
					}
				}

				// The selection was disposed with the tree rows, so it is cleared before the
				// buttons are checked again.
				currentlySelectedTreeMVSImages.clear();
				validatePage();
				getWizard().getContainer().updateButtons();

			}

			// Inserts before the first row whose name is not smaller; e.g. with rows SYSA and
			// SYSC, inserting SYSB compares above SYSA, not above SYSC, and lands at index 1.
			private TableItem insertItem(MVSImage imageToInsert) {
				int i = 0;
				for (TableItem tableItem : mvsTable.getItems()) {
					MVSImage image = (MVSImage)tableItem.getData();
					int compareTo = imageToInsert.getName().compareTo(image.getName());
					if (compareTo <= 0) {
						TableItem newTableItem = new TableItem(mvsTable, SWT.NONE, i);
						return newTableItem;
					}
					i++;
				}
				TableItem newTableItem = new TableItem(mvsTable, SWT.NONE);
				return newTableItem;
			}

		});
		removeButton.setData(ERROR_KEY, ADD_BUTTON);
		removeButton.setToolTipText(Messages.DeploymentAssistantProjectWizardMainPage_removeButton_tooltip);

		FormToolkit toolkit = EditorHelper.getFormToolkit();

		// Single selection, so the message logic below sees at most one selected row.
		discoveryTree = toolkit.createTree(discoveryGroup, SWT.SINGLE | SWT.H_SCROLL | SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.heightHint = 200;
		data.widthHint = 225;
		discoveryTree.setLayoutData(data);
		discoveryTree.setData(ERROR_KEY, DISCOVERY_TREE);
		discoveryTree.setData(WARNING_KEY, DISCOVERY_TREE);
		discoveryTree.setToolTipText(Messages.DeploymentAssistantProjectWizardMainPage_discoveryTree_tooltip);
		discoveryTree.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {

				TreeItem[] selection = discoveryTree.getSelection();
				// Only MVS-image rows are kept, which are the only rows the remove button acts on.
				currentlySelectedTreeMVSImages = new ArrayList<TreeItem>();
				for (TreeItem treeItem : selection) {
					MVSImage mvsImage = treeItemMap.get(treeItem);
					if (mvsImage != null) {
						currentlySelectedTreeMVSImages.add(treeItem);
					}
				}
				validatePage();
				getWizard().getContainer().updateButtons();

				// If the selected item has an error associated with it, make that the message
				if (discoveryTree.getSelectionCount() == 1) {
					// Only subsystem rows whose discovery failed carry an Exception under
					// ERROR_KEY, and it is shown as a warning while that row is selected.
					Exception exception = (Exception)discoveryTree.getSelection()[0].getData(ERROR_KEY);
					if (exception != null) {
						setMessage(exception.getLocalizedMessage(), WizardPage.WARNING);
					} else {
						setMessage(null, WizardPage.WARNING);
					}
				} else {
					setMessage(null, WizardPage.WARNING);
				}

			}

		});
		// The tree stays disabled until discovery fills it.
		discoveryTree.setEnabled(false);

		reDiscoverButton = new Button(discoveryGroup, SWT.NONE);
		reDiscoverButton.setText(Messages.DeploymentAssistantProjectWizardMainPage_discover_images_button_text);
		reDiscoverButton.setEnabled(false);
		data = new GridData(SWT.NONE, SWT.TOP, false, false);
		reDiscoverButton.setLayoutData(data);
		reDiscoverButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {

				discover();

			}

		});
		reDiscoverButton.setData(ERROR_KEY, REMOVE_BUTTON);
		reDiscoverButton.setToolTipText(Messages.DeploymentAssistantProjectWizardMainPage_rediscoverMVSImagesButton);

	}

	private void setImageBeingDiscovered(MVSImage anMVSImage) {
		imageBeingDiscovered = anMVSImage;
	}

	/**
	 * Closes every open JES editor and detaches it from its row, so no JES member can change while
	 * discovery runs.
	 */
	private void disposeAllEditableJESMemberNames() {
		
		for (TableItem tableItem : mvsTable.getItems()) {
			Text text = (Text)tableItem.getData(TEXT_FIELD);
			if (text != null) {
				text.dispose();
				tableItem.setData(TEXT_FIELD, null);
				mvsTableEditor.setEditor(null, tableItem, 1);
			}
		}
	}


	/**
	 * Discovers each selected image in turn with a blocking, cancelable container job, then runs
	 * CICSPlex SM discovery once over the whole builder.
	 */
	protected void discoverMVS() {

		// A warning left by an earlier failed discovery is cleared before this run.
		setWarningMessage(discoveryTree, null);
		
		Sysplex sysplex = deploymentAssistantProjectBuilder.getSysplex();
		// Lets CICSPlexes found during this discovery show up in the tree as they are added.
		sysplex.addListener(getSysplexChangeListener());

		// Don't allow any JES member names to be editable now
		disposeAllEditableJESMemberNames();
		
		// A failure or cancel stops the loop, so images after the failing one are not processed.
		try {
			for (final MVSImage mvsImage : currentlySelectedImages) {

				DiscoverMVSImageRunnable runnable = new DiscoverMVSImageRunnable(sysplex, mvsImage,
						deploymentAssistantProjectBuilder.getConnectable());
				// Set before each run so isPageComplete refuses Finish while the container job
				// runs.
				discoverActive = true;
				setImageBeingDiscovered(mvsImage);
				// fork true runs the job off the display thread, and cancel true lets the user
				// stop it, which ends with InterruptedException.
				getContainer().run(true, true, runnable);

				// Add the MVSImage to the builder
				MVSImage discoveredMVSImage = runnable.getDiscoveredMVSImage();
				deploymentAssistantProjectBuilder.addMVSImage(discoveredMVSImage);
				// Moves the image's row from the table into the tree, showing the subsystems the
				// runnable found.
				updateUI(mvsImage, discoveredMVSImage);
				mvsTable.setFocus();

			}

			DiscoverCPSMRunnable discoverCPSMRunnable = new DiscoverCPSMRunnable(deploymentAssistantProjectBuilder);
			discoverCPSMRunnable.addListener(new DiscoverListener() {

				public void status(final ISubSystem aSubSystem, final Status aStatus, Object arguments) {

					// Status callbacks are posted to the display thread before any tree item is
					// touched.
					discoveryTree.getDisplay().asyncExec(new Runnable() {

						public void run() {

							// loop through all tree items to see if there's one with
							// the same binding as aSubSystem
							// If there is show it and change its icon.
							for (TreeItem mvsImageItem : discoveryTree.getItems()) {
								// Looks in each top-level row for the folder matching the
								// subsystem's class and WUI flag; only WUI child rows store the
								// subsystem object under the class-name key, so only they can
								// match the identity check below.
								TreeItem wuiFolder = getSubSystemItem(mvsImageItem, aSubSystem);
								if (wuiFolder != null) {
									for (TreeItem subSystemItem : wuiFolder.getItems()) {
										if (subSystemItem.getData(ISubSystem.class.getName()) == aSubSystem) {
											discoveryTree.showItem(subSystemItem);
											// Started shows the running icon, Ended the normal
											// icon and clears the builder's error, and Error shows
											// the error icon and stores the exception on the row
											// and in the builder.
											switch (aStatus) {
											case Started:
												subSystemItem.setImage(CDAUIActivator.getWUIImageRunning());
												break;
											case Ended:
												subSystemItem.setImage(CDAUIActivator.getWUIImage());
												deploymentAssistantProjectBuilder.putError(aSubSystem, null);
												break;
											case Error:
												subSystemItem.setImage(CDAUIActivator.getWUIImageError());
												subSystemItem.setData(ERROR_KEY, arguments);
												deploymentAssistantProjectBuilder.putError(aSubSystem,
														(Exception)arguments);
												break;
											}
										}

									}
								}
							}
						}
					});

				}
			});
			// Refreshes the buttons while discoverActive is set, so Finish is greyed out during
			// the CPSM job.
			getContainer().updateButtons();
			getContainer().run(true, true, discoverCPSMRunnable);

			// Reset the selection once the MVS image has been added to the Deployment Assisant project
			currentlySelectedImages.clear();

			// The tree is enabled only after both discovery stages finish without error.
			discoveryTree.setEnabled(true);
			discoveryTree.setFocus();
			
			sysplex.removeListener(getSysplexChangeListener());

		} catch (InvocationTargetException e) {
			Debug.event(logger, this.getClass().getName(), "discover", e);
			// A failure before any image was discovered leaves no image to name, so no warning is
			// set.
			if (imageBeingDiscovered != null) {
				String errorMessage = MessageFormat.format(DAUIMessages.CNX60001_MVSImageDiscoveryError,
						new Object[] { imageBeingDiscovered.getName(), DAModelUtilities.toDisplayString(e) });
				setWarningMessage(discoveryTree, errorMessage);
			}
		} catch (InterruptedException e) {
			// Cancelled
		} finally {
			// Runs on success, failure and cancel, so Finish is never left blocked.
			discoverActive = false;
			// Images already moved to the tree are no longer in the table.
			currentlySelectedImages.retainAll(tableItemMap.keySet());
		}
	}

	/**
	 * Returns the child folder whose stored class equals the subsystem's runtime class exactly, or
	 * null; a subclass does not match.
	 */
	private TreeItem getSubSystemItem(TreeItem parentItem, ISubSystem aSubSystem) {
		for (TreeItem treeItem : parentItem.getItems()) {
			Class<ISubSystem> subSystemClass = (Class<ISubSystem>)treeItem.getData(ISubSystem.class.getName());
			if (subSystemClass == aSubSystem.getClass()) {

				// CMAS and WUI are both instances of CICSSubSystem, so try to discriminate them
				if (aSubSystem instanceof CICSSubSystem && !(aSubSystem instanceof CMASSystem)) {
					boolean isWUI = ((CICSSubSystem)aSubSystem).isWUI();
					boolean itemIsWUI = treeItem.getData("IS_WUI") == Boolean.TRUE;
					if (isWUI && itemIsWUI) {
						return treeItem;
					} else if (!isWUI && !itemIsWUI) {
						return treeItem;
					}
				} else {
					return treeItem;
				}

			}
		}
		return null;
	}

	/**
	 * Moves one image from the table into the tree under a new row at the end, grouping its
	 * subsystems into type folders with their counts.
	 */
	private void updateUI(MVSImage mvsImage, MVSImage discoveredMVSImage) {

		new ConnectedRegionDecorator();

		// Sorts the returned list by name, so children within each folder appear in name order.
		List<ISubSystem> subSystems = discoveredMVSImage.getSubSystems();
		Collections.sort(subSystems, new Comparator<ISubSystem>() {

			public int compare(ISubSystem first, ISubSystem second) {
				return first.getName().compareTo(second.getName());
			}

		});
		
		TreeItem mvsItem = new TreeItem(discoveryTree, SWT.NONE);
		// The map entry is removed here, which later tells discoverMVS that this image is no
		// longer in the table.
		TableItem tableItem = tableItemMap.remove(mvsImage);
		
		// An open JES editor on this row is disposed before the row is removed.
		Text textField = (Text)tableItem.getData(TEXT_FIELD);
		if (textField != null) {
			textField.dispose();
		}
		
		mvsItem.setText(tableItem.getText());
		mvsItem.setImage(tableItem.getImage());
		// The tree row maps to the discovered image, which is the object held by the builder and
		// removed by the remove button.
		treeItemMap.put(mvsItem, discoveredMVSImage);
		int index = mvsTable.indexOf(tableItem);
		mvsTable.remove(index);

		for (ISubSystem subSystem : subSystems) {

			TreeItem subSystemItem = getSubSystemItem(mvsItem, subSystem);
			if (subSystemItem == null) {
				// The first subsystem of a type creates its folder, labelled with the type
				// description and stored with the runtime class for later lookups.
				subSystemItem = new TreeItem(mvsItem, SWT.NONE);
				subSystemItem.setData(ISubSystem.class.getName(), subSystem.getClass());
				String originalLabel = DAUIMessages.getSubSystemTypeDescription(subSystem);
				subSystemItem.setText(originalLabel);
				subSystemItem.setData(ORIGINAL_LABEL, originalLabel);
				subSystemItem.setImage(Activator.getImage("IMG_FOLDER"));

				// Flag the item as being a WUI so that a further one with the same class type,
				// but not a WUI can be added
				if (subSystem instanceof CICSSubSystem && ((CICSSubSystem)subSystem).isWUI()) {
					// Without this flag getSubSystemItem would treat a later non-WUI region of the
					// same class as a match for this folder.
					subSystemItem.setData("IS_WUI", Boolean.TRUE);
				}

			}

			// A WUI is shown as disconnected and expands the MVS image item
			// Otherwise, it's not a WUI, so just put it in the model
			if (subSystem instanceof CICSSubSystem && ((CICSSubSystem)subSystem).isWUI()) {
				// WUI rows start with the disconnected icon and expand the image row; status
				// events later change this icon.
				CICSSubSystem cicsSubSystem = (CICSSubSystem)subSystem;
				TreeItem childItem = new TreeItem(subSystemItem, SWT.NONE);
				String fileName = subSystem.getName();
				childItem.setText(fileName);
				childItem.setImage(CDAUIActivator.getWUIImageDisconnected());
				mvsItem.setExpanded(true);
				// Explicitly set the class - this implies it's a WUI
				childItem.setData(ISubSystem.class.getName(), cicsSubSystem);
			} else {
				TreeItem childItem = new TreeItem(subSystemItem, SWT.NONE);
				String fileName = subSystem.getName();
				childItem.setText(fileName);
				childItem.setImage(CDAUIActivator.getImage(subSystem.getFileType()));
			}

		}

		// For each top-level item, if they have a subsystem, change their label to include
		// the number of subsystems underneath it like { ... (5) }
		for (TreeItem topLevelTreeItem : mvsItem.getItems()) {
			// Only folders carry the class key, so only they get the count suffix, e.g. three
			// regions give "label (3)".
			if (topLevelTreeItem.getData(ISubSystem.class.getName()) != null) {
				String originalLabel = (String)topLevelTreeItem.getData(ORIGINAL_LABEL);
				topLevelTreeItem.setText(originalLabel + " (" + topLevelTreeItem.getItemCount() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		getWizard().getContainer().updateButtons();
	}

	/**
	 * Created once, so the same instance can be added in createConnectionArea and removed when the
	 * composite is disposed.
	 */
	private IResourceManagerListener getResourceManagerListener() {
		if (resourceManagerListener == null) {

			resourceManagerListener = new IResourceManagerListener() {

				// A new connection clears the connection error and passes the connectable to the
				// page and the builder before the buttons are checked again.
				public void connected(IConnectable cpsm) {
					setErrorMessage(connectionStatus, null);
					setConnectable((DAConnectable)cpsm);
					validatePage();
					// updateButtons is skipped when the container has no current page yet.
					if (getWizard().getContainer().getCurrentPage() != null) {
						getWizard().getContainer().updateButtons();
					}
				}

				public void connecting(IConnectable cpsm) {
				}

				// Disconnecting sets a not-connected error and drops the connectable, which
				// disables discovery in validatePage.
				public void disconnected(IConnectable cpsm) {
					setErrorMessage(connectionStatus,
							Messages.DeploymentAssistantProjectWizardMainPage_notConnectedErrorMessage);
					if (getWizard().getContainer().getCurrentPage() != null) {
						getWizard().getContainer().updateButtons();
					}

					setConnectable(null);
					validatePage();
				}

				// Returns false on every disconnecting notice.
				public boolean disconnecting(IConnectable cpsm) {
					return false;
				}

				// A connection exception shows its message in the connection slot and drops the
				// connectable, as a disconnect does.
				public void exception(IConnectable cpsm, Exception ex) {
					setErrorMessage(connectionStatus, ex.getMessage());
					if (getWizard().getContainer().getCurrentPage() != null) {
						getWizard().getContainer().updateButtons();
					}
					setConnectable(null);
					validatePage();
				}

			};

		}

		return resourceManagerListener;
	}

	/**
	 * Also updates the builder, so runnables built from the builder use the same connection.
	 */
	protected void setConnectable(DAConnectable aConnectable) {
		connectable = aConnectable;
		deploymentAssistantProjectBuilder.setConnectable(connectable);
	}

	public DAConnectable getConnectable() {
		return connectable;
	}

	/**
	 * Clearing the plain message shows the first pending warning by key order instead, if there is
	 * one.
	 */
	public void setMessage(String newMessage) {

		if (newMessage == null) {

			if (warningMessages.size() > 0) {
				Entry<String, String> firstEntry = warningMessages.firstEntry();
				setMessage(firstEntry.getValue(), WizardPage.WARNING);
			} else {
				super.setMessage(newMessage);
			}

		} else {
			super.setMessage(newMessage);
		}

	}

	/**
	 * Clearing the error shows the first pending error by key order instead; that call passes a
	 * non-null value, so it goes straight to the superclass.
	 */
	public void setErrorMessage(String newMessage) {

		if (newMessage == null) {

			if (errorMessages.size() > 0) {
				Entry<String, String> firstEntry = errorMessages.firstEntry();
				setErrorMessage(firstEntry.getValue());
			} else {
				super.setErrorMessage(newMessage);
			}

		} else {
			super.setErrorMessage(newMessage);
		}

	}

	/**
	 * Uses the slot named by the control's ERROR_KEY data.
	 */
	private void setErrorMessage(Control control, String message) {

		String key = (String)control.getData(ERROR_KEY);
		setErrorMessage(key, message);

	}

	/**
	 * Adding a message stores and shows it; clearing drops this slot and shows the first remaining
	 * entry again, or clears the page error when none remain.
	 */
	private void setErrorMessage(String key, String message) {

		if (message == null) {
			errorMessages.remove(key);
			if (errorMessages.size() > 0) {
				Entry<String, String> firstEntry = errorMessages.firstEntry();
				setErrorMessage(firstEntry.getKey(), firstEntry.getValue());
			} else {
				setErrorMessage(null);
			}
		} else {
			errorMessages.put(key, message);
			setErrorMessage(message);
		}

		if (getWizard().getContainer().getCurrentPage() != null) {
			getWizard().getContainer().updateButtons();
		}

		validatePage();

	}

	/**
	 * Uses the slot named by the control's WARNING_KEY data.
	 */
	private void setWarningMessage(Control control, String message) {

		String key = (String)control.getData(WARNING_KEY);
		setWarningMessage(key, message);

	}

	/**
	 * Works like setErrorMessage by key, but shows the message through the WARNING message type.
	 */
	protected void setWarningMessage(String key, String message) {
		if (message == null) {
			warningMessages.remove(key);
			if (warningMessages.size() > 0) {
				Entry<String, String> firstEntry = warningMessages.firstEntry();
				setWarningMessage(firstEntry.getKey(), firstEntry.getValue());
			} else {
				setMessage(null, WizardPage.WARNING);
			}
		} else {
			warningMessages.put(key, message);
			setMessage(message, WizardPage.WARNING);
		}

		if (getWizard().getContainer().getCurrentPage() != null) {
			getWizard().getContainer().updateButtons();
		}

		validatePage();
	}

	/**
	 * Resets all table, tree, selection and message state, then runs sysplex discovery in a
	 * blocking, cancelable container job and lists the returned images.
	 */
	private void discover() {

		// The shared editor is detached before the Text widgets are disposed.
		if (mvsTableEditor != null) {
			mvsTableEditor.setEditor(null);
		}
		
		for (TableItem item : mvsTable.getItems()) {
			Text textField = (Text)item.getData(TEXT_FIELD);
			if (textField != null) {
				textField.dispose();
			}
		}
		
		mvsTable.removeAll();
		mvsTable.setEnabled(false);
		tableItemMap.clear();
		treeItemMap.clear();
		currentlySelectedImages = new ArrayList<MVSImage>();
		currentlySelectedTreeMVSImages = new ArrayList<TreeItem>();
		discoveryTree.removeAll();
		discoveryTree.setEnabled(false);
		// Clears every discovery slot in both maps so messages from the previous sysplex do not
		// remain.
		setErrorMessage(mvsTable, null);
		setErrorMessage(reDiscoverButton, null);
		setErrorMessage(discoveryTree, null);
		setWarningMessage(mvsTable, null);
		setWarningMessage(discoveryTree, null);
		mvsTable.setEnabled(true);
		Debug.enter(logger, this.getClass().getName(), "discover"); //$NON-NLS-1$

		try {

			// The runnable uses the page's current connectable.
			DiscoverSysplexRunnable runnable = new DiscoverSysplexRunnable(getConnectable());
			getContainer().run(true, true, runnable);
			final Sysplex sysplex = runnable.getSysplex();

			// A null sysplex leaves the table empty and the tree disabled.
			if (sysplex != null) {
				sysplex.addListener(getSysplexChangeListener());
				deploymentAssistantProjectBuilder.setSysplex(sysplex);
				// The builder now holds the new sysplex, which discoverMVS later reads.
				mvsImages = sysplex.getMvsImages();

				// Sequence the MVS Images by name
				Collections.sort(mvsImages, new Comparator<MVSImage>() {

					// Plain String comparison, so "SYS1" sorts before "SYSA" and upper case before
					// lower case.
					public int compare(MVSImage first, MVSImage second) {
						return first.getName().compareTo(second.getName());
					}

				});

				for (MVSImage mvsImage : mvsImages) {

					TableItem tableItem = new TableItem(mvsTable, SWT.NONE);
					tableItem.setText(mvsImage.getName());
					if (mvsImage.getJESMember() != null) {
						tableItem.setText(1, mvsImage.getJESMember());
					}
					tableItem.setData(mvsImage);
					// Not-authorised images are still listed, with their own icon and AUTH false,
					// so selecting them gives a warning instead of adding them.
					if (sysplex.isNotAuth(mvsImage)) {
						// Indicate to the user that this MVSImage is "Not auth"
						tableItem.setImage(CDAUIActivator.getImage("MVSIMAGE_NOTAUTH"));
						tableItem.setData(AUTH, false);
					} else {
						tableItem.setImage(CDAUIActivator.getImage(mvsImage.getFileType()));
						tableItem.setData(AUTH, true);
					}

					tableItemMap.put(mvsImage, tableItem);

				}
				mvsTable.setEnabled(true);
				mvsTable.setFocus();

				discoveryTree.setEnabled(true);

				sysplex.removeListener(getSysplexChangeListener());

				getWizard().getContainer().updateButtons();
			}

			Debug.exit(logger, this.getClass().getName(), "discover"); //$NON-NLS-1$

		} catch (InvocationTargetException e) {

			// The failure is shown in the rediscover button's slot of errorMessages, logged with
			// its cause, and a job timeout is also logged as a warning through the plug-in
			// activator.
			String msg = DAModelUtilities.toDisplayString(e);

			setErrorMessage(reDiscoverButton, msg);

			logger.logp(Level.WARNING, DeploymentAssistantProjectWizardMainPage.class.getName(), "discover",
					"Exception in discovery", e.getCause()); //$NON-NLS-1$ //$NON-NLS-2$

			if (e.getCause() instanceof JobTimedOutException) {
				CDAUIActivator.logWarning(e.getCause().getLocalizedMessage(), e.getCause());
			}

			Debug.exit(logger, this.getClass().getName(), "discover"); //$NON-NLS-1$

		} catch (InterruptedException e) {

			// Cancellation leaves the page reset but empty, and only the exit trace is written.
			Debug.exit(logger, this.getClass().getName(), "discover"); //$NON-NLS-1$

		}

	}

}
