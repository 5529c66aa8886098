/*
 * Reads a CSDUP command stream and builds a ResourceDefinition for each DEFINE command. parse
 * pulls records through nextLine, whose _readLine joins physical lines continued by an asterisk in
 * column 72 and collapses whitespace. processCommand checks the first word, resolves abbreviations
 * through the prefix trie, and uses peekLine to append following records that hold only
 * attributes. A record peeked but not consumed stays in lastPeekLine, so the next nextLine call
 * returns it instead of reading again. Other recognised commands are consumed and discarded.
 */
package com.ibm.cics.resourcebuilder.provider.cicsts;

import com.ibm.cics.resourcebuilder.provider.ProviderParsingContext;
import com.ibm.cics.resourcebuilder.provider.ProviderParsingException;
import com.ibm.cics.resourcebuilder.resource.ResourceDefinition;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.trie.PatriciaTrie;
import org.apache.commons.lang3.StringUtils;

public class CicstsCsdupParser {
	static final String COPYRIGHT = "Copyright IBM Corp. 2022."; //$NON-NLS-1$

	private static final String CSDUP_CMD_ADD = "ADD";
	private static final String CSDUP_CMD_ALTER = "ALTER";
	private static final String CSDUP_CMD_APPEND = "APPEND";
	private static final String CSDUP_CMD_COPY = "COPY";
	private static final String CSDUP_CMD_DEFINE = "DEFINE";
	private static final String CSDUP_CMD_DELETE = "DELETE";
	private static final String CSDUP_CMD_EXTRACT = "EXTRACT";
	private static final String CSDUP_CMD_INITIALIZE = "INITIALIZE";
	private static final String CSDUP_CMD_LIST = "LIST";
	private static final String CSDUP_CMD_PROCESS = "PROCESS";
	private static final String CSDUP_CMD_REMOVE = "REMOVE";
	private static final String CSDUP_CMD_SCAN = "SCAN";
	private static final String CSDUP_CMD_SERVICE = "SERVICE";
	private static final String CSDUP_CMD_UPGRADE = "UPGRADE";
	private static final String CSDUP_CMD_USERDEFINE = "USERDEFINE";
	private static final String CSDUP_CMD_VERIFY = "VERIFY";

	/**
	 * Every repetition in the patterns is bounded by this count instead of being unbounded.
	 */
	private static final String PATTERN_RANGE_LIMIT = "1024";
	private static final String PATTERN_RANGE_ZERO_TO_LIMIT = "{0," + PATTERN_RANGE_LIMIT + "}";
	private static final String PATTERN_RANGE_ONE_TO_LIMIT = "{1," + PATTERN_RANGE_LIMIT + "}";

	private static final String PATTERN_COMMAND = "[A-Z][A-Z0-9]+";
	private static final String PATTERN_ATTR = "[A-Z][A-Z0-9]*";

	private static final String PATTERN_ATTR_VALUE_LB = "\\(";
	private static final String PATTERN_ATTR_VALUE_RB = "\\)";
	private static final String PATTERN_ATTR_VALUE_NOB = "[^()]";
	/**
	 * With the right half this forms one nesting level: a run of non-parenthesis characters, or a
	 * parenthesised group holding the next inner level, repeated. The possessive quantifiers stop
	 * backtracking into runs already consumed.
	 */
	private static final String PATTERN_ATTR_VALUE_NESTED_BRACKET_LEFT = "(?:" + PATTERN_ATTR_VALUE_NOB + "++|(?:"
			+ PATTERN_ATTR_VALUE_LB;
	private static final String PATTERN_ATTR_VALUE_NESTED_BRACKET_RIGHT = PATTERN_ATTR_VALUE_RB + ")" + PATTERN_RANGE_ONE_TO_LIMIT + ")"
			+ PATTERN_RANGE_ZERO_TO_LIMIT;

	public static final int PATTERN_ATTR_VALUE_MAX_SUPPORTED_NEST_LEVEL = 4;

