/*
 * Shows a non-blocking JFace dialog with four radio buttons and six check boxes in a three-column
 * grid, and forwards every user action to a ScenarioBasedCollectionPresenter, which reads and
 * writes widget state back through this view's methods. The presenter must be set before the
 * dialog opens, because the button listeners, OK, Cancel and window close all call it. The widget
 * arrays are filled only when JFace builds the dialog area during open, so the state getters and
 * setters need the dialog to be open first.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.logging.Logger;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Class ScenarioBasedCollectionViewImpl is the View for scenario based collection, 
 * implemented as a GUI dialog.
 * 
 */
public class ScenarioBasedCollectionViewImpl extends Dialog implements ScenarioBasedCollectionView {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
		+ "(c) Copyright IBM Corp. 2015 All Rights Reserved. " 
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "
		+ "Contract with IBM Corp.";
	
	/**
	 * Named after the package rather than the class, so any class asking for the same package name
	 * shares this logger and its settings.
	 */
	private static final Logger logger = Logger.getLogger(ScenarioBasedCollectionViewImpl.class.getPackage().getName());
	
	
	/* UI attributes */
	private Button[] radioButtons;
	/**
	 * Indexes 0 to 5 are not in creation order: index 5 sits in row 1, third column, and index 4
	 * in row 5, middle column. The boolean arrays passed in and out of this view use these
	 * indexes.
	 */
	private Button[] checkButtons;
	
	/**
	 * Must be set through setPresenter before show(), since every listener and close handler calls
	 * it without a check.
	 */
	private ScenarioBasedCollectionPresenter presenter;
	
	/**
	 * Constructor - Initializes the dialog shell as non-blocking
	 * 
	 * @param parentShell the parent shell
	 * 
	 */
	public ScenarioBasedCollectionViewImpl(final Shell parentShell) {
		super(parentShell);
		
		// With blocking off, open() returns at once instead of running an event loop until the
		// dialog closes, so show() hands control back while the dialog stays up.
		setBlockOnOpen(false);
	}
	
	
	@Override
	protected void handleShellCloseEvent() {
		// The presenter hears about a window-manager close before the base class closes the shell,
		// while widget state can still be read.
		presenter.onViewClosing();
		super.handleShellCloseEvent();
	}

	
	@Override
	protected void configureShell(final Shell shell) {
		super.configureShell(shell);
		
		shell.setText(Messages.getString("ScenarioBasedCollectionView.title"));
	}
	
	
	@Override
	protected Control createDialogArea(final Composite parent) {
		Debug.enter(logger, getClass().getName(), "createDialogArea", "Thread ID: " + Thread.currentThread().getId());
		
		final Composite container 		= (Composite) super.createDialogArea(parent);
		final GridLayout gridLayout 	= (GridLayout) container.getLayout();
		
		// Three columns make the grid wrap after every third control, so each row below creates
		// exactly three controls, using empty Labels as fillers.
		gridLayout.numColumns 			= 3;
		gridLayout.horizontalSpacing 	= 25;
		
		
		// Sized to the four radio and six check indexes filled below; the state methods loop over
		// these lengths.
		radioButtons 					= new Button[4];
		checkButtons					= new Button[6];
		
		
		/* 
		 * Row 1 
		 */
		radioButtons[0] = createButton(container, "ScenarioBasedCollectionView.radioButton0Text", SWT.RADIO);
		checkButtons[0] = createButton(container, "ScenarioBasedCollectionView.checkButton0Text", SWT.CHECK);
		checkButtons[5] = createButton(container, "ScenarioBasedCollectionView.checkButton5Text", SWT.CHECK);
		
		
		/* 
		 * Row 2 
		 */
		radioButtons[1] = createButton(container, "ScenarioBasedCollectionView.radioButton1Text", SWT.RADIO);
		checkButtons[1] = createButton(container, "ScenarioBasedCollectionView.checkButton1Text", SWT.CHECK);
		// Filler for the third column so the next radio button starts a new row.
		new Label(container, SWT.NONE);
		
		
		/* 
		 * Row 3
		 */
		radioButtons[2] = createButton(container, "ScenarioBasedCollectionView.radioButton2Text", SWT.RADIO);
		checkButtons[2] = createButton(container, "ScenarioBasedCollectionView.checkButton2Text", SWT.CHECK);
		new Label(container, SWT.NONE);
		
		
		/* 
		 * Row 4 
		 */
		radioButtons[3] = createButton(container, "ScenarioBasedCollectionView.radioButton3Text", SWT.RADIO);
		checkButtons[3] = createButton(container, "ScenarioBasedCollectionView.checkButton3Text", SWT.CHECK);
		new Label(container, SWT.NONE);
		
		
		/* 
		 * Row 5 
		 */
		new Label(container, SWT.NONE);
		checkButtons[4] = createButton(container, "ScenarioBasedCollectionView.checkButton4Text", SWT.CHECK);
		new Label(container, SWT.NONE);
		
		Debug.exit(logger, getClass().getName(), "createDialogArea");
		
		return container;
	}
	

