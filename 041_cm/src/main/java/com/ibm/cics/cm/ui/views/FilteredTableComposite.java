/*
 * Lays out a wrapping totals label above a table in a one-column grid and adds a filter text field
 * to the supplied toolbar's ADDITIONS group. Each edit in the filter field replaces any pending
 * task on a shared one-second timer. When the timer fires, the task posts to the UI thread and
 * passes the field text to each registered Listener. setSite must be called after construction to
 * install the table's selection provider and popup menu. Around a fetch, reset clears rows and the
 * totals label and beginFetch adds a busy placeholder row, while setTotalsCount writes the totals
 * text.
 */
package com.ibm.cics.cm.ui.views;

import com.ibm.cics.cm.model.Constants;
import com.ibm.cics.cm.model.runtime.ConfigurationManager;
import com.ibm.cics.cm.ui.EnsureUppercaseListener;
import com.ibm.cics.cm.ui.Messages;
import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.utilities.TableSelectionProvider;
import com.ibm.cics.cm.utilities.Utilities;
import com.ibm.cics.eclipse.common.ui.TextInput;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Container for a search control, toolbar and table control 
 */
public class FilteredTableComposite extends Composite implements Constants {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5697-CIC (c) Copyright Acme Systems 2011, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$
	
	protected Text searchText;
	protected Table table;
	/**
	 * The single pending delayed search; both modify handlers cancel and replace it, so only the
	 * last edit within a second triggers a search.
	 */
	private TimerTask searchTimerTask;
	/**
	 * One daemon Timer shared by every instance, so pending search tasks don't keep the JVM
	 * running and all delayed searches wait on its one background thread.
	 */
	private static Timer timer = new Timer(true);
	/**
	 * Null until addListener; both modify handlers return early while it is null, so edits made
	 * before any listener registers schedule nothing.
	 */
	private List<Listener> listeners;
	private boolean multipleSelections;
	protected Label totalsLabel;
	protected Composite centerComposite;
	protected int LABEL_OFFSET = -4;
	/**
	 * Null until setSite is called, so getSelectionProvider returns null before then.
	 */
	private TableSelectionProvider selectionProvider;
	
	/**
	 * Instantiates a new filtered table composite.
	 * 
	 * @param parent            the parent control
	 * @param tableStyle        the style for the table
	 * @param toolBar           the tool bar receiving the filter control
	 * @param multipleSelection true if the table allows multiple selections
	 */
	public  FilteredTableComposite(Composite parent, int tableStyle, IToolBarManager toolBar, boolean multipleSelection) {
		super(parent, SWT.NONE);
		createControls(multipleSelection, tableStyle, toolBar);
	}

	/**
	 * Create the controls
	 * 
	 * @param tableStyle A logical or of the style constants for the SWT.Table
	 */
	private void createControls(boolean multipleSelections, int tableStyle, IToolBarManager toolBar) {
		this.multipleSelections = multipleSelections;
		
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginTop = 5;
		gridLayout.verticalSpacing = 0;
		setLayout(gridLayout);

		// The totals label is created first so that it sits above the table in the one-column
		// grid.
		fillTopComposite(this);
		
		// filterText is assigned only when the contribution's createControl runs, so the toolbar
		// update comes before searchText is read; until then searchText is null.
		fillToolBar(toolBar);
		
		// Allow the caller to override the table type
		if (tableStyle != SWT.NONE) {
			if (multipleSelections) {
				table = new Table(this, SWT.MULTI | tableStyle);
			} else {
				table = new Table(this, tableStyle);
			}
		} else {
			if (multipleSelections) {
				table = new Table(this, SWT.MULTI);
			} else {
				table = new Table(this, SWT.NONE);
			}
		}

		GridData grid = new GridData(SWT.FILL, SWT.FILL, true, true);
		table.setLayoutData(grid);
	}