	/**
	 * Four levels around the innermost run accept balanced parentheses up to four deep inside a
	 * value, so A(B(C(D(E)))) matches and a fifth level does not.
	 */
	private static final String PATTERN_ATTR_VALUE = StringUtils.repeat(PATTERN_ATTR_VALUE_NESTED_BRACKET_LEFT,
			PATTERN_ATTR_VALUE_MAX_SUPPORTED_NEST_LEVEL) + PATTERN_ATTR_VALUE_NOB + "*+"
			+ StringUtils.repeat(PATTERN_ATTR_VALUE_NESTED_BRACKET_RIGHT, PATTERN_ATTR_VALUE_MAX_SUPPORTED_NEST_LEVEL);

	/**
	 * Both patterns match an attribute value together with its enclosing parentheses.
	 */
	private static final String PATTERN_ATTR_VALUE_1 = PATTERN_ATTR_VALUE_LB + PATTERN_ATTR_VALUE
			+ PATTERN_ATTR_VALUE_RB;
	private static final String PATTERN_ATTR_VALUE_2 = PATTERN_ATTR_VALUE_LB + PATTERN_ATTR_VALUE
			+ PATTERN_ATTR_VALUE_RB;

	private static final String PATTERN_NAMED_GROUP_COMMAND = "command";
	private static final String PATTERN_NAMED_GROUP_ATTRIBUTE = "attribute";
	private static final String PATTERN_NAMED_GROUP_VALUE = "value";

	private static final String PATTERN_GROUP_ATTR = "(?:" + PATTERN_ATTR + ")";
	private static final String PATTERN_GROUP_ATTR_VALUE_1 = "(?:" + PATTERN_ATTR_VALUE_1 + ")";
	private static final String PATTERN_GROUP_ATTR_VALUE_2 = "(?:" + PATTERN_ATTR_VALUE_2 + ")";

	private static final String PATTERN_GROUP_COMMAND_NC = "(?<" + PATTERN_NAMED_GROUP_COMMAND + ">" + PATTERN_COMMAND
			+ ")";
	private static final String PATTERN_GROUP_ATTR_NC = "(?<" + PATTERN_NAMED_GROUP_ATTRIBUTE + ">" + PATTERN_ATTR
			+ ")";
	private static final String PATTERN_GROUP_ATTR_VALUE_NC = "(?:" + PATTERN_ATTR_VALUE_LB + "(?<"
			+ PATTERN_NAMED_GROUP_VALUE + ">" + PATTERN_ATTR_VALUE + ")" + PATTERN_ATTR_VALUE_RB + ")";

	/**
	 * Whole-record shape of a command start: a word of at least two letters or digits, then up to
	 * 1024 attributes, each preceded by exactly one whitespace character and optionally followed
	 * by a parenthesised value, then an optional trailing whitespace. One separator is enough
	 * because applyCsdupLineTransforms has already collapsed runs of whitespace; "DEFINE
	 * PROGRAM(P1) GROUP(G1)" matches with command DEFINE.
	 */
	private static final Pattern startCommandValidationPattern = Pattern
			.compile("(?<command>" + PATTERN_COMMAND + ")" + "(?:(?:" + "\\s" + "(?:" + PATTERN_ATTR + ")" + "(?:" + "\\s?" + PATTERN_GROUP_ATTR_VALUE_1 + ")?" + ")" + "{0,"+PATTERN_RANGE_LIMIT+"}" + ")" + "\\s?", Pattern.CASE_INSENSITIVE);

	/**
	 * Same shape without the command word, used to recognise a record that only continues the
	 * previous command, such as "GROUP(G1) DESCRIPTION(TEST)".
	 */
	private static final Pattern commandAttributesValidationPattern = Pattern
			.compile("(?:(?:" + PATTERN_GROUP_ATTR + "(?:" +"\\s?" + PATTERN_GROUP_ATTR_VALUE_1 + ")?" + ")" + "(?:" + "\\s" + PATTERN_GROUP_ATTR + "(?:"+"\\s?" + PATTERN_GROUP_ATTR_VALUE_2 + ")?" + ")" + "{0," + PATTERN_RANGE_LIMIT + "}" + ")" + "\\s?", Pattern.CASE_INSENSITIVE);

