/*
 * Shows a checkable tree of install targets for one definition and lets the user pick exactly one,
 * whose name getTarget then returns. createDialogArea builds the tree and hides nodes on which the
 * CPSM denies install permission, as well as any region definitions. Its input is an anonymous
 * root that lists the region group definitions and managed regions of the definition's CICSplex.
 * Every check or uncheck updates checkedElements and then reruns isValid through updateOKButton,
 * which recomputes target. The OK button is first enabled or disabled in createButtonBar, once the
 * button exists.
 */
package com.ibm.cics.core.ui.editors.actions;

import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.IContextProvider;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.IInstallTargetRoot;
import com.ibm.cics.core.ui.Debug;
import com.ibm.cics.core.ui.editors.Messages;
import com.ibm.cics.core.ui.viewers.CICSObjectTreeViewer;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.ICICSplex;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.IManagedRegion;
import com.ibm.cics.sm.comm.AbstractFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.actions.InstallAction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog for choosing the single target into which a definition is
 * installed.
 */
public class InstallDialog extends TitleAreaDialog {

	private CICSObjectTreeViewer targetViewer;
	/**
	 * Holds every ICICSObject node currently checked in the tree; isValid accepts only when it has
	 * exactly one entry.
	 */
	private Set<Object> checkedElements;
	/**
	 * Name of the chosen target as last computed by isValid, or null when the current checks do
	 * not form a valid choice.
	 */
	private String target;
	/**
	 * Must also be an ICoreObject, because the filter and the root cast it to reach its CPSM and
	 * primary key.
	 */
	private IDefinition definition;

	private static final Logger logger = Logger
			.getLogger(InstallDialog.class.getPackage().getName());

	public InstallDialog(Shell parentShell, IDefinition definition) {
		super(parentShell);
		Debug.enter(logger, getClass().getName(), "<init>", parentShell,
				definition);

		this.definition = definition;
		checkedElements = new HashSet<Object>();

		Debug.exit(logger, getClass().getName(), "<init>", this);
	}

