/*
 * A dialog that asks for an optional start and end date-time, shown as a "from" group and a "to"
 * group side by side. In each group a pair of radio buttons chooses either no bound (earliest or
 * latest) or a specific date, and three DateTime widgets (calendar, date, time) edit one Calendar
 * per side. Each widget listener writes its fields into that Calendar, then refresh copies the
 * Calendar back into all three widgets so they show the same value. Callers preset values with
 * setFromDate/setToDate before the dialog opens. After OK they read getFromDate/getToDate, where
 * null means the side was left unbounded.
 */
package com.ibm.cics.cm.ui;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 *
 *         This is a dialog box that asks for a date range
 */
public class DateRangeDialog extends TitleAreaDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Null means unbounded (earliest for from, latest for to); set by setFromDate before opening
	 * and replaced in okPressed from the radio state.
	 */
	private Date fromDate;
	private Date toDate;

	/**
	 * Working value edited by the from widgets; starts at the time this object is built and is
	 * overwritten only by setFromDate or the widget listeners.
	 */
	protected Calendar fromCalendar = Calendar.getInstance();
	private DateTime fromCalendarComposite;
	private DateTime fromDateComposite;
	private DateTime fromTimeComposite;
	private Button fromDateButton;

	private Date defaultDate;

	private Button toDateButton;
	private DateTime toCalendarComposite;
	private DateTime toDateComposite;
	private DateTime toTimeComposite;
	protected Calendar toCalendar = Calendar.getInstance();

	public DateRangeDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.getString("DateRangeDialog.title")); //$NON-NLS-1$
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle(Messages.getString("DateRangeDialog.title")); //$NON-NLS-1$
		setMessage(Messages.getString("DateRangeDialog.desc")); //$NON-NLS-1$
		setTitleImage(ImageFactory.getDateRangeBanner());

		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(2, false);
		mainComposite.setLayout(gridLayout);

		GridData data;
		
		
		
		// FROM ---------------------------

		
		
		
		
		Group fromGroup = new Group(mainComposite, SWT.NONE);
		fromGroup.setText(Messages.getString("DateRangeDialog.label.from")); //$NON-NLS-1$
		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridLayout = new GridLayout(1, false);
		fromGroup.setLayout(gridLayout);
		fromGroup.setLayoutData(data);

		final Button fromOldestButton = new Button(fromGroup, SWT.RADIO);
		fromOldestButton.setText(Messages.getString("DateRangeDialog.label.earliest")); //$NON-NLS-1$
		fromOldestButton.setLayoutData(data);

		fromDateButton = new Button(fromGroup, SWT.RADIO);
		fromDateButton.setText(Messages.getString("DateRangeDialog.label.date")); //$NON-NLS-1$

		// Shared by both from radios; it sets both selections explicitly and enables the date
		// widgets only when the specific-date radio is chosen.
		SelectionListener fromRadioButtonsListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.getSource() == fromOldestButton) {
					fromDateButton.setSelection(false);
					fromOldestButton.setSelection(true);
					disableFromDate(true);
				} else {
					fromDateButton.setSelection(true);
					fromOldestButton.setSelection(false);
					disableFromDate(false);
				}
			}
		};

		fromOldestButton.addSelectionListener(fromRadioButtonsListener);
		fromDateButton.addSelectionListener(fromRadioButtonsListener);

		fromCalendarComposite = new DateTime(fromGroup, SWT.BORDER | SWT.CALENDAR);
		// The calendar widget changes only year, month and day, so hours, minutes and seconds
		// already in fromCalendar are kept.
		fromCalendarComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT DateTime months and Calendar.MONTH are both zero-based, so the value passes
				// straight through; March is 2 in each.
				fromCalendar.set(Calendar.YEAR, fromCalendarComposite.getYear());
				fromCalendar.set(Calendar.MONTH, fromCalendarComposite.getMonth());
				fromCalendar.set(Calendar.DAY_OF_MONTH, fromCalendarComposite.getDay());
				refresh(fromCalendarComposite, fromDateComposite, fromTimeComposite, fromCalendar);
			}
		});

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalIndent = 20;
		fromCalendarComposite.setLayoutData(data);

		Composite fromComposite = new Composite(fromGroup, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		fromComposite.setLayout(gridLayout);

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalIndent = 20;
		fromComposite.setLayoutData(data);

		fromDateComposite = new DateTime(fromComposite, SWT.BORDER | SWT.DATE);
		fromDateComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fromCalendar.set(Calendar.YEAR, fromDateComposite.getYear());
				fromCalendar.set(Calendar.MONTH, fromDateComposite.getMonth());
				fromCalendar.set(Calendar.DAY_OF_MONTH, fromDateComposite.getDay());
				refresh(fromCalendarComposite, fromDateComposite, fromTimeComposite, fromCalendar);
			}
		});

		fromTimeComposite = new DateTime(fromComposite, SWT.BORDER | SWT.TIME);
		fromTimeComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only hour, minute and second are copied; milliseconds stay as they were in
				// fromCalendar.
				fromCalendar.set(Calendar.HOUR_OF_DAY, fromTimeComposite.getHours());
				fromCalendar.set(Calendar.MINUTE, fromTimeComposite.getMinutes());
				fromCalendar.set(Calendar.SECOND, fromTimeComposite.getSeconds());
				refresh(fromCalendarComposite, fromDateComposite, fromTimeComposite, fromCalendar);
			}
		});

		
		
		
		
		
		// fromDate here is whatever setFromDate stored before the dialog area was built; refresh
		// runs only in that case because only then does fromCalendar hold a supplied value.
		if(fromDate != null) {
			fromDateButton.setSelection(true);
			fromOldestButton.setSelection(false);
			disableFromDate(false);
			refresh(fromCalendarComposite, fromDateComposite, fromTimeComposite, fromCalendar);
		} else {
			fromDateButton.setSelection(false);
			fromOldestButton.setSelection(true);
			disableFromDate(true);
		}
		
		
		
		
		
		
		// TO ---------------------------

		Group toGroup = new Group(mainComposite, SWT.NONE);
		toGroup.setText(Messages.getString("DateRangeDialog.label.to")); //$NON-NLS-1$
		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		gridLayout = new GridLayout(1, false);
		toGroup.setLayout(gridLayout);
		toGroup.setLayoutData(data);

		final Button toNewestButton = new Button(toGroup, SWT.RADIO);
		toNewestButton.setText(Messages.getString("DateRangeDialog.label.latest")); //$NON-NLS-1$
		toNewestButton.setLayoutData(data);

		toDateButton = new Button(toGroup, SWT.RADIO);
		toDateButton.setText(Messages.getString("DateRangeDialog.label.selectDate")); //$NON-NLS-1$

		// Same pattern as the from radios: the source button decides which radio is selected and
		// whether the to widgets are enabled.
		SelectionListener toRadioButtonsListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (e.getSource() == toNewestButton) {
					toDateButton.setSelection(false);
					toNewestButton.setSelection(true);
					disableToDate(true);
				} else {
					toDateButton.setSelection(true);
					toNewestButton.setSelection(false);
					disableToDate(false);
				}
			}
		};

		toNewestButton.addSelectionListener(toRadioButtonsListener);
		toDateButton.addSelectionListener(toRadioButtonsListener);

		toCalendarComposite = new DateTime(toGroup, SWT.BORDER | SWT.CALENDAR);
		// Changes only the date fields of toCalendar and keeps its time of day, then resyncs the
		// date and time widgets.
		toCalendarComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				toCalendar.set(Calendar.YEAR, toCalendarComposite.getYear());
				toCalendar.set(Calendar.MONTH, toCalendarComposite.getMonth());
				toCalendar.set(Calendar.DAY_OF_MONTH, toCalendarComposite.getDay());
				refresh(toCalendarComposite, toDateComposite, toTimeComposite, toCalendar);
			}
		});

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalIndent = 20;
		toCalendarComposite.setLayoutData(data);

		Composite toComposite = new Composite(toGroup, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		toComposite.setLayout(gridLayout);

		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		data.horizontalIndent = 20;
		toComposite.setLayoutData(data);

		toDateComposite = new DateTime(toComposite, SWT.BORDER | SWT.DATE);
		toDateComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				toCalendar.set(Calendar.YEAR, toDateComposite.getYear());
				toCalendar.set(Calendar.MONTH, toDateComposite.getMonth());
				toCalendar.set(Calendar.DAY_OF_MONTH, toDateComposite.getDay());
				refresh(toCalendarComposite, toDateComposite, toTimeComposite, toCalendar);
			}
		});

		toTimeComposite = new DateTime(toComposite, SWT.BORDER | SWT.TIME);
		toTimeComposite.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				toCalendar.set(Calendar.HOUR_OF_DAY, toTimeComposite.getHours());
				toCalendar.set(Calendar.MINUTE, toTimeComposite.getMinutes());
				toCalendar.set(Calendar.SECOND, toTimeComposite.getSeconds());
				refresh(toCalendarComposite, toDateComposite, toTimeComposite, toCalendar);
			}
		});

		// Presets the to side from setToDate in the same way as the from side.
		if(toDate != null) {
			toDateButton.setSelection(true);
			toNewestButton.setSelection(false);
			disableToDate(false);
			refresh(toCalendarComposite, toDateComposite, toTimeComposite, toCalendar);
		} else {
			toDateButton.setSelection(false);
			toNewestButton.setSelection(true);
			disableToDate(true);
		}
		
		
		// Attaches a help context id to the dialog shell.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite.getShell(), "com.ibm.cics.cm.ui.view_history_daterange"); //$NON-NLS-1$

		return mainComposite;
	}

	/**
	 * Pushes every field of cal into the calendar, time and date widgets of one side, so an edit
	 * in any one widget shows in the other two.
	 */
	protected void refresh(DateTime calendar, DateTime date, DateTime time, Calendar cal) {
		calendar.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
		time.setTime(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
		date.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
	}

	public Date getFromDate() {
		return fromDate;
	}
	
	public Date getToDate() {
		return toDate;
	}
	
	/**
	 * Must be called before the dialog area is created to take effect on screen; a null argument
	 * leaves fromCalendar unchanged and makes the earliest radio the initial choice.
	 */
	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
		if(fromDate != null) fromCalendar.setTime(fromDate);
	}
	
	public void setToDate(Date toDate) {
		this.toDate = toDate;
		if(toDate != null) toCalendar.setTime(toDate);
	}

	
	/**
	 * The result follows the radio state alone; if the date radio is chosen but no widget was
	 * touched, the date is fromCalendar's current value, such as the time this object was built.
	 */
	protected void okPressed() { 
        if(fromDateButton.getSelection()) {
        	fromDate = fromCalendar.getTime();
        } else {
        	fromDate = null;
        }
        if(toDateButton.getSelection()) {
        	toDate = toCalendar.getTime();
        } else {
        	toDate = null;
        }
		super.okPressed(); 
	}
	
	
	/**
	 * true disables the three from widgets and gives the date and time fields inactive-title
	 * colors; false re-enables them and passes null to return to the default colors.
	 */
	private void disableFromDate(boolean disable) {
		this.fromCalendarComposite.setEnabled(!disable);
		this.fromDateComposite.setEnabled(!disable);
		this.fromTimeComposite.setEnabled(!disable);
		if(disable) {
			fromDateComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));
			fromDateComposite.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
			fromTimeComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));
			fromTimeComposite.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
		} else {
			fromDateComposite.setBackground(null);
			fromDateComposite.setForeground(null);
			fromTimeComposite.setBackground(null);
			fromTimeComposite.setForeground(null);
		}
	}

	/**
	 * Same enable and color switch as disableFromDate, applied to the to widgets.
	 */
	private void disableToDate(boolean disable) {
		this.toCalendarComposite.setEnabled(!disable);
		this.toDateComposite.setEnabled(!disable);
		this.toDateComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));
		this.toTimeComposite.setEnabled(!disable);
		if(disable) {
			toDateComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));
			toDateComposite.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
			toTimeComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND));
			toTimeComposite.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_FOREGROUND));
		} else {
			toDateComposite.setBackground(null);
			toDateComposite.setForeground(null);
			toTimeComposite.setBackground(null);
			toTimeComposite.setForeground(null);
		}
	}
	
}
