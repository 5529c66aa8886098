/*
 * Builds a multi-page form editor for a document template definition, putting its own overview
 * page ahead of the pages the base editor adds. The overview page stacks three sections: a
 * template name field, a resource type section and a template properties section. The type section
 * folds eight mutually exclusive source attributes (file, program, exit program, TD queue, TS
 * queue, HFS file, and PDS DD name plus member) into one binding. That binding selects one radio
 * button from the model, enables only the matching text fields, and writes back one non-empty
 * source. Labels come from a message bundle through getString.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.DocumentTemplateDefinitionType;
import com.ibm.cics.core.ui.editors.behaviour.ControlSelectionBehaviourListener;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControl;
import com.ibm.cics.core.ui.editors.behaviour.RadioButtonBehaviour;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;
import com.ibm.cics.core.ui.editors.binding.Binding;
import com.ibm.cics.core.ui.editors.binding.IBinding;
import com.ibm.cics.core.ui.editors.binding.IBindingState;
import com.ibm.cics.core.ui.editors.binding.IModelState;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IDocumentTemplateDefinition;

import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Editor for Document Template Definition.
 */
public class DocumentTemplateDefinitionEditor extends CICSDefinitionEditor {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " + //$NON-NLS-1$ 
			"(c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. " + //$NON-NLS-1$ 
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$ 
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 

	
	/**
	 * The editor ID, clients may reference this as com.ibm.cics.core.ui.editors.definition.documenttemplate or 
	 * {@link DocumentTemplateDefinitionEditor#ID}, when they open the editor.
	 */
	public static String ID = "com.ibm.cics.core.ui.editors.definition.documenttemplate"; //$NON-NLS-1$