	protected Control createDialogArea(Composite parent) {
		Debug.enter(logger, getClass().getName(), "createDialogArea", this,
				parent);

		PlatformUI.getWorkbench().getHelpSystem()
				.setHelp(parent, "com.ibm.cics.core.ui.install_dialog");

		getShell().setText(Messages.getString("InstallDialog.install")); //$NON-NLS-1$
		setTitle(definition.getName());

		// Outer composite with 20-pixel margins on every side, filling the dialog and growing with
		// it.
		Composite c = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.marginTop = 20;
		layout.marginRight = 20;
		layout.marginLeft = 20;
		layout.marginBottom = 20;
		c.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		c.setLayoutData(data);

		Group targetComposite = new Group(c, SWT.NONE);
		targetComposite.setText(Messages.getString("InstallDialog.target")); //$NON-NLS-1$
		data = new GridData(GridData.FILL_BOTH);
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		targetComposite.setLayoutData(data);
		layout = new GridLayout(1, false);
		targetComposite.setLayout(layout);
		// The first filter accepts a node that offers a scoped context only if the definition's
		// CPSM grants an InstallAction on that scope for this definition. Every other node is
		// accepted.
		targetViewer = new CICSObjectTreeViewer(targetComposite, new IFilter() {
			public boolean select(Object toTest) {
				if (toTest instanceof IContextProvider) {
					IContext context = ((IContextProvider) toTest)
							.getIContext();
					if (context instanceof IScopedContext) {
						return ((ICoreObject) definition).getCPSM()
								.checkPermission(
										new InstallAction(
												(IScopedContext) context),
										definition);
					}
				}
				return true;
			}

		}, new IFilter() {
			// The second filter rejects region definitions, so they are never offered as install
			// targets; everything else passes.
			public boolean select(Object toTest) {
				if (toTest instanceof ICICSRegionDefinition)
					return false;
				return true;
			}
		});

		// Prefers a height of 250 pixels while still filling the available width.
		data = new GridData(SWT.FILL, SWT.CENTER, true, true);
		data.heightHint = 250;
		Tree tree = targetViewer.getTree();
		tree.setLayoutData(data);
		tree.setFocus();
		targetViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				Debug.enter(logger, getClass().getName(), "checkStateChanged",
						this, event);

				// Only ICICSObject elements are tracked; checking any other node changes nothing
				// but still revalidates the OK button.
				Object element = event.getElement();
				if (element instanceof ICICSObject) {
					if (event.getChecked()) {
						checkedElements.add(element);
					} else {
						checkedElements.remove(element);
					}
				}
				updateOKButton();

				Debug.exit(logger, getClass().getName(), "checkStateChanged",
						checkedElements);

			}

		});

		// Input for the tree. Its instance initializer resolves the CPSM and the context once,
		// before getName or getTargets reads them.
		IInstallTargetRoot root = new IInstallTargetRoot() {

			private final ICPSM cpsm;
			private final IContext context;
			{
				cpsm = ((ICoreObject) definition).getCPSM();
				context = getContext();
			}

			public ICPSM getCPSM() {
				return cpsm;
			}

			// No type or adapter is offered; the root only supplies a name and its targets.
			public ICICSType getCICSType() {
				return null;
			}

			@SuppressWarnings("unchecked")
			public Object getAdapter(Class adapter) {
				return null;
			}

			public String getName() {
				return context.getContext();
			}

			// Resolves the context to search. It first adapts the definition's parent context to
			// IContext, falling back to the primary key itself. A filtered context is then
			// replaced by its parent, and a definition context by a plain Context with the same
			// context string.
			private IContext getContext() {
				Debug.enter(logger, getClass().getName(), "getContext", this);

				IPrimaryKey primaryKey = (IPrimaryKey) ((ICoreObject) definition)
						.getAdapter(IPrimaryKey.class);
				IContext context = Platform.getAdapterManager()
						.getAdapter(primaryKey.getParentContext(),
								IContext.class);
				Debug.event(logger, getClass().getName(), "getContext",
						primaryKey, context);

				if (context == null) {
					context = primaryKey;
				}
				if (context instanceof IFilteredContext) {
					context = ((IFilteredContext) context).getParentContext();
				}

				if (context instanceof IDefinitionContext) {
					context = new Context(((IDefinitionContext) context).getContext());
				}
				
				Debug.exit(logger, getClass().getName(), "getContext", context);

				return context;
			}

			// Concatenates the region group definitions first and the managed regions after them.
			// With 2 groups and 3 regions the result has 5 entries: groups at 0 and 1, regions at
			// 2 to 4.
			public ICICSObject[] getTargets() {
				ICICSRegionGroupDefinition[] systemGroups = (ICICSRegionGroupDefinition[]) cpsm
						.getDefinitions(CICSTypes.CICSRegionGroupDefinition,
								context);
				// The context string doubles as the CICSplex name to look up.
				String cicsPlexName = context.getContext();
				ICICSplex cicsPlex = getCICSplex(cicsPlexName);
				IManagedRegion[] managedRegions = cpsm
						.getManagedRegions(cicsPlex);
				ICICSObject[] targets = managedRegions;
				targets = new ICICSObject[systemGroups.length
						+ managedRegions.length];
				System.arraycopy(systemGroups, 0, targets, 0,
						systemGroups.length);
				System.arraycopy(managedRegions, 0, targets,
						systemGroups.length, managedRegions.length);
				return targets;
			}

			// Linear search by exact, case-sensitive name; it stops at the first match and returns
			// null when none matches.
			private ICICSplex getCICSplex(String name) {
				ICICSplex cicsPlex = null;
				ICICSplex[] cicsPlexes = cpsm.getCICSplexes();
				for (int i = 0; cicsPlex == null && i < cicsPlexes.length; i++) {
					if (cicsPlexes[i].getName().equals(name)) {
						cicsPlex = cicsPlexes[i];
					}
				}
				return cicsPlex;
			}

			// Same first-match search as getCICSplex, over the CPSM's CICSplex definitions.
			private ICICSplexDefinition getCICSplexDefinition(String name) {
				ICICSplexDefinition cicsPlexDef = null;
				ICICSplexDefinition[] cicsPlexDefs = cpsm
						.getCICSplexDefinitions();
				for (int i = 0; cicsPlexDef == null && i < cicsPlexDefs.length; i++) {
					if (cicsPlexDefs[i].getName().equals(name)) {
						cicsPlexDef = cicsPlexDefs[i];
					}
				}
				return cicsPlexDef;
			}
		};
		Debug.event(logger, getClass().getName(), "createDialogArea", root);
		targetViewer.setInput(root);
		Debug.exit(logger, getClass().getName(), "createDialogArea",
				targetComposite);

		return targetComposite;
	}

	/**
	 * updateOKButton must run here, after super has created the buttons; before that, getButton
	 * finds no OK button.
	 */
	protected Control createButtonBar(Composite parent) {
		Control buttonBar = super.createButtonBar(parent);
		updateOKButton();
		return buttonBar;
	}

	/**
	 * Enables OK exactly when isValid finds a single acceptable target.
	 */
	private void updateOKButton() {
		//Retrieve and enable/disable the OK Button
		Button okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(isValid());
	}

	/**
	 * Recomputes target from scratch on each call, and exactly one element must be checked. A
	 * managed region qualifies only while its state is ACTIVE, and any other ICICSObject qualifies
	 * by its name. For example, a single checked inactive region, or a region group checked
	 * together with a region, both leave target null and return false.
	 */
	protected boolean isValid() {
		Debug.enter(logger, getClass().getName(), "isValid", this, target,
				checkedElements);

		// Reset first so that a name from an earlier valid selection never survives an invalid
		// one.
		target = null;
		if (checkedElements.size() == 1) {
			Object element = checkedElements.iterator().next();
			if (element instanceof ICICSObject) {
				ICICSObject cicsObject = (ICICSObject) element;
				if (cicsObject instanceof IManagedRegion) {
					IManagedRegion region = (IManagedRegion) cicsObject;
					if (region.getState() == IManagedRegion.StateValue.ACTIVE) {
						target = cicsObject.getName();
					}
				} else {
					target = cicsObject.getName();
				}
			}
		}

		Debug.exit(logger, getClass().getName(), "isValid", target);

		if (target != null)
			return true;
		return false;

	}

	/**
	 * Returns the value of the Target when OK button was clicked
	 * @return target
	 */
	public String getTarget() {
		// Meant to be read after the dialog closes with OK; it holds the value isValid last
		// computed, which is what enabled the button.
		return target;
	}

	/**
	 * Only defers to the default handling, which sets the OK return code and closes the dialog.
	 */
	protected void okPressed() {
		super.okPressed();
	}

	
	/**
	 * Context with no parent context whose single attribute, PLEXNAME, holds the name given to the
	 * constructor.
	 */
	private class CICSplexContext extends AbstractFilteredContext {

		private final HashMap<String, String> attributes = new HashMap<String, String>();

		public CICSplexContext(String name) {
			super(NULL_CONTEXT);

			attributes.put("PLEXNAME", name);
		}

		public String getAttributeValue(String attributeName) {

			return attributes.get(attributeName);
		}

		public Set getAttributeNames() {
			return attributes.keySet();
		}
	}
}
