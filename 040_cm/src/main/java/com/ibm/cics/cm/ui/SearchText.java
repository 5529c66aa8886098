package com.ibm.cics.cm.ui;

import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Text;

/**
 * Starts a search on a text field after the user has stopped typing (with
 * a small delay).
 */
public class SearchText {
	
	final static String COPYRIGHT = 
		  "Licensed Materials - Property of Acme Software " //$NON-NLS-1$
		+ "5697-CIC " //$NON-NLS-1$
		+ "(c) Copyright Acme Software 2011 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - " //$NON-NLS-1$
		+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
		+ "Schedule Contract with Acme Software."; //$NON-NLS-1$

	/**
	 * One daemon timer shared by every instance, so pending searches never keep the JVM alive.
	 */
	private static Timer timer = new Timer(true);
	private Text text;
	private Requestor requestor;
	private TimerTask searchTimerTask;
	
	public static SearchText createFor(Text aText, Requestor aRequestor) {
		return new SearchText(aText, aRequestor);
	}
	
	/**
	 * Class to handle a search request
	 */
	public static interface Requestor {
		/**
		 * Called after a brief time once the user has stopped typing, with
		 * the current content of the text field.
		 */
		void searchRequested(String filterText);
	}
	
	private SearchText(Text aText, Requestor aRequestor) {
		this.text = aText;
		this.requestor = aRequestor;
		aText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				if (requestor == null)
					return;
				// Each keystroke cancels the previous pending search, so only the last edit within
				// a second fires.
				if (searchTimerTask!=null)
					searchTimerTask.cancel();
				searchTimerTask = new TimerTask() {
					public void run() {
						// Timer tasks run off the UI thread; the text is read and the requestor
						// called on the display thread.
						try {
							text.getDisplay().asyncExec(new Runnable() { public void run() {
								if (!text.isDisposed())
									requestor.searchRequested(text.getText());
							};});
						} catch (SWTException ex) {
							// The text or its display was disposed before the delay elapsed; nothing to search.
						}
					}
				};
				// The search starts 1000 ms after the last modification.
				timer.schedule(searchTimerTask,1000);
			}
		});
	}
	
}
