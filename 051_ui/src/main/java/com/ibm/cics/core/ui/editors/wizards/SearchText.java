/*
 * Delays a search until the user stops typing. Each edit of the watched Text while enabled cancels
 * the pending task and schedules a new one 1000 ms later on a shared daemon Timer. When a task
 * fires, it moves to the UI thread and passes the current text to the requestor, but only if the
 * text has content. Disabling cancels any pending task.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.ui.Utilities;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * A utility class to manage timeouts for a text search
 */
public class SearchText {

	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013" + //$NON-NLS-1$ 
		" All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights" + //$NON-NLS-1$ 
		" - Use, duplication or disclosure restricted" +   //$NON-NLS-1$ 
		" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 

	/**
	 * One daemon timer thread serves every instance and does not keep the JVM alive.
	 */
	private static Timer timer = new Timer(true);
	
	public interface Requestor {
		public void searchRequested(String searchText);
	}

	private Text text;
	private Requestor requestor;
	private TimerTask searchTimerTask;
	private boolean enabled;

	public static SearchText createFor(Text aText, Requestor aRequestor) {
		return new SearchText(aText, aRequestor);
	}

	private SearchText(Text aText, Requestor aRequestor) {
		text = aText;
		requestor = aRequestor;
		aText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (requestor==null) return;
				if (!enabled) return;
				
				if (searchTimerTask!=null) {
					searchTimerTask.cancel();
				}
				searchTimerTask = new TimerTask() {
					public void run() {
						// The task runs on the timer thread, so a disposed widget is checked
						// before its display is used.
						if (text.isDisposed()) return;
						
						text.getDisplay().asyncExec(new Runnable() {
							public void run() {
								String searchText = text.getText();
								// The text is read again on the UI thread, so blank input after
								// the delay triggers no search.
								if (Utilities.hasContent(searchText)) {
									requestor.searchRequested(text.getText());
								}
							}
						});
					}
				};
				// For example, typing "A", "B", "C" 300 ms apart leaves only the last task, which
				// fires 1000 ms after "C".
				timer.schedule(searchTimerTask, 1000);
			}
		});
	}
	
	public void cancel() {
		if (searchTimerTask!=null) {
			searchTimerTask.cancel();
		}
	}
		
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// Disabling also drops a search that is already scheduled.
		if (enabled == false) {
			cancel();
		}
	}
}