	/**
	 * Overloads JFace's createButton(Composite, int, String, boolean) by parameter types; this one
	 * builds a radio or check widget with localized text and tells the presenter on every
	 * selection.
	 */
	private Button createButton(final Composite container, final String messageKey, final int style) {
		Debug.enter(logger, getClass().getName(), "createButton", "Thread ID: " + Thread.currentThread().getId());
		
		final Button button = new Button(container, style);
		button.setText(Messages.getString(messageKey));
		
		button.addSelectionListener(
			new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					presenter.onSelectionChanged();
				}
			}
		);
		
		Debug.exit(logger, getClass().getName(), "createButton");
		
		return button;
	}
	
	
	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		Debug.enter(logger, getClass().getName(), "createButtonsForButtonBar", "Thread ID: " + Thread.currentThread().getId());
		
		// The OK button is the default button; its press reaches okPressed through JFace's own
		// handling.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		
		final Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
		// Adds the presenter callback on top of the cancel handling JFace already attaches to this
		// button.
		cancelButton.addSelectionListener(
			new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					presenter.onCancelPressed();
				}
			}
		);
		
		// Runs here because JFace creates the button bar after the dialog area, so pack() measures
		// every control.
		packAndMoveToCenter(getShell());
		
		Debug.exit(logger, getClass().getName(), "createButtonsForButtonBar");
	}
	
	
	@Override
	protected void okPressed() {
		// The presenter is told before JFace closes the shell, so widget state can still be read.
		presenter.onOkPressed();
		super.okPressed();
	}
	
	
	private void packAndMoveToCenter(final Shell shell) {
		Debug.enter(logger, getClass().getName(), "packAndMoveToCenter", "Thread ID: " + Thread.currentThread().getId());
		
		shell.pack();
		
		// Centers on the primary monitor, not the parent shell: for a 1920x1080 monitor at 0,0 and
		// a 400x300 shell, x = (1920-400)/2 = 760 and y = (1080-300)/2 = 390.
		final Rectangle monitorArea = shell.getDisplay().getPrimaryMonitor().getBounds();
		final Rectangle shellArea 	= shell.getBounds();
		final int x 				= monitorArea.x + (monitorArea.width - shellArea.width) / 2;
		final int y 				= monitorArea.y + (monitorArea.height - shellArea.height) / 2;
		
		shell.setLocation(x, y);
				
		Debug.exit(logger, getClass().getName(), "packAndMoveToCenter");
	}
	
	
	@Override
	public int show() {
		// Because blocking is off, this returns while the dialog is still open.
		return open();
	}
	
	
	@Override
	public boolean hide() {
		// Returns what close() reports, true when the shell was closed.
		return close();
	}
	

	@Override
	public void setCheckButtonsStates(final boolean[] states) {
		Debug.enter(logger, getClass().getName(), "setCheckButtonsStates", "Thread ID: " + Thread.currentThread().getId());
		
		// The states array must hold at least six entries, one per check box index.
		for (int i=0; i < checkButtons.length; i++) {
			checkButtons[i].setSelection(states[i]);
		}
			
		Debug.exit(logger, getClass().getName(), "setCheckButtonsStates");
	}
	
	
	@Override
	public boolean[] getCheckButtonsStates() {
		// The fixed order 0 to 5 matches the indexes setCheckButtonsStates uses, so the result can
		// be passed back unchanged.
		return new boolean[] { 
			checkButtons[0].getSelection(),
			checkButtons[1].getSelection(),
			checkButtons[2].getSelection(),
			checkButtons[3].getSelection(),
			checkButtons[4].getSelection(),
			checkButtons[5].getSelection()
		};
	}
	
	
	@Override
	public void setCheckButtonsEnablement(final boolean... enabled) {
		Debug.enter(logger, getClass().getName(), "setCheckButtonsEnablement", "Thread ID: " + Thread.currentThread().getId());
		
		// Like the states setter, this needs at least six values in check box index order.
		for (int i=0; i < checkButtons.length; i++) {
			checkButtons[i].setEnabled(enabled[i]);
		}
			
		Debug.exit(logger, getClass().getName(), "setCheckButtonsEnablement");
	}
	
	
	@Override
	public int getSelectedRadioButtonIndex() {
	    Debug.enter(logger, getClass().getName(), "getSelectedRadioButtonIndex", "Thread ID: " + Thread.currentThread().getId());

	    // Returns the first selected index; -1 means no radio button is selected, which SWT allows
	    // until one is chosen.
	    for (int i=0; i < radioButtons.length; i++) {
	    	
			if (radioButtons[i].getSelection()) {
				Debug.exit(logger, getClass().getName(), "getSelectedRadioButtonIndex");
				return i;
			}
	    }
	    
	    Debug.exit(logger, getClass().getName(), "getSelectedRadioButtonIndex");
	    return -1;
	}
	  
	  
	@Override
	public void setSelectedRadioButtonIndex(final int index) {
		for (int i=0; i < radioButtons.length; i++) {
			// Any index outside 0 to 3, such as the -1 from getSelectedRadioButtonIndex, clears
			// every radio button.
			radioButtons[i].setSelection(i == index);
		}
	}
	
	
	@Override
	public void setPresenter(final ScenarioBasedCollectionPresenter presenter) {
		this.presenter = presenter;
	}
	
	
	@Override
	public ScenarioBasedCollectionPresenter getPresenter() {
		return presenter;
	}
}
