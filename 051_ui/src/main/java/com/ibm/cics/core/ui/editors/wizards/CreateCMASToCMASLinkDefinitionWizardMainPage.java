/*
 * Wizard page that collects the fields of a CMAS-to-CMAS link definition: CMAS context, applid,
 * sysid, protocol, send and receive buffer sizes, MRO send and receive prefixes, and attach
 * security. Modify listeners revalidate the page on each edit and keep the cached protocol,
 * sendbuf, receivebuf and secattach fields in step with their widgets. createDefinitionBuilder
 * reads those cached values and the text widgets into a CMASToCMASLinkDefinitionBuilder, copying
 * from the selected object when the page is prefilled. The widgets and the initial protocol and
 * secattach values are set up in createAdditionalDetails, so that method must run before a builder
 * is created.
 */
package com.ibm.cics.core.ui.editors.wizards;

import com.ibm.cics.common.util.LabelUtil;
import com.ibm.cics.core.model.CMASToCMASLinkDefinitionType;
import com.ibm.cics.core.model.Context;
import com.ibm.cics.core.model.IDefinitionBuilder;
import com.ibm.cics.core.model.builders.CMASToCMASLinkDefinitionBuilder;
import com.ibm.cics.eclipse.common.ui.EnsureUppercaseListener;
import com.ibm.cics.eclipse.common.ui.TextInput;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;

