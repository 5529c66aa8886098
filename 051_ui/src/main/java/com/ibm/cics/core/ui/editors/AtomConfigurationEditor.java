/*
 * Opens a workspace file as a form editor for its Atom configuration. init reads the file through
 * AtomserviceImpl, turns its type strings into enum values and builds one AtomConfiguration model.
 * It then wraps that model in a TypedObjectExplorerEditorInput, together with a property source,
 * an AtomConfigurationUpdater and an input accepter, before calling super.init. addPages adds one
 * OverviewPage, whose five sections bind text fields and radio-button groups to
 * AtomConfigurationType attributes. Those sections read their labels from editorInput, so init
 * must succeed first. A workspace listener registered in init is removed in dispose, and
 * partRemoved closes the editor when its file's path is removed.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.atomservice.AtomserviceImpl;
import com.ibm.cics.core.model.atom.AtomConfigurationType;
import com.ibm.cics.core.model.atom.IAtomConfiguration.ResourceTypeValue;
import com.ibm.cics.core.model.atom.IAtomConfiguration.ServiceTypeValue;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorPage;
import com.ibm.cics.core.ui.editors.internal.ResourceDefinitionEditorSection;
import com.ibm.cics.core.ui.properties.AttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.AttributePropertyHelper;
import com.ibm.cics.core.ui.properties.IAttributePropertyDescriptor;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.core.ui.properties.TypedObjectPropertySource;
import com.ibm.cics.eclipse.common.ui.WrappedBooleanButton;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.IllegalAttributeException;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.UnmarshalException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Form editor for managing files containing AtomConfiguration data
 */
public class AtomConfigurationEditor extends ResourceDefinitionEditor {
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Software 5655-Y04 (c) Copyright Northwind Software 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/**
	 * Registered editor id, also handed to AtomConfigurationUpdater in init.
	 */
	static public String ID = "com.ibm.cics.core.ui.editors.atomconfigurationeditor"; //$NON-NLS-1$
	/**
	 * Named after the package; errorBox logs every load failure here at SEVERE before showing it.
	 */
	private  static final Logger logger = Logger.getLogger(AtomConfigurationEditor.class.getPackage().getName());

