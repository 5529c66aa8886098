package com.ibm.cics.core.ui.editors.behaviour;

import com.ibm.cics.core.ui.editors.ICICSTreeElement;

import java.util.List;
import java.util.Map;

/**
 * Told each time the tree of a {@link TreeMembersBehaviour} is given new contents.
 */
public interface IChangeInputListener {

	/**
	 * @param tree the new tree: each element's children, the top-level elements under the null key
	 */
	public void setTreeMapInput(Map<ICICSTreeElement, List<ICICSTreeElement>> tree);
}
