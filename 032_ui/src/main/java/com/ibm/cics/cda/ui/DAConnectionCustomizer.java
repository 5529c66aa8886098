/*
 * Builds a three-tab settings page that edits the extended attributes of a connection
 * configuration: system ID, console, job card, FTP connection choice, retry count, retry delay and
 * command wait. setConfiguration loads the stored attributes into the widgets,
 * updateCurrentConfiguration writes the widget values back, and validateEnteredData checks them in
 * a fixed order before deferring to the superclass. Each edit in a text field reaches modified,
 * which passes the attribute name stored on the widget to every registered listener. The
 * populatingUIFromConfiguration flag stops these notifications while the code itself fills the
 * widgets. createControl must run before a non-null configuration is set, because
 * populateUIFromConfiguration uses the widgets without null checks.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.IDFactory;
import com.ibm.cics.common.util.StringUtil;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.connections.AbstractConnectionCustomizer;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionCustomizerListener;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cph.common.jcl.JobCardUtilities;

import java.util.Collection;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * This class implements the connection customizer page for CICS Deployment Assistant connection information elements. 
 * 
 */
public class DAConnectionCustomizer extends AbstractConnectionCustomizer {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-Y29 (c) Copyright Acme Systems 2010, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Guard flag that is true while setConfiguration or performDefaults fill the widgets, so that
	 * modified and the combo selection listener do not report those programmatic changes as user
	 * edits.
	 */
	private boolean populatingUIFromConfiguration;
	/**
	 * Configuration being edited; clear sets it to null, and updateCurrentConfiguration then
	 * writes nothing.
	 */
	private ConnectionConfiguration connectionConfiguration;

	/**
	 * Key under which each editable text widget stores the name of the extended attribute it
	 * edits; the shared modify listener reads it back.
	 */
	private static final String PROPERTY_ID = "PROPERTY_ID"; //$NON-NLS-1$
	private Text mvsIdText;
	private Text consoleText;
	/**
	 * A Label rather than a Text, so the prefix can't be typed; only resetFields,
	 * populateUIFromConfiguration and validateEnteredData change it.
	 */
	private Label jobNamePrefixText;
	private Text jobCardText;
	/**
	 * Item 0 is always the default entry and FTP profile names follow from index 1, so an index
	 * above 0 means a real profile is chosen.
	 */
	private Combo ftpConnectionsCombo;
	private Text retryCountText;
	private Text retryDelayText;
	private Text mvsWaitText;

	private Hyperlink ftpConnectionsHyperlink;
	/**
	 * Assigned only as a side effect of getFtpConfigurations; populateUIFromConfiguration calls
	 * that method before it uses this field.
	 */
	private IConnectionManager connectionManager;

	@Override
	public void setConfiguration(ConnectionConfiguration connectionConfiguration) {
		// A nested call made while population is already under way is ignored entirely, and the
		// new configuration is not even stored.
		if (!populatingUIFromConfiguration) {
			populatingUIFromConfiguration = true;
			try {
				this.connectionConfiguration = connectionConfiguration;

				// A null configuration resets with empty=true, which blanks every field and leaves
				// the combo with no items at all, not even the default entry.
				if (connectionConfiguration == null)
					resetFields(true);
				else
					populateUIFromConfiguration();
			} finally {
				// Reset in finally so that an exception during population can't leave later user
				// edits silently unreported.
				populatingUIFromConfiguration = false;
			}
		}
	}

