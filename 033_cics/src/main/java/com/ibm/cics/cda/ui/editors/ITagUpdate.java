package com.ibm.cics.cda.ui.editors;

/** A change to the tags of the elements an editor edits: a tag to create, add or remove. */
public abstract class ITagUpdate {
}
