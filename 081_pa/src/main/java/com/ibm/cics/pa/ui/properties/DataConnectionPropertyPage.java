/*
 * Property page that links a workspace file to a named data connection and a table, storing both
 * as persistent properties of the resource. createContents reads the stored values first and then
 * builds three sections in order: a read-only path, a connection combo and table field with a test
 * button, and a stacked message area. Edits to the combo or the table set the dirty flag, and
 * performOk writes both values only when it is set, then schedules refreshJob. testConnection
 * probes access with a temporary token and shows one of an error, warning or OK pane through the
 * shared StackLayout.
 */
package com.ibm.cics.pa.ui.properties;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.FileReference;
import com.ibm.cics.pa.ui.ImageFactory;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.remote.ConnectivityToken;
import com.ibm.cics.pa.ui.remote.RemoteConnectionProvider;
import com.ibm.cics.pa.ui.runtime.ConnectionConfiguration;
import com.ibm.cics.pa.ui.runtime.PasswordRequiredException;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.PropertyPage;

public class DataConnectionPropertyPage extends PropertyPage {

	/**
	 * Used only by refreshJob, to log a failed folder refresh as a warning.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");
	
	private static final String PATH_TITLE = Messages.getString("DataConnectionPropertyPage.0");
	private static final String OWNER_TITLE = Messages.getString("DataConnectionPropertyPage.DataSource");
	private static final String TABLE_TITLE = Messages.getString("DataConnectionPropertyPage.tableName");
	
	/**
	 * Keys of the persistent resource properties that hold the chosen connection name and table
	 * name; createContents reads them and performOk writes them.
	 */
	public static final String CONNECTION_PROPERTY = "CONNECTION";
	public static final String TABLE_PROPERTY = "TABLE";

	
	private static final int TEXT_FIELD_WIDTH = 40;
	
	
	/**
	 * Loaded from the resource in createContents before any control exists, so addSecondSection
	 * can prefill its fields; they stay null when a property is unset or the read fails.
	 */
	private String connectionRef=null;
	private String tableRef=null;
	
	private Combo dropDown; 
	private Text tableText;
	/**
	 * Set by any combo selection or table edit; performOk writes the properties only when it is
	 * true, so closing an unchanged page leaves the resource untouched.
	 */
	protected boolean dirty = false;
	
	/**
	 * errorComposite uses stackLayout to show at most one message pane at a time; blank is the
	 * stack's initial top control, restored to hide every pane.
	 */
	private Composite errorComposite;
	private StackLayout stackLayout;
	private Control blank;
	
	private ScrolledComposite errorPane;
	private Text text;
	private Text warningText;
	private ScrolledComposite warningPane;
	private Composite schemaMessagePane;
	private ScrolledComposite okPane;
	private Text okText;
	private Composite composite;
	private Button connectButton;
	private Composite buttons;

	/**
	 * Shows the resource's full workspace path as read-only text in a two-column row; the page
	 * element must be an IResource.
	 */
	private void addFirstSection(Composite parent) {
		Composite composite = createDefaultComposite(parent);

		//Label for path field
		Label pathLabel = new Label(composite, SWT.NONE);
		pathLabel.setText(PATH_TITLE);

		// Path field
		Text pathValueText = new Text(composite, SWT.WRAP | SWT.READ_ONLY);
		pathValueText.setText(((IResource) getElement()).getFullPath().toString());
		
		
	}

