/*
 * Stacks two bordered panes in a StackLayout and shows one at a time: a status pane with icon,
 * headline and read-only text, and a second pane used only when the throwable is both a
 * ConnectionException and a ViewException. setError picks the pane, icon and headline from the
 * throwable's type, or shows a connection-OK state when given null. For a
 * PasswordRequiredException it also opens a PasswordDialog, writes the answers to plugin
 * preferences and, if asked, to password storage, then passes the credentials to Host.
 * setTopControl lets callers put another child composite on top.
 */
package com.ibm.cics.ia.ui;

import com.ibm.cics.eclipse.common.IConnectionPasswordStorage;
import com.ibm.cics.ia.runtime.ConnectionException;
import com.ibm.cics.ia.runtime.Host;
import com.ibm.cics.ia.runtime.PasswordRequiredException;
import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Utilities;
import com.ibm.cics.ia.runtime.VersionException;
import com.ibm.cics.ia.runtime.ViewException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The ViewPaneComposite has a stacklayout within it. At any one time one of its panes, such as the errorPane, will be
 * visible
 */
public class ViewPaneComposite extends Composite {

	/**
	 * topControl decides which child is visible; each change must be followed by layout() to take
	 * effect.
	 */
	private StackLayout stackLayout;

	private Composite errorPane;
	private Text errorText;
	private Label imageLabel;
	private Label errorLabel;

	private Composite additionalErrorPane;
	private Label additionalErrorImage;
	private Label additionalErrorLabel;
	private Text multiLineErrorText;

	/**
	 * Static, so all instances share it; it is non-null only while a prompt is open, which stops a
	 * second PasswordRequiredException from opening another dialog meanwhile.
	 */
	private static PasswordDialog passwordBox;
	int layoutCount = 0;

	/**
	 * Listeners registered or removed by the addListener and removeListener methods
	 */
	private static transient List listeners = new ArrayList();

	public ViewPaneComposite(Composite parent) {
		super(parent, 0);
		stackLayout = new StackLayout();
		this.setLayout(stackLayout);

		// The error pane must exist first because the warning pane takes its error icon from
		// errorPane's display.
		createErrorPane();
		createViewWarningPane();

	}

