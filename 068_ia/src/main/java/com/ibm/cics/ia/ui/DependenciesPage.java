/*
 * Wizard page for an application's dependencies, titled from the dependencies message keys. It
 * reuses the entry points page's shared controls inside a six-column grid, padded by blank spacer
 * labels.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DependenciesPage extends EntryPointsPage {

	private static final Logger logger = Logger.getLogger(DependenciesPage.class.getPackage().getName());
	
	
	public DependenciesPage (){
		setTitle (Messages.getString("ApplicationCreationWizard.dependenciesPage.title"));
		setDescription(Messages.getString("ApplicationCreationWizard.dependenciesPage.description"));
	}
	
	/** {@inheritDoc} */
	@Override
	public void createControl(Composite parent) {
		
		Debug.enter(logger, this.getClass().getName(), "createControl", 
				"Thread ID: " + Thread.currentThread().getId() );
		
		// The wizard must implement EntryPointsView. The presenter is fetched here rather than in
		// the constructor because getWizard is only set once the page has been added to a wizard.
		presenter = ((EntryPointsView)getWizard()).getPresenter();
				
		container = new Composite(parent, SWT.NONE);
		setControl(container);
		
		GridLayout layout = new GridLayout(6, false);
		container.setLayout(layout);
		
		//spacer line
		new Label(container, SWT.NONE);
		// Four empty labels fill four of the six grid cells, which leaves blank space around the
		// shared controls.
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		
		createCommonControls(1);
		
		//spacer line
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		
		Debug.exit(logger, this.getClass().getName(), "createControl");
	}

}
