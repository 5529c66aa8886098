/*
 * Builds the titled actions section of an application overview page. The constructor lays out the
 * section and its client composite, assembles FormText markup with four bulleted entries,
 * registers an image for each entry and attaches a hyperlink listener. Each entry's image is keyed
 * by one of the LINK_ constants. Three entries also wrap their message text in an anchor whose
 * href equals a constant, so one string ties together the markup, the image registry and the
 * listener. Activating an anchor either switches the stored page's editor to another page or
 * refreshes that page.
 */
package com.ibm.cics.core.ui.editors;

import com.ibm.cics.core.model.ProgramType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.core.ui.views.LayoutFactory;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormText;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.forms.widgets.TableWrapData;
import org.eclipse.ui.forms.widgets.TableWrapLayout;
import org.eclipse.ui.views.IViewDescriptor;

public class ApplicationActionsSectionPart extends SectionPart {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Keys shared by the img tags, the setImage calls and, for the last three, the anchor hrefs
	 * tested by the listener. The constructor spells the anchor hrefs as literals, so renaming a
	 * constant also means changing the matching literal.
	 */
	private static final String LINK_STATUS ="LINK_STATUS"; //$NON-NLS-1$
	private static final String LINK_RESOURCES ="LINK_RESOURCES"; //$NON-NLS-1$
	private static final String LINK_ATTRIBUTES ="LINK_ATTRIBUTES"; //$NON-NLS-1$
	private static final String LINK_REFRESH ="LINK_REFRESH"; //$NON-NLS-1$
	
	/**
	 * One listener instance per section; it reads the page field at the moment a link fires.
	 */
	private final IHyperlinkListener HYPERLINK_LISTENER = new HyperlinkListener();

	/**
	 * Supplies the editor whose active page the links change, and is the target of the refresh
	 * link.
	 */
	private ApplicationOverviewPage page;
	

	/**
	 * Create the actions section for the application overview page
	 * 
	 * @param page - the overview page
	 * @param parent - the parent composite
	 * @param toolkit - the form toolkit to use
	 */
	public ApplicationActionsSectionPart(final ApplicationOverviewPage page, Composite parent, FormToolkit toolkit) {
		super(parent, toolkit, Section.TITLE_BAR);
		
		this.page = page;
		
		Section section = getSection();
		section.setLayoutData(new TableWrapData(TableWrapData.FILL_GRAB));
		section.setLayout(LayoutFactory.createClearTableWrapLayout(false, 1));
		section.setText(Messages.getString("ApplicationActionsSectionPart.title")); //$NON-NLS-1$
		section.setDescription(Messages.getString("ApplicationActionsSectionPart.description")); //$NON-NLS-1$

		Composite client = toolkit.createComposite(section);
		TableWrapLayout layout = LayoutFactory.createSectionClientTableWrapLayout(false, 3);
		client.setLayout(layout);
		section.setClient(client);

		// FormText parses this markup with tags on. Each li uses the localized bullet message as
		// its text bullet, followed by an img tag whose href names a registered image key.
		StringBuffer buf = new StringBuffer();
		buf.append("<form>"); //$NON-NLS-1$
		
		buf.append("<p>").append(Messages.getString("ApplicationActionsSectionPart.actionTitle")).append("</p>"); //$NON-NLS-1$ //$NON-NLS-2$

		buf.append("<li style=\"text\" value=\"").append(Messages.getString("ApplicationActionsSectionPart.bullet1")).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<img href=\"").append(LINK_STATUS).append("\" /> "); //$NON-NLS-1$ //$NON-NLS-2$
		// The status entry has no anchor, so its text is not a link even though its image key is
		// registered.
		buf.append(Messages.getString("ApplicationActionsSectionPart.statusAction")).append("</li>"); //$NON-NLS-1$
		
