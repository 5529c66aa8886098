/*
 * A singleton dialog lets the user limit a timeline to a date window, either by hand-set after and
 * before bounds or by an automatic period counted back from now. The choice becomes a DateCaveat,
 * which is saved in plugin preferences and passed to registered DateChangeListeners. The
 * constructor seeds two Calendar fields and the caveat from saved preferences. Widget listeners
 * write user edits straight into those calendars, and refresh() copies them back to every widget
 * and re-validates. On OK, computeResult builds and saves the caveat, and openDialog then calls
 * forceDateCaveat to notify listeners.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IConnectionState;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.PostRangeDateCaveat;
import com.ibm.cics.pa.model.PreRangeDateCaveat;
import com.ibm.cics.pa.model.RangeDateCaveat;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * Obtain the dialog only through getInstance. The calendars, caveat and listeners therefore
 * outlive each opening, while the widgets are rebuilt on every create().
 */
public class TimelineAssistDialog extends SelectionStatusDialog {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y23 (c) Copyright IBM Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * These localised labels serve as both the checkbox text and the checkbox data.
	 */
	private static final String BEFORE = Messages.getString("TimelineAssistDialog.4"); //$NON-NLS-1$
	private static final String AFTER = Messages.getString("TimelineAssistDialog.5"); //$NON-NLS-1$

	/**
	 * Every write in this class goes to this instance-scope node. Reads go through the platform
	 * preferences service instead, so a value is only seen once the service finds it in this node.
	 */
	IEclipsePreferences pluginPreferences = Activator.getDefault().getPluginInstancePreferences();
	
	private Composite afterGroup;
	private Composite beforeGroup;
	/**
	 * Lower and upper bounds of the manual window. Widget listeners change these in place, and
	 * refresh() treats them as the source of truth for all six date and time widgets.
	 */
	Calendar afterCalendar;
	Calendar beforeCalendar;
	Button beforeButton;
	Button afterButton;
	/**
	 * When checked, the manual checkboxes are disabled and computeResult leaves out the before
	 * bound.
	 */
	Button autoButton;
	/**
	 * Each bound has three views: a month calendar, a date field and a time field. All three are
	 * set from the same Calendar in refresh().
	 */
	DateTime afterCalendarComposite;

	DateTime afterDateComposite;

	DateTime afterTimeComposite;

	DateTime beforeCalendarComposite;

	DateTime beforeDateComposite;

	DateTime beforeTimeComposite;
	
	/**
	 * Prefix on each per-bound preference key written by persistDateCaveat and read by the
	 * constructor.
	 */
	private String id = "";
	/**
	 * Connection id found when sourceRequired is set. If it is null or empty, OK and all bound
	 * controls are disabled.
	 */
	private String defaultInstance = null;
	private Text containerText;

	private boolean sourceRequired = false;
	
	private static TimelineAssistDialog instance;
	/**
	 * Becomes true once a bound is loaded from preferences or computeResult runs, and stays true
	 * from then on.
	 */
	private boolean isInitialized = false;
	
	/**
	 * The subtype records which bounds exist, as persistDateCaveat reads them: PostRange carries a
	 * start, PreRange an end, and Range both.
	 */
	private DateCaveat dateCaveat = null;
	Combo periodComboDropDown = null;
	/**
	 * An ArrayList, so listeners are notified in the order they were added, and a listener added
	 * twice is notified twice.
	 */
	private Collection<DateChangeListener> listeners = new ArrayList<DateChangeListener>();

    
	/**
	 * The parent shell comes from the active workbench window, so the first getInstance call needs
	 * one to be active.
	 */
	private TimelineAssistDialog()

