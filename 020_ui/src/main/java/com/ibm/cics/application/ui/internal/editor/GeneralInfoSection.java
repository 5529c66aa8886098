/*
 * Builds the general-information form section of the application editor and binds its three
 * single-line text fields to the application model. doCreateClient lays out label/text rows for
 * ID, version and description, and bindValues, which must run after it, connects them. ID and
 * description bind straight to application attributes through the editing domain. The version
 * field goes through a shared VersionTextValue bean: three part bindings tie the bean's major,
 * minor and micro properties to the model, and one more binding ties the text to the bean's
 * amalgamated property.
 */
package com.ibm.cics.application.ui.internal.editor;

import com.ibm.cics.application.model.application.ApplicationPackage;
import com.ibm.cics.application.model.application.DocumentRoot;
import com.ibm.cics.common.util.VersionTextValue;
import com.ibm.cics.core.eclipse.common.BeanProperties;
import com.ibm.cics.core.eclipse.common.WidgetProperties;
import com.ibm.cics.core.ui.VersionTextValueHelper;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AbstractInfoSection;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class GeneralInfoSection extends AbstractInfoSection implements IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
			+ "(c) Copyright IBM Corp. 2013 All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure"
			+ " restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private Label idLabel;
	/**
	 * Null until doCreateClient runs; bindValues ties it two-way to the application name.
	 */
	Text idText;
	
	private Label versionLabel;
	/**
	 * Not bound to the model directly: it observes the amalgamated property of a VersionTextValue
	 * bean that bindValues creates.
	 */
	Text versionText;
	
	private Label descLabel;
	Text descText;
	
	public GeneralInfoSection(MainPage page, Composite parent) {
		// The DESCRIPTION style gives the section room for the description text that
		// doCreateClient sets below the title.
		super(page, parent, Section.DESCRIPTION | Section.TITLE_BAR);
	}
	
	/**
	 * Each row reuses the client's existing layout through setRowLayout. Every text is also
	 * registered with the page's text action handler, which connects it to the editor's text edit
	 * actions.
	 */
	protected void doCreateClient(Section section, FormToolkit toolkit) {
		MainPage mainPage = (MainPage) page;
		section.setText(Messages.GeneralInfoSection_generalInformationSection);
		section.setDescription(com.ibm.cics.application.ui.internal.Messages.GeneralInfoSection_generalInformationDescription);
		Composite client = (Composite) section.getClient();
		Layout layout = client.getLayout();

		idLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_idLabel);
		idText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(idText);
		setRowLayout(layout, idLabel, idText);

		versionLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_versionLabel);
		versionText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(versionText);
		setRowLayout(layout, versionLabel, versionText);
		
		descLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_descriptionLabel);
		descText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(descText);
		setRowLayout(layout, descLabel, descText);
	}

	/**
	 * Reads the texts created by doCreateClient, so calling it first would bind null widgets.
	 */
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		MainPage mainPage = (MainPage) page;
		DocumentRoot applicationDocRoot = mainPage.getApplicationEditor().getApplicationDocRoot();

		// Two-way binding: typing (SWT.Modify) updates application/name through the editing
		// domain, and model changes update the field. The feature path goes from the document root
		// through its application child.
		Binding idBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(idText), 
				EMFEditProperties.value(domain, FeaturePath.fromList(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, ApplicationPackage.Literals.APPLICATION__NAME))
				.observe(applicationDocRoot)
				);
		// Shows the binding's validation status as a decoration at the field's top-left, the same
		// position MainPage sets for the form's message manager.
		ControlDecorationSupport.create(idBinding, SWT.TOP | SWT.LEFT);
		attributeWidgetMap.addAttributeToControl(ApplicationPackage.Literals.APPLICATION__NAME, idText);
		
		// One bean is shared by four bindings. It carries the major/minor/micro parts between the
		// model and the single text field and lives only as long as the bindings that reference
		// it.
		VersionTextValue versionTextValue = new VersionTextValue();
		// The part bindings are created before the text binding. With the default policies a new
		// binding first copies model to target, so the bean already holds the model's version
		// numbers when the text binding takes its initial copy from amalgamated.
		Binding versionMajorBinding = createVersionBinding(ctx, domain, versionTextValue, "major", ApplicationPackage.Literals.APPLICATION__MAJOR_VERSION); //$NON-NLS-1$
		Binding versionMinorBinding = createVersionBinding(ctx, domain, versionTextValue, "minor", ApplicationPackage.Literals.APPLICATION__MINOR_VERSION); //$NON-NLS-1$
		Binding versionMicroBinding = createVersionBinding(ctx, domain, versionTextValue, "micro", ApplicationPackage.Literals.APPLICATION__MICRO_VERSION); //$NON-NLS-1$

		ControlDecorationSupport.create(versionMajorBinding, SWT.TOP | SWT.LEFT);
		ControlDecorationSupport.create(versionMinorBinding, SWT.TOP | SWT.LEFT);
		ControlDecorationSupport.create(versionMicroBinding, SWT.TOP | SWT.LEFT);

		// Text-to-bean updates go through the version text strategy from VersionTextValueHelper,
		// which converts and validates the typed value. Bean-to-text uses a default strategy.
		Binding versionBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(versionText), 
				BeanProperties.value(VersionTextValue.class, "amalgamated").observe(versionTextValue), //$NON-NLS-1$
				VersionTextValueHelper.getVersionTextUpdateValueStrategy(), 
				new UpdateValueStrategy());
		ControlDecorationSupport.create(versionBinding, SWT.TOP | SWT.LEFT);

		// Attach the text version control to the three underlying bits.  Ultimately this is only a display widget 
		attributeWidgetMap.addAttributeToControl(ApplicationPackage.Literals.APPLICATION__MAJOR_VERSION, versionText); 
		attributeWidgetMap.addAttributeToControl(ApplicationPackage.Literals.APPLICATION__MINOR_VERSION, versionText); 
		attributeWidgetMap.addAttributeToControl(ApplicationPackage.Literals.APPLICATION__MICRO_VERSION, versionText); 

		// Bound the same way as the ID field, but to application/description.
		Binding descBinding = ctx.bindValue(
				WidgetProperties.text(SWT.Modify).observe(descText), 
				EMFEditProperties.value(domain, FeaturePath.fromList(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, ApplicationPackage.Literals.APPLICATION__DESCRIPTION))
				.observe(applicationDocRoot)
				);
		ControlDecorationSupport.create(descBinding, SWT.TOP | SWT.LEFT);
		attributeWidgetMap.addAttributeToControl(ApplicationPackage.Literals.APPLICATION__DESCRIPTION, descText);
	}
	
	/**
	 * The bean property is the target and the EMF attribute is the model. The first strategy
	 * converts a bean part for the model, and the second converts the model value back into a bean
	 * part. The document root is looked up through the page on each call.
	 */
	protected Binding createVersionBinding(DataBindingContext ctx, EditingDomain domain, VersionTextValue versionTextValue, String versionTextProperty, EAttribute emfAttribute) {
		return ctx.bindValue(
				BeanProperties.value(VersionTextValue.class, versionTextProperty).observe(versionTextValue), 
				EMFEditProperties.value(domain, FeaturePath.fromList(ApplicationPackage.Literals.DOCUMENT_ROOT__APPLICATION, emfAttribute))
				.observe(((MainPage) page).getApplicationEditor().getApplicationDocRoot()),
				VersionTextValueHelper.getVersionTextValuePartToEMFUpdateValueStrategy(),
				VersionTextValueHelper.getEMFToVersionTextValueUpdateValueStrategy());
	}
	
}
