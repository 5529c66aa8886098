/*
 * Builds a filterable, single-selection tree of table categories and manifest records that is
 * filled when a connection completes and emptied on disconnect. createPartControl creates the
 * viewer and only then registers this object with the connection tracker and with ManifestRecord.
 * Because of that order, connected, disconnected and refresh only run after the viewer exists.
 * refresh posts work to the UI thread, so manifest updates can arrive from any thread.
 */
package com.ibm.cics.pa.ui.views;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.ManifestRecord;
import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;
import com.ibm.cics.pa.ui.dialogs.PATreeColumnViewerLabelProvider;
import com.ibm.cics.pa.ui.dialogs.TableSelectorContentProvider;
import com.ibm.cics.pa.ui.remote.PAConnectionListener;
import com.ibm.cics.pa.ui.remote.PAConnectionTracker;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class Navigator implements PAConnectionListener {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of Examplesoft 5655-Y23 (c) Copyright Examplesoft Corp. 2013, 2015 All Rights Reserved. "+ //$NON-NLS-1$
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
		"Contract with Examplesoft Corp."; //$NON-NLS-1$
	private static final Debug debug = new Debug(Navigator.class);

	/**
	 * Assigned in createPartControl before any listener registration, and used by every callback
	 * below.
	 */
	TreeViewer navigatorTreeViewer;
	
	/**
	 * Get the context id for the help
	 */
	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.tables_dialog";//$NON-NLS-1$
	}
	
	public void createPartControl(Composite parent) {

        debug.enter("createPartControl"); //$NON-NLS-1$
        // The provider starts at the Root category; only Strings and ManifestRecords are leaves,
        // so every other element shows an expand arrow even if it turns out to be empty.
        TableSelectorContentProvider contentProvider = new TableSelectorContentProvider(TableCategorisationEnum.Root)
        {            
            /*
             * Strings and manifest records are leaves
             */
            public boolean hasChildren(Object element)
            {
                boolean hasChildren = true;           
                
                if ( ( element instanceof String ) ||
                     ( element instanceof ManifestRecord) )
                {
                    hasChildren = false;       
                }
                
                return hasChildren;
            }
        };
        
        PATreeColumnViewerLabelProvider labelProvider = new PATreeColumnViewerLabelProvider(true);
        parent.setLayout(new GridLayout(1, true));
        
        // SWT.SINGLE allows one selected item at a time; the PatternFilter subclass limits which
        // elements can match through their children.
        FilteredTree tree = new FilteredTree( parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new PatternFilter() {

            @Override
            protected boolean isParentMatch(Viewer viewer, Object element)
            {
                // Only manifest records and categories can match through their children
                ITreeContentProvider contentProvider = (ITreeContentProvider)((AbstractTreeViewer)viewer).getContentProvider();
                // Children come from the viewer's own content provider, so this matching follows
                // the leaf rules set above.
                Object[] children = contentProvider.getChildren(element);
                // A category or manifest record stays visible when any of its children passes the
                // filter, for example a category with one matching table; any other element must
                // match on its own.
                if ((element instanceof ManifestRecord) || (element instanceof TableCategorisationEnum))
                {
                    if (filter(viewer, element, children).length > 0)
                    {
                        return true;
                    }
                }
                
                return false;
            }
        }, true );
        
        // The providers are set on the viewer that FilteredTree created, so filtering and display
        // use the same tree.
        navigatorTreeViewer = tree.getViewer();
        navigatorTreeViewer.setLabelProvider(labelProvider);
        navigatorTreeViewer.setContentProvider(contentProvider);
        
        // The tree fills all space in the one-column grid on both axes.
        navigatorTreeViewer.getTree().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        
        // Listen to when items selected in the table list
        navigatorTreeViewer.getTree().addSelectionListener(new SelectionListener()
        {

            public void widgetSelected(SelectionEvent e)
            {                
                
            }

            public void widgetDefaultSelected(SelectionEvent e)
            {
                
            }
            
        });
        
        // Registers for connection events and manifest updates; connection events stop when the tree is disposed.
        PAConnectionTracker.getInstance().addPAConnectionTrackerListener(this);
        navigatorTreeViewer.getTree().addDisposeListener(e -> PAConnectionTracker.getInstance().removePAConnectionTrackerListener(this));
        ManifestRecord.registerNavigator(this);
        
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());


		debug.exit("createPartControl"); //$NON-NLS-1$
	}
	
	
	/**
	 * Only the node for the given record is refreshed; this method returns before that refresh
	 * runs.
	 */
	public void refresh(final ManifestRecord manifestRecord) {
        
        debug.enter("refresh"); //$NON-NLS-1$

        Display.getDefault().asyncExec(new Runnable() {
            
            @Override
            public void run() {

                navigatorTreeViewer.refresh(manifestRecord);
            }
        });
        
        debug.exit("refresh"); //$NON-NLS-1$
    }
	
	

	public void setFocus() {
	}

   
    @Override
    /**
     * disconnected: clear the tree
     */
    public void disconnected() {
        // A null input leaves the tree empty until the next completed connection.
        navigatorTreeViewer.setInput(null);
        
    }

    @Override
    public void disconnecting() {
    }

    @Override
    /**
     * Connected: show the root categories once the connection is complete
     */
    public void connected(Era era) {
        // Only the POST phase acts, so the input is set once the connection is done; expanding to
        // level 2 also opens the top-level categories to show their children.
        if (era == Era.POST) {
            navigatorTreeViewer.setInput(TableCategorisationEnum.Root);
            navigatorTreeViewer.expandToLevel(2);
        }
    }	
}
