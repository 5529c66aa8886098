package com.ibm.cics.wsdl.ws2ls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * This code represents a block in the language structures.<p>
 * This could be a complete structure or a more complex element
 * such as a 'C' union
 */
public class Block implements IElement {

  // Copyright and version
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  private static final java.lang.String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/Block.java, PIJV, R650, PK73150 1.26.1.3 08/08/14 15:41:07";

  /**
   * INNER_BLOCK and OUTER_BLOCK are the values of blockType; BlockManager lists only OUTER blocks
   * for printing and attaches INNER ones to the current block.
   */
  protected final static boolean INNER_BLOCK = true;
  protected final static boolean OUTER_BLOCK = false;

  // The name of the block
  private String name;
  // The elements of the block
  private List elements;
  // The parent block
  private Block parent;
  // Store if the block is an inner or nested block
  private boolean blockType;
  // Store the nesting level
  private int nestingLevel;

  // Stack of dimensions seen so far within the copybook (only check top of the stack)
  // These will be added to the end of the block when completed.
  private Stack dimensionStack = new Stack();

  // Remember if there is some data in this block
  // Once true, stays true
  private boolean hasData;

  // Dummy stack to say how many ends of dimensions outstanding to ensure
  // that we deliver the correct number for each level.
  private int endNonStrucRepeatsNeeded = 0;

  /**
   * Constructor
   */
  Block(String theName, Block theParent, boolean theBlockType, int theNestingLevel) {
    // The parent is kept so BlockManager.closeBlock can step back out one level; an outermost
    // block may have a null parent.
    name = theName;
    parent = theParent;
    // hasData starts false and is set only by addDataElement, so blocks holding only plain lines
    // or sub-blocks count as empty unless a nested block has data.
    hasData = false;
    blockType = theBlockType;
    nestingLevel = theNestingLevel;
    // Now we have to create a new list of elements for this block
    this.elements = new ArrayList();
  }

  /**
   * Getter
   */
  public final String getName() {
    return (name);
  }

  /**
   * Getter
   */
  public final Block getParent() {
    return (parent);
  }

  /**
   * Getter method
   */
  public final void getElements(List list) {

    // Flattens depth first in insertion order, so nested blocks appear inline where they were
    // added.
    for (int i = 0; i < elements.size(); i++) {
      IElement e = (IElement)elements.get(i);
      e.getElements(list);
    }

  }

  /**
   * Find and return the last line of the block<p>
   * Strip off a possible terminating blank line
   */
  public final Element getLastLine() {
    // If the last item is a block, the search recurses into it. A block ending in a lone blank
    // line uses the entry before it.
    IElement elem;
    Element e;
    String line;

    // If we have an empty structure, return null
    if (elements.size() == 0) return null;
    // ...otherwise find the last element and see what it is
    elem = (IElement)elements.get(elements.size() - 1);

    // If it is an Element, and we have a blank line following a data element, strip it off
    // and take the next line instead
    if (elem.getType() == IElement.ELEMENT) {
      e = (Element) elem;
      line = e.getLine();
      // Just discard ("strip off") the blank line and use the one before
      if (line.equals(" ")) {
        // Assumes at least two entries. A block whose only entry is a " " line would index -1
        // here.
        elem = (IElement)elements.get(elements.size() - 2);
      }
      // Make sure we actually have a data element
      // We should do as we only discard a trailing blank line above
      if (elem.getType() == IElement.ELEMENT) {
        // If not a block (the case for most structures), typecast and get element data
        return((Element)elem);
      }
    }
    // If a block, loop if necessary to get the last Element
    return(((Block)elem).getLastLine());
  }

  /**
   * Find and return the last line of the block that ends with a comma<p>
   * Only do for the content of a structure. Ignore embedded blocks
   */
  public final Element getLastLineWithCommaAtEnd() {
    // Stops at the first embedded block met from the end, even when that block has no comma line.
    // Earlier lines of this block are then never examined.
    IElement elem;
    Element e;
    String line;

    // Work backwards through the contents
    for (int i = elements.size()-1; i >= 0; i--) {
      elem = (IElement)elements.get(i);

      // If we get to an embedded Block, we need to process it
      if (elem.getType() == IElement.BLOCK) {
        return(((Block) elem).getLastLineWithCommaAtEnd());

        // If it is an Element, and it ends with comma (after trimming the end), use it
      } else if (elem.getType() == IElement.ELEMENT) {
        e = (Element) elem;
        line = e.getLine();
        // Trailing spaces are ignored, so "int a ,  " counts as ending with a comma.
        if (line.trim().endsWith(",")) {
          return((Element)elem);
        }
      }
    }

    // If we get here then we can't find a suitable line
    return(null);
  }


