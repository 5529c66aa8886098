/*
 * Collects the name, ID and create-or-adopt choice for a new region type and writes them into a
 * RegionType model object that callers read back with getRegionType after OK. createDialogArea
 * builds the name field, the 'create' and 'adopt' options and then the data bindings, which feed
 * each widget change through validators into the shared DataBindingContext. Its aggregate status
 * enables or disables OK and drives the title-area message. For the adopt option, CICSplexes and
 * their system groups are loaded asynchronously from the system management connection into two
 * WritableLists. Connect and disconnect events reload them. okPressed stores the chosen CICSplex
 * in preferences or attaches an empty region model, depending on the option.
 */
package com.ibm.cics.platform.ui.internal.wizard;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.model.CICSRegionGroupDefinitionType;
import com.ibm.cics.core.model.CICSSystemManagerException;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.GroupSystemGroupEntryType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.editors.search.SearchUtil;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.IGroupSystemGroupEntry;
import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesFactory;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionFactory;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;
import com.ibm.cics.platform.ui.internal.Messages;
import com.ibm.cics.sm.comm.ICICSOperation;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.databinding.AggregateValidationStatus;
import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.ValidationStatusProvider;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.dialog.TitleAreaDialogSupport;
import org.eclipse.jface.databinding.dialog.ValidationMessageProvider;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationUpdater;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ViewerProperties;
import org.eclipse.jface.dialogs.ControlEnableState;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

/**
 * A dialog for users to specify the necessary properties for the new region type
 */
public class AddRegionTypeDialog extends TitleAreaDialog {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +  //$NON-NLS-1$
	"(c) Copyright IBM Corp. 2012, 2014 All Rights Reserved. US Government " + //$NON-NLS-1$
	"Users Restricted Rights - Use, duplication or disclosure restricted by " +  //$NON-NLS-1$
	"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Reloads the CICSplex list whenever a connection in the system management category connects
	 * or disconnects. This covers the case where the dialog opens with no connection and the user
	 * connects from the embedded connection widget.
	 */
	private  class ConnectionListener extends ConnectionServiceListener {
		@Override
		public void event(ConnectionServiceEvent event) {
			if (event.getConnectionCategoryId().equals("com.ibm.cics.sm.connection")) { //$NON-NLS-1$
				if (event instanceof ConnectedEvent || event instanceof DisconnectedEvent){
					searchForCICSPlexes();
				}
			}
		}
	}
	/**
	 * Logs CICSPlex SM failures raised while loading system groups, under the package's logger
	 * name.
	 */
	private Logger logger = Logger.getLogger(AddRegionTypeDialog.class.getPackage().getName());

	/**
	 * A String to define a key to store last chosen CICSplex
	 */
	public static final String PREVIOUS_CHOSEN_ONLINE_PLEX = "LastAddRegionTypeOnlineCICSplex"; //$NON-NLS-1$
	
	private static final String CONTEXT_HELP_ID = "com.ibm.cics.bundle.ui.NewPlatformRegionTypePage_addRegionType"; //$NON-NLS-1$
	Text textName;
	Text textId;
	Button createdRegionTypeRadioButton;
	Button adoptedRegionTypeRadioButton;
	ComboViewer comboCICSplex, comboSystemGroup;
	Composite connectionComposite;
	private org.eclipse.swt.widgets.Label lblCicsSmConnection;
	private org.eclipse.swt.widgets.Label lblInCicsplex;
	private org.eclipse.swt.widgets.Label lblCsysgrp;
	private org.eclipse.swt.widgets.Label lblNameInFirstOption;
	private org.eclipse.swt.widgets.Label lblId;
	Control connectionStatus;
	private DataBindingContext dataBindingContext = new DataBindingContext();
	private ConnectionListener connectionListener = null;
	private IConnectionService connectionService = null;
	/**
	 * Region types that already exist, passed to the name and system group validators so a
	 * duplicate is reported.
	 */
	private List<RegionType> existedRegionTypes = null;
	/**
	 * Combo input for the CICSplex viewer. It holds ICICSplex objects or a single placeholder
	 * message String, such as the fetching, empty or unsupported text.
	 */
	private WritableList cicsPlexes;
	/**
	 * Combo input for the system group viewer. It holds ICICSRegionGroupDefinition objects or a
	 * single placeholder message String.
	 */
	private WritableList systemGroups;
	/**
	 * The element last selected in the CICSplex combo, which is an object rather than a name. It
	 * is compared by identity to decide whether the system groups must be reloaded.
	 */
	private Object selectedPlexName;
	/**
	 * The CICSplex name saved by a previous adopt, read from preferences in createDialogArea and
	 * matched once the CICSplex list has loaded.
	 */
	private String comboValueFromPrefs = ""; //$NON-NLS-1$
	private final ScopedPreferenceStore preferenceStore = (ScopedPreferenceStore) PlatformUI.getPreferenceStore();
	/**
	 * The model object that the bindings fill in and that getRegionType returns.
	 */
	RegionType regionTypeInstance;
	/**
	 * The realm of the constructing thread; both fetch methods post their work to it so that list
	 * and combo updates run there.
	 */
	private Realm realm;
	
