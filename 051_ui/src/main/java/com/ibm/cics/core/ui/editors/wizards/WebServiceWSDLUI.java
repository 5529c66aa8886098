/*
 * Builds an optional WSDL section: a titled group with a description, a label, and a browse
 * composite that accepts .wsdl or .zip files. Every change to the path stores the path and a
 * computed destination name in the shared BundleContext. It also sets the context's selected-WSDL
 * flag from whether the field is empty, then triggers validation. validateExtra does nothing for
 * an empty field; otherwise it checks the extension and the default naming rules, and warns when
 * the destination name differs from the source file name.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.ui.editors.EditorUtilities;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.bundle.BundleContext;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class WebServiceWSDLUI extends AbstractWizardUI {

	static final String	      COPYRIGHT	= "Licensed Materials - Property of Sample Vendor 5655-Y04 (c) Copyright Sample Vendor 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor."; //$NON-NLS-1$
	
	BrowsePathComposite			  	browseWsdlComposite; 
	
	/**
	 * The same list filters browsing and validates a typed path, so both accept the same
	 * extensions.
	 */
	private static String[]					wsdlFileExtensions	= { "wsdl", "zip" };								   //$NON-NLS-1$ //$NON-NLS-2$	
	/**
	 * Both names start empty rather than null; validateExtra calls equals on the destination name.
	 */
	String						  			wsdlSourceFilePath = "";       //$NON-NLS-1$
	String						  			wsdlDestFileName = "";       //$NON-NLS-1$
	
	private final BundleContext			  	bundleContext;

	public WebServiceWSDLUI(Composite parent, ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener, List<IWizardUI> pageComponents, BundleContext aBundleContext)
	{
		super(aCICSType, sourceObject, newListener, pageComponents);
		this.bundleContext = aBundleContext;

		createControls(parent);

	}

	private void createControls(Composite parent)
	{
		// ---------------------------------------------
		// WSDL section
		// ---------------------------------------------
		Group wsdlFileGroup = new Group(parent, SWT.NONE);
		// Two columns with 20 pixels between them
		GridLayout gridLayout= new GridLayout(2, false);
		gridLayout.horizontalSpacing = 20;
		wsdlFileGroup.setLayout(gridLayout);
		// The group spans six columns of the parent and takes the spare width.
		wsdlFileGroup.setLayoutData(GridDataFactory.fillDefaults().span(6, 1).grab(true, false).create());

		wsdlFileGroup.setText(Messages.getString("WebServiceWSDLUI.WsdlFileGroup")); //$NON-NLS-1$

		Label wsdlDescLabel = new Label(wsdlFileGroup, SWT.WRAP);
		// The description spans both columns of the group, so the path label and composite start
		// on the next row.
		wsdlDescLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		wsdlDescLabel.setText(Messages.getString("WebServiceWSDLUI.wsdlDescription")); //$NON-NLS-1$

		Label wsdlLabel = new Label(wsdlFileGroup, SWT.NONE);
		wsdlLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		wsdlLabel.setText(LabelUtil.appendColon(Messages.getString("WebServiceWSDLUI.WsdlFileGroupLabel"))); //$NON-NLS-1$

		browseWsdlComposite = new BrowsePathComposite(wsdlFileGroup, bundleContext.getResource().getProject(), wsdlFileExtensions,
				Messages.getString("WebServiceWSDLUI.browseWsdlFileFromLocal"), //$NON-NLS-1$
				Messages.getString("WebServiceWSDLUI.browseWsdlFromWorkspace"), null); //$NON-NLS-1$

		browseWsdlComposite.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).grab(true, false).create());

		browseWsdlComposite.getPathCombo().addModifyListener(new ModifyListener() {
			// Unlike the wsbind listener, this one has no dirty check, so every change, including
			// clearing the path, updates the context.
			public void modifyText(ModifyEvent e) {			
				wsdlSourceFilePath = browseWsdlComposite.getInternalPath();
				// The destination name comes from the same helper the wsbind section uses.
				wsdlDestFileName = WizardUtilities.findValidDestinationNameForWsbindFile(wsdlSourceFilePath, bundleContext);
				bundleContext.setWsdlInfo(wsdlSourceFilePath, wsdlDestFileName);
				
				// The context's flag follows the field: true while a path is present, false once
				// it is cleared.
				if (!browseWsdlComposite.isEmpty()) {					
					bundleContext.setSelectedWsdl(true);
				}
				else {
					 bundleContext.setSelectedWsdl(false);
				}
				
				validator.notifyListenerToValidate(e.widget);			
			}
		});
		
		// The spacer spans all six parent columns and closes off the row after the group.
		WizardUtilities.createSpacer(parent, 6);
	}

	public String getWsdlDestFileName()
	{
		return wsdlDestFileName;
	}

	public boolean isEmpty() {
		 return browseWsdlComposite.isEmpty();		 
	}

	@Override
	public void validateExtra() {
		// The WSDL is optional, so an empty field skips every check.
		if (isEmpty()) {
			return;
		}
		
		try {
			WizardUtilities.validateFileWithDefaultRegex(wsdlSourceFilePath, wsdlFileExtensions, Messages.getString("WebServiceWSDLUI.WsdlFileErrorLabel")); //$NON-NLS-1$
		} catch (IllegalArgumentException ex) {
			// There is no return after this error, so the destination-name warning below is still
			// evaluated.
			validator.errorControlAndMessage(browseWsdlComposite.getPathCombo(), ex.getMessage());
		}
		
		String originalFilename = EditorUtilities.findFileNameFromAbsolutePath(wsdlSourceFilePath);
		// When the destination differs from the source file name, both names appear in a warning,
		// not an error.
		if (!wsdlDestFileName.equals(originalFilename)) {
			String warningMsg = Messages.getString("CreateWebServiceDefinitionWizardMainPage.duplicateFileWarning", new Object[] {originalFilename, wsdlDestFileName } );
			validator.warningControlAndMessage(browseWsdlComposite.getPathCombo(), warningMsg);			
		}	
	}

	
	
	
}
