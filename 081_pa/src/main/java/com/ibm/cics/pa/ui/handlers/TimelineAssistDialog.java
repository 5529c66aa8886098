/*
 * Runs one shared modal dialog in which the user ticks an after bound, a before bound or both, and
 * sets each bound's date and time with three linked DateTime widgets, to build a DateCaveat. The
 * constructor seeds both calendars from plugin preferences and derives dateCaveat from them.
 * createDialogArea builds the widgets, initialize copies dateCaveat back onto the calendars and
 * check boxes, and refresh pushes the calendars into the widgets and validates them. On OK,
 * computeResult rebuilds dateCaveat from the ticked boxes and persists it, then checkDateDialog
 * notifies the registered TimelineAssistListeners; on cancel, initialize restores the widgets from
 * the unchanged caveat.
 */
package com.ibm.cics.pa.ui.handlers;

import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.PostRangeDateCaveat;
import com.ibm.cics.pa.model.PreRangeDateCaveat;
import com.ibm.cics.pa.model.RangeDateCaveat;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * The TimelineDialog selects caveats on the data visualisation.
 *
 */
public class TimelineAssistDialog extends SelectionStatusDialog {

	/** The Constant AFTER_ENABLED. */
	public final static String AFTER_ENABLED = "AFTER_CHECK"; //$NON-NLS-1$

	/** The Constant BEFORE_ENABLED. */
	public final static String BEFORE_ENABLED = "BEFORE_CHECK"; //$NON-NLS-1$

	/** The Constant BEFORE_CALENDAR. */
	public static final String BEFORE_CALENDAR = Messages.getString("TimelineAssistDialog.2"); //$NON-NLS-1$

	/** The Constant AFTER_CALENDAR. */
	public final static String AFTER_CALENDAR = Messages.getString("TimelineAssistDialog.3"); //$NON-NLS-1$

	/** The Constant BEFORE. */
	private final static String BEFORE = Messages.getString("TimelineAssistDialog.4"); //$NON-NLS-1$

	/** The Constant AFTER. */
	private final static String AFTER = Messages.getString("TimelineAssistDialog.5"); //$NON-NLS-1$

	/** The plugin preferences. */
	private Preferences pluginPreferences = Activator.getDefault().getPluginPreferences();

	/** The after group. */
	private Group afterGroup;

	/** The before group. */
	private Group beforeGroup;

	/** The after calendar. */
	private Calendar afterCalendar;

	/** The before calendar. */
	private Calendar beforeCalendar;

	/** The before button. */
	private Button beforeButton;

	/** The after button. */
	private Button afterButton;

	/** The after calendar composite. */
	private DateTime afterCalendarComposite;

	/** The after date composite. */
	private DateTime afterDateComposite;

	/** The after time composite. */
	private DateTime afterTimeComposite;

	/** The before calendar composite. */
	private DateTime beforeCalendarComposite;

	/** The before date composite. */
	private DateTime beforeDateComposite;

	/** The before time composite. */
	private DateTime beforeTimeComposite;

	/** The default instance. */
	private String defaultInstance = null;

	/** The container text. */
	private Text containerText;

	/** Is the source required? */
	private boolean sourceRequired = false;

	/** Instance of this class. */
	private static TimelineAssistDialog instance;

	/** Listeners. */
	private List<TimelineAssistListener> listeners = new ArrayList<TimelineAssistListener>();

	/** Flag to show initialisation has occurred. */
	private boolean isInitialized = false;

