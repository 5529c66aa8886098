/*
 * Builds and binds the general information section of a platform editor: single-line fields for
 * name, description and home directory, plus a browse button for the home directory.
 * doCreateClient must run before bindValues, because bindValues reads the three text fields that
 * doCreateClient creates. bindValues ties those fields, through the editing domain, to the name,
 * description and home features of the platform under the document root. Typing a name updates the
 * hint text of the home directory field. A connection-service listener shows a warning on the
 * browse button while the host connection is down, and it is made stale when the button is
 * disposed.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.core.connections.ConnectionServiceListener;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.management.ui.Messages;
import com.ibm.cics.management.ui.internal.editor.AbstractInfoSection;
import com.ibm.cics.management.ui.internal.editor.AttributeWidgetMap;
import com.ibm.cics.management.ui.internal.editor.IBoundPart;
import com.ibm.cics.platform.model.platform.DocumentRoot;
import com.ibm.cics.platform.model.platform.PlatformPackage;
import com.ibm.cics.zos.core.ui.ZOSUtilities;
import com.ibm.cics.zos.model.ZOSConnectable;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.databinding.FeaturePath;
import org.eclipse.emf.databinding.edit.EMFEditProperties;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.databinding.fieldassist.ControlDecorationSupport;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The 'General Information' section for a platform definition editor.
 */
public class GeneralInfoSection extends AbstractInfoSection implements IBoundPart {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The three text fields stay null until doCreateClient runs, and bindValues dereferences them
	 * without a check.
	 */
	Text nameText;
	Text descText;
	Text homeDirectoryText;
	private Button homeDirectoryBrowseButton;

	public GeneralInfoSection(OverviewPage page, Composite parent) {
		super(page, parent, Section.TITLE_BAR | Section.DESCRIPTION);
	}

	@Override
	protected void doCreateClient(Section section, FormToolkit toolkit) {

		// The constructor accepts only an OverviewPage, and this cast relies on that.
		OverviewPage mainPage = (OverviewPage)page;

		section.setText(Messages.GeneralInfoSection_generalInformationSection);
		section.setDescription(com.ibm.cics.platform.ui.internal.Messages.GeneralInfoSection_generalInformationDescription);
		Composite client = (Composite) section.getClient();
		Layout layout = client.getLayout();

		Label nameLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_idLabel); 
		nameText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(nameText);
		setRowLayout(layout, nameLabel, nameText);

		Label descLabel = createLabel(client, toolkit, Messages.GeneralInfoSection_descriptionLabel);
		descText = toolkit.createText(client, null, SWT.SINGLE);
		mainPage.getTextActionHandler().addText(descText);
		setRowLayout(layout, descLabel, descText);