import java.util.logging.Level;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("restriction")
public class CreateCMASToCMASLinkDefinitionWizardMainPage extends
		CreateDefinitionWizardMainPage {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
			+ "5655-S97 " + "(c) Copyright Example Vendor 2010, 2012 " //$NON-NLS-1$ //$NON-NLS-2$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by " //$NON-NLS-1$
			+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	Text cmasContextInput;

	Text applid;

	Text sysid;

	Combo protocolEntry;
	/**
	 * Parsed from the protocol combo's selected item text when the combo is built and again on
	 * every change, so it is never null once the page exists.
	 */
	ICMASToCMASLinkDefinition.ProtocolValue protocol;

	Text sendbufEntry;
	/**
	 * Null while the send buffer text is empty or does not parse as a Long; the value is passed to
	 * the builder constructor as it stands.
	 */
	Long sendbuf;

	Text receivebufEntry;
	Long receivebuf;

	Text sendpfxEntry;

	Text receivepfxEntry;

	Combo secattachEntry;
	/**
	 * Text of the selected attach security item, starting as the first item, LOCAL.
	 */
	String secattach;

	public CreateCMASToCMASLinkDefinitionWizardMainPage(String pageName) {
		super(pageName);
	}

	/**
	 * When the page is prefilled and the builder constructor throws, the error is logged and null
	 * is returned, so the description, secattach and prefixes are not applied either. Otherwise
	 * the builder gets the name, applid, sysid, the cached protocol and the two buffer sizes, then
	 * the description and secattach.
	 */
	protected IDefinitionBuilder createDefinitionBuilder() {
		CMASToCMASLinkDefinitionBuilder builder = null;

		if (isPrefilled()) {
			try {
				builder = new CMASToCMASLinkDefinitionBuilder(nameText.getText(), applid.getText(), sysid.getText(), protocol, sendbuf, receivebuf, (ICMASToCMASLinkDefinition) selectedObject);
			} catch (Exception e) {
				logger.log(Level.SEVERE, "Unable to create pre-filled builder", e); //$NON-NLS-1$
			}
		} else {
			builder = new CMASToCMASLinkDefinitionBuilder(nameText.getText(), applid.getText(), sysid.getText(), protocol, sendbuf, receivebuf);
		}
		
		if (builder != null) {
			builder.setDescription(descriptionText.getText());
			builder.setSecattach(secattach);
			// The protocol listener enables both prefix fields together, so checking the receive
			// field alone shows whether MRO is selected. With any other protocol, text left in the
			// prefix fields is not passed to the builder.
			if (receivepfxEntry.isEnabled()) {
				builder.setRecvpfx(receivepfxEntry.getText());
				builder.setSendpfx(sendpfxEntry.getText());
			}
		}

		return builder;
	}

	/**
	 * Left empty because every value is set while the builder is created in
	 * createDefinitionBuilder.
	 */
	protected void populateDefinitionBuilder(IDefinitionBuilder definitionBuilder) {
	}

	/**
	 * Looks up the attribute with ID targetname on cicsType and returns it as the attribute for
	 * the name field.
	 */
	protected ICICSAttribute<?> getNameAttribute() {
		return cicsType.findAttributeByID("targetname"); //$NON-NLS-1$
	}

	/**
	 * Empty override, so this page shows no region details section.
	 */
	protected void createRegionDetails(Composite aParent) {
	}

	/**
	 * Builds the CMAS context row. Each edit revalidates the field and replaces the page context
	 * with a new Context made from the typed text, which the uppercase listener keeps in upper
	 * case.
	 */
	protected void createRepositoryDetails(Composite aParent) {

		Label context_label = new Label(aParent, SWT.NONE);
		context_label.setText(LabelUtil.appendColon(Messages.getString("CreateCICSplexDefinitionWizardMainPage.cmasContext")));
		cmasContextInput = TextInput.createText(aParent, 8);
		cmasContextInput.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(cmasContextInput);
				// Update the page context from the entered CMAS name
				setContext(new Context(cmasContextInput.getText()));
			}
		});
		EnsureUppercaseListener.attach(cmasContextInput);
		createSpacer(aParent, 4);

		bindFieldLevelHelp(cmasContextInput, null);

	}

	@Override
	protected void createAdditionalDetails(Composite configurationComposite) {

		// Applid
		Label applid_label = new Label(configurationComposite, SWT.NONE);
		applid_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.applid")));
		applid = TextInput.createText(configurationComposite, 8);
		applid.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(applid);
			}
		});
		bind(applid, CMASToCMASLinkDefinitionType.TARGETAPPL);
		createSpacer(configurationComposite, 4);

		// sysid
		Label sysid_label = new Label(configurationComposite, SWT.NONE);
		sysid_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.sysid")));
		sysid = TextInput.createText(configurationComposite, 8);
		sysid.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(sysid);
			}
		});
		bind(sysid, CMASToCMASLinkDefinitionType.SYSID);
		createSpacer(configurationComposite, 4);

		// Protocol
		Label protocol_label = new Label(configurationComposite, SWT.NONE);
		protocol_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.protocol")));
		protocolEntry = new Combo(configurationComposite, SWT.READ_ONLY);
		// Only protocol values that are not special values are listed, in enum order. Each item's
		// text is the enum constant name, so valueOf can map the selected item back to its
		// constant.
		for (ICMASToCMASLinkDefinition.ProtocolValue val : ICMASToCMASLinkDefinition.ProtocolValue.values()){
			if (!val.isSpecialValue()){
				protocolEntry.add(val.name());
			}
		}
		// The modify listener is added only after this point, so the initial protocol is computed
		// directly from the first item instead of waiting for a change event.
		protocolEntry.select(0);
		protocol = ICMASToCMASLinkDefinition.ProtocolValue.valueOf(protocolEntry.getItem(protocolEntry.getSelectionIndex()));
		protocolEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(protocolEntry);
				protocol = ICMASToCMASLinkDefinition.ProtocolValue.valueOf(protocolEntry.getItem(protocolEntry.getSelectionIndex()));
				// Selecting MRO enables both prefix fields. Switching to any other protocol
				// disables them again, and createDefinitionBuilder then leaves them out.
				boolean mro = protocol.equals(ICMASToCMASLinkDefinition.ProtocolValue.MRO);
				receivepfxEntry.setEnabled(mro);
				sendpfxEntry.setEnabled(mro);
			}
		});
		createSpacer(configurationComposite, 4);

		// Sendbuf
		Label sendbuf_label = new Label(configurationComposite, SWT.NONE);
		sendbuf_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.sendbuf")));
		sendbufEntry = TextInput.createText(configurationComposite, 8);
		sendbufEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(sendbufEntry);
				// The buffer size is parsed on every edit; empty or non-numeric text sets
				// sendbuf to null until a number is entered.
				try {
					// For example, "4096" gives 4096L, while "4k" or a number too large for a long
					// throws NumberFormatException and gives null.
					sendbuf = Long.parseLong(sendbufEntry.getText());
				} catch (NumberFormatException ex) {
					sendbuf = null;
				}
			}
		});
		bind(sendbufEntry, CMASToCMASLinkDefinitionType.SENDBUF);
		createSpacer(configurationComposite, 4);

		// Receivebuf
		Label receivebuf_label = new Label(configurationComposite, SWT.NONE);
		receivebuf_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.receivebuf")));
		receivebufEntry = TextInput.createText(configurationComposite, 8);
		receivebufEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(receivebufEntry);
				// Same as the send buffer: empty or non-numeric text sets receivebuf to null
				// until a number has been entered.
				try {
					receivebuf = Long.parseLong(receivebufEntry.getText());
				} catch (NumberFormatException ex) {
					receivebuf = null;
				}
			}
		});
		bind(receivebufEntry, CMASToCMASLinkDefinitionType.RECVBUF);
		createSpacer(configurationComposite, 4);

		// Receivepfx
		Label mrorecp_label = new Label(configurationComposite, SWT.NONE);
		mrorecp_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.mro.receive.prefix")));
		receivepfxEntry = TextInput.createText(configurationComposite, 8);
		receivepfxEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(receivepfxEntry);
			}
		});
		// Starts disabled and is enabled only by the protocol listener when MRO is chosen; the
		// send prefix field below follows the same rule.
		receivepfxEntry.setEnabled(false);
		bind(receivepfxEntry, CMASToCMASLinkDefinitionType.RECVPFX);
		createSpacer(configurationComposite, 4);

		// Sendpfx
		Label mroseps_label = new Label(configurationComposite, SWT.NONE);
		mroseps_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.mro.send.prefix")));
		sendpfxEntry = TextInput.createText(configurationComposite, 8);
		sendpfxEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(sendpfxEntry);
			}
		});
		sendpfxEntry.setEnabled(false);
		bind(sendpfxEntry, CMASToCMASLinkDefinitionType.SENDPFX);
		createSpacer(configurationComposite, 4);

		// Secattach
		Label secattach_label = new Label(configurationComposite, SWT.NONE);
		secattach_label.setText(LabelUtil.appendColon(Messages.getString("CreateCMASToCMASLinkDefinitionWizardMainPage.attach.security")));
		secattachEntry = new Combo(configurationComposite, SWT.READ_ONLY);
		// Attach security offers two fixed choices, and the selected string is passed to
		// builder.setSecattach unchanged.
		secattachEntry.add("LOCAL"); //$NON-NLS-1$
		secattachEntry.add("IDENTIFY"); //$NON-NLS-1$
		secattachEntry.select(0);
		// As with the protocol combo, the listener is added afterwards, so the first item is
		// stored here directly.
		secattach = secattachEntry.getItem(secattachEntry.getSelectionIndex());
		secattachEntry.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateControls(secattachEntry);
				secattach = secattachEntry.getItem(secattachEntry.getSelectionIndex());
			}
		});
		bind(secattachEntry, CMASToCMASLinkDefinitionType.SECATTACH);
		createSpacer(configurationComposite, 4);
		
		bind(protocolEntry, CMASToCMASLinkDefinitionType.PROTOCOL);

	}

	protected void createResourceGroupDetails(Composite aParent) {
	}

	/**
	 * The CMAS context is the only field checked here. Its display name comes from the CICSplex
	 * wizard's message key, which is the same key used for the field's label.
	 */
	protected void validateAdditionalControls(Widget sourceWidget) {
		validateMandatory(cmasContextInput, Messages.getString("CreateCICSplexDefinitionWizardMainPage.cmasContext"));
	}

}