	{
		super(PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell());

	    Image image = Activator.getDefault().getImageDescriptor(Activator.IMGD_DATE).createImage();
	    setTitle(Messages.getString("TimelineAssistDialog.6")); //$NON-NLS-1$
	    setImage(image);
			
		
		// Defaults when nothing is saved: the after bound is exactly one day ago and the before
		// bound is now.
		afterCalendar = Calendar.getInstance();
		afterCalendar.add(Calendar.DAY_OF_YEAR, -1);
		beforeCalendar = Calendar.getInstance();
		

		// A saved time counts only if its flag is set, and a stored time of 0 or less keeps the
		// default. For example, a flag of true with time 0 leaves after at now minus one day.
		if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				id + "AFTER_CHECK", //$NON-NLS-1$
				false, null)) {
			long alltime = Platform.getPreferencesService().getLong(Activator.getDefault()
					.getBundle().getSymbolicName(), id + PluginConstants.AFTER_CALENDAR, 0, null);
			if (alltime > 0) {
				afterCalendar.setTimeInMillis(alltime);
			}
			
			isInitialized  = true;
		}

		if (Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
				id + "BEFORE_CHECK", //$NON-NLS-1$
				false, null)) {
			long alltime = Platform.getPreferencesService().getLong(Activator.getDefault()
					.getBundle().getSymbolicName(), id + PluginConstants.BEFORE_CALENDAR, 0, null);
			if (alltime > 0) {
				beforeCalendar.setTimeInMillis(alltime);
			}
			isInitialized = true;
		}
		
		
		// The flags are read again, so each side of the caveat is null unless its flag was saved
		// as true.
		dateCaveat = DateCaveat.createRangeDateCaveat(
				Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
						id + "AFTER_CHECK", //$NON-NLS-1$
						false, null) ? afterCalendar.getTime() : null, Platform.getPreferencesService().getBoolean(Activator.getDefault().getBundle().getSymbolicName(),
						id + "BEFORE_CHECK", //$NON-NLS-1$
						false, null) ? beforeCalendar.getTime() : null);
		// If a positive automatic-period code is saved, this replaces the caveat just built with a
		// relative one and saves it. No listeners can be registered yet, so nobody is notified.
		initialiseDates();
	}

	/**
	 * Lazily creates the single instance on first call and returns that same object on every later
	 * call.
	 */
	public static TimelineAssistDialog getInstance()
	{
		if (instance == null)
		{
			instance = new TimelineAssistDialog();
		}
		return instance;
	}
	
	/**
	 * Runs when OK is pressed. The result list always has two entries: index 0 is the after bound
	 * or null, and index 1 is the before bound or null.
	 */
	@Override
	protected void computeResult() {
		
		List<Calendar> calendars = new ArrayList<Calendar>();
		
		calendars.add(afterButton.getSelection() ? afterCalendar : null);
		// The before bound is dropped while automatic mode is on, but the after bound is still
		// kept if its box is checked. For example, auto on with after checked gives
		// [afterCalendar, null].
		calendars.add(beforeButton.getSelection() && !autoButton.getSelection() ? beforeCalendar : null);
		
		this.isInitialized = true;
			
		// The caveat gets only the bounds that survived above.
		this.dateCaveat = DateCaveat.createRangeDateCaveat(calendars.get(0) == null ? null : calendars.get(0).getTime(), calendars.get(1) == null ? null : calendars.get(1).getTime());
		
		// Saving happens before the overview code is written, so both land in the same preference
		// node.
		persistDateCaveat();

		 
		   // Stores the automatic-period code for the current combo text, or 0 when automatic mode
		   // is off. The combo is read-only, so its text is always one of the five items.
		   if(!autoButton.getSelection()){
			   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 0); 
		   } else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.yesterday"))) {
			   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 6);  
		} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.week"))) {
			pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 4); 
		} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.month"))) {
			pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 2); 
		} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.quarter"))) {
			pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 3); 
		} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.year"))) {
			pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 1); 
		} 
		   
		
		// The list holds the dialog's own Calendar fields rather than copies, so later widget
		// edits change these entries too.
		setResult(calendars);
	}
	
	/**
	 * Writes a flag and time for each side, choosing by caveat subtype. A false flag leaves the
	 * old time stored, and the constructor ignores it because it checks the flag first. A null
	 * caveat clears both flags.
	 */
	private void persistDateCaveat() {

		if (dateCaveat instanceof PostRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			pluginPreferences.putBoolean(id+"AFTER_CHECK" , true); //$NON-NLS-1$
			pluginPreferences.putLong(id+PluginConstants.AFTER_CALENDAR, dateCaveat.getStartTimeInMillis());
		} else {
			pluginPreferences.putBoolean(id+"AFTER_CHECK" , false); //$NON-NLS-1$
		}

		if (dateCaveat instanceof PreRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
			pluginPreferences.putBoolean(id+"BEFORE_CHECK" , true); //$NON-NLS-1$
			pluginPreferences.putLong(id+PluginConstants.BEFORE_CALENDAR, dateCaveat.getEndTimeInMillis());
		} else {
			pluginPreferences.putBoolean(id+"BEFORE_CHECK" , false); //$NON-NLS-1$
		}
		
		
	}

	/**
	 * Runs after the superclass has built the button bar, so the OK button exists. OK is blocked
	 * with an error when a connection is required and none was found.
	 */
	public Control createContents(Composite parent) {
		Control control = super.createContents(parent);
		
		if (sourceRequired && (defaultInstance == null || defaultInstance.length() == 0)) {
			getOkButton().setEnabled(false);
			updateStatus(new Status(IStatus.ERROR,"com.ibm.cics.pa.ui",Messages.getString("TimelineAssistDialog.7")));
			setMessage(Messages.getString("TimelineAssistDialog.7"));
		}

		
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
		
		return control;
	}

	/**
	 * Builds the automation group and then a two-column grid of checkboxes and bound groups.
	 * Everything is added to parent directly, not to the composite the superclass creates.
	 */
	public Composite createDialogArea(Composite parent)
	{
		super.createDialogArea(parent);
		
		Group automateComposite = new Group(parent, SWT.NULL);
		automateComposite.setText(Messages.getString("Timeline.Restrict.automate")); //$NON-NLS-1$
		GridLayout automatedLayout = new GridLayout(2,false);
		GridData automatedData = new GridData(SWT.FILL,SWT.FILL,true,false);
		automateComposite.setLayout(automatedLayout);
		automateComposite.setLayoutData(automatedData);
		autoButton = new Button(automateComposite, SWT.CHECK);
		autoButton.setText(Messages.getString("Timeline.Restrict.date")); //$NON-NLS-1$
		
		// Any positive saved code checks the box. The combo shows the matching period, and 0 or an
		// unrecognised code falls back to the yesterday item.
		int dateChoice = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(),
				"com.ibm.cics.pa.ui.overview", 0, null);  //$NON-NLS-1$
		autoButton.setSelection(dateChoice > 0);
		autoButton.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		periodComboDropDown = new Combo(automateComposite, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);
		periodComboDropDown.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		periodComboDropDown.setItems(new String[]{Messages.getString("DateDialog.yesterday"),Messages.getString("DateDialog.week"),
	    						Messages.getString("DateDialog.month"), 
	    						Messages.getString("DateDialog.quarter"), Messages.getString("DateDialog.year")});
		
		if (dateChoice == 6) {
			periodComboDropDown.setText(Messages.getString("DateDialog.yesterday"));
		} else if (dateChoice == 4) {
			periodComboDropDown.setText(Messages.getString("DateDialog.week"));
		} else if (dateChoice == 2) {
			periodComboDropDown.setText(Messages.getString("DateDialog.month"));
		} else if (dateChoice == 3) {
			periodComboDropDown.setText(Messages.getString("DateDialog.quarter"));
		} else if (dateChoice == 1) {
			periodComboDropDown.setText(Messages.getString("DateDialog.year"));
		} else {
			periodComboDropDown.setText(Messages.getString("DateDialog.yesterday"));
		}
		periodComboDropDown.setEnabled(dateChoice > 0);
		
		
		// The code must be stored before initialiseDates, which reads it back through the
		// preferences service. initialiseVisuals then copies the new caveat into the calendars and
		// checkboxes, and refresh pushes them to the widgets. For example, choosing month stores
		// 2, and listeners are notified of a start one month ago straight away, before OK.
		periodComboDropDown.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				
				   if(!autoButton.getSelection()){
					   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 0); 
				   } else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.yesterday"))) {
					   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 6); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.week"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 4); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.month"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 2); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.quarter"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 3); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.year"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 1); 
				} 
				  
				initialiseDates();
				initialiseVisuals();
				refresh();

			}
		});
		
		// Unchecking stores 0, so initialiseDates changes nothing and the previous caveat stays.
		// initialiseVisuals then re-enables the manual checkboxes.
		autoButton.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				periodComboDropDown.setEnabled(autoButton.getSelection());
				if(!autoButton.getSelection()){
					   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 0); 
				   } else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.yesterday"))) {
					   pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 6); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.week"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 4); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.month"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 2); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.quarter"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 3); 
				} else if (periodComboDropDown.getText().equals(Messages.getString("DateDialog.year"))) {
					pluginPreferences.putInt("com.ibm.cics.pa.ui.overview", 1); 
				} 
				initialiseDates();
				initialiseVisuals();
				refresh();
			}
		});
		
		Composite occursComposite = new Composite(parent, SWT.NULL);
		
		GridLayout gridLayout = new GridLayout(2, false);
		occursComposite.setLayout(gridLayout);
		// The connection field is display-only. It shows either the found connection id or a
		// localised placeholder set in initialiseVisuals.
		if (sourceRequired) {
			Label label = new Label(occursComposite, SWT.NULL);
			label.setText(Messages.getString("TimelineAssistDialog.9")); //$NON-NLS-1$
			containerText = new Text(occursComposite, SWT.SINGLE | SWT.BORDER);
			TextInput.setAccessibleLabel(containerText,label);
			GridData gd = new GridData(GridData.FILL_HORIZONTAL);
			containerText.setLayoutData(gd);
			defaultInstance = getLastPAConnectionId();
			
			containerText.setEnabled(false);
		}
		afterButton = new Button(occursComposite, SWT.CHECK);
		afterButton.setData(AFTER);
		afterButton.setText(AFTER);
		beforeButton = new Button(occursComposite, SWT.CHECK);
		beforeButton.setData(BEFORE);
		beforeButton.setText(BEFORE);
		// Default and normal selection are handled the same way. The group is enabled only if the
		// checkbox is enabled, checked, and automatic mode is off.
		beforeButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				setBeforeGroupEnabled(beforeButton.isEnabled() && ((Button)e.getSource()).getSelection() && !autoButton.getSelection());
				refresh();
			}
			public void widgetSelected(SelectionEvent e) {
				setBeforeGroupEnabled(beforeButton.isEnabled() && ((Button)e.getSource()).getSelection() && !autoButton.getSelection());
				refresh();
			}
		});
		afterButton.addSelectionListener(new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent e) {
				setAfterGroupEnabled(afterButton.isEnabled() && ((Button)e.getSource()).getSelection() && !autoButton.getSelection());
				refresh();
			}
			public void widgetSelected(SelectionEvent e) {
				setAfterGroupEnabled(afterButton.isEnabled() && ((Button)e.getSource()).getSelection() && !autoButton.getSelection());
				refresh();
			}
		});
		
		// Width hint for the date and time fields of both bounds.
		GridData data2 = new GridData(SWT.CENTER, SWT.TOP, false, true);
		data2.widthHint = 110; 
		afterGroup = new Group(occursComposite, SWT.NULL);
		beforeGroup = new Group(occursComposite, SWT.NULL);
		gridLayout = new GridLayout(1, false);
		afterGroup.setLayout(gridLayout);
		beforeGroup.setLayout(gridLayout);
		
		afterCalendarComposite = new DateTime(afterGroup, SWT.CALENDAR | SWT.BORDER);

		// Only year, month and day are copied. The time of day in afterCalendar is left as it was.
		afterCalendarComposite.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                afterCalendar.set(Calendar.YEAR, afterCalendarComposite.getYear());
                afterCalendar.set(Calendar.MONTH, afterCalendarComposite.getMonth());
                afterCalendar.set(Calendar.DAY_OF_MONTH, afterCalendarComposite.getDay());
                refresh();
            }
        });
		
		afterCalendarComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			public void getName(AccessibleEvent e){
				e.result= Messages.getString("Jaws.inaccessible");
			}	
		});
		
		Composite afterDateTimeComposite = new Composite(afterGroup, SWT.NULL);
	      gridLayout = new GridLayout(2, false);
	      afterDateTimeComposite.setLayout(gridLayout);
	      GridData data = new GridData(SWT.CENTER, SWT.FILL, true, true);
	      afterDateTimeComposite.setLayoutData(data);
	      
	      afterDateComposite = new DateTime(afterDateTimeComposite, SWT.DATE | SWT.BORDER);
	      afterDateComposite.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	                afterCalendar.set(Calendar.YEAR, afterDateComposite.getYear());
	                afterCalendar.set(Calendar.MONTH, afterDateComposite.getMonth());
	                afterCalendar.set(Calendar.DAY_OF_MONTH, afterDateComposite.getDay());
	                refresh();
	            }
	        });
	      afterDateComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
	    	  public void getName(AccessibleEvent e){
	    	   e.result= Messages.getString("Jaws.date.after"); 
	    	  }
	      });
	      afterDateComposite.setLayoutData(data2); 
	      
	      // Hours, minutes and seconds come from the widget. Milliseconds stay at whatever the
	      // Calendar held, which was set when it was created or loaded.
	      afterTimeComposite = new DateTime(afterDateTimeComposite, SWT.TIME | SWT.BORDER);
	      afterTimeComposite.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	            	afterCalendar.set(Calendar.HOUR_OF_DAY, afterTimeComposite.getHours());
	            	afterCalendar.set(Calendar.MINUTE, afterTimeComposite.getMinutes());
	            	afterCalendar.set(Calendar.SECOND, afterTimeComposite.getSeconds());
	                refresh();
	            }
	        });
		  afterTimeComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
	    	  public void getName(AccessibleEvent e){
	    	   e.result= Messages.getString("Jaws.time.after"); 
	    	  }		  
		  });
	      afterTimeComposite.setLayoutData(data2);
		
		// Mirrors the after bound widgets, writing into beforeCalendar instead.
		beforeCalendarComposite = new DateTime(beforeGroup, SWT.CALENDAR | SWT.BORDER);
		
		beforeCalendarComposite.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                beforeCalendar.set(Calendar.YEAR, beforeCalendarComposite.getYear());
                beforeCalendar.set(Calendar.MONTH, beforeCalendarComposite.getMonth());
                beforeCalendar.set(Calendar.DAY_OF_MONTH, beforeCalendarComposite.getDay());
                refresh();
            }
        });
		beforeCalendarComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			public void getName(AccessibleEvent e){
				e.result = Messages.getString("Jaws.inaccessible");
			}
		});
		
		Composite beforeDateTimeComposite = new Composite(beforeGroup, SWT.NULL);
	      gridLayout = new GridLayout(2, false);
	      beforeDateTimeComposite.setLayout(gridLayout);
	      data = new GridData(SWT.CENTER, SWT.FILL, true, true);
	      beforeDateTimeComposite.setLayoutData(data);
	      
	      beforeDateComposite = new DateTime(beforeDateTimeComposite, SWT.DATE | SWT.BORDER);
	      beforeDateComposite.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	                beforeCalendar.set(Calendar.YEAR, beforeDateComposite.getYear());
	                beforeCalendar.set(Calendar.MONTH, beforeDateComposite.getMonth());
	                beforeCalendar.set(Calendar.DAY_OF_MONTH, beforeDateComposite.getDay());
	                refresh();
	            }
	        });
	      beforeDateComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
	    	  public void getName(AccessibleEvent e){
	    	   e.result= Messages.getString("Jaws.date.before"); 
	    	  }
	      }); 
	      beforeDateComposite.setLayoutData(data2);
	      
	      beforeTimeComposite = new DateTime(beforeDateTimeComposite, SWT.TIME | SWT.BORDER);
	      beforeTimeComposite.addSelectionListener(new SelectionAdapter() {
	            public void widgetSelected(SelectionEvent e) {
	            	beforeCalendar.set(Calendar.HOUR_OF_DAY, beforeTimeComposite.getHours());
	            	beforeCalendar.set(Calendar.MINUTE, beforeTimeComposite.getMinutes());
	            	beforeCalendar.set(Calendar.SECOND, beforeTimeComposite.getSeconds());
	                refresh();
	            }
	        });
	      beforeTimeComposite.getAccessible().addAccessibleListener(new AccessibleAdapter(){
	    	   public void getName(AccessibleEvent e){ 
	    	    e.result= Messages.getString("Jaws.time.before");
	    	   }
	      }); 
	      beforeTimeComposite.setLayoutData(data2);
	      
	      // Places the status line, which carries the validation errors from refresh(), above the
	      // OK and Cancel buttons.
	      setStatusLineAboveButtons(true);
		
		// The caveat is first copied into the calendars and checkboxes, and only then are the
		// widgets drawn from the calendars.
		initialiseVisuals();
		refresh();

		
        
		return parent;
	}



	/**
	 * Returns the id of the named connection's state, or an empty string when that id is null.
	 */
	private String getLastPAConnectionId() {
		IConnectionState connectionState = ConnectionsPlugin.getDefault().getConnectionService().getConnectionState("com.ibm.cics.pa.connection");
		
		if (connectionState.getID() != null) {
			return connectionState.getID();
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Checkboxes are only ever set to true here, never cleared. A caveat without one side leaves
	 * that side's previous check state unchanged.
	 */
	void initialiseVisuals() {
				beforeButton.setEnabled(!autoButton.getSelection());
				afterButton.setEnabled(!autoButton.getSelection());
			
				// The caveat's times overwrite any unsaved edits in the calendars.
				if (dateCaveat instanceof PostRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
					afterCalendar.setTimeInMillis(dateCaveat.getStartTimeInMillis());
					afterButton.setSelection(true);
				}
				if (dateCaveat instanceof PreRangeDateCaveat || dateCaveat instanceof RangeDateCaveat) {
					beforeCalendar.setTimeInMillis(dateCaveat.getEndTimeInMillis());
					beforeButton.setSelection(true);
				}
				

				// With a connection required but missing, both checkboxes and both groups are
				// disabled whatever else is selected.
				if (sourceRequired && (defaultInstance == null || defaultInstance.length() <= 0)) {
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
					setAfterGroupEnabled(afterButton.getSelection() && !autoButton.getSelection());
					setBeforeGroupEnabled(beforeButton.getSelection() && !autoButton.getSelection());
				}
				
				setHelpAvailable(true);
	}

	/**
	 * Needs the widgets from createDialogArea, so it may only run after create(). It first copies
	 * both calendars into all six widgets and then sets the status.
	 */
	void refresh() {
		
	
	
		if (afterCalendar == null) {
			initialiseVisuals();
		}
		
		afterCalendarComposite.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DAY_OF_MONTH));
		afterTimeComposite.setTime(afterCalendar.get(Calendar.HOUR_OF_DAY), afterCalendar.get(Calendar.MINUTE), afterCalendar.get(Calendar.SECOND));
		afterDateComposite.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DAY_OF_MONTH));
		
		beforeCalendarComposite.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DAY_OF_MONTH));
		beforeTimeComposite.setTime(beforeCalendar.get(Calendar.HOUR_OF_DAY), beforeCalendar.get(Calendar.MINUTE), beforeCalendar.get(Calendar.SECOND));
		beforeDateComposite.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DAY_OF_MONTH));
		
		
		if (afterCalendar.after(Calendar.getInstance())) {
			
			updateStatus(new Status(IStatus.ERROR,"com.ibm.cics.pa.ui",Messages.getString("TimelineAssistDialog.11")));
		}
		
		// The order check applies only when both bounds are enabled and checked. before() is
		// strict, so equal times pass. For example, after at 10:00 and before at 09:00 the same
		// day gives the error.
		if (this.beforeButton.isEnabled() && this.beforeButton.getSelection() && this.afterButton.isEnabled() && this.afterButton.getSelection()) {
			if (beforeCalendar.before(afterCalendar)) {
				updateStatus(new Status(IStatus.ERROR,"com.ibm.cics.pa.ui",Messages.getString("TimelineAssistDialog.12")));
			} else {
				updateStatus(Status.OK_STATUS);
			}
		} else {
			updateStatus(Status.OK_STATUS);
		}
	}

	/**
	 * Enables or disables the group and each of its three widgets together.
	 */
	void setAfterGroupEnabled(boolean enabled) {
		afterGroup.setEnabled(enabled);
		afterCalendarComposite.setEnabled(enabled);
		afterDateComposite.setEnabled(enabled);
		afterTimeComposite.setEnabled(enabled);
	}
	void setBeforeGroupEnabled(boolean enabled) {
		beforeGroup.setEnabled(enabled);
		beforeCalendarComposite.setEnabled(enabled);
		beforeDateComposite.setEnabled(enabled);
		beforeTimeComposite.setEnabled(enabled);
	}
	
	
	/**
	 * Context id attached to the dialog area in createContents.
	 */
	private String getHelpContextId()
	{
		return "com.ibm.cics.pa.ui.date_dialog"; //$NON-NLS-1$
	}
	
	/**
	 * On OK, forceDateCaveat saves the caveat again, since computeResult already saved it, and
	 * then notifies listeners. Cancel notifies no one, though combo or checkbox changes made while
	 * the dialog was open may already have forced a caveat.
	 */
	public boolean openDialog()
	{
		if (checkDateDialog())
		{
			forceDateCaveat(dateCaveat);
			
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * syncExec runs the block on the UI thread and waits for it. A one-element array carries the
	 * answer out of the anonymous Runnable. create() must come before refresh(), which needs the
	 * widgets. open() blocks until the dialog closes, so the flag reflects OK or not.
	 */
	private boolean checkDateDialog() {
		final boolean[] isGoodToGo = new boolean [] {true} ;
		Display. getDefault().syncExec( new Runnable()
		{
			public void run() {
				create();
				refresh();
				isGoodToGo[0] = open() == Window.OK;
			}

		});
		return isGoodToGo[0];
	}
	
	/**
	 * Shows the dialog and returns the resulting caveat without notifying listeners, or null when
	 * it is cancelled. computeResult has still saved it to preferences on OK.
	 */
	public DateCaveat checkTransientDateDialog() {
		if (checkDateDialog()) {
			return dateCaveat;
		} else {
			return null;
		}
	}

	public boolean isInitialised() {
		return isInitialized  ;
	}

	
	public DateCaveat getDateCaveat() {
	
		return dateCaveat;
	}

	/**
	 * Replaces the caveat, saves it, then calls every listener in the order added. A null caveat
	 * clears both saved flags and is passed to listeners unchanged.
	 */
	public void forceDateCaveat(DateCaveat caveat) {
		this.dateCaveat = caveat;
		persistDateCaveat();

		for (DateChangeListener listener : listeners) {
			listener.datesUpdated(dateCaveat);
		}
	}
	
	/**
	 * Replaces the caveat only, with no saving or notification.
	 */
	protected void setDateCaveat(DateCaveat caveat) {
		this.dateCaveat = caveat;
	}

	
	protected boolean isResizable()
	{
		return false;
	}

	public interface DateChangeListener {

		void datesUpdated(DateCaveat caveat);
		
	}

	/**
	 * Builds an open-ended caveat with a start a set period before now and no end, then forces it,
	 * which saves it and notifies listeners. Code 0 or any other value does nothing. For example,
	 * code 3 at 15 March 10:00 gives a start of 15 December 10:00 the previous year.
	 */
	void initialiseDates() {
		// Overview preference: 1 year, 2 month, 3 quarter, 4 week, 6 yesterday, 0 off
		int dateChoice = Platform.getPreferencesService().getInt(Activator.getDefault().getBundle().getSymbolicName(),
				"com.ibm.cics.pa.ui.overview", 0, null);

		if (dateChoice == 1) {
			// This local shadows the field of the same name, so the dialog's own beforeCalendar is
			// not touched here.
			Calendar beforeCalendar = Calendar.getInstance();
		    beforeCalendar.add(Calendar.YEAR, -1);
			DateCaveat caveat = DateCaveat.createRangeDateCaveat(beforeCalendar.getTime(),null);
			forceDateCaveat(caveat);
		} else if (dateChoice == 3) {
			Calendar beforeCalendar = Calendar.getInstance();
		    beforeCalendar.add(Calendar.MONTH, -3);
			DateCaveat caveat = DateCaveat.createRangeDateCaveat(beforeCalendar.getTime(),null);
			forceDateCaveat(caveat);
		} else if (dateChoice == 2) {
			Calendar beforeCalendar = Calendar.getInstance();
		    beforeCalendar.add(Calendar.MONTH, -1);
			DateCaveat caveat = DateCaveat.createRangeDateCaveat(beforeCalendar.getTime(),null);
			forceDateCaveat(caveat);
		} else if (dateChoice == 4) {
			Calendar beforeCalendar = Calendar.getInstance();
		    // Moving WEEK_OF_MONTH back by one shifts the date by seven days.
		    beforeCalendar.add(Calendar.WEEK_OF_MONTH, -1);
			DateCaveat caveat = DateCaveat.createRangeDateCaveat(beforeCalendar.getTime(),null);
			forceDateCaveat(caveat);
		} else if (dateChoice == 6) {
			Calendar beforeCalendar = Calendar.getInstance();
		    beforeCalendar.add(Calendar.DAY_OF_YEAR, -1);
			DateCaveat caveat = DateCaveat.createRangeDateCaveat(beforeCalendar.getTime(),null);
			forceDateCaveat(caveat);
		}
	}

	/**
	 * Registered listeners are called from forceDateCaveat, which includes caveats forced from
	 * combo and checkbox changes while the dialog is open.
	 */
	public void addDateChangeListener(DateChangeListener part) {
		listeners.add(part);
		
	}
	
	public void removeDateChangeListener(DateChangeListener part) {
		listeners.remove(part);
		
	}


}
