/*
 * A popup-menu handler that takes the first element of the current selection and shows it, after a
 * greeting, in an information dialog titled Hello.
 */
package $packageName$;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Runs from the popup menu of a $zosObjectDescription$ and says hello to it.
 */
public class Hello$zosObject$Handler extends AbstractHandler {

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The Checked variants throw ExecutionException when the event has no selection or no
		// active shell, and getFirstElement gives null on an empty selection.
		Object selected = ((IStructuredSelection) HandlerUtil.getCurrentSelectionChecked(event)).getFirstElement();
		MessageDialog.openInformation(HandlerUtil.getActiveShellChecked(event), "Hello", "Hello, $zosObjectDescription$ " + selected);
		return null;
	}
}