	/**
	 * Horizontal rule that grabs the spare width, so it spans the page between the path and the
	 * connection fields.
	 */
	private void addSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.grabExcessHorizontalSpace = true;
		separator.setLayoutData(gridData);
	}

	/*
	 * initialize layout and controls in second group
	 */

	private void addSecondSection(Composite parent) {
		// Replaces the default two-column layout with three columns: label, input, and a third
		// cell holding a filler label on the first row and the button group on the second.
		Composite composite = createDefaultComposite(parent);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		layout.numColumns = 3;
		layout.verticalSpacing = 9;
		
		Label ownerLabel = new Label(composite, SWT.NONE);
		ownerLabel.setText(OWNER_TITLE);

		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		ownerLabel.setLayoutData(gd);

		dropDown = new Combo (composite, SWT.DROP_DOWN | SWT.READ_ONLY);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		dropDown.setLayoutData(gd);
		// The combo lists every key of the connection configuration lookup, in that map's
		// iteration order.
		for (String connectionName : ConnectionConfiguration.connectionConfigurationLookup().keySet()) {
			dropDown.add(connectionName);
		}
		// Both callbacks apply the same rule: the test button is enabled only when a connection is
		// selected (index above -1) and the table name is non-empty; for example, no selection
		// gives index -1 and a disabled button. Either callback also marks the page dirty.
		dropDown.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				connectButton.setEnabled(dropDown.getSelectionIndex()>-1 && tableText.getText().length()>0);
				dirty = true;
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				connectButton.setEnabled(dropDown.getSelectionIndex()>-1 && tableText.getText().length()>0);
				dirty = true;
			}
			
		});
		// Prefills the stored connection name, if there is one.
		if (connectionRef != null) {
			dropDown.setText(connectionRef);
		}

		// Fills the third column of the first row
		new Label(composite, SWT.NONE);

		Label tableLabel = new Label(composite, SWT.NONE);
		tableLabel.setText(TABLE_TITLE);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		tableLabel.setLayoutData(gd);

		tableText = new Text(composite, SWT.SINGLE | SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		tableText.setLayoutData(gd);
		// The table name is set before the modify listener is attached, so loading the stored
		// value does not mark the page dirty.
		if (tableRef != null) {
			tableText.setText(tableRef);
		}
		tableText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				connectButton.setEnabled(dropDown.getSelectionIndex()>-1 && tableText.getText().length()>0);
				dirty = true;
			}
		});
		gd = new GridData();
		gd.widthHint = convertWidthInCharsToPixels(TEXT_FIELD_WIDTH);
		
		buttons = new Composite(composite, SWT.NONE);
		buttons.setLayout(new GridLayout(2, false));
		GridData buttonGroupGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttons.setLayoutData(buttonGroupGridData);

		GridData  data = new GridData(SWT.FILL, SWT.NONE, true, false);
		connectButton = new Button(buttons, SWT.PUSH);
		connectButton.setText(Messages.getString("PAConnectionsPage.btn.testconnection")); //$NON-NLS-1$
		connectButton.setToolTipText(Messages.getString("ConnectionPreferencePage.button.connect.tooltip")); //$NON-NLS-1$
		connectButton.setLayoutData(data);
		connectButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				testConnection();
			}
		});

		// Sets the starting button state with the same rule, because the listeners fire only on
		// later edits.
		connectButton.setEnabled(dropDown.getSelectionIndex()>-1 && tableText.getText().length()>0);
		
		// Preferred width of the button
		int largestWidth = connectButton.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;

		// Extra room around the button
		largestWidth += 24;
		// The button column is the button's preferred width plus 24 pixels, e.g. a preferred width
		// of 96 gives a hint of 120.
		buttonGroupGridData.widthHint = largestWidth; 
		
	}

	/**
	 * Builds four stacked children of errorComposite: scrolled error and warning panes, each with
	 * an icon and wrapping read-only text, an empty schema message pane, and a scrolled OK pane.
	 * All are created once here; the set-message methods only change their text and which one the
	 * StackLayout shows.
	 */
	public void addThirdSection(Composite parent) {
		errorComposite = new Composite(parent, SWT.NONE);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		stackLayout = new StackLayout();
		// Read before any top control is assigned, so blank is null, and restoring it later leaves
		// every stacked pane hidden.
		blank = stackLayout.topControl;
		errorComposite.setLayout(stackLayout);
		errorComposite.setLayoutData(data);
		
		errorPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		errorPane.setExpandHorizontal(true);
		errorPane.setExpandVertical(true);
		
		Composite error = new Composite(errorPane, SWT.NONE);
		errorPane.setContent(error);
		
		GridLayout gridLayout = new GridLayout(2, false);
		error.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		error.setLayoutData(data);
		
		Label imageLabel = new Label(error, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getErrorImage());
		
		text = new Text(error, SWT.READ_ONLY | SWT.WRAP);
		text.setText("error text\n\ntest");
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		text.setLayoutData(data);
		
		warningPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		warningPane.setExpandHorizontal(true);
		warningPane.setExpandVertical(true);
		
		Composite warning = new Composite(warningPane, SWT.NONE);
		warningPane.setContent(warning);
		
		gridLayout = new GridLayout(2, false);
		warning.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		warning.setLayoutData(data);
		
		imageLabel = new Label(warning, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getWarningImage());
		
		warningText = new Text(warning, SWT.READ_ONLY | SWT.WRAP);
		warningText.setText("warning text");
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		warningText.setLayoutData(data);	
		
		schemaMessagePane = new Composite(errorComposite, SWT.NONE);
		
		gridLayout = new GridLayout(2, false);
		schemaMessagePane.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		schemaMessagePane.setLayoutData(data);	
		
		okPane = new ScrolledComposite(errorComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		okPane.setExpandHorizontal(true);
		okPane.setExpandVertical(true);
		
		Composite ok = new Composite(okPane, SWT.NONE);
		okPane.setContent(ok);
		
		gridLayout = new GridLayout(2, false);
		ok.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		ok.setLayoutData(data);
		
		imageLabel = new Label(ok, SWT.NONE);
		data = new GridData(SWT.NONE, SWT.NONE, false, false);
		imageLabel.setLayoutData(data);
		imageLabel.setImage(ImageFactory.getOKImage());
		
		okText = new Text(ok, SWT.READ_ONLY | SWT.WRAP);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		okText.setLayoutData(data);
		okText.setText("ok text\n\ntest");
		
		// The page opens with no message pane showing.
		stackLayout.topControl = blank;
	}

	/**
	 * Stored properties must be loaded before the sections are built, because addSecondSection
	 * prefills its fields from connectionRef and tableRef.
	 */
	protected Control createContents(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		GridData data = new GridData(GridData.FILL);
		data.grabExcessHorizontalSpace = true;
		composite.setLayoutData(data);
		// A CoreException while reading leaves both references null, and the fields start empty.
		try {
			connectionRef = ((IResource) getElement()).getPersistentProperty(new QualifiedName("",CONNECTION_PROPERTY)); 
			tableRef = ((IResource) getElement()).getPersistentProperty(new QualifiedName("",TABLE_PROPERTY)); 
		} catch (CoreException e) {
			// Ignored; the fields start empty
		}
		addFirstSection(composite);
		addSeparator(composite);
		addSecondSection(composite);
		addThirdSection(composite);

		return composite;
	}

	/**
	 * Two-column grid composite that fills its cell; addSecondSection replaces its layout with a
	 * three-column one.
	 */
	private Composite createDefaultComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NULL);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);

		GridData data = new GridData();
		data.verticalAlignment = GridData.FILL;
		data.horizontalAlignment = GridData.FILL;
		composite.setLayoutData(data);

		return composite;
	}

	/**
	 * Restores the combo to the stored connection; the table field and the dirty flag are left as
	 * they are.
	 */
	protected void performDefaults() {
		if (connectionRef != null) {
			dropDown.setText(connectionRef) ;
		}
	}

	/**
	 * Writes both properties and schedules refreshJob only when the page is dirty. A CoreException
	 * from either write returns false, which keeps the dialog open; every other path returns true.
	 */
	public boolean performOk() {
		if (dropDown.getText()!=null && tableText.getText()!=null) {
			if (dirty) {
				try {
					((IResource) getElement()).setPersistentProperty(new QualifiedName("",CONNECTION_PROPERTY), dropDown.getText());
					((IResource) getElement()).setPersistentProperty(new QualifiedName("",TABLE_PROPERTY), tableText.getText());
					refreshJob((IResource) getElement());
				} catch (CoreException e) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Schedules a short-priority background job that resets the remote reference for the file. On
	 * the UI thread, through asyncExec, it then refreshes the page element's parent folder one
	 * level deep, and a refresh failure is only logged. The element must be an IFile. The empty
	 * string is returned at once, before the job runs.
	 */
	public String refreshJob(final IResource element) {
		Job job = new Job(Messages.getString("VisualizationHandler.Selection")) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				FileReference fileReference = new FileReference((IFile)element);
				RemoteConnectionProvider.resetReference(fileReference);

				final IProgressMonitor monitor2 = monitor;
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						try {
							((IFile) getElement()).getParent().refreshLocal(IResource.DEPTH_ONE, monitor2);
						}catch (CoreException e) {
							Debug.warning(logger, DataConnectionPropertyPage.class.getName(), "refreshJob", e.getMessage()); //$NON-NLS-1$
						}
					}
				});
				return Status.OK_STATUS;
			}
		};
		job.setPriority(Job.SHORT);
		job.schedule();
		return ""; //$NON-NLS-1$
	}
	
	/**
	 * Hides any previous message, then tests access with a temporary token built from the current
	 * combo and table texts, without saving them to the resource.
	 */
	private void testConnection() {
		// Hide the previous error message.
		stackLayout.topControl = blank;
		composite.layout();

		if (dropDown.getText()!=null && tableText.getText()!=null) {
			ConnectivityToken token = ConnectivityToken.getTemporaryTokenForTest(dropDown.getText(), tableText.getText());
			// ClassNotFoundException and SQLException show the error pane, while SQLWarning and
			// PasswordRequiredException show the warning pane. SQLWarning is caught before
			// SQLException because it is a subclass and would otherwise never reach its own
			// handler. Each handler returns, so the OK message is not shown.
			try {
				token.testAccess();
			}catch (ClassNotFoundException cnfe) {
				setConnectionErrorMessage(cnfe.getMessage());
				errorComposite.layout();
				return;
			} catch (SQLWarning swe) {
				setConnectionWarningMessage(swe.getMessage());
				errorComposite.layout();
				return;
			} catch (SQLException se) {
				setConnectionErrorMessage(se.getMessage());
				errorComposite.layout();
				return;
			} catch (PasswordRequiredException pre) {
				setConnectionWarningMessage(pre.getMessage());
				errorComposite.layout();
				return;
			}
			// Reached only when testAccess throws nothing.
			setOkMessage(Messages.getString("PAConnectionsPage.txt.connectionok"));
			errorComposite.layout();

		}
		
	}


	/**
	 * Puts the message in the error pane, brings that pane to the top and sizes the scrolled
	 * content so that long messages scroll. The minimum height is the line height times one more
	 * than the line count, e.g. 15 pixels and 3 lines give 60.
	 */
	private void setConnectionErrorMessage(String errorMessage) {
		text.setText(errorMessage);
		stackLayout.topControl = errorPane;
		errorPane.setMinHeight(text.getLineHeight()*  (text.getLineCount()+1));
		errorPane.setMinWidth(text.getSize().x);
		errorPane.layout();
		composite.layout();
		errorComposite.layout();
	}
	
	/**
	 * Same top-of-stack switch and scroll sizing as the error pane, applied to the warning pane.
	 */
	private void setConnectionWarningMessage(String errorMessage) {
		warningText.setText(errorMessage);
		stackLayout.topControl = warningPane;
		warningPane.setMinHeight(warningText.getLineHeight()*  (warningText.getLineCount()+1));
		warningPane.setMinWidth(warningText.getSize().x);
		warningPane.layout();
		composite.layout();
		errorComposite.layout();
	}

	/**
	 * Same top-of-stack switch and scroll sizing, applied to the OK pane after a successful test.
	 */
	private void setOkMessage(String okMessage) {
		okText.setText(okMessage);
		stackLayout.topControl = okPane;
		okPane.setMinHeight(okText.getLineHeight()*  (okText.getLineCount()+1));
		okPane.setMinWidth(okText.getSize().x);
		okPane.layout();
		composite.layout();
		errorComposite.layout();
	}
}
