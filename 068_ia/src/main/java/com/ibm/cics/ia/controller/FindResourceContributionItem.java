/*
 * Builds a cool bar row for finding resources and starts searches from it. The row holds a
 * read-only type combo, a resource ID field, a region field and a run button. Combo selection
 * stores a type code in searchType. Pressing Enter in either field, clicking the run button or
 * running getRunAction's action passes searchType to runQuery. runQuery builds a
 * FindResourcesCommand from both fields and hands it to Activator.executeSearch. Focus changes on
 * the combo and both fields are reported to every registered Listener. fill must run first, since
 * it creates the widgets, the cool bar reference and the run action that the other methods use.
 */
package com.ibm.cics.ia.controller;

import com.ibm.cics.ia.commands.FindResourcesCommand;
import com.ibm.cics.ia.runtime.RuntimePlugin;
import com.ibm.cics.ia.runtime.Utilities;
import com.ibm.cics.ia.ui.Activator;
import com.ibm.cics.ia.ui.EnsureUppercaseListener;
import com.ibm.cics.ia.ui.ImageFactory;
import com.ibm.cics.ia.ui.ResourceTypeRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.Widget;

public class FindResourceContributionItem extends ContributionItem {

	private static final String COPYRIGHT =
		   "Northwind Confidential \n OCO Source Materials \n5697-J23/CA5D \n(C) Copyright Northwind Ltd. 2005, 2007"
		+  "The source code for the program is not published "
		+  "or otherwise divested of its trade secrets, "
		+  "irrespective of what has been deposited with the U.S. "
		+  "Copyright Office. \n"
		+  "CICS Interdependency Analyzer for z/OS V2.1 - New Explorer\n"
		+  "This applies to all the files listed in the table of contents for this jar file";

    protected static final String TYPE = "TYPE";

    
	private Composite composite;
    private Label findLabel;
    private SelectionAdapter runQuerySelectionListener;
    /**
     * Type code handed to FindResourcesCommand: null for the "Resource" entry (no type filter),
     * otherwise one of PROGRAM, TRANSID, FILE, MAP, TS or TD.
     */
    String searchType;
    private CoolBar coolBar;
    Combo typeCombo;
    private FocusListener focusListener;
    private Action runAction;
	private ToolItem runButtonToolItem;
	private Text resourceText;
	private Text regionText;

	/**
	 * Raw list of Listener objects, called in registration order each time the combo or a text
	 * field gains or loses focus.
	 */
	private List listeners = new ArrayList();

