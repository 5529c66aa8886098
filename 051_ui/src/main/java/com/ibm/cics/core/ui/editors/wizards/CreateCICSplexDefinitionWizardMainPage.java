/*
 * Builds the create page for CICSplex definitions. The region and resource group sections are left
 * empty, the name and description fields map to the cicsplex and description attributes, and the
 * repository section holds a CMAS context field. Each edit of that field revalidates it and
 * replaces the page context with a new Context built from its text. createDefinitionBuilder uses
 * only the name and description.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.CICSplexDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSplexDefinition;

import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * The main page for the create CICSplex definition wizard
 * 
 */
public class CreateCICSplexDefinitionWizardMainPage extends CreateDefinitionWizardMainPage {
	/**
	 * Not bound to any attribute; its text is used only to set the page context and is checked as
	 * mandatory.
	 */
	Text cmasContextInput;

	/**
	 * Constructor for CreateCICSplexDefinitionWizardMainPage.
	 * 
	 * @param pageName
	 */
	public CreateCICSplexDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	/** {@inheritDoc} */
	@Override
	protected IDefinitionBuilder createDefinitionBuilder() throws InvocationTargetException {
		// Null if the prefilled constructor throws; the failure is logged, setDescription is
		// skipped and this method returns null.
		CICSplexDefinitionBuilder b = null;
		if (isPrefilled()) {
			try {
				b = new CICSplexDefinitionBuilder(nameText.getText(), (ICICSplexDefinition)selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			b = new CICSplexDefinitionBuilder(nameText.getText());
		}
		if (b!= null){
			b.setDescription(descriptionText.getText());
		}
		return b;
	}
	
	@Override
	protected ICICSAttribute<?> getDescriptionAttribute() {
		return cicsType.findAttributeByID("description");
	}
	
	@Override
	protected ICICSAttribute<?> getNameAttribute() {
		// The name field is looked up by the attribute ID cicsplex on the page's type.
		return cicsType.findAttributeByID("cicsplex");
	}

	/** {@inheritDoc} */
	@Override
	protected void createRegionDetails(Composite aParent) {
		// CICS region details are not required
	}	
	
	@Override
	protected void createRepositoryDetails(Composite aParent) {
		Label contextLabel = new Label(aParent, SWT.NONE);
		contextLabel.setText(LabelUtil.appendColon(Messages.getString("CreateCICSplexDefinitionWizardMainPage.cmasContext"))); //$NON-NLS-1$
		cmasContextInput = TextInput.createText(aParent, 8);
		cmasContextInput.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				validateControls(cmasContextInput);
				// Every keystroke, including one that empties the field, replaces the page context
				// with a new Context built from the current text.
				setContext(new Context(cmasContextInput.getText()));
			}
		});
		EnsureUppercaseListener.attach(cmasContextInput);
		createSpacer(aParent, 4);
		bindFieldLevelHelp(cmasContextInput, null);
	}

	@Override
	protected void createResourceGroupDetails(Composite aParent) {
		// Do not show resource group details for CICSplex definitions
	}

	/** {@inheritDoc} */
	@Override
	protected void populateDefinitionBuilder(IDefinitionBuilder definitionBuilder) {
		// No additional fields to populate
	}

	@Override
	protected void validateAdditionalControls(Widget sourceWidget) {
		// The label comes from a message string because this field has no attribute to supply a
		// display name.
		validateMandatory(cmasContextInput, Messages.getString("CreateCICSplexDefinitionWizardMainPage.cmasContext")); //$NON-NLS-1$
	}

}
