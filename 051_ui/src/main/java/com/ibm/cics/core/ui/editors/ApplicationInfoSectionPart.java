/*
 * Shows one application's name, version, description, enable status and availability in an Eclipse
 * Forms section, with buttons that run management actions against that application. All values
 * come from the owning ApplicationOverviewPage. The constructor builds a three-column grid of rows
 * and ties each button to a JFace Action, so that setting an action's enabled state also enables
 * or disables its button. refresh() reloads the values and recomputes every action's enablement
 * from the status and availability pair, using the static decision methods. Each ApplicationAction
 * hands the page's application to a delegate, runs it, and then either refreshes the page or, for
 * discard, closes the editor.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.editors.actions.CICSObjectSimpleActionDelegate;
import com.ibm.cics.core.ui.editors.actions.DiscardCICSResourceAction;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.sm.comm.ICICSAction;
import com.ibm.cics.sm.comm.SystemManagerActions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionDelegate;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * The owning page supplies everything shown and acted on, through getApplicationProperty and
 * getApplication.
 */
public class ApplicationInfoSectionPart extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Each state-change action wraps an ICICSAction in a CICSObjectSimpleActionDelegate, and its
	 * default postProcess refreshes the page once the action has run.
	 */
	private final Action makeAvailableAction = new ApplicationAction("Make Available", SystemManagerActions.Available); //$NON-NLS-1$
	private final Action makeUnavailableAction = new ApplicationAction("Make Unavailable",	SystemManagerActions.Unavailable); //$NON-NLS-1$
	private final Action enableAction = new ApplicationAction(Messages.getString("ApplicationInfoSectionPart.enableAction"), SystemManagerActions.Enable); //$NON-NLS-1$
	private final Action disableAction = new ApplicationAction(Messages.getString("ApplicationInfoSectionPart.disableAction"), SystemManagerActions.Disable); //$NON-NLS-1$
	/**
	 * Discard closes the editor without saving instead of refreshing, so nothing further is read
	 * from the page after the resource is discarded.
	 */
	private final Action discardAction = new ApplicationAction(Messages.getString("ApplicationInfoSectionPart.discardAction"), new DiscardCICSResourceAction()) { //$NON-NLS-1$
		@Override
		protected void postProcess() {
			formPage.getEditor().close(false);
		}
	};
	/**
	 * Calls run() directly on disable and then discard, so neither action's own enabled flag is
	 * consulted. Disable's refresh completes before discard runs and closes the editor.
	 */
	private final Action disableAndDiscardAction = new Action(Messages.getString("ApplicationInfoSectionPart.disableAndDiscardAction")) { //$NON-NLS-1$

		@Override
		public void run() {
			disableAction.run();
			discardAction.run();
		}
		
	};
	
	private Label idLabel;
	private Label versionLabel;
	private Label descLabel;
	private Label availabilityLabel;
	private Label statusLabel;

	private Text idText;
	private Text versionText;
	private Text descText;
	/**
	 * Status and availability are Labels, not read-only Text fields. The availability label, this
	 * field and the availability buttons may be disposed by setAvailibilityEnablement, so any
	 * later access must check isDisposed first.
	 */
	private Label availabilityText;
	private Label statusText;

	private Button makeAvailableButton;
	private Button makeUnavailableButton;
	private Button enableButton;
	private Button disableButton;
	/**
	 * Arrow-only button with no text; clicking it opens the discard menu built in
	 * createDisableAndDiscardMenu.
	 */
	private Button disableAndDiscardButton;
	
	private ApplicationOverviewPage formPage;
	
	private static final Debug DEBUG = new Debug(ApplicationInfoSectionPart.class);

	public ApplicationInfoSectionPart(ApplicationOverviewPage formPage, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.TITLE_BAR | Section.DESCRIPTION);
		this.formPage = formPage;
		
		// Create the section
		Section section = getSection();
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setText(Messages.getString("ApplicationInfoSectionPart.title")); //$NON-NLS-1$
		section.setDescription(Messages.getString("ApplicationInfoSectionPart.description")); //$NON-NLS-1$

		// Create the client
		Composite client = toolkit.createComposite(section);
		// Three columns: caption, value, and an optional buttons composite. A row without buttons
		// lets its value span columns two and three.
		GridLayout layout = LayoutFactory.createSectionClientGridLayout(false, 3);
		client.setLayout(layout);
		section.setClient(client);
				
		idLabel = createLabel(client, toolkit, LabelUtil.appendColon(Messages.getString("ApplicationInfoSectionPart.nameLabel"))); //$NON-NLS-1$
		idText = toolkit.createText(client, null, SWT.SINGLE | SWT.READ_ONLY);		
		setRowLayout(layout, idLabel, idText);
		
		versionLabel = createLabel(client, toolkit, LabelUtil.appendColon(Messages.getString("ApplicationInfoSectionPart.versionLabel")));  //$NON-NLS-1$
		versionText = toolkit.createText(client, null, SWT.SINGLE | SWT.READ_ONLY);
		setRowLayout(layout, versionLabel, versionText);
		
		descLabel = createLabel(client, toolkit, LabelUtil.appendColon(Messages.getString("ApplicationInfoSectionPart.descriptionLabel"))); //$NON-NLS-1$
		descText = toolkit.createText(client, null, SWT.SINGLE | SWT.READ_ONLY);
		setRowLayout(layout, descLabel, descText);
		
		statusLabel = createLabel(client, toolkit, LabelUtil.appendColon(Messages.getString("ApplicationInfoSectionPart.statusLabel"))); //$NON-NLS-1$
		statusText = toolkit.createLabel(client, null, SWT.LEFT);
		// Four columns: an invisible spacer followed by the three buttons.
		Composite buttons = toolkit.createComposite(client);
		buttons.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).spacing(0, 0).create());
		Composite spacer = toolkit.createComposite(buttons);
		// The spacer grabs all spare width but has a zero size hint, so it pushes the buttons to
		// the right edge without adding to the preferred width.
		spacer.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(true, false).hint(0, 0).create());
		spacer.setVisible(false);
		enableButton = toolkit.createButton(buttons, Messages.getString("ApplicationInfoSectionPart.enableButton"), SWT.PUSH); //$NON-NLS-1$
		disableButton = toolkit.createButton(buttons, Messages.getString("ApplicationInfoSectionPart.disableButton"), SWT.PUSH); //$NON-NLS-1$
		disableAndDiscardButton = toolkit.createButton(buttons, "", SWT.PUSH); //$NON-NLS-1$
		disableAndDiscardButton.setImage(UIPlugin.getImage(UIPlugin.IMGD_DOWN_ARROW));
		disableAndDiscardButton.setLayoutData(GridDataFactory.fillDefaults().create());
		enableButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		disableButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		disableAndDiscardButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		// With buttons present, statusText spans one column and the composite takes the third.
		setRowLayout(layout, statusLabel, statusText, buttons);

		availabilityLabel = createLabel(client, toolkit, LabelUtil.appendColon(Messages.getString("ApplicationInfoSectionPart.availabilityLabel"))); //$NON-NLS-1$
		availabilityText = toolkit.createLabel(client, null, SWT.LEFT);
		// Two buttons with no spacer. The whole composite is disposed later if availability turns
		// out to be unsupported.
		Composite buttons1 = toolkit.createComposite(client);
		buttons1.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).spacing(0, 0).create());
		makeAvailableButton = toolkit.createButton(buttons1, Messages.getString("ApplicationInfoSectionPart.makeAvailableButton"), SWT.PUSH); //$NON-NLS-1$
		makeUnavailableButton = toolkit.createButton(buttons1, Messages.getString("ApplicationInfoSectionPart.makeUnavailableButton"), SWT.PUSH); //$NON-NLS-1$
		setRowLayout(layout, availabilityLabel, availabilityText, buttons1);

		// Must run after the buttons exist, because both methods read the button fields.
		addButtonActions();
		createDisableAndDiscardMenu();

		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		// Runs last, so every row's controls already exist when the toolkit paints its borders for
		// the client's children.
		toolkit.paintBordersFor(client);
	}

	/**
	 * Links in both directions: a click runs the action, and an ENABLED change on the action
	 * updates the button. JFace Action fires ENABLED only when the value actually changes. Buttons
	 * and actions both start enabled, so they stay in step.
	 */
	private void createButtonAction(final Button button, final IAction action) {
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				action.run();
			}
		});

		action.addPropertyChangeListener(new IPropertyChangeListener() {

			public void propertyChange(PropertyChangeEvent event) {
				// Other properties, such as text or tooltip changes, are ignored; the button keeps
				// the label it was created with.
				if (IAction.ENABLED.equals(event.getProperty())) {
					Object newValue = event.getNewValue();
					if (newValue instanceof Boolean) {
						button.setEnabled(((Boolean)newValue).booleanValue());
					}
				}
			}
			
		});
	}
	
	private void addButtonActions() {
		createButtonAction(enableButton, enableAction);
		createButtonAction(disableButton, disableAction);
		createButtonAction(makeAvailableButton, makeAvailableAction);
		createButtonAction(makeUnavailableButton, makeUnavailableAction);
	}
	
	/**
	 * Puts discard and disable-and-discard into a group named after this class, followed by a
	 * standard additions separator. update(false) fills in the items before the SWT menu is
	 * created for the arrow button.
	 */
	private void createDisableAndDiscardMenu() {
		MenuManager disableAndDiscardMenuManager = new MenuManager(null, "com.ibm.cics.core.ui.editors.ApplicationEditor.disableAndDiscardMenu"); //$NON-NLS-1$
		String groupName = this.getClass().getName();
		disableAndDiscardMenuManager.add(new GroupMarker(groupName));
		disableAndDiscardMenuManager.appendToGroup(groupName, discardAction);
		disableAndDiscardMenuManager.appendToGroup(groupName, disableAndDiscardAction);
		disableAndDiscardMenuManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		disableAndDiscardMenuManager.update(false);
		disableAndDiscardButton.setMenu(disableAndDiscardMenuManager.createContextMenu(disableAndDiscardButton));
		
		disableAndDiscardButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The menu is moved to the event point offset downward by the control's height,
				// converted to display coordinates, so it opens below the button.
				if (e.widget instanceof Control) {
					Control control = (Control) e.widget;
					disableAndDiscardButton.getMenu().setLocation(control.toDisplay(e.x,
							e.y + control.getSize().y));
					disableAndDiscardButton.getMenu().setVisible(true);
				}
			}
		});
	
	}
	
	/**
	 * Caption label drawn in the toolkit's title colour; shared with other editor parts because it
	 * is public static.
	 */
	public static Label createLabel(Composite parent, FormToolkit toolkit, String text) {
		Label label = toolkit.createLabel(parent, text);
		label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
		return label;
	}

	public static void setRowLayout(Layout layout, Control label, Control control) {
		setRowLayout(layout, label, control, null);
	}
	
	/**
	 * Lays one row across layout.numColumns columns: the label takes one column, the control takes
	 * numColumns-1 (or numColumns-2 when extra is given), and extra takes the last one. For the
	 * three-column grid here, idText spans 2 and statusText spans 1. Any layout that is not a
	 * TableWrapLayout is cast to GridLayout, so other layout types fail.
	 */
	public static void setRowLayout(Layout layout, Control label, Control control, Control extra) {
		if (layout instanceof TableWrapLayout) {
			int span = ((TableWrapLayout) layout).numColumns;
			int tspan = span - 1;
			if (label != null) label.setLayoutData(new TableWrapData(2, TableWrapData.TOP));
			TableWrapData controlLayoutData = new TableWrapData(TableWrapData.FILL_GRAB);
			controlLayoutData.colspan = extra == null ? tspan : tspan -1;
			// The indent is added only when there is a caption to separate the value from.
			if (label != null) controlLayoutData.indent = 3;
			controlLayoutData.valign= TableWrapData.TOP;
			control.setLayoutData(controlLayoutData);
			if (extra != null) {
				TableWrapData extraLayoutData = new TableWrapData(8);
				extra.setLayoutData(extraLayoutData);	
			}
		} else {
			int span = ((GridLayout) layout).numColumns;
			int tspan = span - 1;
			if (label != null) label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
			GridData controlLayoutData = new GridData(SWT.FILL, SWT.CENTER, true, false);
			controlLayoutData.horizontalSpan = extra == null ? tspan : tspan -1;
			// A tiny width hint stops long values from widening the column; the width actually
			// comes from grabbing spare space.
			controlLayoutData.widthHint = 10;
			if (label != null) controlLayoutData.horizontalIndent = 3;
			control.setLayoutData(controlLayoutData);
			if (extra != null) {
				GridData extraLayoutData = new GridData(SWT.FILL, SWT.CENTER, false, false);
				extra.setLayoutData(extraLayoutData);	
			}
		}
	}

	@Override
	public void refresh() {
		super.refresh();
 		// Both values feed every enablement decision below; status must be non-null, because
 		// name() is called on it.
 		IApplication.EnableStatusValue status = formPage.getApplicationProperty(ApplicationType.ENABLE_STATUS);
 		IApplication.AvailabilityValue availability = formPage.getApplicationProperty(ApplicationType.AVAILABILITY);
 		
 		idText.setText(formPage.getApplicationProperty(ApplicationType.NAME).toString());
 		versionText.setText(getVersion());
 		descText.setText(formPage.getApplicationProperty(ApplicationType.DESCRIPTION));
 		
 		statusText.setText(status.name());
 		// Enablement is recomputed only for a known, supported availability; otherwise each action
 		// keeps its previous state, which starts out enabled. Example: ENABLED with UNAVAILABLE
 		// enables disable, disable-and-discard and make-available, and turns off enable, discard
 		// and make-unavailable.
 		if (availability != null && !IApplication.AvailabilityValue._UNSUPPORTED.equals(availability)) {
	 		enableAction.setEnabled(canEnableFromStatusAndAvailability(status, availability));
	 		disableAction.setEnabled(canDisableFromStatusAndAvailability(status, availability));
	 		discardAction.setEnabled(canDiscardFromStatusAndAvailability(status, availability));
	 		disableAndDiscardAction.setEnabled(canDisableAndDiscardFromStatusAndAvailability(status, availability));
 			makeAvailableAction.setEnabled(canMakeAvailableFromStatusAndAvailability(status, availability));
 			makeUnavailableAction.setEnabled(canMakeUnavailableFromStatus(availability));
 		}
 		
 		// Runs after the actions are updated, because it may dispose the availability row.
 		setAvailibilityEnablement();
	}

	/**
	 * The first time availability is missing or unsupported, disposes the caption, the value and
	 * the availability buttons' composite, then lays out the client again. The isDisposed checks
	 * make this happen only once, and the row is never rebuilt.
	 */
	private void setAvailibilityEnablement() {
		IApplication.AvailabilityValue availability = formPage.getApplicationProperty(ApplicationType.AVAILABILITY);
		boolean availabilitySupported = availability != null && !ApplicationType.AVAILABILITY.getUnsupportedValue().equals(availability);

		if (!availabilityText.isDisposed() && !availabilitySupported) {
			//remove the field as it is not supported
			Composite parent = availabilityLabel.getParent();
			availabilityLabel.dispose();
			availabilityText.dispose();
			makeAvailableButton.getParent().dispose();
			parent.layout();
		}
		
		if (!availabilityText.isDisposed()) {
			if (availabilitySupported) {
				availabilityText.setText(availability.name());
			} else {
				availabilityText.setText(""); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Joins the three parts with dots, e.g. major 1, minor 0, micro 2 gives "1.0.2". A null minor
	 * or micro is appended as "null", while a null major throws when toString is called.
	 */
	private String getVersion() {
		StringBuilder version = new StringBuilder(formPage.getApplicationProperty(ApplicationType.MAJOR_VERSION).toString());
		version.append("."); //$NON-NLS-1$
		version.append(formPage.getApplicationProperty(ApplicationType.MINOR_VERSION));
		version.append("."); //$NON-NLS-1$
		version.append(formPage.getApplicationProperty(ApplicationType.MICRO_VERSION));
		return version.toString();
	}

	/**
	 * Enable is allowed from DISABLED, EMPTY, INCOMPLETE, INSTALLING and SOMEDISABLED. Unlisted
	 * values are logged and allowed, and a null status throws from the switch.
	 */
	public static boolean canEnableFromStatus(IApplication.EnableStatusValue status) {
		switch (status) {
		case DISABLED:
		case EMPTY:
		case INCOMPLETE:
		case INSTALLING:
		case SOMEDISABLED:
			return true;
		case DISABLING:
		case DISCARDING:
		case ENABLED:
		case ENABLING:
		case FAILED:
			return false;
		default:
			DEBUG.error("canEnableFromStatus", "Unrecognised status - returning true to be safe: " + status); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}
	
	/**
	 * Any availability other than NONE or UNAVAILABLE blocks enabling; those two fall through to
	 * the status rule. _UNSUPPORTED would reach the default branch, but refresh filters it out
	 * first.
	 */
	public static boolean canEnableFromStatusAndAvailability(IApplication.EnableStatusValue status, IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case SOMEAVAIL:
			return false;
		case NONE:
		case UNAVAILABLE:
			return canEnableFromStatus(status);
		default:
			DEBUG.error("canEnableFromStatusAndAvailability", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}

	/**
	 * EMPTY, INCOMPLETE, INSTALLING and SOMEDISABLED allow both enable and disable; DISABLED
	 * allows only enable.
	 */
	public static boolean canDisableFromStatus(IApplication.EnableStatusValue status) {
		switch (status) {
		case DISABLED:
		case DISABLING:
		case DISCARDING:
		case FAILED:	
			return false;
		case EMPTY:
		case ENABLED:
		case ENABLING:
		case INCOMPLETE:
		case INSTALLING:
		case SOMEDISABLED:
			return true;
		default:
			DEBUG.error("canDisableFromStatus", "Unrecognised status - returning true to be safe: " + status); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}
	
	public static boolean canDisableFromStatusAndAvailability(IApplication.EnableStatusValue status, IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case SOMEAVAIL:
			return false;
		case NONE:
		case UNAVAILABLE:
			return canDisableFromStatus(status);
		default:
			DEBUG.error("canDisableFromStatusAndAvailability", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}
	
	/**
	 * Uses the same availability gate as enable and disable, then applies the status rule for
	 * discard.
	 */
	private boolean canDiscardFromStatusAndAvailability(IApplication.EnableStatusValue status, IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case SOMEAVAIL:
			return false;
		case NONE:
		case UNAVAILABLE:
			return canDiscardFromStatus(status);
		default:
			DEBUG.error("canDiscardFromStatusAndAvailability", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}

	/**
	 * Discard is allowed from DISABLED, DISABLING, DISCARDING, FAILED and INSTALLING, and never
	 * from ENABLED.
	 */
	private boolean canDiscardFromStatus(IApplication.EnableStatusValue status) {
		switch (status) {
		case EMPTY:
		case ENABLED:
		case ENABLING:
		case INCOMPLETE:
		case SOMEDISABLED:
			return false;
		case DISABLED:
		case DISABLING:
		case DISCARDING:
		case FAILED:
		case INSTALLING:
			return true;
		default:
			DEBUG.error("canDiscardFromStatus", "Unrecognised status - returning true to be safe: " + status); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}
	
	/**
	 * Applies the disable rule, not the discard rule, because the disable step runs first. So
	 * ENABLED with NONE returns true even though discard alone is off.
	 */
	public static boolean canDisableAndDiscardFromStatusAndAvailability(IApplication.EnableStatusValue status, IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case SOMEAVAIL:
			return false;
		case NONE:
		case UNAVAILABLE:
			return canDisableFromStatus(status);
		default:
			DEBUG.error("canDisableAndDiscardFromStatus", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}

	/**
	 * True only for an ENABLED application whose availability is SOMEAVAIL or UNAVAILABLE; e.g.
	 * ENABLED with SOMEAVAIL gives true, and ENABLED with NONE gives false.
	 */
	public static boolean canMakeAvailableFromStatusAndAvailability(IApplication.EnableStatusValue status, IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case NONE:
			return false;
		case SOMEAVAIL:
		case UNAVAILABLE:
			switch (status) {
			case DISABLED:
			case DISABLING:
			case DISCARDING:
			case EMPTY:
			case ENABLING:
			case FAILED:
			case INCOMPLETE:
			case INSTALLING:
			case SOMEDISABLED:
				return false;
			case ENABLED:
				return true;
			default:
				DEBUG.error("canMakeAvailableFromStatusAndAvailability", "Unrecognised status - returning true to be safe: " + status); //$NON-NLS-1$ //$NON-NLS-2$
				return true;
			}
		default:
			DEBUG.error("canMakeAvailableFromStatusAndAvailability", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}
	
	/**
	 * Depends only on availability: true when it is AVAILABLE or SOMEAVAIL.
	 */
	public static boolean canMakeUnavailableFromStatus(IApplication.AvailabilityValue availability) {
		switch (availability) {
		case AVAILABLE:
		case SOMEAVAIL:
			return true;
		case NONE:
		case UNAVAILABLE:
			return false;
		default:
			DEBUG.error("canMakeUnavailableFromStatus", "Unrecognised availability - returning true to be safe: " + availability); //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
	}

	/**
	 * Class which defines the actions of the various buttons within the applications overview page. 
	 *
	 */
	private class ApplicationAction extends Action {
		
		/**
		 * Performs the real work; it receives the page's current application as its selection on
		 * each run.
		 */
		private final IActionDelegate delegate;
		
		/**
		 * Constructs a new instance of ApplicationAction with the specified
		 * text and delegate.
		 * 
		 * @param text
		 *            the text to be shown on the action, cannot be null.
		 * @param delegate
		 *            the delegate to be associated with this action, cannot be
		 *            null.
		 */
		public ApplicationAction(final String text, final IActionDelegate delegate) {
			super(text);
			this.delegate = delegate;
		}
		
		/**
		 * Constructs a new instance of ApplicationAction with the specified
		 * text and delegate.
		 * 
		 * @param text
		 *            the text to be shown on the action, cannot be null.
		 * @param action
		 *            the action to be associated to this action, cannot be null
		 * 
		 * @see CICSObjectSimpleActionDelegate
		 */
		public ApplicationAction(final String text, final ICICSAction action) {
			super(text);
			// Wraps the CICS action in an anonymous subclass so both constructors end up with an
			// IActionDelegate.
			this.delegate = new CICSObjectSimpleActionDelegate(action) { };
		}


		@Override
		public void run() {
			// Selection is set just before running, so the delegate acts on whatever application
			// the page holds at the time of the click.
			delegate.selectionChanged(this, new StructuredSelection(formPage.getApplication()));
			delegate.run(this);
			postProcess();
		}
		
		/**
		 * Default follow-up after the delegate runs: reloads the page so the new status shows.
		 * discardAction overrides it to close the editor instead.
		 */
		protected void postProcess() {
			formPage.refresh();
		}
	}

}
