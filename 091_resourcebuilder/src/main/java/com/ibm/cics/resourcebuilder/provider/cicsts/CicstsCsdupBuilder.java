/*
 * Accumulates CSDUP input as fixed 80-character records in one StringBuilder, read back through
 * getContents. The public append methods build DEFINE, ADD and DELETE command text or comment text
 * and pass it to write. write pads the text, or splits it over several records, and puts a
 * continuation mark in column 72 for commands that run past column 71. Each call appends at the
 * end, so the caller's call sequence is the record sequence.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import com.ibm.cics.resourcebuilder.provider.CreatedFileOrigin;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Builder class to assist in the generation of CICS TS mainframe resource files.</p>
 */
public class CicstsCsdupBuilder {

  /**
   * Record layout: text fills columns 1 to 71, column 72 holds the continuation mark or a blank,
   * and the last 8 columns are blanks.
   */
  private static final int    CSDUP_RECORD_SIZE               = 80;
  private static final int    CSDUP_MAX_LINE                  = 71;
  private static final int    CSDUP_CONT_COLUMN               = 72;

  private static final String CSDUP_CHAR_BLANK                = " ";
  private static final String CSDUP_CHAR_COMMENT              = "*";   // character used for comment lines
  private static final String CSDUP_CHAR_CONTINUATION         = "*";   // continuation character used to indicate wrapped lines

  private static final String COMMAND_DEFINE                  = "DEFINE";
  private static final String COMMAND_ADD                     = "ADD";
  private static final String COMMAND_DELETE                  = "DELETE";
  private static final String COMMAND_DELETE_OPTION_ALL       = "ALL";
  private static final String COMMAND_DELETE_OPTION_REMOVE    = "REMOVE";

  private static final int    ATTR_STANDARD_INDENT            = 7;
  private static final int    ATTR_SPECIAL_INDENT             = 0;
  private static final String ATTR_TOKEN_SEPARATOR            = CSDUP_CHAR_BLANK;  // character separating tokens in a command
  private static final String ATTR_NAME                       = "name";
  private static final String ATTR_GROUP                      = "group";
  private static final String ATTR_DESCRIPTION                = "description";
  private static final String ATTR_LIST                       = "list";
  private static final String ATTR_SEPARATOR_LEFT             = "(";
  private static final String ATTR_SEPARATOR_RIGHT            = ")";

  private StringBuilder contents = new StringBuilder();

  /**
   * Each YAML line becomes its own comment record starting with an asterisk and a blank; splitting
   * on the platform separator matches the line breaks toYamlString produces.
   */
  public void appendFileOriginComment(CreatedFileOrigin createdOrigin) {
    String[] lines = createdOrigin.toYamlString().split(System.lineSeparator());
    for(String line : lines) {
      appendComment(CSDUP_CHAR_BLANK+line);
    }
  }

  public String getContents() {
    return contents.toString();
  }

  public void appendComment(String comment) {
    write(comment, true);
  }

  public void appendSeparatorComment() {
    write(CSDUP_CHAR_BLANK, true);
  }

  public void appendAddGroupListCommand(String listName, String groupName) {
    StringBuilder command = new StringBuilder();
    command.append(COMMAND_ADD)
      .append(ATTR_TOKEN_SEPARATOR)
      .append(buildKeyValuePair(ATTR_GROUP, groupName.toUpperCase()))
      .append(ATTR_TOKEN_SEPARATOR)
      .append(buildKeyValuePair(ATTR_LIST, listName.toUpperCase()));
    write(command.toString(), false);
  }

