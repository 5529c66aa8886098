/*
 * Shows and edits one Region picked in a master part of an Eclipse forms editor: text fields for
 * the region ID and its CICS region definition attributes, plus a checkbox table of region types
 * the region belongs to. The constructor chains EMF edit detail observables off `regionValue`.
 * `selectionChanged` fills that value, and `createContents` builds the widgets and then calls
 * `bindValues` to connect them, so every edit becomes a command on the editor's editing domain.
 * Table membership is stored as RegionLink entries in a separate region type links document:
 * checking a row adds a link and unchecking removes one. `initialize` must run before
 * `createContents`, which reads the managed form's toolkit.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.core.ui.properties.CICSObjectPropertyDescriptor;
import com.ibm.cics.core.ui.properties.IDescriptionProvider;
import com.ibm.cics.core.ui.views.LayoutFactory;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.management.ui.internal.editor.ManagementSection;
import com.ibm.cics.management.ui.util.SortAction;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSRegionDefinition;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.regiontypelinks.RegionLink;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksFactory;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinksPackage;
import com.ibm.cics.platform.model.regiontypes.RegionType;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
import com.ibm.cics.platform.model.smw2int.CICSRegionDefinitionPackage;
import com.ibm.cics.platform.ui.internal.Messages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.IObservable;
import org.eclipse.core.databinding.observable.list.ComputedList;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.masterdetail.IObservableFactory;
import org.eclipse.core.databinding.observable.masterdetail.MasterDetailObservables;
import org.eclipse.core.databinding.observable.set.ComputedSet;
import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.core.databinding.observable.set.ISetChangeListener;
import org.eclipse.core.databinding.observable.set.SetChangeEvent;
import org.eclipse.core.databinding.observable.value.ComputedValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.observable.value.WritableValue;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditObservables;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ViewersObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.IElementComparer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.forms.IDetailsPage;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Model state lives in observables bound to the editing domain, so the IDetailsPage lifecycle
 * methods below do nothing, and `isDirty`, `isStale` and `setFormInput` always return false.
 */
