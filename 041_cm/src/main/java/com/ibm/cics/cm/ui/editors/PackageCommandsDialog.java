/*
 * Lets the user collect source objects (resource definitions, resource groups or resource lists,
 * one kind per selector mode) and add package commands for them to a chosen change package. On the
 * left, the configuration combo feeds the group combo, and group plus type feed the name combo;
 * the Add and Remove buttons then edit the source list shown in the list viewer. On the right the
 * user picks the change package, the command type and a target container, with before/after
 * placement offered only when adding groups to a resource list. Most widget events end in
 * validateDialog, which shows one error at a time and enables OK; the saved*Selection fields let
 * combos restore earlier choices when the mode changes. Constructors may preload data, but
 * initialiseUI runs only from createContents once the widgets exist, and okPressed groups commands
 * by source configuration and sends one batch per configuration, keeping unsent objects after a
 * failure.
 */
package com.ibm.cics.cm.ui.editors;

import com.ibm.cics.cm.model.CICSConfiguration;
import com.ibm.cics.cm.model.CMObject;
import com.ibm.cics.cm.model.CPSMConfiguration;
import com.ibm.cics.cm.model.CSDConfiguration;
import com.ibm.cics.cm.model.ChangePackage;
import com.ibm.cics.cm.model.Configuration;
import com.ibm.cics.cm.model.ICMDefinition;
import com.ibm.cics.cm.model.ICMObject;
import com.ibm.cics.cm.model.IFilteredCollection;
import com.ibm.cics.cm.model.PackageCommand;
import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.cm.model.ResourceList;
import com.ibm.cics.cm.model.runtime.CMServerAddException;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.CMUIUtilities;
import com.ibm.cics.cm.ui.ConfigurationsViewLabelProvider;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.chgpkg.ChangePackageLabelProvider;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.eclipse.common.ViewHelper;
import com.ibm.cics.model.ICICSType;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog which allows the user to add <code>PackageCommands</code> to a given <code>ChangePackage</code>.
 */
public class PackageCommandsDialog extends TitleAreaDialog {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2012, 2019 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/** The type of action to add a package command */
	PackageCommand.Type commandType = null;
	/**
	 * Current selector mode: it decides which combos are enabled, which objects the Add button
	 * accepts and which commands okPressed builds. It starts as RESOURCE, and initialiseData may
	 * change it before any widget exists.
	 */
	private Mode uiMode = Mode.RESOURCE;

	ICMDefinition sourceDef = null;
	String targetGrpString; // resource group name string
	/**
	 * Set only through setTarget, as are targetList below; sourceDef and sourceGrp are set only
	 * through setSource.
	 */
	ResourceDefinitionGroup targetGrp = null;
	ResourceDefinitionGroup sourceGrp = null;
	ResourceList targetList = null;
	/**
	 * Configuration chosen in the target configuration combo. Only that combo's listener assigns
	 * it, and nothing sets it back to null; it decides where container names come from and whether
	 * placement can be offered.
	 */
	Configuration configForTarget = null;

	/** The list of model objects specified by the user */
	private List<ICMObject> sourceObjects = new ArrayList<ICMObject>();

	/** A selected change package */
	private ChangePackage changePackage;

	/**
	 * Filled once in createDialogArea: every CICSConfiguration goes here, and CSD or CPSM ones are
	 * also added to the two lists below, so one configuration can sit in several lists.
	 */
	private List<Configuration> cicsConfigurations; // list for CPSM or CSD configurations
	private List<Configuration> csdConfigurations;
	private List<Configuration> cpsmConfigurations; // list for CPSM configurations

	// Swt widgets
	private Button selectedCmdButton = null;
	Button addCmdButton;
	Button remCmdButton;
	private Button delCmdButton;
	Button beforeButton;
	Button afterButton;
	Button metaResourceButton;
	Button metaGroupButton;
	Button metaListButton;
	ComboViewer packageCombo;
	private ComboViewer configurationCombo;
	private ComboViewer groupCombo;
	private ComboViewer typeCombo;
	private ComboViewer nameCombo;
	ComboViewer positionCombo;
	Label containerTypeLabel;
	private Group containerGroup;
	ComboViewer contNameCombo;
	ComboViewer targetConfCombo;
	private Label groupComboLabel;
	private Label typeComboLabel;
	private Label nameComboLabel;
	
	private ListViewer listViewer;

	/**
	 * Cleared in createDialogArea when the connection reports a release below 540;
	 * updatePositionCombo then keeps the placement widgets disabled.
	 */
	private boolean beforeAfterSupported = true;

	// cached selections
	private ISelection savedTypeSelection = null;
	/**
	 * Name and list choices are cached apart because the name combo shows definitions in RESOURCE
	 * mode and resource lists in LIST mode; populateNameField restores whichever cache matches the
	 * mode.
	 */
	private ISelection savedNameSelection = null;
	private ISelection savedGroupSelection = null;
	private ISelection savedListSelection = null;
	/**
	 * Also guards the configuration listener: a selection equal to this one is ignored, so
	 * restoring the cached configuration does not reload the groups.
	 */
	private ISelection savedConfigSelection = null;

	/**
	 * Configuration of the first preloaded source object; initialiseUI uses it to fill the group
	 * combo and to seed savedConfigSelection.
	 */
	private Configuration initialConfig = null;

	/**
	 * Configurations in the order their first command was built during okPressed, so batches are
	 * sent in that order. Both this list and the map below are rebuilt on every OK.
	 */
	List<Configuration> listConfigs = null;

	Map<Configuration, List<PackageCommand>> mapConfigsToPackageCommands = null;

