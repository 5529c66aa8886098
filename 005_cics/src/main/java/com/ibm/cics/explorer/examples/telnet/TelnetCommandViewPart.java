/*
 * Shows a command console for the active Telnet connection, switching between two panes in a stack
 * layout. A listener added in `init` and removed in `dispose` follows connect and disconnect
 * events for the Telnet category and records or clears the connection. Each change re-lays out the
 * panes on the UI thread. While disconnected, the view shows a prompt with a link that opens the
 * Telnet connection configuration. While connected, the view shows a command field and a read-only
 * text viewer. A command entered with Enter runs through the connection's operation, and its
 * output replaces the viewer's whole contents.
 */
package com.ibm.cics.explorer.examples.telnet;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectionCategory;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.ConnectionServiceListener;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.VerticalRuler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.part.ViewPart;

/**
 * Example view that demonstrates connecting to a connection.  The view is connected/disconnected with the connection 
 * in the Connections View.
 */
public class TelnetCommandViewPart extends ViewPart {

	private ConnectionServiceListener listener;
	private Table table;
	private ITelnetConnection telnetConnection;
	private StackLayout stackLayout;
	private Composite noConnectionCompositie;
	private SourceViewer sourceViewer;
	private Thread inputJob;
	private StringBuffer fullString = new StringBuffer();
	private Text commandText;
	private Composite connectedComposite;
	private Composite stackComposite;

	@Override
	public void createPartControl(Composite parent) {
    
		FormToolkit toolkit = new FormToolkit(parent.getDisplay());
		
		stackComposite = toolkit.createComposite(parent, 2);
		
		stackLayout = new StackLayout();
		stackComposite.setLayout(stackLayout);
		
		//If no connection will show this
		noConnectionCompositie = toolkit.createComposite(stackComposite, 2);
		noConnectionCompositie.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
		noConnectionCompositie.setLayout(new GridLayout(1, false));
		
		toolkit.createLabel(noConnectionCompositie, "Only available with an active Telnet Connection");
		
		Hyperlink createConnectionHyperlink = toolkit.createHyperlink(noConnectionCompositie, "Create Telnet Connection", 1073741824);
		createConnectionHyperlink.addHyperlinkListener(new HyperlinkAdapter(){
			public void linkActivated(HyperlinkEvent e) {
				ConnectionsPlugin.getDefault().getConnectionUserInterfaceService().createConnectionConfiguration(TelnetConnection.ID);
			}
		});

		// Builds the connected pane. It must exist before `layoutStackPanes` picks which pane is
		// on top.
		createSourceViewer(stackComposite);

		// Picks the initial pane from the connection recorded so far; with none, the no-connection
		// pane is shown.
		layoutStackPanes();
		stackComposite.layout();
	}
	
