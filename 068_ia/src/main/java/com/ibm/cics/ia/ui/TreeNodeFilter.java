package com.ibm.cics.ia.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Used to replicate filtering in trees
 * 
 * The filter is very simple.  * means anything can go 
 * in its place.  The element text has to start with the input,
 * ignoring case.  abc = a => yes, ab => yes, a*c => yes, bc => no
 * 
 * A node is also selected if any of its descendants match.
 * 
 *
 */
public class TreeNodeFilter extends ViewerFilter {

  static final String COPYRIGHT =
    "Licensed Materials - Property of IBM 5655-YB1 " //$NON-NLS-1$
    + "(c) Copyright IBM Corp. 2012 All Rights Reserved. " //$NON-NLS-1$
    + "US Government Users Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
    + "restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

  /**
   * Regular expression meta-characters which we don't support and need to escape.
   */
  private static final String REGEX_METACHARS = "<([{\\^-=$!|]})?*+.>";

  /**
   * The search text that the user has typed
   */
  private String userSearchText = "";

  /**
   * @see org.eclipse.jface.viewers.ViewerFilter#select(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
   */
  public boolean select(Viewer viewer, Object parentElement, Object element) {
    //Use the object's string information
    String value = element.toString();

    //Create the regex pattern from whatever the user has entered in the search
    //box.  Each * becomes ".*", every other character is matched literally
    //from the start of the text.
    Pattern pattern = Pattern.compile(userSearchToRegex(userSearchText),
        Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(value);
    // The regex begins with '^', so find() only succeeds on a match from the start of the text.
    // This gives the prefix behaviour described above.
    if (matcher.find()) {
      return true;
    }
    else { // Look at the non-matching parent nodes children hoping for a match
      // The viewer must be a ContentViewer with an ITreeContentProvider, or these casts throw. A
      // node that does not match makes this recurse through its whole subtree until some
      // descendant matches.
      ITreeContentProvider cp = (ITreeContentProvider)((ContentViewer)viewer).getContentProvider();
      for (Object obj : cp.getChildren(element)) {
        if (select(viewer, element, obj)) {
          return true;
        }
      }
      return false;
    }

  }

  /**
   * Set the search text entered by the user.
   * userSearchText
   * @param searchText - the search text
   */
  public void setSearchText(String searchText) {
    // Must not be null, because userSearchToRegex reads its length each time select runs.
    this.userSearchText = searchText;
  }

  /**
   * Translates a user entered string into a regular expression that matches
   * text starting with the input.
   * 
   * Accepts * as a repeat.  All other characters are typed as is.
   * 
   * @param userInput the strings input by the user
   * @return A regular expression representing the pattern.
   */
  private static String userSearchToRegex(String userInput) {
    // Examples: "a*c" becomes "^a.*c.*", "a.b" becomes "^a\.b.*", and empty input becomes "^.*",
    // which matches every element.
    StringBuffer regex = new StringBuffer();
    regex.append('^');
    //escape every meta-character except *
    for (int i = 0; i < userInput.length(); i++) {
      char c = userInput.charAt(i);
      switch (c) {
        case '*': regex.append(".*"); break;
        default:
          // '*' appears in REGEX_METACHARS, but the case above handles it first, so it is never
          // escaped.
          if (TreeNodeFilter.REGEX_METACHARS.indexOf(c) >= 0) {
            regex.append('\\');
          }
          regex.append(c);
          break;
      }
    }
    regex.append(".*");
    return regex.toString();
  }
}
