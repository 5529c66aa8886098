/*
 * Builds a composite with a totals label above a table, and puts a name filter field on the given
 * toolbar. Edits to the filter are debounced: a shared daemon Timer waits one second, then, on the
 * UI thread, passes the text to every registered Listener. Owners such as ConfigurationsView call
 * reset and then beginFetch before loading rows, which shows a single busy row. When the rows are
 * loaded they call setTotalsCount to fill the label. setSite links the table's selection and
 * context menu to a workbench site.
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
 * Create and manage a filtered list view of CM objects and search options.
 *   
 */
public class FilteredTableComposite extends Composite implements Constants
{

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5697-CIC (c) Copyright IBM Corp. 2011, 2014 " + //$NON-NLS-1$
		"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
		"Contract with IBM Corp."; //$NON-NLS-1$

	protected Text searchText;
	protected Table table;
	
	private TimerTask searchTimerTask;
	/**
	 * One daemon timer is shared by every instance, so pending searches never keep the JVM alive.
	 * Each instance tracks and cancels only its own task.
	 */
	private static Timer timer = new Timer(true);
	private List<Listener> listeners;
	
	private boolean multipleSelections;
	

	protected Label totalsLabel;

	protected Composite centerComposite;
	/**
	 * Kept as a field for subclasses; nothing shown here reads it.
	 */
	protected int LABEL_OFFSET = -4; // offset in pixels for labels in the top composite

	private TableSelectionProvider selectionProvider;	

	public FilteredTableComposite( Composite aParent, int aTableStyle, IToolBarManager toolBar, boolean multipleSelection )
	{
		super(aParent, SWT.NONE );
		createControls( multipleSelection, aTableStyle, toolBar );
	}
	
	private void createControls( boolean multipleSelection, int aTableStyle, IToolBarManager toolBar )
	{
		multipleSelections = multipleSelection;
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginTop = 5;
		gridLayout.verticalSpacing = 0;
		setLayout( gridLayout );

		// The totals label is created before the table so that it sits above the table in the
		// one-column grid.
		fillTopComposite( this );
		
		fillToolBar( toolBar );
		// SWT.MULTI is added whenever multiple selection is asked for, whether or not a style was
		// given. For example, BORDER | FULL_SELECTION with true gives MULTI | BORDER |
		// FULL_SELECTION.
		if( aTableStyle != SWT.NONE )
		{
			if( multipleSelection)
			{
				table = new Table( this, SWT.MULTI | aTableStyle );
			}
			else{
				table = new Table( this, aTableStyle );
			}
			
		}
		else if( multipleSelection)
		{
			table = new Table( this, SWT.MULTI );
		}
		else
		{
			table = new Table( this, SWT.NONE );
		}
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		table.setLayoutData(gridData);
	}
	
	protected void fillToolBar( IToolBarManager tb )
	{
		// The ADDITIONS group is added only if it is missing, so toolbars that already have it do
		// not get a duplicate.
		if( tb.find("ADDITIONS") == null ) //$NON-NLS-1$
		{
			Separator filterGroup = 
				new Separator("ADDITIONS"); //$NON-NLS-1$
			tb.add(filterGroup);
		}
		
		CMObjectFilterControl filterControl = new CMObjectFilterControl();

		tb.appendToGroup("ADDITIONS", filterControl ); //$NON-NLS-1$
		tb.update( true );
		// filterText is set only inside createControl, so this value is null unless the toolbar
		// created the control during the update above.
		searchText = filterControl.getSearchText();
	}


	protected void fillTopComposite( Composite aComposite ) // could be abstract
	{
		createTotalsLabel(aComposite);
	}
	
	protected void createTotalsLabel(Composite aComposite)
	{	
		totalsLabel = new Label( aComposite, SWT.WRAP );
		GridData data = new GridData(GridData.FILL, SWT.TOP, true, false);
		data.widthHint = 100;
		totalsLabel.setLayoutData( data );
		totalsLabel.setText( "" ); //$NON-NLS-1$
	}

	protected void createSearchText( Composite aComposite )
	{
		searchText = new Text( aComposite, SWT.BORDER | SWT.SEARCH );
		FormData labelData = new FormData();
		labelData.width  = 70;
		labelData.top = new FormAttachment(aComposite,3, SWT.TOP);
		searchText.setLayoutData(labelData);
		searchText.getAccessible().addAccessibleListener(new AccessibleAdapter(){
			public void getName( AccessibleEvent e )
			{
				e.result = Messages.getString("FilteredTableComposite.label.search");
			}
		});
		searchText.setToolTipText( Messages.getString("FilteredTableComposite.tooltip") );  //$NON-NLS-1$
		searchText.addVerifyListener(EnsureUppercaseListener.getSingleton());
		searchText.addModifyListener( new ModifyListener(){
			public void modifyText(ModifyEvent e) 
			{
				if( listeners == null )
				{
					return;
				}
				
				if( searchTimerTask != null )
				{
					searchTimerTask.cancel();
				}
				
				searchTimerTask = new TimerTask()
				{
					public void run()
					{
						getDisplay().asyncExec( new Runnable(){
	
							public void run()
							{
								for( Listener listener : listeners )
								{
									listener.searchRequested( getSearchString() );
								}
							}} );
					}
				};
				// Each edit cancels the pending task and starts a new one-second delay. Typing A
				// then B within a second therefore produces one search, for AB.
				timer.schedule( searchTimerTask, 1000 );
			}
		} );
		
	}
	