		Label homeDirectoryLabel = createLabel(client, toolkit, com.ibm.cics.platform.ui.internal.Messages.GeneralInfoSection_homeDirectoryLabel);
		homeDirectoryText = toolkit.createText(client, null, SWT.SINGLE);
		// The name field drives only the hint that the home directory field shows while it is
		// empty, never its stored value. For example, the name "PLAT1" gives the hint
		// "/var/cicsts/<CICSplex>/PLAT1", and a blank or whitespace-only name falls back to
		// "<Platform>".
		nameText.addModifyListener(new ModifyListener(){

			public void modifyText(ModifyEvent e) {
				String id = nameText.getText();
				if (id == null || id.trim().length() == 0){
					id = "<Platform>";
				}
				homeDirectoryText.setMessage("/var/cicsts/<CICSplex>/" + id);
			}
		});
		mainPage.getTextActionHandler().addText(homeDirectoryText);
		homeDirectoryBrowseButton = toolkit.createButton(client, com.ibm.cics.platform.ui.internal.Messages.GeneralInfoSection_browseButton, SWT.PUSH);
		// The browse button fills the third cell of the home directory row, so setRowLayout has
		// already given it the GridData that bindZOSBrowse casts.
		setRowLayout(layout, homeDirectoryLabel, homeDirectoryText, homeDirectoryBrowseButton);
		bindZOSBrowse(homeDirectoryText, homeDirectoryBrowseButton);

	}

	/**
	 * Widens the button's left indent by the width of the information image, so the decoration
	 * drawn at the button's top-left corner has room. For example, a 6-pixel image and an existing
	 * indent of 2 give an indent of 8. The method then wires up the remote file browse and a
	 * listener that keeps the decoration in step with the connection state.
	 */
	private void bindZOSBrowse(Text text, final Button button) {
		final Image image = FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage();
		GridData currentGridData = (GridData) button.getLayoutData();
		button.setLayoutData(GridDataFactory.createFrom(currentGridData).indent(image.getBounds().width + currentGridData.horizontalIndent, 0).create());
		ZOSUtilities.bindHFSBrowse(text, button, false);

		final ConnectionServiceListener connectionServiceListener = new ConnectionServiceListener() {
			private final ControlDecoration controlDecoration;
			{
				// The decoration starts visible and is hidden at once if a connection already
				// exists, so its first state matches the current connection.
				controlDecoration = new ControlDecoration(button, SWT.TOP | SWT.LEFT);
				controlDecoration.setImage(image);
				controlDecoration.setDescriptionText(com.ibm.cics.platform.ui.internal.Messages.GeneralInfoSection_browseZOSWarning);
				if (ZOSConnectable.getSingleton().isConnected()){
					controlDecoration.hide();
				}
			}


			@Override
			public void event(ConnectionServiceEvent event) {
				// Only events whose category id equals this string change the decoration, and
				// events of any other category are ignored. syncExec runs the change on the
				// display thread, since events may arrive on another thread, and it blocks the
				// caller until that runs.
				if ("com.ibm.cics.zos.comm.connection".equals(event.getConnectionCategoryId())){
					if (event instanceof DisconnectedEvent){
						button.getDisplay().syncExec(new Runnable() {

							public void run() {
								controlDecoration.show();
							}
						});
					} else if (event instanceof ConnectedEvent){
						button.getDisplay().syncExec(new Runnable() {

							public void run() {
								controlDecoration.hide();
							}
						});
					}
				}
			}

			@Override
			public synchronized void makeStale() {
				controlDecoration.hide();
				controlDecoration.dispose();
				super.makeStale();
			}
		};
		ConnectionsPlugin.getDefault().getConnectionService().addConnectionServiceListener(connectionServiceListener);
		// Disposing the button makes the listener stale, which also disposes its decoration.
		button.addDisposeListener(new DisposeListener() {

			public void widgetDisposed(DisposeEvent e) {
				connectionServiceListener.makeStale();
			}
		});

	}

	/**
	 * Binds each field in both directions along a feature path from the document root through its
	 * platform to one attribute, so edits pass through the editing domain.
	 * ControlDecorationSupport shows each binding's validation status beside its control.
	 * attributeWidgetMap records which control displays each attribute.
	 */
	public void bindValues(EditingDomain domain,
			AttributeWidgetMap attributeWidgetMap, DataBindingContext ctx) {

		OverviewPage overviewPage = ( OverviewPage)page;
		DocumentRoot platformDocRoot = overviewPage.getPlatformEditor().getPlatformDocRoot();

		Binding idBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(nameText),
				EMFEditProperties.value(domain,
						FeaturePath.fromList(new EStructuralFeature[]{PlatformPackage.Literals.DOCUMENT_ROOT__PLATFORM,
								PlatformPackage.Literals.PLATFORM__NAME})).observe(platformDocRoot));
		ControlDecorationSupport.create(idBinding, SWT.TOP | SWT.LEFT);
		attributeWidgetMap.addAttributeToControl(PlatformPackage.Literals.PLATFORM__NAME , nameText);

		Binding descBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(descText),
				EMFEditProperties.value(domain,
						FeaturePath.fromList(new EStructuralFeature[]{PlatformPackage.Literals.DOCUMENT_ROOT__PLATFORM,
								PlatformPackage.Literals.PLATFORM__DESCRIPTION})).observe(platformDocRoot));
		ControlDecorationSupport.create(descBinding, SWT.TOP | SWT.LEFT);
		attributeWidgetMap.addAttributeToControl(PlatformPackage.Literals.PLATFORM__DESCRIPTION , descText);

		// The converter applies only when the text is written to the model, where blank text
		// becomes null and any other value passes through unchanged. For example, "   " is stored
		// as null and "/u/plat" is stored as is. The null model-to-target strategy leaves the
		// default behaviour in place.
		Binding homeDirectoryBinding = ctx.bindValue(WidgetProperties.text(SWT.Modify).observe(homeDirectoryText),
				EMFEditProperties.value(domain,
						FeaturePath.fromList(new EStructuralFeature[]{PlatformPackage.Literals.DOCUMENT_ROOT__PLATFORM,
								PlatformPackage.Literals.PLATFORM__HOME})).observe(platformDocRoot),
								new EMFUpdateValueStrategy().setConverter(new Converter(String.class, String.class){
									public Object convert(Object fromObject) {
										// A blank home directory is stored as unset
										if (fromObject instanceof String){
											if (((String) fromObject).trim().length() == 0){
												return null;
											}
										}
										return fromObject;
									}
								}),
								null);
		ControlDecorationSupport.create(homeDirectoryBinding, SWT.TOP | SWT.LEFT);
		attributeWidgetMap.addAttributeToControl(PlatformPackage.Literals.PLATFORM__HOME , homeDirectoryText);


	}

}
