package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.TableWrapData;

/**
 * Allows a Tags text wrapped in a composite.
 * 
 * 
 */
public class TagsTextUI {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public Text tagsText;

	private List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * The root element responsible for the tags
	 */
	private RootModelElement root;

	/**
	 * The composite being displayed
	 */
	private Composite c;
	
	/**
	 * The model elements to update
	 */
	private final IModelElement[] modelElements;

	/**
	 * @param aListener
	 */
	public void addListener(Listener aListener) {
		listeners.add(aListener);
	}

	/**
	 * @param aListener
	 */
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	/**
	 * @param aComposite
	 * @param root the root model element
	 */
	public TagsTextUI(Composite aComposite, RootModelElement root, FormToolkit toolkit, IModelElement... modelElements) {
		// Varargs allows one element or many; with several elements only tags common to all count
		// as existing.
		this.modelElements = modelElements; 
		this.root = root;
		final FormToolkit aFormToolkit = toolkit;
		c = new Composite(aComposite, SWT.NONE);
		c.setLayout(new GridLayout(2,false));
		final Label label = new Label(c, SWT.TRANSPARENT);
		label.setText(DAUIMessages.Editor_tag_label);
		GridData data = new GridData(SWT.FILL, SWT.NONE, false, false);
		label.setLayoutData(data);
		tagsText = aFormToolkit.createText(c, "");//$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalIndent = 2;
		tagsText.setLayoutData(data);
		IContentProposalProvider contentProposalProvider = new IContentProposalProvider(){
			public IContentProposal[] getProposals(String contents, int position) {
				List<IContentProposal> allTags = new ArrayList<IContentProposal>(); 
				List<String> newTagList = getCurrentTagList();
				// Proposals list every tag in the root's map that is not already typed, compared
				// by exact, case-sensitive key.
				Iterator<Map.Entry<String, Tag>> iterator = TagsTextUI.this.root.getTagMap().entrySet().iterator();
				while (iterator.hasNext()) {
					Map.Entry<String, Tag> tag = iterator.next();
					if(!newTagList.contains(tag.getKey())) {
						allTags.add(new TagContentProposal(tag.getValue()));
					}
				}
				return allTags.toArray(new IContentProposal[0]);
			}
		};
		
		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(tagsText, new TextContentAdapter(), contentProposalProvider, null, null, true);
		contentProposalAdapter.addContentProposalListener(new IContentProposalListener() {
			public void proposalAccepted(IContentProposal proposal) {
				// Accepting a tag that is already typed, ignoring case and surrounding spaces,
				// leaves the text unchanged.
				StringTokenizer currentTagsTokenizer = new StringTokenizer(tagsText.getText(), ","); //$NON-NLS-1$
				while (currentTagsTokenizer.hasMoreElements()) {
					String nextCurrentTag = (String) currentTagsTokenizer.nextElement();
					if(nextCurrentTag.trim().equalsIgnoreCase(proposal.getContent())) {
						return;
					}
				}
				StringBuffer buffer = new StringBuffer();
				String existingTagsText = tagsText.getText().trim();
				if (existingTagsText.length() > 0) {
					buffer.append(existingTagsText);
					// Keeps one comma and space between tags: "a" becomes "a, b", and "a," becomes
					// "a, b".
					if (!existingTagsText.endsWith(",")) { //$NON-NLS-1$
						buffer.append(", "); //$NON-NLS-1$
					} else {
						buffer.append(" "); //$NON-NLS-1$
					}
				}
				buffer.append(proposal.getContent());
				String newTagTextContents = buffer.toString();
				tagsText.setText(newTagTextContents);
				// Moves the caret to the end so the user can keep typing after the inserted tag.
				tagsText.setSelection(newTagTextContents.length());
			}
		});
		tagsText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Every edit, including setText calls and accepted proposals, notifies the
				// listeners.
				fireChanged();
			}
		});

		// the proposal listener above inserts the accepted tag itself
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_IGNORE);
		
	}

	private List<String> getCurrentTagList() {
		List<String> newTagList = new ArrayList<String>();
		// Splits on commas only; empty pieces between consecutive commas are skipped by
		// StringTokenizer, and each piece is trimmed.
		StringTokenizer currentTagsTokenizer = new StringTokenizer(tagsText.getText(), ","); //$NON-NLS-1$
		while (currentTagsTokenizer.hasMoreElements()) {
			newTagList.add(((String) currentTagsTokenizer.nextElement()).trim());
		}
		return newTagList;
	}

	public Composite getComposite() {
		return c;
	}

	/**
	 * 
	 * @return the current text
	 */
	public String getText() {
		return tagsText.getText();
	}

	/**
	 * Listens to changes to the tags text
	 * 
	 * 
	 */
	public static interface Listener {

		/**
		 * When the value of the element has been updated
		 */
		public void valueUpdated();
	}

	/**
	 * Fires the information than a change has taken place
	 */
	private void fireChanged() {
		for (Listener aListener : listeners) {
			aListener.valueUpdated();
		}
	}

	/**
	 * Creates a table wrap data
	 * 
	 * @param align
	 * @param grabHoriziontal
	 * @param vAlign
	 * @param grabVertical
	 * @return
	 */
	protected TableWrapData createTableWrapData(int align, boolean grabHoriziontal, int vAlign, boolean grabVertical) {
		TableWrapData data = new TableWrapData(align);
		data.grabHorizontal = grabHoriziontal;
		data.valign = vAlign;
		data.grabVertical = grabVertical;
		return data;
	}

	/**
	 * Gets a list of the updates needed in order to get the model to reflect the tags
	 * 
	 * @return
	 */
	public List<ITagUpdate> getTagUpdates() {
		// Compares typed tags with the tags shared by all elements: unknown names become creates,
		// known tags not yet shared become adds, and shared tags no longer typed become removes.
		List<ITagUpdate> result = new ArrayList<ITagUpdate>();	
		Set<Tag> existingTags = getExistingTags();
		for (String nextCurrentTag : getCurrentTagList()) {
			// Lookup is exact on the trimmed name, so a different case of an existing tag yields a
			// create rather than an add.
			Tag tag = root.getTagMap().get(nextCurrentTag.trim());
			if (tag == null) {
				// A tag name repeated in the text adds the tag only once when it is already
				// shared, but an unknown repeated name gives one create per occurrence.
				if (!nextCurrentTag.isEmpty()) {
					result.add(new ITagCreate(nextCurrentTag));
				}
			} else {
				if (existingTags.contains(tag)) {
					// Removing a matched tag from the set means whatever remains at the end is
					// what the user deleted.
					existingTags.remove(tag);
				} else {
					result.add(new ITagAdd(tag));
				}
			}
		}
		for (Tag tagToRemove : existingTags) {
			result.add(new ITagRemove(tagToRemove));
		}
		return result;
	}

	/**
	 * @param aString
	 */
	public void setText(String aString) {
		tagsText.setText(aString);
		// The modify listener already fires for this text change, so listeners are notified twice.
		fireChanged();
	}

	/**
	 * Returns the existing tags that could be involved in a remove operation. If a tag like 'CICS' is assigned to all IPIC connections,
	 * and we modify one of the IPIC connections and change its 'CICS' tag to something else, this should not be marked for removal.
	 *
	 * @return the tags that are currently to be considered for removal.
	 */
	public Set<Tag> getExistingTags() {
		// Only tags held by every element are returned; with elements {A,B} and {A,C}, the result
		// is {A}. With no elements the result is empty.
		Set<Tag> tagsForAll = new HashSet<Tag>();
		Set<Tag> tagsToRemove = new HashSet<Tag>();
		for (IModelElement m : modelElements) {
			tagsForAll.addAll(m.getTags()); //all possible tags for all of the elements
		}
		for (Tag t : tagsForAll) { //for the ones which don't apply to all elements
			for (IModelElement m : modelElements) {
				if (!m.getTags().contains(t)) {
					tagsToRemove.add(t);
					break;
				}
			}
		}
		tagsForAll.removeAll(tagsToRemove);
		return tagsForAll;
	}
}