	/**
	 * Resizable, titled shell. With no change package or source objects the dialog opens in
	 * RESOURCE mode with nothing preselected.
	 */
	public PackageCommandsDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(SWT.RESIZE | SWT.TITLE);
	}

	/**
	 * The package is preselected in the combo once initialiseUI runs; initialiseData has no effect
	 * here because sourceObjects is still the empty default list.
	 */
	public PackageCommandsDialog(Shell parentShell, ChangePackage cp) {
		this(parentShell);
		changePackage = cp;
		initialiseData();
	}

	/**
	 * initialiseData runs twice on this path, first on the empty default list, so only the call
	 * after inputObjects is stored has an effect. The caller's list object itself becomes the
	 * source list, so adds, removes and post-OK pruning act on it until a mode switch or the
	 * pre-540 list fallback replaces it with a new list.
	 */
	public PackageCommandsDialog(Shell parentShell, ChangePackage cp, List<ICMObject> inputObjects) {
		this(parentShell, cp);
		this.sourceObjects = inputObjects;
		initialiseData();
	}

	/**
	 * Initialise the data from passed in selections
	 */
	public void initialiseData() {
		// Only the first source object sets the mode, the initial configuration and the cached
		// selections; later objects are not inspected here.
		if (sourceObjects.size() > 0) {
			ICMObject icmObject = sourceObjects.get(0);
			if (icmObject instanceof ICMDefinition) {
				uiMode = Mode.RESOURCE;
				initialConfig = ((ICMDefinition)icmObject).getConfiguration();
				// Cached selections are used instead of widget calls because no widgets exist yet;
				// initialiseUI applies them. The type is mapped to its descriptive name and back,
				// which yields a type from the same table the type combo is filled from.
				savedGroupSelection = new StructuredSelection(((ICMDefinition)icmObject).getResourceGroup());
				savedTypeSelection = new StructuredSelection(CMUIUtilities.getTypeFromDescriptiveName(CMUIUtilities.getDescriptiveTypeName(((ICMDefinition)icmObject).getType())));
				savedNameSelection = new StructuredSelection(icmObject);
			} else if (icmObject instanceof ResourceDefinitionGroup) {
				uiMode= Mode.GROUP;
				initialConfig = ((ResourceDefinitionGroup)icmObject).getConfiguration();
				savedGroupSelection = new StructuredSelection(icmObject);
			} else if (icmObject instanceof ResourceList) {
				/*
				 * If lists not supported fallback on resource mode 
				 * and reset the input to avoid mixed type objects
				 */
				if (ConfigurationManager.getCurrent().getConnection().getRelease() < 540) {
					// No configuration is recorded in this branch, so the dialog opens in RESOURCE
					// mode with no configuration preselected and an empty source list.
					uiMode = Mode.RESOURCE;
					sourceObjects = new ArrayList<ICMObject>();
				} else {
					uiMode = Mode.LIST;
					initialConfig = ((ResourceList)icmObject).getConfiguration();
					savedListSelection = new StructuredSelection(icmObject);
				}
			}
		}
	}

	/**
	 * Initialise the enablement of the widgets based on previous data
	 */
	private void initialiseUI() {
		if( changePackage != null && packageCombo != null) {
			packageCombo.setSelection(new StructuredSelection(changePackage), true);
		}
		// On a fresh dialog commandType is null, so no command radio is preselected and validation
		// starts with the command-type error.
		if (commandType != null) {
			switch (commandType) {
				case ADD:
					selectedCmdButton = addCmdButton;
					break;
				case REMOVE:
					selectedCmdButton = remCmdButton;
					break;
				case DELETE:
					selectedCmdButton = delCmdButton;
					break;
				default:
					break;
			}
			if (selectedCmdButton != null) {
				selectedCmdButton.setSelection(true);
			}
		}
		// Set directly because a programmatic setSelection on an SWT button fires no selection
		// event, so widgetSelected does not run for the initial mode.
		metaResourceButton.setSelection(uiMode == Mode.RESOURCE);
		metaGroupButton.setSelection(uiMode == Mode.GROUP);
		metaListButton.setSelection(uiMode == Mode.LIST);
		/*
		 * Ensure that the groups combo gets all the groups for the initial configuration if not null
		 * so that the code below is using a clean and valid input
		 */
		if (initialConfig != null) {
			// savedConfigSelection is set before the configuration combo is selected below, so the
			// combo's listener sees an equal selection and skips its reload; that is why the
			// groups are loaded here instead.
			savedConfigSelection = new StructuredSelection(initialConfig);
			IFilteredCollection<ResourceDefinitionGroup> groupsCollection = initialConfig.getResourceGroups();
			groupCombo.setInput(groupsCollection.getResults());
		}
		// Each mode chooses which configurations can be picked (every CICS configuration, or only
		// CSD ones for lists) and which of the group, type and name combos are enabled; disabled
		// combos have their selection cleared.
		switch (uiMode) {
			case RESOURCE:
				configurationCombo.setInput(cicsConfigurations);
				configurationCombo.setSelection(savedConfigSelection);
				groupComboLabel.setEnabled(true);
				groupCombo.getCombo().setEnabled(true);
				groupCombo.setSelection(savedGroupSelection);
				typeComboLabel.setEnabled(true);
				typeCombo.getCombo().setEnabled(true);
				typeCombo.setSelection(savedTypeSelection);
				nameComboLabel.setEnabled(true);
				nameCombo.getCombo().setEnabled(true);
				// populateNameField reads the group and type restored just above, so it must run
				// after them.
				populateNameField();
				break;
			case GROUP:
				configurationCombo.setInput(cicsConfigurations);
				configurationCombo.setSelection(savedConfigSelection);
				groupComboLabel.setEnabled(true);
				groupCombo.getCombo().setEnabled(true);
				groupCombo.setSelection(savedGroupSelection);
				typeComboLabel.setEnabled(false);
				typeCombo.getCombo().setEnabled(false);
				typeCombo.setSelection(null);
				nameComboLabel.setEnabled(false);
				nameCombo.getCombo().setEnabled(false);
				nameCombo.setSelection(null);
				break;
			case LIST:
				configurationCombo.setInput(csdConfigurations);
				configurationCombo.setSelection(savedConfigSelection);
				groupComboLabel.setEnabled(false);;
				groupCombo.getCombo().setEnabled(false);
				groupCombo.setSelection(null);
				typeComboLabel.setEnabled(false);
				typeCombo.getCombo().setEnabled(false);
				typeCombo.setSelection(null);
				nameComboLabel.setEnabled(true);
				nameCombo.getCombo().setEnabled(true);
				populateNameField();
				break;
			default:
				break;
		}
		// In LIST mode this also forces the DELETE command, since lists only take that command
		// here.
		enableCommandTypeButtons(null);
		updatePositionCombo();
		validateDialog();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createContents(Composite parent) {
		// The base class builds the dialog area and the button bar first; initialiseUI runs
		// afterwards so the OK button exists when validation enables or disables it.
		Control control = super.createContents(parent);
		initialiseUI();
		return control;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		// Two columns: the definition group on the left spans two rows, and the right column
		// stacks the change package, command and container groups.
		Composite dialogArea = new Composite(parent, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);

		dialogArea.setLayout(gLayout);

		GridDataFactory gdf = GridDataFactory.fillDefaults().grab(true, true);

		getShell().setText(Messages.getString("PackageCommandsDialog.dialog.title")); //$NON-NLS-1$
		setTitle(Messages.getString("PackageCommandsDialog.dialog.title")); //$NON-NLS-1$
		setMessage(Messages.getString("PackageCommandsDialog.dialog.message")); //$NON-NLS-1$


		/* The left hand side */
		Group definitionGroup = new Group(dialogArea, SWT.NONE);
		definitionGroup.setText(Messages.getString("PackageCommandsDialog.group.definition")); //$NON-NLS-1$
		GridData defData = new GridData(SWT.FILL, SWT.FILL, true, true);
		defData.horizontalSpan = 1;
		defData.verticalSpan = 2;
		definitionGroup.setLayoutData(defData);
		GridLayout grid = new GridLayout(2, false);
		definitionGroup.setLayout(grid);

		gdf.applyTo(definitionGroup);

		Composite metaChoiceComposite = new Composite(definitionGroup, SWT.NONE);

		GridData metaCompData = new GridData(SWT.FILL, SWT.TOP, true, false);
		metaCompData.horizontalSpan = 2;
		metaChoiceComposite.setLayoutData(metaCompData);

		metaChoiceComposite.setLayout(new RowLayout());

		metaResourceButton = new Button(metaChoiceComposite, SWT.RADIO);
		metaResourceButton.setText(Messages.getString("PackageCommandsDialog.button.metaResource")); //$NON-NLS-1$
		metaGroupButton = new Button(metaChoiceComposite, SWT.RADIO);
		metaGroupButton.setText(Messages.getString("PackageCommandsDialog.button.metaGroup")); //$NON-NLS-1$
		metaListButton = new Button(metaChoiceComposite, SWT.RADIO);
		metaListButton.setText(Messages.getString("PackageCommandsDialog.button.metaList")); //$NON-NLS-1$
		
		// Below release 540 the list selector is disabled and before/after placement is switched
		// off for the whole dialog.
		if (ConfigurationManager.getCurrent().getConnection().getRelease() < 540) {
			metaListButton.setEnabled(false);
			beforeAfterSupported = false;
		}
		
		// SWT radio buttons fire a selection event both for the button losing and for the button
		// gaining selection; only the newly selected one is acted on.
		SelectionAdapter metaRadioListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				Button button = (Button) event.widget;
				if (button.getSelection()) {
					PackageCommandsDialog.this.widgetSelected(button);
					validateDialog();
				}
			}
		};
		metaListButton.addSelectionListener(metaRadioListener);
		metaGroupButton.addSelectionListener(metaRadioListener);
		metaResourceButton.addSelectionListener(metaRadioListener);

		// A default only; initialiseUI later sets all three radios from uiMode.
		metaResourceButton.setSelection(true);

		Label confComboLabel = new Label(definitionGroup, SWT.NONE);
		confComboLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		confComboLabel.setText(Messages.getString("PackageCommandsDialog.label.configuration")); //$NON-NLS-1$
		configurationCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo configurationComboControl = configurationCombo.getCombo();
		configurationComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		configurationCombo.setContentProvider(ArrayContentProvider.getInstance());
		configurationCombo.setLabelProvider(new ConfigurationsViewLabelProvider());
		cicsConfigurations = new ArrayList<Configuration>();
		csdConfigurations = new ArrayList<Configuration>();
		cpsmConfigurations = new ArrayList<Configuration>();
		// Configurations that are not CICS configurations are left out of all three lists, so they
		// never appear in any combo.
		for (Configuration config : ConfigurationManager.getCurrent().getConfigurations().getResults()) {
			if (config instanceof CICSConfiguration) {
				cicsConfigurations.add(config);
				if (config instanceof CSDConfiguration) {
					csdConfigurations.add(config);
				}
				if (config instanceof CPSMConfiguration) {
					cpsmConfigurations.add(config);
				}
			}
		}

		groupComboLabel = new Label(definitionGroup, SWT.NONE);
		groupComboLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		groupComboLabel.setText(Messages.getString("PackageCommandsDialog.label.group")); //$NON-NLS-1$
		groupCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo groupComboControl = groupCombo.getCombo();
		groupComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		groupCombo.setContentProvider(ArrayContentProvider.getInstance());
		groupCombo.setLabelProvider(new ConfigurationsViewLabelProvider());

		typeComboLabel = new Label(definitionGroup, SWT.NONE);
		typeComboLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		typeComboLabel.setText(Messages.getString("PackageCommandsDialog.label.typeCombo")); //$NON-NLS-1$
		typeCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo typeComboControl = typeCombo.getCombo();
		typeComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		typeCombo.setContentProvider(ArrayContentProvider.getInstance());
		// Labels come from the descriptive-name table, and the combo is filled from that same
		// table's keys, so each listed type has a name.
		typeCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				HashMap<ICICSType<?>, String> typesToDescriptiveNames = CMUIUtilities.getTypesToDescriptiveNames();
				return typesToDescriptiveNames.get((ICICSType<?>)element);
			}
		});
		// Only definition types are offered, sorted by toString text so the order stays stable
		// whatever the order of the table's key set.
		Set<ICICSType<?>> typeSet = CMUIUtilities.getTypesToDescriptiveNames().keySet();
		List<ICICSType<?>> sortedTypes = new ArrayList<ICICSType<?>>();
		for (ICICSType<?> type : typeSet) {
			if (type instanceof AbstractCICSDefinitionType) {
				sortedTypes.add(type);
			}
		}
		Collections.sort(sortedTypes, new Comparator<ICICSType<?>>() {
			public int compare(ICICSType<?> arg0, ICICSType<?> arg1) {
				return arg0.toString().compareTo(arg1.toString());
			}
		});
		typeCombo.setInput(sortedTypes.toArray(new ICICSType<?> [] {}));

		nameComboLabel = new Label(definitionGroup, SWT.NONE);
		nameComboLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		nameComboLabel.setText(Messages.getString("PackageCommandsDialog.label.nameCombo")); //$NON-NLS-1$
		nameCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo nameComboControl = nameCombo.getCombo();
		nameComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		nameCombo.setContentProvider(ArrayContentProvider.getInstance());
		// The text depends on the current mode, so an element of the wrong kind for the mode shows
		// as an empty string.
		nameCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				switch (uiMode) {
				case RESOURCE:
					if (element instanceof ICMDefinition) {
						ICMDefinition def = (ICMDefinition) element;
						if (StringUtil.hasContent(def.getResourceGroupName())) {
							return def.getName();
						} else {
							return def.getName();
						}
					}
					break;
				case LIST:
					if (element instanceof ResourceList) {
						return ((ResourceList)element).getName();
					}
					break;
				default:
					break;
				}
				return "";
			}
		});

		Composite buttonGroup = new Composite(definitionGroup, SWT.NONE);
		GridData butGroupData = GridDataFactory.fillDefaults().create();
		butGroupData.horizontalSpan = 2;
		buttonGroup.setLayoutData(butGroupData);
		GridLayout butGroupLayout = new GridLayout(2, true);
		butGroupLayout.marginWidth = 0;
		butGroupLayout.marginHeight = 0;
		buttonGroup.setLayout(butGroupLayout);

		Button addDefButton = new Button(buttonGroup, SWT.NONE);
		addDefButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		addDefButton.setText(Messages.getString("PackageCommandsDialog.addDefButton.text")); //$NON-NLS-1$
		addDefButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Each mode reads a different combo: RESOURCE and LIST take the name combo's first
				// selected element, GROUP takes the group combo's. Duplicates are skipped through
				// contains, so the result depends on the model objects' equals.
				switch (uiMode) {
					case RESOURCE:
						ICMDefinition def = getDefinitionFromNameSelection(nameCombo.getSelection());
						if ((def != null) && (!sourceObjects.contains(def))) {
							sourceObjects.add(def);
							listViewer.refresh();
						}
						break;
		
					case GROUP:
						ISelection selection = groupCombo.getSelection();
						if (selection instanceof IStructuredSelection) {
							IStructuredSelection structSel = (IStructuredSelection) selection;
							Object firstElement = structSel.getFirstElement();
							if ((firstElement != null) && (firstElement instanceof ResourceDefinitionGroup)) {
								ResourceDefinitionGroup group = (ResourceDefinitionGroup) firstElement;
								if (!sourceObjects.contains(group)) {
									sourceObjects.add(group);
									listViewer.refresh();
								}
							}
						}
						break;

					case LIST:
						ISelection selection2 = nameCombo.getSelection();
						if (selection2 instanceof IStructuredSelection) {
							IStructuredSelection structSel = (IStructuredSelection) selection2;
							Object firstElement = structSel.getFirstElement();
							if ((firstElement != null) && (firstElement instanceof ResourceList)) {
								ResourceList list = (ResourceList) firstElement;
								if (!sourceObjects.contains(list)) {
									sourceObjects.add(list);
									listViewer.refresh();
								}
							}
						}
						break;
					default:
						break;
				}
				// Runs even when nothing was added, so the empty-source error stays current.
				validateDialog();
			}
		});

		Button remDefButton = new Button(buttonGroup, SWT.NONE);
		remDefButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		remDefButton.setText(Messages.getString("PackageCommandsDialog.remDefButton.text")); //$NON-NLS-1$
		remDefButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ISelection selection = listViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structSel = (IStructuredSelection)selection;
					Object[] elements = structSel.toArray();
					for (Object next : elements) {
						// The viewer's selection holds elements of sourceObjects itself, so
						// contains matches them; refreshing after each removal keeps the viewer in
						// step with the list.
						if (sourceObjects.contains(next)) {
							sourceObjects.remove(next);
							listViewer.refresh();
						}
					}					
				}
				validateDialog();
			}
		});

		// The viewer's input is the sourceObjects list object, so whenever sourceObjects is
		// reassigned the viewer must be given the new list, as widgetSelected does.
		listViewer = new ListViewer(definitionGroup, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		org.eclipse.swt.widgets.List list = listViewer.getList();
		GridData listLayoutData = new GridData(SWT.FILL, SWT.FILL, false, true, 2, 1);
		listLayoutData.heightHint = 100;
		list.setLayoutData(listLayoutData);
		listViewer.setContentProvider(new ArrayContentProvider());
		listViewer.setLabelProvider(new CommandObjectLabelProvider());
		listViewer.setInput(sourceObjects);

		// A selection equal to savedConfigSelection is ignored, which also swallows the event
		// fired when the cached configuration is restored. A real change loads that
		// configuration's groups, tries to restore the cached group, resets the command buttons
		// and repopulates the names.
		configurationCombo.addSelectionChangedListener(new ISelectionChangedListener(){
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection =  event.getSelection();
				if ((selection != null) && (!selection.equals(savedConfigSelection))) {
					savedConfigSelection = selection;
					Configuration selectedConfig = null;
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection structSel = (IStructuredSelection)selection;
						Object firstElement = structSel.getFirstElement();
						if ((firstElement != null) && (firstElement instanceof Configuration)) {
							selectedConfig = (Configuration)firstElement;
						}
					}
					if (selectedConfig != null) {
						IFilteredCollection<ResourceDefinitionGroup> groupsCollection = selectedConfig.getResourceGroups();
						List<ResourceDefinitionGroup> resourceGroups = groupsCollection.getResults();
						groupCombo.setInput(resourceGroups);
						// If the cached group is not among the new configuration's groups, the
						// group combo ends with no selection.
						groupCombo.setSelection(savedGroupSelection);			
						enableCommandTypeButtons(selectedConfig);
					} else {
						// With no configuration the group list is emptied, so in RESOURCE mode
						// populateNameField then clears the name combo as no group is selected.
						groupCombo.setInput(null);	
					}
					populateNameField();
					validateDialog();
				}
			}
		});
		
		// The type matters only in RESOURCE mode. The equality check stops the restore in
		// initialiseUI or widgetSelected from rebuilding the name list again after it has been
		// populated directly.
		typeCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				if(uiMode == Mode.RESOURCE) {
					ISelection selection =  event.getSelection();
					if ((selection != null) && (!selection.equals(savedTypeSelection))) {
						savedTypeSelection = selection;
						populateNameField();
					}
				}
			}
		});
		
		// In LIST mode the group combo is cleared and disabled; not caching that empty selection
		// keeps the earlier group for when RESOURCE or GROUP mode returns.
		groupCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if ((selection != null) && (!selection.equals(savedGroupSelection))) {
					if (uiMode != Mode.LIST) {
						savedGroupSelection = selection; // only cache affected selections
					}
					if (uiMode == Mode.RESOURCE) {
						populateNameField();
					}
				}
			}
		});

		// In GROUP mode the name combo is cleared and disabled; caching nothing then keeps the
		// RESOURCE and LIST choices for later.
		nameCombo.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = nameCombo.getSelection();
				if (uiMode == Mode.RESOURCE) {
					savedNameSelection = selection;
				} else if (uiMode == Mode.LIST) {
					savedListSelection = selection;
				}
			}
		});

		/* The right hand side */
		Composite rightHand = new Composite(dialogArea, SWT.NONE);
		rightHand.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		GridLayout gl_leftHand = new GridLayout();
		gl_leftHand.marginWidth = 0;
		gl_leftHand.marginHeight = 0;
		rightHand.setLayout(gl_leftHand);

		Group packageGroup = new Group(rightHand, SWT.NONE);
		packageGroup.setText(Messages.getString("PackageCommandsDialog.group.changepackage")); //$NON-NLS-1$
		GridData packData = new GridData(SWT.FILL, SWT.TOP, false, false);
		packData.horizontalSpan = 1;
		packData.verticalSpan = 1;
		packageGroup.setLayoutData(packData);
		packageGroup.setLayout(new GridLayout());

		packageCombo = new ComboViewer(packageGroup, SWT.READ_ONLY);
		Combo packageComboControl = packageCombo.getCombo();
		packageComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		packageCombo.setContentProvider(ArrayContentProvider.getInstance());
		packageCombo.setLabelProvider(new ChangePackageLabelProvider());
		// Lists the change packages the configuration manager holds, read once when the dialog is
		// built.
		packageCombo.setInput(ConfigurationManager.getCurrent().getChangePackages().getResults());

		Group commandGroup = new Group(rightHand, SWT.NONE);
		commandGroup.setText(Messages.getString("PackageCommandsDialog.group.command")); //$NON-NLS-1$
		gdf = GridDataFactory.fillDefaults().grab(true, true);
		GridData cmdData = gdf.create();
		cmdData.verticalSpan = 1;
		commandGroup.setLayoutData(cmdData);
		FillLayout fill = new FillLayout();
		fill.type = SWT.VERTICAL;
		commandGroup.setLayout(fill);

		// Each command radio carries its PackageCommand.Type as widget data;
		// selectCommandTypeWidget reads commandType back from it.
		addCmdButton = new Button(commandGroup, SWT.RADIO);
		addCmdButton.setData(PackageCommand.Type.ADD);
		addCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.addCommand")); //$NON-NLS-1$

		remCmdButton = new Button(commandGroup, SWT.RADIO);
		remCmdButton.setData(PackageCommand.Type.REMOVE);
		remCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.remCommand")); //$NON-NLS-1$

		delCmdButton = new Button(commandGroup, SWT.RADIO);
		delCmdButton.setData(PackageCommand.Type.DELETE);
		delCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.delCommand")); //$NON-NLS-1$

		new Label(dialogArea, SWT.NONE);
		new Label(dialogArea, SWT.NONE);

		// Picking a command type updates commandType, the To/From label, the placement widgets and
		// the container group before validation runs.
		Listener cmdRadioListener = new Listener() {
			public void handleEvent(Event event) {
				selectCommandTypeWidget(event.widget);
				validateDialog();
			}
		};
		addCmdButton.addListener(SWT.Selection, cmdRadioListener);
		remCmdButton.addListener(SWT.Selection, cmdRadioListener);
		delCmdButton.addListener(SWT.Selection, cmdRadioListener);

		/* The bottom group */
		containerGroup = new Group(rightHand, SWT.NONE);
		containerGroup.setText(Messages.getString("PackageCommandsDialog.group.container")); //$NON-NLS-1$
		gdf = GridDataFactory.fillDefaults().grab(true, true);
		GridData contLayoutData = gdf.create();
		contLayoutData.verticalSpan = 1;
		containerGroup.setLayoutData(contLayoutData);
		GridLayout gl_containerGroup = new GridLayout();
		gl_containerGroup.numColumns = 2;
		containerGroup.setLayout(gl_containerGroup);

		Label targetConfComboLabel = new Label(containerGroup, SWT.NONE);
		targetConfComboLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		targetConfComboLabel.setText(Messages.getString("PackageCommandsDialog.label.configuration")); //$NON-NLS-1$
		targetConfCombo = new ComboViewer(containerGroup, SWT.READ_ONLY);
		Combo targetConfComboControl = targetConfCombo.getCombo();
		targetConfComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		targetConfCombo.setContentProvider(ArrayContentProvider.getInstance());
		targetConfCombo.setLabelProvider(new ConfigurationsViewLabelProvider());
		// Starts with CPSM configurations to match the RESOURCE default; enableCommandTypeButtons
		// switches it to every CICS configuration in GROUP mode and back to CPSM ones in RESOURCE
		// mode.
		targetConfCombo.setInput(cpsmConfigurations);

		containerTypeLabel = new Label(containerGroup, SWT.NONE);
		containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.to")); //$NON-NLS-1$
		containerTypeLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		// Not read-only, so the user can type a container name that is not listed; the text limit
		// caps it at 8 characters and validation only checks that it is not empty.
		contNameCombo = new ComboViewer(containerGroup, SWT.NONE);
		contNameCombo.setContentProvider(ArrayContentProvider.getInstance());
		contNameCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ICMObject) {
					return ((ICMObject)element).getName();
				}
				return super.getText(element);
			}
		});
		Combo contNameComboControl = contNameCombo.getCombo();
		contNameComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		contNameComboControl.setTextLimit(8);
		// Both typing and picking from the list revalidate, since the OK state depends on the
		// container text.
		contNameComboControl.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validateDialog();
			}
		});
		contNameComboControl.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				validateDialog();
			}
		});

		// Only a Configuration replaces configForTarget, so a selection without one keeps the
		// previous target; the container names are then reloaded.
		Listener targetConfComboListener = new Listener() {
			public void handleEvent(Event event) {
				Object firstElement = ((IStructuredSelection)targetConfCombo.getSelection()).getFirstElement();
				if ((firstElement != null) && (firstElement instanceof Configuration)) {
					configForTarget = (Configuration)firstElement;
				}
				PackageCommandsDialog.this.updateContainerNameCombo();
				validateDialog();
			}
		};
		Composite beforeAfterComposite = new Composite(containerGroup, SWT.NONE);
		GridLayout bACLayout = new GridLayout(2, false);
		beforeAfterComposite.setLayout(bACLayout);

		targetConfCombo.getCombo().addListener(SWT.Selection, targetConfComboListener);

		beforeButton = new Button(beforeAfterComposite, SWT.RADIO);
		beforeButton.setText(Messages.getString("PackageCommandsDialog.radio.beforeGroup")); //$NON-NLS-1$
		afterButton = new Button(beforeAfterComposite, SWT.RADIO);
		afterButton.setText(Messages.getString("PackageCommandsDialog.radio.afterGroup")); //$NON-NLS-1$

		positionCombo = new ComboViewer(containerGroup, SWT.READ_ONLY);
		positionCombo.setContentProvider(ArrayContentProvider.getInstance());
		positionCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof ICMObject) {
					return ((ICMObject)element).getName();
				}
				return super.getText(element);
			}
		});
		Combo positionComboControl = positionCombo.getCombo();
		positionComboControl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Listener targetContainerComboListener = new Listener() {
			public void handleEvent(Event event) {
				PackageCommandsDialog.this.updatePositionCombo();
				validateDialog();
			}
		};
		// SWT.Modify fires for typed text as well as list picks, so placement is re-evaluated on
		// each change of the container name.
		contNameCombo.getCombo().addListener(SWT.Modify, targetContainerComboListener);

		parent.pack();

		// Registers a context help id on the shell, so the platform's help key opens this dialog's
		// help topic.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialogArea.getShell(), "com.ibm.cics.cm.ui.dialog_addpackagecommands"); //$NON-NLS-1$
		return dialogArea;
	}

	/**
	 * Populate the name combo based on the current mode and selections
	 */
	private void populateNameField() {
		// RESOURCE mode needs both a group and a type; without either the name combo is emptied.
		// LIST mode lists the resource lists of the selected configuration when it is a CSD one,
		// and empties the combo otherwise.
		switch (uiMode) {
		case RESOURCE:
			ResourceDefinitionGroup selectedGroup = null;
			ICICSType<?> selectedType = null;
			IStructuredSelection groupSel = (IStructuredSelection)groupCombo.getSelection();
			if (!groupSel.isEmpty() && (groupSel.getFirstElement() instanceof ResourceDefinitionGroup)){
				selectedGroup = (ResourceDefinitionGroup)groupSel.getFirstElement();
			}

			IStructuredSelection typeSel = (IStructuredSelection)typeCombo.getSelection();
			if (!typeSel.isEmpty() && (typeSel.getFirstElement() instanceof ICICSType)) {
				selectedType = (ICICSType<?>) typeSel.getFirstElement();
			}

			if (selectedType == null || selectedGroup == null) {
				nameCombo.setInput(null);
			} else {
				IFilteredCollection<ICMDefinition> definitions = selectedGroup.getDefinitions();
				// The collection is narrowed to the type's resource table before getResults, so
				// only definitions of the chosen type are listed.
				definitions.setObjectType(selectedType.getResourceTableName());
				List<ICMDefinition> results = definitions.getResults();

				Comparator<ICMDefinition> comp = new Comparator<ICMDefinition>() {
					public int compare(ICMDefinition o1, ICMDefinition o2) {
						return o1.getName().compareTo(o2.getName());
					}
				};
				// Sorted by name with String.compareTo, so the order is case-sensitive.
				Collections.sort(results, comp);

				nameCombo.setInput(results);
				// Restores the cached definition if it is in the new list; otherwise the combo is
				// left without a selection.
				nameCombo.setSelection(savedNameSelection);
			}
			break;

		case LIST:
			// now get lists
			ISelection selection = configurationCombo.getSelection();
			if (selection instanceof IStructuredSelection) {
				IStructuredSelection structSel = (IStructuredSelection)selection;
				Object firstElement = structSel.getFirstElement();
				if ((firstElement != null) && (firstElement instanceof CSDConfiguration)) {
					IFilteredCollection<ResourceList> lists = ((Configuration)firstElement).getResourceLists();
					List<ResourceList> results = lists.getResults();
					Comparator<ResourceList> comp = new Comparator<ResourceList>() {
						public int compare(ResourceList o1, ResourceList o2) {
							return o1.getName().compareTo(o2.getName());
						}
					};
					Collections.sort(results, comp);

					nameCombo.setInput(results);
					nameCombo.setSelection(savedListSelection);
				} else {
					nameCombo.setInput(null);
				}
			}
			break;
		default:
			nameCombo.setInput(null);
			break;
		}
		// Ends with validation, so any caller that repopulates the names also refreshes the OK
		// state.
		validateDialog();
	}

	/**
	 * Sets which command types apply to the current mode and which configurations the target combo
	 * offers. DELETE stays enabled in every mode; LIST mode disables ADD and REMOVE and forces
	 * DELETE through selectCommandTypeWidget so commandType and the container group follow, and
	 * leaves the target input as it was.
	 */
	private void enableCommandTypeButtons(Configuration selectedConfig) {
		delCmdButton.setEnabled(true);
		switch (uiMode) {
		case RESOURCE:
			addCmdButton.setEnabled(true);
			remCmdButton.setEnabled(true);
			// In RESOURCE mode the container is a group taken from a CPSM configuration; in GROUP
			// mode it is a resource list taken from any CICS configuration.
			targetConfCombo.setInput(cpsmConfigurations);
			break;

		case GROUP:
			addCmdButton.setEnabled(true);
			remCmdButton.setEnabled(true);
			targetConfCombo.setInput(cicsConfigurations);
			break;

		case LIST:
			addCmdButton.setEnabled(false);
			remCmdButton.setEnabled(false);
			// Programmatic setSelection on radios fires no event and does not clear the others, so
			// ADD and REMOVE are cleared by hand before DELETE is selected.
			addCmdButton.setSelection(false);
			remCmdButton.setSelection(false);
			delCmdButton.setSelection(true);
			selectCommandTypeWidget(delCmdButton);
			break;

		default:
			break;
		}
	}

	/**
	 * Select the command type and enable widgets accordingly
	 */
	private void selectCommandTypeWidget(Widget widget) {
		// A null widget clears both the selected button and commandType.
		selectedCmdButton = widget != null ? (Button)widget : null;
		commandType = selectedCmdButton != null ? (PackageCommand.Type)selectedCmdButton.getData() : null;
		// ADD reads "to" a container; REMOVE and DELETE read "from".
		if (widget != null) {
			if (widget == addCmdButton) {
				toggleToFromField(true);
			} else {
				toggleToFromField(false);
			}
		}
		// Placement depends on commandType, so it is recomputed after commandType changes.
		updatePositionCombo();
		// The container group is disabled only for DELETE, which takes no target container;
		// validateDialog likewise skips the container check for DELETE.
		enableContainerGroup(widget == null || widget != delCmdButton);
	}

	/**
	 * Repopulates the list of container name options based on whether they are groups or lists,
	 * and enables the positioning buttons if appropriate.
	 */
	private void updateContainerNameCombo() {
		// With no target configuration the current names are kept. RESOURCE mode offers the
		// target's groups, GROUP and LIST modes its resource lists.
		if (configForTarget != null) {
			if (uiMode == Mode.RESOURCE) {
				contNameCombo.setInput(configForTarget.getResourceGroups().getResults());
			} else {
				// Resource lists
				contNameCombo.setInput(configForTarget.getResourceLists().getResults());
			}
		}
		// Runs even without a target so placement is re-evaluated for the current mode and
		// command.
		updatePositionCombo();
	}

	/**
	 * Refreshes whether or not the before/after buttons are enabled based on settings and selected container
	 */
	private void updatePositionCombo() {
		// Placement is offered only when adding groups in GROUP mode to a resource list of a CSD
		// target configuration, on a connection that supports it. Example: GROUP mode, ADD, CSD
		// target, list L selected gives enabled Before/After buttons and L's groups in the
		// position combo; switching to REMOVE disables them and clears both radios and the groups.
		Object firstElement = null;
		if (uiMode == Mode.GROUP && commandType == PackageCommand.Type.ADD && configForTarget instanceof CSDConfiguration) {
			firstElement = ((IStructuredSelection)contNameCombo.getSelection()).getFirstElement();
		}
		if (beforeAfterSupported && (firstElement != null) && (firstElement instanceof ResourceList)) {
			beforeButton.setEnabled(true);
			afterButton.setEnabled(true);
			positionCombo.getCombo().setEnabled(true);
			// The groups of the selected list as seen in the target configuration; okPressed uses
			// the chosen one as the adjacent group.
			positionCombo.setInput(((ResourceList)firstElement).getResourceGroups(configForTarget).getResults());
		} else {
			beforeButton.setEnabled(false);
			afterButton.setEnabled(false);
			positionCombo.getCombo().setEnabled(false);
			beforeButton.setSelection(false);
			afterButton.setSelection(false);
			positionCombo.setInput(Collections.emptyList());
		}
	}

	/**
	 * Select the selector to use and enable the appropriate fields
	 */
	private void widgetSelected(Widget widget)  {
		// Each step compares the new and the previous mode so only widgets whose role changes are
		// touched. Example: RESOURCE to LIST swaps the configurations to CSD ones, disables and
		// clears the group and type combos, and fills the name combo with resource lists.
		Mode lastMode = uiMode;
		uiMode = widgetToMode(widget);
		if (uiMode != lastMode) {
			if (uiMode == Mode.LIST) {
				configurationCombo.setInput(csdConfigurations);
				// If the cached configuration is not a CSD one it is not in the new input, so the
				// combo ends with no configuration selected.
				configurationCombo.setSelection(savedConfigSelection);
				groupComboLabel.setEnabled(false);
				groupCombo.getCombo().setEnabled(false);
				groupCombo.setSelection(null);
			}
			if (lastMode == Mode.LIST) {
				configurationCombo.setInput(cicsConfigurations);
				configurationCombo.setSelection(savedConfigSelection);

				groupComboLabel.setEnabled(true);
				groupCombo.getCombo().setEnabled(true);
				groupCombo.setSelection(savedGroupSelection);
			}
			if (uiMode == Mode.RESOURCE) {
				typeComboLabel.setEnabled(true);
				typeCombo.getCombo().setEnabled(true);
				typeCombo.setSelection(savedTypeSelection);
			}
			if (lastMode == Mode.RESOURCE) {
				typeComboLabel.setEnabled(false);
				typeCombo.getCombo().setEnabled(false);
				typeCombo.setSelection(null);
			}
			if (uiMode == Mode.GROUP) {
				nameComboLabel.setEnabled(false);
				nameCombo.getCombo().setEnabled(false);
				nameCombo.setSelection(null);
			}
			// The name combo is repopulated whenever the new mode uses it; when leaving GROUP it
			// is also re-enabled first.
			if (lastMode == Mode.GROUP) {
				nameComboLabel.setEnabled(true);
				nameCombo.getCombo().setEnabled(true);
				populateNameField();
			} else if (uiMode != Mode.GROUP) {
				populateNameField();
			}
			// A mode switch discards the collected objects, since okPressed only builds commands
			// for objects matching the current mode; the viewer is pointed at the new list.
			sourceObjects = new ArrayList<ICMObject>();
			listViewer.setInput(sourceObjects);
			// Container names depend on the mode (groups or lists), so they are reloaded for the
			// current target configuration.
			updateContainerNameCombo();
		}
		// Runs on every selector event, even when the mode did not change, so the command buttons
		// always match the mode.
		Object firstElement = ((IStructuredSelection)configurationCombo.getSelection()).getFirstElement();
		Configuration current = (firstElement != null) && (firstElement instanceof Configuration) ? ((Configuration)firstElement) : null ;
		enableCommandTypeButtons(current);
	}

	/**
	 * Maps a selector radio button to its Mode, keeping the current mode for any other widget.
	 */
	private Mode widgetToMode(Widget widget) {
		if (widget == metaResourceButton) {
			return Mode.RESOURCE;
		} else if (widget == metaGroupButton) {
			return Mode.GROUP;
		} else if (widget == metaListButton) {
			return Mode.LIST;
		}
		return uiMode;
	}

	/**
	 * Returns the first selected element when it is a definition, else null; an empty selection or
	 * a ResourceList gives null.
	 */
	private ICMDefinition getDefinitionFromNameSelection(ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection structSel = (IStructuredSelection) selection;
			Object firstElement = structSel.getFirstElement();
			if ((firstElement != null) && (firstElement instanceof ICMDefinition)) {
				return (ICMDefinition)firstElement;
			}
		}
		return null;
	}

	private void toggleToFromField(boolean isTo) {
		if (isTo) {
			containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.to")); //$NON-NLS-1$
		} else {
			containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.from")); //$NON-NLS-1$
		}
		// requestLayout lets the label resize, as the "to" and "from" texts can differ in width.
		containerTypeLabel.requestLayout();
	}

	/**
	 * Enable or disable the container group and its children
	 */
	private void enableContainerGroup(boolean enable) {
		containerGroup.setEnabled(enable);
		// Children are set one by one as well, so they also show as enabled or disabled and not
		// only the group itself.
		for (Control next : containerGroup.getChildren()) {
			next.setEnabled(enable);
		}
	}

	/**
	 * @param source the selected source definition
	 */
	public void setSource(CMObject source) {
		// Definitions and groups are kept in separate fields; other objects are ignored, and a
		// later call with the other kind leaves the earlier field as it was.
		if (source instanceof ICMDefinition) {
			sourceDef = (ICMDefinition)source;
		} else if (source instanceof ResourceDefinitionGroup) {
			sourceGrp = (ResourceDefinitionGroup)source;
		}
	}

	/**
	 * @param target the selected target definition group
	 */
	public void setTarget(CMObject target) {
		// Groups and lists are kept in separate fields; any other object is ignored.
		if (target instanceof ResourceDefinitionGroup) {
			targetGrp = (ResourceDefinitionGroup)target;
		} else if (target instanceof ResourceList) {
			targetList = (ResourceList)target;
		}
	}

	/**
	 * Validate the current state of the dialog
	 */
	private boolean validateDialog()  {
        // Checks run in order and stop at the first failure, so one message shows at a time:
        // command type, change package, at least one source object, then a container name unless
        // the command is DELETE. When every check passes the error is cleared, OK is enabled and
        // true is returned.
        if (selectedCmdButton == null) {
        	return error(Messages.getString("PackageCommandsDialog.error.commandtype.notselected")); //$NON-NLS-1$
        }
		if (packageCombo != null) {
			IStructuredSelection selection = (IStructuredSelection)packageCombo.getSelection();
			Object firstElement = selection.getFirstElement();
			if ((firstElement == null) || (!(firstElement instanceof ChangePackage))) {
				return error(Messages.getString("PackageCommandsDialog.error.changepackage.notselected")); //$NON-NLS-1$
			}
		}
		if ((sourceObjects == null) || (sourceObjects.size() == 0)) {
			return error(Messages.getString("PackageCommandsDialog.error.sourceobjects.empty")); //$NON-NLS-1$
		}
		// The container text is only checked for content, not for naming an existing group or
		// list.
		if (!selectedCmdButton.equals(delCmdButton)
			&& (contNameCombo == null
			|| !StringUtil.hasContent(contNameCombo.getCombo().getText()) )) {
			return error(Messages.getString("PackageCommandsDialog.error.containerName.empty")); //$NON-NLS-1$
		}
		return error(null);
	}

	/**
	 * Records config in listConfigs the first time it is seen and returns the live list kept for
	 * it in the map, so callers add commands straight into that batch. Example: definitions A in
	 * C1, B in C2, C in C1 give listConfigs [C1, C2] and batches C1 to [A, C], C2 to [B].
	 * okPressed must create both collections before the first call.
	 */
	private List<PackageCommand> getPackComForConfig(Configuration config) {
		/*
		 * Commands are grouped by the configuration of their source object
		 */
		if (!listConfigs.contains(config)) {
			listConfigs.add(config);
		}
		List<PackageCommand> list = mapConfigsToPackageCommands.get(config);
		if (list == null) {
			list = new ArrayList<PackageCommand>();
			mapConfigsToPackageCommands.put(config, list);
		}
		return list;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		// Nothing is built unless the current state passes validation; the error message then
		// stays shown.
		if (!validateDialog()) {
			return;
		}

		// The combo's text is used, so a typed name counts even when it is not in the list.
		String targetContainer = contNameCombo.getCombo().getText();
		// Both collections are rebuilt on every OK; source objects whose commands were already
		// added are dropped below, so a press that follows a failed attempt does not resend them.
		listConfigs = new ArrayList<Configuration>();
		mapConfigsToPackageCommands = new HashMap<Configuration, List<PackageCommand>>();

		// Objects whose kind does not match the current mode get no command.
		for (ICMObject sourceObj : sourceObjects) {
			if (uiMode == Mode.RESOURCE && sourceObj instanceof ICMDefinition) {
				ICMDefinition current = (ICMDefinition) sourceObj;
				List<PackageCommand> commandsList = getPackComForConfig(current.getConfiguration());
				// Resource commands also carry the definition's own group alongside the target
				// container.
				commandsList.add(new PackageCommand(commandType,
						current,
						current.getResourceGroup(),
						targetContainer));
			}
			if (uiMode == Mode.GROUP && sourceObj instanceof ResourceDefinitionGroup) {
				ResourceDefinitionGroup current = (ResourceDefinitionGroup) sourceObj;
				List<PackageCommand> commandsList = getPackComForConfig(current.getConfiguration());
				// Read for each group but used only when placement applies; it is null when no
				// position group is chosen.
				ResourceDefinitionGroup adjGroup = (ResourceDefinitionGroup) ((IStructuredSelection)positionCombo.getSelection()).getFirstElement();

				// Only create with the before or after placement if:
				// a) it was selected, b) the add command was selected, & c) an adjacent group was chosen
				if (commandType == PackageCommand.Type.ADD
						&& (beforeButton.getSelection() || afterButton.getSelection())
						&& adjGroup != null) {
					// Example: ADD with After selected and adjacent group G chosen builds a
					// command placing the group after G in the target list; with neither radio
					// selected a plain ADD command is built.
					String groupPlacement = beforeButton.getSelection() ? "BEFORE" : "AFTER";

					commandsList.add(new PackageCommand(current,
							targetContainer,
							groupPlacement,
							adjGroup));
				} else {
					commandsList.add(new PackageCommand(commandType,
							current,
							targetContainer));
				}
			}
			if (uiMode == Mode.LIST && sourceObj instanceof ResourceList) {
				ResourceList current = (ResourceList) sourceObj;
				List<PackageCommand> commandsList = getPackComForConfig(current.getConfiguration());
				// List commands take neither a command type nor a container, matching LIST mode's
				// DELETE-only choice.
				commandsList.add(new PackageCommand(current));
			}
		}
		// Read from the combo and not from the constructor argument, as the user may have picked a
		// different package.
		changePackage = (ChangePackage)((IStructuredSelection)packageCombo.getSelection()).getFirstElement();

		CMServerAddException lastException = null;
		// Batches are sent in first-seen order. After each success an info message is logged and
		// shown, and that configuration's objects leave sourceObjects; the first failure stops the
		// loop, so later configurations are not sent.
		for (Configuration conf : listConfigs) {
			try {
				changePackage.addCommands(mapConfigsToPackageCommands.get(conf), conf);
			} catch (CMServerAddException e) {
				lastException = e;
			}
			if (lastException != null) {
				break;
			}
			final String statusMessage = MessageFormat.format(Messages.getString("PackageCommandsDialog.message.addedCommands"),
					mapConfigsToPackageCommands.get(conf).size(),
					conf.getName(),
					changePackage.getName());
			Status status = new Status(IStatus.INFO, "com.ibm.cics.cm.ui", statusMessage);
			UIActivator.getDefault().getLog().log(status);
			ViewHelper.setDeferredStatusInformationMessage(status.getMessage());
			// Removes every source object whose configuration equals conf. Example: batches C1
			// then C2, with C1 sent and C2 failing, leaves only C2's objects in the list.
			sourceObjects.removeIf(obj -> conf.equals(getSourceConfig(obj)));
		}
		// On failure the dialog stays open: the warning is logged and shown both as a deferred
		// status and as the dialog error, and the viewer shows only the objects still unsent.
		if (lastException != null) {
			Status status = new Status(IStatus.WARNING, "com.ibm.cics.cm.ui", 
					MessageFormat.format(Messages.getString("PackageCommandsDialog.warning.addCommandsFailed"), 
							lastException.getMessageResponse().getReadableReasonCode()), lastException);
			UIActivator.getDefault().getLog().log(status);
			ViewHelper.setDeferredStatusErrorMessage(status.getMessage());
			listViewer.refresh();
			// This also disables OK until the next widget event revalidates the dialog.
			error(status.getMessage());
		} else {
			super.okPressed();
		}
	}

	/**
	 * Uses the same configuration lookup that grouped the commands, so pruning removes exactly the
	 * objects that went into a sent batch; other objects give null and are kept.
	 */
	private Configuration getSourceConfig(ICMObject obj) {
		if (obj instanceof ICMDefinition) {
			return ((ICMDefinition)obj).getConfiguration();
		} else if (obj instanceof ResourceDefinitionGroup) {
			return ((ResourceDefinitionGroup)obj).getConfiguration();
		} else if (obj instanceof ResourceList) {
			return ((ResourceList)obj).getConfiguration();
		}
		return null;
	}

	/**
	 * Shows the given error message, or clears it when null, and enables the OK button accordingly.
	 */
	private boolean error(String errorMessage) {
		// The result mirrors success (true only for a null message), so validateDialog returns it
		// directly.
		setErrorMessage(errorMessage);
		if (errorMessage == null) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
			return true;
		} else {
			Button okButton = getButton(IDialogConstants.OK_ID);
			if (okButton != null) {
				okButton.setEnabled(false);
			}
			return false;
		}
	}

	/**
	 * Shows each source object as a backslash-separated path: configuration, group, then
	 * type(name) for definitions, and configuration then name for groups and lists. Example:
	 * definition PROG1 of type T in group G of configuration CFG shows as CFG\G\T(PROG1).
	 */
	private class CommandObjectLabelProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			if (element instanceof ICMDefinition) {
				ICMDefinition cmDef = (ICMDefinition) element;
				return new StringBuilder(String.valueOf(cmDef.getConfiguration().getName()))
						.append("\\").append(cmDef.getResourceGroupName()).append("\\")
						.append(cmDef.getType()).append("(")
						.append(cmDef.getName()).append(")").toString();
			} else if (element instanceof ResourceDefinitionGroup) {
				ResourceDefinitionGroup cmDef = (ResourceDefinitionGroup) element;
				return new StringBuilder(String.valueOf(cmDef.getConfiguration().getName()))
						.append("\\")
						.append(cmDef.getName()).toString();
			} else if (element instanceof ResourceList) {
				ResourceList cmDef = (ResourceList) element;
				return new StringBuilder(String.valueOf(cmDef.getConfiguration().getName()))
						.append("\\")
						.append(cmDef.getName()).toString();
			}
			// Any other element gets no text.
			return null;
		}
	}

	// Available modes of the command selector system, aka meta selectors
	private enum Mode{
		RESOURCE, GROUP, LIST
	}

}
