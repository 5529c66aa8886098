package com.ibm.cics.zos.examples.pde;

import org.eclipse.pde.ui.templates.AbstractNewPluginTemplateWizard;
import org.eclipse.pde.ui.templates.ITemplateSection;

/**
 * New Telnet connection Wizard
 */
public class TelnetConnectionNewWizard extends AbstractNewPluginTemplateWizard {

	@Override
	protected void addAdditionalPages() {
		//We don't have any more pages to add
	}

	@Override
	public ITemplateSection[] getTemplateSections() {
		// This wizard holds one template section, which brings its own single page.
		return new ITemplateSection[] { new TelnetConnectionTemplate() }; 
	}

}
