/*
 * Builds a labelled text field in which the user types comma-separated tag names for one or more
 * model elements, with content assist that offers tags from the root's tag map. Accepting a
 * proposal appends it unless the same tag is already present, and every change to the text
 * notifies the registered listeners. getTagUpdates splits the text into trimmed names and compares
 * them with the tags shared by all the given elements. From that comparison it returns updates
 * that create, add and remove tags.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.ui.DAUIMessages;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;

import java.util.ArrayList;
import java.util.HashSet;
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
 * <p>
 * Details: Independent tags text with auto complete
 * </p>
 */
public class TagsTextUI {
	static final String COPYRIGHT =
		"Licensed Materials - Property of IBM 5655-Y29 "
			+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. "
			+ "US Government Users Restricted Rights "
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	public Text tagsText;
	private List<Listener> listeners = new ArrayList<Listener>();
	private RootModelElement root;
	private Composite composite;
	/**
	 * The elements being tagged; getExistingTags uses only tags common to all of them, and an
	 * empty array gives an empty set.
	 */
	private final IModelElement[] modelElements;

	public void addListener(Listener aListener) {
		this.listeners.add(aListener);
	}

	public void removeListener(Listener aListener) {
		this.listeners.remove(aListener);
	}

	public TagsTextUI(Composite aComposite, final RootModelElement root, FormToolkit toolkit, IModelElement... modelElements) {
		this.modelElements = modelElements;
		this.root = root;
		FormToolkit aFormToolkit = toolkit;

		composite = new Composite(aComposite, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		Label label = new Label(composite, SWT.TRANSPARENT);
		label.setText(DAUIMessages.Editor_tag_label);
		GridData data = new GridData(SWT.FILL, SWT.NONE, false, false);
		label.setLayoutData(data);
		this.tagsText = aFormToolkit.createText(composite, ""); //$NON-NLS-1$
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalIndent = 2;
		tagsText.setLayoutData(data);
		IContentProposalProvider contentProposalProvider = new IContentProposalProvider() {

			// Ignores contents and position and proposes every tag in the root map whose key is
			// not already in the field. The comparison is an exact, case-sensitive match on
			// trimmed names, so "Prod" is still offered when the field holds "prod".
			public IContentProposal[] getProposals(String contents, int position) {
				List<IContentProposal> allTags = new ArrayList<IContentProposal>();
				List<String> newTagList = getCurrentTagList();
				for (Map.Entry<String, Tag> tag : TagsTextUI.this.root.getTagMap().entrySet()) {
					if (!newTagList.contains(tag.getKey())) {
						allTags.add(new TagContentProposal(tag.getValue()));
					}
				}
				return allTags.toArray(new IContentProposal[0]);
			}
		};
		ContentAssistCommandAdapter contentProposalAdapter = new ContentAssistCommandAdapter(this.tagsText, new TextContentAdapter(),
				contentProposalProvider, null, null, true);
		contentProposalAdapter.addContentProposalListener(new IContentProposalListener() {

			public void proposalAccepted(IContentProposal proposal) {
				// Walks the comma-separated tokens and returns without change as soon as a trimmed
				// token equals the proposal ignoring case; only when the tokens run out does the
				// body below append the proposal.
				StringTokenizer currentTagsTokenizer = new StringTokenizer(TagsTextUI.this.tagsText.getText(), ","); //$NON-NLS-1$
				String nextCurrentTag;
				do {
					if (!currentTagsTokenizer.hasMoreElements()) {
						StringBuffer buffer = new StringBuffer();
						String existingTagsText = TagsTextUI.this.tagsText.getText().trim();
						// Appending keeps a single comma and space between tags; for proposal "c",
						// the text "a, b" becomes "a, b, c", "a," becomes "a, c", and an empty
						// field becomes "c".
						if (existingTagsText.length() > 0) {
							buffer.append(existingTagsText);
							if (!existingTagsText.endsWith(",")) //$NON-NLS-1$
							{
								buffer.append(", "); //$NON-NLS-1$
							} else {
								buffer.append(" "); //$NON-NLS-1$
							}
						}
						buffer.append(proposal.getContent());
						String newTagTextContents = buffer.toString();
						TagsTextUI.this.tagsText.setText(newTagTextContents);
						// Puts the caret after the inserted tag so that typing continues at the
						// end.
						TagsTextUI.this.tagsText.setSelection(newTagTextContents.length());
						return;
					}
					nextCurrentTag = (String) currentTagsTokenizer.nextElement();
				} while (!nextCurrentTag.trim().equalsIgnoreCase(proposal.getContent()));
			}
		});
		this.tagsText.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Fires on every edit, including the setText done by the proposal listener, so
				// listeners also hear about accepted proposals.
				fireChanged();
			}
		});
		// The proposal listener above inserts the accepted tag itself
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_IGNORE);
	}

	/**
	 * Returns a list of strings from the current tags
	 */
	private List<String> getCurrentTagList() {
		List<String> newTagList = new ArrayList<String>();
		// StringTokenizer skips empty tokens between adjacent commas, but a token of spaces trims
		// to an empty string. For example, "a, ,b" gives ["a", "", "b"].
		StringTokenizer currentTagsTokenizer = new StringTokenizer(tagsText.getText(), ","); //$NON-NLS-1$
		while (currentTagsTokenizer.hasMoreElements()) {
			newTagList.add(((String) currentTagsTokenizer.nextElement()).trim());
		}
		return newTagList;
	}

	public Composite getComposite() {
		return this.composite;
	}

	public String getText() {
		return tagsText.getText();
	}

	private void fireChanged() {
		for (Listener aListener : listeners) {
			aListener.valueUpdated();
		}
	}

	protected TableWrapData createTableWrapData(int align, boolean grabHoriziontal,
			int vAlign, boolean grabVertical) {
		// The horizontal alignment comes from align; the other three fields are copied from the
		// arguments.
		TableWrapData data = new TableWrapData(align);

		data.grabHorizontal = grabHoriziontal;
		data.valign = vAlign;
		data.grabVertical = grabVertical;
		return data;
	}

	/**
	 * Returns lists of updated tags
	 * 
	 * @return List of Diff
	 */
	public List<ITagUpdate> getTagUpdates() {
		// For shared tags {x, y} and text "x, z, w", where z is in the root map and w is not, the
		// result holds create(w), add(z) and remove(y). x is left alone because it is removed from
		// the working set when it is matched.
		List<ITagUpdate> result = new ArrayList<ITagUpdate>();
		Set<Tag> existingTags = getExistingTags();
		for (String nextCurrentTag : getCurrentTagList()) {
			// The map lookup is exact on the trimmed name, so a name that differs only in case
			// from an existing tag leads to a create.
			Tag tag = root.getTagMap().get(nextCurrentTag.trim());
			if (tag == null) {
				// Names that are empty after trimming, such as those left by doubled separators
				// with spaces, are skipped.
				if (!nextCurrentTag.isEmpty()) {
					result.add(new ITagCreate(nextCurrentTag));
				}
			} else {
				if (existingTags.contains(tag)) {
					existingTags.remove(tag);
				} else {
					result.add(new ITagAdd(tag));
				}
			}
		}
		// Anything still in the set was shared by all elements but is no longer in the text, so it
		// must be removed.
		for (Tag tagToRemove : existingTags) {
			result.add(new ITagRemove(tagToRemove));
		}
		return result;
	}

	public void setText(String aString) {
		tagsText.setText(aString);
		// Notifies listeners explicitly as well as through the modify listener that the setText
		// above triggers.
		fireChanged();
	}

	public interface Listener {
		void valueUpdated();
	}

	public Set<Tag> getExistingTags() {
		// Returns the intersection of the elements' tag sets. For example, element A with {p, q}
		// and element B with {q} gives {q}, because p is collected into t2r and removed.
		Set<Tag> tagsForAll = new HashSet<Tag>();
		Set<Tag> t2r = new HashSet<Tag>();
		for (IModelElement m : modelElements) {
			tagsForAll.addAll(m.getTags());
		}
		for (Tag t : tagsForAll) {
			for (IModelElement m : modelElements) {
				if (!m.getTags().contains(t)) {
					t2r.add(t);
				}
			}
		}
		tagsForAll.removeAll(t2r);
		return tagsForAll;
	}
}
