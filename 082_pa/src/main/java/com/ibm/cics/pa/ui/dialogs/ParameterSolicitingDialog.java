/*
 * Collects filter values for a database selection and a date condition, and returns both through
 * the caller's map and array. The constructor seeds three calendars (after, exact, before) from
 * stored preferences and from any start date and time already in the references map.
 * createDialogArea builds a radio-driven date group and then one labelled input row per remaining
 * input column. Each input listener writes straight into the shared references map or a shared
 * calendar, and most then call assessButtonReadiness to refresh the status. On OK, computeResult
 * turns the chosen radio mode into a DateCaveat in slot 0 of the caller's array and saves the
 * range bounds for the active part.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Selection;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.pa.model.DateCaveat;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.PostRangeDateCaveat;
import com.ibm.cics.pa.model.PreRangeDateCaveat;
import com.ibm.cics.pa.model.RangeDateCaveat;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.ReportStyle;
import com.ibm.cics.pa.ui.Activator;
import com.ibm.cics.pa.ui.Messages;
import com.ibm.cics.pa.ui.PluginConstants;
import com.ibm.cics.pa.ui.utilities.DataTypeUtilities;

import java.sql.Date;
import java.sql.Time;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.SelectionStatusDialog;

/**
 * The dialog that asks for the parameter values and the date range of a selection.
 */
public class ParameterSolicitingDialog extends SelectionStatusDialog {
		/**
		 * The copyright
		 */
		static final String COPYRIGHT="Licensed Materials - Property of IBM "
						+ "5655-Y23 (c) Copyright IBM Corp. 2010, 2015 All Rights " + "Reserved. US Government Users Restricted Rights - Use, duplication "
						+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
		/**
		 * The plugin preferences
		 */
		private IEclipsePreferences pluginPreferences = Activator.getDefault().getPluginInstancePreferences();
		/**
		 * the composite that holds the parameters.
		 */
		private Composite parameterGroup;
		/**
		 * The table selection result.
		 */
		private Selection selection;
		/**
		 * The references.
		 */
		Map<ColumnDefinition, Object> references;
		/**
		 * The start time
		 */
		Calendar afterCalendar = Calendar.getInstance();
		/**
		 * The exact time
		 */
		Calendar exactCalendar = Calendar.getInstance();
		/**
		 * The end time
		 */
		Calendar beforeCalendar = Calendar.getInstance();
		/**
		 * The date caveat result.
		 */
		private DateCaveat[] date;
		/**
		 * The from..to date range button
		 */
		private Button fromtoDate;
		/**
		 * The exact date button.
		 */
		private Button exactDate;
		/**
		 * Layout data of the exact date controls
		 */
		GridData explicitData;
		/**
		 * Layout data of the from..to range controls
		 */
		GridData rangeData;
		/**
		 * The from date range button.
		 */
		private Button fromDate;
		/**
		 * The to date range button.
		 */
		private Button toDate;
		/**
		 * The button that disables date matching when selected.
		 */
		private Button noDate;
		/**
		 * The id of the current active part
		 */
		private String id;
		/**
		 * The currently-selected report style
		 */
		private ReportStyle style;
		/**
		 * Whether the first change of the date mode should derive the range from the exact date
		 */
		boolean doOnlyOnce = false;
		/**
		 * The after date time
		 */
		DateTime after_date;
		/**
		 * The start time
		 */
		DateTime after_time;
		/**
		 * The end date
		 */
		DateTime before_date;
		/**
		 * The end time
		 */
		DateTime before_time;
		/**
		 * The interval number entry box.
		 */
		Text intervalNumber;
		/**
		 * The array of date/time controls for the after date
		 */
		DateTime[] afterDateTime;
		/**
		 * The array of date/time controls for the before date
		 */
		DateTime[] beforeDateTime;
		/**
		 * The logger.
		 */
		static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui");

		/**
		 * The key under which the button type is stored with Button.setData.
		 */
		private final static String BUTTON_TYPE = "button_type";
		/**
		 * The type of the From button.
		 */
		private final static String FROM = "from";
		/**
		 * The type of the FromTo button.
		 */
		private final static String FROMTO = "fromto";
		/**
		 * The type of the To button.
		 */
		private final static String TO = "to";
		/**
		 * The type of the Exact button.
		 */
		private final static String EXACT = "exact";
		/**
		 * The type of the None button.
		 */
		private final static String NONE = "none";
		