	/**
	 * Uses the same margins and colours as the error pane so switching panes does not shift the
	 * layout.
	 */
	private void createViewWarningPane() {
		additionalErrorPane = new Composite(this, SWT.BORDER);
		additionalErrorPane.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginTop = 5;
		gridLayout.marginBottom = 10;
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;
		gridLayout.verticalSpacing = 10;
		additionalErrorPane.setLayout(gridLayout);

		additionalErrorImage = new Label(additionalErrorPane, SWT.NONE);
		additionalErrorImage.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		additionalErrorImage.setImage(errorPane.getDisplay().getSystemImage(SWT.ICON_ERROR));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		additionalErrorImage.setLayoutData(gridData);

		additionalErrorLabel = new Label(additionalErrorPane, SWT.NONE);
		additionalErrorLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		additionalErrorLabel.setText(Messages.getString("ViewPaneComposite.label.anerrorhasoccured"));
		gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		additionalErrorLabel.setLayoutData(gridData);

		multiLineErrorText = new Text(additionalErrorPane, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		multiLineErrorText.setLayoutData(gridData);

	}

	private void createErrorPane() {
		errorPane = new Composite(this, SWT.BORDER);
		errorPane.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.marginTop = 5;
		gridLayout.marginBottom = 10;
		gridLayout.marginLeft = 10;
		gridLayout.marginRight = 10;
		gridLayout.verticalSpacing = 10;
		errorPane.setLayout(gridLayout);

		imageLabel = new Label(errorPane, SWT.NONE);
		imageLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		imageLabel.setImage(errorPane.getDisplay().getSystemImage(SWT.ICON_ERROR));
		GridData gridData = new GridData(SWT.FILL, SWT.CENTER, false, false);
		imageLabel.setLayoutData(gridData);

		errorLabel = new Label(errorPane, SWT.NONE);
		errorLabel.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
		errorLabel.setText(Messages.getString("ViewPaneComposite.errorText")); //$NON-NLS-1$
		gridData = new GridData(SWT.FILL, SWT.CENTER, true, false);
		errorLabel.setLayoutData(gridData);

		errorText = new Text(errorPane, SWT.BORDER | SWT.WRAP | SWT.READ_ONLY);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		errorText.setLayoutData(gridData);
	}

	public void setError(Throwable e) {
		setError(e, null);
	}

	/**
	 * The text is the throwable's message, plus two line separators and additionalMessage when
	 * that has content, e.g. "Timeout", blank line, "Check host"; a throwable with no message
	 * shows "null".
	 */
	public void setError(Throwable e, String additionalMessage) {
		if (e != null) {
			errorText.setVisible(true);
			StringBuffer buffer = new StringBuffer();
			buffer.append(e.getMessage());
			if (Utilities.hasContent(additionalMessage)) {
				buffer.append(Utilities.LINE_SEPARATOR).append(Utilities.LINE_SEPARATOR).append(additionalMessage);
			}
			errorText.setText(buffer.toString());
			// Connection problems get the information icon, and the subtype picks the headline:
			// view problems use the separate pane, version problems the old-version text, and all
			// others the incomplete-host-info text.
			if (e instanceof ConnectionException) {
				imageLabel.setImage(ImageFactory.getInformationImage());
				if (e instanceof ViewException) {
					additionalErrorImage.setImage(ImageFactory.getInformationImage());
					if (e instanceof ViewException) {
						additionalErrorLabel.setText(Messages.getString("ViewPaneComposite.label.databasehasmissingviews"));
					} else {
						additionalErrorLabel.setText(e.getMessage());
					}
					multiLineErrorText.setText(e.getMessage());
					// Returning here skips the switch to errorPane and the password prompt below.
					stackLayout.topControl = additionalErrorPane;
					layout();
					return;
				} else if (e instanceof VersionException) {
					errorLabel.setText(Messages.getString("ViewPaneComposite.label.oldversion"));
				} else {
					errorLabel.setText(Messages.getString("ViewPaneComposite.label.hostinfonotcomplete"));
				}
			} else {
				// Any other throwable gets the error icon and the generic headline.
				imageLabel.setImage(ImageFactory.getErrorImage());
				errorLabel.setText(Messages.getString("ViewPaneComposite.errorText")); //$NON-NLS-1$
			}
			if (stackLayout.topControl != errorPane) {
				stackLayout.topControl = errorPane;
				// need to do a layout so we get the right size panel being added
				layout();
			}
			// The prompt runs after the error pane is shown, so the error stays visible behind the
			// dialog.
			if (e instanceof PasswordRequiredException && passwordBox == null) {
				passwordBox = new PasswordDialog(errorPane.getShell());
				Preferences preferences = RuntimePlugin.getDefault().getPluginPreferences();
				passwordBox.userID = preferences.getString("USER_ID");
				int dialogResult = passwordBox.open();
				// 0 is the JFace OK return code; cancelling leaves preferences and Host unchanged.
				if (dialogResult == 0) {
					// answer was ok
					boolean savePassword = passwordBox.savePassword;
					preferences.setValue("SAVE_PASSWORD", savePassword);
					// always get new userid
					preferences.setValue("USER_ID", passwordBox.userID);
					// The password is stored only when the box is ticked, but the SAVE_PASSWORD
					// and USER_ID preferences are saved either way.
					if (savePassword) {
						IConnectionPasswordStorage storage = RuntimePlugin.getDefault().getPasswordStorage();
						storage.save("IACONNECTION", "SERVER_NAME", "USER_ID",
								passwordBox.password);
					}
					RuntimePlugin.getDefault().savePluginPreferences();
					// set the userid and password in Host class
					Host.setCurrentUserID(passwordBox.userID);
					Host.setCurrentPassword(passwordBox.password);
					Host.resetDefault();
				}
				// reset password box
				passwordBox = null;
			}
		} else {
			// A null throwable means success: the text is hidden, the OK icon and connection-ok
			// headline are set, and the error pane is laid out again.
			errorText.setVisible(false);
			errorText.setText(Messages.getString("ViewPaneComposite.2")); //$NON-NLS-1$
			imageLabel.setImage(ImageFactory.getOKImage());
			errorLabel.setText(Messages.getString("ViewPaneComposite.label.connectionok")); //$NON-NLS-1$
			stackLayout.topControl = errorPane;
			layout();
		}

	}

	/**
	 * Does nothing when c is already on top, avoiding a needless layout.
	 */
	public void setTopControl(Composite c) {
		if (stackLayout.topControl != c) {
			stackLayout.topControl = c;
			layout();
		}

	}

	public static void addListener(Listener viewPaneFactoryListener) {
		listeners.add(viewPaneFactoryListener);
	}

	public static void removeListener(Listener viewPaneFactoryListener) {
		listeners.remove(viewPaneFactoryListener);
	}

	/**
	 * Callback type stored by addListener and removeListener; implementers supply a single reset
	 * method.
	 */
	public interface Listener {

		void reset();

	}
}