	/**
	 * The composite only exists after fill has run, so this must not be called on an item that was
	 * never filled.
	 */
	public void dispose() {
		super.dispose();
		composite.dispose();
	}

	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	/**
	 * Creates a single CoolItem whose control is one composite laid out on a single GridLayout
	 * row. All listeners are attached to the new widgets, and the item's minimum size is fixed to
	 * the row's preferred size.
	 */
	public void fill(final CoolBar parent, int index) {
		super.fill(parent, index);
		this.coolBar = parent;
		final CoolItem coolItem = new CoolItem(parent, SWT.NONE);
		composite = new Composite(parent, SWT.NONE);
		final GridLayout gridLayout = new GridLayout(8, false);
		// Zero margins and spacing keep the row as short as its tallest widget so it sits flush in
		// the cool bar.
		gridLayout.marginHeight = 0;
		gridLayout.verticalSpacing = 0;
		composite.setLayout(gridLayout);
		findLabel = new Label(composite, SWT.NONE);
		findLabel.setText("Find ");
		GridData data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		findLabel.setLayoutData(data);
		typeCombo = new Combo(composite, SWT.READ_ONLY | SWT.DROP_DOWN);
		data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		// The combo width is measured from the rendered width of a long sample label, so its
		// longest entry fits regardless of font.
		GC gc = new GC(parent);
		Point point = gc.textExtent("Find Temporary Storage");
		data.widthHint=point.x;
		data.verticalIndent=2;
		typeCombo.setLayoutData(data);
		
		Label withIdLabel = new Label(composite, SWT.NONE);
		withIdLabel.setText("with ID");
		data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		withIdLabel.setLayoutData(data);
		
		// The order of these entries is the contract with the switch below: index 0 means no type,
		// and indexes 1 to 6 map to the codes in the same order.
		typeCombo.add("Resource");
		typeCombo.add(ResourceTypeRenderer.asText("PROGRAM"));
		typeCombo.add(ResourceTypeRenderer.asText("TRANSID"));
		typeCombo.add(ResourceTypeRenderer.asText("FILE"));
		typeCombo.add(ResourceTypeRenderer.asText("MAP"));
		typeCombo.add(ResourceTypeRenderer.asText("TS*"));
		typeCombo.add(ResourceTypeRenderer.asText("TD*"));
		typeCombo.select(0);
		typeCombo.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				int comboIndex = typeCombo.getSelectionIndex();
				switch (comboIndex) {
				case 0:
					setSearchType(null);
					break;
				case 1:
					setSearchType("PROGRAM");
					break;
				case 2:
					setSearchType("TRANSID");
					break;
				case 3:
					setSearchType("FILE");
					break;
				case 4:
					setSearchType("MAP");
					break;
				// The TS* and TD* entries store the bare codes TS and TD, without the asterisk.
				case 5:
					setSearchType("TS");
					break;
				case 6:
					setSearchType("TD");
					break;
				default:
					break;
				}
			}

		});
		resourceText = new Text(composite, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		data.widthHint = 80;
		resourceText.setLayoutData(data);
		resourceText.setToolTipText("Use * for wildcard, e.g. CAM* or C*5");
		// The findLabel field is reused here and now points at the "in Region" label, not the
		// "Find" label.
		findLabel = new Label(composite, SWT.NONE);
		findLabel.setText("in Region");
		data = new GridData(SWT.NONE, SWT.CENTER, false, true);
		findLabel.setLayoutData(data);
		regionText = new Text(composite, SWT.BORDER);
		data = new GridData(SWT.FILL, SWT.CENTER, false, true);
		data.widthHint = 80;
		regionText.setLayoutData(data);
		regionText.addVerifyListener(new EnsureUppercaseListener());
		regionText.setToolTipText("Use * for wildcard, e.g. IZY* or I*5");
		// One listener is shared by the combo and both text fields, so any of them gaining focus
		// reports true and losing it reports false.
		focusListener = new FocusListener() {
			public void focusGained(FocusEvent e) {
				fire(true);
			}

			public void focusLost(FocusEvent e) {
				fire(false);
			}

			private void fire(boolean enable) {
				Iterator iter = listeners.iterator();
				while (iter.hasNext()) {
					((Listener) iter.next()).focusChanged(enable);
				}

			}

		};
		typeCombo.addFocusListener(focusListener);
		runQuerySelectionListener = new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				processSelection(e);
			}

			public void widgetSelected(SelectionEvent e) {
				processSelection(e);
			}

			// Menu items only run when a type has been chosen. Enter in a text field runs even
			// with a null type, meaning any type. Tool item events whose detail is SWT.ARROW are
			// ignored, so only the button body starts a search.
			private void processSelection(SelectionEvent e) {
				Widget selectedItem = (Widget) e.getSource();
				if (selectedItem instanceof MenuItem) {
					String typeToSearch = searchType;
					if (typeToSearch != null) {
						runQuery(typeToSearch);
					}
				} else if (selectedItem instanceof Text) {
					runQuery(searchType);
				} else if (selectedItem instanceof ToolItem) {
					if (e.detail != SWT.ARROW) {
						runQuery(searchType);
					}
				}

			}

		};
		// Add toolbar containing run button 
		final ToolBar runButtonToolBar = new ToolBar(composite, SWT.FLAT);
		runButtonToolItem = new ToolItem(runButtonToolBar, SWT.PUSH);
		runButtonToolItem.setImage(ImageFactory.getRunImage());
		runButtonToolItem.setToolTipText("Run search");
		// Gives screen readers a name for each toolbar item by using its tooltip text. The toolbar
		// itself, reported as CHILDID_SELF, keeps its default name.
		runButtonToolBar.getAccessible().addAccessibleListener(new AccessibleAdapter() {

		    public void getName(AccessibleEvent e) {
		        if (e.childID != ACC.CHILDID_SELF) {
		            // A specific item in the toolbar
		            try {
		                ToolItem item = runButtonToolBar.getItem(e.childID);
		                if (item != null) {
		                    String toolTip = item.getToolTipText();
		                    if (toolTip != null) {
		                        e.result = toolTip;
		                    }
		                }
		            } catch (IllegalArgumentException ex) {
		                RuntimePlugin.getDefault().logError("Unable to get toolbar item", ex);
		            }
		        }

		    }
            
        });
		resourceText.addVerifyListener(new EnsureUppercaseListener());
		resourceText.addFocusListener(focusListener);
		regionText.addVerifyListener(new EnsureUppercaseListener());
		regionText.addFocusListener(focusListener);
		runButtonToolItem.addSelectionListener(runQuerySelectionListener);
		resourceText.addSelectionListener(runQuerySelectionListener);
		regionText.addSelectionListener(runQuerySelectionListener);
		coolItem.setControl(composite);
		// The minimum size is the preferred size, so the cool bar cannot squeeze the row smaller
		// than its widgets need.
		Point preferredSize = composite.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		coolItem.setMinimumSize(new Point(preferredSize.x, preferredSize.y));
		createActions(); 
	}

	/**
	 * Any null type leaves the command's resource type unset. Both text values are passed exactly
	 * as typed. The description shown for the search comes from the searchType field, not from
	 * this parameter.
	 */
	final void runQuery(String type) {
		FindResourcesCommand command = new FindResourcesCommand ();
		if (type != null) {
			command.setResourceType(type);
		}
		command.setResourceName(resourceText.getText());
		command.setRegionName(regionText.getText());
		// The cast assumes the command's adapter for DisplayableData is never null. It sets the
		// label and icon used to display this search.
		DisplayableData displayableData = (DisplayableData)command.getAdapter(DisplayableData.class);
		displayableData.setDescription(getCommandDescription());
		displayableData.setImage(ImageFactory.getSearchImage());
		Activator.executeSearch(command);

	}

	/**
	 * Example: searchType PROGRAM, resource CAM*, region IZY1 gives "Find " plus the rendered
	 * PROGRAM text plus " CAM* in Region IZY1". With a null type and resource CAM* it gives "Find
	 * CAM*", with two spaces. Empty fields add nothing.
	 */
	private String getCommandDescription() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Find ");
		if (searchType!= null) {
			buffer.append(ResourceTypeRenderer.asText(searchType));
		} 
		if (Utilities.hasContent(resourceText.getText())) {
			buffer.append(" ");
			buffer.append(resourceText.getText());
		}
		if (Utilities.hasContent(regionText.getText())) {
			buffer.append(new StringBuffer(" in Region ").append(regionText.getText()).toString());
		}
		return buffer.toString();
	}

	private void createActions() {
		runAction = new Action() {
			
			public void run() {
				runQuery(searchType);
			}
			
		};
	}

	public Action getRunAction() {
		return runAction;
	}
	
	/**
	 * coolBar is assigned in fill, so this must only be called after fill, as the combo listener
	 * does.
	 */
	protected void setSearchType(String searchType) {
		this.searchType = searchType;
		coolBar.getParent().layout(new Control[] { coolBar });
	}

	/**
	 * Implemented by callers of addListener; enable is true when a field of this row gains focus
	 * and false when it loses it.
	 */
	public interface Listener {
		void focusChanged(boolean enable);
	}

}