	/**
	 * Parsed file content; shared with the AtomConfigurationUpdater so edits can be written back.
	 */
	private AtomserviceImpl atomServiceImpl;
	/**
	 * Built once in init; the property source, the editor input and the updater all wrap this same
	 * instance.
	 */
	private AtomConfiguration atomConfiguration;
	/**
	 * Set only for IFileEditorInput; init throws for any other input, so a successfully opened
	 * editor always has a non-null file here.
	 */
	private IFile file = null;
	private IFileEditorInput iFileEditorInput = null;
	private InputStream inputStream = null;
	/**
	 * Stays null if loading fails before registration, which is why dispose checks it.
	 */
	private IResourceChangeListener resourceChangeListener;
	/**
	 * The site's part, kept so partRemoved can close this editor from a later Runnable.
	 */
	private IWorkbenchPart workbenchPart;


	
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException{
		setPartName(input.getName());
		workbenchPart = site.getPart();
	
		if (input instanceof IFileEditorInput) {
			iFileEditorInput = (IFileEditorInput) input;
			file = iFileEditorInput.getFile();
			String title;
			String message;
			
				try
				{
					// The stream is closed right after AtomserviceImpl is built, because all later
					// reads come from atomServiceImpl.
					inputStream = file.getContents();
					atomServiceImpl = new AtomserviceImpl(inputStream, getClass().getClassLoader());
					inputStream.close();

					String serviceType=atomServiceImpl.getAtomserviceType();
					ServiceTypeValue serviceTypeValue;
					// Only the exact string "collection" selects COLLECTION; any other value,
					// including an unexpected one, becomes FEED. A null type throws
					// NullPointerException, which the generic handler below reports as an
					// unreadable file.
					if(serviceType.equals("collection")){
						serviceTypeValue = ServiceTypeValue.COLLECTION;
					}else{
						serviceTypeValue = ServiceTypeValue.FEED;
					}

					String xmltransformName = atomServiceImpl.getBindXmltransformName();
					String rootString = atomServiceImpl.getBindRoot();	
					String entryTitle = atomServiceImpl.getAtomEntryTitle();
					String entryContentCicsType = atomServiceImpl.getAtomEntryContentCicsType();
					ResourceTypeValue entryResourceType;
					// Exact lowercase matches choose the enum value; anything else falls back to
					// FILE. For example, "tsqueue" gives TSQUEUE, while "TSQUEUE" or "queue" gives
					// FILE.
					if(entryContentCicsType.equals("file")){
						entryResourceType = ResourceTypeValue.FILE;
					}else if(entryContentCicsType.equals("program")){
						entryResourceType = ResourceTypeValue.PROGRAM;
					}else if(entryContentCicsType.equals("tsqueue")){
						entryResourceType = ResourceTypeValue.TSQUEUE;
					}else{
						entryResourceType = ResourceTypeValue.FILE;
					}
					String entryResourceName = atomServiceImpl.getAtomEntryContentCicsResource();
					String entryLinkUri = atomServiceImpl.getAtomEntryLinkUri();
					String feedTitle = atomServiceImpl.getAtomFeedTitle();
					String feedResourceName = atomServiceImpl.getCicsResourceName();
					String feedResourceTypeS = atomServiceImpl.getCicsResourceType();
					ResourceTypeValue feedResourceType;
					// Same string-to-enum mapping and FILE fallback as for the entry type, applied
					// to the feed resource type.
					if(feedResourceTypeS.equals("file")){
						feedResourceType = ResourceTypeValue.FILE;
					}else if(feedResourceTypeS.equals("program")){
						feedResourceType = ResourceTypeValue.PROGRAM;
					}else if(feedResourceTypeS.equals("tsqueue")){
						feedResourceType = ResourceTypeValue.TSQUEUE;
					}else{
						feedResourceType = ResourceTypeValue.FILE;
					}
					String feedLinkURI = atomServiceImpl.getAtomFeedLinkUri();
					long feedWindow = atomServiceImpl.getCicsFeedWindow();
					String urimapUri = atomServiceImpl.getUrimapUri();
					String urimapUserid = atomServiceImpl.getUrimapUserid();
					String urimapTransid = atomServiceImpl.getUrimapTransaction();

					// The constructor takes the URI map values before the entry values, which is
					// not the order in which they were read; keep positions aligned when adding
					// fields.
					atomConfiguration = new AtomConfiguration(serviceTypeValue, xmltransformName,
							rootString, urimapUri, urimapUserid, urimapTransid, entryTitle, entryResourceName,
							entryResourceType, entryLinkUri, feedTitle, feedResourceName, feedResourceType, 
							feedLinkURI, feedWindow);

					// Registered only after the model is built, so a parse failure leaves no
					// listener to remove. The mask subscribes to post-change, pre-close,
					// pre-delete and both build events.
					resourceChangeListener = new ResourceChangeListener(this);
					ResourcesPlugin.getWorkspace().addResourceChangeListener(resourceChangeListener,
							IResourceChangeEvent.POST_CHANGE | IResourceChangeEvent.PRE_CLOSE | IResourceChangeEvent.PRE_DELETE
							| IResourceChangeEvent.PRE_BUILD | IResourceChangeEvent.POST_BUILD);
				}catch (UnmarshalException ue) {
					// This clause must come before the generic Exception clause, because
					// UnmarshalException is a subclass and Java rejects an unreachable later
					// catch.
					title = Messages.getString("AtomConfigurationEditor.Unable.To.Parse.Invalid.XML"); //$NON-NLS-1$
					// the linked exception carries the parser's message, but may be absent
					Throwable cause = ue.getLinkedException() != null ? ue.getLinkedException() : ue;
					message = Messages.getString("AtomConfigurationEditor.Parse.Exception", //$NON-NLS-1$
							cause.getMessage());
					errorBox(title, message);
					PartInitException partInitException = new PartInitException(message, ue);
					throw partInitException;
				} catch (Exception e) {
					// Any other failure, including a NullPointerException from a missing value,
					// uses the exception message, or the title if that message is null or blank.
					title = Messages.getString("AtomConfigurationEditor.Unable.To.Load.File"); //$NON-NLS-1$
					String s = e.getMessage();
					if (s == null || s.trim().length() == 0) {
						s = title;
					}
					errorBox(title, s);
					PartInitException partInitException = new PartInitException(title, e);
					throw partInitException;
				}

				// Attribute descriptions come from the model package's message bundle, while the
				// help context prefix comes from this editor's bundle.
				IDescriptionProvider descriptionProvider = new IDescriptionProvider()
				{
					public String getString(String key)
					{
						return com.ibm.cics.core.model.atom.Messages.getString(key);
					}

					public String getHelpContextIdPrefix()
					{
						return Messages.getString("AtomConfigurationEditor.Help.Context.Prefix"); //$NON-NLS-1$
					}
				};

				// Renders values with String.valueOf, so a null value shows as "null". It has no
				// images and ignores listeners, so labels never refresh through it.
				ILabelProvider labelProvider = new ILabelProvider() {

					public void removeListener(ILabelProviderListener listener) {
					}

					public boolean isLabelProperty(Object element, String property) {
						return false;
					}

					public void dispose() {
					}

					public void addListener(ILabelProviderListener listener) {
					}

					public String getText(Object element) {
						return String.valueOf(element);
					}

					public Image getImage(Object element) {
						return null;
					}
				};

				// Overrides helper creation so that every attribute descriptor gets the two
				// providers above, instead of the helper's own descriptor defaults.
				TypedObjectPropertySource propertySource = new TypedObjectPropertySource(atomConfiguration) {
					@Override
					protected AttributePropertyHelper createHelper(IType objectType, Class interfaceType) {
						return new AttributePropertyHelper(objectType, interfaceType) {
							@Override
							protected IAttributePropertyDescriptor createPropertyDescriptor(IType type, IAttribute attribute, String simpleClassName, boolean mutable) {
								return new AttributePropertyDescriptor(type, attribute, simpleClassName, mutable, descriptionProvider, labelProvider);
							}
						};
					}
				};

				// Attributes act as property ids, so the accepter below can cast each id to
				// IAttribute. The updater gets the file and the AtomserviceImpl so that saving can
				// write the model back.
				editorInput = new TypedObjectExplorerEditorInput(
						new TypedObjectPropertySourceWithAttributesAsIds(propertySource),
						atomConfiguration, 
						new AtomConfigurationUpdater(atomConfiguration, atomServiceImpl, ID, file),
						new IInputAccepter()
						{

							// Checks a proposed value against the attribute's own rules and
							// rewraps IllegalAttributeException, so that the editor sees only
							// AcceptFailedException.
							public void acceptChange(Object id, Object value) throws AcceptFailedException
							{
								try
								{
									((IAttribute) id).validate(value);
								}
								catch (IllegalAttributeException ex)
								{
									throw new AcceptFailedException(ex.getMessage());
								}
							}

							public String getEditableValue(Object id, Object value) throws AcceptFailedException
							{
								// Shows every value as text; a null value becomes the string
								// "null".
								return String.valueOf(value);
							}

							// Converts edited text back according to the attribute type. String
							// attributes pass through unchanged. Long attributes are parsed: "50"
							// gives 50L, while "5x" fails as AcceptFailedException with the
							// parser's message. Any other type raises an unchecked exception.
							public Object getInternalValue(Object id, String editableValue) throws AcceptFailedException
							{
								IAttribute attribute = (IAttribute) id;
								if (String.class.isAssignableFrom(attribute.getType()))
								{
									return editableValue;
								}
								else if (Long.class.isAssignableFrom(attribute.getType()))
								{
									try
									{
										return Long.parseLong(editableValue);
									}
									catch (NumberFormatException ex)
									{
										throw new AcceptFailedException(ex.getMessage());
									}
								}

								// Shouldn't get here unless there are new model types
								throw new RuntimeException(
										MessageFormat.format("Couldn''t convert the editable value \"{0}\" to the model type \"{1}\"", //$NON-NLS-1$
												editableValue, attribute.getType()));
							}

						});

				super.init(site, editorInput);
		} else {
			// Only workspace file inputs are supported; for example, an external file input is
			// rejected here.
			PartInitException partInitException = new PartInitException(Messages.getString("AtomConfigurationEditor.Wrong.Editor.Input")); //$NON-NLS-1$
			throw partInitException;
		}
	}

