/*
 * Builds the form a user fills in to define a new CWP, and pushes each accepted value into the
 * shared NewCWPBuilder. createControl lays out rows on a five-column grid, then picks a
 * connection, which sets the builder's root model and refills the template and MVS image choices.
 * Each text field has a modify listener that validates the input, records or clears an error under
 * the field's label, and passes valid values to the builder. The sysids and the CPSM data port
 * follow the applids and the CMCI port until the user enters a different valid value. The page
 * counts as complete when no error message is showing and the builder reports ready.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cics.cda.ui.DAValidationUtilities;
import com.ibm.cics.cda.ui.DeploymentProjectRegistry;
import com.ibm.cics.cda.ui.adapters.IDeploymentAssistantHost;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.model.damodel.ManagementPointTemplate;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class NewCWPWizardPage extends ErrorWizardPage {
	
	final static String COPYRIGHT = 
		"Licensed Materials - Property of Example Corp 5655-Y29 " +  //$NON-NLS-1$
		"(c) Copyright Example Corp. 2012, 2015 All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP " + //$NON-NLS-1$
		"Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private Composite mainComposite;
	/**
	 * Filled and sorted by initConnectionCombo; position i matches item i of connectionCombo,
	 * which is how a combo index becomes a host.
	 */
	private List<IDeploymentAssistantHost> availableConnections;
	/**
	 * Kept parallel to the items of templateCombo and rebuilt by updateTemplateCombo each time the
	 * connection changes.
	 */
	private final List<ManagementPointTemplate> availableTemplates = new ArrayList<ManagementPointTemplate>();
	/**
	 * Receives every value that passes validation; its isReady result decides whether the page is
	 * complete.
	 */
	private final NewCWPBuilder builder;
	private Combo connectionCombo;
	private Combo templateCombo;
	private Text cmasApplidText;
	private Text cmasSysidText;
	private Text cpsmServerApplidText;
	private Text cpsmServerSysidText;
	private Text hostAddressText;
	private Text cmciPortText;
	private Text cpsmDataPortText;
	/**
	 * While true, each valid CMAS applid edit rewrites the CMAS sysid field. It turns false once a
	 * valid sysid differs from the one derived from the applid, and nothing on this page sets it
	 * back.
	 */
	private boolean cmasSysidIsDefault;
	private boolean cpsmServerSysidIsDefault;
	/**
	 * While true, each valid CMCI port edit writes that port plus one into the CPSM data port
	 * field.
	 */
	private boolean cpsmDataPortIsDefault;
	private Button startOnFinish;
	private MVSImageSelectorComponent mvsImageSelectorComponent;

	/**
	 * Connection to preselect, matched by identity against the registry's hosts. It only has an
	 * effect if set before createControl runs.
	 */
	private IDeploymentAssistantHost host;

	/**
	 * Rows fill all five columns: usually label, image, then a field spanning the remaining three;
	 * separators and descriptions span all five.
	 */
	private static final int COLUMNS = 5;
	


	
	public NewCWPWizardPage(NewCWPBuilder aBuilder) {
		super(Messages.NewCWPWizard_title, DeploymentProjectRegistry.getInstance().getProject(aBuilder.getRoot()));
		builder = aBuilder;
		this.setTitle(Messages.NewCWPWizard_title);
		this.setDescription(Messages.NewCWPWizardPage_description);
	}
	
	
	@Override
	public void createControl(Composite parent) {
		mainComposite = new Composite(parent, SWT.NULL);
		GridLayout gridLayout = new GridLayout(COLUMNS, false);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayout(gridLayout);
		mainComposite.setLayoutData(gridData);
		

		
		// Start in follow mode so the first applid and port values fill in the derived fields.
		cmasSysidIsDefault = true;
		cpsmServerSysidIsDefault = true;
		cpsmDataPortIsDefault = true;

		setControl(mainComposite);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				parent, getHelpContextID());
		
		// Widgets land in the grid in creation order, so this sequence fixes the row order on the
		// page.
		createCWPDescription(mainComposite);
		createConnectionCombo();
		createTemplateCombo();
		createSeparator(mainComposite);
		createHostAndPortComposite(mainComposite);
		createSeparator(mainComposite);
		createCMASComposite(mainComposite);
		createSeparator(mainComposite);
		createCPSMServerComposite(mainComposite);
		createSeparator(mainComposite);
		createMvsImageSelectorComponent(mainComposite);
		createSpacer(1);
		createStartCheckbox(mainComposite);
		
		// Must run after every widget exists, because selecting a connection refills templateCombo
		// and the MVS image component.
		initConnectionCombo();
		// The explicit Modify notifications below make these item-count checks run once for the
		// freshly filled combos.
		initComboErrorListeners();
		
		// ensure first time through the mvs image combo and template combo have values set
		templateCombo.notifyListeners(SWT.Modify, new Event());
		mvsImageSelectorComponent.notifyMvsImageComboModifyListener();

		// Firing Modify on each field validates whatever values are already present and pushes the
		// valid ones into the builder.
		List<Text> texts = Arrays.asList(hostAddressText, cmciPortText, cpsmDataPortText, cmasApplidText,
				cmasSysidText, cpsmServerApplidText, cpsmServerSysidText);
		for (Text text : texts) {
			// ensure first time through we validate the fields set from previous choice of connection and template		
			text.notifyListeners(SWT.Modify, new Event());
			text.addFocusListener(new FocusListener() {
				
				@Override
				public void focusLost(FocusEvent e) {
					displayFirstErrorMessage();
				}
				
				// Re-firing Modify on focus re-runs the field's validation, so its error becomes
				// current again before the user edits it.
				@Override
				public void focusGained(FocusEvent e) {
					((Text) e.getSource()).notifyListeners(SWT.Modify, new Event());
				}
			});
		}
		
		// Shows the first recorded error once all fields have been checked, so problems appear
		// before any user input.
		displayFirstErrorMessage();
	}
	
	private String getHelpContextID() {
		return "com.ibm.cics.cda.ui.wizard_create_cwp"; //$NON-NLS-1$
	}
	
	private Label createCWPDescription(Composite parent) {
		return createDescriptionLabel(parent, Messages.NewCWPWizardPage_cwp_description);
	}
	

	/**
	 * The width hint caps the preferred width so SWT.WRAP breaks long text instead of widening the
	 * page.
	 */
	private Label createDescriptionLabel(Composite parent, String text) {
		Label l = new Label(parent, SWT.WRAP);
		l.setText(text);
		GridData gridData = GridDataFactory.fillDefaults().grab(false, false)
				.span(COLUMNS, 1).create();
		gridData.widthHint = 250;
		l.setLayoutData(gridData);
		return l;
	}
	
	/**
	 * The combo's accessible name is set to the label text so screen readers announce it. The
	 * modify listener ignores index -1, which means no item is selected.
	 */
	private void createConnectionCombo() {
		final String connLabel = com.ibm.cics.cda.ui.wizards.Messages.NewCICSplexWizardPage_DAConnection_label;

		new Label(mainComposite, SWT.NONE).setText(connLabel);

		new Label(mainComposite, SWT.NONE).setImage(CDAUIActivator.getImage("DA_SERVER")); //$NON-NLS-1$

		connectionCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		connectionCombo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(COLUMNS - 2, 1).create());

		connectionCombo.getAccessible().addAccessibleListener(new AccessibleAdapter() {
			@Override
			public void getName(AccessibleEvent e) {
				e.result = connLabel;
			}
		});

		connectionCombo.setToolTipText(Messages.NewCWPWizardPage_connection_tooltip);
		connectionCombo.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				int index = connectionCombo.getSelectionIndex();
				if (index >= 0) {
					selectConnectionIndex(index);
				}
			}
		});
	}
	
	private void createTemplateCombo() {
		Label label = new Label(mainComposite, SWT.NONE);
		label.setText(appendColon(Messages.NewCWPWizardPage_template_label));
		label.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		
		templateCombo = new Combo(mainComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
		templateCombo.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(COLUMNS -2, 1).create());
		templateCombo.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				int index = templateCombo.getSelectionIndex();
				if (index >= 0) {
					selectTemplateIndex(index);
				}

			}
		});


	}

	private void createSeparator(Composite parent) {
		Label sep = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		sep.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(COLUMNS, 1).create());
	}

	
	
	private void createMvsImageSelectorComponent(Composite parent) {
		String tooltip = Messages.NewCWPWizardPage_zosSystem_tooltip;
		mvsImageSelectorComponent = new MVSImageSelectorComponent(parent, builder, false, tooltip);
	}
	
	/**
	 * Plain text field that grabs horizontal space. The port fields use it, so their length is not
	 * limited here.
	 */
	private Text createText(Composite parent, Label label) {
		TextInput textInput = new TextInput(parent, label);
		Text text = textInput.text;
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		text.setLayoutData(gridData);
		return text;
	}

	/**
	 * Returns the TextInput instead of its Text so callers can change the layout of the whole
	 * input, as the host address row does.
	 */
	private TextInput createLimitedText(Composite parent, Label label, int charLimit, boolean upperCase) {
		TextInput textInput = new TextInput(parent, label);
		textInput.setNumberOfCharacters(charLimit);
		Text text = textInput.text;
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		text.setLayoutData(gridData);
		if (upperCase) {
			EnsureUppercaseListener.attach(text);
		}
		return textInput;
	}

	/**
	 * Defaults to forcing upper case, as the applid and sysid fields need.
	 */
	private TextInput createLimitedText(Composite parent, Label labelName, int charLimit) {
		return createLimitedText(parent, labelName, charLimit, true);
	}


	public Composite createCMASComposite(Composite parent) {
		createCMASName(parent);
		createCMASSysid(parent);
		return parent;
	}

	/**
	 * A valid applid goes to the builder and, in follow mode, its derived sysid is written into
	 * the sysid field. That write fires the sysid listener, which validates the sysid and passes
	 * it to the builder as well.
	 */
	private Text createCMASName(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_cmasApplid_label;

		Label label = new Label(parent, SWT.NONE);
		label.setText(appendColon(labelName));

		new Label(mainComposite, SWT.NONE).setImage(CDAUIActivator.getCMASImage());

		cmasApplidText = createLimitedText(parent, label, APPLID_LENGTH).text;
		cmasApplidText.setToolTipText(Messages.NewCWPWizardPage_cmasApplid_tooltip);
		cmasApplidText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = cmasApplidText.getText();
				if (validateApplid(text, labelName)) {
					builder.setCMASName(text);
					if (cmasSysidIsDefault) {
						cmasSysidText.setText(getDefaultSysid(text));
					}
				}
			}
		});
		return cmasApplidText;
	}

	private void createSpacer(int span) {
		Label l = new Label(mainComposite, SWT.NULL);
		l.setLayoutData(GridDataFactory.fillDefaults().span(span, 1).create());
	}
	
	/**
	 * Limited to 8 characters. A sysid written by the applid listener equals the derived value, so
	 * follow mode stays on; only a valid, different value typed by the user turns it off. An
	 * invalid entry leaves the flag unchanged.
	 */
	private Text createCMASSysid(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_cmasSysid_label;
		
		Label label = new Label(parent, SWT.NONE);
		label.setText(appendColon(labelName));
		// no image viability for spacing

		cmasSysidText = createLimitedText(parent, label, 8).text;
		cmasSysidText.setToolTipText(Messages.NewCWPWizardPage_cmasSysid_tooltip);
		cmasSysidText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = cmasSysidText.getText();
				if (validateSysid(text, labelName)) {
					builder.setCMASSysID(text);
					if (!getDefaultSysid(cmasApplidText.getText()).equals(text)) {
						cmasSysidIsDefault = false;
					}
				}
			}
		});
		return cmasSysidText;
	}

	/**
	 * Adds its rows straight to the parent and returns it; no new composite is created.
	 */
	public Composite createCPSMServerComposite(Composite parent) {
		createCPSMServerName(parent);
		createCPSMServerSysid(parent);
		return parent;
	}
	
	public Composite createHostAndPortComposite(Composite parent) {
		createHostAddress(parent);
		createCMCIPort(parent);
		createCPSMDataPort(parent);
		return parent;
	}
	
	private Text createCPSMServerName(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_wuiApplid_label;
		
		Label label = new Label(parent, SWT.NONE);
		label.setText(appendColon(labelName));

		new Label(mainComposite, SWT.NONE).setImage(CDAUIActivator.getWUIImage());

		// Same flow as the CMAS applid: valid text goes to the builder and, in follow mode, also
		// fills the CPSM server sysid.
		cpsmServerApplidText = createLimitedText(parent, label, APPLID_LENGTH).text;
		cpsmServerApplidText.setToolTipText(Messages.NewCWPWizardPage_wuiApplid_tooltip);
		cpsmServerApplidText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e)  {
				String text = cpsmServerApplidText.getText();				
				if (validateApplid(text, labelName)) {
					builder.setCPSMServerName(text);
					if (cpsmServerSysidIsDefault) {
						cpsmServerSysidText.setText(getDefaultSysid(text));
					}
				}
			}
		});
		return cpsmServerApplidText;
	}

	private Text createCPSMServerSysid(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_wuiSysid_label;
		
		Label label = new Label(parent, SWT.NONE);
		label.setText(appendColon(labelName));
		// no image viability for spacing

		cpsmServerSysidText = createLimitedText(parent, label, 8).text;
		cpsmServerSysidText.setToolTipText(Messages.NewCWPWizardPage_wuiSysid_tooltip);
		// Mirrors the CMAS sysid listener, using cpsmServerSysidIsDefault and the CPSM server
		// applid.
		cpsmServerSysidText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String text = cpsmServerSysidText.getText();
				if (validateSysid(text, labelName)) {
					builder.setCPSMServerSysID(text);
					if (!getDefaultSysid(cpsmServerApplidText.getText()).equals(text)) {
						cpsmServerSysidIsDefault = false;
					}	
				}
			}
		});
		return cpsmServerSysidText;
	}
	
	private Text createHostAddress(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_hostAddress_label;
		
		Label label = new Label(parent, SWT.NONE);
		label.setText(appendColon(labelName));
		label.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		
		// The field accepts 63 characters with no forced upper case, matching the limit that
		// setData checks the value against.
		TextInput textInput = createLimitedText(parent, label, 63, false);
		textInput.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(COLUMNS -2, 1).create());
		hostAddressText = textInput.text;
		
		setData(hostAddressText, 63, labelName, null, true);
		
		// validate checks the field against the rules registered by setData above before the value
		// reaches the builder.
		hostAddressText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				if (validate(hostAddressText)) {
					builder.setHostAddress(hostAddressText.getText());
				}
			}
		});	
		
		return hostAddressText;
	}
	
	private Text createCMCIPort(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_cmciPort_label;
		
		Label l = new Label(parent, SWT.NONE);
		l.setText(appendColon(labelName));
		l.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		
		cmciPortText = createText(parent, l);
		// Registers the 1 to 65535 range, so validate rejects values such as 0 or 70000.
		setData(cmciPortText, -1, labelName, null, true, 1, 65535);
		
		cmciPortText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// The data port is refreshed before the builder gets the CMCI port. For
					// example, 1490 makes the data port 1491 while follow mode is on.
					if (validate(cmciPortText)) {
						if (cpsmDataPortIsDefault){
							cpsmDataPortText.setText(getDefaultPort(cmciPortText.getText()));
						}
						builder.setCMCIPort(Integer.parseInt(cmciPortText.getText()));
					}
				}
			});
	
		return cmciPortText;
	}
	
	// port number used for CPSM data API, usually one number higher than the cmci port
	private Text createCPSMDataPort(Composite parent) {
		final String labelName = Messages.NewCWPWizardPage_wuiPort_label;
		
		Label l = new Label(parent, SWT.NONE);
		l.setText(appendColon(labelName));
		// no image viability for spacing
		cpsmDataPortText = createText(parent, l);

		setData(cpsmDataPortText, -1, labelName, null, true, 1, 65535);
		
		cpsmDataPortText.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					// Empty text is not passed to the builder. Follow mode stops when a valid
					// value is not CMCI port plus one, for example 2000 when the CMCI port is
					// 1490.
					String text = cpsmDataPortText.getText();
					if (validate(cpsmDataPortText)) {
						if (text.length() > 0) {
							builder.setCPSMDataPort(Integer.parseInt(text));
							if (!getDefaultPort(cmciPortText.getText()).equals(text)) {
								cpsmDataPortIsDefault = false;
							}
						}
					} 
				}
			});

		return cpsmDataPortText;
	}
	
	
	
	/**
	 * A null message means the sysid is valid. Passing it to setErrorMessage under the label key
	 * clears any earlier error for this field.
	 */
	private boolean validateSysid(String text, String labelName) {
		String message = DAValidationUtilities.validateSysid(text, labelName);
		setErrorMessage(labelName, message);
		if(message == null) {
			return true;
		} else {
			return false;
		}
	}
	

	/**
	 * Same contract as validateSysid, using the applid rules.
	 */
	private boolean validateApplid(String applid, String labelName)
	{
		String message = DAValidationUtilities.validateApplid(applid, labelName);
		setErrorMessage(labelName, message);				
		if(message==null){
			return true;
		} else {
			return false;
		}
	}
	

	/**
	 * The builder only hears about the checkbox when it changes, so an untouched box never calls
	 * setStartOnFinish. Default selection is treated like a normal selection.
	 */
	private void createStartCheckbox(Composite parent) {
		startOnFinish = new Button(parent, SWT.CHECK);
		startOnFinish.setText(Messages.NewCWPWizardPage_issueStartButton_label);
		startOnFinish.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).create());
		startOnFinish.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				builder.setStartOnFinish(startOnFinish.getSelection());
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}	
	
	/**
	 * Refreshes the registry, then sorts its host list in place by lowercase name. The preselected
	 * host's index is chosen, or 0 if it is absent. With no hosts, index 0 is out of range and
	 * selectConnectionIndex records the ROOT error.
	 */
	private void initConnectionCombo() {
		int index = 0;
		DeploymentProjectRegistry.getInstance().refreshHosts(null);
		availableConnections = DeploymentProjectRegistry.getInstance().getHosts();
		Collections.sort(availableConnections, new Comparator<IDeploymentAssistantHost>() {

			@Override
			public int compare(IDeploymentAssistantHost object1, IDeploymentAssistantHost object2) {
				return object1.getName().toLowerCase().compareTo(object2.getName().toLowerCase());
			}
		});

		for (int i = 0; i < availableConnections.size(); i++) {
			IDeploymentAssistantHost current = availableConnections.get(i);
			connectionCombo.add(current.getName());
			if (host == current) {
				index = i;
			}
		}
		connectionCombo.select(index);
		selectConnectionIndex(index);
	}
	
	
	/**
	 * Sets the builder root first, because validateContents, updateTemplateCombo and the MVS image
	 * update all read state from the builder. A host without a root model records the CPHUI0001
	 * error under ROOT instead of switching the project.
	 */
	private void selectConnectionIndex(int index) {
		if (index >= 0 && index < availableConnections.size()) {
			RootModelElement root = availableConnections.get(index).getRootModelElement();
			builder.setRoot(root);
			if (root != null) {
				setProject(DeploymentProjectRegistry.getInstance().getProject(root));
				setErrorMessage("ROOT", null); //$NON-NLS-1$
			} else {
				setErrorMessage("ROOT", com.ibm.cph.common.messages.Messages.CPHUI0001); //$NON-NLS-1$
			}
			validateContents();
			updateTemplateCombo();	
			mvsImageSelectorComponent.updateMVSImageCombo();
			displayFirstErrorMessage();

		} else {
			setErrorMessage("ROOT", DAUIMessages.Only_Available_InDA_Message); //$NON-NLS-1$
		}

	}
	
	/**
	 * Keeps the builder's current template selected if the new root has an equal one; otherwise
	 * the first template is chosen. With a null root the combo stays empty and the builder's
	 * template is not touched here.
	 */
	private void updateTemplateCombo() {
		int index = 0;
		templateCombo.removeAll();
		availableTemplates.clear();
		RootModelElement root = builder.getRoot();
		if (root != null) {
			availableTemplates.addAll(EditorUIUtilities.asSortedCollection(builder.getRoot()
					.getManagementPointTemplates()));
			for (int i = 0; i < availableTemplates.size(); i++) {
				ManagementPointTemplate current = availableTemplates.get(i);
				templateCombo.add(current.getDisplayName());
				if (current.equals(builder.getTemplate())) {
					index = i;
				}
			}
			templateCombo.select(index);
			selectTemplateIndex(index);
		}
	}
	
	
	

	/**
	 * Each error uses its message ID as the key, so it clears independently once its combo has
	 * items again.
	 */
	private void initComboErrorListeners() {
		templateCombo.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				
				int index = templateCombo.getItemCount();
				if (index == 0) {
					setCriticalErrorMessage("CPHUI0008", com.ibm.cph.common.messages.Messages.CPHUI0008);
				} else {
					setCriticalErrorMessage("CPHUI0008", null);
				}
			}
			
			
		});
		
		mvsImageSelectorComponent.addMVSImageComboModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				int index = mvsImageSelectorComponent.getMVSImageComboItemCount();
				if (index == 0) {
					setCriticalErrorMessage("CPHUI0009", com.ibm.cph.common.messages.Messages.CPHUI0009);
				} else {
					setCriticalErrorMessage("CPHUI0009", null);
				}
			}
			
			
		});
	}
	
	/**
	 * An out-of-range index, such as 0 on an empty template list, clears the builder's template.
	 */
	private void selectTemplateIndex(int index) {
		if (index >= 0 && index < availableTemplates.size()) {
			builder.setTemplate(availableTemplates.get(index));
		} else {
			builder.setTemplate(null);
		}
	}
	
	/**
	 * updateButtons makes the wizard re-query isPageComplete, so Finish and Next follow the new
	 * error state.
	 */
	private void validateContents() {
		if (builder.getRoot() == null) {
			setErrorMessage("ROOT", com.ibm.cph.common.messages.Messages.CPHUI0001); //$NON-NLS-1$
		} else {
			setErrorMessage("ROOT", null); //$NON-NLS-1$
		}
		getContainer().updateButtons();
	}
	
	
	/**
	 * Returns null until createControl has run.
	 */
	@Override
	public Control getControl() {
		return mainComposite;
	}
	
	/**
	 * Formats the field name into the localized label pattern rather than concatenating a colon.
	 */
	private String appendColon(String fieldName) {
		return NLS.bind(Messages.NewCWPWizardPage_colon_append, fieldName);
	}
	
	/**
	 * Any error message blocks completion before the builder is asked, so an invalid field the
	 * builder does not check still holds the page back.
	 */
	@Override
	public boolean isPageComplete() {
		if (getErrorMessage() != null) {
			return false;
		}
		if (builder == null) {
			return false;
		}
		return builder.isReady();
	}
	
	
	/**
	 * The user ID is set on the builder before updateConnectionsDetails runs.
	 */
	@Override
	protected void setConnectable(IDAConnectable aConnectable)
	{
		super.setConnectable(aConnectable);
		builder.setCurrentUserID(getCurrentUserId(aConnectable));
		builder.updateConnectionsDetails();
	}
	
	/**
	 * Finds the stored credentials whose ID matches the connection's credentials ID and returns
	 * their user ID. Returns null for a null connectable or when nothing matches.
	 */
	private String getCurrentUserId(IDAConnectable aConnectable)
	{
		if (aConnectable != null) {
			String credentialsID = aConnectable.getConnection().getConfiguration().getCredentialsID();
			Iterator<CredentialsConfiguration> iterator = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager().getCredentialsManager().getAllCredentials().iterator();
			while(iterator.hasNext())
			{
				CredentialsConfiguration credentialsConfiguration = iterator.next();
				if (credentialsConfiguration.getID().equals(credentialsID))
					return credentialsConfiguration.getUserID();
			}
		}
		return null;
	}
	
	
	/**
	 * Applids longer than SYSID_LENGTH give their last SYSID_LENGTH characters. Shorter or equal
	 * ones, and null or empty values, are returned unchanged.
	 */
	private String getDefaultSysid(String applid) {
		String sysid;
		if(StringUtil.hasContent(applid) && applid.length() > SYSID_LENGTH)  
			{sysid = applid.substring(applid.length() - SYSID_LENGTH);}
		else 
			{sysid = applid;
		}
		return sysid;
	}
	
	/**
	 * Gives the CMCI port plus one, so "1490" gives "1491". Text that does not parse, including an
	 * empty string, gives "0", and "65535" gives "65536", which the data port's range check
	 * rejects.
	 */
	private String getDefaultPort(String cmciPort) {
		int port = 0;
		try {
			port = Integer.parseInt(cmciPort) + 1;
		} catch (NumberFormatException e) {
			//nothing to do
		}
		return String.valueOf(port);
	}
	
	/**
	 * Read only by initConnectionCombo, so changing it after the page is built does not change the
	 * selection.
	 */
	public void setHost(IDeploymentAssistantHost h) {
		this.host = h;

	}
	
	public IDeploymentAssistantHost getHost() {
		return this.host;

	}
}
