/*
 * Builds the repository part of a definition-creation wizard page from the constructor. The page
 * is either a read-only bundle label, when the context is a BundleContext and bundle creation is
 * allowed, or a repository field with an optional region checkbox and text and an optional
 * resource group field, chosen by the uiOptions bit flags. Edits to these fields rebuild an
 * IContext through getDefinitionalContext and pass it to the context-changed listeners. The
 * repository field also gets a delayed SearchText lookup and CICSPlex content assist.
 * validateExtra checks only the controls that were built.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ScopedContext;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.Utilities;
import com.ibm.cics.core.ui.editors.controls.CICSPlexContentProposalProvider;
import com.ibm.cics.core.ui.editors.controls.FetchingContentProposal;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IDefinitionContext;
import com.ibm.cics.sm.comm.IScopedContext;
import com.ibm.cics.sm.comm.bundle.BundleContext;
import com.ibm.cics.sm.comm.context.IGroupContext;

import java.util.List;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RepositoryUI extends AbstractRepositoryUI {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014" + //$NON-NLS-1$ 
		" All Rights Reserved." + //$NON-NLS-1$
		" US Government Users Restricted Rights" + //$NON-NLS-1$ 
		" - Use, duplication or disclosure restricted" +   //$NON-NLS-1$ 
		" by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	/**
	 * Used only to strip a leading slash from the bundle context name before it is shown.
	 */
	private static final String FORWARD_SLASH = "/"; //$NON-NLS-1$
	private static final String REGION_FIELD_NAME = LabelUtil.appendColon(Messages.getString("CreateDefinitionWizardMainPage.regionCSD")); //$NON-NLS-1$                                                            
	private static final String RESOURCE_GROUP_FIELD_NAME = LabelUtil.appendColon(Messages.getString("CreateDefinitionWizardMainPage.resourceGroupLabel")); //$NON-NLS-1$

	/**
	 * Bit flags that callers OR together into theUIOptions; for example SUPPRESS_REGION_UI |
	 * CMAS_CONTEXT = 6 hides the region controls and relabels the repository field for a CMAS
	 * context.
	 */
	public static final int NONE = 0;
	public static final int SUPPRESS_RESGROUP_UI = 1;
	public static final int SUPPRESS_REGION_UI = 2;
	public static final int CMAS_CONTEXT = 4;
	
	/*
	 * Get the region or scope from the specified context
	 */
	private static String getRegion(IContext context) {
		// A scoped context gives its scope directly, and a group context gives its parent's scope
		// if that parent is scoped; anything else yields null, which leaves the region checkbox
		// unchecked.
		if (context instanceof IScopedContext) {
			return ((IScopedContext)context).getScope();
		} else if (context instanceof IGroupContext) {
			IContext parentContext = ((IGroupContext)context).getParentContext();
			if (parentContext instanceof IScopedContext) {
				return ((IScopedContext) parentContext).getScope();
			}
		}
		return null; 
	}
	
	/**
	 * Stays null when the region controls are suppressed or the bundle label is shown instead.
	 */
	private Text regionText;
	/**
	 * Starts true; the search callback sets it, and setRepositoryErrorState reads it to set or
	 * clear the repository error.
	 */
	private boolean isValidDataRepository = true;
	/**
	 * Stays null in CMAS mode and in the bundle view; it is created disabled and enabled only once
	 * createControls has built everything.
	 */
	public SearchText repositorySearchText;
	/**
	 * Package-visible for getResourceGroupText and stays null when SUPPRESS_RESGROUP_UI is set or
	 * the bundle view is shown.
	 */
	Text resourceGroupText;

	private Button regionCheckbox;
	
	private boolean canCreateInABundle;
	private IContext context;
	/**
	 * Created in createBundleLabel and released in dispose.
	 */
	private Image decoratedIcon;
	private Display display;
	private final int uiOptions;

	private Label resourceGroupLabel;
	
	
	public RepositoryUI(Composite parent,
						ICICSType<?> aCICSType,
						IDefinition sourceObject,
						IValidatorListener newListener,
						List<IWizardUI> pageComponents,
						int theUIOptions,
						IContext aContext,
						boolean canCreateInBundle,
						Display aDisplay,
						IContextChangedListener aContextChangedListener,
						ICPSM aCpsm) {
		super(aCICSType, sourceObject, newListener, pageComponents, aCpsm);
		uiOptions = theUIOptions;
		context = aContext;
		addContextChangedListener(aContextChangedListener);
		canCreateInABundle = canCreateInBundle;
		display = aDisplay;
		cpsm = aCpsm;
		// Must run last, because building the controls reads context, canCreateInABundle and
		// uiOptions, and the content-assist listener later uses display.
		createControls(parent);
	}

	protected void createBundleLabel(final Composite aParent) {
		Label bundleLabel = new Label(aParent,SWT.NONE);
		bundleLabel.setText(Messages.getString("CreateDefinitionWizardMainPage.bundle")); //$NON-NLS-1$

		Image bundleIcon = new Image(aParent.getDisplay(), CreateDefinitionWizardMainPage.class.getResourceAsStream("/icons/full/elcl16/fldr_obj.gif")); //$NON-NLS-1$
		DecorationOverlayIcon icon = new DecorationOverlayIcon(bundleIcon, new ImageDescriptor() {
			
			@Override
			public ImageData getImageData() {
				return new Image(aParent.getDisplay(), CreateDefinitionWizardMainPage.class.getResourceAsStream("/icons/full/overlays/bundle_ovr.gif")).getImageData(); //$NON-NLS-1$
			}
		}, IDecoration.TOP_RIGHT);			
		// The composed icon belongs to this object and is disposed in dispose.
		decoratedIcon = icon.createImage();
		Composite comp = new Composite(aParent, SWT.NONE);
		comp.setLayout(new GridLayout(2, false));
		
		Label image = new Label(comp,SWT.NONE);
		image.setImage(decoratedIcon);

		Label bundleContext = new Label(comp,SWT.NONE);
		String contextString = context.getContext();
		// For example a context of "/MYBUNDLE" is shown as "MYBUNDLE".
		if (contextString.startsWith(FORWARD_SLASH)) {
			contextString = contextString.substring(1);
		}
		bundleContext.setText(contextString);
	}
	
	private void createControls(Composite parent) {
		// In the bundle view no repository, region or resource group controls exist, so those
		// fields stay null.
		if (context instanceof BundleContext && canCreateInABundle) {
			createBundleLabel(parent);
		} else {
			createRepositoryDetails(parent);
			if (isRegionDisplayed()) {
				createRegionDetails(parent);
			}
			if (isResgroupDisplayed()) {
				createResourceGroupDetails(parent);
			}
			if (repositorySearchText != null) {
				// The search stays disabled while fields are built and prefilled, so only later
				// edits of the repository name start the delayed lookup.
				repositorySearchText.setEnabled(true);
			}
		}		
		// Determine whether region and resource group controls should be enabled
		if (isRegionDisplayed() && regionCheckbox != null) {
			// Setting the checkbox selection in code sends no selection event, so this call syncs
			// the enabled state, the required decorations and the published context with the
			// prefilled selection.
			setRegionAndResourceGroupState(regionCheckbox.getSelection());
		}
	}
	
	private void createRegionDetails(Composite aParent) {
		regionCheckbox = new Button(aParent, SWT.CHECK);
		regionCheckbox.setText(REGION_FIELD_NAME);
		GridData data = new GridData();
		// Indents the checkbox so it lines up under the repository field.
		data.horizontalIndent = 20;
		regionCheckbox.setLayoutData(data);
		Utilities.addRequiredControlDecoration(regionCheckbox);
		
		TextInput regionTextInput = new TextInput(aParent, REGION_FIELD_NAME);
		regionTextInput.setNumberOfCharacters(8);
		regionText = regionTextInput.text;
		// Enabled only through setRegionAndResourceGroupState when the checkbox is ticked.
		regionText.setEnabled(false);
		// A region found in the incoming context ticks the checkbox and prefills the text.
		String region = context!=null?getRegion(context):null;
		if (region!=null) {
			regionCheckbox.setSelection(true);
			regionText.setText(region);
		}
		regionCheckbox.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setRegionAndResourceGroupState(((Button)e.widget).getSelection());	
			}
		});
		regionText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Each keystroke publishes a fresh context, which is null until region, group and
				// repository are all filled.
				setContext(getDefinitionalContext());
			}
		});
		regionText.addModifyListener(validator.getValidationListener());
		WizardUtilities.createSpacer(aParent, 4);
	}

	private void createRepositoryDetails(Composite aParent) {
		// CMAS mode only changes the label text; the field keeps the same 8-character limit.
		final String repositoryLabelWithColon = !isCmasContext() ? LabelUtil.appendColon(Messages.getString("CreateDefinitionWizardMainPage.dataRepositoryLabel")) : LabelUtil.appendColon(Messages.getString("RepositoryUI.cmasContext")); //$NON-NLS-1$ //$NON-NLS-2$
		
		Label repositoryLabel = new Label(aParent, SWT.NONE);
		repositoryLabel.setText(repositoryLabelWithColon);
		
		TextInput configurationTextInput = new TextInput(aParent, repositoryLabelWithColon);
		configurationTextInput.setNumberOfCharacters(8);
		repositoryText = configurationTextInput.text;
		EnsureUppercaseListener.attach(repositoryText);
		// Outside CMAS mode the field is prefilled with the incoming context's name.
		if (!isCmasContext() && context!=null) {
			if (context instanceof IDefinitionContext) {
				IDefinitionContext definitionContext = (IDefinitionContext)context;
				repositoryText.setText(definitionContext.getContext());
			} else {
				repositoryText.setText(context.getContext());
			}

		}
		Utilities.addRequiredControlDecoration(repositoryLabel);
		// Screen readers get the label text as the field's name, because the label is a separate
		// widget.
		repositoryText.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						e.result = repositoryLabelWithColon;
					}
				});
		Utilities.bindFieldLevelHelp(repositoryText, null, cicsType);
		WizardUtilities.createSpacer(aParent, 4);
		repositoryText.addModifyListener(validator.getValidationListener());
		// A CMAS context gets no search or content assist, so repositorySearchText stays null.
		if (!isCmasContext()){
			setupRepositoryContextAssist();
		}

	}

	private void createResourceGroupDetails(Composite aParent) {
		resourceGroupLabel = new Label(aParent, SWT.NONE);
		resourceGroupLabel.setText(RESOURCE_GROUP_FIELD_NAME);
		Utilities.addRequiredControlDecoration(resourceGroupLabel);
		
		resourceGroupText = TextInput.createText(aParent, 8, resourceGroupLabel);
		resourceGroupText.getAccessible().addAccessibleListener(
				new AccessibleAdapter() {
					public void getName(AccessibleEvent e) {
						e.result = RESOURCE_GROUP_FIELD_NAME;
					}
				});
		WizardUtilities.createSpacer(aParent, 4);
		EnsureUppercaseListener.attach(resourceGroupText);
		// A definition context supplies its own group. A prefilled scoped context instead copies
		// the CSD group of the source object, which must be an ICICSDefinition for the cast to
		// succeed.
		if (context!=null && context instanceof IDefinitionContext) {
			resourceGroupText.setText(((IDefinitionContext)context).getResourceGroup());
		} else if (context!=null && validator.isPrefilled() && context instanceof IScopedContext) {
			// prefilled so default to source object CSD Group
			resourceGroupText.setText(((ICICSDefinition)validator.getSourceObject()).getCSDGroup());
			// The setText above runs before the modify listener below is attached, so the new
			// context has to be published explicitly here.
			setContext(getDefinitionalContext());
		}
		resourceGroupText.addModifyListener(validator.getValidationListener());
		resourceGroupText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				Utilities.setDirty(resourceGroupText);
				setContext(getDefinitionalContext());
			}});
		resourceGroupText.setEnabled(true);
		
		Utilities.bindFieldLevelHelp(resourceGroupText, null, cicsType);
	}

	/**
	 * Only the decorated bundle icon is released here.
	 */
	public void dispose() {
		if (decoratedIcon != null) {
			decoratedIcon.dispose();
		}
	}

	/*
	 * Return a metabeans context from the definitional data
	 * return null if there isn't enough information
	 */
	private IContext getDefinitionalContext() {
		// When no region is in play, a non-empty group gives a definition context. For example
		// repository "PLEX1" and group "GRP1" give "PLEX1"/"GRP1"; an empty group gives a plain
		// Context of the repository text.
		if (regionCheckbox == null || regionText == null || !regionCheckbox.getSelection()) {
			if (resourceGroupText != null && !Utilities.isEmpty(resourceGroupText)){
				return new IDefinitionContext(){
					// Both values are copied when the object is created, so later edits produce a
					// new context object rather than changing this one.
					private String context = repositoryText.getText();
					private String resourceGroup = resourceGroupText.getText();
	
					public String getContext() {
						return context;
					}
	
					public String getResourceGroup() {
						return resourceGroup;
					}
					
					public String toString() {
						return this.getClass().getName() + Integer.toHexString(hashCode())+"["+context+"/"+resourceGroup+"]"; //$NON-NLS-1$ //$NON-NLS-2$
					}				
				};
			} else {
				// no region is specified so default to just a context
				return new Context(repositoryText.getText());
			}
		} else {
			// With the region ticked, region, group and repository must all be non-empty; for
			// example region "REG1" with an empty group falls through to null.
			if (!Utilities.isEmpty(regionText)){
				if (resourceGroupText != null && !Utilities.isEmpty(resourceGroupText)) {
					if (repositoryText != null) {
						if (!Utilities.isEmpty(repositoryText)) {
							return new IGroupContext(){
								// The repository is wrapped in a ScopedContext for the region, and
								// getContext delegates to it.
								private IContext parentContext = new ScopedContext(new Context(repositoryText.getText()),regionText.getText());
								private String resourceGroup = resourceGroupText.getText();
		
								public String getContext() {
									return parentContext.getContext();
								}
		
								public IContext getParentContext() {
									return parentContext;
								}
		
								public String getResourceGroup() {
									return resourceGroup;
								}
							};	
						}
					}
				}
			} 
		}
		// Null tells listeners there is not yet enough input to form a context.
		return null;
	}

	Text getResourceGroupText() {
		return resourceGroupText;
	}

	private boolean isCmasContext() {
		if ((uiOptions & CMAS_CONTEXT) == CMAS_CONTEXT){
			return true;
		}
		return false;
	}

	private boolean isRegionDisplayed() {
		if ((uiOptions & SUPPRESS_REGION_UI) == SUPPRESS_REGION_UI){
			return false;
		}
		return true;
	}

	private boolean isResgroupDisplayed() {
		if ((uiOptions & SUPPRESS_RESGROUP_UI) == SUPPRESS_RESGROUP_UI){
			return false;
		}
		return true;
	}

	/**
	 * Only notifies listeners; the parameter shadows the context field, which is left unchanged.
	 */
	private void setContext(IContext context) {
		notifyContextChangedListeners(context);
	}

	public void setFocusToFirstControl() {
		repositoryText.setFocus();
	}

	/**
	 * Ticking the checkbox enables the region text and marks both region and group as required;
	 * unticking reverses this, then the context is republished and the region is revalidated.
	 */
	private void setRegionAndResourceGroupState(boolean regionChecked) {
		regionText.setEnabled(regionChecked);
		Utilities.showRequiredControlDecoration(regionCheckbox, regionChecked);
		setContext(getDefinitionalContext());
		validator.notifyListenerToValidate(regionText);
		if (resourceGroupLabel != null) {
			Utilities.showRequiredControlDecoration(resourceGroupLabel, regionChecked);
		}
	}
	
	void setRepositoryErrorState() {
		// An invalid repository also withdraws the published context by sending null.
		validator.setOrClearRepositoryNameError(repositoryText, isValidDataRepository);
		if (!isValidDataRepository) {
			setContext(null);
		}
	}
	
	public void setResourceGroupDefinitionName(String name) {
		if(resourceGroupText!= null){
			resourceGroupText.setText(name);
		}
	}
	
	private void setupRepositoryContextAssist() {
		final CICSPlexContentProposalProvider contentProposalProvider = new CICSPlexContentProposalProvider(cpsm);
		repositorySearchText = SearchText.createFor(repositoryText, new SearchText.Requestor() {
			@Override
			public void searchRequested(String string) {
				Utilities.clearDirty(repositoryText);
				// The typed name counts only if the proposal provider recognises it as a
				// repository; a valid name publishes the full context when a group is present,
				// otherwise a plain Context of the name.
				if (contentProposalProvider.isRepository(string)) {
					isValidDataRepository = true;
					if (resourceGroupText != null && !Utilities.isEmpty(resourceGroupText)){
						setContext(getDefinitionalContext());
					} else {
						setContext(new Context(string));
					}
					validator.notifyListenerToValidate(repositoryText); 
				} else {
					// The error itself is shown by the setRepositoryErrorState call below.
					isValidDataRepository = false;
				}
				setRepositoryErrorState();
			}
		});
		// createControls enables it once all fields are built.
		repositorySearchText.setEnabled(false);
		
		TextContentAdapter textContentAdapter = new TextContentAdapter() {
			// Accepting a proposal inserts it and publishes the context. It also cancels the
			// lookup that the insertion's modify event scheduled and clears any stale dirty or
			// error marker before validating.
			public void insertControlContents(Control control, String text, int cursorPosition) {
				super.insertControlContents(control, text, cursorPosition);
				setContext(getDefinitionalContext());
				Utilities.clearDirty(control);
				Utilities.clearError(control);
				repositorySearchText.cancel();
				validator.notifyListenerToValidate(repositoryText);
			}
		};
		
		ILabelProvider plexLabelProvider = new LabelProvider() {
			public Image getImage(Object element) {
				// A FetchingContentProposal stands for data still loading and gets the waiting
				// icon.
				if (element instanceof FetchingContentProposal) {
					return UIPlugin.getImage(UIPlugin.IMGD_WAITING);
				} else {
					return UIPlugin.getImage(UIPlugin.IMGD_CICSPLEX);
				}
			}

			public String getText(Object element) {
				return ((IContentProposal)element).getLabel();
			}
		};
		
		final LazyContentAssistCommandAdapter contentProposalAdapter = new LazyContentAssistCommandAdapter(
				repositoryText,
				textContentAdapter, 
				contentProposalProvider,
				null, 
				null,
				true);
		// An accepted proposal replaces the whole field text rather than being inserted at the
		// cursor.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalProvider.addListener(new CICSPlexContentProposalProvider.Listener() {
			public void dataAvailable() {
				// The popup is refreshed through asyncExec on display, so it is only touched on
				// that display's UI thread.
				display.asyncExec(new Runnable() {
					public void run() {
						contentProposalAdapter.updatePopupContents();
					}
				});
			}
		});
		contentProposalAdapter.setEnabled(true);
		contentProposalAdapter.setLabelProvider(plexLabelProvider);
		Utilities.setContentAssistAvailable(repositoryText);
	}
	
	/**
	 * The repository is always required and at most 8 characters. The region and group become
	 * required only when the region box is ticked, and the group is length-checked whenever it is
	 * enabled.
	 */
	public void validateExtra() {
		if (repositoryText != null) {
			String repository = getRepository();
			String repositoryTextDescription;

			if (isCmasContext()) {
				repositoryTextDescription = Messages.getString("RepositoryUI.cmasContext"); //$NON-NLS-1$
				validator.validateMandatory(repositoryText, repositoryTextDescription);
				// With no search attached in CMAS mode, each validation publishes the typed name
				// as a plain Context.
				setContext(new Context(repository));
			} else {
				repositoryTextDescription = Messages.getString("CreateDefinitionWizardMainPage.repositoryTextDescription"); //$NON-NLS-1$
				validator.validateMandatory(repositoryText, repositoryTextDescription);
				// Reapplies the result of the last repository lookup to the field's error state.
				setRepositoryErrorState();

			}
			validator.validateMaxLength(repositoryText, repositoryTextDescription, 8);
		}
		if (regionCheckbox != null && regionText != null && regionCheckbox.getSelection()) {
			validator.validateMandatory(regionText, REGION_FIELD_NAME);
			validator.validateMaxLength(regionText, REGION_FIELD_NAME, 8);
			if (resourceGroupText != null) {
				validator.validateMandatory(resourceGroupText, RESOURCE_GROUP_FIELD_NAME);
			}
		}
		if (resourceGroupText != null && resourceGroupText.isEnabled()) {
			validator.validateMaxLength(resourceGroupText, RESOURCE_GROUP_FIELD_NAME, 8);
		}
	}

}
