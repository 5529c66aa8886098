/*
 * Records each operation the behaviour passes to a proxy executor, sets an empty tree map, takes
 * the map back, adds a null root entry and sets it again, then undoes the second recorded
 * operation and expects the entry gone. get(1) relies on the first setTreeMap having recorded
 * exactly one operation before it.
 */
package com.ibm.cics.core.ui.editors.behaviour;

import static org.junit.jupiter.api.Assertions.assertFalse;

import com.ibm.cics.core.ui.editors.ICICSTreeElement;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.condition.EnabledIfEnvironmentVariable;

/** The members tree of a system group: a change made to the tree it hands out, given back, is undone (undo kept the change). */
@EnabledIfEnvironmentVariable(named = "DISPLAY", matches = ".+")
class TreeMembersBehaviourTest {

	@Test
	void changeToTheTreeHandedOutIsUndone() {
		Shell shell = new Shell(Display.getDefault());
		List<IUndoableControlOperation> operations = new ArrayList<>();
		IUndoableOperationExecutor executor = (IUndoableOperationExecutor) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IUndoableOperationExecutor.class }, (p, m, a) -> {
					if (m.getName().equals("execute")) {
						operations.add((IUndoableControlOperation) a[0]);
					}
					return null;
				});
		TreeMembersBehaviour behaviour = new TreeMembersBehaviour(new TreeViewer(shell), executor);
		// The shell goes before any tree is set, so the map and its undo are run with the viewer's
		// controls already disposed.
		shell.dispose();
		behaviour.setTreeMap(new HashMap<ICICSTreeElement, List<ICICSTreeElement>>());
		// as SystemGroupTreeBinding.alignModelToBinding does
		Map<ICICSTreeElement, List<ICICSTreeElement>> tree = behaviour.getTreeMap();
		// The map handed out is changed in place; undo can drop the entry only if the behaviour
		// holds the earlier state apart from this same map.
		tree.put(null, new ArrayList<ICICSTreeElement>());
		behaviour.setTreeMap(tree);
		operations.get(1).undo();
		assertFalse(behaviour.getTreeMap().containsKey(null));
	}
}
