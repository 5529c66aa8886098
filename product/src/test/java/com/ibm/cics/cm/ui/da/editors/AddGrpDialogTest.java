/*
 * Checks that in AddGrpDialog, with no server to list from, typing a name and then choosing the
 * second type in the combo yields one new Group. BareWorkbench supplies the display, and
 * UIActivator's static plugin field and its imageTable are set by reflection so the dialog can
 * find its title image. The AfterEach step stops the workbench and clears the plugin field again.
 */
package com.ibm.cics.cm.ui.da.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.cm.ui.UIActivator;
import com.ibm.cics.cm.ui.da.model.Group;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The add group list or group dialog with no configuration server to list from. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class AddGrpDialogTest {

	@AfterEach
	void stop() throws Exception {
		BareWorkbench.stop();
		set(null, "plugin", null);
	}

	/**
	 * Searches depth-first for the first control of the given type, starting with the control
	 * itself; a control that is not a composite has no children to search. Returns null when
	 * nothing matches.
	 */
	private static <T> T find(Control control, Class<T> type) {
		if (type.isInstance(control)) {
			return type.cast(control);
		}
		for (Control child : control instanceof Composite ? ((Composite) control).getChildren() : new Control[0]) {
			T found = find(child, type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Sets a declared field of UIActivator by reflection, private ones included; a null object
	 * sets a static field.
	 */
	private static void set(Object object, String name, Object value) throws Exception {
		Field field = UIActivator.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(object, value);
	}

	@Test
	void aTypedNameTakesTheTypeChosenAfterIt() throws Exception {
		Shell shell = new Shell(BareWorkbench.start());
		// the title image as the plug-in's start leaves it (its icons need the bundle)
		UIActivator plugin = BareWorkbench.allocate(UIActivator.class);
		set(plugin, "imageTable", new HashMap<>(Collections.singletonMap(UIActivator.IMGD_CSD_CONN_WIZ, new Image(shell.getDisplay(), 1, 1))));
		set(null, "plugin", plugin);
		AddGrpDialog dialog = new AddGrpDialog(shell, null, null);
		dialog.create();
		find(dialog.getShell(), Text.class).setText("PAYGRP");
		Combo type = find(dialog.getShell(), Combo.class);
		// Index 1 is chosen after the text is set, and the Selection event is sent by hand because
		// Combo.select does not notify listeners.
		type.select(1);
		type.notifyListeners(SWT.Selection, null);

		// The typed name yields exactly one entry, and its class is Group.
		assertEquals(1, dialog.getNewGroupies().size());
		assertTrue(dialog.getNewGroupies().get(0) instanceof Group);
		shell.dispose();
	}
}