		/**
		 * Standard dialog
		 * @param parent
		 *            The parent of this dialog
		 * @param selection
		 *            The selection we are looking up
		 * @param style 
		 * 			  The currently chosen report style
		 * @param references
		 *            The references.
		 * @param date
		 *            The date.
		 */
		public ParameterSolicitingDialog(Shell parent, Selection selection, ReportStyle style, Map<ColumnDefinition, Object> references,
						DateCaveat[] date) {
			super(parent);
			Debug.enter(logger, getClass().getName(),
							"ParameterSolicitingDialog");
			// OR-ing with the inherited style keeps its bits and adds resizing, because the date
			// panels grow and shrink as the mode changes.
			setShellStyle(getShellStyle() | SWT.RESIZE);
			this.selection = selection;
			this.style = style;
			// The caller's map is kept, not copied, so the listeners below change the caller's map
			// directly and typed values are in it even before OK.
			this.references = references;
			// The caller's array is kept too; computeResult writes its answer into element 0, so
			// the array must have at least one element.
			this.date = date;
			// The active part's site id keys the stored range preferences, so it must be set
			// before initialiseDateCaveat runs; this call chain expects an active window, page and
			// part.
			IWorkbenchPart currentPart = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage().getActivePart();
			id = currentPart.getSite().getId();
			// Resets afterCalendar and beforeCalendar to the stored range, or to the past day when
			// nothing is stored.
			initialiseDateCaveat();
			// A start date already in the references seeds exactCalendar; without one,
			// exactCalendar keeps the current time from its field initialiser.
			Object value = references.get(ColumnDefinition.START_DATE);
			if(value != null) {
				try {
					// Values that came from CSV are still strings and are parsed into the column's
					// type first, because the cast on the following step expects a java.sql.Date.
					if(value instanceof String) {
						value = DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_DATE, (String)value);
					}
					exactCalendar.setTime((Date)value);
					value = references.get(ColumnDefinition.START_TIME);
					if(value != null) {
						if(value instanceof String) {
							value = DataTypeUtilities.assignAppropriateCSVBasedObject(ColumnDefinition.START_TIME, (String)value);
						}
						// Only hour, minute and second are copied from the start time, so the day
						// set from the start date is kept.
						Calendar tempCalendar = Calendar.getInstance();
						tempCalendar.setTime((Time)value);						
					exactCalendar.set(Calendar.HOUR_OF_DAY, tempCalendar.get(Calendar.HOUR_OF_DAY));
					exactCalendar.set(Calendar.MINUTE, tempCalendar.get(Calendar.MINUTE));
					exactCalendar.set(Calendar.SECOND, tempCalendar.get(Calendar.SECOND));
					}
				}catch(ParseException pe){
					// A parse failure is only logged; exactCalendar keeps whatever was set before
					// it, e.g. the parsed date with its own time of day when only the time string
					// is bad.
					Debug.error(logger, getClass().getName(), "ParameterSolicitingDialog", pe);
				}
			}
			setHelpAvailable(true);
			Debug.exit(logger, getClass().getName(),
							"ParameterSolicitingDialog");
		}

		/**
		 * Initialise the date caveat based on either a default range (
		 * currentTime - day, currentTime ) or a stored range.
		 * 
		 * @return the initialise date caveat
		 */
		private DateCaveat initialiseDateCaveat() {
			// The default range is the past 24 hours, e.g. opened at noon on the 5th it runs from
			// noon on the 4th to noon on the 5th; add carries into month and year, so on 1 January
			// the start falls in the previous year.
			afterCalendar = Calendar.getInstance();
			afterCalendar.add(Calendar.DAY_OF_YEAR, -1);
			beforeCalendar = Calendar.getInstance();

			// Each bound is looked up under the part id plus a fixed suffix, with 0 as the
			// default; only a positive stored millisecond value replaces the default, so each part
			// keeps its own last range.
			long alltime = Platform.getPreferencesService()
					.getLong(Activator.getDefault().getBundle().getSymbolicName(),
									id + PluginConstants.AFTER_CALENDAR, 0L, null);
			if (alltime > 0L) {
				afterCalendar.setTimeInMillis(alltime);
			}
			alltime = Platform.getPreferencesService()
					.getLong(Activator.getDefault().getBundle().getSymbolicName(),
									id + PluginConstants.BEFORE_CALENDAR, 0L, null);
			if (alltime > 0L) {
				beforeCalendar.setTimeInMillis(alltime);
			}
			return DateCaveat.createRangeDateCaveat(afterCalendar.getTime(),
							beforeCalendar.getTime());
		}

		@Override
		protected Control createContents(Composite parent) {
			// The inherited createContents builds the dialog area and button bar, so the radio
			// buttons and the panel GridData fields exist once it returns.
			Control control = super.createContents(parent);
			// Timeline reports open in from..to mode with the range panel shown and the exact
			// panel collapsed; setSelection fires no selection event, so the panel heights are set
			// by hand here instead of through the radio listener.
			if (style == ReportStyle.Timeline) {
				fromtoDate.setSelection(true);
				explicitData.heightHint=0;
				rangeData.heightHint=SWT.DEFAULT;
			} else {
				// Other styles open in exact mode; doOnlyOnce arms the radio listener so that the
				// first switch to from, to, from..to or none derives its bounds from the exact
				// date.
				doOnlyOnce=true;
				fromtoDate.setSelection(false);
				exactDate.setSelection(true);
				explicitData.heightHint=SWT.DEFAULT;
				rangeData.heightHint=0;
			}
			PlatformUI.getWorkbench().getHelpSystem().setHelp(parent,"com.ibm.cics.pa.ui.input_dialog");
			return control;
		}

		@Override
		protected void configureShell(Shell shell) {
			Debug.enter(logger, getClass().getName(), "configureShell");
			// The title uses the first key yielded by the selected table's label map, looked up as
			// a manifest alias; its description fills the ParameterDialog.table message, and an
			// empty label map would throw here.
			ManifestRecord record = ManifestRecord.getAlias((String) selection.getSelect().getTable().getLabels().keySet().toArray()[0]);
			shell.setText(MessageFormat.format(Messages
					.getString("ParameterDialog.table"), record.getDescription()));
			// setImage stores the image and the inherited configureShell then applies it to the
			// shell.
			setImage(Activator.getDefault().getImage("table"));
			super.configureShell(shell);
			Debug.exit(logger, getClass().getName(), "configureShell");
		}

		@Override
		protected Control createDialogArea(Composite parent) {
			Debug.enter(logger, getClass().getName(), "createDialogArea");
			// The input columns are the key set of the selection's input map, sorted by
			// statColumnSorter and then converted in that order, which fixes the order of the rows
			// built below.
			ColumnReference[] columns = selection.getInputColumns().keySet().toArray(new ColumnReference[selection.getInputColumns().keySet().size()]);
			DataTypeUtilities.statColumnSorter(columns);
			final ColumnDefinition[] input = ColumnDefinition.convert(columns);
			// The date group is added to parent before the parameter composite, so it appears
			// above the parameter rows.
			createDateControl(parent, input);
			parameterGroup = (Composite) super.createDialogArea(parent);
			parameterGroup.setLayout(new GridLayout(1, false));
			parameterGroup.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP,
							true, false));
			// Children made by the inherited dialog area are disposed, so the composite holds only
			// the parameter grid built next.
			for (Control child : parameterGroup.getChildren()) {
				child.dispose();
			}
			// The grid has three columns, and each parameter fills one row of label, input and
			// hint; every branch below adds exactly three controls, otherwise the later rows would
			// shift.
			final Composite paramComposite = new Composite(parameterGroup,
							SWT.NONE);
			paramComposite.setLayout(new GridLayout(3, false));
			paramComposite.setLayoutData(new GridData(SWT.FILL, SWT.TOP,
							true, false));
			GridData commentData = new GridData();
			commentData.widthHint = 200;
			commentData.grabExcessHorizontalSpace = true;
			GridData supplementalData = new GridData();
			supplementalData.grabExcessHorizontalSpace = true;
			// One GridData with a 75-pixel width hint is shared by the combo, numeric and default
			// text inputs.
			GridData textData = new GridData();
			textData.widthHint = 75;
			textData.grabExcessHorizontalSpace = false;

			for (int cpt = 0; cpt < input.length; cpt++) {
				// Start date and time are edited through the date group and exactCalendar, so they
				// get no row here.
				if(input[cpt] == ColumnDefinition.START_DATE || input[cpt] == ColumnDefinition.START_TIME) {
					continue;
				}
				final Label commentEarthLabel;
				final Label wildcardHint;
				final Text numerictext;
				final Text text;
				final Label defaultLabel;
				final Label numericLabel;
				// The index is copied to a final local so the listeners below can read it after
				// the loop has moved on.
				final int iteration = cpt;
				String label = input[iteration].getDBColumnRef();
				// Known columns show the label found through their DB column reference; UNKNOWN
				// shows the raw reference.
				if (input[iteration] != ColumnDefinition.UNKNOWN) {
					label = ColumnDefinition.getByDBColumnRef(label).getLabel(null);
				}
				final Object value = references.get(input[iteration]);
				// The interval type gets a read-only combo of fixed codes; with no stored value it
				// shows "*" and writes that into references at once, so the map holds a value even
				// if the user never touches the combo.
				if(input[cpt] == ColumnDefinition.INTERVAL_TYPE) {
					Label myLabel = new Label(paramComposite, SWT.NONE);
					myLabel.setText(label);
					final Combo myText = new Combo(paramComposite, SWT.DROP_DOWN
									| SWT.READ_ONLY);
					myText.setLayoutData(textData);
					myText.setItems(new String[]{"*","INT","EOD","USS","REQ","RRT"});
					if(value == null) {
						myText.setText("*");
						references.put(input[iteration], myText.getText());
					} else {
						myText.setText(DataTypeUtilities.getAsString(value));						
					}
					myText.setData(input[cpt]);
					final Label intervalHint = new Label(paramComposite, SWT.NONE);
					intervalHint.setText("");
					// Every change copies the chosen code into references; the hint is cleared for
					// "*" and shows the wildcard message for any other code.
					myText.addListener(SWT.Modify, new Listener() {
						public void handleEvent(Event e) {
							references.put(input[iteration], myText.getText());								
							intervalHint.setText(myText.getText().equals("*") ? "" : Messages
								.getString("ParameterDialog.wildcard"));
							intervalHint.redraw();
						}								
					});							
				}
				else switch(input[iteration].getType()) {
					// All four numeric types share one right-aligned, single-line text field.
					case Integer :
					case Double :
					case Float :
					case BigDecimal :
						numericLabel = new Label(paramComposite, SWT.NONE);
						numericLabel.setText(label);				
						numerictext = new Text(paramComposite, SWT.BORDER
										| SWT.TRAIL | SWT.SINGLE);
						TextInput.setAccessibleLabel(numerictext, numericLabel);
						numerictext.setLayoutData(textData);
						if (value != null) {
							numerictext.setText(DataTypeUtilities.getAsString(value));
						}
						// An insertion is refused whole if any character is not a digit or '*', so
						// "12" and "*" can be typed while "-5", "1.5" or a paste of "12a" are
						// dropped; a deletion inserts an empty string and passes.
						numerictext.addListener(SWT.Verify, new Listener() {

							public void handleEvent(Event e) {
								String string = e.text;
								char[] chars = new char[string.length()];
								string.getChars(0, chars.length, chars, 0);
								for (int i = 0; i < chars.length; i++) {
									if ((chars[i] != '*') && (('0' > chars[i]) || (chars[i] > '9'))) {
										e.doit = false;
										return;
									}
								}
							}
						});			
						final Label numericHint = new Label(paramComposite, SWT.NONE);
						numericHint.setLayoutData(supplementalData);
						// The hint shows the wildcard message only while the field is empty.
						numericHint.setText(Utilities.hasContent(numerictext) ? "" : Messages.getString("ParameterDialog.wildcard"));
						// Each edit parses the text into the column's type; when parsing fails it
						// is logged and references keeps its previous value, and the status and
						// hint are refreshed either way.
						numerictext.addListener(SWT.Modify, new Listener() {								
							public void handleEvent(Event e) {
								try {
									references.put(input[iteration], DataTypeUtilities.assignAppropriateCSVBasedObject(input[iteration], numerictext.getText()));
								} catch (ParseException e1) {
									Debug.error(logger, this.getClass().getName(), "tableSelected ", e1);
								}
								assessButtonReadiness();
								numericHint.setText(Utilities.hasContent(numerictext) ? "" : Messages.getString("ParameterDialog.wildcard"));									
							}
						});
						// The interval number field is remembered so the radio listener can reset
						// it to "*" on the first mode switch.
						if(input[iteration] == ColumnDefinition.INTERVAL_NUMBER) {
							intervalNumber = numerictext;							
						}
						numerictext.setData(input[cpt]);
						// With content, the screen-reader name is the hint text followed by the
						// value; when empty, it is the label followed by the blank and wildcard
						// messages.
						numerictext.getAccessible().addAccessibleListener(new AccessibleAdapter() {
							@Override
							public void getName(AccessibleEvent e) {
								e.result = Utilities.hasContent(numerictext)?numericHint.getText()+' '+numerictext.getText():
									Utilities.hasContent(numerictext) ? numericLabel.getText() + ' '	+ numerictext.getText() : 
									numericLabel.getText() + ' ' + numerictext.getText() +	Messages.getString("Jaws.blank") + Messages.getString("ParameterDialog.wildcard");
							}
						});
						break;
					case Timestamp :
				        new Label(paramComposite, SWT.NONE).setText(label);
						// A timestamp gets a date-only control; a stored value must be a
						// java.sql.Date, and without one the calendar holds the moment the dialog
						// opened.
						final DateTime timestampDateTime = new DateTime(paramComposite, SWT.BORDER | SWT.DATE);	
						final Calendar timestampCal = Calendar.getInstance();
				        if(value!=null) timestampCal.setTime((java.sql.Date)value);
				        timestampDateTime.setDate(timestampCal.get(Calendar.YEAR), timestampCal.get(Calendar.MONTH), timestampCal.get(Calendar.DAY_OF_MONTH));
				        timestampDateTime.setTime(timestampCal.get(Calendar.HOUR_OF_DAY), timestampCal.get(Calendar.MINUTE), timestampCal.get(Calendar.SECOND));
						// On selection the calendar is rebuilt from the control and stored as a
						// java.sql.Date that carries the full millisecond time, not just the day.
						timestampDateTime.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								timestampCal.set(Calendar.HOUR_OF_DAY, timestampDateTime.getHours());
								timestampCal.set(Calendar.MINUTE, timestampDateTime.getMinutes());
								timestampCal.set(Calendar.SECOND, timestampDateTime.getSeconds());
								timestampCal.set(Calendar.YEAR, timestampDateTime.getYear());
								timestampCal.set(Calendar.MONTH, timestampDateTime.getMonth());
								timestampCal.set(Calendar.DAY_OF_MONTH, timestampDateTime.getDay());
								references.put(input[iteration], new java.sql.Date(timestampCal.getTime().getTime()));
								assessButtonReadiness();
							}
						});
						final Label timestampHint = new Label(paramComposite, SWT.NONE);
						timestampHint.setText(Messages.getString("ParameterDialog.timestampformat"));
						break;
					case Date :
				        new Label(paramComposite, SWT.NONE).setText(label);
						final DateTime dateTime = new DateTime(paramComposite, SWT.BORDER | SWT.DATE);	
						final Calendar dateCal = Calendar.getInstance();
				        // Only year, month and day are taken from the control, so the stored value
				        // keeps the time of day that dateCal already held, from the existing value
				        // or from when the dialog opened.
				        if(value!=null) dateCal.setTime((java.sql.Date)value);
				        dateTime.setDate(dateCal.get(Calendar.YEAR), dateCal.get(Calendar.MONTH), dateCal.get(Calendar.DAY_OF_MONTH));
						dateTime.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								dateCal.set(Calendar.YEAR, dateTime.getYear());
								dateCal.set(Calendar.MONTH, dateTime.getMonth());
								dateCal.set(Calendar.DAY_OF_MONTH, dateTime.getDay());
								references.put(input[iteration], new java.sql.Date(dateCal.getTime().getTime()));
								assessButtonReadiness();
							}
						});
						final Label dateHint = new Label(paramComposite, SWT.NONE);
						dateHint.setText(Messages.getString("ParameterDialog.dateformat"));
						break;
					case Time :
				        new Label(paramComposite, SWT.NONE).setText(label);
						final DateTime timeDateTime = new DateTime(paramComposite, SWT.BORDER | SWT.TIME);	
						final Calendar timeCal = Calendar.getInstance();
				        // Only hour, minute and second are taken from the control, so the date
				        // part of timeCal stays as it was; the result is stored as a
				        // java.sql.Time.
				        if(value!=null) timeCal.setTime((java.sql.Time)value);
				        timeDateTime.setTime(timeCal.get(Calendar.HOUR_OF_DAY), timeCal.get(Calendar.MINUTE), timeCal.get(Calendar.SECOND));
						timeDateTime.addSelectionListener(new SelectionAdapter() {
							@Override
							public void widgetSelected(SelectionEvent e) {
								timeCal.set(Calendar.HOUR_OF_DAY, timeDateTime.getHours());
								timeCal.set(Calendar.MINUTE, timeDateTime.getMinutes());
								timeCal.set(Calendar.SECOND, timeDateTime.getSeconds());
								references.put(input[iteration], new java.sql.Time(timeCal.getTime().getTime()));
								assessButtonReadiness();
							}
						});
						timeDateTime.setData(input[cpt]);
						final Label timeHint = new Label(paramComposite, SWT.NONE);
						timeHint.setText(Messages.getString("ParameterDialog.timeformat"));
						break;
					// Boolean columns get free text parsed into the column type, with no width
					// hint.
					case Boolean :
						commentEarthLabel = new Label(paramComposite, SWT.NONE);
						commentEarthLabel.setText(label);
						final Text boolText = new Text(paramComposite, SWT.BORDER
										| SWT.SINGLE);
						TextInput.setAccessibleLabel(boolText, commentEarthLabel);
						if (value != null) {
							boolText.setText(DataTypeUtilities.getAsString(value));
						}
						boolText.addListener(SWT.Modify, new Listener() {
							public void handleEvent(Event e) {
								try {
									references.put(input[iteration], DataTypeUtilities.assignAppropriateCSVBasedObject(input[iteration], boolText.getText()));
								} catch (ParseException e1) {
									Debug.error(logger, this.getClass().getName(), "tableSelected ", e1);
								}
								assessButtonReadiness();
							}
						});
						boolText.setData(input[cpt]);
						// This empty label fills the third cell so the three-column grid stays
						// aligned.
						new Label(paramComposite, SWT.NONE);
						break;
					// Any other type stores the raw text with no parsing.
					default :
						defaultLabel = new Label(paramComposite, SWT.NONE);
						defaultLabel.setText(label);				
						text = new Text(paramComposite, SWT.BORDER
										| SWT.SINGLE);
						TextInput.setAccessibleLabel(text, defaultLabel);
						text.setLayoutData(textData);
						if (value != null) {
							text.setText(DataTypeUtilities.getAsString(value));
						}
						text.setData(input[cpt]);
						wildcardHint = new Label(paramComposite, SWT.NONE);
						wildcardHint.setLayoutData(supplementalData);
						wildcardHint.setText(Utilities.hasContent(text) ? "" : Messages.getString("ParameterDialog.wildcard"));
						text.addListener(SWT.Modify, new Listener() {							
							public void handleEvent(Event e) {
								// The raw string is stored, so clearing the field stores an empty
								// string, which assessButtonReadiness reports as an error.
								references.put(input[iteration], text.getText());
								assessButtonReadiness();
								wildcardHint.setText(Utilities.hasContent(text) ? "" : Messages.getString("ParameterDialog.wildcard"));
							}
						});
						text.getAccessible().addAccessibleListener(new AccessibleAdapter() {
							@Override
							public void getName(AccessibleEvent e) {
								e.result = Utilities.hasContent(text) ? defaultLabel.getText() + ' '
												+ text.getText() : defaultLabel.getText() + ' '
												+ Messages.getString("Jaws.blank") + Messages.getString("ParameterDialog.wildcard");
							}
						});
						break;
				}
			}
			// The layout pass runs from the grid outward to the shell, so the new rows are sized
			// before the dialog opens.
			paramComposite.layout();
			parameterGroup.layout();
			parameterGroup.getParent().layout();
			parameterGroup.getParent().getShell().layout();
			Debug.exit(logger, getClass().getName(), "createDialogArea",
							parameterGroup);
			return parameterGroup;
		}

		/**
		 * Creates a labelled date and time control pair bound to the given calendar.
		 */
		private DateTime[] dateSpecific(Composite parent, final Calendar calendar, String title) {
			// The calendar passed in is changed in place, so the exact, from and to panels each
			// edit the dialog field they were given.
			Debug.enter(logger, getClass().getName(), "dateSpecific");
			Label timeLabel = new Label(parent, SWT.NONE);
			timeLabel.setText(title);
			final DateTime ddt = new DateTime(parent, SWT.BORDER | SWT.DATE);	
			// Calendar and SWT DateTime both count months from zero, so the month passes through
			// unchanged.
			ddt.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
			ddt.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					calendar.set(Calendar.YEAR, ddt.getYear());
					calendar.set(Calendar.MONTH, ddt.getMonth());
					calendar.set(Calendar.DAY_OF_MONTH, ddt.getDay());
					assessButtonReadiness();
				}
			});
			// The time control writes hour, minute and second into the same calendar and leaves
			// its date unchanged.
			final DateTime tdt = new DateTime(parent, SWT.BORDER | SWT.TIME);	
			tdt.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
			tdt.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					calendar.set(Calendar.HOUR_OF_DAY, tdt.getHours());
					calendar.set(Calendar.MINUTE, tdt.getMinutes());
					calendar.set(Calendar.SECOND, tdt.getSeconds());
				}
			});

			Debug.exit(logger, getClass().getName(), "dateSpecific");
			// The date control comes first and the time control second; callers index 0 and 1 on
			// that basis.
			return new DateTime[] {ddt,tdt};
		}
		/**
		 * The time line specific part.
		 * 
		 * @param parent
		 *            The parent composite.
		 */
		private void timelineSpecific(Composite parent) {
			Debug.enter(logger, getClass().getName(), "timelineSpecific");
			// These four controls edit afterCalendar and beforeCalendar, the same calendars as the
			// from and to panels, but they are separate widgets, so a change made in one panel
			// does not appear in the other.
			new Label(parent, SWT.NONE).setText(Messages.getString("PostRangeDateCaveat_records_after"));
			after_date = new DateTime(parent, SWT.BORDER | SWT.DATE);	
			if(afterCalendar != null) after_date.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DAY_OF_MONTH));
			after_date.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					afterCalendar.set(Calendar.YEAR, after_date.getYear());
					afterCalendar.set(Calendar.MONTH, after_date.getMonth());
					afterCalendar.set(Calendar.DAY_OF_MONTH, after_date.getDay());
					assessButtonReadiness();
				}
			});
			after_time = new DateTime(parent, SWT.BORDER | SWT.TIME);	
			if(afterCalendar != null) after_time.setTime(afterCalendar.get(Calendar.HOUR_OF_DAY), afterCalendar.get(Calendar.MINUTE), afterCalendar.get(Calendar.SECOND));
			after_time.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					afterCalendar.set(Calendar.HOUR_OF_DAY, after_time.getHours());
					afterCalendar.set(Calendar.MINUTE, after_time.getMinutes());
					afterCalendar.set(Calendar.SECOND, after_time.getSeconds());
					assessButtonReadiness();
				}
			});
			// The before controls mirror the after ones, writing into beforeCalendar and
			// rechecking the status after each change.
			new Label(parent, SWT.NONE).setText(Messages.getString("PreRangeDateCaveat_Prior"));
			before_date = new DateTime(parent, SWT.BORDER | SWT.DATE);	
			if(beforeCalendar != null) before_date.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DAY_OF_MONTH));
			before_date.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					beforeCalendar.set(Calendar.YEAR, before_date.getYear());
					beforeCalendar.set(Calendar.MONTH, before_date.getMonth());
					beforeCalendar.set(Calendar.DAY_OF_MONTH, before_date.getDay());
					assessButtonReadiness();
				}
			});
			before_time = new DateTime(parent, SWT.BORDER | SWT.TIME);	
			if(beforeCalendar != null) before_time.setTime(beforeCalendar.get(Calendar.HOUR_OF_DAY), beforeCalendar.get(Calendar.MINUTE), beforeCalendar.get(Calendar.SECOND));
			before_time.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					beforeCalendar.set(Calendar.HOUR_OF_DAY, before_time.getHours());
					beforeCalendar.set(Calendar.MINUTE, before_time.getMinutes());
					beforeCalendar.set(Calendar.SECOND, before_time.getSeconds());
					assessButtonReadiness();
				}
			});
			Debug.exit(logger, getClass().getName(), "timelineSpecific");
		}
		/**
		 * Checks the entry fields and the date range and updates the dialog status.
		 */
		void assessButtonReadiness() {
			Debug.enter(logger, getClass().getName(), "assessButtonReadiness");
			boolean isGood = true;
			boolean validDate = true;
			boolean allAsterisk = true;
			// Only Text widgets one level inside the parameter composite are checked; the combo
			// and the DateTime controls are not counted.
			for (Control child : parameterGroup.getChildren()) {
				if (child instanceof Composite) {
					for (Control grandchild : ((Composite) child).getChildren()) {
						if (grandchild instanceof Text) {
							// Any empty field clears isGood, and any value other than "*" clears
							// allAsterisk; with no Text fields at all, allAsterisk stays true and
							// the warning is shown.
							if (!Utilities.hasContent((Text) grandchild)) {
								isGood = false;
							} else { 
								if (!((Text)grandchild).getText().equals("*")) {
									allAsterisk = false;
								}
							}
						}
					}
				}
			}
			// The order check applies only in from..to mode; e.g. after 10:00 and before 09:00 on
			// the same day fails, while equal times pass because before() is strict.
			if (fromtoDate.getSelection() && beforeCalendar.before(afterCalendar)) {
				validDate = false;
			}
			// An empty field takes priority over an invalid range, which takes priority over the
			// all-wildcard warning; the status is OK only when all three checks pass.
			IStatus status = isGood? 
							validDate ? allAsterisk ? new Status(IStatus.WARNING,
											"com.ibm.cics.pa.ui", Messages.getString("Inquiries.noCriteria"))
											: Status.OK_STATUS
											: new Status(IStatus.ERROR,
											"com.ibm.cics.pa.ui", Messages.getString("Inquiries.invalidDate"))
											: new Status(IStatus.ERROR,
											"com.ibm.cics.pa.ui", Messages.getString("Inquiries.notAllEntryFields"));
			// updateStatus shows the message, and an ERROR status disables the OK button.
			updateStatus(status);
			Debug.exit(logger, getClass().getName(), "assessButtonReadiness");
		}

		/**
		 * This sets the initial readiness of the button.
		 */
		@Override
		public void create() {
			// The status check must run after super.create because it reads widgets that exist
			// only once the contents are built.
			super.create();
			assessButtonReadiness();
		}

		@Override
		protected void okPressed() {
			// The inherited okPressed runs computeResult before the dialog closes, so the date
			// caveat and stored bounds are set on OK.
			super.okPressed();
		}
		/**
		 * Creates the date range radio buttons and the date/time controls that each of them shows.
		 */
		private Composite createDateControl(Composite parent, final ColumnDefinition[] input) {
			Composite control = new Composite(parent, SWT.NONE);
			GridLayout controlLayout = new GridLayout(1, true);
			controlLayout.marginHeight = 0;
			control.setLayout(controlLayout);
			control.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP,
							true, false));			
			// The group holds a row of radio buttons followed by four stacked panels (range,
			// exact, from, to); a panel is hidden by a height hint of 0 and shown by SWT.DEFAULT,
			// and stays in the layout either way.
			Group radioGroup = new Group(control, SWT.NONE);
			radioGroup.setText(Messages.getString("ParameterDialog.DateRange"));
			radioGroup.setLayout(new GridLayout(1, false));