  /**
   * Add a line to the block
   */
  public final void addElement(String s) {
    // Plain lines do not set hasData, so a block built only through addElement or addElements is
    // removed on close.
    elements.add(new Element(s));
  }

  /**
   * Remove a Block
   */
  public final void removeBlock(Block b) {
    // Remove the given block from this block's elements
    elements.remove(b);
  }

  /**
   * Add a data element to the block.<p>
   * Set a flag to say this block has some data in.
   */
  public final void addDataElement(String s) {
    // Setting hasData is what stops BlockManager.closeBlock from dropping this block.
    hasData = true;
    elements.add(new Element(s));
  }

  /**
   * Add more elements to the block
   */
  public final void addElements(List new_elements) {
    Iterator it;
    it = new_elements.iterator();
    // Each string is wrapped as a non-data Element; hasData is left unchanged.
    while (it.hasNext()) {
      elements.add(new Element((String)it.next()));
    }
  }

  /**
   * Add a new block to the block's element
   */
  public final void addBlock(Block b) {
    elements.add(b);
  }

  /**
   * Add the dimensions to the block.<p>
   * The dimensions are put on a stack <p>
   * They will be used at the end of the block to perform
   * the correct number of nonstructure repeats ends.
   */
  public final void addDimensions(Stack dimensions) {
    // Popping from the argument and pushing here reverses the order and empties the caller's
    // stack. For example, dimensions [a,b,c] with c on top become [c,b,a] with a on top.
    while (!dimensions.isEmpty()) {
      dimensionStack.push(dimensions.pop());
    }
    // Now calculate how many outstanding ends to perform
    endNonStrucRepeatsNeeded = dimensionStack.size();
  }

  /**
   * Method to remember the number of levels for which we have done
   * an endNonStrucRepeats.
   */
  public final void decrementEndNonStrucRepeatsOutstanding() {
    // This counter is not bounded, so it can go below zero; isNonStrucRepeatsNeeded treats any
    // value of zero or less as done.
    endNonStrucRepeatsNeeded--;
  }

  /**
   * Tell if we have some end repeats to do or not.
   */
  public final boolean isNonStrucRepeatsNeeded() {
    if (endNonStrucRepeatsNeeded > 0) {
      return(true);
    } else {
      return(false);
    }
  }

  /**
   * Return the dimensions of the block.<p>
   * @return The stack of dimensions, empty if there are none.
   */
  public final Stack getDimensions() {
    // The live stack is returned, so callers that pop it change this block.
    return (dimensionStack);
  }

  //----------------------------------------------------------------------------
  // Getter methods
  //----------------------------------------------------------------------------
  public final boolean getBlockType() {
    return(blockType);
  }

  public final int getNestingLevel() {
    return(nestingLevel);
  }

  /**
   * Return this object's type
   */
  public final int getType() {
    return(IElement.BLOCK);
  }

  //----------------------------------------------------------------------------
  // Additional Methods
  //----------------------------------------------------------------------------
  /**
   * Return "true" if the current block, or any block nested within it,
   * contains any data.
   */
  public final boolean hasData() {
    // A true result is not cached, so each call that finds no own data walks the whole subtree
    // again.
    boolean rc;
    rc = false;

    // If we know the block hasData, don't bother looping the children
    if (hasData) {
      rc = true;
    } else {
      // ...otherwise, see whether or not any of the children have
      // data.
      Iterator it;
      IElement anElement;

      // Loop until the list of immediate children has been exhausted,
      // or we find one that has some data.
      it = elements.iterator();
      while (it.hasNext()) {
        anElement = (IElement)it.next();
        // We recursively acquire the children of sub-blocks
        if (anElement.getType() == IElement.BLOCK) {
          // Only sub-blocks are checked; a plain Element never makes the block count as having
          // data.
          if ( ((Block)anElement).hasData()) {
            // We need to get out the shortest route possible
            rc = true;
            break;
          }
        } // ... of if a Block
      } // ... of while
    } // ... of if hasData
    return(rc);
  }

}
