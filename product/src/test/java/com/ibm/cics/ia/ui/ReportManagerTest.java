/*
 * Registers two report managers on trees in one shell and disposes the tree of one of them. It
 * then checks that refreshing a folder across all registered managers does not throw on the
 * disposed tree.
 */
package com.ibm.cics.ia.ui;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.junit.jupiter.api.Test;

/** The report trees of the open views, refreshed together when a report is written into a folder. */
class ReportManagerTest {

	@Test
	void aFolderIsRefreshedInEveryOpenViewAfterAnotherViewWasClosed() {
		Shell shell = new Shell(Display.getDefault());
		ReportManager openView = ReportManager.createReportManager(ReportManager.Type.filesAndFolders);
		openView.setTree(new Tree(shell, SWT.NONE));
		ReportManager closedView = ReportManager.createReportManager(ReportManager.Type.filesAndFolders);
		closedView.setTree(new Tree(shell, SWT.NONE));
		closedView.getTree().dispose();
		// The folder proxy has no members and a fixed name. Its hashCode and equals use the
		// proxy's identity, so it compares equal only to itself, and other calls return null.
		IFolder folder = (IFolder) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IFolder.class }, (proxy, method, args) -> switch (method.getName()) {
			case "members" -> new IResource[0];
			case "getName" -> "IYK2Z1V1";
			case "hashCode" -> System.identityHashCode(proxy);
			case "equals" -> proxy == args[0];
			default -> null;
		});
		try {
			assertDoesNotThrow(() -> ReportManager.refreshAll(folder));
		} finally {
			// Managers stay registered in static state past the test, so both are removed in
			// finally to keep later tests from seeing them.
			ReportManager.removeReportManager(openView);
			ReportManager.removeReportManager(closedView);
			shell.dispose();
		}
	}
}