Composite radioComposite = new Composite(radioGroup, SWT.NONE);
			// Three equal columns make the five radio buttons wrap onto two rows.
			radioComposite.setLayout(new GridLayout(3, true));
			radioComposite.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP,
							true, false));
Composite range = new Composite(radioGroup, SWT.NONE);
			rangeData = new GridData(SWT.FILL, SWT.TOP, true, true);
			// The range panel starts open; createContents then sets the starting panel for the
			// report style.
			rangeData.heightHint=SWT.DEFAULT;
			GridLayout layout = new GridLayout(3, true);
			layout.marginHeight = 0;
			range.setLayout(layout);
			range.setLayoutData(rangeData);
			timelineSpecific(range);
Composite explicit = new Composite(radioGroup, SWT.NONE);
			explicitData = new GridData(SWT.FILL, SWT.TOP, true, true);
			layout = new GridLayout(3, true);
			layout.marginHeight = 0;
			explicit.setLayout(layout);
			explicit.setLayoutData(explicitData);
			explicitData.heightHint=0;
			dateSpecific(explicit, exactCalendar, Messages.getString("ParameterDialog.exactDate"));
			
Composite from = new Composite(radioGroup, SWT.NONE);
			final GridData fromData = new GridData(SWT.FILL, SWT.TOP, true, true);
			layout = new GridLayout(3, true);
			layout.marginHeight = 0;
			from.setLayout(layout);
			from.setLayoutData(fromData);
			fromData.heightHint=0;
			// The from and to control pairs are kept so the radio listener can move them when it
			// derives bounds from the exact date.
			afterDateTime=dateSpecific(from, afterCalendar, Messages.getString("ParameterDialog.fromDate"));						