	/**
	 * Instantiate a new timeline assist dialog.
	 *
	 * @param parent
	 */
	private TimelineAssistDialog(Shell parent) {
		super(parent);

		// The image belongs to this dialog and is freed when the parent shell is disposed, because
		// SWT images are not released by garbage collection.
		final Image image = Activator.getDefault().getImageDescriptor("date").createImage(); //$NON-NLS-1$
		setTitle(Messages.getString("TimelineAssistDialog.6")); //$NON-NLS-1$
		setImage(image);
		parent.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});

		// Initialise.
		isInitialized = pluginPreferences.contains(AFTER_ENABLED) || pluginPreferences.contains(BEFORE_ENABLED);
		
		// Default bounds run from this moment minus one day to now; for example, opening the
		// dialog at noon on day N gives noon on day N-1 to noon on day N.
		afterCalendar = Calendar.getInstance();
		afterCalendar.add(Calendar.DAY_OF_YEAR, -1);
		beforeCalendar = Calendar.getInstance();

		long alltime;
		if (pluginPreferences.getBoolean(AFTER_ENABLED)) {
			alltime = pluginPreferences.getLong(AFTER_CALENDAR);
			// A stored time of zero or less, which getLong also returns when the key is absent,
			// keeps the default rather than moving the bound to the epoch.
			if (alltime > 0L) {
				afterCalendar.setTimeInMillis(alltime);
			}
		}
		if (pluginPreferences.getBoolean(BEFORE_ENABLED)) {
			alltime = pluginPreferences.getLong(BEFORE_CALENDAR);
			if (alltime > 0L) {
				beforeCalendar.setTimeInMillis(alltime);
			}
		}
		// Only bounds whose enabled flag is set reach the caveat; a cleared flag passes null for
		// that end.
		dateCaveat = DateCaveat.createRangeDateCaveat(pluginPreferences.getBoolean(AFTER_ENABLED) ? afterCalendar.getTime() : null,
				pluginPreferences.getBoolean(BEFORE_ENABLED) ? beforeCalendar.getTime() : null);
	}

	/** The date caveat. */
	private DateCaveat dateCaveat = null;

	/**
	 * Get instance.
	 *
	 * @param parent
	 *            the parent
	 * @return the instance
	 */
	public static TimelineAssistDialog getInstance(Shell parent) {
		// The dialog is created lazily on the first call, and later calls ignore their parent and
		// return the same dialog, so listeners and dateCaveat are shared by every caller.
		if (instance == null) {
			instance = new TimelineAssistDialog(parent);
		}
		return instance;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.SelectionStatusDialog#computeResult()
	 */
	@Override
	protected void computeResult() {
		// The list always has two slots, index 0 for the after bound and index 1 for the before
		// bound, and a slot is null when its box is unticked or disabled; for example, ticking
		// only before gives [null, beforeCalendar].
		final List<Calendar> calendars = new ArrayList<Calendar>();
		calendars.add((afterButton.isEnabled() && afterButton.getSelection()) ? afterCalendar : null);
		calendars.add((beforeButton.isEnabled() && beforeButton.getSelection()) ? beforeCalendar : null);

		// Shared state and preferences change only when this object is the singleton.
		if (instance == this) {
			isInitialized = true;
			dateCaveat = DateCaveat
					.createRangeDateCaveat(calendars.get(0) == null ? null : calendars.get(0).getTime(), calendars.get(1) == null ? null : calendars.get(1).getTime());

			persistDateCaveat();
		}
		// The result holds the live Calendar objects, so later widget edits also change the
		// calendars already in the list.
		setResult(calendars);
	}

	/**
	 * Persist date caveat.
	 */
	private void persistDateCaveat() {
		// Both flags are cleared first so that a bound removed since the last save is not restored
		// at the next start. The stored times remain, but the constructor ignores them while their
		// flag is false.
		pluginPreferences.setValue(AFTER_ENABLED, false);
		pluginPreferences.setValue(BEFORE_ENABLED, false);

		// A range caveat carries both ends, so it sets both the after entries here and the before
		// entries below.
		if (dateCaveat instanceof PostRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			pluginPreferences.setValue(AFTER_ENABLED, true);
			pluginPreferences.setValue(AFTER_CALENDAR, dateCaveat.getStartTimeInMillis());
		}

		if (dateCaveat instanceof PreRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			pluginPreferences.setValue(BEFORE_ENABLED, true);
			pluginPreferences.setValue(BEFORE_CALENDAR, dateCaveat.getEndTimeInMillis());
		}

	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.SelectionStatusDialog#createContents(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public Control createContents(Composite parent) {
		final Control control = super.createContents(parent);
		// super.createContents has already run createDialogArea, which sets defaultInstance, so
		// this check sees the current profile name; when that name is missing, OK is disabled and
		// the error is shown.
		if (sourceRequired) {
			if (defaultInstance == null || defaultInstance.length() == 0) {
				getOkButton().setEnabled(false);
				updateStatus(new Status(IStatus.ERROR, "com.ibm.cics.pa.ui", Messages.getString("TimelineAssistDialog.7"))); //$NON-NLS-1$ //$NON-NLS-2$
				setMessage(Messages.getString("TimelineAssistDialog.7")); //$NON-NLS-1$
			}
		}
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());

		return control;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.SelectionStatusDialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public Composite createDialogArea(Composite parent) {
		super.createDialogArea(parent);

		// The grid has two columns, so the optional label and text form one row, the after and
		// before boxes the next, and the after and before groups the last.
		final Composite occursComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		occursComposite.setLayout(gridLayout);

		if (sourceRequired == true) {				
			final Label label = new Label(occursComposite, SWT.NONE);
			label.setText(Messages.getString("TimelineAssistDialog.9"));	 //$NON-NLS-1$

			containerText = new Text(occursComposite, SWT.SINGLE | SWT.BORDER);
			final GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			containerText.setLayoutData(gd);
			// This reads the name of the current profile of the connection
			// com.ibm.cics.pa.connection. A null profile leaves defaultInstance null, which
			// initialize treats like an empty name.
			ConnectionProfile last = ConnectionsPlugin.getDefault().getConnectionService()
					.getConnectionState("com.ibm.cics.pa.connection").getConnectionProfile(); //$NON-NLS-1$
			defaultInstance = last == null ? null : last.getName();
			containerText.setEnabled(false);
		}

		
		afterButton = new Button(occursComposite, SWT.CHECK);
		afterButton.setData(AFTER);
		afterButton.setText(AFTER);
		
		beforeButton = new Button(occursComposite, SWT.CHECK);
		beforeButton.setData(BEFORE);
		beforeButton.setText(BEFORE);

		// The group follows the box only while the box itself is enabled, and refresh then
		// revalidates the bounds; the after box below uses the same logic.
		beforeButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				setBeforeGroupEnabled(beforeButton.isEnabled() && ((Button) e.getSource()).getSelection());
				refresh();
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				setBeforeGroupEnabled(beforeButton.isEnabled() && ((Button) e.getSource()).getSelection());
				refresh();
			}
		});

		afterButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				setAfterGroupEnabled(afterButton.isEnabled() && ((Button) e.getSource()).getSelection());
				refresh();
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				setAfterGroupEnabled(afterButton.isEnabled() && ((Button) e.getSource()).getSelection());
				refresh();
			}

		});

		// Create the "after" calendar screen
		afterGroup = new Group(occursComposite, SWT.NONE);
		beforeGroup = new Group(occursComposite, SWT.NONE);
		// A single one-column layout object is shared by both groups.
		gridLayout = new GridLayout(1, false);
		afterGroup.setLayout(gridLayout);
		beforeGroup.setLayout(gridLayout);

		afterCalendarComposite = new DateTime(afterGroup, SWT.CALENDAR | SWT.BORDER);
		// The calendar widget sets only the date fields and leaves hour, minute and second as they
		// are. refresh then copies the new date into the SWT.DATE widget so the two views agree.
		afterCalendarComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				afterCalendar.set(Calendar.YEAR, afterCalendarComposite.getYear());
				// SWT DateTime months run from 0 to 11, like Calendar.MONTH, so the value is
				// copied without an offset.
				afterCalendar.set(Calendar.MONTH, afterCalendarComposite.getMonth());
				afterCalendar.set(Calendar.DATE, afterCalendarComposite.getDay());
				refresh();
			}
		});

		Composite afterDateTimeComposite = new Composite(afterGroup, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		afterDateTimeComposite.setLayout(gridLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		afterDateTimeComposite.setLayoutData(data);

		afterDateComposite = new DateTime(afterDateTimeComposite, SWT.DATE | SWT.BORDER);
		afterDateComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				afterCalendar.set(Calendar.YEAR, afterDateComposite.getYear());
				afterCalendar.set(Calendar.MONTH, afterDateComposite.getMonth());
				afterCalendar.set(Calendar.DATE, afterDateComposite.getDay());

				refresh();
			}
		});

		afterTimeComposite = new DateTime(afterDateTimeComposite, SWT.TIME | SWT.BORDER);
		// Time edits set hour, minute and second but never milliseconds, so any millisecond part
		// of a time restored from preferences is kept.
		afterTimeComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				afterCalendar.set(Calendar.HOUR_OF_DAY, afterTimeComposite.getHours());
				afterCalendar.set(Calendar.MINUTE, afterTimeComposite.getMinutes());
				afterCalendar.set(Calendar.SECOND, afterTimeComposite.getSeconds());
				refresh();
			}
		});

		// Create the "before" calendar screen
		beforeCalendarComposite = new DateTime(beforeGroup, SWT.CALENDAR | SWT.BORDER);
		beforeCalendarComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				beforeCalendar.set(Calendar.YEAR, beforeCalendarComposite.getYear());
				beforeCalendar.set(Calendar.MONTH, beforeCalendarComposite.getMonth());
				beforeCalendar.set(Calendar.DATE, beforeCalendarComposite.getDay());
				refresh();
			}
		});

		Composite beforeDateTimeComposite = new Composite(beforeGroup, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		beforeDateTimeComposite.setLayout(gridLayout);
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		beforeDateTimeComposite.setLayoutData(data);

		beforeDateComposite = new DateTime(beforeDateTimeComposite, SWT.DATE | SWT.BORDER);
		beforeDateComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				beforeCalendar.set(Calendar.YEAR, beforeDateComposite.getYear());
				beforeCalendar.set(Calendar.MONTH, beforeDateComposite.getMonth());
				beforeCalendar.set(Calendar.DATE, beforeDateComposite.getDay());
				refresh();
			}
		});

		beforeTimeComposite = new DateTime(beforeDateTimeComposite, SWT.TIME | SWT.BORDER);
		beforeTimeComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				beforeCalendar.set(Calendar.HOUR_OF_DAY, beforeTimeComposite.getHours());
				beforeCalendar.set(Calendar.MINUTE, beforeTimeComposite.getMinutes());
				beforeCalendar.set(Calendar.SECOND, beforeTimeComposite.getSeconds());
				refresh();
			}
		});

		// The status line sits above the buttons, where refresh writes its validation messages.
		setStatusLineAboveButtons(true);

		// stop the page being messed with until initialised
		beforeButton.setSelection(false);
		// Both boxes start unticked each time the area is built, and initialize then ticks only
		// the bounds present in dateCaveat.
		afterButton.setSelection(false);

		// initialize must run before refresh, because it moves the calendars to the caveat's times
		// and sets the ticks that refresh validates.
		initialize();
		refresh();

		return parent;
	}

	/**
	 * Initialize.
	 */
	private void initialize() {

		// adjust the calendars if required
		if (dateCaveat instanceof PostRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			// The calendars are reset from the last confirmed caveat, which discards any
			// unconfirmed widget edits, for example after a cancel.
			afterCalendar.setTimeInMillis(dateCaveat.getStartTimeInMillis());
			afterButton.setSelection(true);
		}
		
		if (dateCaveat instanceof PreRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			beforeCalendar.setTimeInMillis((dateCaveat.getEndTimeInMillis()));
			beforeButton.setSelection(true);
		}

		// When a source is required but no profile name exists, both bounds are locked off and the
		// text shows a placeholder message instead of a name.
		if (sourceRequired == true && (defaultInstance == null || defaultInstance.length() <= 0)) {
			if (containerText != null) {
				containerText.setText(Messages.getString("TimelineAssistDialog.10")); //$NON-NLS-1$
			}
			beforeButton.setEnabled(false);
			afterButton.setEnabled(false);
			setAfterGroupEnabled(false);
			setBeforeGroupEnabled(false);
		} else {
			if (containerText != null) {
				containerText.setText(defaultInstance);
			}
			// Otherwise each group is editable exactly when its box is ticked.
			setAfterGroupEnabled(afterButton.getSelection());
			setBeforeGroupEnabled(beforeButton.getSelection());
		}

		setHelpAvailable(true);
	}

	/**
	 * Refresh.
	 */
	private void refresh() {
		if (afterCalendar == null) {
			initialize();
		}

		// Each side's calendar, date and time widgets are all set from the same Calendar so the
		// three views stay consistent after an edit in any one of them.
		afterCalendarComposite.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DATE));
		afterTimeComposite.setTime(afterCalendar.get(Calendar.HOUR_OF_DAY), afterCalendar.get(Calendar.MINUTE), afterCalendar.get(Calendar.SECOND));
		afterDateComposite.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DATE));

		beforeCalendarComposite.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DATE));
		beforeTimeComposite.setTime(beforeCalendar.get(Calendar.HOUR_OF_DAY), beforeCalendar.get(Calendar.MINUTE), beforeCalendar.get(Calendar.SECOND));
		beforeDateComposite.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DATE));

		 if (afterCalendar.after(Calendar.getInstance())) {
			 updateStatus(new Status(IStatus.ERROR, "com.ibm.cics.pa.ui", Messages.getString("TimelineAssistDialog.11"))); //$NON-NLS-1$ //$NON-NLS-2$
		 }
		
		

		// The ordering rule applies only when both bounds are in use. Before must be strictly
		// later than after, so equal times are rejected; for example, after 10:00:00 and before
		// 10:00:00 fails, while before 10:00:01 passes.
		if (beforeButton.isEnabled() && beforeButton.getSelection() &&
			afterButton.isEnabled() && afterButton.getSelection()) {
			if (!beforeCalendar.after(afterCalendar)) {
				updateStatus(new Status(IStatus.ERROR, "com.ibm.cics.pa.ui", Messages.getString("TimelineAssistDialog.12"))); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				updateStatus(Status.OK_STATUS);
			}
		} else {
			updateStatus(Status.OK_STATUS);
		}
	}

	/**
	 * Sets the after group enabled.
	 *
	 * @param enabled
	 *            the new after group enabled
	 */
	private void setAfterGroupEnabled(boolean enabled) {
		// Each DateTime is switched together with its group so that its own enabled state matches
		// the group's.
		afterGroup.setEnabled(enabled);
		afterCalendarComposite.setEnabled(enabled);
		afterDateComposite.setEnabled(enabled);
		afterTimeComposite.setEnabled(enabled);
	}

	/**
	 * Sets the before group enabled.
	 *
	 * @param enabled
	 *            the new before group enabled
	 */
	private void setBeforeGroupEnabled(boolean enabled) {
		// This mirrors setAfterGroupEnabled for the before side.
		beforeGroup.setEnabled(enabled);
		beforeCalendarComposite.setEnabled(enabled);
		beforeDateComposite.setEnabled(enabled);
		beforeTimeComposite.setEnabled(enabled);
	}

	/**
	 * Gets the help context id.
	 *
	 * @return the help context id
	 */
	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.date_dialog"; //$NON-NLS-1$
	}

	/**
	 * Entry point for foreground checking.
	 *
	 * @return true, if successful
	 */
	public boolean checkDateDialog() {
		// A one-element array lets the runnable hand its result back to the calling thread.
		final boolean[] isGoodToGo = new boolean[] { true };

		// syncExec runs the dialog on the display thread and blocks the caller until the dialog
		// closes, so the return value below reflects the user's choice.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				// create builds the shell and widgets before open, so that refresh can fill them
				// with the calendars' values.
				create();
				refresh();

				// Pressing OK runs computeResult, so by the time open returns, dateCaveat has
				// already been rebuilt and persisted.
				isGoodToGo[0] = open() == Window.OK ? true : false;
				if (isGoodToGo[0]) {
						// Refresh all caveats if progress completed from this dialog
						if (instance == TimelineAssistDialog.this) {
							// Notify event lists
							for (TimelineAssistListener listener : listeners) {
								// Each listener receives the newly confirmed caveat.
								listener.datesUpdated(dateCaveat);
							}
						}
				} else {
					// Dialog cancelled: reinitialize the values and
					// buttons, etc... if the widgets still exist; otherwise
					// this happens when the dialog area is next created.
					if (!afterButton.isDisposed()) {
						// A cancel never runs computeResult, so dateCaveat and the preferences
						// still hold the last confirmed bounds for initialize to restore.
						initialize();
					}
				}
			}
		});


		return isGoodToGo[0];
	}

	/**
	 * Return the calculated caveat.
	 *
	 * @return the date caveat
	 */
	public DateCaveat checkTransientDateDialog() {
		// Returns the confirmed caveat, or null when the user cancels; listeners are notified
		// exactly as in checkDateDialog.
		DateCaveat calendars = null;
		if (checkDateDialog()) {
			calendars = dateCaveat;
		}
		return calendars;
	}

	/**
	 * Adds the timeline assist listener.
	 *
	 * @param listener
	 *            the listener
	 */
	public void addTimelineAssistListener(TimelineAssistListener listener) {
		// Duplicates are not filtered, so a listener added twice is notified twice, and each
		// remove call takes out only one occurrence.
		listeners.add(listener);
	}

	/**
	 * Removes the timeline assist listener.
	 *
	 * @param listener
	 *            the listener
	 */
	public void removeTimelineAssistListener(TimelineAssistListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Method is initialised.
	 *
	 * @return true, if is initialised
	 */
	public boolean isInitialised() {
		// True once the preferences held either enabled flag at construction, or once the
		// singleton has computed a result.
		return isInitialized;
	}

	/**
	 * Gets the date caveat.
	 *
	 * @return the date caveat
	 */
	public DateCaveat getDateCaveat() {
		return dateCaveat;
	}

	/**
	 * Force date caveat: sets, persists and notifies listeners.
	 *
	 * @param caveat
	 *            the caveat
	 */
	protected void forceDateCaveat(DateCaveat caveat) {
		// Unlike setDateCaveat, this also writes the preferences and notifies the listeners; the
		// widgets pick up the new caveat only when initialize next runs.
		dateCaveat = caveat;
		persistDateCaveat();
		for (TimelineAssistListener listener : listeners) {
			listener.datesUpdated(caveat);
		}
	}

	/**
	 * Sets the date caveat.
	 *
	 * @param caveat
	 *            the new date caveat
	 */
	protected void setDateCaveat(DateCaveat caveat) {
		// Only the in-memory caveat changes. The preferences still hold the last persisted bounds,
		// so a new dialog instance starts from those.
		this.dateCaveat = caveat;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.dialogs.SelectionStatusDialog#isResizable()
	 */
	@Override
	protected boolean isResizable() {
		// The dialog keeps its computed size, since its fixed widget layout has nothing to
		// stretch.
		return false;
	}

}
