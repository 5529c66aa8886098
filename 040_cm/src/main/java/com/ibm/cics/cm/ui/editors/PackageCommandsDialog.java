/*
 * A dialog for adding commands to a change package. The user picks definitions or resource groups
 * into a source list, chooses a change package and an add, remove or delete command, and for add
 * or remove names a target container; pressing OK builds one PackageCommand per source object. The
 * constructors store the package and the source list, and initialiseData sets resourceMode from
 * the first source object. createDialogArea builds the widgets and wires listeners that each end
 * in validateDialog, which enables OK only for a complete input. okPressed groups the commands by
 * configuration name and sends each group to the package, closing only when every group succeeds.
 */
package com.ibm.cics.cm.ui.editors;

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
 * All widgets and listeners are built in createDialogArea, and the radio buttons and combos stay
 * null until then. initialiseUI and the listener helpers must therefore only run after that method
 * has created them.
 */
public class PackageCommandsDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5697-CIC " + //$NON-NLS-1$
			"(c) Copyright Example Corp. 2012, 2014 All Rights Reserved. US Government " + //$NON-NLS-1$
			"Users Restricted Rights - Use, duplication or disclosure restricted " +//$NON-NLS-1$
			"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	static final private String IStructuredSelection = null;

	/**
	 * Set only by selectCommandTypeWidget, from the widget data of the chosen command radio
	 * button, and null when no command is chosen. okPressed passes this value unchanged into every
	 * PackageCommand it builds.
	 */
	@SuppressWarnings("unused")
	PackageCommand.Type commandType = null;
	/**
	 * True while the source list holds definitions and false while it holds resource groups. It
	 * decides which combos are enabled, whether the container combo offers resource groups or
	 * resource lists, whether delete is allowed, and which source objects okPressed turns into
	 * commands.
	 */
	private boolean resourceMode = true;
	@SuppressWarnings("unused")
	ICMDefinition sourceDef = null;
	@SuppressWarnings("unused")
	String targetGrpString;
	@SuppressWarnings("unused")
	ResourceDefinitionGroup targetGrp = null;
	ResourceDefinitionGroup sourceGrp = null;
	@SuppressWarnings("unused")
	ResourceList targetList = null;
	/**
	 * Holds the last Configuration picked in the target combo. A selection that is not a
	 * Configuration leaves the earlier value in place, and while this is null the container combo
	 * is never filled.
	 */
	@SuppressWarnings("unused")
	Configuration configForTarget = null;

	/**
	 * The list viewer is bound to this exact list, so add and remove change it in place and then
	 * refresh the viewer. A mode change replaces it with a new list and rebinds the viewer to
	 * match.
	 */
	private List<ICMObject> sourceObjects = new ArrayList<ICMObject>();

	private ChangePackage changePackage;

	/**
	 * The command radio button currently chosen. validateDialog treats null as no command type,
	 * and compares this with delCmdButton to decide whether a container name is required.
	 */
	private Button selectedCmdButton = null;
	private Button addCmdButton;
	private Button remCmdButton;
	private Button delCmdButton;
	private Button metaResourceButton;
	private Button metaGroupButton;
	private ComboViewer packageCombo;
	private ComboViewer configurationCombo;
	private ComboViewer groupCombo;
	private ComboViewer typeCombo;
	private ComboViewer nameCombo;

	private Label containerTypeLabel;
	private Group containerGroup;
	private ComboViewer contNameCombo;
	@SuppressWarnings("unused")
	private Label packageLabel;
 	private ComboViewer targetConfCombo;
	private ListViewer listViewer;

	/**
	 * The mode radio button that widgetSelected handled last. An event from a different button
	 * clears the source list, and because this starts null, the first mode event always clears it.
	 */
	private Widget lastWidget = null;

	/**
	 * Type and name combo selections are saved when switching to group mode and restored when
	 * switching back to resource mode.
	 */
	private ISelection savedTypeSelection = null;
	private ISelection savedNameSelection = null;

	/**
	 * Both maps are rebuilt on each OK press and keyed by configuration name. mapConfigs keeps one
	 * Configuration per name, and the other map holds the commands gathered for that name.
	 */
	Map<String, Configuration> mapConfigs = null;
	Map<String, List<PackageCommand>> mapConfigsToPackageCommands = null;

	/**
	 * Creates the dialog with a resizable shell.
	 * 
	 * @param parentShell
	 */
	public PackageCommandsDialog(Shell parentShell) {
		super(parentShell);
		// allow the dialog to be resized
		setShellStyle(SWT.TITLE | SWT.RESIZE);
	}
	/**
	 * Creates the dialog for the given change package.
	 * 
	 * @param parentShell
	 * @param cp
	 */
	public PackageCommandsDialog(Shell parentShell, ChangePackage cp) {
		// Chaining to the one-argument constructor sets the shell style first. initialiseData then
		// runs against the empty default list, so resourceMode keeps its default of true.
		this(parentShell);
		changePackage = cp;
		initialiseData();
}
  /**
	 * Creates the dialog for the given change package and source objects.
	 * 
	 * @param parentShell
	 * @param cp
	 * @param inputObjects
	 */
	public PackageCommandsDialog(Shell parentShell, ChangePackage cp, List<ICMObject> inputObjects) {
		this(parentShell, cp);
		// The caller's list becomes the source list itself rather than a copy, so additions and
		// removals made in the dialog change it until a mode switch replaces it. initialiseData
		// runs again so that the first input object can set the mode.
		sourceObjects = inputObjects;
		initialiseData();
	}




	/**
	 * Only the first element is inspected. A definition selects resource mode, a resource group
	 * selects group mode, and any other type or an empty list leaves resourceMode unchanged.
	 */
	public void initialiseData() {
		if (sourceObjects.size()>0){
			ICMObject icmObject = sourceObjects.get(0);
			if (icmObject instanceof ICMDefinition) {
				resourceMode = true;
			} else if (icmObject instanceof ResourceDefinitionGroup) {
				resourceMode = false;
			};
		}
		
	}

	/**
	 * Pushes the constructor-supplied state into the widgets, then calls validateDialog so the
	 * error message matches that state. It is called once, at the end of createDialogArea, after
	 * every widget it touches exists.
	 */
	private void initialiseUI() {
		if (changePackage != null) {
			if (packageCombo != null) {
				// The viewer shows this package only if it matches an element of the change
				// package input. Otherwise the combo stays empty and validation reports that no
				// package is selected.
				packageCombo.setSelection(new StructuredSelection(changePackage),true);
			}
		}

		// No method in this class assigns commandType before the widgets exist, so this branch
		// normally finds null and leaves every command button unselected.
		if (commandType != null) {
			switch (commandType) {
			case ADD:
				selectedCmdButton=addCmdButton;
				break;
			case REMOVE:
				selectedCmdButton=remCmdButton;
				break;
			case DELETE:
				selectedCmdButton=delCmdButton;
				break;
			default:
				break;
			}
			if (selectedCmdButton!=null){
				selectedCmdButton.setSelection(true);
			}
		}

		// The mode radio pair and the type and name combos are set directly from resourceMode.
		// widgetSelected is not called here, so lastWidget stays null and the user's first mode
		// click clears any supplied source objects.
		metaResourceButton.setSelection(resourceMode);
		metaGroupButton.setSelection(!resourceMode);

		typeCombo.getCombo().setEnabled(resourceMode);
		nameCombo.getCombo().setEnabled(resourceMode);

		validateDialog();
	}

	/**
	 * Builds a two-column area: definition picking on the left, and the change package, command
	 * type and target container on the right. Listeners are attached only after the widgets they
	 * read exist, and initialiseUI runs last.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		/* Setup some basic grid layout stuff */
		Composite dialogArea = new Composite(parent, SWT.NONE);
		GridLayout gLayout = new GridLayout(2, false);
		dialogArea.setLayout(gLayout);

		GridDataFactory gdf = GridDataFactory.fillDefaults().grab(true, true);
		getShell().setText(Messages.getString("PackageCommandsDialog.dialog.title"));
		setTitle(Messages.getString("PackageCommandsDialog.dialog.title"));
		setMessage(Messages.getString("PackageCommandsDialog.dialog.message"));

		/* Definition group completes left hand side*/
		
		Group definitionGroup = new Group(dialogArea, SWT.NONE);
		definitionGroup.setText(Messages.getString("PackageCommandsDialog.group.definition"));
		GridData defData = new GridData(SWT.FILL, SWT.FILL, true, true);
		defData.horizontalSpan=1;
		defData.verticalSpan=2;
		definitionGroup.setLayoutData(defData);
		GridLayout definitionLayout = new GridLayout(2, false);
		definitionGroup.setLayout(definitionLayout);
		gdf.applyTo(definitionGroup);

		// 2 radio buttons for metadata choice
		Composite metaChoiceComposite = new Composite(definitionGroup, SWT.NONE);
		GridData metaCompData = new GridData(SWT.FILL, SWT.TOP, true, false);
		metaCompData.horizontalSpan=2;
		metaChoiceComposite.setLayoutData(metaCompData);
		RowLayout rowLayoutMeta = new RowLayout();
		metaChoiceComposite.setLayout(rowLayoutMeta);
		metaResourceButton = new Button(metaChoiceComposite, SWT.RADIO);
		metaResourceButton.setText(Messages.getString("PackageCommandsDialog.button.metaResource"));
		metaGroupButton = new Button(metaChoiceComposite, SWT.RADIO);
		metaGroupButton.setText(Messages.getString("PackageCommandsDialog.button.metaGroup"));

		// Both mode buttons share this listener. widgetSelected switches the mode and may reset
		// the source list, and only then is the new state validated.
		Listener metaRadioListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				widgetSelected(event.widget);
				validateDialog();
			}
		};

		metaGroupButton.addListener(SWT.Selection, metaRadioListener);
		metaResourceButton.addListener(SWT.Selection, metaRadioListener);
		
		// Resource mode is always default.
		metaResourceButton.setSelection(true);

		Label confComboLabel = new Label(definitionGroup, SWT.NONE);
		confComboLabel.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		confComboLabel.setText(Messages.getString("PackageCommandsDialog.label.configuration"));
		configurationCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo configurationComboWidget = configurationCombo.getCombo();
		configurationComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		configurationCombo.setContentProvider(ArrayContentProvider.getInstance());
		configurationCombo.setLabelProvider(new ConfigurationsViewLabelProvider());
		// The combo input is fetched once here from the current ConfigurationManager, and nothing
		// in this dialog reloads it.
		configurationCombo.setInput(ConfigurationManager.getCurrent().getConfigurations().getResults());

		Label groupComboLabel = new Label(definitionGroup, SWT.NONE);
		groupComboLabel.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		groupComboLabel.setText(Messages.getString("PackageCommandsDialog.label.group"));
		groupCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo groupComboWidget = groupCombo.getCombo();
		groupComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		groupCombo.setContentProvider(ArrayContentProvider.getInstance());
		// The group combo starts with no input; the configuration combo's listener fills it with
		// the resource groups of the chosen configuration.
		groupCombo.setLabelProvider(new ConfigurationsViewLabelProvider());
		
		Label typeComboLabel = new Label(definitionGroup, SWT.NONE);
		typeComboLabel.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		typeComboLabel.setText(Messages.getString("PackageCommandsDialog.label.typeCombo"));
		typeCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo typeComboWidget = typeCombo.getCombo();
		typeComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		typeCombo.setContentProvider(ArrayContentProvider.getInstance());
		typeCombo.setLabelProvider(new LabelProvider(){

			@Override
			public String getText(Object element) {
				HashMap<ICICSType, String> typesToDescriptiveNames = CMUIUtilities
						.getTypesToDescriptiveNames();
				return typesToDescriptiveNames.get((ICICSType) element);
			}

		});

		// The offered types are exactly the keys of the descriptive-name map. They are sorted by
		// each type's toString value, not by the descriptive name the label provider displays.
		Set<ICICSType> typeSet = CMUIUtilities.getTypesToDescriptiveNames().keySet();
		List<ICICSType> sortedTypes = new ArrayList<ICICSType>();
		sortedTypes.addAll(typeSet);
		Collections.sort(sortedTypes, new Comparator<ICICSType>() {
			public int compare(ICICSType type1, ICICSType type2) {
				return type1.toString().compareTo(type2.toString());
			};
		});
		typeCombo.setInput(sortedTypes.toArray(new ICICSType[0]));

		Label nameComboLabel = new Label(definitionGroup, SWT.NONE);
		nameComboLabel.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		nameComboLabel.setText(Messages.getString("PackageCommandsDialog.label.nameCombo"));
		// The name combo stays empty until both a group and a type are selected, at which point
		// behaviourForResourceCombo below fills it.
		nameCombo = new ComboViewer(definitionGroup, SWT.READ_ONLY);
		Combo nameComboWidget = nameCombo.getCombo();
		nameComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		nameCombo.setContentProvider(ArrayContentProvider.getInstance());
		nameCombo.setLabelProvider(new LabelProvider(){

			@Override
			public String getText(Object element) {
				// Shows only the definition name, whether or not the definition has a group name.
				// Any element that is not a definition shows as an empty string.
				if(element instanceof ICMDefinition){
					ICMDefinition def = (ICMDefinition) element;
					if(StringUtil.hasContent(def.getResourceGroupName())){
						return def.getName();
					} else {
						return def.getName();
					}
				}
				return "";
			}

		});

		/* Buttons which add the selected definition or group to the source list, or remove entries from it. */

		Composite buttonGroup = new Composite(definitionGroup, SWT.NONE);
		GridData butGroupData = GridDataFactory.fillDefaults().create();
		butGroupData.horizontalSpan=2;
		buttonGroup.setLayoutData(butGroupData);

		GridLayout butGroupLayout = new GridLayout(2,true);
		butGroupLayout.marginWidth=0;
		butGroupLayout.marginHeight=0;
		buttonGroup.setLayout(butGroupLayout);
		
		Button addDefButton = new Button(buttonGroup, SWT.NONE);
		addDefButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		addDefButton.setText(Messages.getString("PackageCommandsDialog.addDefButton.text"));
		addDefButton.addSelectionListener(new SelectionAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// In resource mode this adds the definition chosen in the name combo; in group
				// mode it adds the group chosen in the group combo. contains relies on equals, so
				// choosing the same object twice keeps a single entry, and an empty selection adds
				// nothing.
				if (metaResourceButton.getSelection()) {
					ISelection selection = nameCombo.getSelection();
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection structSel = (IStructuredSelection) selection;
						Object firstElement = structSel.getFirstElement();
						if (firstElement != null
								&& firstElement instanceof ICMDefinition) {
							ICMDefinition def = (ICMDefinition)firstElement;
							if(!sourceObjects.contains(def)){
								sourceObjects.add(def);
								listViewer.refresh();
							}
						}
					}
				}else{
					ISelection selection = groupCombo.getSelection();
					if (selection instanceof IStructuredSelection) {
						IStructuredSelection structSel = (IStructuredSelection) selection;
						Object firstElement = structSel.getFirstElement();
						if (firstElement != null
								&& firstElement instanceof ResourceDefinitionGroup) {
							ResourceDefinitionGroup def = (ResourceDefinitionGroup)firstElement;
							if(!sourceObjects.contains(def)){
									sourceObjects.add(def);
									listViewer.refresh();
							}
						}
					}
				}
				validateDialog();
			}
		});

		final Button remDefButton = new Button(buttonGroup, SWT.NONE);
		remDefButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		remDefButton.setText(Messages.getString("PackageCommandsDialog.remDefButton.text"));
		remDefButton.addSelectionListener(new SelectionAdapter() {
			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Removes every selected list entry from sourceObjects and refreshes after each
				// removal. The validation that follows disables OK once the list is empty.
				ISelection selection = listViewer.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection structSel = (IStructuredSelection) selection;
					for (Object next : structSel.toArray()) {
						if (sourceObjects.contains(next)){
							sourceObjects.remove(next);
							listViewer.refresh();
						}
					}
				}
				validateDialog();
			}
		});

		// SWT.MULTI lets several entries be removed at once. The input is the sourceObjects list
		// itself, so changes made to that list show after a refresh.
		listViewer = new ListViewer(definitionGroup, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		org.eclipse.swt.widgets.List list = listViewer.getList();
		GridData listLayoutData = new GridData(SWT.FILL, SWT.FILL, false, true, 2, 1);
		listLayoutData.heightHint=100;
		list.setLayoutData(listLayoutData);
		listViewer.setContentProvider(new ArrayContentProvider());
		listViewer.setLabelProvider(new CommandObjectLabelProvider());
		listViewer.setInput(sourceObjects);

		configurationCombo.addSelectionChangedListener(new ISelectionChangedListener(){

			/* (non-Javadoc)
			 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
			 */
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Choosing a source configuration reloads the group combo and reapplies that
				// configuration's command-type rules. An empty selection empties the group combo
				// but leaves the command buttons as they were.
				Configuration selectedConfig = null;
				ISelection selection = event.getSelection();
				if(selection instanceof IStructuredSelection){
					IStructuredSelection structSel = (IStructuredSelection) selection;
					Object firstElement = structSel.getFirstElement();
					if(firstElement != null && firstElement instanceof Configuration){
						selectedConfig = (Configuration) firstElement;
					}
				}

				if (selectedConfig != null){
					IFilteredCollection<ResourceDefinitionGroup> groupsCollection = selectedConfig.getResourceGroups();
					List<ResourceDefinitionGroup> resourceGroups = groupsCollection.getResults();
					groupCombo.setInput(resourceGroups);
					enableCommandTypeButtons(selectedConfig);
				} else {
					groupCombo.setInput(null);
				}
				validateDialog();
			}

			
		});

			// Shared by the group and type combos. When both a group and a type are selected, the
			// name combo is refilled with the group's definitions, filtered to the type's resource
			// table and sorted by name; otherwise it is emptied.
			ISelectionChangedListener behaviourForResourceCombo = new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				ResourceDefinitionGroup selectedGroup = null;
				ICICSType selectedType = null;
				IStructuredSelection groupSel = (IStructuredSelection) groupCombo.getSelection();
				if(!groupSel.isEmpty() && groupSel.getFirstElement() instanceof ResourceDefinitionGroup){
					selectedGroup = (ResourceDefinitionGroup) groupSel.getFirstElement();
				}
				
				IStructuredSelection typeSel = (IStructuredSelection) typeCombo.getSelection();
				if(!typeSel.isEmpty() && typeSel.getFirstElement() instanceof ICICSType){
					selectedType = (ICICSType) typeSel.getFirstElement();
				}
				if(selectedType != null && selectedGroup != null){
					IFilteredCollection<ICMDefinition> definitions = selectedGroup.getDefinitions();
					definitions.setObjectType(selectedType.getResourceTableName());
					List<ICMDefinition> results = definitions.getResults();
					Comparator<ICMDefinition> comp = new Comparator<ICMDefinition>() {
						@Override
						public int compare(ICMDefinition o1, ICMDefinition o2) {
							return o1.getName().compareTo(o2.getName());
						}
					};
			        // String.compareTo orders by character code, so for example "ABC" sorts before
			        // "abc", and "Z1" sorts before "a1".
			        Collections.sort(results, comp);
					nameCombo.setInput(results);		
				}else{
					nameCombo.setInput(null);
				}
				validateDialog();
			}
		};
		typeCombo.addSelectionChangedListener(behaviourForResourceCombo);
		groupCombo.addSelectionChangedListener(behaviourForResourceCombo);

		/* Right hand side */

		Composite rightHand = new Composite(dialogArea, SWT.NONE);
		rightHand.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		GridLayout rightHandLayout = new GridLayout();
		rightHandLayout.marginWidth=0;
		rightHandLayout.marginHeight=0;
		rightHand.setLayout(rightHandLayout);

		Group packageGroup = new Group(rightHand, SWT.NONE);
		packageGroup.setText(Messages.getString("PackageCommandsDialog.group.changepackage"));
		GridData packData = new GridData(SWT.FILL, SWT.TOP, false, false);
		packData.horizontalSpan=1;
		packData.verticalSpan=1;
		packageGroup.setLayoutData(packData);
		packageGroup.setLayout(new GridLayout());
		packageCombo = new ComboViewer(packageGroup, SWT.READ_ONLY);
		Combo packageComboWidget = packageCombo.getCombo();
		packageComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		packageCombo.setContentProvider(ArrayContentProvider.getInstance());
		packageCombo.setLabelProvider(new ChangePackageLabelProvider());
		// Like the configuration combos, the package list is read once from the current
		// ConfigurationManager when the area is built.
		packageCombo.setInput(ConfigurationManager.getCurrent().getChangePackages().getResults());

		/* This is the group which looks after the command type radio buttons */

		Group commandGroup = new Group(rightHand, SWT.NONE);
		commandGroup.setText(Messages.getString("PackageCommandsDialog.group.command"));
		
		gdf = GridDataFactory.fillDefaults().grab(true, true);
		GridData cmdData = gdf.create();
		cmdData.verticalSpan=1;
		commandGroup.setLayoutData(cmdData);
		FillLayout fill = new FillLayout();
			fill.type = SWT.VERTICAL;
		commandGroup.setLayout(fill);

		// Each command radio button carries its PackageCommand.Type as widget data.
		// selectCommandTypeWidget reads that data back to set commandType, so all three buttons
		// need it set.
		addCmdButton = new Button(commandGroup, SWT.RADIO);
		addCmdButton.setData(PackageCommand.Type.ADD);
		addCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.addCommand"));

		remCmdButton = new Button(commandGroup, SWT.RADIO);
		remCmdButton.setData(PackageCommand.Type.REMOVE);
		remCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.remCommand"));
		
		delCmdButton = new Button(commandGroup, SWT.RADIO);
		delCmdButton.setData(PackageCommand.Type.DELETE);
		delCmdButton.setText(Messages.getString("PackageCommandsDialog.radio.delCommand"));
		
		// Two empty labels fill the next row of the two-column dialogArea grid.
		new Label(dialogArea, SWT.NONE);
		new Label(dialogArea, SWT.NONE);

		// Every command radio event goes through selectCommandTypeWidget, which keeps commandType,
		// the To/From label and the container group's enabled state in step with each other.
		Listener cmdRadioListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				selectCommandTypeWidget(event.widget);
				validateDialog();
			}
		};

		addCmdButton.addListener(SWT.Selection, cmdRadioListener);
		remCmdButton.addListener(SWT.Selection, cmdRadioListener);
		delCmdButton.addListener(SWT.Selection, cmdRadioListener);

		/* This group specifies the target container of the add or remove command */

		containerGroup = new Group(rightHand, SWT.NONE);
		containerGroup.setText(Messages.getString("PackageCommandsDialog.group.container"));
		gdf = GridDataFactory.fillDefaults().grab(true, true);
		GridData contLayoutData = gdf.create();
		contLayoutData.verticalSpan=1;
		containerGroup.setLayoutData(contLayoutData);
		GridLayout containerLayout = new GridLayout();
			containerLayout.numColumns = 2;
			containerGroup.setLayout(containerLayout);

		Label targetConfComboLabel = new Label(containerGroup, SWT.NONE);
		targetConfComboLabel.setLayoutData(
				new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		targetConfComboLabel.setText(Messages.getString("PackageCommandsDialog.label.configuration"));
		targetConfCombo = new ComboViewer(containerGroup, SWT.READ_ONLY);
		Combo targetConfComboWidget = targetConfCombo.getCombo();
		targetConfComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		targetConfCombo.setContentProvider(ArrayContentProvider.getInstance());
		targetConfCombo.setLabelProvider(new ConfigurationsViewLabelProvider());
		targetConfCombo.setInput(ConfigurationManager.getCurrent().getConfigurations().getResults());

		containerTypeLabel = new Label(containerGroup, SWT.NONE);
		containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.to"));
		containerTypeLabel.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));

		// SWT.NONE makes this combo editable, so a container name can be typed as well as picked.
		// validateDialog and okPressed read only the combo's text, never its viewer selection.
		contNameCombo = new ComboViewer(containerGroup, SWT.NONE);
		contNameCombo.setContentProvider(ArrayContentProvider.getInstance());
		contNameCombo.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element) {
				if(element instanceof ICMObject){
					return ((ICMObject) element).getName();
				}
				return super.getText(element);
			}

		});
		Combo contNameComboWidget = contNameCombo.getCombo();
		contNameComboWidget.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// Typed text is capped at eight characters.
		contNameComboWidget.setTextLimit(8);

		// Both typing and picking revalidate, because the container name decides whether OK is
		// enabled for add and remove.
		contNameComboWidget.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				validateDialog();
			}
		});

		contNameComboWidget.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				super.widgetSelected(e);
				validateDialog();
			}
		});

		final Listener targetComboListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Records the picked target configuration, then fills the container combo with its
				// resource groups in resource mode or with its resource lists in group mode.
				Object firstElement = ((IStructuredSelection) targetConfCombo.getSelection()).getFirstElement();
				if(firstElement!=null && firstElement instanceof Configuration){
					configForTarget = (Configuration)firstElement;
				}
				updateContainerNameCombo();
				validateDialog();
			}
		};

		targetConfCombo.getCombo().addListener(SWT.Selection, targetComboListener);
		
		// initialiseUI dereferences the radio buttons and combos built above, so it has to run
		// after all of them. The JFace button bar, and with it the OK button, is only created
		// after this method returns.
		initialiseUI();

		parent.pack();

		// Attaches the dialog's context help id to the shell, so the platform help key opens the
		// matching help topic.
		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(dialogArea.getShell(), "com.ibm.cics.cm.ui.dialog_addpackagecommands"); //$NON-NLS-1$		

		return dialogArea;
	}




	/**
	 * Enables the command type buttons allowed for the selected configuration.
	 * @param selectedConfig
	 */
	private void enableCommandTypeButtons(Configuration selectedConfig) {
		//  Can't use add/remove for CSD definitions
		if(selectedConfig instanceof CSDConfiguration){
			// In resource mode a CSD configuration allows only delete: delete is forced on, the
			// earlier choice is cleared and recorded again through selectCommandTypeWidget, and
			// add and remove are disabled. In group mode add and remove are enabled here, and the
			// block at the end of the method handles delete.
			if(resourceMode){
				delCmdButton.setSelection(true);
				if (selectedCmdButton!=null){
					selectedCmdButton.setSelection(false);
				}
				selectCommandTypeWidget(delCmdButton);
				addCmdButton.setEnabled(false);
				remCmdButton.setEnabled(false);
				delCmdButton.setEnabled(true);
			} else {
				addCmdButton.setEnabled(true);
				remCmdButton.setEnabled(true);
			}
		}else if(selectedConfig instanceof CPSMConfiguration){
			// A CPSM configuration enables all three buttons. Re-running selectCommandTypeWidget
			// with the current button refreshes the label and the container group; with a null
			// button it clears commandType.
			addCmdButton.setEnabled(true);
			remCmdButton.setEnabled(true);
			delCmdButton.setEnabled(true);
			selectCommandTypeWidget(selectedCmdButton);
		} else {
			// Any other configuration, including the null passed in from widgetSelected when no
			// source configuration is selected, disables all three buttons without changing their
			// selection.
			addCmdButton.setEnabled(false);
			remCmdButton.setEnabled(false);
			delCmdButton.setEnabled(false);
		}
		
		// Group mode never allows delete, whatever the configuration: the delete button is cleared
		// and disabled. If delete was the chosen command, the choice is reset to none, which also
		// re-enables the container group.
		if(!resourceMode){
			delCmdButton.setSelection(false);
			delCmdButton.setEnabled(false);
			if (selectedCmdButton == delCmdButton) {
				selectCommandTypeWidget(null);
			}
		}
	}

	/**
	 * The widget must be a command button or null, because it is cast to Button and its data to
	 * PackageCommand.Type. Add shows the "To" label and remove or delete shows "From". The
	 * container group is enabled for every case except delete, so null leaves it enabled.
	 */
	private void selectCommandTypeWidget(Widget widget) {
		selectedCmdButton = widget != null ? (Button) widget : null; 
		commandType = selectedCmdButton != null ? (PackageCommand.Type) selectedCmdButton.getData() : null;
		if (widget!=null){			
			if (widget == addCmdButton) {
				toggleToFromField(true);
			}else {
				toggleToFromField(false);
			}
		}
		enableContainerGroup(widget == null || widget != delCmdButton);
	}

	/**
	 * Does nothing until a target configuration has been picked. In resource mode the containers
	 * offered are resource groups; in group mode they are resource lists.
	 */
	private void updateContainerNameCombo() {
		if(this.configForTarget != null){
			if(resourceMode){
				contNameCombo.setInput(configForTarget.getResourceGroups().getResults());
			}else{
				contNameCombo.setInput(configForTarget.getResourceLists().getResults());
			}
		}
	}
	
	
	/**
	 * Handles a mode radio event, then reapplies the command rules for the currently selected
	 * source configuration. Example: with lastWidget null, a first click on the group button sets
	 * resourceMode to false, binds an empty source list and offers resource lists in the container
	 * combo.
	 */
	private void widgetSelected(Widget widget) {
		
		if(widget == metaGroupButton){
			enableTypeCombo(false);
			enableNameCombo(false);
			resourceMode = false;
		}else if (widget == metaResourceButton){
			enableTypeCombo(true);
			enableNameCombo(true);
			resourceMode = true;
		}
		
		if(!widget.equals(lastWidget)){
			lastWidget = widget;
			// A fresh list keeps definitions and groups out of the same source list. The container
			// combo is reloaded because its content depends on resourceMode.
			sourceObjects = new ArrayList<ICMObject>();
			listViewer.setInput(sourceObjects);
			updateContainerNameCombo();
		}
		
		Object firstElement = ((IStructuredSelection) configurationCombo.getSelection()).getFirstElement();
		Configuration current = null;
		if(firstElement!=null && firstElement instanceof Configuration){
			current = (Configuration)firstElement;
		}
		enableCommandTypeButtons(current);
	}

	/**
	 * Disabling saves the current type selection and enabling restores it, so a round trip through
	 * group mode keeps the user's earlier choice.
	 */
	private void enableTypeCombo(boolean enable){
		typeCombo.getCombo().setEnabled(enable);
		if(enable){
			typeCombo.setSelection(savedTypeSelection);
		} else {
			savedTypeSelection = typeCombo.getSelection();
		}
	}
	
	/**
	 * Works like enableTypeCombo, but for the definition name selection.
	 */
	private void enableNameCombo(boolean enable){
		nameCombo.getCombo().setEnabled(enable);
		if(enable){
			nameCombo.setSelection(savedNameSelection);
		} else {
			savedNameSelection = nameCombo.getSelection();
		}
	}
	
	
	/**
	 * Switches the container label between the "To" and "From" message texts.
	 */
	private void toggleToFromField(boolean isTo) {

		if (isTo) {
			containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.to"));
		} else {
			containerTypeLabel.setText(Messages.getString("PackageCommandsDialog.label.from"));
		}
	}

	/**
	 * Sets the group and each of its direct children, so the label, the target configuration combo
	 * and the container name combo all follow the same enabled state.
	 */
	private void enableContainerGroup(boolean enable) {
		containerGroup.setEnabled(enable);
		for (Control next : containerGroup.getChildren()) {
			next.setEnabled(enable);
		}
	}
	
	/**
	 * Sets the source for the dialog.
	 * @param source
	 */
	public void setSource(CMObject source) {
		// Only definitions and resource groups are stored; any other source, including null,
		// changes nothing.
		if (source instanceof ICMDefinition) {
			sourceDef = (ICMDefinition) source;
		} else if (source instanceof ResourceDefinitionGroup) {
			sourceGrp = (ResourceDefinitionGroup) source;
		}
	}

	/**
	 * Sets the target for the dialog.
	 * @param target
	 */
	public void setTarget(CMObject target) {
		// Only resource groups and resource lists are stored; any other target, including null,
		// changes nothing.
		if (target instanceof ResourceDefinitionGroup) {
			targetGrp = (ResourceDefinitionGroup) target;
		} else if (target instanceof ResourceList) {
			targetList = (ResourceList) target;
		}
	}

	/**
	 * Validates the dialog input and enables the OK button accordingly.
	 *
	 */
	private boolean validateDialog(){
		// The checks run in a fixed order and the first failure wins: command type, change
		// package, a non-empty source list, and then a container name unless delete is chosen.
		// Each failure disables OK through error(), and passing every check clears the message and
		// enables OK. okPressed tests the returned value.
		if (selectedCmdButton == null) {
			return error(Messages.getString("PackageCommandsDialog.error.commandtype.notselected")); //$NON-NLS-1$			
		}
		if (packageCombo!=null){
			IStructuredSelection selection = (IStructuredSelection) packageCombo.getSelection();
			Object firstElement = selection.getFirstElement();
			// Fails for an empty package combo as well as for a selection that is not a
			// ChangePackage.
			if ((firstElement == null) || (!(firstElement instanceof ChangePackage))) {
				// Hmm, this isn't a ChangePackage
				return error(Messages.getString("PackageCommandsDialog.error.changepackage.notselected")); //$NON-NLS-1$							
			}
		}

		if (sourceObjects == null || sourceObjects.size()==0){
			return error(Messages.getString("PackageCommandsDialog.error.sourceobjects.empty"));
		}
		
		// Dialog validation for add and remove commands
		// for these commands we have to have a container name
		if (!selectedCmdButton.equals(delCmdButton)){
			// Only add and remove need a container. The combo text is read directly, so a typed
			// name counts the same as a picked one.
			if (contNameCombo==null || !StringUtil.hasContent(contNameCombo.getCombo().getText())) {
				return error(Messages.getString("PackageCommandsDialog.error.containerName.empty")); //$NON-NLS-1$ 
			}		
		}		

		return error(null);
	}

	/**
	 * Returns the definition selected in the name combo when there is one. Otherwise it asks the
	 * selected source configuration for a definition by the chosen type's resource table and the
	 * typed name, and returns null when neither a configuration nor a type is selected.
	 */
	@SuppressWarnings("unused")
	private ICMDefinition resolveResourceDefinition() {

		ISelection selection = nameCombo.getSelection();
		if(selection!=null & selection instanceof IStructuredSelection){
			IStructuredSelection struct = (IStructuredSelection) selection;
			if(!struct.isEmpty()){
				Object firstElement = struct.getFirstElement();
				if(firstElement instanceof ICMDefinition){
					return (ICMDefinition) firstElement;
				}
			}
		}

		ISelection confSel = configurationCombo.getSelection();
		Configuration selectedConf = null;
		if(confSel instanceof IStructuredSelection){
			IStructuredSelection confStruct = (IStructuredSelection) confSel;
			selectedConf = (Configuration) confStruct.getFirstElement();
		}
		ISelection typeSel = typeCombo.getSelection();
		ICICSType selectedType = null;
		if(typeSel instanceof IStructuredSelection){
			IStructuredSelection typeStruct = (IStructuredSelection) typeSel;
			selectedType = (ICICSType) typeStruct.getFirstElement();
		}
		
		if(selectedConf!=null && selectedType!=null){
			ICMDefinition definition = selectedConf.getDefinition(selectedType.getResourceTableName(), nameCombo.getCCombo().getText());
			return definition;
		}
		
		return null;
	}

	/**
	 * Returns the command list for a configuration, creating the map entries on first use. Each
	 * configuration name therefore gets exactly one list, and mapConfigs.values() lines up
	 * one-to-one with the list map that okPressed reads back by name.
	 */
	private List<PackageCommand> getPackComForConfig(Configuration config){
		Configuration configuration = mapConfigs.get(config);
		if (configuration == null) {
			configuration = config;
			mapConfigs.put(configuration.getName(), configuration);
		}

		List<PackageCommand> list = mapConfigsToPackageCommands.get(configuration.getName());
		if (list == null) {
			list = new ArrayList<PackageCommand>();
			mapConfigsToPackageCommands.put(configuration.getName(), list);
		}
		return list;
	}
	
	/*
	 * (non-Javadoc)
	 *
     * Creates a relevant change package command for each ICMObject selected from
     * the list box. This enables the user to create an add/remove/delete command for any
     * number of Resource group/lists at one time.
     *
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {

		// Returns without closing when any check fails, leaving the error message on show.
		if (!validateDialog())
			return;

		// The same container text goes into every command built below; for delete it is whatever
		// text remains in the combo.
		String targetContainer = contNameCombo.getCombo().getText();

		// Fresh maps on each press mean that commands already sent by an earlier, partly failed
		// press are not gathered again.
		mapConfigs = new HashMap<String, Configuration>();
		mapConfigsToPackageCommands = new HashMap<String, List<PackageCommand>>();
		
		// Only objects that match the current mode become commands. Example: three definitions
		// from configuration A and one from B give mapConfigs two entries, with lists of three
		// commands and one command.
		for(ICMObject sourceObj : sourceObjects){
			if(resourceMode && sourceObj instanceof ICMDefinition){
				ICMDefinition current = (ICMDefinition) sourceObj;
				List<PackageCommand> commandsList = getPackComForConfig(current.getConfiguration());
				// Definition commands also carry the definition's own resource group alongside the
				// target container text.
				commandsList.add(new PackageCommand(commandType, current, current.getResourceGroup(), targetContainer));
			}
			if(!resourceMode && sourceObj instanceof ResourceDefinitionGroup){
				ResourceDefinitionGroup current = (ResourceDefinitionGroup)sourceObj;
				List<PackageCommand> commandsList = getPackComForConfig(current.getConfiguration());
				commandsList.add(new PackageCommand(commandType, current, targetContainer));
			}	
		}
		// The package is read again from the combo, replacing any package that was passed to the
		// constructor.
		changePackage = (ChangePackage)((IStructuredSelection) packageCombo.getSelection()).getFirstElement();
		CMServerAddException lastException = null;
		// Commands are sent one configuration at a time, in the HashMap's iteration order, which
		// Java leaves unspecified.
		for (Configuration conf : mapConfigs.values()) {
			try {
				changePackage.addCommands(mapConfigsToPackageCommands.get(conf.getName()), conf);
			} catch (CMServerAddException e) {
				lastException = e;
				e.getMessageResponse();
			}
			// Once a call fails, the loop reports it and returns before super.okPressed(), so the
			// dialog stays open; commands already added for earlier configurations in this loop
			// remain added, and their source objects have left the list so a later OK does not
			// send them again.
			if(lastException != null){
				// Report the failure and keep the dialog open
				Status myStatus = new Status(IStatus.WARNING, 
						"com.ibm.cics.cm.ui", //$NON-NLS-1$
						(MessageFormat.format(Messages
								.getString("PackageCommandsDialog.warning.addCommandsFailed"), //$NON-NLS-1$ 
								(lastException.getMessageResponse()).getReadableReasonCode())), lastException);
							
				UIActivator.getDefault().getLog().log(myStatus);
				ViewHelper.setDeferredStatusErrorMessage(myStatus.getMessage());
				listViewer.refresh();
				error(myStatus.getMessage());
				return;
			} else {
				// On success, logs and queues an information message giving the command count, the
				// configuration name and the package name (for example 3, A and the package name).
				// It then drops every source object from that configuration.
				Status myStatus = new Status(IStatus.INFO, 
						"com.ibm.cics.cm.ui", //$NON-NLS-1$
						(MessageFormat.format(Messages
								.getString("PackageCommandsDialog.message.addedCommands"),  //$NON-NLS-1$
								(mapConfigsToPackageCommands.get(conf.getName())).size(), conf.getName(), changePackage.getName())));
				UIActivator.getDefault().getLog().log(myStatus);		
				ViewHelper.setDeferredStatusInformationMessage(myStatus.getMessage());
				// Matching is by configuration name, so each definition or group from that
				// configuration leaves the list, whatever the current mode.
				sourceObjects.removeIf(obj -> (obj instanceof ICMDefinition && conf.getName().equals(((ICMDefinition) obj).getConfiguration().getName()))
						|| (obj instanceof ResourceDefinitionGroup && conf.getName().equals(((ResourceDefinitionGroup) obj).getConfiguration().getName())));
			}
		}
		// The dialog closes only when every configuration's commands were added without an
		// exception.
		super.okPressed();
	}

	/**
	 * Shows the message in the title area and returns false, or clears it and returns true when
	 * the message is null. The failure branch allows for a missing OK button, as when validation
	 * runs from initialiseUI before the button bar exists.
	 */
	private boolean error(String errorMessage) {
		setErrorMessage(errorMessage);
		if (errorMessage == null) {
			getButton(OK).setEnabled(true);
			return true;
		} else {
			Button okButton = getButton(OK);
			if (okButton != null) {
				okButton.setEnabled(false);
			}
			return false;
		}
	}
	
	/**
	 * Labels list entries with backslash-separated paths. For a definition the path is
	 * configuration, group and type followed by the name in parentheses, so configuration A, group
	 * G1 and name P1 give A\G1\<type>(P1); for a resource group it is configuration\group. Any
	 * other element gets a null label.
	 */
	private class CommandObjectLabelProvider extends LabelProvider{
		/* (non-Javadoc)
		 * @see org.eclipse.jface.viewers.LabelProvider#getText(java.lang.Object)
		 */
		@Override
		public String getText(Object element) {
			if(element instanceof ICMDefinition){
				ICMDefinition cmDef = (ICMDefinition) element;
				return cmDef.getConfiguration().getName()+"\\"
						+cmDef.getResourceGroupName()+"\\"+cmDef.getType()+"("+cmDef.getName()+")";
			}else if (element instanceof ResourceDefinitionGroup){
				ResourceDefinitionGroup cmDef = (ResourceDefinitionGroup) element;
				return cmDef.getConfiguration().getName()+"\\"+cmDef.getName();
			}
			return null;
		}

	}
	
}