Composite to = new Composite(radioGroup, SWT.NONE);
			final GridData toData = new GridData(SWT.FILL, SWT.TOP, true, true);
			layout = new GridLayout(3, true);
			layout.marginHeight = 0;
			to.setLayout(layout);
			to.setLayoutData(toData);
			toData.heightHint=0;
			beforeDateTime = dateSpecific(to, beforeCalendar, Messages.getString("ParameterDialog.toDate"));
			// All five radio buttons share this listener; SWT notifies both the button that loses
			// and the one that gains selection, so only the newly selected button acts, after all
			// four panels have been collapsed.
			SelectionAdapter adapter = new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					explicitData.heightHint=0;
					rangeData.heightHint=0;
					fromData.heightHint=0;
					toData.heightHint=0;
					if(((Button)e.getSource()).getSelection()) {
						String ref = (String) ((Button)e.getSource()).getData(BUTTON_TYPE);
						if(ref.equals(EXACT)) {
						explicitData.heightHint=SWT.DEFAULT;

						} else if(ref.equals(FROM)) {	
							// On the first switch from exact mode, from is set to six hours before
							// the exact time, e.g. exact 02:00 on the 5th gives 20:00 on the 4th,
							// and the interval number is reset to "*".
							if (doOnlyOnce) {
								doOnlyOnce=false;
								afterCalendar.setTime(exactCalendar.getTime());
								afterCalendar.add(Calendar.HOUR_OF_DAY, -6);
								afterDateTime[0].setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DAY_OF_MONTH));
								afterDateTime[1].setTime(afterCalendar.get(Calendar.HOUR_OF_DAY), afterCalendar.get(Calendar.MINUTE), afterCalendar.get(Calendar.SECOND));
								if (intervalNumber != null) {
									intervalNumber.setText("*");
								}
								after_date.layout();
								after_time.layout();
							}
							fromData.heightHint=SWT.DEFAULT;
							
						} else if(ref.equals(TO)) {
							// To works the same way in the other direction, six hours after the
							// exact time, e.g. exact 22:00 on the 5th gives 04:00 on the 6th.
							if (doOnlyOnce) {
								doOnlyOnce=false;
								beforeCalendar.setTime(exactCalendar.getTime());
								beforeCalendar.add(Calendar.HOUR_OF_DAY, 6);
								beforeDateTime[0].setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DAY_OF_MONTH));
								beforeDateTime[1].setTime(beforeCalendar.get(Calendar.HOUR_OF_DAY), beforeCalendar.get(Calendar.MINUTE), beforeCalendar.get(Calendar.SECOND));								
								if (intervalNumber != null) {
									intervalNumber.setText("*");
								}
							}
							toData.heightHint=SWT.DEFAULT;

						} else if(ref.equals(FROMTO)) {
							// From..to sets both bounds six hours either side of the exact time,
							// e.g. 10:00 gives 04:00 to 16:00, and shows them in the timeline
							// controls.
							if (doOnlyOnce) {
								doOnlyOnce=false;
								afterCalendar.setTime(exactCalendar.getTime());
								afterCalendar.add(Calendar.HOUR_OF_DAY, -6);
								after_date.setDate(afterCalendar.get(Calendar.YEAR), afterCalendar.get(Calendar.MONTH), afterCalendar.get(Calendar.DAY_OF_MONTH));
								after_time.setTime(afterCalendar.get(Calendar.HOUR_OF_DAY), afterCalendar.get(Calendar.MINUTE), afterCalendar.get(Calendar.SECOND));
								beforeCalendar.setTime(exactCalendar.getTime());
								beforeCalendar.add(Calendar.HOUR_OF_DAY, 6);
								before_date.setDate(beforeCalendar.get(Calendar.YEAR), beforeCalendar.get(Calendar.MONTH), beforeCalendar.get(Calendar.DAY_OF_MONTH));
								before_time.setTime(beforeCalendar.get(Calendar.HOUR_OF_DAY), beforeCalendar.get(Calendar.MINUTE), beforeCalendar.get(Calendar.SECOND));
								if (intervalNumber != null) {
									intervalNumber.setText("*");
								}
							}
							rangeData.heightHint=SWT.DEFAULT;

						} else if (ref.equals(NONE) && doOnlyOnce && intervalNumber != null) {
							doOnlyOnce=false;
							intervalNumber.setText("*");
						}
						// The layout is redone and the shell packed so the window fits the panel
						// just shown; the status is rechecked because the range check depends on
						// the mode.
						radioGroup.layout();
						parent.layout();
						parent.getParent().pack();
						assessButtonReadiness();

					}

				}
			};
			fromDate = new Button(radioComposite, SWT.RADIO);
			// The button type stored under BUTTON_TYPE tells the shared listener which panel to
			// show.
			fromDate.setData(BUTTON_TYPE, FROM);
			fromDate.setText(Messages.getString("ParameterDialog.fromDate"));
			fromDate.addSelectionListener(adapter); 
			toDate = new Button(radioComposite, SWT.RADIO);
			toDate.setData(BUTTON_TYPE, TO);
			toDate.setText(Messages.getString("ParameterDialog.toDate"));
			toDate.addSelectionListener(adapter); 
			fromtoDate = new Button(radioComposite, SWT.RADIO);
			fromtoDate.setData(BUTTON_TYPE, FROMTO);
			fromtoDate.setText(Messages.getString("ParameterDialog.fromtoDate"));
			fromtoDate.addSelectionListener(adapter); 
			exactDate = new Button(radioComposite, SWT.RADIO);
			exactDate.setData(BUTTON_TYPE, EXACT);
			exactDate.setText(Messages.getString("ParameterDialog.exactDate"));
			exactDate.addSelectionListener(adapter); 
			noDate = new Button(radioComposite, SWT.RADIO);
			noDate.setData(BUTTON_TYPE, NONE);
			noDate.setText(Messages.getString("ParameterDialog.noDate"));
			noDate.addSelectionListener(adapter); 
			// Detail reports allow only the exact date; Timeline reports allow every mode except
			// exact.
			if (style == ReportStyle.Detail) {
				noDate.setEnabled(false);
				fromtoDate.setEnabled(false);
				toDate.setEnabled(false);
				fromDate.setEnabled(false);
			} else if(style == ReportStyle.Timeline){
				exactDate.setEnabled(false);
			} 
			
			