	@Override
	public void createControl(Composite parent) {
		TabFolder folder = new TabFolder(parent, SWT.NONE);
		// The folder spans both columns of the parent's grid and gets its own two-column grid.
		layoutAsGridFillingTwoRows(folder);

		// Create tab 1
		String title = DAUIMessages.DAConnectionCustomizer_TabLabel_System;
		Composite systemTab = newCompositeInTab(folder, title);
		createControlTab1(systemTab);

		// Create tab 2
		Composite jobCardTab = newCompositeInTab(folder, DAUIMessages.DAConnectionCustomizer_TabLabel_JobCard);
		createControlTab2(jobCardTab);

		// Create tab 3
		Composite timeoutTab = newCompositeInTab(folder, DAUIMessages.DAConnectionCustomizer_TabLabel_Timeout);
		createControlTab3(timeoutTab);

		// Create listener for modification events
		final ModifyListener modifyListener = new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				String propertyID = (String) e.widget.getData(PROPERTY_ID);
				String text = ((Text) e.widget).getText();
				modified(propertyID, text);
			}
		};

		// Registration comes after the three tabs are built because the fields are only assigned
		// there.
		mvsIdText.addModifyListener(modifyListener);
		consoleText.addModifyListener(modifyListener);
		jobCardText.addModifyListener(modifyListener);
		mvsWaitText.addModifyListener(modifyListener);
		retryCountText.addModifyListener(modifyListener);
		retryDelayText.addModifyListener(modifyListener);
	}

	/**
	 * Fills the space in both directions and lays out children in two columns, so each label and
	 * its field share one row.
	 */
	private void layoutAsGridFillingTwoRows(Composite c) {
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan= 2;
		c.setLayoutData(data);
		c.setLayout(new GridLayout(2, false));
	}

	/**
	 * The composite is created as a child of the folder and attached with setControl, which is
	 * what makes it the tab's visible content.
	 */
	protected Composite newCompositeInTab(TabFolder folder, String tabTitle) {
		TabItem tabItem = new TabItem(folder, SWT.NONE);
		tabItem.setText(tabTitle);
		Composite parent = new Composite(folder, SWT.NONE);
		layoutAsGridFillingTwoRows(parent);
		tabItem.setControl(parent);
		return parent;
	}

	/**
	 * The hyperlink starts disabled and is enabled only when the combo shows a real profile, by
	 * selection or by population.
	 */
	public void createControlTab1(Composite parent) {
		// FTP configurations
		ftpConnectionsHyperlink = new Hyperlink(parent, SWT.NONE);
		ftpConnectionsHyperlink.setUnderlined(true);
		ftpConnectionsHyperlink.setForeground(ftpConnectionsHyperlink.getDisplay().getSystemColor(SWT.COLOR_BLUE));
		ftpConnectionsHyperlink.setText(DAUIMessages.DAConnectionCustomizer_label_FTP_Connection);
		ftpConnectionsHyperlink.setEnabled(false);
		ftpConnectionsHyperlink.addHyperlinkListener(new HyperlinkAdapter() {

			@Override
			public void linkActivated(HyperlinkEvent e) {
				// Profiles are matched by display name, not ID; with duplicate names the first
				// match is opened and the rest are never reached.
				String ftpConnectionName = ftpConnectionsCombo.getText();
				if (!StringUtil.isEmpty(ftpConnectionName)) {
					for (ConnectionProfile ftpConf : getFtpConfigurations()) {
						if (ftpConf.getName().equals(ftpConnectionName)) {
							ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().editConnectionParameters(ftpConf.getId());
							break;
						}
					}
				}
			}
		});

		// READ_ONLY keeps the combo text equal to one of its items, which the name matching here
		// and in updateCurrentConfiguration relies on.
		ftpConnectionsCombo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		ftpConnectionsCombo.setLayoutData(data);
		ftpConnectionsCombo.setToolTipText(DAUIMessages.DAConnectionCustomizer_tooltip_FTP_Connection);
		ftpConnectionsCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Selecting index 0 disables the hyperlink but still reports the default entry's
				// text under the property ID "ftpConnection"; index -1 reports nothing.
				if (!populatingUIFromConfiguration) {
					ftpConnectionsHyperlink.setEnabled(ftpConnectionsCombo.getSelectionIndex() > 0);
					if (-1 != ftpConnectionsCombo.getSelectionIndex())
						modified("ftpConnection", ftpConnectionsCombo.getText()); //$NON-NLS-1$
				}
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				// Ignore
			}
		});

		// MVS ID
		Label mvsId = new Label(parent, SWT.NONE);
		mvsId.setText(DAUIMessages.Editor_JES_Member_label);
		mvsIdText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(mvsIdText, mvsId);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mvsIdText.setLayoutData(data);
		mvsIdText.setToolTipText(DAUIMessages.DAConnectionCustomizer_mvsId_tooltip);
		mvsIdText.setData(PROPERTY_ID, "SYSID"); //$NON-NLS-1$
		EnsureUppercaseListener.attach(mvsIdText);

		// Console
		Label console = new Label(parent, SWT.NONE);
		console.setText(DAUIMessages.DAConnectionCustomizer_console_label);
		consoleText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(consoleText, console);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		consoleText.setLayoutData(data);
		consoleText.setToolTipText(DAUIMessages.DAConnectionCustomizer_console_tooltip);
		consoleText.setData(PROPERTY_ID, "CONSOLE"); //$NON-NLS-1$
		EnsureUppercaseListener.attach(consoleText);

	}

	public void createControlTab2(Composite parent) {
		// Job card
		Label jobCardLabel = new Label(parent, SWT.NONE);
		jobCardLabel.setText(DAUIMessages.DAConnectionCustomizer_jobCardLabel);
		GridData layoutData = new GridData(SWT.FILL, SWT.NONE, true, false);
		layoutData.horizontalSpan = 2;
		jobCardLabel.setLayoutData(layoutData);
		// Multi-line with scrollbars, spanning both columns; the 50-pixel height hint and minimum
		// keep a few lines visible.
		jobCardText = new Text(parent, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		TextInput.setAccessibleLabel(jobCardText, jobCardLabel);
		EnsureUppercaseListener.attach(jobCardText);
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		layoutData.horizontalSpan = 2;
		layoutData.verticalSpan = 3;
		layoutData.minimumHeight = 50;
		layoutData.heightHint = 50;
		jobCardText.setLayoutData(layoutData);
		jobCardText.setToolTipText(DAUIMessages.DAConnectionCustomizer_jobCardtext_tooltip);
		jobCardText.setData(PROPERTY_ID, "FULL_JOBCARD"); //$NON-NLS-1$

		//Job Name Prefix
		Label jobNamePrefixLabel = new Label(parent, SWT.NONE);
		jobNamePrefixLabel.setText(DAUIMessages.DAConnectionCustomizer_jobNamePrefixLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		// Gets no PROPERTY_ID and no modify listener, so changes to the prefix are never sent to
		// listeners.
		jobNamePrefixText = new Label(parent, SWT.BORDER);
		jobNamePrefixText.setLayoutData(data);
		jobNamePrefixText.setToolTipText(DAUIMessages.DAConnectionCustomizer_jobNamePrefixText_tooltip);
	}

	/**
	 * validateEnteredData requires whole numbers here: retry count 1 to 200, retry delay 50 to
	 * 2000 and command wait 1 to 10.
	 */
	public void createControlTab3(Composite parent) {
		// Retry count
		Label retryCountLabel = new Label(parent, SWT.NONE);
		retryCountLabel.setText(DAUIMessages.DAConnectionCustomizer_labelRetryCount);
		retryCountText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(retryCountText, retryCountLabel);
		GridData data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		retryCountText.setLayoutData(data);
		retryCountText.setToolTipText(DAUIMessages.DAConnectionCustomizer_labelRetryCount_tooltip);
		retryCountText.setData(PROPERTY_ID, "RETRY_COUNT"); //$NON-NLS-1$

		// Retry wait
		Label retryWaitLabel = new Label(parent, SWT.NONE);
		retryWaitLabel.setText(DAUIMessages.DAConnectionCustomizer_labelRetryWait);
		retryDelayText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(retryDelayText, retryWaitLabel);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		retryDelayText.setLayoutData(data);
		retryDelayText.setToolTipText(DAUIMessages.DAConnectionCustomizer_labelRetryWait_tooltip);
		retryDelayText.setData(PROPERTY_ID, "RETRY_DELAY"); //$NON-NLS-1$

		// MVS command wait
		Label mvsCommandWait = new Label(parent, SWT.NONE);
		mvsCommandWait.setText(DAUIMessages.DAConnectionCustomizer_labelCommandWait);
		mvsWaitText = new Text(parent, SWT.BORDER);
		TextInput.setAccessibleLabel(mvsWaitText, mvsCommandWait);
		data = new GridData(SWT.FILL, SWT.CENTER, true, false);
		mvsWaitText.setLayoutData(data);
		mvsWaitText.setToolTipText(DAUIMessages.DAConnectionCustomizer_labelCommandWait_tooltip);
		mvsWaitText.setData(PROPERTY_ID, "COMMAND_WAIT"); //$NON-NLS-1$
	}

	/**
	 * Every listener receives the same property ID and text; nothing is sent while the code itself
	 * is filling widgets.
	 */
	protected void modified(String propertyID, String text) {
		if (!populatingUIFromConfiguration) {
			for (IConnectionCustomizerListener listener : getListeners()) {
				listener.propertyChanged(propertyID, text);
			}
		}
	}

	private void populateUIFromConfiguration() {
		// The combo is rebuilt on every call with the default entry first, keeping index 0 as the
		// no-profile choice.
		ftpConnectionsCombo.removeAll();
		ftpConnectionsCombo.add(DAUIMessages.DAConnectionCustomizer_ftp_connection_default_name);
		if (connectionConfiguration != null) {

			// Read the system ID, console and job card
			String mvsID = connectionConfiguration.getExtendedAttribute("SYSID"); //$NON-NLS-1$
			String console = connectionConfiguration.getExtendedAttribute("CONSOLE"); //$NON-NLS-1$
			String fullJobcard = connectionConfiguration.getExtendedAttribute("FULL_JOBCARD"); //$NON-NLS-1$
			//Read the jobName
			String jobNamePrefix = (fullJobcard != null) ? JobCardUtilities.getJobNamePrefix(fullJobcard) : "PREFIX"; //$NON-NLS-1$
			//Read the FTP connection ID
			String ftpConnID = connectionConfiguration.getExtendedAttribute("FTP_CONFIG_ID"); //$NON-NLS-1$

			// Read the retry count
			String retryCount = connectionConfiguration.getExtendedAttribute("RETRY_COUNT"); //$NON-NLS-1$
			// Read the retry delay
			String retryDelay= connectionConfiguration.getExtendedAttribute("RETRY_DELAY"); //$NON-NLS-1$
			// Read the MVS wait
			String mvsWait = connectionConfiguration.getExtendedAttribute("COMMAND_WAIT"); //$NON-NLS-1$

			// setTextFromString skips null or empty values, so a missing attribute leaves the
			// field's current text in place instead of blanking it.
			setTextFromString(mvsID, mvsIdText);
			setTextFromString(console, consoleText);
			setTextFromString(fullJobcard, jobCardText);
			setLabelFromString(jobNamePrefix, jobNamePrefixText);
			setTextFromString(retryCount, retryCountText);
			setTextFromString(retryDelay, retryDelayText);
			setTextFromString(mvsWait, mvsWaitText);

			// This call also assigns connectionManager, which the lookup below needs.
			for (ConnectionProfile ftpConf : getFtpConfigurations()) {
				ftpConnectionsCombo.add(ftpConf.getName());
			}
			// The default entry is chosen first and is replaced only if the stored ID resolves to
			// a profile whose name is in the list.
			ftpConnectionsCombo.select(0);
			ftpConnectionsHyperlink.setEnabled(false);
			if (!StringUtil.isEmpty(ftpConnID)) {
				ConnectionProfile ftpConf = connectionManager.getConnectionProfile(ftpConnID);
				if (ftpConf != null) {
					String[] items = ftpConnectionsCombo.getItems();
					// Starts at 1 so the default entry is never matched against a profile name.
					for (int i = 1; i < items.length; i++) {
						if (items[i].equals(ftpConf.getName())) {
							ftpConnectionsCombo.select(i);
							ftpConnectionsHyperlink.setEnabled(true);
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Writes only when the text differs, so identical values don't reset the widget or re-run its
	 * modify listeners.
	 */
	protected void setTextFromString(String string, Text text) {
		if (!StringUtil.isEmpty(string)) {
			if (!string.equals(text.getText())) {
				text.setText(string);
			}
		}
	}

	/**
	 * Same rule for labels: an empty or matching value leaves the label unchanged.
	 */
	protected void setLabelFromString(String string, Label label) {
		if (!StringUtil.isEmpty(string)) {
			if (!string.equals(label.getText())) {
				label.setText(string);
			}
		}
	}

	/**
	 * Fetches the manager afresh on each call and keeps it in connectionManager; the type string
	 * limits the result to FTP connection profiles.
	 */
	protected Collection<ConnectionProfile> getFtpConfigurations() {
		// Look up the FTP connection profiles
		connectionManager = ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager();
		return connectionManager.getConnectionProfiles("com.ibm.cics.zos.comm.connection.ftp"); //$NON-NLS-1$
	}

	@Override
	public void updateCurrentConfiguration() {
		if (connectionConfiguration != null) {
			// Unlike the other fields the job card is not trimmed, so its leading spaces and
			// trailing line breaks are stored as typed.
			String jobCard = jobCardText.getText();
			connectionConfiguration.setExtendedAttribute("FULL_JOBCARD", jobCard); //$NON-NLS-1$


			String mvsID = mvsIdText.getText().trim();
			connectionConfiguration.setExtendedAttribute("SYSID", mvsID); //$NON-NLS-1$

			String console = consoleText.getText().trim();
			connectionConfiguration.setExtendedAttribute("CONSOLE", console); //$NON-NLS-1$

			// Cleared first so the attribute ends up empty unless the selected name still matches
			// a profile below.
			connectionConfiguration.setExtendedAttribute("FTP_CONFIG_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$

			String retry = retryCountText.getText().trim();
			connectionConfiguration.setExtendedAttribute("RETRY_COUNT", retry); //$NON-NLS-1$

			String delay = retryDelayText.getText().trim();
			connectionConfiguration.setExtendedAttribute("RETRY_DELAY", delay); //$NON-NLS-1$

			String mvsWait = mvsWaitText.getText().trim();
			connectionConfiguration.setExtendedAttribute("COMMAND_WAIT", mvsWait); //$NON-NLS-1$

			// Index 0 (default entry) or -1 (no selection) stores an empty FTP ID.
			int selectionIndex = ftpConnectionsCombo.getSelectionIndex();
			if (selectionIndex > 0) {
				String ftpName = ftpConnectionsCombo.getItem(selectionIndex);
				for (ConnectionProfile ftpConf : getFtpConfigurations()) {
					if (ftpName.equals(ftpConf.getName())) {
						connectionConfiguration.setExtendedAttribute("FTP_CONFIG_ID", ftpConf.getId()); //$NON-NLS-1$
						break;
					}
				}
			} else {
				connectionConfiguration.setExtendedAttribute("FTP_CONFIG_ID", ""); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	}

	@Override
	public void clear() {
		// Dropping the configuration first makes a later updateCurrentConfiguration a no-op; the
		// fields then get defaults, and because the guard flag is not set here, those resets are
		// reported to listeners.
		connectionConfiguration = null;
		resetFields(false);
	}

	/**
	 * With empty=true every field is blanked; with false the combo gets its default entry, the
	 * console a user ID with "@" as prefix, and the job card and prefix label defaults built from
	 * the user ID.
	 */
	private void resetFields(boolean empty) {
		if (ftpConnectionsCombo != null) {
			ftpConnectionsCombo.removeAll();
			if (!empty) {
				ftpConnectionsCombo.add(DAUIMessages.DAConnectionCustomizer_ftp_connection_default_name);
			}
		}
		if (mvsIdText != null)
			mvsIdText.setText(""); //$NON-NLS-1$

		if (consoleText != null)
			consoleText.setText(empty ? "" : IDFactory.getUseridWithPrefix("@", 8)); //$NON-NLS-1$ //$NON-NLS-2$

		// Computed even when no job card field exists; the default job name is this upper-cased
		// value followed by "A", and the prefix label shows the value without the "A".
		String user7 = IDFactory.getUseridWithPrefix("", 7).toUpperCase(); //$NON-NLS-1$
		if (jobCardText != null)
			jobCardText.setText(empty ? "" //$NON-NLS-1$
					: "//" + user7 + "A JOB  ,'CICSDA GENERATED JCL',CLASS=A,\n//         MSGCLASS=H \n"); //$NON-NLS-1$ //$NON-NLS-2$
		if (jobNamePrefixText != null)
			jobNamePrefixText.setText(empty ? "" : user7); //$NON-NLS-1$


		// Defaults come from getDefaultValue, looked up by the same attribute name the field
		// stores.
		if (retryCountText != null)
			retryCountText.setText(empty ? "" : getDefaultValue("RETRY_COUNT")); //$NON-NLS-1$ //$NON-NLS-2$
		if (retryDelayText != null)
			retryDelayText.setText(empty ? "" : getDefaultValue("RETRY_DELAY")); //$NON-NLS-1$ //$NON-NLS-2$
		if (mvsWaitText != null)
			mvsWaitText.setText(empty ? "" : getDefaultValue("COMMAND_WAIT")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public void performDefaults() {
		// Uses the same guard as setConfiguration, so the modify events raised by resetting each
		// field are not passed to listeners.
		if (!populatingUIFromConfiguration) {
			populatingUIFromConfiguration = true;
			try {
				resetFields(false);
			} finally {
				populatingUIFromConfiguration = false;
			}
		}
	}

	/**
	 * Returns the first error found, checking in order system ID, console, job card, retry count,
	 * retry delay, command wait, then the superclass check.
	 */
	@Override
	public String validateEnteredData() {
		// Check values
		if (mvsIdText != null) {
			String defaultSysid = mvsIdText.getText().trim();
			String errorMessage = DAValidationUtilities.validateJESMemberName(defaultSysid);
			if (errorMessage != null)
				return errorMessage;
		}
		if (consoleText != null) {
			String console = consoleText.getText().trim();
			String error = DAValidationUtilities.validateConsoleName(console);
			if (error != null)
				return error;
		}
		if (jobCardText != null) {
			String jobCard = jobCardText.getText().trim();
			if (StringUtil.isEmpty(jobCard))
				return DAUIMessages.DAConnectionCustomizer_jobcard_cant_be_empty_message;
			String jobNamePrefix = null;
			// Splits on "\n" only; a "\r" left by "\r\n" line endings is removed by the trim
			// below.
			String[] lines = jobCard.split("\n"); //$NON-NLS-1$
			for (int i = 0; i < lines.length; i++) {
				String line = lines[i];
				if (line != null) {
					line = line.trim();
					// The 72-character limit applies to each line after trimming.
					if (line.length() > 72)
						return DAUIMessages.DAConnectionCustomizer_jobcard_exceed_72_char;
					if (i == 0) {
						// the first line should start with an // and is required to have a valid JOB statement with optional job name.
						if (!line.startsWith("//")) //$NON-NLS-1$
							return DAUIMessages.DAConnectionCustomizer_jobcard_first_line_start_slashes;
						// The index counts the two leading slashes, so the job name has index
						// minus 2 characters: 2 means no name, above 10 means more than 8, below 4
						// means fewer than 2; a line with no space gives -1 and gets the
						// fewer-than-2 message.
						final int firstSpaceIndex = line.indexOf(' ');

						// if the space directly follows the two slashes there is no job name, and we report an error because a job name is required.
						if (firstSpaceIndex == 2)
							return DAUIMessages.DAConnectionCustomizer_jobcard_first_line_start_slashes_and_jobname;

						// a job name cannot be longer than 8 characters.
						if (firstSpaceIndex > 10)
							return DAUIMessages.DAConnectionCustomizer_jobname_not_exceed_8_characters;

						// a job name cannot be with less than 2 characters.
						if (firstSpaceIndex < 4)
							return DAUIMessages.DAConnectionCustomizer_jobname_not_less_than_2_characters;

						// The prefix is taken from the whole job card text, not from this trimmed
						// line.
						jobNamePrefix = JobCardUtilities.getJobNamePrefix(jobCard);

						// after the job name, the statement must start with "JOB". Further characters are optional.
						final String remainingFirstLine = line.substring(firstSpaceIndex).trim();

						// does the first line contain the JOB statement at all?
						if (remainingFirstLine.length() < 3)
							return DAUIMessages.DAConnectionCustomizer_jobcard_missing_JOB_statement_on_first_line;

						// check if it at least starts with JOB
						if (!remainingFirstLine.startsWith("JOB")) //$NON-NLS-1$
							return DAUIMessages.DAConnectionCustomizer_jobcard_missing_JOB_statement_on_first_line;

						// if the first line contains more than Job, but not followed by a space -> invalid.
						if (remainingFirstLine.length() > 3 && remainingFirstLine.charAt(3) != ' ')
							return DAUIMessages.DAConnectionCustomizer_jobcard_missing_space_after_JOB;
					} else {
						if (!line.startsWith("//") && !line.startsWith("/*")) //$NON-NLS-1$ //$NON-NLS-2$
							return DAUIMessages.DAConnectionCustomizer_jobcard_subsequent_line_start_slashes_star;
					}
				}
				// Runs after each line that passes, so the prefix label follows the job card as it
				// is edited, even if a later line then fails.
				setLabelFromString(jobNamePrefix, jobNamePrefixText);
			}
		}
		if (retryCountText != null) {
			String errMsg = validateNumeric(retryCountText, 1, 200);
			if (errMsg != null)
				return errMsg;
		}
		if (retryDelayText != null) {
			String errMsg = validateNumeric(retryDelayText, 50, 2000);
			if (errMsg != null)
				return errMsg;
		}
		if (mvsWaitText != null) {
			String errMsg = validateNumeric(mvsWaitText, 1, 10);
			if (errMsg != null)
				return errMsg;
		}
		return super.validateEnteredData();
	}

	/**
	 * Anything parseInt rejects, such as empty text, letters or a value beyond int range, gives
	 * the not-numeric message; both messages are bound with min and max, so "0" for retry count
	 * gives the range message.
	 */
	private String validateNumeric(Text text, int min, int max) {
		String value = text.getText().trim();
		try {
			int numberValue = Integer.parseInt(value);
			if (numberValue >= min && numberValue <= max)
				return null;
			return NLS.bind(DAUIMessages.DAConnectionCustomizer_value_not_in_range, min, max);
		} catch (Exception e) {
			return NLS.bind(DAUIMessages.DAConnectionCustomizer_value_not_numeric, min, max);
		}
	}
}
