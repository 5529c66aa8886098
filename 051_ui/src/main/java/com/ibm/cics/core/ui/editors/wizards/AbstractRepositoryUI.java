package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Text;

/**
 * Base of the blocks of a create-definition wizard page that say where the definition is created
 * (a repository and its CSD or resource group, or a bundle project): the name in its repository
 * field, and the listeners told of each context it chooses.
 */
public abstract class AbstractRepositoryUI extends AbstractWizardUI {

	/**
	 * Null in blocks that have no repository field; getRepository then returns null.
	 */
	protected Text repositoryText;

	/**
	 * Not final, so subclasses may replace the connection given to the constructor.
	 */
	protected ICPSM cpsm;

	private final List<IContextChangedListener> contextChangedListeners = new ArrayList<IContextChangedListener>();

	public AbstractRepositoryUI(ICICSType<?> aCICSType, IDefinition sourceObject, IValidatorListener newListener,
			List<IWizardUI> pageComponents, ICPSM aCpsm) {
		super(aCICSType, sourceObject, newListener, pageComponents);
		cpsm = aCpsm;
	}

	public void addContextChangedListener(IContextChangedListener listener) {
		// Null listeners are dropped, so notification never meets one. A listener added twice is
		// told twice.
		if (listener != null) {
			contextChangedListeners.add(listener);
		}
	}

	protected void notifyContextChangedListeners(IContext context) {
		// Listeners are called in the order they were added, on the caller's thread.
		for (IContextChangedListener listener : contextChangedListeners) {
			listener.contextChanged(context);
		}
	}

	/**
	 * @return The repository named in the block, or null when it has no repository field
	 */
	public String getRepository() {
		// Trimmed, so spaces around the typed name are not part of it.
		return repositoryText == null ? null : repositoryText.getText().trim();
	}

	public abstract void setFocusToFirstControl();

	public abstract void dispose();

	/**
	 * @return The resource group field, or null when the block has none
	 */
	abstract Text getResourceGroupText();

	public abstract void setResourceGroupDefinitionName(String name);
}