	/**
	 * Logs the message at SEVERE, then shows it in a modal error dialog with a single OK button.
	 */
	public void errorBox(String title, String message)
	{
		logger.log(Level.SEVERE, message);
		int style = SWT.ICON_ERROR | SWT.OK;
		messageBox(title, message, style);
	}


	/**
	 * Opens an application-modal dialog on the active shell and returns the id of the button
	 * pressed. A null or blank message is replaced by the title, so the dialog never shows an
	 * empty body.
	 */
	private int messageBox(String title, String message, int style)
	{
		Shell shell = PlatformUI.getWorkbench().getDisplay().getActiveShell();
		MessageBox mbox = new MessageBox(shell, style | SWT.APPLICATION_MODAL);

		if (message == null || message.trim().length() == 0)
		{
			message = title;
		}

		 mbox.setText(title); 
		 mbox.setMessage(message); 
		 return mbox.open();
	}
	
	/**
	 * Reads the display name from editorInput's descriptor for the attribute, so it works only
	 * after init has set editorInput.
	 */
	private String getLabelText(IAttribute attribute) {
		return editorInput.getPropertyDescriptor(attribute).getDisplayName();
	}

	@Override
	protected void addPages() {

		try {
			// If adding the page fails, the error is logged and the editor stays open without this
			// page.
			addPage(new OverviewPage());
		} catch (PartInitException e) {
			EditorsActivator.getDefault().logError("Failed to add editor page: ", e); //$NON-NLS-1$
		}
	}