	/**
	 * Matches a single attribute and optional value in named groups; it is applied repeatedly with
	 * find() instead of against the whole record.
	 */
	private static final Pattern commandAttributesCapturePattern = Pattern.compile(
			"(?:" + PATTERN_GROUP_ATTR_NC + "(?:" +"\\s?" +  PATTERN_GROUP_ATTR_VALUE_NC + ")?" + ")",
			Pattern.CASE_INSENSITIVE);

	private BufferedReader csdupContents;

	/**
	 * getDefinitions returns this list itself, so callers see exactly what the parser added.
	 */
	private List<ResourceDefinition> definitions;

	/**
	 * Line count placed in ProviderParsingContext when a record fails; nextLine and peekComplete
	 * advance it.
	 */
	private int lineNumber = 0;

	/**
	 * Physical lines read ahead of the current record, by peekLine and by continuation reads in
	 * _readLine.
	 */
	private int lookAheadCount = 0;
	/**
	 * The most recent record from peekLine; when processCommand stops on it, nextLine hands it out
	 * instead of reading a new one.
	 */
	private String lastPeekLine;

	/**
	 * Keys are full upper-case command names; prefixMap lets an abbreviation resolve when exactly
	 * one name starts with it.
	 */
	private PatriciaTrie<Consumer<String>> commandHandlerConfiguration;

	public static final char CSDUP_CHAR_COMMENT = '*';
	/**
	 * The same character marks a comment in column 1 and a continuation in column 72.
	 */
	public static final char CSDUP_CHAR_CONTINUATION = '*';

	/**
	 * One-based, so the marker sits at index 71 and record data is the first 71 characters.
	 */
	public static final int CSDUP_COLUMN_CONTINUATION = 72;

	public CicstsCsdupParser(BufferedReader csdupContents) {
		this.csdupContents = csdupContents;
		this.definitions = new ArrayList<ResourceDefinition>();

		// Every name is registered, even those that are ignored, so each counts as a command when
		// ending a lookahead and when making an abbreviation ambiguous, as DE is for DEFINE and
		// DELETE.
		this.commandHandlerConfiguration = new PatriciaTrie<Consumer<String>>();

		this.commandHandlerConfiguration.put(CSDUP_CMD_ADD, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_ALTER, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_APPEND, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_COPY, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_DEFINE, this::handleDefineCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_DELETE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_EXTRACT, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_INITIALIZE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_LIST, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_PROCESS, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_REMOVE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_SCAN, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_SERVICE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_UPGRADE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_USERDEFINE, this::ignoreCommand);
		this.commandHandlerConfiguration.put(CSDUP_CMD_VERIFY, this::ignoreCommand);
	}

	public List<ResourceDefinition> getDefinitions() {
		return this.definitions;
	}

	/**
	 * Records that are blank or start with '*' are skipped; any other record must start a command
	 * or processCommand throws. Records consumed by its lookahead never reach this loop.
	 */
	public void parse() throws ProviderParsingException, IOException {
		String currentLine;

		while ((currentLine = nextLine()) != null) {
			if (StringUtils.isBlank(currentLine) || (!currentLine.isEmpty() && currentLine.charAt(0) == CSDUP_CHAR_COMMENT)) {
				continue;
			} 
			
			processCommand(currentLine);
		}
	}

	/**
	 * The string begins just after the command word, so the first attribute found is the resource
	 * type and its value becomes NAME: " PROGRAM(P1) GROUP(G1)" gives type PROGRAM, NAME P1 and
	 * GROUP G1. An attribute without parentheses gets a null value, and a definition is added even
	 * when nothing matched.
	 */
	private void handleDefineCommand(String command) {
		ResourceDefinition definition = new ResourceDefinition();

		Matcher attributesMatcher = commandAttributesCapturePattern.matcher(command);
		boolean hasType = false;

		while (attributesMatcher.find()) {
			String attribute = attributesMatcher.group(PATTERN_NAMED_GROUP_ATTRIBUTE);
			String value = attributesMatcher.group(PATTERN_NAMED_GROUP_VALUE);

			if (hasType) {
				definition.setAttribute(attribute, value);
			} else {
				definition.setType(attribute);
				definition.setAttribute("NAME", value);
				hasType = true;
			}
		}
		this.definitions.add(definition);
	}

