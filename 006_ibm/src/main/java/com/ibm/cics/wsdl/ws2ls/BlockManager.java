package com.ibm.cics.wsdl.ws2ls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Block manager - deals with Block definitions
 */
public class BlockManager {

  // Copyright and version
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5697-E93 (c) Copyright Example Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
  /**
   * Keeps the current block as a cursor. Outer blocks are listed in printOrder, and inner blocks
   * hang off their parents.
   */
  private static final java.lang.String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/ws2ls/BlockManager.java, PIJV, R650, PK73150 1.22.1.3 08/08/14 15:41:08";

  // Current block that data is being added to
  private Block currentBlock;
  private List    printOrder;

  // Default Constructor
  public BlockManager() {
    // Create a "list" array
    printOrder = new ArrayList();
    // The current block doesn't exist
    currentBlock = null;
  }

  /**
   * Open a new block<p>
   * @param name - The name of the block
   * @param blockType - An "INNER" or "OUTER" block
   * @param nestingLevel - The nesting level of the block
   * @return The new block created
   */
  public final Block newBlock(String name, boolean blockType, int nestingLevel) {
    Block block;
    // The new block's parent is the block that is current when it is opened, so calls to newBlock
    // and closeBlock must nest properly.
    block = new Block(name, currentBlock, blockType, nestingLevel);

    // if the block we are creating is an outer block, add it to the top
    // level array for printing by a separate cursor. (Otherwise it's not
    // an "outermost" block).
    if (blockType == Block.OUTER_BLOCK) {
      // An INNER block needs an open current block, otherwise the else branch below dereferences
      // null.
      printOrder.add(block);
    } else {
      // ...otherwise it's an INNER block, so add it to the current
      currentBlock.addBlock(block);
    }

    // The current block becomes the block that has just been created (nested)
    currentBlock = block;

    return(currentBlock);
  }

  /**
   * Close the current block
   * @return The parent block, which becomes the current block
   */
  public final Block closeBlock() {

    Block closingBlock;

    // Closing with no open block throws NullPointerException.
    closingBlock = currentBlock;
    // The current block becomes the parent in which we are nested
    currentBlock = currentBlock.getParent();

    // If the block being closed doesn't have any data, there is no
    // point in regenerating the data-less block. So reverse out.
    if (closingBlock.hasData() == false) {
      // Can't get the parent to remove itself from the printOrder list
      // as we don't know where we are when it comes time to close that block.
      if (currentBlock != null) {
        currentBlock.removeBlock(closingBlock);
      }
      // Conversely is easy to remove ourselves from this list.
      printOrder.remove(closingBlock);
    }
    return(currentBlock);
  }

  /**
   * Return all sub elements for printing (Elements and nested blocks).<p>
   * We do this by walking the "printOrder" list and requesting the children
   * of each entry.
   * @return A List that contains all the elements
   */
  public final List getElementsForPrinting() {
    List all;
    Iterator it;

    // Create a List that we can add all the elements to
    all = new ArrayList();

    // Acquire all the children of the all of the root blocks
    it = printOrder.iterator();
    while (it.hasNext()) {
      Block block;
      block = (Block)it.next();
      // Each outer block is followed by one " " line. Block.getLastLine strips the same kind of
      // line.
      block.getElements(all);
      // Add another blank line
      all.add(" ");
    }
    return(all);
  }

  public final void removeTopBlock(Block b) {
    // Remove the block if it is at top level
    printOrder.remove(b);
  }

}
