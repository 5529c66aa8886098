/*
 * Workbench toolbar contribution that shows the current collection id in a read-only bold text
 * box, with a button to clear it. The id is kept in two places, the text widget's data and
 * IASQLCommand's static value, and setCollectionId updates both together. createControl registers
 * the widget with the plugin activator and adds a connection listener. Disconnection of the DB2
 * connection category resets the id on the UI thread, and dispose marks that listener stale.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.ia.commands.IASQLCommand;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.util.logging.Logger;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

/**
 * The toolbar control for the CollectionIdWidget.
 * 
 */
public class CollectionIdWidget extends WorkbenchWindowControlContribution {
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM " +
		"5655-YB1 " +
		"(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

	private static final Logger logger = Logger.getLogger(CollectionIdWidget.class
			.getPackage()
			.getName());
	
	// ID of this control contribution
	public static final String ID = "com.ibm.cics.ia.ui.CollectionIdWidget"; //$NON-NLS-1$

	/**
	 * All widget fields are null until createControl runs; setCollectionId checks them for null
	 * and disposal, so it can be called before creation or after disposal.
	 */
	private Composite parent;
	private Composite rootComp;
	private Display display;
	private Text collectionIdText;
	private Label collectionIdLabel;
	private ToolItem clearItem;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createControl(Composite parent) {
		Debug.enter(logger, CollectionIdWidget.class.getName(), "createControl", new StringBuilder()
				.append("Thread ID: ").append(Thread.currentThread().getId()).toString());
		parent.getParent().setRedraw(true);
		this.parent = parent;
		rootComp = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginHeight = 0;
		gridLayout.verticalSpacing = 0;
		rootComp.setLayout(gridLayout);

		collectionIdLabel = new Label(rootComp, SWT.NONE);
		collectionIdLabel.setText(Messages.getString("CollectionIdWidget.label"));

		collectionIdText = new Text(rootComp, SWT.BORDER | SWT.READ_ONLY);
		TextInput.setAccessibleLabel(collectionIdText, collectionIdLabel);

		// The text and its data both start from IASQLCommand; getCollectionId reads the data, not
		// the text shown.
		collectionIdText.setText(IASQLCommand.getCollectionId());
		collectionIdText.setData(IASQLCommand.getCollectionId());
		GridData data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		FontData fontData = collectionIdText.getFont().getFontData()[0];
		// Builds a bold variant from the first FontData of the text's current font, keeping its
		// name and height.
		Font font = new Font(parent.getDisplay(), fontData.getName(), fontData.getHeight(), fontData.getStyle() | SWT.BOLD);
		collectionIdText.setFont(font);
		data.widthHint = 120;
		collectionIdText.setLayoutData(data);

		collectionIdText.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("CollectionIdContributionItem.tooltiptxt"));

		ToolBar toolbar = new ToolBar(rootComp, SWT.FLAT);
		clearItem = new ToolItem(toolbar, SWT.NONE);
		clearItem.setImage(ImageFactory.getClearImage());
		clearItem.setDisabledImage(ImageFactory.getClearImage_DISABLED());
		// The clear button starts enabled only when a collection id is already set.
		clearItem.setEnabled(!IASQLCommand.getCollectionId().isEmpty());

		clearItem.setToolTipText(com.ibm.cics.ia.controller.Messages.getString("CollectionIdClearButton.tooltiptxt"));
		clearItem.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				// no-op
			}

			public void widgetSelected(SelectionEvent e) {
				resetCollectionId();
			}

		});

		rootComp.pack();
		// Register this control so we know who to talk to about collection ids
		Activator.getDefault().setCollectionIdWidget(this);

		// createControl adds the same listener field each time it runs; dispose makes it stale
		// rather than removing it.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);

		Debug.exit(logger, CollectionIdWidget.class.getName(), "createControl");
		return rootComp;
	}

	@Override
	public void dispose() {
		if(connectionServiceListener != null) {
			connectionServiceListener.makeStale();
		}
		super.dispose();
	}
	
	public String getCollectionId() {
		// Reads the widget data, so it throws if called before createControl has created the text
		// box.
		return (String) collectionIdText.getData();
	}

	public void setCollectionId(String aCollectionId) {
		Debug.enter(logger, CollectionIdWidget.class.getName(), "setCollectionId", new String[] {
				new StringBuilder().append("Thread ID: ").append(Thread.currentThread().getId()).toString(),
				new StringBuilder().append("aCollectioId: ").append(aCollectionId).toString() });
		if (collectionIdText != null && !collectionIdText.isDisposed()) {
			collectionIdText.setData(aCollectionId);
			collectionIdText.setText(aCollectionId);
		}
		// The static value is updated even when the widgets are missing or disposed, so SQL
		// commands still see the new id.
		IASQLCommand.setCollectionId(aCollectionId);
		if (clearItem != null && !clearItem.isDisposed()) {
			// Keeps the clear button in step with the id, enabled only when hasContent reports
			// content.
			if (IAUtilities.hasContent(aCollectionId)) {
				clearItem.setEnabled(true);
			} else {
				clearItem.setEnabled(false);
			}
		}
		Debug.exit(logger, CollectionIdWidget.class.getName(), "setCollectionId");
	}

	public void resetCollectionId() {
		Debug.enter(logger, CollectionIdWidget.class.getName(), "resetCollectionId", new StringBuilder()
				.append("Thread ID: ").append(Thread.currentThread().getId()).toString());
		// Goes through setCollectionId, so the text, data, static value and button state all
		// change together.
		setCollectionId(""); //$NON-NLS-1$
		Debug.exit(logger, CollectionIdWidget.class.getName(), "resetCollectionId");
	}


	private ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {
		
		public void event(ConnectionServiceEvent event) {
			// Ignores events from other connection categories and non-disconnect events from the
			// DB2 category.
			if("com.ibm.cics.ia.connection.db2".equals(event.getConnectionCategoryId())) {
				if (event instanceof DisconnectedEvent) {
					disconnected();
				}
			}
		}
		
		/**
		 * Fired when the connection is disconnected
		 */
		public void disconnected() {
			// The event may come off the UI thread, and SWT widgets must only be touched on the
			// display thread, so the reset is queued with asyncExec.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					resetCollectionId();	
				}
			});
		}
		
	};

	@Override
	public boolean isDynamic() {
		// Marks the contribution as dynamic for the workbench's contribution manager.
		return true;
	}
}
