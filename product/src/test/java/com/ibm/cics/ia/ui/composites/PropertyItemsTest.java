/*
 * Exercises two kinds of option-editor rows on an SWT tree. One is a generic row whose modified
 * state follows the dirty flag of setValue. The other is an upper-casing text row whose key
 * handling edits its text field. Needs a display.
 */
package com.ibm.cics.ia.ui.composites;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** Rows of the collector options editor keep what the user changed. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class PropertyItemsTest {

	@Test
	void valueSetAsDirtyCountsAsModified() {
		Shell shell = new Shell(Display.getDefault());
		GenericPropertyItem item = new GenericPropertyItem(new TreeItem(new Tree(shell, SWT.NONE), SWT.NONE), null, "nameid", "Name");
		item.setValue("A", false);
		// The first value is set clean and the second dirty, and the dirty one is what makes the
		// row modified.
		item.setValue("B", true);
		assertTrue(item.isModified());
		shell.dispose();
	}

	@Test
	void typedCharacterReplacesTheSelection() {
		Shell shell = new Shell(Display.getDefault());
		Tree tree = new Tree(shell, SWT.NONE);
		UpcaseTextPropertyItem item = new UpcaseTextPropertyItem(new TreeItem(tree, SWT.NONE), null, "exitname", "Exit");
		item.setValue("ABCD", false);
		// The row's text editor is the tree's first child control.
		Text text = (Text) tree.getChildren()[0];
		// Characters 1 to 3, BC, are selected, so typing x replaces them and is upper-cased,
		// giving AXD.
		text.setSelection(1, 3);
		Event event = new Event();
		event.widget = text;
		event.character = 'x';
		item.keyPressed(new KeyEvent(event));
		assertEquals("AXD", text.getText());
		shell.dispose();
	}
}