	/**
	 * Fill the tool bar
	 */
	protected void fillToolBar(IToolBarManager tb) {
		// The group is added only if absent, so several composites on one toolbar append their
		// filter controls to the same group.
		if (tb.find("ADDITIONS") == null) { //$NON-NLS-1$
			Separator filterGroup = new Separator("ADDITIONS"); //$NON-NLS-1$
			tb.add(filterGroup);
		}
		CMObjectFilterControl filterControl = new CMObjectFilterControl();
		tb.appendToGroup("ADDITIONS", filterControl); //$NON-NLS-1$
		tb.update(true);
		searchText = filterControl.getSearchText();
	}

	/**
	 * Fill the top composite
	 */
	protected void fillTopComposite(Composite aComposite) {
		createTotalsLabel(aComposite);
	}

	private class CMObjectFilterControl extends ControlContribution {
		private Text filterText;
		protected CMObjectFilterControl() {
			super("com.ibm.cics.cm.ui.views.FilteredTableComposite.CMObjectFilterControl"); //$NON-NLS-1$
		}
		protected Control createControl(Composite parent) {
			Composite thisComp = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout(2, false);
			layout.marginHeight = 0;
			thisComp.setLayout(layout);
			Label filterLabel = new Label(thisComp, SWT.NONE);
			filterLabel.setText(Messages.getString("FilteredTableComposite.label.filter.name")); //$NON-NLS-1$
			filterText = new Text(thisComp, SWT.SEARCH | SWT.SINGLE);
			TextInput.setAccessibleLabel(filterText, filterLabel);
			GridData data = new GridData(SWT.TOP, SWT.TOP, true, true);
			filterText.setLayoutData(data);
			// Screen readers get the tooltip message as the field's accessible name.
			filterText.getAccessible().addAccessibleListener(new   AccessibleAdapter()   {   @Override   public   void   getName(AccessibleEvent   e){e.toString();e.result   =   Messages.getString("FilteredTableComposite.tooltip");}   }); //$NON-NLS-1$
			filterText.addVerifyListener(EnsureUppercaseListener.getSingleton());
			
			filterText.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					if (listeners == null) {
						return;
					}
					// Debounce: typing A then B within a second cancels the first task, and
					// listeners hear AB once, a second after the last keystroke.
					if (searchTimerTask != null) {
						searchTimerTask.cancel();
					}
					final Display display = e.display;
					searchTimerTask = new TimerTask() {
						public void run() {
							// The timer fires on its own thread, and the display may already have
							// been disposed by then.
							if (display == null || display.isDisposed()) {
								return;
							}
							display.asyncExec(new Runnable() {
								public void run() {
									// The composite or field may be disposed between posting and
									// running, so both are checked before the text is read.
									if (isDisposed() || filterText.isDisposed()) {
										return;
									}
									for (Listener listener : listeners) {
										listener.searchRequested(filterText.getText());
									}
								}
							});
						}
					};
					// Delay in milliseconds before listeners are notified.
					timer.schedule(searchTimerTask, 1000);
				}
			});

			return thisComp;
		}
		protected Text getSearchText() {
			return filterText;
		}
	}
	
	/**
	 * Creates the label for the totals located at the top of this composite
	 */
	protected void createTotalsLabel(Composite aComposite) {
		// The small widthHint keeps the wrapping label's preferred width low, so long totals wrap
		// instead of widening the composite.
		totalsLabel = new Label(aComposite, SWT.WRAP);
		GridData data = new GridData(SWT.FILL, SWT.TOP, true, false);
		data.widthHint = 100;
		totalsLabel.setLayoutData(data);
		totalsLabel.setText(""); //$NON-NLS-1$
	}

	/**
	 * Creates the search text field of this composite
	 * @param aComposite 
	 */
	protected void createSearchText(Composite aComposite) {
		// FormData and a FormAttachment to the top of aComposite mean this field expects a parent
		// using FormLayout, not the GridLayout of this composite.
		searchText = new Text(aComposite, SWT.SEARCH | SWT.BORDER);
		FormData data = new FormData();
		data.width = 70;

		data.top= new FormAttachment(aComposite,3,SWT.TOP);
		searchText.setLayoutData(data);
		searchText.getAccessible().addAccessibleListener(new  AccessibleAdapter() {
			public   void   getName(AccessibleEvent e)   {   e.toString();
				e.result   =   Messages.getString("FilteredTableComposite.label.search");}   }); //$NON-NLS-1$
		searchText.setToolTipText(Messages.getString("FilteredTableComposite.tooltip")); //$NON-NLS-1$
		searchText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		
		searchText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (listeners == null) {
					return;
				}
				if (searchTimerTask != null) {
					searchTimerTask.cancel();
				}
				searchTimerTask = new TimerTask() {
					public void run() {
						// This handler passes getSearchString, which adds a trailing wildcard,
						// whereas the toolbar field's handler passes the raw text.
						getDisplay().asyncExec(new Runnable() {
							public void run() {
								for (Listener listener : listeners) {
									listener.searchRequested(getSearchString());
								}
							}
						});
					}
				};
				timer.schedule(searchTimerTask, 1000);
			}
		});
	}
	
	/**
	 * The list is created lazily on first add; adding the same listener twice makes it receive
	 * each search twice.
	 */
	public void addListener(Listener aListener) {
		if (listeners == null) {
			listeners = new ArrayList<Listener>(1);
		}
		listeners.add(aListener);
	}
	
	public Table getTable() {
		return table;
	}
	
	/**
	 * Non-empty text gets a trailing wildcard from Utilities.asTrailingWild and an empty field
	 * gives null; once the field is disposed the result is an empty string.
	 */
	public String getSearchString() {
		if (!searchText.isDisposed()) {
			return UIActivator.hasContent(searchText) ? Utilities.asTrailingWild(searchText.getText()) : null;
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The table must already exist; the popup menu is registered with the site together with the
	 * selection provider, so menu contributions from elsewhere can act on the table selection.
	 */
	public void setSite(IWorkbenchPartSite site) {
		// Now the site is available, set up the selection provider
		selectionProvider = new TableSelectionProvider(getTable());
		selectionProvider.allowMultipleSelections(multipleSelections);
		site.setSelectionProvider(selectionProvider);
		
		MenuManager menuMgr = new MenuManager();		
		Menu popupMenu = menuMgr.createContextMenu(getTable());
		getTable().setMenu(popupMenu);
		site.registerContextMenu(menuMgr, selectionProvider);
	}

	public ISelectionProvider getSelectionProvider() {
		return selectionProvider;
	}

	public void setTotalsCount(int size, String objectType) {
		// The count shown is the table's current item count, formatted with the current
		// connection's configuration name and objectType.
		String totals = MessageFormat.format(Messages.getString("FilteredTableComposite.label.description"), ConfigurationManager.getCurrent().getICMSMConnection().getConfiguration().getName(), objectType, table.getItemCount()); //$NON-NLS-1$ 
		totalsLabel.setText(totals);
		// Relayout so that the wrapped label's new height is applied.
		layout();
		totalsLabel.setEnabled(true);
	}
	
	public void reset() {
		getTable().removeAll();
		totalsLabel.setText(""); //$NON-NLS-1$
		// The label stays disabled until setTotalsCount enables it again.
		totalsLabel.setEnabled(false);
	}

	public void beginFetch() {
		// Put up dummy entry
		TableItem dummyTableItem = new TableItem(table, SWT.NONE);
		// The placeholder is stored on the table under DUMMY_TABLE_ITEM so that it can be looked
		// up from the table.
		table.setData("DUMMY_TABLE_ITEM", dummyTableItem); //$NON-NLS-1$
		UIActivator.decorateAsBusy(dummyTableItem);
	}

	/**
	 * Callback for a search; it is invoked on the UI thread after the delay.
	 */
	public interface Listener {
		void searchRequested(String searchString);
	}
}
