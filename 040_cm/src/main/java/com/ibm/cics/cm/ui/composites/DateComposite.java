/*
 * Edits a date-and-time filter value. A calendar widget, a date field and a time field all edit
 * one shared Calendar. Each widget's selection listener writes its fields into the Calendar and
 * then calls refresh. refresh copies the Calendar back into all three widgets and into the filter
 * expression, then notifies listeners. This keeps the widgets in step: picking a day in the
 * calendar also updates the date field. initialize must run after createComposite, because refresh
 * touches the widgets. When there is no expression, initialize builds one whose value defaults to
 * the current time.
 */
package com.ibm.cics.cm.ui.composites;

import com.ibm.cics.cm.model.FilterExpression;

import java.text.DateFormat;
import java.util.Calendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;

public class DateComposite extends FilterComposite {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	
	/**
	 * Assigned only in initialize, when a new expression is built; the listeners and refresh use
	 * it afterwards.
	 */
	protected Calendar calendar;
	private DateTime calendarComposite;
	private DateTime timeComposite;
	private DateTime dateComposite;

	/**
	 * Uses the default locale with a long date and a medium time. It is shared by all instances
	 * and formats the value's display name.
	 */
	private static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM);
	
	@Override
	public Composite createComposite(Composite parent) {
		Composite basicComposite = createBasicComposite(parent);
		// add a scrolled composite
		ScrolledComposite sc = new ScrolledComposite(basicComposite, SWT.BORDER | SWT.V_SCROLL);
		sc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));	
		
		Composite composite = new Composite(sc, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1,false);
		composite.setLayout(gridLayout);
		
		calendarComposite = new DateTime(composite, SWT.CALENDAR | SWT.BORDER);
		calendarComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT DateTime months are 0-based, like Calendar.MONTH, so they are copied without
				// adjustment.
				calendar.set(Calendar.YEAR, calendarComposite.getYear());
				calendar.set(Calendar.MONTH, calendarComposite.getMonth());
				calendar.set(Calendar.DATE, calendarComposite.getDay());
				refresh();
			}
		});
		Composite bottomComposite = new Composite(composite, SWT.NONE);
		// need to set horizontal - after all this is a date *and* time...
		gridLayout = new GridLayout(2,false);
		bottomComposite.setLayout(gridLayout);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		bottomComposite.setLayoutData(data);

		dateComposite = new DateTime(bottomComposite, SWT.DATE | SWT.BORDER);
		dateComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				calendar.set(Calendar.YEAR, dateComposite.getYear());
				calendar.set(Calendar.MONTH, dateComposite.getMonth());
				calendar.set(Calendar.DATE, dateComposite.getDay());
				refresh();
			}
		});
		timeComposite = new DateTime(bottomComposite, SWT.TIME | SWT.BORDER);
		timeComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// HOUR_OF_DAY is the 24-hour field, matching the 0–23 range returned by getHours.
				calendar.set(Calendar.HOUR_OF_DAY, timeComposite.getHours());
				calendar.set(Calendar.MINUTE, timeComposite.getMinutes());
				calendar.set(Calendar.SECOND, timeComposite.getSeconds());
				refresh();
			}
		});
		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// SWT.DEFAULT (-1) asks for the preferred size. The hints and minimums keep the outer
		// composite from shrinking below the size it has once its widgets are built.
		Point computeSize = basicComposite.computeSize(-1, -1);
		data.widthHint = computeSize.x;
		data.heightHint = computeSize.y;
		data.minimumHeight = computeSize.y;
		data.minimumWidth = computeSize.x;
		
		basicComposite.setLayoutData(data);
		// set the scrolled composites content
		sc.setContent(composite);
		// Set the minimum size
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		// Content smaller than this minimum size makes the scrolled composite show its vertical
		// scroll bar instead of squeezing the widgets.
		sc.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sc.setShowFocusedControl(true);		
		return basicComposite;
	}

	@Override
	public void initialize() {
		if(filterExpression == null){
			filterExpression = new FilterExpression(){

				@Override
				public String getOperatorDisplayName() {
					// Operators use their time-specific names, the same as getDisplayName.
					return getOperator().getTimeDisplayName();
				}

				@Override
				protected String getValueXMLString() {
					// Writes the value as year/month/day hours:minutes:seconds. Each part except
					// the year is padded to two digits, so a time of 9:07:03 becomes "09:07:03".
					Calendar c = (Calendar) getValue();	
					StringBuffer buffer = new StringBuffer();
					buffer.append(c.get(Calendar.YEAR));
					buffer.append('/');
					// Calendar.MONTH is 0-based, so one is added to write the calendar month;
					// January 5 appears as ".../01/05 ...".
					int month = c.get(Calendar.MONTH) + 1;
					if (month < 10){
						buffer.append(0);
					}
					buffer.append(month);
					buffer.append('/');
					int day = c.get(Calendar.DATE);
					if (day < 10){
						buffer.append(0);
					}
					buffer.append(day);
					buffer.append(" ");
					int hours = c.get(Calendar.HOUR_OF_DAY);
					if (hours < 10) {
						buffer.append(0);
					}
					buffer.append(hours);
					buffer.append(':');
					int minutes = c.get(Calendar.MINUTE);
					if (minutes < 10) {
						buffer.append(0);
					}
					buffer.append(minutes);
					buffer.append(':');
					int seconds = c.get(Calendar.SECOND);
					if (seconds < 10) {
						buffer.append(0);
					}
					buffer.append(seconds);
					
					return buffer.toString();
				}

				@Override
				protected String getValueDisplayName() {
					return dateFormat.format(((Calendar)getValue()).getTime());
				}
				
			};
			// Links the attribute and the expression to each other.
			attribute.setFilterExpression(filterExpression);
			filterExpression.setAttribute(attribute);
			// default to the current date
			calendar = Calendar.getInstance();
			// The Calendar object itself becomes the value, so later set calls change the
			// expression's value directly. refresh also sets it again.
			filterExpression.setValue(calendar);
			filterExpression.setPropertyName(displayName);
		}
		// Runs even when an expression already exists, pushing the Calendar into the widgets and
		// notifying listeners.
		refresh();
	}
	
	@Override
	public String getDisplayName(FilterExpression.Operator oper) {
		return oper.getTimeDisplayName();
	}

	@Override
	public void clearComposite() {
		// Only the expression is dropped; the widgets and Calendar remain. The next initialize
		// creates a fresh expression and resets the Calendar to the current time.
		this.filterExpression = null;
	}

	@Override
	protected void refresh() {
		calendarComposite.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
		timeComposite.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		dateComposite.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
		filterExpression.setValue(calendar);
		notifyListeners();
	}
	
}
