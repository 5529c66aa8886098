/*
 * Drives the event specification composite in an SWT display started by BareWorkbench: one test
 * edits an item's length through the Edit Event Information dialog, the other moves an item and
 * undoes the move through the global operation history. Editor and Page supply the mediator and
 * page the composite calls back into, reading the static binding and composite fields, so each
 * test must assign those before building the composite. The class runs only when a DISPLAY
 * variable is set.
 */
package com.ibm.cics.ep.editor.editors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.ep.editor.CreateEventBindings;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.model.eventbinding.EventInformationItem;
import com.ibm.cics.ep.editor.model.EventSpecificationGuiState;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.resource.EditorMessages;
import com.ibm.cics.testing.BareWorkbench;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** Edit... of an event information item in the event binding editor. */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class EventSpecificationCompositeTest {

	/**
	 * Static because the nested Editor and Page return them; each test assigns them before use.
	 */
	static EMEventBinding binding;
	static EventSpecificationComposite composite;

	/** The event binding editor as the composite, its dialog and its operations reach it. */
	static class Editor extends EditorMediator {
		Editor() {
			super(null);
		}
		public EMEventBinding getEMEventBinding() { return binding; }
		public String rawValueToFriendlyString(String value) { return value; }
		public String friendlyStringToRawValue(String value) { return value; }
		public void setDirty() { }
		/**
		 * Always reports RESTING and ignores updates.
		 */
		public CommandStatus getCommandStatus() { return CommandStatus.RESTING; }
		public void setCommandStatus(CommandStatus status) { }
		/**
		 * Operations are given the global undo context, which undoneMoveShowsModelOrder undoes on.
		 */
		public IUndoContext getUndoContext() { return IOperationHistory.GLOBAL_UNDO_CONTEXT; }
		public SpecPageSimple getSpecPageSimple() {
			try {
				// A failure to allocate the page is rethrown unchecked, since the method declares
				// no exception.
				return BareWorkbench.allocate(Page.class);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		/**
		 * Each operation is bound to this mediator and the undo context, then run through the
		 * shared operation history so it can be undone later.
		 */
		public void execute(Operation operation) throws ExecutionException {
			operation.setEditorMediator(this);
			operation.addContext(getUndoContext());
			OperationHistoryFactory.getOperationHistory().execute(operation, null, null);
		}
	}

	/** The editor's event specification page, showing the composite. */
	static class Page extends SpecPageSimple {
		Page() {
			super(null, null, null);
		}
		public EventSpecificationComposite getEventSpecificationComposite() { return composite; }
	}

	/**
	 * Depth-first search in child order returning the first control that passes the test; a
	 * matching composite is returned without looking inside it, and null comes back when nothing
	 * matches.
	 */
	static Control find(Composite parent, Predicate<Control> test) {
		for (Control control : parent.getChildren()) {
			Control found = test.test(control) ? control : control instanceof Composite ? find((Composite) control, test) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	@AfterEach
	void stop() throws Exception {
		// Stops the workbench after each test, also when a test failed before disposing its shell.
		BareWorkbench.stop();
	}

	@Test
	void editedLengthIsKeptWithAutomaticPrecision() throws Exception {
		Display display = BareWorkbench.start();
		Editor editor = new Editor();
		binding = new EMEventBinding(editor);
		binding.Load(CreateEventBindings.getOrderSampleEventBinding().marshall());
		EventInformationItem item = binding.getEventSpecifications().get(0).getEventInformationItems().get(1);
		item.setDataPrecision(-1); // Item_ref, numeric, length 4, automatic precision
		composite = new EventSpecificationComposite(new Shell(display), SWT.NONE, editor, null,
				binding.getEventSpecifications().get(0), new EventSpecificationGuiState(true, false, true));
		Table items = (Table) find(composite, Table.class::isInstance);
		// The selected row is the item the edit is expected to change.
		items.select(1);
		// in the Edit Event Information dialog: length 12, OK
		display.asyncExec(() -> {
			Shell dialog = Arrays.stream(display.getShells()).filter(s -> s.getData() instanceof EditEventInformationDialog).findFirst().get();
			try {
				((Spinner) find(dialog, Spinner.class::isInstance)).setSelection(12);
				dialog.getDefaultButton().notifyListeners(SWT.Selection, new Event());
			} finally {
				// The dialog is closed if it is still open, for example when setting the spinner
				// or pressing the button threw.
				if (!dialog.isDisposed()) {
					dialog.close();
				}
			}
		});
		composite.editEventInformation();
		// The length takes the spinner value, precision stays -1, and column 2 of row 1 shows the
		// new length.
		assertEquals(12, item.getLength());
		assertEquals(-1, item.getDataPrecision());
		assertEquals("12", items.getItem(1).getText(2));
		// Disposing the shell releases the composite before BareWorkbench stops.
		composite.getShell().dispose();
	}

	@Test
	void undoneMoveShowsModelOrder() throws Exception {
		Display display = BareWorkbench.start();
		Editor editor = new Editor();
		binding = new EMEventBinding(editor);
		binding.Load(CreateEventBindings.getOrderSampleEventBinding().marshall());
		List<EventInformationItem> model = binding.getEventSpecifications().get(0).getEventInformationItems();
		composite = new EventSpecificationComposite(new Shell(display), SWT.NONE, editor, null,
				binding.getEventSpecifications().get(0), new EventSpecificationGuiState(true, false, true));
		Table items = (Table) find(composite, Table.class::isInstance);
		// Row 0 is selected so the move acts on the first item.
		items.select(0);
		// Move Down, then undo it
		find(composite, c -> c instanceof Button && ((Button) c).getText().equals(EditorMessages.getString("EventSpecificationComposite.16")))
				.notifyListeners(SWT.Selection, new Event());
		// Undo in the same global context the Editor added to the operation.
		OperationHistoryFactory.getOperationHistory().undo(IOperationHistory.GLOBAL_UNDO_CONTEXT, null, null);
		// After undo, rows 0 and 1 must show the names in model order in column 0.
		assertEquals(model.get(0).getName(), items.getItem(0).getText(0));
		assertEquals(model.get(1).getName(), items.getItem(1).getText(0));
		composite.getShell().dispose();
	}
}