control.layout();	
			parent.getShell().layout();
			return control;
		}
		/**
		 * Builds the date caveat from the selected date mode and stores the range bounds in the preferences.
		 */
		protected void computeResult() {
			// The checks run in order: none, exact, from, to; the final else covers from..to and
			// also the case where no radio button is selected.
			if(noDate.getSelection()) {
				date[0] = DateCaveat.createRangeDateCaveat((java.util.Date)null, (java.util.Date)null);
			} else if(exactDate.getSelection()) {
				date[0] = DateCaveat.createSpecificDateCaveat(exactCalendar.getTime());							
			} else if(fromDate.getSelection()) {
				date[0] = DateCaveat.createRangeDateCaveat(afterCalendar.getTime(), null);
			} else if(toDate.getSelection()) {
				date[0] = DateCaveat.createRangeDateCaveat(null, beforeCalendar.getTime());
			} else {
				date[0] = DateCaveat.createRangeDateCaveat(afterCalendar.getTime(), beforeCalendar.getTime());				
			}
			// Bounds are saved only when the caveat type uses them, so exact mode saves nothing;
			// the keys match those read in initialiseDateCaveat, so the next dialog for the same
			// part starts from these bounds.
			if (date[0] instanceof PostRangeDateCaveat || date[0] instanceof RangeDateCaveat) {
				pluginPreferences.putLong(id + PluginConstants.AFTER_CALENDAR, date[0].getStartTimeInMillis());
			}
			if (date[0] instanceof PreRangeDateCaveat || date[0] instanceof RangeDateCaveat) {
				pluginPreferences.putLong(id + PluginConstants.BEFORE_CALENDAR, date[0].getEndTimeInMillis());
			}
	
		}
}