		buf.append("<li style=\"text\" value=\"").append(Messages.getString("ApplicationActionsSectionPart.bullet2")).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<img href=\"").append(LINK_RESOURCES).append("\" /> "); //$NON-NLS-1$ //$NON-NLS-2$
		// NLS.bind fills {0} and {1} with the opening and closing anchor, so a message such as
		// "Show {0}resources{1}" becomes "Show <a href=\"LINK_RESOURCES\">resources</a>".
		buf.append(NLS.bind(Messages.getString("ApplicationActionsSectionPart.resourcesAction"),"<a href=\"LINK_RESOURCES\">","</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$

		buf.append("<li style=\"text\" value=\"").append(Messages.getString("ApplicationActionsSectionPart.bullet3")).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<img href=\"").append(LINK_ATTRIBUTES).append("\" /> "); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append(NLS.bind(Messages.getString("ApplicationActionsSectionPart.attributesAction"),"<a href=\"LINK_ATTRIBUTES\">","</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		
		buf.append("<li style=\"text\" value=\"").append(Messages.getString("ApplicationActionsSectionPart.bullet4")).append("\">"); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append("<img href=\"").append(LINK_REFRESH).append("\" /> "); //$NON-NLS-1$ //$NON-NLS-2$
		buf.append(NLS.bind(Messages.getString("ApplicationActionsSectionPart.refreshAction"),"<a href=\"LINK_REFRESH\">","</a>")).append("</li>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

		buf.append("</form>"); //$NON-NLS-1$

		FormText formText = toolkit.createFormText(client, true);
		formText.setWhitespaceNormalized(true);
		TableWrapData td = new TableWrapData(128);
		formText.setLayoutData(td);
		
		// Images are registered under their keys before the markup that references them is set.
		setFormTextImages(formText);

		// The second argument turns tag parsing on; the third leaves plain URLs in the text
		// unconverted.
		formText.setText(buf.toString(), true, false);

		formText.addHyperlinkListener(HYPERLINK_LISTENER);
		client.setData("FormWidgetFactory.drawBorder", "textBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		toolkit.paintBordersFor(client);
	}
	
	private void setFormTextImages(FormText formText) {
		formText.setImage(LINK_STATUS, EditorsActivator.imageDescriptorFromPlugin("com.ibm.cics.zos.core.ui", "icons/full/elcl16/run.gif").createImage()); //$NON-NLS-1$ //$NON-NLS-2$
		formText.setImage(LINK_RESOURCES, UIPlugin.getTableImage(ProgramType.getInstance().getResourceTableName()));
		IViewDescriptor propertyViewDescriptor = PlatformUI.getWorkbench().getViewRegistry()
		.find(IPageLayout.ID_PROP_SHEET);
		// The attributes image comes from the workbench Properties view descriptor and is set only
		// when the view registry finds that view; the other three keys always get an image.
		if (propertyViewDescriptor != null)
		formText.setImage(LINK_ATTRIBUTES, propertyViewDescriptor.getImageDescriptor().createImage());
		formText.setImage(LINK_REFRESH, com.ibm.cics.core.ui.UIPlugin.IMGD_REFRESH.createImage());
	}
	
	private class HyperlinkListener extends HyperlinkAdapter
	{
		
		/**
		 * Dispatches on the href. Resources and attributes switch the editor to the page with the
		 * given id, and refresh asks the overview page to refresh. Any other href, or a null
		 * event, does nothing.
		 */
		public void linkActivated(HyperlinkEvent e) {
			Object href;
			
			if ( e != null) {
				href = e.getHref();
				if (LINK_RESOURCES.equals(href)) {
					page.getEditor().setActivePage("com.ibm.cics.core.ui.editors.ApplicationResourcesPage"); //$NON-NLS-1$
				}else if (LINK_ATTRIBUTES.equals(href)) {
					page.getEditor().setActivePage("ATTRIBUTES_PAGE_ID"); //$NON-NLS-1$
				}else if (LINK_REFRESH.equals(href)) {
					page.refresh();
				}
			}
		}
	}
}