	private void createSourceViewer(Composite aParent) {
		connectedComposite = new Composite(aParent, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		connectedComposite.setLayout(gridLayout);
		
		Composite topComposite = new Composite(connectedComposite, SWT.NONE);
		GridData data = new GridData(GridData.FILL, 0, true, false);
		topComposite.setLayoutData(data);
		gridLayout = new GridLayout(2, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginTop = 2;
		gridLayout.verticalSpacing = 2;
		topComposite.setLayout(gridLayout);
		
		Label l = new Label(topComposite, SWT.NONE);
		l.setText("Command:");
		
		commandText = new Text(topComposite, SWT.BORDER);
		data = new GridData(GridData.FILL, 0, true, false);
		commandText.setLayoutData(data);
		// Default selection fires when Enter is pressed in the single-line field. The field is
		// cleared only after `runCommand` returns.
		commandText.addSelectionListener(new SelectionAdapter() {
			public void widgetDefaultSelected(SelectionEvent e) {
				runCommand(commandText.getText());
				commandText.setText("");
			}
		});

		VerticalRuler verticalRuler = new VerticalRuler(1);
		int styles = SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI;
		// create source annotation viewer
		sourceViewer = new SourceViewer(connectedComposite, verticalRuler, styles);
		data = new GridData(GridData.FILL, GridData.FILL, true, true);
		sourceViewer.getControl().setLayoutData(data);
		// Output reaches the viewer only through `write`, which swaps in a new document.
		sourceViewer.setEditable(false);
		final Font blockFont = JFaceResources.getFont(JFaceResources.TEXT_FONT);
		sourceViewer.getTextWidget().setFont(blockFont);
		verticalRuler.setFont(blockFont);		
	}


	@Override
	public void setFocus() {
		commandText.setFocus();
	}

	/**
	 * The field stays disabled until the command returns; on a connection error it is enabled
	 * again and the error is shown.
	 */
	private void runCommand(String aString) {
		try {
			commandText.setEnabled(false);
			// Shows a placeholder at once. The result is posted later by `write` through
			// `asyncExec`, so it replaces this text.
			sourceViewer.setDocument(new Document("Executing..." +aString));
			// Blocks the calling thread until the connection's reader sees the ":>" prompt,
			// however long the command runs.
			write(telnetConnection.getOperation().execute(aString));
			commandText.setEnabled(true);
			commandText.setFocus();
		} catch (ConnectionException e) {
			e.printStackTrace();
			// The error text replaces the viewer contents, just as a normal result would.
			write("Error: " + e.getMessage());
			commandText.setEnabled(true);
			commandText.setFocus();
		}		
	}

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);

		// `getListener` returns one lazily created instance, so the same object registered here is
		// the one removed in `dispose`.
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(getListener());
	}

	@Override
	public void dispose() {
		super.dispose();

		ConnectionsPlugin.getDefault().getConnectionService().removeConnectionServiceListener(getListener());
	}

	private void setTelnetConnection(ITelnetConnection connection) {
		// Stored before the layout runs, so `layoutStackPanes` reads the new value.
		telnetConnection = connection;
		
		Runnable runnable = new Runnable() {		
			@Override
			public void run() {
				// Skips the relayout when the stack layout has not been built yet.
				if(stackLayout != null) {
					layoutStackPanes();
				}
			}
		};
		
		//Perhaps we are in the SWT thread?
		if(Display.getCurrent() == null) {
			stackComposite.getDisplay().asyncExec(runnable);
		} else {
			runnable.run();
		}
	}

	private void layoutStackPanes() {
		// Null means disconnected: show the prompt pane and stop any input job.
		if(telnetConnection == null) {
			stackLayout.topControl = noConnectionCompositie;
			stackComposite.layout();
			if(inputJob != null) {
				inputJob.interrupt();
				inputJob = null;
			}
		} else {
			stackLayout.topControl = connectedComposite;
			stackComposite.layout();

			// After logon, shows the text that the connection captured from the server.
			write(telnetConnection.getInitialMessage());
		
		}
	}
	
	private void write(final String aString) {
		// Posted through `asyncExec` so it can be called from any thread. Each call replaces the
		// document rather than appending, so only the latest output is shown.
		sourceViewer.getControl().getDisplay().asyncExec(new Runnable() {
			
			@Override
			public void run() {
				sourceViewer.setDocument(new Document(aString));
			}
		});

	}

	private ConnectionServiceListener getListener() {
		if(listener == null) {
			listener = new ConnectionServiceListener() {
				
				@Override
				public void event(ConnectionServiceEvent event) {
					// Only interested in events from the telnet connections
					if(event.getConnectionCategoryId().equals(TelnetConnection.CATEGORY)) {
						// Only interested in connected and disconnected events
						if(event instanceof ConnectedEvent) {
							// The connection is taken from the event's connectable.
							setTelnetConnection((ITelnetConnection)event.getConnectable().getConnection());
						} else if(event instanceof DisconnectedEvent) {
							setTelnetConnection(null);
						}
					}
				}
			};
		}
		return listener;
	}
	
	@Override
	public String getPartProperty(String key) {
		// Reports the Telnet category when asked for the key named by `IConnectionCategory`'s
		// class name; every other key falls through to the default.
		if(IConnectionCategory.class.getName().equals(key)) {
			return TelnetConnection.CATEGORY;
		}
		return super.getPartProperty(key);
	}
}