	/**
	 * Uses three columns: the label and two radio buttons fill the first row, then each text field
	 * created with span 2 follows its own label.
	 */
	private class BasicSection extends ResourceDefinitionEditorSection {

		public BasicSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("AtomConfigurationEditor.Basic"),3); //$NON-NLS-1$
			
			Label serviceTypeLabel = new Label(sectionClient, SWT.NONE);
			serviceTypeLabel.setText(Messages.getString("AtomConfigurationEditor.ServiceType")); //$NON-NLS-1$
			
			WrappedBooleanButton serviceCollectionButton = createWrappedRadioButton(sectionClient, Messages.getString("AtomConfigurationEditor.Collection"), 15, 1);
			WrappedBooleanButton serviceFeedButton = createWrappedRadioButton(sectionClient, Messages.getString("AtomConfigurationEditor.Feed"), 15, 1);
			
			
			// Buttons and values are matched by array position, so both arrays must stay in the
			// same order; the first button stands for COLLECTION.
			bindingFactory.bind(new Button[] {serviceCollectionButton.getButton(), serviceFeedButton.getButton() }, AtomConfigurationType.SERVICE_TYPE, new ServiceTypeValue[] {
					ServiceTypeValue.COLLECTION, ServiceTypeValue.FEED });
			
			final Text xmlTransformNameText = createText(sectionClient, getLabelText(AtomConfigurationType.RESBIND_XML_TRANSFORM_NAME), 32, 2, false);
			bindingFactory.bind(xmlTransformNameText, AtomConfigurationType.RESBIND_XML_TRANSFORM_NAME);
			