	/**
	 * Maximum severity over every validation status provider in the context, including bindings
	 * added after construction. It is used only to switch the OK button.
	 */
	private AggregateValidationStatus pageStatus;
	
	/**
	 * Group-to-group entries for the selected CICSplex, refreshed with the system groups. The ID
	 * validator reads them to warn when a chosen group is the target of such a link.
	 */
	IGroupSystemGroupEntry[] groupToGroupLinks;
	
	// State to be restored when disabling child controls. May be null.
	private ControlEnableState adoptedCompositeEnableState;
	private Composite adoptedRegionTypeComposite;
	private Composite createdRegionTypeComposite;

	
	/**
	 * The radio button state comes from the model, because the binding first copies model to
	 * target, so setCreate(true) here is what selects 'create' on open. SWT.MAX is added to a
	 * style that already includes SWT.RESIZE from the getShellStyle override.
	 */
	AddRegionTypeDialog(Shell parentShell, List<RegionType> existedRegionTypes, IConnectionService connService) {
		super(parentShell);
		setShellStyle(getShellStyle() | SWT.MAX);
		this.existedRegionTypes = existedRegionTypes;
		regionTypeInstance = RegionTypesFactory.eINSTANCE.createRegionType();
		// We default to creating the region type
		regionTypeInstance.setCreate(true);
		this.connectionService = connService;
		this.realm = Realm.getDefault();
		cicsPlexes = new WritableList(realm);
		systemGroups = new WritableList(realm);
		pageStatus = new AggregateValidationStatus(dataBindingContext, AggregateValidationStatus.MAX_SEVERITY); 

	}
	
	/**
	 * @param parentShell parent shell
	 * @param existedRegionTypes a List of existed RegionTypes used to search for duplicate names and IDs
	 */
	public AddRegionTypeDialog(Shell parentShell, List<RegionType> existedRegionTypes) {
		// Uses the connection service of the connections plugin; the other constructor lets a
		// caller supply a different service.
		this(parentShell, existedRegionTypes, ConnectionsPlugin.getDefault().getConnectionService());
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// The OK button only exists after super.createContents, so the status listener and the
		// initial disable must follow it.
		Control control = super.createContents(parent);
		pageStatus.addValueChangeListener(new IValueChangeListener(){

			public void handleValueChange(ValueChangeEvent event) {
				Object newValue = event.diff.getNewValue();
				if (newValue instanceof IStatus) {
					// Only ERROR or worse disables OK, so the warning statuses produced for
					// adopted system groups still let the user confirm.
					final boolean inError = ((IStatus)newValue).getSeverity() >= IStatus.ERROR;
					getButton(IDialogConstants.OK_ID).setEnabled(!inError);

				}
				
			}});
		// Disabled until the aggregate status first changes, so a dialog whose fields have not yet
		// been validated cannot be confirmed.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return control;
	}
	
