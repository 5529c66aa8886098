package com.ibm.cics.core.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.model.LocalTransactionType;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The copy handler a resource view's table activates while it has focus (Transactions view, a second popup menu). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class ResourcesTableCopyHandlerTest {

	@AfterEach
	void stop() throws Exception {
		BareWorkbench.stop();
	}

	@Test
	void focusBackWithoutFocusLostKeepsOneActivation() throws Exception {
		// never disposed: the table's dispose lets go of the connection listener that opened() adds
		Shell shell = new Shell(BareWorkbench.start());
		// An array so the lambda can change it: +1 per activateHandler, -1 per deactivateHandler.
		int[] active = { 0 };
		IHandlerService handlers = proxy(IHandlerService.class, (p, m, a) -> {
			active[0] += m.getName().equals("activateHandler") ? 1 : m.getName().equals("deactivateHandler") ? -1 : 0;
			// activateHandler must return an activation for deactivateHandler to take back; every
			// other call gets null.
			return m.getName().equals("activateHandler") ? proxy(IHandlerActivation.class, (q, n, b) -> null) : null;
		});
		ResourcesTable table = new ResourcesTable(new ElementTypeServiceImpl(LocalTransactionType.getInstance()),
				() -> Collections.emptyList(), "com.ibm.cics.sm.connection", true) {
			// A new in-memory store on each call, so nothing the table writes is kept.
			protected IPreferenceStore getPreferenceStore() {
				return new PreferenceStore();
			}

			protected void makeActions() {
			}

			protected void fillBars() {
			}
		};
		// what init sets for the table (its sort and filter managers need the core UI bundle's images)
		TableManager tableManager = new TableManager(true);
		set(table, "site", proxy(IWorkbenchPartSite.class, (p, m, a) -> m.getName().equals("getService") ? handlers : null));
		set(table, "tableManager", tableManager);
		set(table, "preferenceService", new PreferenceService(tableManager, false, table.getElementTypeService(), () -> Collections.emptyList()));
		table.createControl(shell);
		Table control = table.getTableViewer().getTable();
		// focus went, while the popup menu was open, to a view a menu item opened: no focusLost
		// came before it is back
		control.notifyListeners(SWT.FocusIn, new Event());
		control.notifyListeners(SWT.FocusIn, new Event());
		// One activation, not two: the second FocusIn must not stack another handler.
		assertEquals(1, active[0]);
		control.notifyListeners(SWT.FocusOut, new Event());
		// A single FocusOut brings the count to zero, so no activation was left behind.
		assertEquals(0, active[0]);
	}

	/**
	 * getDeclaredField finds only fields declared on ResourcesTable itself, not inherited ones.
	 */
	private static void set(ResourcesTable table, String name, Object value) throws Exception {
		Field field = ResourcesTable.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(table, value);
	}

	/**
	 * A proxy of one interface, made in that interface's class loader.
	 */
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}
}