	private void ignoreCommand(String command) {
		return;
	}

	private void processCommand(String initialCommandLine) throws ProviderParsingException {
		Matcher commandMatcher;
		Matcher attributesMatcher;

		commandMatcher = startCommandValidationPattern.matcher(initialCommandLine);

		// The whole record must fit the command shape, otherwise parsing stops with an error at
		// column 1.
		if (!commandMatcher.matches()) {
			throw new ProviderParsingException(new ProviderParsingContext(this.lineNumber, 1));
		}

		String originalCommandName = commandMatcher.group("command");
		// Trie keys are upper case while the patterns ignore case, so "def" becomes DEFINE, and an
		// ambiguous word such as DE yields null.
		String commandName = completeCommand(originalCommandName.toUpperCase(Locale.ROOT));

		if (commandName == null) {
			throw new ProviderParsingException(new ProviderParsingContext(this.lineNumber, 1));
		}

		// Only the command word is removed, by its original length, so the remainder keeps its
		// leading separator.
		initialCommandLine = initialCommandLine.substring(originalCommandName.length());

		StringBuilder commandBuilder = new StringBuilder(initialCommandLine);
		String line;

		try {
			// A peeked record that fits the attribute-only shape and does not start a known
			// command is appended; one that starts a command or fits neither shape ends the loop
			// and stays in lastPeekLine. End of input also ends it.
			while((line = peekLine()) != null) {
				commandMatcher = startCommandValidationPattern.matcher(line);
				attributesMatcher = commandAttributesValidationPattern.matcher(line);
				
				if (commandMatcher.matches() && checkIsCommand(commandMatcher.group("command").toUpperCase(Locale.ROOT))) {
					break;
				} else if (attributesMatcher.matches()) {
					// Records are joined directly; any space between them is the trailing
					// whitespace applyCsdupLineTransforms kept.
					commandBuilder.append(line);
				} else {
					break;
				}
			}
		} catch (IOException e) {
			throw new ProviderParsingException(new ProviderParsingContext(this.lineNumber, 1));
		}

		// commandName is a full key from completeCommand, so this lookup finds a handler.
		this.commandHandlerConfiguration.get(commandName).accept(commandBuilder.toString());
	}

	/**
	 * prefixMap holds every name starting with the argument: DEF gives one entry, DE gives two,
	 * DEFINEX gives none.
	 */
	private boolean checkIsCommand(String commandName) {
		return this.commandHandlerConfiguration.prefixMap(commandName).size() == 1;
	}

	private String completeCommand(String commandName) {
		if (checkIsCommand(commandName)) {
			return this.commandHandlerConfiguration.prefixMap(commandName).firstKey();
		} else {
			return null;
		}
	}

	private void peekComplete() {
		if (lookAheadCount > 0) {
			this.lineNumber += lookAheadCount - 1;
		}

		this.lookAheadCount = 0;
	}

	/**
	 * Returns the next logical CSDUP record, either the one already peeked or a
	 * freshly read one. Records continued with an asterisk in column 72 are
	 * joined into a single line.
	 */
	private String nextLine() throws IOException {
		// Lookahead has to be folded in before the increment so lineNumber reaches the record
		// being returned.
		this.peekComplete();
		this.lineNumber += 1;

		String lastLineRead;

		if (this.lastPeekLine != null) {
			lastLineRead = this.lastPeekLine;
			this.lastPeekLine = null;
		} else {
			lastLineRead = _readLine();
		}

		return lastLineRead;
	}

