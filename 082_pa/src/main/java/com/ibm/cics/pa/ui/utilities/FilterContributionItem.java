package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.pa.ui.Messages;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.bindings.keys.ParseException;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.TextEvent;
import org.eclipse.jface.text.TextViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

/**
 * Filter text box contribution item
 */
public class FilterContributionItem extends ControlContribution {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	String[] input=new String[0];
	private List<String> numericHeadings;
	String[] operators=FilterElement.operators;

	private List<FilterElement> elements=new ArrayList<FilterElement>();
	
	private Image  column_image = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_CONTENT_PROPOSAL").getImage();
	private Image error_image = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_ERROR").getImage();
	private Image warn_image = FieldDecorationRegistry.getDefault().getFieldDecoration("DEC_WARNING").getImage();
	
	private ControlDecoration controldecoration1;
	private ControlDecoration controldecoration2;
	
	protected boolean lastState;
	
	private enum Mode {
		FIELD, OPERATOR, VALUE
	}
	Mode currentMode;
	private ITextListener textListener;
	TextViewer textViewr;
	private KeyListener keyListener;
	private IContentProposalListener contentProposalListener;
	private ContentProposalAdapter adapter;
	SimpleContentProposalProvider provider;
	protected String dataFilter = Messages.getString("FilterContributionItem.0");
	StyleRange titleStyleRange = new StyleRange();
	IFilterContributionHost parent;
	private VerifyListener verifyListener;
	boolean enterPressedInStyledtext = false;
	
	/**
	 *	Standard constructors
	 */
	public FilterContributionItem(IFilterContributionHost filterContributionControl) {
		super(null);
		parent = filterContributionControl;
   }
	
	protected Control createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		
		textViewr = new TextViewer(composite, SWT.SINGLE |  SWT.BORDER);
		
		try {
			Document document = new Document();
			textViewr.setDocument(document);
			
			char[] autoActivationCharacters=new char[0];

			KeyStroke keyStroke=KeyStroke.getInstance("Ctrl+Space");

			// provider controls the proposals delivered
			provider = new SimpleContentProposalProvider(input) {
				@Override
				public IContentProposal[] getProposals(String contents, int position) {
					String methodContents = contents;
					int methodPosition = position;
					if (methodContents.length() > 0) {
						StringBuffer muff = new StringBuffer(methodContents);
						// get all text up to the cursor point
						int comma = muff.substring(0, methodPosition).lastIndexOf(","); //$NON-NLS-1$
						if (comma > -1) {
							// if here this is not the only filter criteria
							muff = new StringBuffer(muff.substring(comma + 1));
							// Shift the cursor so it stays relative to the text after the comma;
							// e.g. "A = 1,B" with the cursor at 7 gives "B" and position 1.
							methodPosition -= comma + 1;
						}
						
						while (muff.length() > 0 && muff.charAt(muff.length() - 1) == ' ') {
							// get rid of any trailing spaces
							muff.setLength(muff.length() - 1);
							// Each trailing space removed pulls the cursor back by one, but it
							// never drops below zero.
							if (methodPosition > 0) methodPosition--;
						}

						methodContents = muff.toString();
					} //if

					if (currentMode == Mode.FIELD) {
						// no proposals once the text before the cursor ends with a complete field name

						for (String column : input) {
							int loc = methodContents.lastIndexOf(column);
							// The field counts as complete only if it ends exactly at the cursor,
							// so a field name that appears earlier in the clause gives no match.
							if (loc > -1 && loc + column.length() == methodPosition) {
								// last part is an exact match to a field
								return super.getProposals("", methodPosition); //$NON-NLS-1$
							} //if
						} //for each column
					} else if (currentMode == Mode.OPERATOR) {
						// prompt for all operators
						return super.getProposals("", methodPosition); //$NON-NLS-1$
					} else if (currentMode == Mode.VALUE) {
						// check for a partially entered value
						for (String operator : operators) {
							String trimOperator = operator.trim();
							int start = methodContents.lastIndexOf(trimOperator);
							if (start > -1 && start < methodPosition) {
								// found an operator
								String substr = methodContents.substring(start + 1);
								while (substr.length() > 0 && substr.charAt(0) == ' ') {
									// get rid of the space
									substr = substr.substring(1);
								} //while
								// The proposals are filtered by the partial value, and the
								// position given is the cursor's offset measured back from the end
								// of the clause, plus the value length.
								return super.getProposals(substr, methodPosition + substr.length() - methodContents.length()); 
							} //if found an operator
						} //for each operator

						// no sign of an operator so must be at end of phrase
						return super.getProposals("", methodPosition); //$NON-NLS-1$
					} //if

					// In FIELD mode with no exact match, the proposals are filtered by the text
					// typed before the cursor.
					return super.getProposals(methodContents.substring(0, methodPosition), methodPosition);
				}
			};

			provider.setFiltering(true);

			adapter=new ContentProposalAdapter(
					getTextWidget(), 
					new StyledTextContentAdapter(), 
					provider,
					keyStroke, 
					autoActivationCharacters
			);
			// PROPOSAL_IGNORE leaves the text untouched so that proposalAccepted can do the
			// insertion and the overlap handling itself.
			adapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_IGNORE);
			// Keys keep reaching the StyledText while the popup is open, so keyListener still sees
			// Enter and the other keys.
			adapter.setPropagateKeys(true);
			adapter.setFilterStyle(ContentProposalAdapter.FILTER_NONE);
			// sort out the layout
			GridData data = new GridData(GridData.FILL_HORIZONTAL);
			data.minimumWidth=250;
			textViewr.getControl().setLayoutData(data);