	@Override
	protected void addPages() {
		// A page that fails to build is logged and skipped, so the editor still opens with the
		// remaining pages.
		try {
			addPage(new OverviewPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to create editor page: ", e); //$NON-NLS-1$
		}
		// Runs after the overview page is added, so the overview comes before every page the base
		// editor adds.
		super.addPages();
	}

	/**
	 * Holds the overview form; its page title comes from the bundle and its last argument is its
	 * help context id.
	 */
	private class OverviewPage extends CICSObjectEditorPage {

		public OverviewPage() {
			super(
					DocumentTemplateDefinitionEditor.this, 
					"OVERVIEW_PAGE_ID", //$NON-NLS-1$
					getString("page.overview.title"), //$NON-NLS-1$
					"com.ibm.cics.core.ui.editors.DocumentTemplateDefinitionEditor_overview"); //$NON-NLS-1$
		}

		protected void createFormContent(IManagedForm managedForm) {
			// The base form content is created first; the layout and sections below are then added
			// to the same body.
			super.createFormContent(managedForm);
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			// Each section adds itself to the body in its constructor, so the order of these calls
			// sets the order of the sections on the page.
			new DocumentTemplateDefinitionDetailsSection(body);
			new TypeSection(body);
			new TemplatePropertiesSection(body);

			// Passes the three user data attributes; the method name limits this to the case where
			// those attributes are available.
			addBASUserDetailsIfAttributesAvailable(body,
					DocumentTemplateDefinitionType.USERDATA_1,
					DocumentTemplateDefinitionType.USERDATA_2,
					DocumentTemplateDefinitionType.USERDATA_3);
		}
		
		
	};

	private class DocumentTemplateDefinitionDetailsSection extends BasicSection {

		public DocumentTemplateDefinitionDetailsSection(Composite parent) {
			super(parent);

			// A six-column composite that holds the label in one cell and the multi-line text
			// beside it.
			Composite templateComposite = createComposite(sectionClient, 6, 1);
			
			createWrappedLabel(
					templateComposite, 
					LabelUtil.appendColon(editorInput.getPropertyDescriptor(DocumentTemplateDefinitionType.TEMPLATE_NAME).getDisplayName()),
					1);
			Text templateText = createMultiLineText(templateComposite, 2, 1);
			// Binds the text field straight to the template name attribute, so no custom sync code
			// is needed here.
			bindingFactory.bind(templateText, DocumentTemplateDefinitionType.TEMPLATE_NAME);

		}
		
	}

	
	/**
	 * Lets the user pick exactly one template source and type its name; all controls share one
	 * custom binding instead of one binding per attribute.
	 */
	private class TypeSection extends ResourceDefinitionEditorSection {
		
		public TypeSection(Composite parent) {
			super(parent, getToolkit(), getString("type.section.title"), 5); //$NON-NLS-1$

			// CICS resource options
			Composite cicsResourceTypeComposite = createComposite(sectionClient, 5, 5);
		
			// These five CICS resource types share the single name field created below, so only
			// the radio selection tells them apart.
			Button fileRadioButton = createRadioButton(cicsResourceTypeComposite, getString("type.cicsResource.file.button")); //$NON-NLS-1$
			Button programRadioButton = createRadioButton(cicsResourceTypeComposite, getString("type.cicsResource.Program.button")); //$NON-NLS-1$			
			Button exitProgramRadioButton = createRadioButton(cicsResourceTypeComposite, getString("type.cicsResource.exitProgram.button")); //$NON-NLS-1$
			Button tdqRadioButton = createRadioButton(cicsResourceTypeComposite, getString("type.cicsResource.tdq.button")); //$NON-NLS-1$
			Button tsqRadioButton = createRadioButton(cicsResourceTypeComposite, getString("type.cicsResource.tsq.button")); //$NON-NLS-1$
				
			
			Text nameText = createText(sectionClient, getString("type.cicsResource.name.text"), 8, 4, false, 5); //$NON-NLS-1$
		
			Button hfsFileRadioButton = createRadioButton(sectionClient, getString("type.hfs.button"), 0, 5); //$NON-NLS-1$
			Text hfsFileNameText = createText(sectionClient, getString("type.hfs.name.text"), 8, 4, true, 5); //$NON-NLS-1$
			
			Button pdsRadioButton = createRadioButton(sectionClient, getString("type.pds.button"), 0, 5); //$NON-NLS-1$
			Text ddNameText = createText(sectionClient, getString("type.pds.ddname.text"), 8, 1, false, 5); //$NON-NLS-1$
			// The PDS source needs two values, DD name and member, so it has two text fields and
			// the HFS source has one.
			Text ddMemberText = createText(sectionClient, getString("type.pds.member.text"), 8, 2, false); //$NON-NLS-1$	
			
			// One undo label covers every control in this binding, so any change in the section
			// undoes as one named step.
			String typeBindingName = getString("type.undoName"); //$NON-NLS-1$
			
			
			// All seven buttons go into one behaviour, so the CICS types, HFS and PDS choices form
			// a single exclusive group.
			final RadioButtonBehaviour cicsResourceRadioButtons = new RadioButtonBehaviour(
					new Button[] { fileRadioButton, programRadioButton, exitProgramRadioButton, tdqRadioButton, tsqRadioButton, hfsFileRadioButton, pdsRadioButton }, executor);

			final TextBehaviour nameTextBehaviour = new TextBehaviour(nameText, executor);
			final TextBehaviour hfsFileNameTextBehaviour = new TextBehaviour(hfsFileNameText, executor);
			final TextBehaviour ddNameTextBehaviour = new TextBehaviour(ddNameText, executor);
			final TextBehaviour ddMemberTextBehaviour = new TextBehaviour(ddMemberText, executor);
			
			// Combines the radio group and the four text behaviours into one undoable binding
			// whose overrides below translate between the radio choice and the eight model
			// attributes.
			IBinding cicsResourceBinding = new Binding(
					new IUndoableControl[] { 
							cicsResourceRadioButtons,
							nameTextBehaviour,
							hfsFileNameTextBehaviour,
							ddNameTextBehaviour,
							ddMemberTextBehaviour
					}, 
					typeBindingName) {
						
						{  // instance initializer
							// bind enables/disables of the text fields to the selection of the radio buttons
							cicsResourceRadioButtons.addListener(fileRadioButton, new ControlSelectionBehaviourListener(){
								// Each listener only changes the text field while the binding as a
								// whole is enabled, so a disabled section stays disabled after a
								// selection change.
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										// The five CICS type listeners all drive the same name
										// field, so it stays enabled while any of those five is
										// selected.
										nameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(programRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										nameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(exitProgramRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										nameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(tdqRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										nameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(tsqRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										nameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(hfsFileRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										hfsFileNameTextBehaviour.setEnabled(selected);
									}
								}
							});
							cicsResourceRadioButtons.addListener(pdsRadioButton, new ControlSelectionBehaviourListener(){
								public void selectionChanged(boolean selected) {
									if (isEnabled()){
										// Both PDS fields follow the PDS button together, since a
										// PDS source needs both values.
										ddNameTextBehaviour.setEnabled(selected);
										ddMemberTextBehaviour.setEnabled(selected);
									}
								}
							});
						}
					
						
						@Override
						public void alignBindingToModelImpl(IModelState modelState) {
							// All eight source attributes are read as strings; the checks below
							// test each against the empty string.
							String file = (String) modelState.get(DocumentTemplateDefinitionType.FILE);
							String program = (String) modelState.get(DocumentTemplateDefinitionType.PROGRAM);
							String tdq = (String) modelState.get(DocumentTemplateDefinitionType.TDQUEUE);
							String tsq = (String) modelState.get(DocumentTemplateDefinitionType.TSQUEUE);
							String exitProgram = (String) modelState.get(DocumentTemplateDefinitionType.EXIT_PROGRAM);
							String hfsFile = (String) modelState.get(DocumentTemplateDefinitionType.HFSFILE);
							String ddName = (String) modelState.get(DocumentTemplateDefinitionType.DDNAME);
							String memberName = (String) modelState.get(DocumentTemplateDefinitionType.MEMBERNAME);
					
							// The first non-empty attribute in the order file, program, TD queue,
							// TS queue, exit program, HFS file wins. For example, FILE "" and
							// PROGRAM "DOCPROG" selects the program button and shows DOCPROG in
							// the name field.
							if (!"".equals(file)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(fileRadioButton);
								nameTextBehaviour.setText(file);
							}	else if (!"".equals(program)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(programRadioButton);
								nameTextBehaviour.setText(program);
							}	else if (!"".equals(tdq)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(tdqRadioButton);
								nameTextBehaviour.setText(tdq);
							}	else if (!"".equals(tsq)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(tsqRadioButton);
								nameTextBehaviour.setText(tsq);
							}	else if (!"".equals(exitProgram)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(exitProgramRadioButton);
								nameTextBehaviour.setText(exitProgram);
							}	else if (!"".equals(hfsFile)) { //$NON-NLS-1$
								cicsResourceRadioButtons.setSelected(hfsFileRadioButton);
								hfsFileNameTextBehaviour.setText(hfsFile);
							}	else if (!"".equals(ddName) && !"".equals(memberName)) { //$NON-NLS-1$ //$NON-NLS-2$
								cicsResourceRadioButtons.setSelected(pdsRadioButton);
								ddNameTextBehaviour.setText(ddName);
								ddMemberTextBehaviour.setText(memberName);
							}
										
						}
						
						@Override
						public void alignModelToBinding(IBindingState bindingState)	{
							// default the rest
							bindingState.addChange(DocumentTemplateDefinitionType.FILE, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.PROGRAM, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.TDQUEUE, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.TSQUEUE, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.EXIT_PROGRAM, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.HFSFILE, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.DDNAME, ""); //$NON-NLS-1$
							bindingState.addChange(DocumentTemplateDefinitionType.MEMBERNAME, ""); //$NON-NLS-1$
										
							// Only the selected button's attribute is added again after its blank
							// entry, taking the text from the shared or dedicated field. The
							// buttons form one group, so at most one branch runs.
							if (fileRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.FILE, nameTextBehaviour.textField.getText());
							} else if (programRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.PROGRAM, nameTextBehaviour.textField.getText());
							} else if (exitProgramRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.EXIT_PROGRAM, nameTextBehaviour.textField.getText());
							} else if (tdqRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.TDQUEUE, nameTextBehaviour.textField.getText());
							} else if (tsqRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.TSQUEUE, nameTextBehaviour.textField.getText());
							} else if (hfsFileRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.HFSFILE, hfsFileNameTextBehaviour.textField.getText());
							} else if (pdsRadioButton.getSelection()) {
								bindingState.addChange(DocumentTemplateDefinitionType.DDNAME, ddNameTextBehaviour.textField.getText());
								bindingState.addChange(DocumentTemplateDefinitionType.MEMBERNAME, ddMemberTextBehaviour.textField.getText());
							}
						}

						@Override
						public void setBehavioursEnabled(boolean enabled) {
							
							// The radio group follows the section's enabled state directly.
							cicsResourceRadioButtons.setEnabled(enabled);
							// The name field is enabled only when the section is enabled and one
							// of the five CICS type buttons is selected; this matches what the
							// selection listeners do.
							nameTextBehaviour.setEnabled(enabled && 
									(fileRadioButton.getSelection() || 
											programRadioButton.getSelection()||
											exitProgramRadioButton.getSelection()||
											tdqRadioButton.getSelection()||
											tsqRadioButton.getSelection()));
							// The HFS and PDS fields likewise need both the section enabled and
							// their own button selected.
							hfsFileNameTextBehaviour.setEnabled(enabled && hfsFileRadioButton.getSelection());
							ddNameTextBehaviour.setEnabled(enabled && pdsRadioButton.getSelection());
							ddMemberTextBehaviour.setEnabled(enabled && pdsRadioButton.getSelection());	
						}

						@Override
						public Set<Control> getControlsForError(Set<?> ids) {
							// The shared name field can be added by up to five branches; the set
							// keeps it only once.
							Set<Control> result = new HashSet<Control>(2);
							// Each attribute id with an error marks both its radio button and the
							// text field that holds its value, so the user sees which choice and
							// which input are affected.
							if (ids.contains(DocumentTemplateDefinitionType.FILE)) {
								result.add(fileRadioButton);
								result.add(nameTextBehaviour.textField);
							}

							if (ids.contains(DocumentTemplateDefinitionType.PROGRAM)) {
								result.add(programRadioButton);
								result.add(nameTextBehaviour.textField);
							}

							if (ids.contains(DocumentTemplateDefinitionType.EXIT_PROGRAM)) {
								result.add(exitProgramRadioButton);
								result.add(nameTextBehaviour.textField);
							}
							
							if (ids.contains(DocumentTemplateDefinitionType.TDQUEUE)) {
								result.add(tdqRadioButton);
								result.add(nameTextBehaviour.textField);
							}

							if (ids.contains(DocumentTemplateDefinitionType.TSQUEUE)) {
								result.add(tsqRadioButton);
								result.add(nameTextBehaviour.textField);
							}
							
							if (ids.contains(DocumentTemplateDefinitionType.HFSFILE)) {
								result.add(hfsFileNameTextBehaviour.textField);
								result.add(hfsFileRadioButton);
							}

							// DD name and member errors both mark the PDS button; the set holds it
							// once if both ids are present.
							if (ids.contains(DocumentTemplateDefinitionType.DDNAME)) {
								result.add(ddNameTextBehaviour.textField);
								result.add(pdsRadioButton);
							}
							
							if (ids.contains(DocumentTemplateDefinitionType.MEMBERNAME)) {
								result.add(ddMemberTextBehaviour.textField);
								result.add(pdsRadioButton);
							}

							return result;
						}

						@Override
						public void setTraverseTime(int id) {
							// The base binding records the time first, and then the radio group
							// gets the same id.
							super.setTraverseTime(id);
							cicsResourceRadioButtons.setTraverseTime(id);
						}
					};			
			// The one binding is registered for all eight attributes, so a model change to any of
			// them goes through the alignment code above.
			bindingRegistry.register(cicsResourceBinding, DocumentTemplateDefinitionType.FILE, 
					DocumentTemplateDefinitionType.PROGRAM, 
					DocumentTemplateDefinitionType.TDQUEUE,
					DocumentTemplateDefinitionType.TSQUEUE,
					DocumentTemplateDefinitionType.EXIT_PROGRAM,
					DocumentTemplateDefinitionType.HFSFILE, 
					DocumentTemplateDefinitionType.DDNAME,
					DocumentTemplateDefinitionType.MEMBERNAME); 
		}
	}

	
	/**
	 * Outer-class fields set by the properties section's constructor, so the check boxes outlive
	 * that section object.
	 */
	private Button appendCRLFCheckBox;
	private Button doctypeCheckBox;

	
	
	
	/**
	 * A two-column section with two check boxes, each bound to an attribute with two enumerated
	 * values.
	 */
	private class TemplatePropertiesSection extends ResourceDefinitionEditorSection {
		
		public TemplatePropertiesSection(Composite parent) {
		
			super(parent, getToolkit(), getString("templateProperties.section.title"), 2);  //$NON-NLS-1$
			
			// DOCTYPE
			doctypeCheckBox = createCheckBox(sectionClient, getString("templateProperties.binaryContent.button")); //$NON-NLS-1$
			// Maps the check box to the DOCTYPE attribute, passing BINARY and then EBCDIC as the
			// two values it switches between.
			bindingFactory.bind(doctypeCheckBox, DocumentTemplateDefinitionType.DOCTYPE, IDocumentTemplateDefinition.DoctypeValue.BINARY, IDocumentTemplateDefinition.DoctypeValue.EBCDIC);
			
			// APPENDCRLF 
			appendCRLFCheckBox = createCheckBox(sectionClient, getString("templateProperties.appendCRLF.button")); //$NON-NLS-1$
			// Passes YES and then NO as the two APPENDCRLF values for this check box.
			bindingFactory.bind(appendCRLFCheckBox, DocumentTemplateDefinitionType.APPENDCRLF, ICICSEnums.YesNoValue.YES, ICICSEnums.YesNoValue.NO);

		}
			
		
	}

	
	
	@Override
	protected String getPropertySheetHelpContextId() {
		// Names the help context used when this editor's property sheet is shown.
		return "com.ibm.cics.core.ui.editors.DocumentTemplateDefinitionEditor_propertySheet"; //$NON-NLS-1$
	}
	
	private static final String BUNDLE_NAME = "com.ibm.cics.core.ui.editors.DocumentTemplateDefinitionEditor_messages"; //$NON-NLS-1$
	/**
	 * Loaded once when the class is initialised; ResourceBundle.getBundle throws
	 * MissingResourceException if the bundle cannot be found.
	 */
	private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	
	private static String getString(String key) {
		try {
			// The static bundle is used even from the inner page and section constructors.
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key gives the key wrapped in exclamation marks, for example
			// "!type.undoName!". The label stays visible instead of failing.
			return '!' + key + '!';
		}
	}
	
	
}
