/*
 * Two checks on text field classes, each on a fresh shell disposed at the end: aligning a text
 * binding to a model state whose root attribute is null must empty the field, and undoing a
 * programmatic setText must restore the earlier text.
 */
package com.ibm.cics.core.ui.editors.binding;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.ui.editors.IInputAccepter;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableControlOperation;
import com.ibm.cics.core.ui.editors.behaviour.IUndoableOperationExecutor;
import com.ibm.cics.core.ui.editors.behaviour.TextBehaviour;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** An editor's text field whose attribute has no value shows an empty text. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class TextBindingTest {

	@Test
	void attributeWithoutValueShowsEmptyText() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		Text text = new Text(shell, SWT.SINGLE);
		text.setText("old");
		IUndoableOperationExecutor executor = (IUndoableOperationExecutor) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IUndoableOperationExecutor.class }, (p, m, a) -> m.getReturnType() == boolean.class ? false : null);
		TextBinding binding = new TextBinding(new TextBehaviour(text, executor), new PropertyDescriptor("root", "Root element"));
		// Any call to this accepter returns String.valueOf of its second argument, which turns
		// null into the text null, so the expected empty field cannot come from it.
		ModelState state = new ModelState((IInputAccepter) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IInputAccepter.class }, (p, m, a) -> String.valueOf(a[1])));
		state.addChange("root", null);
		// Alignment reads the change recorded under root, the id given to the property descriptor.
		binding.alignBindingToModelImpl(state);
		assertEquals("", text.getText());
		shell.dispose();
	}

	/** Undo of a text set by the program on a field that never had focus restores the text before. */
	@Test
	void undoOfSetTextRestoresThePreviousText() {
		Shell shell = new Shell(Display.getDefault());
		Text text = new Text(shell, SWT.SINGLE);
		text.setText("old");
		List<IUndoableControlOperation> operations = new ArrayList<>();
		IUndoableOperationExecutor executor = (IUndoableOperationExecutor) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IUndoableOperationExecutor.class }, (p, m, a) -> {
					if (m.getName().equals("execute")) {
						operations.add((IUndoableControlOperation) a[0]);
					}
					return null;
				});
		// setText is recorded as operation 0, which is undone directly, not through the executor.
		new TextBehaviour(text, executor).setText("new");
		operations.get(0).undo();
		assertEquals("old", text.getText());
		shell.dispose();
	}
}
