package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;

import java.util.HashMap;
import java.util.logging.Logger;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * This dialog allows you to select type of objects which you want to remove.
 * 
 *
 */
public class PurgeQueueByPrefixDialog extends TitleAreaDialog {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YB1 " +
			"(c) Copyright IBM Corp. 2016 " +
			"All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final Logger logger = Logger.getLogger(PurgeQueueByPrefixDialog.class.getPackage().getName());
	/**
	 * HashMap of the input parameters of selection object
	 */
	private HashMap<String, String> parameters;
	/**
	 * String that contains prefix of objects
	 */
	private String prefix;
	/**
	 * List of object types to choose from
	 */
	private Combo types;
	/**
	 * Input field for the input of the object's prefix
	 */
	private Text prefixText;
	/**
	 * String that contains the type of object to be removed
	 */
	private String pType;
	/**
	 * Elements for the selection object on the dialog
	 */
	private String[] data = new String[] {"ENQ/DEQ", "TSQUEUE"};
	
	/**
	 * Constructor
	 * @param parentShell
	 */
	public PurgeQueueByPrefixDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Sets the dialog window to the appropriate size and position (in the middle of the screen)
	 * @param shell
	 */
	private void resizeAndMoveToCenter(Shell shell) {
		Debug.enter(logger, PurgeQueueByPrefixDialog.class.getName(), "resizeAndMoveToCenter",
				"Thread ID: "+Thread.currentThread().getId());
		
		// The size and position are based on the primary monitor, whichever monitor the parent
		// shell is on. For a 1920x1080 monitor the dialog is 480x270 and sits at offset (720,
		// 405).
		Rectangle r=shell.getDisplay().getPrimaryMonitor().getBounds();

		shell.setSize(r.width/4, r.height/4);
		
		// The bounds are read back after setSize because the platform may apply a different size
		// than the one requested.
		Rectangle r2=shell.getBounds();

		int x=r.x+(r.width-r2.width)/2;
		int y=r.y+(r.height-r2.height)/2;
		shell.setLocation(x, y);
		
		Debug.exit(logger, PurgeQueueByPrefixDialog.class.getName(), "resizeAndMoveToCenter");
	}
	
	/**
	 * Configures the parameters of the Purge Queue by Prefix dialog window
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("PurgeQueueByPrefixDialog.title")); //$NON-NLS-1$
		resizeAndMoveToCenter(newShell);
	}
	
	/**
	 * Creates the button bar with the OK button disabled
	 */
	protected Control createButtonBar(Composite parent) {
		Control result = super.createButtonBar(parent);
		// OK starts disabled and is enabled only by updateOKStus, once a type is chosen and the
		// prefix is non-empty.
		getButton(IDialogConstants.OK_ID).setEnabled(false);
		return result;
	}
	
	/**
	 * Sets button's state depending on the state of passed parameters: disabled if no object type is selected
	 * or the prefix text field is empty
	 */
	protected void updateOKStus() { 
		// getText gives an empty string for an empty field, so a prefix of spaces only still
		// enables OK.
		if ((!prefixText.getText().isEmpty()) && types.getSelectionIndex() >= 0)
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		else
			getButton(IDialogConstants.OK_ID).setEnabled(false);
	}
	
	/**
	 * Creates the contents of the dialog window
	 */
	protected Control createContents(Composite parent) {
		Control result = super.createContents(parent);
		setMessage(Messages.getString("PurgeQueryByPrefixDialog.message")); //$NON-NLS-1$
		return result;
	}

	/**
	 * Creates the dialog area with the object type selection and the prefix input
	 */
	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, PurgeQueueByPrefixDialog.class.getName(), "createDialogArea",
				"Thread ID: "+Thread.currentThread().getId());
    	
		Composite area = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, true);
		
		GridData layoutData = new GridData();
		layoutData.grabExcessHorizontalSpace = true;
		layoutData.grabExcessVerticalSpace = true;
		layoutData.horizontalAlignment = SWT.LEFT;
		layoutData.verticalAlignment = SWT.CENTER;
		
		area.setLayoutData(layoutData);
		area.setLayout(gridLayout);
		
		Label typesLabel = new Label(area, SWT.SHADOW_IN);
		GridData gd = new GridData();
		gd.horizontalAlignment = SWT.FILL;
		gd.grabExcessHorizontalSpace = true;
		
		typesLabel.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		typesLabel.setText(Messages.getString("PurgeQueueByPrefixDialog.SelectType.label")); //$NON-NLS-1$
		
		types=new Combo(area, SWT.DROP_DOWN|SWT.READ_ONLY|SWT.H_SCROLL);
		types.setItems(data);
		// The combo and the text field share one GridData instance, so changing gd affects both
		// controls.
		types.setLayoutData(gd);
		types.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				setTypesFromInterface();
				updateOKStus();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Label prefixLabel=new Label(area, SWT.NONE);
		prefixLabel.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true));
		prefixLabel.setText(Messages.getString("PurgeQueueByPrefixDiaolg.EnterPrefix.label")); //$NON-NLS-1$
		
		prefixText=new Text(area, SWT.SINGLE|SWT.BORDER);
		prefixText.setEditable(true);
		prefixText.setLayoutData(gd);
		prefixText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setPrefixFromInterface();
				updateOKStus();
			}
		});
		
		Debug.exit(logger, PurgeQueueByPrefixDialog.class.getName(), "createDialogArea");
		return area;
	}

	/**
	 * Gets the parameters to be passed to the selection object. The parameters include the type of object
	 * and its prefix
	 * @return parameters
	 */
	public HashMap<String, String> getParameters() { // Get parameters of selection object that can be formed from the dialog window
		// A new map is built on every call, with pType and prefix as they were at the last widget
		// event. Before any event they are null.
		parameters=new HashMap<>();
		parameters.put("IN_PTYPE", pType); //$NON-NLS-1$
		parameters.put("IN_PREOBJ", prefix); //$NON-NLS-1$
		return parameters;
	}
	
	/**
	 * Method that collects the object's prefix from the text field
	 */
	protected void setPrefixFromInterface() {
		prefix = prefixText.getText();
	}
	
	/**
	 * Method that gets the type of the object from the Combo
	 */
	protected void setTypesFromInterface() {
		// This is called only from the selection listener, so the read-only combo has a valid
		// index here, and the item order matches the data array.
		pType = data[types.getSelectionIndex()];
	}
}