			final Text rootStringText = createText(sectionClient, getLabelText(AtomConfigurationType.RESBIND_ROOT), 0, 2, true);
			bindingFactory.bind(rootStringText, AtomConfigurationType.RESBIND_ROOT);
			
		}

	}
	
	/**
	 * Uses four columns: the label and three radio buttons make one row, and the name field then
	 * spans the three columns after its label.
	 */
	private class ResourceSection extends ResourceDefinitionEditorSection {

		public ResourceSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("AtomConfigurationEditor.Resource"),4); //$NON-NLS-1$
			Label feedResourceTypeLabel = new Label(sectionClient, SWT.NONE);
			feedResourceTypeLabel.setText(Messages.getString("AtomConfigurationEditor.ResourceType")); //$NON-NLS-1$
			
			WrappedBooleanButton fileFeedTypeButton = createWrappedRadioButton(sectionClient, Messages.getString("AtomConfigurationEditor.File"), 15, 1); 
			WrappedBooleanButton programFeedTypeButton = createWrappedRadioButton(sectionClient, Messages.getString("AtomConfigurationEditor.Program"), 15, 1); 
			WrappedBooleanButton tsqueueFeedTypeButton = createWrappedRadioButton(sectionClient, Messages.getString("AtomConfigurationEditor.Tsqueue"), 15, 1); 
			
			
			// Button order must match the value order: file, program, tsqueue.
			bindingFactory.bind(new Button[] {fileFeedTypeButton.getButton(), programFeedTypeButton.getButton(), tsqueueFeedTypeButton.getButton() }, AtomConfigurationType.FEED_RESOURCE_TYPE, new ResourceTypeValue[] {
					ResourceTypeValue.FILE, ResourceTypeValue.PROGRAM, ResourceTypeValue.TSQUEUE });
			
			final Text feedResourceNameText = createText(sectionClient, getLabelText(AtomConfigurationType.FEED_RESOURCE_NAME), 16, 3, false);
			bindingFactory.bind(feedResourceNameText, AtomConfigurationType.FEED_RESOURCE_NAME);
			
		}

	}

	/**
	 * Title, link URI and window fields, each placed after its label and spanning the three
	 * remaining columns.
	 */
	private class FeedSection extends ResourceDefinitionEditorSection {

		public FeedSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("AtomConfigurationEditor.Feed.Title"),4); //$NON-NLS-1$
			
			final Text feedTitleText = createText(sectionClient, getLabelText(AtomConfigurationType.FEED_TITLE), 0, 3, true);
			bindingFactory.bind(feedTitleText, AtomConfigurationType.FEED_TITLE);
			
			final Text feedLinkUriText = createText(sectionClient, getLabelText(AtomConfigurationType.FEED_LINK_URI), 0, 3, true);
			bindingFactory.bind(feedLinkUriText, AtomConfigurationType.FEED_LINK_URI);
			
			final Text feedWindowText = createText(sectionClient, getLabelText(AtomConfigurationType.FEED_WINDOW), 8, 3, false);
			bindingFactory.bind(feedWindowText, AtomConfigurationType.FEED_WINDOW);
			
		}
	}
	
	/**
	 * Only the entry title and link URI are bound here; no section in this editor binds the entry
	 * resource type or name.
	 */
	private class EntrySection extends ResourceDefinitionEditorSection {

		public EntrySection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("AtomConfigurationEditor.Entry"),4); //$NON-NLS-1$
			
			final Text entryTitleText = createText(sectionClient, getLabelText(AtomConfigurationType.ENTRY_TITLE), 0, 3, true);
			bindingFactory.bind(entryTitleText, AtomConfigurationType.ENTRY_TITLE);
			
			final Text entryLinkUriText = createText(sectionClient, getLabelText(AtomConfigurationType.ENTRY_LINK_URI), 0, 3, true);
			bindingFactory.bind(entryLinkUriText, AtomConfigurationType.ENTRY_LINK_URI);
		}
	}
	
	/**
	 * Uses two columns, so each field sits beside its label on its own row.
	 */
	private class URIMapSection extends ResourceDefinitionEditorSection {

		public URIMapSection(Composite parent) {
			super(parent, getToolkit(), Messages.getString("AtomConfigurationEditor.UriMap"),2); //$NON-NLS-1$
			
			final Text uriText = createText(sectionClient, getLabelText(AtomConfigurationType.URIMAP_URI), 0, 1, true);
			bindingFactory.bind(uriText, AtomConfigurationType.URIMAP_URI);
			
			final Text uriTransidText = createText(sectionClient, getLabelText(AtomConfigurationType.URIMAP_TRANSID), 4, 1, false);
			bindingFactory.bind(uriTransidText, AtomConfigurationType.URIMAP_TRANSID);
			
			final Text uriUseridText = createText(sectionClient, getLabelText(AtomConfigurationType.URIMAP_USERID), 8, 1, false);
			bindingFactory.bind(uriUseridText, AtomConfigurationType.URIMAP_USERID);
		}
	}
	
	private class OverviewPage extends ResourceDefinitionEditorPage {

		/**
		 * The last argument is the same help context id that getPropertySheetHelpContextId
		 * returns.
		 */
		public OverviewPage() {
			super(AtomConfigurationEditor.this, "OVERVIEW_PAGE_ID", Messages.getString("AtomConfigurationEditor.page.overview.title"), "com.ibm.cics.core.ui.editors.AtomConfigurationEditor"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}

		
		@Override
		protected void createFormContent(IManagedForm managedForm) {
			// super runs first, and the body layout is then replaced. Each section adds itself to
			// the body in the order it is constructed, and that order is the order on screen.
			super.createFormContent(managedForm);
			
			Composite body = managedForm.getForm().getBody();
			body.setLayout(createLayout());

			new BasicSection(body);
			new ResourceSection(body);
			new FeedSection(body);
			new EntrySection(body);
			new URIMapSection(body);
		}
	}
	
	@Override
	protected String getPropertySheetHelpContextId() {
		return "com.ibm.cics.core.ui.editors.AtomConfigurationEditor"; //$NON-NLS-1$
	}
	
	
	/**
	 * Compares full workspace paths, and runs the close later on the display thread through
	 * asyncExec. The editor closes without saving, because its file is gone.
	 */
	public void partRemoved(IPath workspacePartPath) {
		if (file.getFullPath().equals(workspacePartPath)) {
			getSite().getShell().getDisplay().asyncExec(new Runnable() {
				public void run() {
					// Closes without saving, since the backing file no longer exists.
					// closeEditor disposes the editor; a second dispose would fail in FormEditor.
					getSite().getPage().closeEditor((IEditorPart)workbenchPart, false);// this editor
				}
			});
		} 
		
	}
	/**
	 * Removes the workspace listener and then calls super.dispose().
	 */
	@Override
	public void dispose() {
		// Unregisters the workspace listener first, so that no resource events reach this editor
		// after it is disposed.
		if (resourceChangeListener != null) ResourcesPlugin.getWorkspace().removeResourceChangeListener(resourceChangeListener);
		super.dispose();
	}
}
