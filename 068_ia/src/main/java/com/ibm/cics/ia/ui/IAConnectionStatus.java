/*
 * Status-bar composite that shows a connection icon next to a hyperlink holding the database
 * server name. updateConnectionStatus maps a DB2Host's status to the image, the link text and the
 * tooltips. The accessible-name listener reads the current image back to choose its message, so
 * the image acts as the shared record of the state. Clicking the link opens the connection
 * preferences. A custom layout puts the image at the left and the link to its right, centred
 * vertically, and reserves a minimum width measured from a 38-space string.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.dbfunc.DB2Host;
import com.ibm.cics.ia.runtime.IAUtilities;

import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * UI component of the status bar that displays the connection state
 */
public class IAConnectionStatus extends Composite {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-YB1 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * Created in a field initialiser, which runs after super(parent, style), so this composite is
	 * a valid parent and the image label becomes the first child.
	 */
	Label imageLabel = new Label(this, SWT.NONE);
	
	Hyperlink serverLabel;
	/**
	 * Width of the link while it holds 38 spaces, measured once in the constructor; computeSize
	 * never reports a link width below this.
	 */
	private int serverLabelMinimumWidth;

	interface Controller {
	}

	public IAConnectionStatus(Composite parent, int style) {
		super(parent, style);
		// Starting with the inactive image means getImage is non-null for the accessible listener
		// before any status update happens.
		imageLabel.setImage(ImageFactory.getInactiveConnectionImage());
		imageLabel.setLayoutData(new GridData(SWT.NONE, SWT.CENTER, false, true));
		
		serverLabel = new Hyperlink(this, SWT.NONE);
		
		// The name is chosen by comparing the current image with each factory image in turn. The
		// checks are separate ifs, so a later match would overwrite an earlier one. The error,
		// inactive and in-progress messages also include the tooltip text, while the active
		// message uses the server name alone.
		serverLabel.getAccessible().addAccessibleListener(new AccessibleAdapter() {

			@Override
			public void getName(AccessibleEvent e) {
				if (imageLabel.getImage().equals(ImageFactory.getErrorImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connError"), serverLabel.getText(), serverLabel.getToolTipText()); //$NON-NLS-1$
				}
				
				if (imageLabel.getImage().equals(ImageFactory.getInactiveConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connInactive"), serverLabel.getText(), serverLabel.getToolTipText()); //$NON-NLS-1$
				}


				if (imageLabel.getImage().equals(ImageFactory.getActiveConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connActive"), serverLabel.getText()); //$NON-NLS-1$
				}
				

				if (imageLabel.getImage().equals(ImageFactory.getProgressConnectionImage())) {
					e.result = MessageFormat.format(Messages.getString("ConnectionStatusTrimWidget.connInProgress"), serverLabel.getText(), serverLabel.getToolTipText()); //$NON-NLS-1$
				}
			}

		});
		
		
		serverLabel.addHyperlinkListener(new HyperlinkAdapter() {

			public void linkActivated(HyperlinkEvent e) {
				UIUtilities.openConnectionPreferences();
			}

		});

		// A status update happens here only if a default host is registered under this id;
		// otherwise the inactive image set above remains.
		if (DB2Host.getDefault("com.ibm.cics.ia.connection.db2") != null) { //$NON-NLS-1$
			updateConnectionStatus(DB2Host.getDefault("com.ibm.cics.ia.connection.db2")); //$NON-NLS-1$
		}
		
		// A string of 38 blanks is put in the link so that its size can be measured as the minimum
		// width on the next line.
		serverLabel.setText(getEmptyString(38));
		// Work out the minimum width for the hyperlink
		serverLabelMinimumWidth = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;

		setLayout(new Layout() {

			// Width is the image width plus the larger of the link width and the minimum, and
			// height comes from the image label alone; for example an image 16 wide, a link 60
			// wide and a minimum of 200 give a width of 216.
			protected Point computeSize(final Composite composite, final int wHint, final int hHint, boolean flushCache) {
				Point preferredSize = new Point(0, 0);
				Point imageLabelSize = imageLabel.computeSize(wHint, hHint);
				preferredSize.x = imageLabelSize.x;
				preferredSize.y = imageLabelSize.y;
				Point hyperlinkSize = serverLabel.computeSize(wHint, hHint);
				int minX = Math.max(hyperlinkSize.x, serverLabelMinimumWidth);
				preferredSize.x += minX;
				return preferredSize;
			}

			// The vertical offset is half the difference between the composite's preferred height
			// and the link's height; a height of 20 with a link 14 high gives y = 3, and it goes
			// negative if the link is the taller of the two.
			protected void layout(final Composite composite, boolean flushCache) {
				// Ask the image label what its preferred size is
				Point imageLabelPreferredSize = imageLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				// Set the image label size
				imageLabel.setSize(imageLabelPreferredSize);
							
				// Ask the application label what size it prefers
				Point serverLabelPreferredSize = serverLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
				// Work out the vertical offset to centre the link vertically
				int y = (IAConnectionStatus.this.computeSize(-1, -1).y - serverLabelPreferredSize.y) / 2;
				// Position the link
				serverLabel.setLocation(imageLabelPreferredSize.x, y);
				// The link keeps its full preferred size and is not clipped to the composite's
				// current width.
				Point newServerLabelSize = new Point(serverLabelPreferredSize.x, serverLabelPreferredSize.y);
				// Set the link size to its preferred size
				serverLabel.setSize(newServerLabelSize);


			}

		});

	}

	/**
	 * Refresh the status bar with the connection details contained by the DB2Host
	 * @param aHost The host containing the details to use in the update
	 */
	void updateConnectionStatus(DB2Host aHost) {
		// If the image label has been disposed this component is no longer used
		if (imageLabel.isDisposed()) {
			// Callers can still hold a reference after disposal, so the update is skipped instead
			// of touching disposed widgets.
			return;
		}
		
		// Tooltips are cleared first so that an error message from an earlier failure does not
		// remain after a successful connect or a new attempt.
		imageLabel.setToolTipText(IAUtilities.EMPTY_STRING);
		serverLabel.setToolTipText(IAUtilities.EMPTY_STRING);

		int connectionStatus = aHost.getConnectionStatus();
		if (connectionStatus == DB2Host.CONNECTED) {
			serverLabel.setText(aHost.getServerName());
			imageLabel.setImage(ImageFactory.getActiveConnectionImage());

		} else if (connectionStatus == DB2Host.CONNECTING) {
			serverLabel.setText(aHost.getServerName());
			imageLabel.setImage(ImageFactory.getProgressConnectionImage());

		} else {
			// Reached for every status other than connected or connecting.
			String serverName = aHost.getServerName();
			// A missing or empty server name is replaced with the localised no-host text, so the
			// link is not left blank.
			if (!IAUtilities.hasContent(serverName)) {
				serverName = Messages.getString("ConnectionStatusItem.txt.nohost"); //$NON-NLS-1$
			}
			serverLabel.setText(serverName);

			String connectionError = aHost.getConnectionErrorMessage();
			// The error image is shown only when there is error text, which also becomes both
			// tooltips; otherwise the state shows as plain inactive.
			if (IAUtilities.hasContent(connectionError)) {
				imageLabel.setToolTipText(connectionError);
				serverLabel.setToolTipText(connectionError); 
				imageLabel.setImage(ImageFactory.getErrorImage());
				
			} else {
				imageLabel.setImage(ImageFactory.getInactiveConnectionImage());
			}
		}

	}
	
	/**
	 * Appends one space per count, so 38 gives 38 blanks and zero or a negative count gives an
	 * empty string.
	 */
	protected  String getEmptyString(int numberOfCharacters) {
	      StringBuffer sb = new StringBuffer();
	      for (int i = 1; i <= numberOfCharacters; i++) { 
	         sb.append(' '); 
	      }
	      return sb.toString();
	   }
	
}