			controldecoration1 = new ControlDecoration(textViewr.getControl(), SWT.LEFT | SWT.TOP);
			controldecoration2 = new ControlDecoration(textViewr.getControl(), SWT.RIGHT | SWT.TOP);
			
			controldecoration1.setShowOnlyOnFocus(true);
			controldecoration2.setShowOnlyOnFocus(true);

		} catch (ParseException e) {		
			e.printStackTrace();
		}

		// The listeners depend on adapter and the decorations, so they must be added after the try
		// block; if the parse fails, adapter is null here.
		addListeners();
		
		titleStyleRange.start = 0;
		titleStyleRange.length = dataFilter.length();
		titleStyleRange.foreground = Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		titleStyleRange.fontStyle = SWT.ITALIC;
		// Show the greyed italic placeholder; focusGained clears it the first time the user types.
		getTextWidget().setText(dataFilter);
		getTextWidget().setStyleRange(titleStyleRange);
		// Filtering stays off until initialiseColumns supplies at least one column.
		this.parent.enableFilter(false);
		
		return composite;
	}

	/**
	 * Set up the listeners for controlling this field
	 */
	private void addListeners() {
		// field focus listener, for the greying
		getTextWidget().addFocusListener( new
        		FocusListener(){
							public void focusLost(FocusEvent e) {
								String tex = getText();
								// An empty box, or one still showing the placeholder, gets the
								// grey placeholder back when focus leaves.
								if (tex.length() == 0 || tex.equals(dataFilter)) {
									
									getTextWidget().setText(dataFilter);
									getTextWidget().setStyleRange(titleStyleRange);
								}
							}
							public void focusGained(FocusEvent e) {
								String tex = getText();
								if (tex.equals(dataFilter)){
									getTextWidget().setText(""); //$NON-NLS-1$
								}
							}
			});


		contentProposalListener = new IContentProposalListener() {
			// called when the user selects a proposal from the dropdown
				public void proposalAccepted(IContentProposal proposal) {
					// The key press that accepted the proposal must not also run the filter;
					// keyPressed checks this flag and clears it.
					enterPressedInStyledtext = true;
					int position;
					StringBuffer buffer = new StringBuffer();
					String remnant = ""; //$NON-NLS-1$
					String existingTagsText = getText();
					position = getTextWidget().getCaretOffset();
					if (position < existingTagsText.length()) {
						// this is not at the end of the line
						remnant = existingTagsText.substring(position);
						existingTagsText = existingTagsText.substring(0, position);
					}
					buffer.append(existingTagsText);
					if (existingTagsText.length() > 0) {
						// Only the last proposal-length characters can be a partial match of the
						// proposal, so the scan starts there.
						int startPoint = existingTagsText.length() - proposal.getContent().length();
						// make sure we look far enough to right location
						if (startPoint < 0) startPoint = 0;
						
						// otherwise strip off the overlap of the user-entered word
						for (int pos = startPoint;pos<existingTagsText.length();pos++){
							// Compare ignoring case so that "tran" before the cursor is replaced
							// by the proposal "TRAN" rather than repeated.
							if (proposal.getContent().toUpperCase().startsWith(existingTagsText.substring(pos).toUpperCase())) {
								buffer.setLength(pos);
								break;
							}							
						}
					} //if
					// add this word into the line
					buffer.append(proposal.getContent());
					// The caret goes after the inserted word and before the remnant; the trim
					// below can leave this offset past the end if there was leading white space.
					position = buffer.length(); // position the text for the user
					// add back any remaining text
					buffer.append(remnant);
					String newTagTextContents = buffer.toString().trim();
					getTextWidget().setText(newTagTextContents);
					getTextWidget().setCaretOffset(position);
					textViewr.revealRange(position, position);
				}
			};


		// called when the text within the field changes
		textListener = new ITextListener() {
				public void textChanged(TextEvent event) {
					presentContents(getText()); // split into bits based on known column names
					validateContents(getText());  // call for validation of each column name string			
				} 
			};
			
			// reject the configured text when typed as the first character or directly after a comma
			verifyListener = new VerifyListener() {

					public void verifyText(VerifyEvent e) {
						// if it's the first character in the box or it's been preceeded by a comma 
						if (
								(Messages.getString("FilterContributionItem.1").equals(e.text)) && 
								(
										e.start == 0 || 
											(e.start > 0 && getText().charAt(e.end-1) == ',')
								)
						){ 
							e.doit = false;
						} //if
					}
			
			};


			// hook off the enter key to validate fields in the context of the overall filter
			keyListener = new KeyListener() {
					public void keyReleased(KeyEvent e) {
					}
					public void keyPressed(KeyEvent e) {
						// This ignores the one key event that follows a proposal acceptance and
						// refreshes the proposals on every other key.
						if (enterPressedInStyledtext) {
							enterPressedInStyledtext = false;
							//this controls when the return key is used when the user goes to enter data in the dropdown
						} else {
							
							StyledText text = (StyledText) e.getSource();
							// make sure the dropdown has the correct data for the current context
							provider.setProposals(
									allocateCurrentProposals(text.getText(), text.getCaretOffset()));
							
							if (e.keyCode == SWT.CR) {
								// a return key was in the page
								if ( validateContents(text.getText()) == 0) {
									// try to run it
									((FilterContributionControl)parent).doRun();

								} //if validate
							} //if RETURN_KEY
						} //if last touch was RetURN
					} //keyPressed()
				};
		// hook the listeners on to the objects			
		adapter.addContentProposalListener(contentProposalListener);
			getTextWidget().addKeyListener(keyListener);
			getTextWidget().addVerifyListener(verifyListener);
			textViewr.addTextListener(textListener);
	}
	
	/**
 * Figure out from the current text and cursor position what the dropdown should contain
 * @param text - the entire current filter text
 * @param position - the position of the cursor within the text
 * @return - an array of strings to be used in the dropdown
 */
	String[] allocateCurrentProposals(String text, int position) {
		String methodText = text;
		int methodPosition = position;
		// This sets currentMode, which getProposals reads, so the proposals and the mode always
		// match the latest caret position.
		currentMode = whereAmI(methodText, methodPosition);
		switch (currentMode) {
			case FIELD:
				controldecoration1.show();
				controldecoration1.setImage(column_image);
				controldecoration1.setDescriptionText(Messages.getString("ResourcesView.column.prompt"));
				return input;
			case OPERATOR:
				controldecoration1.show();
				controldecoration1.setImage(column_image);
				controldecoration1.setDescriptionText(Messages.getString("ResourcesView.prompt"));
				return operators;
			case VALUE:
				controldecoration1.setImage(column_image);
				controldecoration1.setDescriptionText(Messages.getString("ResourcesView.compareprompt"));
				String currentColumn = getApplicableField(methodText, methodPosition);
				if (currentColumn != null) {
					controldecoration1.show();

					// This clone assumes numericHeadings is an ArrayList. The current column is
					// removed so that a column is not offered as a value to compare with itself.
					ArrayList<String> destination = (ArrayList<String>)((ArrayList<String>)numericHeadings).clone();
					destination.remove(currentColumn);
					return destination.toArray(new String[destination.size()]);
				} else {
					controldecoration1.hide();
					return new String[0];
				} //if
			} //switch
		return new String[0];
	}
	
	/**
	 * @param text - the entire text line for current filter
	 * @param position - the position of the cursor with respect to the overall text
	 * @return - code indicating the current usage
	 * There are 3 possible meanings : compare value so give data value choices, 
	 * 	 a complete field name so give operators,
	 * 	 otherwise a field name so give fields
	 */
	private Mode whereAmI(String subString, int position) {
		String methodSubString = subString;
		int methodPosition = position;
		int start = methodPosition;
		// Walk back to the character after the previous comma, or to 0, to find where the clause
		// under the cursor starts.
		for (int x=methodPosition-1;x >-1 && methodSubString.charAt(x) != ',';x--) start--;
		// now the beginning of column definition so on to find the end of the definition
		int end = methodPosition;
		// Walk forward to the next comma, or to the end of the text, to find where the clause
		// ends.
		for (int x=methodPosition;x < methodSubString.length() && methodSubString.charAt(x) != ',';x++) end++;
		methodPosition -= start;
		methodSubString = methodSubString.substring(start, end);
		// Any comparison character before the cursor means a value is being typed; "!=" is covered
		// by its "=".
		if (methodSubString.indexOf('=') > -1 && methodSubString.indexOf('=') < methodPosition) return Mode.VALUE;
		if (methodSubString.indexOf('>') > -1 && methodSubString.indexOf('>') < methodPosition) return Mode.VALUE;
		if (methodSubString.indexOf('<') > -1 && methodSubString.indexOf('<') < methodPosition) return Mode.VALUE;
		for (String prompt : input){
			// OPERATOR applies only when the whole clause is exactly one known column, ignoring
			// case, and the cursor is at its end.
			if (methodSubString.trim().equalsIgnoreCase(prompt)
			&&	methodPosition == methodSubString.length()
			) return Mode.OPERATOR;
		}
		return Mode.FIELD;
	}
	
	/**
	 * Clean up any resources being used.
	 */
	public void dispose() {
		// The text widget may already be disposed, so its removals are guarded; the viewer and the
		// adapter are assumed to still exist.
		textViewr.removeTextListener(textListener);

		//these front object might already be disposed of && we might just have a bit more garbage collection
		if (getTextWidget() != null) {
			getTextWidget().removeKeyListener(keyListener);
			getTextWidget().removeVerifyListener(verifyListener);
		}
		
		adapter.removeContentProposalListener(contentProposalListener);
	}
	
	/**
	 * run thru the field contents and highlight the columns & operators where appropriate
	 */
	void presentContents(String text) {
		String tex = getText();
		// don't enable button if the filter is blank
		parent.enableResetButton(tex.length() > 0 && ! text.equals(dataFilter));
		
		for (String column :input) {
			// Every occurrence of each column name is coloured, and the next search starts after
			// the current match, so matches do not overlap.
			for (int start = tex.indexOf(column); start > -1 ; start = tex.indexOf(column, start + column.length())) {

				StyleRange styleRange = new StyleRange();
				styleRange.start = start;
				styleRange.length = column.length();
				styleRange.foreground = Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
				getTextWidget().setStyleRange(styleRange);
			} //while not end of line & exists occurence of column
		} //for each column header

		for (String operator: operators) {
			String trimOperator = operator.trim();
			// Operators are searched without their padding spaces, so the "=" inside "!=" is also
			// made bold.
			for (int start = tex.indexOf(trimOperator); start > -1 ; start = tex.indexOf(trimOperator, start + trimOperator.length())) {

				StyleRange styleRange = new StyleRange();
				styleRange.start = start;
				styleRange.length = trimOperator.trim().length();
				styleRange.fontStyle = SWT.BOLD;
				getTextWidget().setStyleRange(styleRange);
			} //while operator > 0
		} //for each operator
	}
	
	/**
	 * Call back to validate each element of the filter range
	 * The validity of the whole filter will be determined by the error levels giving priority to the higher valued problems.
	 * 0 = no problems, 1 = missing penultimate element, 2 = invalid element, 3 = invalid character in the element,
	 */
	protected int validateContents(String text) {
		elements.clear();
		int error_level = 0;
		
		controldecoration2.hide();
		
		// The document is tokenized rather than the text argument; the two are expected to hold
		// the same content.
		StringTokenizer currentTagsTokenizer = new StringTokenizer(textViewr.getDocument().get(), ","); //$NON-NLS-1$
		while (currentTagsTokenizer.hasMoreElements()) {
			FilterElement element = new FilterElement(input, (String)currentTagsTokenizer.nextElement());
			if (element.isComplete()) {
				// identified each of column, operator & value
				if (parent != null) {
					parent.validate(element);
					if (element.isValid()) {
						if (element.containsInvalidCharacters()) {
							// Error levels can be overwritten by later clauses, so the level that
							// is returned is the one set by the last failing clause, not the
							// highest one.
							error_level = 3;
						} else {
							elements.add(element);
						}
					} else {
						// A clause with a recognised column and operator but an empty value counts
						// as incomplete (1); any other rejection counts as invalid (2).
						error_level = (0 == element.getValue().length())?1:2;
					}
				}
			} else {
				// An incomplete clause only raises the level from 0 to 1, so it never hides an
				// error that is already set.
				if (error_level == 0) error_level = 1;
			}
		}
		
		// Run stays disabled unless the default branch below finds no errors and at least one
		// accepted element.
		parent.enableRunButton(false);
		
		parent.enableResetButton(text.length() > 0 && ! text.equals(Messages.getString("FilterContributionItem.0"))); //$NON-NLS-1$

		switch(error_level){
			case 1:
				controldecoration2.show();
				controldecoration2.setImage(warn_image);
				controldecoration2.setDescriptionText(Messages.getString("Filter.FilterIncomplete"));
				break;
			case 2:
				controldecoration2.show();
				controldecoration2.setImage(error_image);
				controldecoration2.setDescriptionText(Messages.getString("Filter.FilterInvalid"));
				break;
			case 3:
				controldecoration2.show();
				controldecoration2.setImage(error_image);
				controldecoration2.setDescriptionText(Messages.getString("Filter.InvalidCharacters"));
				break;
			default:
				controldecoration2.hide();
				if (!elements.isEmpty()) parent.enableRunButton(true);
		}
		
		return error_level;
	}
	
	/**
	 *  Called to set or reset the column names, descriptions or associated data types 
	 */
	public void initialiseColumns(List<String> inTheFilter, List<String> numericInFilter) {
		
		// This can be called before createControl, so the viewer and provider guards below are
		// needed.
		input = inTheFilter.toArray(new String[inTheFilter.size()]);
		this.numericHeadings = numericInFilter;
		
		if (textViewr != null) {
			parent.enableFilter(input.length > 0);
			presentContents(getText().trim());
		}

		// Position 0 of empty text always gives FIELD mode, so the dropdown is reset to the column
		// names.
		if (provider != null) {
			provider.setProposals(
				allocateCurrentProposals("", 0)); //$NON-NLS-1$
		}
		
		
	}
	
	/**
	 * hide the internal functions of the styled text class
	 * @return the StyledText
	 */
	StyledText getTextWidget() {
		return textViewr.getTextWidget();
	}
	
	/**
	 * routine to fetch the text from the current component 
	 * hiding the internal handling of the component.
	 * @return - the text on the component
	 */
	String getText() {
		return getTextWidget().getText();
	}
	
	/**
	 * @return the currently validated elements of the filter phrase
	 */
	List<FilterElement> getElements() {
		return elements;
	}

	/**
	 * Figure out the preceeding field name so that we can change the comparison dropdown appropriately
	 * @param subString
	 * @return the field name as found in the numeric headings, or null
	 */
	private String getApplicableField(String subString, int position) {
		int methodPosition = position;
		
		int start = methodPosition;
		// Scan back to the clause start; the clause is only read up to the cursor, not to the next
		// comma.
		for (int x=methodPosition-1;x >-1 && subString.charAt(x) != ',';x--) start--;
		// now the beginning of column definition
		FilterElement currentElement = new FilterElement(numericHeadings.toArray(new String[numericHeadings.size()]), subString.substring(start,position));
		
		// This returns null when the clause does not start with a numeric heading, and the caller
		// then hides the prompt.
		return (String)currentElement.getColumn();
	}
	
	/**
	 * Abstraction of Enabling/disabling buttons in host window
	 */
	public interface IFilterContributionHost {
		/**
		 * @param isEnabled - flag to enable/disable the Filter button on the host view
		 */
		public void enableFilter(boolean isEnabled);
		/**
		 * @param isEnabled - flag to enable/disable the Run button on the host view
		 */
		public void enableRunButton(boolean isEnabled);
		/**
		 * @param isEnabled - flag to enable/disable the Reset button on the host view
		 */
		public void enableResetButton(boolean isEnabled);

		/**
		 * Transfer the various elements of the filter phrase into the host object for validation
		 * @param element to be validated
		 * @return true if the element is valid, false otherwise
		 */
		public boolean validate(FilterElement element);
	}
}
