/*
 * Checks that a view disposed while its filter search is still pending does not stop a later
 * view's search from reaching the listener. The helper builds a shell and tool bar, attaches a
 * filtered table whose filter box goes into that tool bar, and types into the box. The test then
 * pumps the display's event loop until a search is heard or five seconds pass.
 */
package com.ibm.cics.cm.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The configuration views' table with its filter box in the view's tool bar. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class FilteredTableCompositeTest {

	/** Opens a view's table in a new shell and types the text in its filter box. */
	private static Shell typeInNewView(String filter, List<String> searches) {
		Shell shell = new Shell(Display.getDefault());
		ToolBarManager toolBar = new ToolBarManager(SWT.FLAT);
		toolBar.createControl(shell);
		new FilteredTableComposite(shell, SWT.BORDER, toolBar, true).addListener(searches::add);
		// The filter box is found as the tool item whose control is a composite. Its second child
		// is cast to the text field, so the test depends on that child order.
		for (ToolItem item : toolBar.getControl().getItems()) {
			if (item.getControl() instanceof Composite) {
				((Text) ((Composite) item.getControl()).getChildren()[1]).setText(filter);
			}
		}
		return shell;
	}

	@Test
	void aViewClosedWhileItsSearchIsPendingLeavesTheSearchesOfOtherViewsWorking() throws Exception {
		List<String> searches = new ArrayList<>();
		typeInNewView("PAY", searches).dispose();
		// Waits 1.5 seconds so the disposed view's pending search comes due before the second view
		// is opened.
		Thread.sleep(1500);
		Shell shell = typeInNewView("BILL", searches);
		try {
			long end = System.currentTimeMillis() + 5000;
			while (searches.isEmpty() && System.currentTimeMillis() < end) {
				// When no event is queued, readAndDispatch returns false. The short sleep then
				// avoids a busy loop, and the 5000 ms deadline bounds the wait.
				if (!Display.getDefault().readAndDispatch()) {
					Thread.sleep(20);
				}
			}
			// Only the BILL search may arrive; nothing from the disposed PAY view.
			assertEquals(List.of("BILL"), searches);
		} finally {
			shell.dispose();
		}
	}
}
