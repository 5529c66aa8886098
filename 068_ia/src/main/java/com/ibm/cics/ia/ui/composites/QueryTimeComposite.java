/*
 * Builds an SWT editor for one timestamp condition: a drop-down tool item picks the comparison,
 * and a calendar, a date field and a time field set the moment. All three pickers write into the
 * shared calendar field. Each listener then rebuilds constraint as a simple condition on the
 * clause's first column, using a Timestamp taken from that calendar. refresh copies the calendar
 * back into every picker and notifies listeners. createComposite must run before initialize, which
 * fills calendar from the stored value, and the picker and menu listeners rely on initialize
 * having run.
 */
package com.ibm.cics.ia.ui.composites;

import com.ibm.cics.dbfunc.model.Clause;
import com.ibm.cics.dbfunc.model.ColumnReference;
import com.ibm.cics.dbfunc.model.Comparator;
import com.ibm.cics.dbfunc.model.PresentationFactory;
import com.ibm.cics.dbfunc.model.Values;
import com.ibm.cics.ia.ui.ImageFactory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class QueryTimeComposite extends ExpressionComposite {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + "5655-YB1 " + "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The single store of the chosen date and time. It stays null until initialize replaces it,
	 * and each picker listener changes only its own fields of it.
	 */
	private Calendar calendar;
	private Button beforeButton;
	private Button afterButton;
	private DateTime calendarComposite;
	private DateTime dateComposite;
	private DateTime timeComposite;

	
	/**
	 * The operators offered in the tool item menu. Each one maps to a label, an icon and a
	 * comparison string, and the menu listener turns that string into a Comparator.
	 */
	public enum Operator {
		EQ,NE,LT,GT,GE,LE;
		
		
		
		/**
		 * Returns the name that should be displayed in the UI for this Operator
		 * 
		 * @return String
		 */
		public String getTimeDisplayName() {
			switch(this) {
			case EQ: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIs"); //$NON-NLS-1$
			case NE: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIsNot"); //$NON-NLS-1$
			case LT: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIsBefore"); //$NON-NLS-1$
			case GT: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIsAfter"); //$NON-NLS-1$
			case GE: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIsAtOrAfter"); //$NON-NLS-1$
			case LE: return Messages.getString("QueryTimeComposite.label.TimeDisplayNameIsAtOrBefore"); //$NON-NLS-1$
			}
			// Every current constant has a case, so this null, like those in the two switches
			// below, is reached only by a constant added without one.
			return null;
		}
		
		
		/**
		 * Returns the name of the icon for this Operator
		 * 
		 * @return String
		 */
		public String getIconImageName() {
			switch(this) {
			case EQ : return "equal.gif"; //$NON-NLS-1$
			case NE : return "notequal.gif"; //$NON-NLS-1$
			case LT : return "lessThan_pal.gif"; //$NON-NLS-1$
			case GT : return "greaterThan_pal.gif"; //$NON-NLS-1$
			case GE : return "greaterEqual_pal.gif"; //$NON-NLS-1$
			case LE : return "lessEqual_pal.gif"; //$NON-NLS-1$
			}
			return null;
		}
		
		/**
		 * Returns the comparison this Operator represents as a String
		 * @return String
		 */
		public String getComparison() {
			// The menu listener compares against these exact strings, so changing one also changes
			// which Comparator it picks.
			switch(this) {
			case EQ : return "="; //$NON-NLS-1$
			case NE : return "<>"; //$NON-NLS-1$
			case LT : return "<"; //$NON-NLS-1$
			case GT : return ">"; //$NON-NLS-1$
			case GE : return ">="; //$NON-NLS-1$
			case LE : return "<="; //$NON-NLS-1$
			}
			return null;
		}
		
		
		
	}
	
	/**
	 * The drop-down item created by createComposite. selectOperatorToolItem writes to it, so that
	 * method must not run before createComposite.
	 */
	private ToolItem selectedOperatorToolItem = null;
	
	public final static String BEFORE = Messages.getString("QueryTimeComposite.label.before"); //$NON-NLS-1$
	public final static String AFTER = Messages.getString("QueryTimeComposite.label.after"); //$NON-NLS-1$

	
	/**
	 * The menu lists operators in declaration order: EQ, NE, LT, GT, GE, LE.
	 */
	protected List<Operator> operators = Arrays.asList(Operator.values());
	
	/**
	 * Shows the operator on the tool item and notifies listeners. It does not touch constraint, so
	 * callers rebuild the clause themselves.
	 */
	private void selectOperatorToolItem(Operator oper) {
		selectedOperatorToolItem.setText(oper.getTimeDisplayName());
		selectedOperatorToolItem.setImage(ImageFactory.getImageForOperator(oper));
		selectedOperatorToolItem.setToolTipText(oper.getTimeDisplayName());
		notifyListeners();
	}
	
	
	public Composite createComposite(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout(1, false);
		composite.setLayout(gridLayout);

		final ToolBar toolBar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		toolBar.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));

		final ToolItem operatorSelectionToolItem = new ToolItem(toolBar, SWT.FLAT | SWT.DROP_DOWN);
		
		selectedOperatorToolItem = operatorSelectionToolItem;
		
		
		
		// The pop-up belongs to the shell and is opened just under the tool item. The item's
		// bounds are in tool bar coordinates, so they are converted to display coordinates before
		// the menu is placed.
		final Menu operatorMenu = new Menu(parent.getShell(), SWT.POP_UP);
		
		operatorSelectionToolItem.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent event) {
				Rectangle rect = operatorSelectionToolItem.getBounds();
				Point pt = new Point(rect.x, rect.y + rect.height);
				pt = toolBar.toDisplay(pt);
				operatorMenu.setLocation(pt.x, pt.y);
				operatorMenu.setVisible(true);
			}
		});

		SelectionAdapter menuListener = new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				MenuItem selectedMenuItem = (MenuItem) e.getSource();
				Operator operator = (Operator) selectedMenuItem.getData();
				selectOperatorToolItem(operator);
				

				// "=" keeps this default, and "<>" is expressed as EQ with isNot set, which is how
				// initialize reads NE back.
				Comparator comparator = Comparator.EQ;
				boolean isNot = false;
				if (operator.getComparison().equals("<>")) { //$NON-NLS-1$
					isNot = true;
				}
				else if (operator.getComparison().equals("<")) { //$NON-NLS-1$
					comparator = Comparator.LT;
					
				}
				else if (operator.getComparison().equals("<=")) { //$NON-NLS-1$
					comparator = Comparator.LE;
				}
				else if (operator.getComparison().equals(">")) { //$NON-NLS-1$
					comparator = Comparator.GT;
					
				}
				else if (operator.getComparison().equals(">=")) { //$NON-NLS-1$
					comparator = Comparator.GE;
					
				}
				
				// Only the comparator and negation change here; the value is rebuilt from
				// calendar, so a calendar at 10:20:30.500 yields a Timestamp with that same
				// millisecond.
				Clause clause = (Clause)constraint;
				long millis = calendar.getTimeInMillis();
				Timestamp timestamp = new Timestamp(millis);
				Object[] newValues = new Object[]{timestamp};
				Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
						clause.getColumns().get(0), comparator, newValues, isNot);
				constraint=newClause;
				refresh();
			}
		};


		// Tracks the longest display name while the menu is filled, for the sizing below.
		String longestName = ""; //$NON-NLS-1$
		for (Operator oper : operators) {
			MenuItem menuItem = new MenuItem(operatorMenu, SWT.PUSH);
			String name = oper.getTimeDisplayName();
			if (longestName.length() < name.length()) {
				longestName = name;
			}
			menuItem.setText(name);
			menuItem.setData(oper);
			menuItem.setImage(ImageFactory.getImageForOperator(oper));
			menuItem.addSelectionListener(menuListener);
		}
		//use the longest operator name so the tool bar is sized to fit any operator
		operatorSelectionToolItem.setText(longestName);
		operatorSelectionToolItem.setImage(ImageFactory.getImageForOperator(Operator.EQ));
		toolBar.layout();
		// The width measured with the longest name becomes both the minimum and the hinted width,
		// so the tool bar keeps its size when selectOperatorToolItem later shows a shorter name.
		int x = toolBar.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
		GridData toolBardata = new GridData(SWT.FILL, SWT.FILL, true, false);
		toolBardata.minimumWidth = x;
		toolBardata.widthHint = x;
		toolBar.setLayoutData(toolBardata);
		
		// Scrolls the date and time controls when the area is smaller than their preferred size.
		// The minimum size is set at the end of this method, once all children exist.
		ScrolledComposite sc = new ScrolledComposite(composite, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
		sc.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,1,1));
		
		
		Composite timeAndDateComposite = new Composite(sc, SWT.NONE);
		gridLayout = new GridLayout(1, false);
		timeAndDateComposite.setLayout(gridLayout);

		
		calendarComposite = new DateTime(timeAndDateComposite, SWT.CALENDAR|SWT.BORDER);
		calendarComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only year, month and day are taken, so the time of day and milliseconds already
				// in calendar survive a date change.
				calendar.set(Calendar.YEAR, calendarComposite.getYear());
				calendar.set(Calendar.MONTH, calendarComposite.getMonth());
				calendar.set(Calendar.DAY_OF_MONTH, calendarComposite.getDay());
					
				Clause clause = (Clause)constraint;
				long millis = calendar.getTimeInMillis();
				Timestamp timestamp = new Timestamp(millis);
				Object[] newValues = new Object[]{timestamp};
				// Keeps the existing comparator and negation; only the timestamp value is
				// replaced.
				Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
						clause.getColumns().get(0), clause.getComparator(), newValues, clause.isNot());
				constraint=newClause;
				
				refresh();
			}
		});
		
		// Two columns place the date field and the time field side by side under the calendar.
		Composite dateTimeComposite = new Composite(timeAndDateComposite, SWT.NONE);
		gridLayout = new GridLayout(2, false);
		dateTimeComposite.setLayout(gridLayout);
		GridData dateTimeData = new GridData(SWT.FILL, SWT.FILL, true, true);
		dateTimeComposite.setLayoutData(dateTimeData);
		
		
		// Performs the same update as the calendar, so both date controls stay in step through
		// refresh.
		dateComposite = new DateTime(dateTimeComposite, SWT.DATE|SWT.BORDER);
		dateComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				calendar.set(Calendar.YEAR, dateComposite.getYear());
				calendar.set(Calendar.MONTH, dateComposite.getMonth());
				calendar.set(Calendar.DAY_OF_MONTH, dateComposite.getDay());
					
				Clause clause = (Clause)constraint;
				long millis = calendar.getTimeInMillis();
				Timestamp timestamp = new Timestamp(millis);
				Object[] newValues = new Object[]{timestamp};
				Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
						clause.getColumns().get(0), clause.getComparator(), newValues, clause.isNot());
				constraint=newClause;
				
				refresh();
			}
		});
		
		timeComposite = new DateTime(dateTimeComposite, SWT.TIME|SWT.BORDER);
		timeComposite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Milliseconds are not set here, so any fraction that initialize read is kept.
				calendar.set(Calendar.HOUR_OF_DAY, timeComposite.getHours());
				calendar.set(Calendar.MINUTE, timeComposite.getMinutes());
				calendar.set(Calendar.SECOND, timeComposite.getSeconds());

				Clause clause = (Clause)constraint;
				long millis = calendar.getTimeInMillis();
				Timestamp timestamp = new Timestamp(millis);
				Object[] newValues = new Object[]{timestamp};
				Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
						clause.getColumns().get(0), clause.getComparator(), newValues, clause.isNot());
				constraint=newClause;
				
				refresh();
			}
		});
		

		sc.setContent(timeAndDateComposite);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		sc.setMinSize(timeAndDateComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sc.setShowFocusedControl(true);
		
		
		return composite;
	}

	
	/**
	 * Pushes calendar into all three pickers. SWT DateTime months count from 0, like
	 * Calendar.MONTH, so the value passes through unchanged.
	 */
	protected void refresh(){
		calendarComposite.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
		timeComposite.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		dateComposite.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
		
		notifyListeners();
	}
	
	/**
	 * Formats integers as two character strings.
	 * @param input integer to process
	 * @return String
	 */
	private String formatIntAsDoubleCharacter(int input){
		StringBuffer result;
		result = new StringBuffer(Integer.toString(input));
		if (input < 10) result.insert(0, '0');
		return result.toString();
	}
	
	
	/**
	 * Loads the stored clause into the UI. It picks the operator from the clause's comparator and
	 * negation, parses the clause's value into a new calendar, rewrites constraint with that
	 * calendar's Timestamp and refreshes the pickers.
	 */
	@Override
	public void initialize() {
		Clause clause = (Clause)constraint;
		Operator oper = Operator.EQ;
		
		// A clause with no comparator is replaced by EQ with the time held in calendar, or with
		// the current time on the first call, when calendar is still null.
		if (clause.getComparator()==null){
			List<Values> valuesList = clause.getValues();
			Values values = valuesList.get(0);
				
			long millis = (calendar == null ? Calendar.getInstance() : calendar).getTimeInMillis();
			Timestamp timestamp = new Timestamp(millis);
			Object[] newValues = new Object[]{timestamp};
			Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
					clause.getColumns().get(0), Comparator.EQ, newValues, clause.isNot());
			clause = newClause;
				
		}else if (clause.getComparator().equals(Comparator.EQ) && clause.isNot()){
			// Only a negated EQ is shown as NE. A plain EQ falls through every branch and keeps
			// the default EQ.
			oper = Operator.NE;
					
		}else if (clause.getComparator().equals(Comparator.LT)){
			oper = Operator.LT;
					
		}else if (clause.getComparator().equals(Comparator.LE)){
			oper = Operator.LE;
				
		}else if (clause.getComparator().equals(Comparator.GT)){
			oper = Operator.GT;
					
		}else if (clause.getComparator().equals(Comparator.GE)){
			oper = Operator.GE;
		}
	
		
			
		selectOperatorToolItem(oper);
		

		List<Values> valuesList = clause.getValues();
		Values values = valuesList.get(0);
		Object obj = values.getValue();
		// The stored value is read back through its string form. For a Timestamp this matches
		// "yyyy-MM-dd HH:mm:ss.SSS" once the fraction, for example the "5" of
		// "2014-03-05 10:20:30.5", is padded or cut to exactly three digits.
		String str = obj.toString();
		int dot = str.lastIndexOf('.');
		if (dot >= 0) {
			// Appending zeros before cutting at dot + 4 keeps the string long enough when the
			// fraction has fewer than three digits, and drops any digits past the third.
			str = (str + "000").substring(0, dot + 4); //$NON-NLS-1$
		}

		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		// If parsing fails, the exception is ignored and date keeps this current time.
		Date date = new Date();
		try {
			date = dateFormat.parse(str);
		} catch (ParseException e) {
		}

		// calendar first becomes non-null here. A new instance is made on every call, so the
		// stored value replaces earlier picker edits.
		calendar = Calendar.getInstance();
		if (date==null){
			date = calendar.getTime();
		}else{
			calendar.setTime(date);
		}
		
				
		// Writes the value back as a Timestamp from calendar, the same form every listener later
		// uses to rebuild constraint.
		long millis = calendar.getTimeInMillis();
		Timestamp timestamp = new Timestamp(millis);
		Object[] newValues = new Object[]{timestamp};
		Clause newClause = PresentationFactory.getInstance().createSimpleCondition(
				clause.getColumns().get(0), clause.getComparator(), newValues, clause.isNot());
		constraint = newClause;
		
		refresh();

	}
}