	public void addListener( Listener aListener ) 
	{
		// The list is created on first registration; until then the modify listeners return early
		// and no timer task is scheduled.
		if( listeners == null )
		{
			listeners = new ArrayList<Listener>( 1 );
		}

		listeners.add( aListener );
	}
	
	public Table getTable() {
		return table;
	}

	public String getSearchString() 
	{
		if ( !searchText.isDisposed() )
		{
			// Returns null when the field has no content, and otherwise the text in the form
			// produced by Utilities.asTrailingWild. Once the field is disposed it returns an empty
			// string instead.
			return UIActivator.hasContent(searchText) ? Utilities.asTrailingWild( searchText.getText() ) : null; 
		}
		else
		{
			return ""; //$NON-NLS-1$
		}
	}



	public void setSite( IWorkbenchPartSite site )
	{
		// A new selection provider and popup menu are made on each call. The menu is registered
		// with the site so that other contributions can add to it for the table's selection.
		selectionProvider = new TableSelectionProvider(getTable());
		selectionProvider.allowMultipleSelections(multipleSelections);
		site.setSelectionProvider( selectionProvider );
		
		MenuManager menuMgr = new MenuManager();
		Menu popupMenu = menuMgr.createContextMenu( getTable() ); 
		getTable().setMenu( popupMenu );
		site.registerContextMenu( menuMgr, selectionProvider );
	}

	public ISelectionProvider getSelectionProvider() 
	{
		return selectionProvider;
	}	

	public void setTotalsCount( int size, String objectType ) 
	{
		// The size argument is not used in the text; the count shown is the table's current item
		// count. The name comes from the configuration of the current connection, so a connection
		// must exist.
		String totals = MessageFormat.format(
				Messages.getString("FilteredTableComposite.label.description"), //$NON-NLS-1$
				ConfigurationManager.getCurrent().getICMSMConnection().getConfiguration().getName(), objectType, table.getItemCount() ); 
		totalsLabel.setText( totals );
		// The text length changes, and the label wraps, so the composite is laid out again to
		// resize it.
		layout(); // make sure everything is displayed correctly
		totalsLabel.setEnabled( true );
	}
	
	public void reset()
	{
		// Removing all items also drops the busy row that beginFetch added.
		getTable().removeAll();
		totalsLabel.setText( "" ); //$NON-NLS-1$
		totalsLabel.setEnabled( false );
	}

	public void beginFetch()
	{
		// The placeholder row is also stored on the table under DUMMY_TABLE_ITEM, so other code
		// can find it.
		TableItem dummyTableItem = new TableItem(table, SWT.NONE);
		table.setData( "DUMMY_TABLE_ITEM", dummyTableItem );  //$NON-NLS-1$
		UIActivator.decorateAsBusy( dummyTableItem );
	}

	public static interface Listener 
	{
		void searchRequested( String aSearchString );
	}
	
	private class CMObjectFilterControl extends ControlContribution 
	{
		private Text filterText;
		
		protected CMObjectFilterControl() 
		{
			super("com.ibm.cics.cm.ui.views.FilteredTableComposite.CMObjectFilterControl"); //$NON-NLS-1$
		}

		@Override
		protected Control createControl(Composite parent) 
		{
			Composite thisComp = new Composite(parent, SWT.NONE);
			GridLayout layout = new GridLayout(2, false);
			layout.marginHeight = 0; // To line up with search box
			thisComp.setLayout(layout);
			
			Label filterLabel = new Label(thisComp, SWT.NONE);
			filterLabel.setText(Messages.getString("FilteredTableComposite.label.filter.name")); //$NON-NLS-1$

			filterText = new Text(thisComp, SWT.SEARCH | SWT.SINGLE);
			TextInput.setAccessibleLabel(filterText, filterLabel);
			GridData data = new GridData(SWT.TOP, SWT.TOP, true, true);
			filterText.setLayoutData(data);
			
			filterText.getAccessible().addAccessibleListener(new AccessibleAdapter(){
				public void getName( AccessibleEvent e )
				{
					e.result = Messages.getString("FilteredTableComposite.tooltip");
				}
			});
			filterText.addVerifyListener(EnsureUppercaseListener.getSingleton());
			filterText.addModifyListener( new ModifyListener(){
				public void modifyText(ModifyEvent e) 
				{
					if( listeners == null ) {
						return;
					}
					
					if( searchTimerTask != null ) {
						searchTimerTask.cancel();
					}
					
					// The display is captured now, because the timer thread runs later and must be
					// able to test whether the display has been disposed before posting to it.
					final Display display = filterText.getDisplay();
					searchTimerTask = new TimerTask() {
						public void run() {
							if( display.isDisposed() ) {
								return;
							}
							display.asyncExec( new Runnable(){
		
								public void run() {
									// The field may have been disposed during the one-second
									// delay, so the check skips the search. Listeners receive the
									// raw text, not the trailing-wild form that getSearchString
									// returns.
									if( filterText.isDisposed() ) {
										return;
									}
									for( Listener listener : listeners ) {
										listener.searchRequested( filterText.getText() );
									}
								}});
						}
					};
					timer.schedule( searchTimerTask, 1000 );
				}
			} );
			return thisComp;
		}
		
		protected Text getSearchText() {
			return filterText;
		}
	}
}