  /**
   * Writes DEFINE TYPE(name) GROUP(group) first, then DESCRIPTION unindented, then every other
   * attribute indented by seven blanks in the iteration order of getAttributes; each attribute is
   * a separate write and so starts a new record.
   */
  public void appendDefineCommand(ResourceDefinition definition) {
    StringBuilder command = new StringBuilder();
    command.append(COMMAND_DEFINE)
      .append(ATTR_TOKEN_SEPARATOR)
      .append(buildKeyValuePair(definition.getType(), definition.getAttribute(ATTR_NAME)))
      .append(ATTR_TOKEN_SEPARATOR)
      .append(buildKeyValuePair(ATTR_GROUP, definition.getAttribute(ATTR_GROUP)));
    write(command.toString(), false);
    // append description first
    if (definition.getAttribute(ATTR_DESCRIPTION) != null) {
      appendAttribute(ATTR_DESCRIPTION, definition.getAttribute(ATTR_DESCRIPTION), ATTR_SPECIAL_INDENT);
    }
    // append remaining attributes
    definition.getAttributes().entrySet().stream()
      .filter(e -> (!e.getKey().equals(ATTR_NAME) && !e.getKey().equals(ATTR_GROUP) && !e.getKey().equals(ATTR_DESCRIPTION)))
      .forEach( (e) -> appendAttribute(e.getKey(), e.getValue(), ATTR_STANDARD_INDENT)
    );
  }

  /**
   * With removeAll true this writes DELETE ALL GROUP(g) REMOVE; with false the command ends in a
   * trailing blank, which the record padding absorbs. The group name is not upper-cased here,
   * unlike in the ADD command.
   */
  public void appendDeleteGroupCommand(String groupName, boolean removeAll) {
    StringBuilder command = new StringBuilder();
    command.append(COMMAND_DELETE)
      .append(ATTR_TOKEN_SEPARATOR)
      .append(COMMAND_DELETE_OPTION_ALL)
      .append(ATTR_TOKEN_SEPARATOR)
      .append(buildKeyValuePair(ATTR_GROUP, groupName))
      .append(ATTR_TOKEN_SEPARATOR)
      .append(removeAll ? COMMAND_DELETE_OPTION_REMOVE : StringUtils.EMPTY);
    write(command.toString(), false);
  }

  // private methods
  private void appendAttribute(String attributeName, String attributeValue, int indentLevel) {
    write(StringUtils.repeat(CSDUP_CHAR_BLANK, indentLevel) + buildKeyValuePair(attributeName, attributeValue), false);
  }

  /**
   * Only the key is upper-cased; a null value is rendered as the text null by string
   * concatenation.
   */
  private String buildKeyValuePair(String attributeName, String attributeValue) {
    return attributeName.toUpperCase() +
      ATTR_SEPARATOR_LEFT +
      attributeValue +
      ATTR_SEPARATOR_RIGHT;
  }

  private void write(String text, boolean isComment) {
    int maxLineLength = isComment ? CSDUP_MAX_LINE - 1 : CSDUP_MAX_LINE;
    // Expands to *%-70.70s%s%-8s%n for comments and %-71.71s%s%-8s%n for commands. Each record is
    // the text cut or padded to the width, then the mark character, eight padding blanks and a
    // platform line break, 80 characters either way.
    String lineFormat = "%s%%-%d.%<ds%%s%%-%ds%%n";
    lineFormat = String.format(lineFormat, (isComment ? CSDUP_CHAR_COMMENT : StringUtils.EMPTY), maxLineLength, CSDUP_RECORD_SIZE - CSDUP_CONT_COLUMN);
    // write line(s)
    while (text.length() > 0) {
      // Comments never get the mark; an over-long comment simply continues on further comment
      // records.
      boolean needContinuation = (text.length() > maxLineLength && !isComment);
      contents.append(String.format(lineFormat, text, (needContinuation ? CSDUP_CHAR_CONTINUATION : CSDUP_CHAR_BLANK), CSDUP_CHAR_BLANK));
      // A 150-character command gives pieces of 71, 71 and 8 characters, the first two marked in
      // column 72. Text of exactly 71 characters gives one unmarked record because the remainder
      // becomes empty, and empty text writes no record.
      if (text.length() >= maxLineLength) {
        text = text.substring(maxLineLength);
      } else {
        text = StringUtils.EMPTY;
      }
    }
  }

}