	@Override
	public boolean close() {
		// Releases the aggregate's listeners on the binding context before the shell goes away.
		pageStatus.dispose();
		return super.close();
	}
	
	/**
	 * Returns the instance of the region type
	 * @return the regionTypeInstance
	 */
	public RegionType getRegionType() {
		return regionTypeInstance;
	}
	
	@Override
	protected int getShellStyle() {
		return super.getShellStyle() | SWT.RESIZE;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle(Messages.AddRegionTypeDialog_title);
		Composite area = (Composite) super.createDialogArea(parent);
		// Read before the widgets are built so the value is ready when the asynchronous CICSplex
		// search tries to preselect it.
		comboValueFromPrefs = preferenceStore.getString(PREVIOUS_CHOSEN_ONLINE_PLEX);
		
		createNameArea(area);
		Group regionTypeGroup = new Group(area, SWT.NULL);
		GridLayout groupgd = new GridLayout(1, false);
		regionTypeGroup.setLayout(groupgd);
		regionTypeGroup.setLayoutData(GridDataFactory.fillDefaults().indent(10, 10).create());
		regionTypeGroup.setText(Messages.AddRegionTypeDialog_group);
		
		// Both option builders must run before createDataBindings, which observes textId,
		// comboSystemGroup and the radio button. They must also run before updateControls, which
		// touches both composites.
		createCreatedRegionOptions(regionTypeGroup);
		
		createAdoptedRegionOptions(regionTypeGroup);
		
		createDataBindings();
		
		// Runs after the bindings have selected the 'create' radio button from the model, so the
		// adopt composite starts disabled.
		updateControls();
		
		setMessage(Messages.NewPlatformRegionTypePage_dialogMessage);
		
		getShell().setText(Messages.AddRegionTypeDialog_shellTextAddRegionType);
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(area,
				CONTEXT_HELP_ID);

		return area;
	}

	private void createCreatedRegionOptions(Group regionTypeGroup) {
		// Both radio buttons share regionTypeGroup as parent, so SWT keeps them mutually
		// exclusive. A selection event fires on the button losing selection as well as on the one
		// gaining it.
		createdRegionTypeRadioButton = new Button(regionTypeGroup, SWT.RADIO);
		createdRegionTypeRadioButton.setText(Messages.AddRegionTypeDialog_createDefinition);
		createdRegionTypeRadioButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		createdRegionTypeComposite = new Composite(regionTypeGroup,SWT.NONE);
		createdRegionTypeComposite.setLayout(new GridLayout(1, false));
		createdRegionTypeComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite idArea = new Composite(createdRegionTypeComposite, SWT.NONE);
		GridLayout compositeForSecondOptionGD = new GridLayout(2, false);
		compositeForSecondOptionGD.marginHeight = 0;
		compositeForSecondOptionGD.marginWidth = 0;
		idArea.setLayout(compositeForSecondOptionGD);
		GridData gd_compositeForSecondOption = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_compositeForSecondOption.horizontalIndent = 21;
		idArea.setLayoutData(gd_compositeForSecondOption);
		
		lblId = new org.eclipse.swt.widgets.Label(idArea, SWT.NONE);
		lblId.setText(Messages.AddRegionTypeDialog_idLabel);
		
		textId = TextInput.createText(idArea, 8, lblId);
		textId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		EnsureUppercaseListener.attach(textId);

	}

	/**
	 * Keeps the ID field enabled only for 'create' and the whole adopt composite enabled only for
	 * 'adopt'.
	 */
	protected void updateControls() {
		
		boolean created = createdRegionTypeRadioButton.getSelection();
		lblId.setEnabled(created);
		textId.setEnabled(created);
		// Disable the 'adopted' composite, or restore its
		// former enablement state based upon the chosen option.
		if(created) {
			// The null check stops a second disable while already disabled. Such a disable would
			// capture the already-disabled states, so a later restore would leave the controls
			// disabled.
			if(adoptedCompositeEnableState == null) {
				adoptedCompositeEnableState = ControlEnableState.disable(adoptedRegionTypeComposite);
			}
		} else {
			if(adoptedCompositeEnableState != null) {
				// Returns each child to the enablement it had before the disable, and clearing the
				// field allows the next disable.
				adoptedCompositeEnableState.restore();
				adoptedCompositeEnableState = null;
			}
		}
	}

