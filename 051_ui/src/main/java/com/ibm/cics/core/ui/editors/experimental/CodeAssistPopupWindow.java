package com.ibm.cics.core.ui.editors.experimental;

import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.Messages;

import org.eclipse.jface.dialogs.PopupDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

/**
 * Simple popup window for code assist
 */
public abstract class CodeAssistPopupWindow extends PopupDialog {

	/**
	 * The text that this is acting as code assist for.
	 */
	protected Text text;

	/**
	 * The size of the popup
	 */
	private Point popupSize;

	private Text fFilterText;

	/**
	 * Create the window, attached to the text provided
	 * 
	 * @param text
	 */
	public CodeAssistPopupWindow(Text text, String infoText) {
		// Uses the hover shell style and passes the info text to the popup dialog; the parent
		// shell is the text's shell, so the popup belongs to the same window.
		super(text.getShell(), PopupDialog.HOVER_SHELLSTYLE, true, true, true, true, true, infoText, null);
		this.text = text;
	}

	protected void adjustBounds() {
		// Maps the text's position from its parent's coordinates to display coordinates, because
		// the popup shell is placed on the display, not inside the parent.
		Point location = text.getDisplay().map(text.getParent(), null, text.getLocation());
		// Where to put the top of the popup
		int initialX = location.x + 3;
		// Places the popup 3 pixels below the text's bottom edge; for example, a text at y=50 and
		// 20 high puts the popup top at 73.
		int initialY = location.y + text.getSize().y + 3;

		// Set the size of the popup
		// First, start from the size of the text
		popupSize = text.getSize();

		// The shell height read here is overwritten on the next line, so the height starts at a
		// fixed 100 plus getAdditionalHeight.
		popupSize.y = getShell().getSize().y;
		popupSize.y = 100;

		// Width is the text width less 3 plus getAdditionalWidth, so by default the popup ends
		// level with the text's right edge after the 3-pixel shift; a 200-wide text gives 197 wide
		// and 120 high.
		getShell().setBounds(initialX, initialY, popupSize.x - 3 + getAdditionalWidth(), popupSize.y + getAdditionalHeight());

		// Keeps popupSize in step with user resizes. Each call adds another listener, so repeated
		// calls stack listeners on the same shell.
		getShell().addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				popupSize = getShell().getSize();
			}
		});

	}

	protected int getAdditionalWidth() {
		return 0;
	}

	protected int getAdditionalHeight() {
		return 20;
	}

	protected Control createDialogArea(Composite parent) {
		Table table = new Table(parent, SWT.NONE);
		populateContents(table);
		return table;
	}

	/**
	 * Subclasses fill the table built in createDialogArea; it is called while the dialog area is
	 * created, before adjustBounds.
	 */
	protected abstract void populateContents(Table table);

	/**
	 * Attach a popup for the provided control
	 * 
	 * @param aWindow the popup to open
	 * @param aControl the control to provide code assist for
	 */
	public static void attach(final CodeAssistPopupWindow aWindow, Control aControl) {
		aControl.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Opens only on Ctrl+Space with exactly the Ctrl modifier; Ctrl+Shift+Space or
				// other combinations are ignored.
				if (e.character == ' ' && (e.stateMask == SWT.CTRL)) {
					// It's ctrl+space
					aWindow.open();
				}
			}
		});
	}

	/**
	 * Attach a hint decoration for the provided control
	 * 
	 * @param aControl the control to attach the hint for
	 */
	public static void decorate(Control aControl) {
		// Shows the content-assist cue at the control's top left, only while the control has
		// focus.
		ControlDecoration controlDecoration = new ControlDecoration(aControl, SWT.TOP | SWT.LEFT);
		controlDecoration.setShowHover(true);
		controlDecoration.setDescriptionText(Messages.getString("CodeAssistPopupWindow.contentAssistAvailable")); //$NON-NLS-1$
		controlDecoration.setImage(UIPlugin.getDefault().getImageRegistry().get(UIPlugin.CONTENT_ASSIST_CUE));
		controlDecoration.setShowOnlyOnFocus(true);
	}

}