	/**
	 * Each call replaces lastPeekLine; processCommand relies on this because every earlier peek
	 * was already appended.
	 */
	private String peekLine() throws IOException {
		this.lookAheadCount += 1;

		this.lastPeekLine = _readLine();

		return this.lastPeekLine;
	}

	/**
	 * Reads one physical line and, while it is at least 72 characters and not a comment, either
	 * keeps it whole when shouldReadFullLine says so, or keeps the first 71 characters and reads
	 * the next line when column 72 holds '*'. Each extra line read adds to lookAheadCount. Null is
	 * returned only when input has ended before the first read.
	 */
	private String _readLine() throws IOException {
		StringBuilder builder = new StringBuilder();
		String line = this.csdupContents.readLine();

		if (line == null) {
			return null;
		}

		String lookAhead = line;

		while (lookAhead != null && lookAhead.length() >= CSDUP_COLUMN_CONTINUATION
				&& lookAhead.charAt(0) != CSDUP_CHAR_COMMENT) {

			if (shouldReadFullLine(lookAhead)) {
				line = lookAhead;
				line = applyCsdupLineTransforms(line);
				builder.append(line);
				// Clearing lookAhead ends the loop and skips the append below.
				lookAhead = null;
			} else if (lookAhead.charAt(CSDUP_COLUMN_CONTINUATION - 1) == CSDUP_CHAR_CONTINUATION) {
				line = lookAhead.substring(0, Math.min(lookAhead.length(), CSDUP_COLUMN_CONTINUATION - 1));
				line = applyCsdupLineTransforms(line);
				builder.append(line);
				lookAhead = this.csdupContents.readLine();
				this.lookAheadCount += 1;
			} else {
				break;
			}
		}

		// Reached for short lines, comment lines, the last line of a continuation, and long lines
		// without a marker; each is cut to 71 characters. If input ends during a continuation,
		// lookAhead is null and nothing more is added.
		if (lookAhead != null) {
			line = lookAhead;
			line = line.substring(0, Math.min(line.length(), CSDUP_COLUMN_CONTINUATION - 1));
			line = applyCsdupLineTransforms(line);
			builder.append(line);
		}

		return builder.toString();
	}

	/**
	 * True when text after column 72 contains ')', because a value then closes beyond the marker
	 * column. With ' ' or ')' in column 72 it is also true when the whole normalised line is a
	 * valid attribute list; with '*' only the first test applies; any other character in column 72
	 * gives true.
	 */
	private boolean shouldReadFullLine(String line) {
		if (line.length() < CSDUP_COLUMN_CONTINUATION || line.charAt(0) == CSDUP_CHAR_COMMENT) {
			return true;
		}

		char continuation = line.charAt(CSDUP_COLUMN_CONTINUATION - 1);

		switch (continuation) {
		case ' ':
		case ')':
			if (line.substring(CSDUP_COLUMN_CONTINUATION).contains(")")) {
				return true;
			} else {
				line = applyCsdupLineTransforms(line);
				Matcher attributesMatcher = commandAttributesValidationPattern.matcher(line);

				if (attributesMatcher.matches()) {
					return true;
				} else {
					return false;
				}

			}
		case '*':
			if (line.substring(CSDUP_COLUMN_CONTINUATION).contains(")")) {
				return true;
			} else {
				return false;
			}

		default:
			return true;
		}
	}

	/**
	 * normalizeSpace trims the line and collapses each whitespace run to one space, matching the
	 * single separators the patterns expect: "  DEFINE   PROGRAM(P1)  " becomes "DEFINE
	 * PROGRAM(P1) " once the last blank is restored. Blank input gives an empty string.
	 */
	private String applyCsdupLineTransforms(String line) {
		String lastChar;
		
		if (line.isEmpty() || StringUtils.isBlank(line)) {
			lastChar = "";
		} else {
			lastChar = String.valueOf(line.charAt(line.length() - 1));
			
			// keep a trailing whitespace character so that joined records stay separated
			if (!Character.isWhitespace(lastChar.charAt(0))) {
				lastChar = "";
			}
		}
		
		return StringUtils.normalizeSpace(line) + lastChar;
	}
}
