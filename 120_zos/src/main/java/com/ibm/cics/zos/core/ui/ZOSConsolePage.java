/*
 * This is the page shown for a ZOSConsole in the console view. It adds two toolbar toggles to the
 * standard text console actions. One turns the console timestamp on or off through ZOSConsole's
 * static setting; the other sets scroll lock on the console view. The page's viewer is a read-only
 * ZOSConsoleViewer, which checks that scroll lock to decide whether to follow new output.
 */
package com.ibm.cics.zos.core.ui;

import com.ibm.cics.zos.ui.ZOSActivator;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsoleView;
import org.eclipse.ui.console.TextConsole;
import org.eclipse.ui.console.TextConsolePage;
import org.eclipse.ui.console.TextConsoleViewer;

/**
 *
 * This is the page class for the z/OS console view. You become an instance of this when
 * {@link ZOSConsole#createPage(IConsoleView)} is called.
 *
 */
public class ZOSConsolePage extends TextConsolePage {

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public ZOSConsolePage(TextConsole console, IConsoleView view) {
		super(console, view);
	}

	@Override
	protected void createActions() {
		// The superclass actions are created first, so the two toggles are added alongside the
		// standard ones.
		super.createActions();
		
		IAction toggleTimeStampAction = new Action() {

			public void run() {
				// setShowTimeStamp changes a static flag and the preference store, so the choice
				// applies to every later print on any ZOSConsole, not just this page.
				ZOSConsole.setShowTimeStamp(isChecked());
			}
		};
		toggleTimeStampAction.setToolTipText(ZOSCoreUIMessages.ZOSConsole_toggleTimestampTooltip);
		toggleTimeStampAction.setImageDescriptor(ZOSActivator.getImageDescriptor("IMG_CONSOLE_TIMESTAMP"));
		// Seeding the checked state from the current setting makes the button match the stored
		// preference when the page opens.
		toggleTimeStampAction.setChecked(ZOSConsole.isShowTimeStamp());

		IAction scrollLockAction = new Action() {
			/*
			 * (non-Javadoc)
			 * 
			 * @see org.eclipse.jface.action.Action#run()
			 */
			public void run() {
				// Scroll lock belongs to the console view, and ZOSConsoleViewer reads the same
				// flag to decide whether to reveal the end of the document.
				getConsoleView().setScrollLock(isChecked());
			}
		};
		scrollLockAction.setToolTipText(ZOSCoreUIMessages.ZOSConsole_scrollLockTooltip);
		scrollLockAction.setImageDescriptor(ZOSActivator.getImageDescriptor("IMG_SCROLL_LOCK"));
		scrollLockAction.setChecked(getConsoleView().getScrollLock());
		
		IToolBarManager manager = getSite().getActionBars().getToolBarManager();
		manager.add(toggleTimeStampAction);
		manager.add(scrollLockAction);
		// update(true) forces the toolbar to rebuild so the newly added buttons appear.
		manager.update(true);
	}

	protected TextConsoleViewer createViewer(Composite parent) {
		final TextConsoleViewer textViewer = new ZOSConsoleViewer(parent, (TextConsole) getConsole(), getConsoleView());
		// The read-only change runs synchronously on the console display. It is skipped if the
		// widget is null or already disposed.
		ConsolePlugin.getStandardDisplay().syncExec(new Runnable() {
			public void run() {
				StyledText text = textViewer.getTextWidget();
				if (text != null && !text.isDisposed()) {
					text.setEditable(false);
				}

			}
		});
		return textViewer;
	}

}