	/**
	 * @param regionTypeGroup
	 * 		the group that will be the parent of the widgets to be created
	 */
	private void createAdoptedRegionOptions(Composite regionTypeGroup) {
		adoptedRegionTypeRadioButton = new Button(regionTypeGroup, SWT.RADIO);
		adoptedRegionTypeRadioButton.setText(Messages.AddRegionTypeDialog_adoptDefinition);
		
		adoptedRegionTypeRadioButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				updateControls();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		adoptedRegionTypeComposite = new Composite(regionTypeGroup,SWT.NONE);
		adoptedRegionTypeComposite.setLayout(new GridLayout(1, false));
		adoptedRegionTypeComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true, true));
		createSystemgroupArea(adoptedRegionTypeComposite);

		// When no connection exists yet, the list stays empty until ConnectionListener sees a
		// connect event. searchForCICSPlexes is asynchronous, so it runs after the bindings are
		// created.
		if (getCPSM().isConnected()) {
			searchForCICSPlexes();
		}
	}

	/**
	 * Validation for the ID runs in order: the after-get validator sees the raw target value, the
	 * converter turns it into a String and the after-convert validator checks that String. The raw
	 * value is either the typed ID text or the selected system group element.
	 */
	private UpdateValueStrategy getSystemgroupUpdateValueStrategy() {
		return new EMFUpdateValueStrategy().setConverter(new Converter(Object.class, String.class) {

			public Object convert(Object fromObject) {
				
				// A chosen system group contributes its name as the ID, and typed text passes
				// through unchanged. Anything else, such as an empty selection, converts to null.
				if (fromObject instanceof ICICSRegionGroupDefinition) {
					return ((ICICSRegionGroupDefinition)fromObject).getName();
				} else if (fromObject instanceof String) {
					return (String)fromObject;
				}
				return null;
			}
		}).setAfterConvertValidator(new SystemGroupIDValidator(existedRegionTypes, Messages.AddRegionTypeDialog_csysgrpAttribute, Messages.AddRegionTypeDialog_existSystemgroupName)).setAfterGetValidator(new IValidator() {
			
			public IStatus validate(Object value) {
				if (value instanceof ICICSRegionGroupDefinition) {
					ICICSRegionGroupDefinition definition = (ICICSRegionGroupDefinition)value;
					
					//It's a fully-adopted system group, with an associated type and platform
					if (!"".equals(definition.getPlatdef())) {   //$NON-NLS-1$
						if (!"".equals(definition.getRegiontype())) { //$NON-NLS-1$
							return ValidationStatus.warning(Messages.bind(Messages.AddRegionTypeDialog_adoptedSystemGroupWarning, new Object[] {definition.getName(), definition.getRegiontype(), definition.getPlatdef()}));
						}
						return ValidationStatus.warning(Messages.bind(Messages.AddRegionTypeDialog_rootSystemGroupWarning, definition.getName(), definition.getPlatdef()));
					}
					//These are subgroups, so need a check for group-group links
					if (groupToGroupLinks == null || groupToGroupLinks.length == 0) {
						return ValidationStatus.ok();
					}
					for (IGroupSystemGroupEntry entry : groupToGroupLinks) {
						// A group that is the target of a link produces a warning, so the user is
						// told before adopting it. A group not found in any link falls through to
						// OK.
						if (entry.getTogroup().equals(definition.getName())) {
							return ValidationStatus.warning(Messages.bind(Messages.AddRegionTypeDialog_systemGroupHasSubgroupWarning, definition.getName()));
						}
					}
				} else if (value instanceof String) {
					// Typed IDs and placeholder message strings are checked here with the ID
					// attribute label. The after-convert validator then checks them again with the
					// system group label.
					SystemGroupIDValidator validator = new SystemGroupIDValidator(existedRegionTypes, Messages.AddRegionTypeDialog_idAttribute, Messages.AddRegionTypeDialog_existSystemgroupName); 
					return validator.validate(value);
				}
				return ValidationStatus.ok();
			}
		});
	}

	private void createDataBindings() {
		// The name flows from the text field to the model and is checked just before it is set.
		// The model-to-target strategy fills the text field from the model when binding starts.
		dataBindingContext.bindValue(WidgetProperties.text(SWT.Modify).observe(textName),
				EMFProperties.value(RegionTypesPackage.Literals.REGION_TYPE__NAME).observe(regionTypeInstance),
					new EMFUpdateValueStrategy().setBeforeSetValidator(getRegionTypeNameValidator()),
					new EMFUpdateValueStrategy());
		
		IObservableValue createdValue = WidgetProperties.selection().observe(createdRegionTypeRadioButton);
		
		dataBindingContext.bindValue(createdValue,
				EMFProperties.value(RegionTypesPackage.Literals.REGION_TYPE__CREATE).observe(regionTypeInstance),
					new EMFUpdateValueStrategy(),
					new EMFUpdateValueStrategy());
		
		// Bind the region type id field. The value binder will depend on which option is chosen - 
		// created or adopted, so we can't use bindings here.
		IObservableValue idTargetValue = new ComputedValue() {
				IObservableValue createdIdValue;
				IObservableValue adoptedIdValue;
				{
					createdIdValue = WidgetProperties.text(SWT.Modify).observe(textId);
					adoptedIdValue = ViewerProperties.singleSelection().observe(comboSystemGroup);					
				}
				
				protected Object calculate() {
					Boolean created = (Boolean) createdValue.getValue();
					if(created) {
						return createdIdValue.getValue();
					} else {
						return adoptedIdValue.getValue();
					}
				}
			};
			
		Binding idBinding = dataBindingContext.bindValue(idTargetValue,
				EMFProperties.value(RegionTypesPackage.Literals.REGION_TYPE__ID).observe(regionTypeInstance),
					getSystemgroupUpdateValueStrategy(),
					new EMFUpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER)); // the computed target takes no value
		
		// The decoration goes on the control of the binding's target. The first status update is
		// dropped so that an empty ID is not flagged before the user has touched anything. Later
		// updates pass through unchanged.
		ControlDecorationSupport.create(idBinding, SWT.TOP | SWT.LEFT,	null , new ControlDecorationUpdater() {
				private boolean firstTime = true;
				
				@Override
				protected void update(ControlDecoration decoration, IStatus status) {
					if (!firstTime) {
						super.update(decoration, status);
					}
					firstTime = false;
				}
			});
				
		// Adds another status provider, built from this dialog, to the context so that its status
		// counts towards pageStatus and the title-area message.
		dataBindingContext.addValidationStatusProvider(new AddRegionTypeDialogClosure8(this));
		
		TitleAreaDialogSupport dialogSupport = TitleAreaDialogSupport.create(this, dataBindingContext);
		dialogSupport.setValidationMessageProvider(new ValidationMessageProvider(){

			@Override
			public String getMessage(ValidationStatusProvider statusProvider) {
				// When no provider has a message, this falls back to the default prompt so the
				// title area never goes blank.
				String message= super.getMessage(statusProvider);

				if(message==null)
				{
					return Messages.NewPlatformRegionTypePage_dialogMessage;
				}
				else{
				return message;
				}
			}
			
		});
	}

	/**
	 * A new RegionTypeNameValidator is built on each call so its duplicate-name message embeds the
	 * value being checked.
	 */
	protected IValidator getRegionTypeNameValidator() {
		return new IValidator() {
			
			public IStatus validate(Object value) {
				IValidator nameValidator = new RegionTypeNameValidator(existedRegionTypes, Messages.AddRegionTypeDialog_nameAttribute, Messages.bind(Messages.AddRegionTypeDialog_existRegionTypeName, value));
				return nameValidator.validate(value);
			}
		};
	}

	private void createSystemgroupArea(Composite area) {
		Composite compositeForSecondOption = new Composite(area, SWT.NONE);
		GridLayout compositeForSecondOptionGD = new GridLayout(2, false);
		compositeForSecondOptionGD.marginHeight = 0;
		compositeForSecondOptionGD.marginWidth = 0;
		compositeForSecondOption.setLayout(compositeForSecondOptionGD);
		GridData gd_compositeForSecondOption = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_compositeForSecondOption.horizontalIndent = 21;
		compositeForSecondOption.setLayoutData(gd_compositeForSecondOption);

		lblCicsSmConnection = new org.eclipse.swt.widgets.Label(compositeForSecondOption, SWT.NONE);
		lblCicsSmConnection.setText(Messages.AddRegionTypeDialog_lblCicsSmConnection);
		
		connectionComposite = new Composite(compositeForSecondOption,SWT.NONE);
		GridLayout groupgdForPreferences = new GridLayout(1, false);
		connectionComposite.setLayout(groupgdForPreferences);
		connectionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		
		lblInCicsplex = new org.eclipse.swt.widgets.Label(compositeForSecondOption, SWT.NONE);
		lblInCicsplex.setText(Messages.AddRegionTypeDialog_lblInCicsplex);
		
		comboCICSplex = new ComboViewer(compositeForSecondOption);
		
		comboCICSplex.getCombo().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// The content providers observe the WritableLists, so the asynchronous fetches update the
		// combos just by changing cicsPlexes and systemGroups.
		comboCICSplex.setContentProvider(new ObservableListContentProvider());
		comboCICSplex.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				return null;
			}

			@Override
			public String getText(Object element) {
				if(element instanceof ICICSplex)
					return ((ICICSplex)element).getName();
				// Placeholder messages are plain Strings and show their own text.
				return element.toString();
			}
		});

		comboCICSplex.setInput(cicsPlexes);
		
		lblCsysgrp = new org.eclipse.swt.widgets.Label(compositeForSecondOption, SWT.NONE);
		lblCsysgrp.setText(Messages.AddRegionTypeDialog_lblCsysgrp);
		
		comboSystemGroup = new ComboViewer(compositeForSecondOption);
		comboSystemGroup.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		comboSystemGroup.setContentProvider(new ObservableListContentProvider());
		comboSystemGroup.setLabelProvider(new LabelProvider() {
			@Override
			public Image getImage(Object element) {
				return null;
			}

			@Override
			public String getText(Object element) {
				if(element instanceof ICICSRegionGroupDefinition)
					return ((ICICSRegionGroupDefinition)element).getName();
				return element.toString();
			}
		});
		comboSystemGroup.setInput(systemGroups);
		
		comboCICSplex.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				Object element = ((IStructuredSelection)event.getSelection()).getFirstElement();
				// Identity comparison means only a change to a different element reloads system
				// groups. A programmatic selection from the preference preselect also passes
				// through here and triggers the load.
				if (selectedPlexName != element) {
					searchForSystemGroups();
				}
				selectedPlexName = element;
			}
		});
		
		createConnectionArea(connectionComposite);
	}

	private void createNameArea(Composite area) {
		Composite nameCompo = new Composite(area, SWT.NONE);
		nameCompo.setLayout(new GridLayout(2, false));
		nameCompo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// Add a label for the region type name attribute
		lblNameInFirstOption = new org.eclipse.swt.widgets.Label(nameCompo, SWT.NONE);
		lblNameInFirstOption.setText(Messages.AddRegionTypeDialog_lblNameInFirstOption);
		textName = new Text(nameCompo, SWT.BORDER);
		TextInput.setAccessibleLabel(textName, lblNameInFirstOption);
		textName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// The name field starts out holding the label's text.
		textName.setText(lblNameInFirstOption.getText());
	}

	private void createConnectionArea(Composite area) {
		String categoryid = "com.ibm.cics.sm.connection"; //$NON-NLS-1$
		connectionStatus = ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionWidget(area, categoryid, true);
		connectionStatus.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		// Registers the listener with the plugin's connection service, not the one passed to the
		// constructor.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getConnectionListener());
		
		// The dispose hook calls makeStale on the same listener object that was registered, ending
		// its work once the connection area is gone.
		area.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				getConnectionListener().makeStale();
			}
		});

	}

	/**
	 * The listener is created lazily and only once, so registration and the dispose hook refer to
	 * the same object.
	 */
	private ConnectionListener getConnectionListener() {
		if (connectionListener == null){
			connectionListener = new ConnectionListener();
		}
		return connectionListener;
	}

	@Override
	protected void okPressed() {
	
		// For 'adopt', the CICSplex name is saved so that the next dialog preselects it once its
		// list loads. The cast expects the selection to be an ICICSplex.
		if(adoptedRegionTypeRadioButton.getSelection()){
		//store the chosen cicsplex value into preferences
		preferenceStore.setValue(PREVIOUS_CHOSEN_ONLINE_PLEX, 
				((ICICSplex)((IStructuredSelection)comboCICSplex.getSelection()).getFirstElement()).getName());
		}
		else{
			//Create the new RegionModelDefinition with a default type not set
			CicsregiondefinitionType defaultCicsDefinition = CICSRegionDefinitionFactory.eINSTANCE.createCicsregiondefinitionType();
			// For 'create', the region type gets a new RegionModel wrapping a freshly created
			// region definition. The model ID and name come from the bindings.
			RegionModel model = RegionTypesFactory.eINSTANCE.createRegionModel();
			model.setCicsregiondefinition(defaultCicsDefinition);
			regionTypeInstance.setRegionModel(model);
		}
	
	// Called last so that the preference or region model is in place before the dialog closes with
	// OK.
	super.okPressed();	
	}
	
	protected ICPSM getCPSM() {
		// Looks up the system management connectable by its category id and casts it to ICPSM.
		return (ICPSM) connectionService.getConnectable("com.ibm.cics.sm.connection"); //$NON-NLS-1$
	}
	
	/**
	 * Gets a list of CICSplexes from the CPSM connection.
	 * 
	 */
	private void searchForCICSPlexes() {
		// Runs later on the dialog's realm, so the combo input changes happen on that thread. The
		// fetching message is shown until the list is rebuilt.
		realm.asyncExec(new Runnable() {
			@Override
			public void run() {
				ICPSM cpsm = getCPSM();
				boolean isConnected = cpsm.isConnected();
				cicsPlexes.clear();
				cicsPlexes.add(Messages.AddRegionTypeDialog_cicsplexFetching);
				if (isConnected) {
					// Without GET permission on the platform type, the list shows the 'not
					// supported' message instead of CICSplexes.
					if (cpsm.checkPermission(ICICSOperation.GET, PlatformType.getInstance())) {
						// The TreeMap sorts CICSplexes by name and keeps one entry per name. When
						// a name repeats, the code keeps one of the entries and drops the other.
						Map<String, ICICSplex> allCICSplexes = new TreeMap<String, ICICSplex>();
						ICICSplex[] cicsplexArray = cpsm.getCICSplexes();
						for (ICICSplex cicsPlex : cicsplexArray) {
							String name = cicsPlex.getName();
							ICICSplex old = allCICSplexes.get(name);
							// A new MP entry always replaces the stored one. Otherwise the stored
							// one is kept if it is MP or the new one is not LOCAL. For example, a
							// non-LOCAL entry followed by a LOCAL entry with the same name,
							// neither MP, ends with the LOCAL one.
							if (old != null){
								//we allow multiple definitions of CICSPlex by Access Type, but if one is MP, get rid of it
								if (cicsPlex.getMPStatus() == ICICSEnums.YesNoValue.YES) {
									allCICSplexes.remove(name);
								//otherwise, if the old one is MP, stick with it; else if BAS is nominated, take it.
								} else if (old.getMPStatus() == ICICSEnums.YesNoValue.YES || cicsPlex.getAccessType() != ICICSplex.AccessTypeValue.LOCAL){
									cicsPlex = old;
								}
							}
							// When an earlier branch reassigned cicsPlex to old, this put keeps
							// the stored entry.
							allCICSplexes.put(name, cicsPlex);
						}
						cicsPlexes.clear();
						if (allCICSplexes.isEmpty()) {
							cicsPlexes.add(Messages.AddRegionTypeDialog_emptyCICSplex);
						} else {
							cicsPlexes.addAll(allCICSplexes.values());
							
							// set selected cicsplex value in dropdown from preferences
							if (comboValueFromPrefs != null){
								// Every element is an ICICSplex in this branch, so the cast holds.
								// Setting the selection notifies the CICSplex listener, which
								// loads that CICSplex's system groups.
								for (Object object : cicsPlexes) {
									ICICSplex cicsPlex = (ICICSplex)object;
									if (comboValueFromPrefs.equals(cicsPlex.getName())){
										comboCICSplex.setSelection(new StructuredSelection(cicsPlex));
										break;
									}
								}
							}
						}
					} else {
						cicsPlexes.clear();
						cicsPlexes.add(Messages.AddRegionTypeDialog_platformNotSupported);
					}
				} else {
					// When not connected, the list is left empty with no message.
					cicsPlexes.clear();
				}
			}
		});
	}
	
	private void searchForSystemGroups() {
		// Runs later on the realm. It does nothing beyond clearing the list unless the selected
		// CICSplex element is a real ICICSplex rather than a placeholder String.
		realm.asyncExec(new Runnable() {
			@Override
			public void run() {
				ICPSM cpsm = getCPSM();
				boolean isConnected = cpsm.isConnected();
				systemGroups.clear();
				if(((IStructuredSelection)comboCICSplex.getSelection()).getFirstElement() instanceof ICICSplex){
					systemGroups.add(Messages.AddRegionTypeDialog_systemgroupFetching);
						if (isConnected) {
							try {
								ICICSRegionGroupDefinition[] cicsObjects = (ICICSRegionGroupDefinition[])SearchUtil.getCICSObjects(cpsm,
										CICSRegionGroupDefinitionType.getInstance(), new Context(((ICICSplex)((IStructuredSelection)comboCICSplex.getSelection()).getFirstElement()).getName()));
								// Both queries use a context built from the selected CICSplex's
								// name. groupToGroupLinks is replaced here so the ID validator
								// checks against the current CICSplex.
								groupToGroupLinks = (IGroupSystemGroupEntry[])SearchUtil.getCICSObjects(cpsm, GroupSystemGroupEntryType.getInstance(), new Context(((ICICSplex)((IStructuredSelection)comboCICSplex.getSelection()).getFirstElement()).getName()));
								systemGroups.clear();
								for (int i=0; i<cicsObjects.length; i++) {
									ICICSRegionGroupDefinition defn = cicsObjects[i];
									/* Offer system groups that have no platform definition or were not
									 * created by a platform, but never a platform's own root group.
									 */
									String platdef = defn.getPlatdef();
									// A group is offered when it has no usable platform definition
									// or was not created by a platform, and its platform
									// definition does not equal its own group name. For example, a
									// group G1 created by a platform whose platdef is G1 is
									// excluded.
									if ((platdef == null || platdef == CICSRegionGroupDefinitionType.PLATDEF.getUnsupportedValue() || platdef.isEmpty() ||
											defn.getCreateOrigin() != ICICSRegionGroupDefinition.CreateOriginValue.PLATFORM) && 
											(platdef == null || !platdef.equals(defn.getGroup()))){
										systemGroups.add(defn);
									}
								}
							} catch (CICSSystemManagerException e) {
								// The failure is only logged. The list keeps whatever it held when
								// the exception was thrown.
								logger.log(Level.WARNING, e.getMessage(), e);
							}
							// An empty result after filtering shows the 'no system group' message
							// instead of an empty combo.
							if (systemGroups.isEmpty()) {
								systemGroups.add(Messages.AddRegionTypeDialog_emptySystemGroup);
							}
						} else {
							systemGroups.clear();
						}
					}
			}
		});
	}
}