@SuppressWarnings("restriction")
public class RegionDetailsPage implements IDetailsPage, IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 " +
			"(c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government " +
			"Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * Key shared by the `span font` attribute in the membership title markup and the `setFont`
	 * call that registers the banner font under it; the two must match or the title renders in the
	 * default font.
	 */
	private static final String BANNER_FONT = "banner"; //$NON-NLS-1$

	/**
	 * Source of `regionTypesPage`, through which the page reaches the editor, its editing domain,
	 * the text action handler and the attribute widget map.
	 */
	private RegionTypesMasterDetailsBlock masterDetailsBlock;
	/**
	 * Null until `initialize` runs; `createContents` takes the toolkit from it and registers its
	 * section part with it.
	 */
	private IManagedForm managedForm;

	private Text nameText;
	private Text descText;
	private Text applidText;
	private Text sysidText;
	private Text hostText;
	private Text networkIDText;
	private Text portText;
	
	/**
	 * Master observable for the whole page, null until a single Region is selected; every detail
	 * value below is derived from it.
	 */
	private IObservableValue regionValue = new WritableValue(null, Region.class);
	
	/**
	 * Tracks the selected Region's ID feature; it is null while no region is selected.
	 */
	private IObservableValue nameDetailValue;
	/**
	 * Tracks the Region's nested CICS region definition object, and the five detail values after
	 * it hang off this one; selecting another region swaps the definition and so refreshes each of
	 * those fields.
	 */
	private IObservableValue cicsRegionDefinitionValue;
	private IObservableValue descDetailValue;
	private IObservableValue applidDetailValue;
	private IObservableValue sysidDetailValue;
	private IObservableValue hostDetailValue;
	private IObservableValue networkIDDetailValue;
	private IObservableValue portDetailValue;

	/**
	 * Checkbox table of region types; its checked elements are bound in `bindValues` to the types
	 * linked to the selected region.
	 */
	private CheckboxTableViewer membershipTableViewer;

	/**
	 * Reads the editing domain at construction, so the block's `regionTypesPage` and its editor
	 * must already be set up; all detail observables use the realm of `regionValue`.
	 */
	public RegionDetailsPage(RegionTypesMasterDetailsBlock masterDetailsBlock) {
		this.masterDetailsBlock = masterDetailsBlock;
		EditingDomain editingDomain = masterDetailsBlock.regionTypesPage.getPlatformEditor().getEditingDomain();
		nameDetailValue = EMFEditObservables.observeDetailValue(regionValue.getRealm(),
				editingDomain, regionValue, RegionsPackage.Literals.REGION__ID);
		cicsRegionDefinitionValue = EMFEditObservables.observeDetailValue(regionValue.getRealm(),
				editingDomain, regionValue, RegionsPackage.Literals.REGION__CICSREGIONDEFINITION);
		descDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__DESC);
		applidDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__APPLID);
		sysidDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__SYSID);
		hostDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__HOST);
		networkIDDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__NETWORKID);
		portDetailValue = EMFEditObservables.observeDetailValue(cicsRegionDefinitionValue.getRealm(),
				editingDomain, cicsRegionDefinitionValue, CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__PORT);
	}

	/**
	 * Must be called before `createContents`, which dereferences `managedForm`.
	 */
	public void initialize(IManagedForm form) {
		managedForm = form;
	}

	public void dispose() {
		/*
		 * Intentionally blank
		 */
	}

	public boolean isDirty() {
		return false;
	}

	public void commit(boolean onSave) {
		/*
		 * Intentionally blank
		 */
	}

	public boolean setFormInput(Object input) {
		return false;
	}

	public void setFocus() {
		/*
		 * Intentionally blank
		 */
	}

	public boolean isStale() {
		return false;
	}

	public void refresh() {
		/*
		 * Intentionally blank
		 */
	}

	/**
	 * Only a single-element structured selection holding a Region changes the page; empty,
	 * multiple or non-Region selections leave the previously shown region in place.
	 */
	public void selectionChanged(IFormPart part, ISelection selection) {
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection s = (IStructuredSelection)selection;
			if (s.size() == 1) {
				Object o = s.getFirstElement();
				if (o instanceof Region) {
					Region region = (Region)o;
					regionValue.setValue(region);
				}
			}
		}
	}

	/**
	 * Widgets go into a three-column grid in creation order, so moving a block of code moves its
	 * row; `bindValues` is called last because it needs every text field and the table viewer to
	 * exist.
	 */
	public void createContents(Composite parent) {
		parent.setLayout(LayoutFactory.createFormPaneGridLayout(false, 1));
		parent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		FormToolkit toolkit = managedForm.getToolkit();
		Section section = toolkit.createSection(parent, Section.TITLE_BAR | Section.DESCRIPTION);
		SectionPart sectionPart = new SectionPart(section);
		managedForm.addPart(sectionPart);
		section.setText(Messages.RegionDetailsPage_sectionTitle);
		section.setDescription(Messages.RegionDetailsPage_sectionDescription);
		section.setLayout(LayoutFactory.createClearGridLayout(false, 1));
		section.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		Composite client = toolkit.createComposite(section);
		section.setClient(client);
		client.setLayout(LayoutFactory.createSectionClientGridLayout(false, 3));

		Label nameLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_nameLabel));
		nameText = toolkit.createText(client, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(nameText);
		ManagementSection.setRowLayout(client.getLayout(), nameLabel, nameText);
		// Only the name field is forced to upper case; the other fields keep whatever case is
		// typed.
		EnsureUppercaseListener.attach(nameText);

		Label descLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_descriptionLabel));
		descText = toolkit.createText(client, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(descText);
		ManagementSection.setRowLayout(client.getLayout(), descLabel, descText);

		Label applidLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_applidLabel));
		applidText = toolkit.createText(client, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(applidText);
		ManagementSection.setRowLayout(client.getLayout(), applidLabel, applidText);
		// APPLID is narrowed to about 8 characters wide and spans the two remaining columns
		// without grabbing space, so it does not stretch across the row.
		applidText.setLayoutData(GridDataFactory.createFrom((GridData)applidText.getLayoutData())
				.grab(false, false).align(SWT.BEGINNING, SWT.CENTER)
				.span(2, 1).hint(Utilities.computeTextWidth(applidText, 8), SWT.DEFAULT).create());

		Label sysidLabel = ManagementSection.createLabel(client, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_sysidLabel));
		sysidText = toolkit.createText(client, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(sysidText);
		ManagementSection.setRowLayout(client.getLayout(), sysidLabel, sysidText);
		// Same layout treatment as APPLID, but sized for 4 characters.
		sysidText.setLayoutData(GridDataFactory.createFrom((GridData)sysidText.getLayoutData())
				.grab(false, false).align(SWT.BEGINNING, SWT.CENTER)
				.span(2, 1).hint(Utilities.computeTextWidth(sysidText, 4), SWT.DEFAULT).create());

		// Invisible separator that only adds a 10-pixel vertical gap across all three columns.
		Composite separator = toolkit.createCompositeSeparator(client);
		separator.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).span(3, 1)
				.hint(SWT.DEFAULT, 10).create());
		separator.setVisible(false);

		FormText regionTypeMembershipTitle = toolkit.createFormText(client, false);
		// FormText markup: the span picks up the banner font registered below, and `setText(...,
		// true, false)` parses the tags without turning URLs into links.
		StringBuilder sb = new StringBuilder("<form><p><span font=\"" + BANNER_FONT + "\">"); //$NON-NLS-1$ //$NON-NLS-2$
		sb.append(Messages.RegionDetailsPage_regionTypeMembershipTitle);
		sb.append("</span></p><p>"); //$NON-NLS-1$
		sb.append(LabelUtil.appendColon(Messages.RegionDetailsPage_regionTypeMembershipDescription));
		sb.append("</p></form>"); //$NON-NLS-1$
		regionTypeMembershipTitle.setText(sb.toString(), true, false);
		regionTypeMembershipTitle.setFont(BANNER_FONT, JFaceResources.getBannerFont());
		regionTypeMembershipTitle.setParagraphsSeparated(false);
		// Spans two columns so the third column of this row is left for the sort toolbar holder.
		regionTypeMembershipTitle.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).span(2, 1)
				.hint(SWT.DEFAULT, 10).create());

		// Holds the sort toolbar at the end of the row above the table
		Composite toolbarHolder = toolkit.createComposite(client);
		toolbarHolder.setLayoutData(GridDataFactory.fillDefaults()
				.align(SWT.END, SWT.CENTER)
				.create());

		// The viewer must exist before `createRegionTypeMembershipToolbar` runs, because the
		// SortAction created there is given this viewer.
		Table table = toolkit.createTable(client, SWT.CHECK);
		membershipTableViewer = new CheckboxTableViewer(table);
		createRegionTypeMembershipToolbar(toolbarHolder);
		table.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).span(3, 1)
				.hint(SWT.DEFAULT, 150).create());
		membershipTableViewer.setLabelProvider(new RegionTypeMasterDetailsLabelProvider(masterDetailsBlock.regionTypesPage));
		membershipTableViewer.setContentProvider(new ObservableListContentProvider());
		// Lets the checkbox viewer match elements by content: every EObject hashes to 0, so hashed
		// lookups fall through to `equals`, which compares EObjects structurally with
		// `EcoreUtil.equals`. For example, two distinct RegionType objects with identical features
		// both hash to 0 and compare equal, so a freshly computed set of types still checks the
		// existing table rows.
		membershipTableViewer.setComparer(new IElementComparer() {

			public int hashCode(Object element) {
				if (element != null && !(element instanceof EObject)) {
					return element.hashCode();
				}
				return 0;
			}

			// Null equals only null; an EObject paired with a non-EObject falls to
			// `left.equals(right)`.
			public boolean equals(Object left, Object right) {
				if (left == null) {
					if (right == null) {
						return true;
					} else {
						return false;
					}
				}
				if (left instanceof EObject && right instanceof EObject) {
					return EcoreUtil.equals((EObject)left, (EObject)right);
				} else {
					return left.equals(right);
				}
			}

		});

		// Second invisible 10-pixel spacer, placed between the table and the IPIC group.
		Composite separator2 = toolkit.createCompositeSeparator(client);
		separator2.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).span(3, 1)
				.hint(SWT.DEFAULT, 10).create());
		separator2.setVisible(false);
		
		// Host, network ID and port sit in their own three-column composite inside this group, so
		// their rows do not share the outer grid's columns.
		Group ipicGroup = new Group(client, SWT.SHADOW_NONE);
		ipicGroup.setText(Messages.RegionDetailsPage_ipicConnectivityGroup);
		ipicGroup.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).create());
		ipicGroup.setLayout(GridLayoutFactory.swtDefaults().create());
		
		Composite ipicComposite = toolkit.createComposite(ipicGroup);
		ipicComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		ipicComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());

		FormText ipicLabel = toolkit.createFormText(ipicComposite, false);
		StringBuilder ipicSb2 = new StringBuilder("<form><p>"); //$NON-NLS-1$
		ipicSb2.append(Messages.RegionDetailsPage_ipicConnectivityDescription);
		ipicSb2.append("</p></form>"); //$NON-NLS-1$
		ipicLabel.setText(ipicSb2.toString(), true, false);
		ipicLabel.setParagraphsSeparated(false);
		ipicLabel.setLayoutData(GridDataFactory.fillDefaults()
				.grab(true, false).span(3, 1)
				.hint(SWT.DEFAULT, 10).create());
		
		Label hostLabel = ManagementSection.createLabel(ipicComposite, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_hostLabel));
		hostText = toolkit.createText(ipicComposite, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(hostText);
		ManagementSection.setRowLayout(ipicComposite.getLayout(), hostLabel, hostText);

		Label networkIDLabel = ManagementSection.createLabel(ipicComposite, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_networkIdLabel));
		networkIDText = toolkit.createText(ipicComposite, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(networkIDText);
		ManagementSection.setRowLayout(ipicComposite.getLayout(), networkIDLabel, networkIDText);

		Label portLabel = ManagementSection.createLabel(ipicComposite, toolkit, LabelUtil.appendColon(Messages.RegionDetailsPage_portLabel));
		portText = toolkit.createText(ipicComposite, ""); //$NON-NLS-1$
		masterDetailsBlock.regionTypesPage.getTextActionHandler().addText(portText);
		ManagementSection.setRowLayout(ipicComposite.getLayout(), portLabel, portText);
		// Port is sized for about 5 characters and spans a single column, unlike the two-column
		// APPLID and SYSID fields.
		portText.setLayoutData(GridDataFactory.createFrom((GridData)portText.getLayoutData())
				.grab(false, false).align(SWT.BEGINNING, SWT.CENTER)
				.span(1, 1).hint(Utilities.computeTextWidth(portText, 5), SWT.DEFAULT).create());
		
		// Tooltips come from an adapter for the region definition type; if no IDescriptionProvider
		// adapter is registered, the labels simply get no tooltips.
		Object adapter = Platform.getAdapterManager().getAdapter(CICSRegionDefinitionType.getInstance(), IDescriptionProvider.class);
		if (adapter != null && adapter instanceof IDescriptionProvider) {
			IDescriptionProvider descriptionProvider = (IDescriptionProvider)adapter;
			nameLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.NAME, descriptionProvider));
			descLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.DESCRIPTION, descriptionProvider));
			applidLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.APPL_ID, descriptionProvider));
			sysidLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.SYS_ID, descriptionProvider));
			hostLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.HOST, descriptionProvider));
			networkIDLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.NETWORK_ID, descriptionProvider));
			portLabel.setToolTipText(getCICSRegionDefinitionAttributeDescription(CICSRegionDefinitionType.PORT, descriptionProvider));
		}
		
		// `paintBordersFor` draws flat borders for the text controls inside the composite it is
		// given, so both the IPIC composite and the outer client need the flag and the call.
		ipicComposite.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(ipicComposite);
		
		client.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		toolkit.paintBordersFor(client);
		
		RegionTypesPage regionTypesPage = masterDetailsBlock.regionTypesPage;
		PlatformEditor platformEditor = regionTypesPage.getPlatformEditor();
		bindValues(platformEditor.getEditingDomain(), regionTypesPage.getAttributeWidgetMap(), platformEditor.getCtx());
	}

	/**
	 * The hand cursor is an operating-system resource that the toolbar does not own, so it is
	 * disposed when the toolbar is disposed.
	 */
	private ToolBar createRegionTypeMembershipToolbar(Composite parent) { 
		ToolBarManager toolBarManager = new ToolBarManager(SWT.FLAT);
		ToolBar toolbar = toolBarManager.createControl(parent);
		final Cursor handCursor = new Cursor(Display.getCurrent(), SWT.CURSOR_HAND);
		toolbar.setCursor(handCursor);
		// Cursor needs to be explicitly disposed
		toolbar.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (handCursor != null && !handCursor.isDisposed()) {
					handCursor.dispose();
				}
			}
		});

		toolBarManager.add(new SortAction(membershipTableViewer));
		toolBarManager.update(true);

		return toolbar;
	}
	
	/**
	 * Gets the description of a CICS region definition attribute. Uses a
	 * CICSObjectPropertyDescriptor to get the attribute description
	 * which is populated with translated messages.
	 * 
	 * @param attribute
	 * @param descriptionProvider 
	 * @return the description of the attribute
	 */
	public static String getCICSRegionDefinitionAttributeDescription(ICICSAttribute<?> attribute, IDescriptionProvider descriptionProvider) {
		// A new property descriptor is built on each call only to read its description; nothing is
		// cached between calls.
		return new CICSObjectPropertyDescriptor(CICSRegionDefinitionType.getInstance(), attribute, ICICSRegionDefinition.class.getSimpleName(), descriptionProvider)
		.getDescription();
	}
	
	/**
	 * Each text field is bound to its detail observable and then recorded in the attribute widget
	 * map under the EMF feature it edits.
	 */
	public void bindValues(EditingDomain domain, AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {
		DetailUtilities.bindTextToValue(ctx, nameText, nameDetailValue, false);
		attributeWidgetMap.addAttributeToControl(RegionsPackage.Literals.REGION__ID, nameText);
		
		DetailUtilities.bindTextToValue(ctx, descText, descDetailValue, true);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__DESC, descText);
		
		DetailUtilities.bindTextToValue(ctx, applidText, applidDetailValue, false);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__APPLID, applidText);
		
		DetailUtilities.bindTextToValue(ctx, sysidText, sysidDetailValue, false);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__SYSID, sysidText);
		
		DetailUtilities.bindTextToValue(ctx, hostText, hostDetailValue, true);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__HOST, hostText);
		
		DetailUtilities.bindTextToValue(ctx, networkIDText, networkIDDetailValue, true);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__NETWORKID, networkIDText);
		
		DetailUtilities.bindTextToValue(ctx, portText, portDetailValue, true);
		attributeWidgetMap.addAttributeToControl(CICSRegionDefinitionPackage.Literals.CICSREGIONDEFINITION_TYPE__PORT, portText);
		
		// Observes the RegionLink list of the links document through the editing domain, so `add`,
		// `addAll`, `remove` and `removeAll` on it become editing-domain commands.
		IObservableList regionLinks = EMFEditProperties.list(domain, FeaturePath.fromList(new EStructuralFeature[] {RegionTypeLinksPackage.Literals.DOCUMENT_ROOT__REGION_TYPE_LINKS, 
				RegionTypeLinksPackage.Literals.REGION_TYPE_LINKS__REGION_LINK})).observe(masterDetailsBlock.regionTypesPage.getPlatformEditor().getRegionTypeLinksDocRoot());
		
		final IObservableList regionTypes = EMFEditProperties.list(domain, FeaturePath.fromList(new EStructuralFeature[] {RegionTypesPackage.Literals.DOCUMENT_ROOT__REGION_TYPES, 
				RegionTypesPackage.Literals.REGION_TYPES__REGION_TYPE})).observe(masterDetailsBlock.regionTypesPage.getPlatformEditor().getRegionTypesDocRoot());
		
		// Table rows are only the region types whose `isCreate()` is true; because `calculate`
		// reads `regionTypes`, the list is recomputed when types are added or removed.
		ComputedList regionTypeList = new ComputedList(RegionType.class) {
			protected List<RegionType> calculate() {
				List<RegionType> tempList = new ArrayList<RegionType>();
				for (Object object : regionTypes) {
					if (object instanceof RegionType) {
						RegionType regionType = (RegionType)object;
						if (regionType.isCreate()) {
							tempList.add(regionType);
						}
					}
				}
				return tempList;
			}
		};
		
		membershipTableViewer.setInput(regionTypeList);
				
		// Depends on both `regionValue` and `regionLinks`, so a new selection or any link change
		// produces a fresh master value, and the detail set below is rebuilt from it.
		final IObservableValue masterComputedValue = new ComputedValue() {
			protected Object calculate() {
				regionLinks.size(); // Makes regionLinks a dependency so this value 
				// recalculates when the list changes.
				return regionValue.getValue();
			}
		};
		
		// For the current region, holds the links whose region string equals its ID; with no
		// region or a null ID the set is empty.
		final IObservableSet filteredRegionLinksSet = MasterDetailObservables.detailSet(masterComputedValue, new IObservableFactory() {
			public IObservable createObservable(final Object target) {
				return new ComputedSet(RegionLink.class) {
					protected Set<RegionLink> calculate() {
						Set<RegionLink> tempSet = new HashSet<RegionLink>();
						if (target != null) {
							Region region = (Region)target;
							String regionID = region.getId();
							if (regionID != null) {
								for (Object object : regionLinks) {
									RegionLink regionLink = (RegionLink)object;
									if (regionID.equals(regionLink.getRegion())) {
										tempSet.add(regionLink);
									}
								}
								return tempSet;
							}
						}
						return tempSet;
					}
				};
			}
		}, RegionLink.class);

		// Checked types for the selected region, matched by name against all region types,
		// including those hidden from the table. For example, with region R1, links R1→A and R1→B
		// and types A, B and C, the set is {A, B}. Writes to this set are not stored in it: they
		// are turned into RegionLink changes, and the set then recomputes from the new links.
		final IObservableSet checkedRegionTypes = new SelfListeningComputedSet(RegionType.class) {
			protected Set<RegionType> calculate() {
				regionLinks.size(); // Makes regionLinks a dependency so this set 
				// recalculates when the list changes.
				Set<RegionType> tempSet = new HashSet<RegionType>();
				// now go through filteredRegionLinks calculating from there.
				Object regionObject = masterComputedValue.getValue();
				if (regionObject instanceof Region) {
					Region region = (Region)regionObject;
					String regionID = region.getId();
					if (regionID != null) {
						for (Object regionLinkObject : filteredRegionLinksSet) {
							if (regionLinkObject instanceof RegionLink) {
								RegionLink regionLink = (RegionLink)regionLinkObject;
						
								// RegionLink objects may not have a RegionType reference set up
								// so use references by name.
								String regionLinkRegionTypeName = regionLink.getRegionType();
							
								if (regionLinkRegionTypeName != null && regionID.equals(regionLink.getRegion())) {
									for (Object regionTypeObject : regionTypes) {
										if (regionTypeObject instanceof RegionType) {
											RegionType regionType = (RegionType)regionTypeObject;
											if (regionLinkRegionTypeName.equals(regionType.getName())) {
												tempSet.add(regionType);
											}
										}
									}
								}
							}
						}
						return tempSet;
					}
				}
				return tempSet;
			}
			// Removal works because conversion returns the existing link instance for the region
			// and type, which the list can then find and remove.
			public boolean removeAll(Collection c) {
				return regionLinks.removeAll(convertRegionTypeToRegionTypeLink(c));
			}
			public boolean addAll(Collection c) {
				return regionLinks.addAll(convertRegionTypeToRegionTypeLink(c));
			}
			// Adding reuses a matching existing link if one is found; otherwise a new link is
			// created and appended.
			@SuppressWarnings("unchecked")
			public boolean add(Object o) {
				return regionLinks.add(convertRegionTypeToRegionTypeLink((RegionType)o));
			}
			@SuppressWarnings("unchecked")
			public boolean remove(Object o) {
				return regionLinks.remove(convertRegionTypeToRegionTypeLink((RegionType)o));
			}
			
			/**
			 * Given a Collection of RegionType objects, this method will return a Collection of RegionLink objects
			 * with the same information.
			 * 
			 * @param regionTypes	The Collection of RegionType objects from which we should construct RegionLink objects.
			 * @return				A Collection of RegionLink objects constructed based on the RegionType objects given. 
			 */
			private Collection<RegionLink> convertRegionTypeToRegionTypeLink(Collection<RegionType> regionTypes) {
				// This local list shadows the captured `regionLinks` within this method, so here
				// the name refers to the new list being returned.
				List<RegionLink> regionLinks = new ArrayList<RegionLink>();
				for (RegionType regionType : regionTypes) {
					regionLinks.add(convertRegionTypeToRegionTypeLink(regionType));
				}
				return regionLinks;
			}
			
			/**
			 * Given a RegionType object this method will return a RegionLink object with the same information. An
			 * existing RegionLink for the selected Region and the RegionType is returned if there is one; otherwise a
			 * new RegionLink is created with both the name strings and the object references set.
			 * 
			 * @param regionType	The RegionType object from which we should construct an RegionLink object.
			 * @return				A RegionLink object constructed based on the RegionType object given. 
			 */
			private RegionLink convertRegionTypeToRegionTypeLink(RegionType regionType) {
				// Throws an Eclipse AssertionFailedException unless a Region with a non-null ID is
				// selected and the region type has a name; the table is only editable once a
				// region is shown.
				Object value = masterComputedValue.getValue();
				Assert.isTrue(value instanceof Region);
				Region region = (Region)value;
				String regionID = region.getId();
				Assert.isNotNull(regionID);
				String regionTypeName = regionType.getName();
				Assert.isNotNull(regionTypeName);
				
				// See if the RegionLink exists and return that.
				for (Object regionLinkObject : regionLinks) {
					if (regionLinkObject instanceof RegionLink) {
						RegionLink regionLink = (RegionLink)regionLinkObject;
					
						if (regionID.equals(regionLink.getRegion()) && regionTypeName.equals(regionLink.getRegionType())) {
							return regionLink;
						}
					}
				}
				
				// Otherwise create the RegionLink with references to the parent region and the region type.
				RegionLink createdRegionLink = RegionTypeLinksFactory.eINSTANCE.createRegionLink();
				
				// Set the string reference
				createdRegionLink.setRegionType(regionTypeName);
				createdRegionLink.setRegion(regionID);
				
				// And set the object references
				createdRegionLink.setRegionTypeReference(regionType);
				createdRegionLink.setRegionReference(region);
				
				return createdRegionLink;
			}
		};
		
		// Bind the set of region types to the table viewer checked elements (i.e. the region type
		// names in the RegionLinks for the selected Region).
		ctx.bindSet(ViewersObservables.observeCheckedElements(membershipTableViewer, RegionType.class), checkedRegionTypes);

	}
	
	/**
	 * A ComputedSet that registers a change listener on itself.
	 */
	private abstract class SelfListeningComputedSet extends ComputedSet {
		
		/**
		 * Attaches a change listener from construction, so the set is always observed and
		 * ComputedSet keeps tracking the observables read in `calculate`; the listener only reads
		 * the additions and discards them.
		 */
		public SelfListeningComputedSet(Class<?> elementType) {
			super(elementType);
			addSetChangeListener(new ISetChangeListener() {
				public void handleSetChange(SetChangeEvent event) {
					event.diff.getAdditions();
				}
			});
		}
		
	}

	/**
	 * These getters return the field widgets, which stay null until `createContents` has run.
	 */
	public Text getNameText() {
		return nameText;
	}

	public Text getDescText() {
		return descText;
	}

	public Text getApplidText() {
		return applidText;
	}

	public Text getSysidText() {
		return sysidText;
	}

	public Text getHostText() {
		return hostText;
	}

	public Text getNetworkIDText() {
		return networkIDText;
	}

	public Text getPortText() {
		return portText;
	}

	
}
