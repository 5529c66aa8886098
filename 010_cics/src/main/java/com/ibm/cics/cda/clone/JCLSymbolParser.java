package com.ibm.cics.cda.clone;

import com.ibm.cics.cda.comm.DatasetModel;
import com.ibm.cics.cda.comm.ParsedToken;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to handle a dataset name string that has symbolics in it. Given a
 * symbolic name and its actual value, this class will attempt to map each
 * symbolic name to a value, so that compound symbolics, e.g. &PREFIX.&SUBPROJ
 * can be resolved.
 * 
 * Symbolics that have actual values in the symbolic name will be set to resolved, i.e. the token will
 * be set to false.
 * 
 */
class JCLSymbolParser {

	private static final Debug debug = new Debug(JCLSymbolParser.class);
	private Map<String, UnresolvedTokens> unresolvedTokenMap;
	private Map<String, String> symbolMap;
	private Map<String, List<DatasetModel>> symbolDatasetMap;
	/**
	 * Holds an abstract representation of the value of a string that includes a set
	 * of symbolics, e.g. &TEST1.&TEST2.part2. Indicatively, TEST1 may be set to
	 * AA and TEST2 to BB, but these may not be known when attempting to resolve
	 * the symbolic variables. This class holds the list of parsed tokens making up
	 * the original symbolic string, the ones we are yet to determine. In this
	 * example, the list would contain TEST1, TEST2 and part2. It also holds the
	 * known value from the expanded master file, which in this example may be
	 * AA1.BB1.PART2
	 * 
	 * 
	 */
	private class UnresolvedTokens {
		private List<String> tokenList;
		private String matchingText;

		UnresolvedTokens(List<String> tokenList, String matchingText) {
			this.tokenList = tokenList;
			this.matchingText = matchingText;
		}

		List<String> getTokenList() {
			return tokenList;
		}

		String getMatchingText() {
			return matchingText;
		}
	}

	/**
	 * Gets the set of symbolics that have actual values stored, i.e. we are sure
	 * what they contain.
	 * 
	 * @return The set of fully resolved symbolics.
	 */
	Set<String> getResolvedSymbols() {
		// The live key set is returned, not a copy. Changes to the map show through it.
		if (symbolMap != null) {
			return symbolMap.keySet();
		}
		return null;
	}

	/**
	 * Gets the entire resolvedSymbol Map.
	 * 
	 * @return The Map of currently resolved symbolics.
	 */
	Map<String, String> getResolvedSymbolMap() {
		if (symbolMap != null) {
			return symbolMap;
		}
		return null;
	}

	/**
	 * Sets a new value for a symbolic token. Trigger change to all related
	 * datasets models.
	 * 
	 * @param changeSource
	 *            The dataset model that made the change, so it
	 *            shouldn't be told about it again.
	 * @param symbolicToken
	 *            The token to change.
	 * @param newSymbolValue
	 *            The new value assigned to the token.
	 */
	public void setNewSymbolValue(DatasetModel changeSource, String symbolicToken, String newSymbolValue) {
		// symbolMap is created here if no earlier store has created it.
		if (symbolMap == null) {
			symbolMap = new HashMap<String, String>();
		}
		String oldSymbolValue = symbolMap.get(symbolicToken);
		// A null value, or a value equal to the stored one, is ignored. No models are notified in
		// either case.
		if (newSymbolValue != null && !newSymbolValue.equals(oldSymbolValue)) {
			symbolMap.put(symbolicToken, newSymbolValue);
			if (symbolDatasetMap != null) {
				List<DatasetModel> affectedDatasetModels = symbolDatasetMap.get(symbolicToken);
				if (affectedDatasetModels != null) {
					for (DatasetModel model : affectedDatasetModels) {
						// The model that made the change is skipped so it is not told about its
						// own update again.
						if (!(model.equals(changeSource))) {
							model.setNewSymbolicValue(symbolicToken, newSymbolValue);
						}
					}
				}
			}
		}
	}

	/**
	 * Gets the stored value for a given symbol.
	 * 
	 * @param symbol
	 *            The symbol whose value is required
	 * @return The value associated with the supplied symboic. null if not known.
	 */
	public String getSymbolValue(String symbol) {
		// Only names longer than two characters are trimmed. For example, "&A" is looked up as
		// written.
		if (isTokenSymbolic(symbol) && symbol.length() > 2) {
			symbol = trimSymolicName(symbol);
		}
		if (symbolMap != null) {
			return symbolMap.get(symbol);
		}

		return null;
	}

	/**
	 * Gets the set of symbolic variables that are being tracked but we currently do
	 * not know the actual value associated with them.
	 * 
	 * @return The set of symbolics whose value is not yet determined. Perhaps
	 *         because nested symbolic variables are yet untangled.
	 */
	Set<String> getUnresolvedSymbols() {
		if (unresolvedTokenMap != null) {
			return unresolvedTokenMap.keySet();
		}
		return null;
	}

	/**
	 * Checks if we have any unresolved symbolics yet to be resolved.
	 * 
	 * @return true if there are no pending unresolved symbolics.
	 */
	boolean isAllSymbolsResolved() {
		// A map that was never created counts as having nothing pending.
		if (unresolvedTokenMap == null || unresolvedTokenMap.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Attempts to associate the expanded name with the symbolic name, unpacking the
	 * symbols. This version has no link back to a model as the caller is
	 * orchestrating symbol setting.
	 * 
	 * The symbolic name may contain one or more symbolics separated by periods. If
	 * there are multiple symbolics, attempt to associate a discrete value to each
	 * symbolic.
	 * 
	 * Note we cannot reliably do this if the value assigned to a symbolic itself
	 * contains other symbolics.
	 * 
	 * Returns a List representing the original symbolic dataset name. In the event
	 * of complications in reversing the symbolic dataset name into component parts,
	 * returns null.
	 * 
	 * @param expandedString
	 *            The string expand from the attached master file.
	 * @param symbolicString
	 *            The symbolic string from the JCL
	 * @return A list representing the original symbolic dataset name. In the event
	 *         of complications in reversing the symbolic dataset name into
	 *         component parts, returns null.
	 */
	List<ParsedToken> processSymbolicMapping(String expandedString, String symbolicString) {
		return processSymbolicMapping(null, expandedString, symbolicString);
	}

	/**
	 * Attempts to associate the expanded name with the symbolic name, unpacking the
	 * symbols.
	 * 
	 * The symbolic name may contain one or more symbolics separated by periods. If
	 * there are multiple symbolics, attempt to associate a discrete value to each
	 * symbolic.
	 * 
	 * Note we cannot reliably do this if the value assigned to a symbolic itself
	 * contains other symbolics.
	 * 
	 * Returns a List representing the original symbolic dataset name. In the event
	 * of complications in reversing the symbolic dataset name into component parts,
	 * returns null.
	 * 
	 * @param datasetModel
	 *            The DatasetModel that defined the symbolic, supplying both the
	 *            expanded and the symbolic dataset name.
	 * @return A list representing the original symbolic dataset name. In the event
	 *         of complications in reversing the symbolic dataset name into
	 *         component parts, returns null.
	 */
	List<ParsedToken> processSymbolicMapping(DatasetModel datasetModel) {
		String expandedString = datasetModel.getOldDsName();
		String symbolicString = datasetModel.getOldSymbolicDsName();
		return processSymbolicMapping(datasetModel, expandedString, symbolicString);
	}

	/**
	 * Attempts to associate the expanded name with the symbolic name, unpacking the
	 * symbols.
	 * 
	 * The symbolic name may contain one or more symbolics separated by periods. If
	 * there are multiple symbolics, attempt to associate a discrete value to each
	 * symbolic.
	 * 
	 * Note we cannot reliably do this if the value assigned to a symbolic itself
	 * contains other symbolics.
	 * 
	 * Returns a List representing the original symbolic dataset name. In the event
	 * of complications in reversing the symbolic dataset name into component parts,
	 * returns null.
	 * 
	 * @param datasetModel
	 *            The DatasetModel that defined the symbolic. May be null.
	 * @param expandedString
	 *            The string expand from the attached master file.
	 * @param symbolicString
	 *            The symbolic string from the JCL
	 * @return A list representing the original symbolic dataset name. In the event
	 *         of complications in reversing the symbolic dataset name into
	 *         component parts, returns null.
	 */
	private List<ParsedToken> processSymbolicMapping(DatasetModel datasetModel, String expandedString,
	            String symbolicString) {
		// A null for either name means no mapping can be attempted, so nothing is recorded and
		// null is returned.
		if (expandedString == null || symbolicString == null) {
			debug.event("processSymbolicMapping", "JCLSymbolParser.processSymbolicMapping: Cannot resolve symbolic to actual mapping as at least one value is null, expanded "
		                                          + expandedString + ", symbolic " + symbolicString);
			return null;
		}

		List<String> tokenList = splitStringIntoTokens(symbolicString);

		List<ParsedToken> flaggedTokenList = createFlaggedTokenList(tokenList);

		String workingString = expandedString;

		for (int index = 0; index < tokenList.size(); index++) {
			String token = tokenList.get(index);
			boolean isSymbolic = isTokenSymbolic(token);
			if (isSymbolic) {
				token = trimSymolicName(token);
				if (datasetModel != null) {
					associateTokenWithDatasetModel(token, datasetModel);
				}
				// A symbolic in last position has no following literal to bound it, so every
				// character still in the working string is its value. For example, "&AA.xyz.&BB"
				// against "P1.xyz.Q2" gives BB = "Q2".
				if (index == tokenList.size() - 1) {
					// the last token is a symbolic, so it takes all the remaining text
					storeOldTokenMapping(token, workingString);
					return flaggedTokenList;
				}
				List<String> unresovledTokenList = null;
				String nextToken = null;
				// Scan forward over any run of consecutive symbolics. These share one stretch of
				// expanded text and cannot be split apart, so they are collected together as
				// unresolved.
				index++;
				for (; index < tokenList.size(); index++) {
					nextToken = tokenList.get(index);
					if (!isTokenSymbolic(nextToken)) {
						break;
					}
					// The list is only created once a second symbolic is seen. A null list
					// therefore means a single symbolic that can be stored as resolved.
					if (unresovledTokenList == null) {
						unresovledTokenList = new ArrayList<String>();
						unresovledTokenList.add(token);
					}
					if (datasetModel != null) {
						associateTokenWithDatasetModel(trimSymolicName(nextToken), datasetModel);
					}
					unresovledTokenList.add(trimSymolicName(nextToken));
				}
				if (index < tokenList.size()) {
					// Search from offset 1 so a literal that also appears at the very start of the
					// remaining text cannot give an empty value for the symbolic. An index of 0 or
					// -1 falls through without storing, and the working string is left unchanged.
					int endOfSymbolIndex = workingString.indexOf(nextToken, 1);
					if (endOfSymbolIndex > 0) {
						String symbolText = workingString.substring(0, endOfSymbolIndex);
						if (unresovledTokenList == null) {
							storeOldTokenMapping(token, symbolText);
						} else {
							storeUnresolvedTokens(unresovledTokenList, symbolText);
						}
						workingString = workingString.substring(endOfSymbolIndex);
						// Step back so the outer loop revisits the non-symbolic token just found
						// and strips its text from the working string.
						index--;
					}
				} else {
					if (unresovledTokenList == null) {
						// The token was already trimmed above, so this trims it a second time and
						// drops its first character as well.
						storeOldTokenMapping(trimSymolicName(token), workingString);
						continue;
					}
					// this is the case of unresolved symbols being at the end of the dataset name,
					// so all remaining dataset is given to them and we don't have any more
					// non-symbols to match.
					UnresolvedTokens unresolvedTokens = new UnresolvedTokens(tokenList, workingString);
					if (unresolvedTokenMap == null) {
						unresolvedTokenMap = new HashMap<String, UnresolvedTokens>();
					}
					for (String uToken : unresovledTokenList) {
						unresolvedTokenMap.put(uToken, unresolvedTokens);
					}
				}
			} else {
				// A literal token is assumed to match the expanded text exactly at this position,
				// so its length is cut from the front. For example, the token "xyz." removes four
				// characters.
				workingString = workingString.substring(token.length());
			}
		}
		return flaggedTokenList;
	}

	/**
	 * Splits the supplied string into tokens, which alternate between symbols and
	 * non-symbols, e.g. given original symbolic: &AA.xyz.&BB.&CC, the generated
	 * list will be {&AA., xyz., &BB., &CC}. Note that the code doesn't care about whether
	 * valid symbolic names are contained in the string. Also, other than parsing,
	 * no special handling of the symbolic creates the list.
	 * 
	 * @param symbolicString
	 *            The string to be parsed.
	 * @return The List of String tokens that are in order from the supplied String.
	 */
	private List<String> splitStringIntoTokens(String symbolicString) {
		List<String> tokenList = new ArrayList<String>();
		boolean processingSymbol = false;
		StringBuffer field = new StringBuffer();

		for (int symbolicIndex = 0; symbolicIndex < symbolicString.length(); symbolicIndex++) {
			char symbolicChar = symbolicString.charAt(symbolicIndex);
			if (!processingSymbol) {
				if (symbolicChar == '&') {
					if (field.length() > 0) {
						tokenList.add(field.toString());
						field.delete(0, field.length());
					}
					field.append(symbolicChar);
					processingSymbol = true;
				} else {
					field.append(symbolicChar);
				}
			} else {
				// A period ends a symbolic name and stays attached to its token. A new '&' also
				// ends the name but starts the next symbolic token. For example, "&AA&BB." yields
				// "&AA" and "&BB.".
				if (symbolicChar == '.' || symbolicChar == '&') {
					if (symbolicChar == '.') {
						field.append(symbolicChar);
					}
					tokenList.add(field.toString());
					field.delete(0, field.length());
					processingSymbol = false;
					if (symbolicChar == '&') {
						field.append(symbolicChar);
						processingSymbol = true;
					} else {
						processingSymbol = false;
					}
				} else {
					field.append(symbolicChar);
				}
			}
		}
		// Flush the last field, whether it is a literal or a symbolic with no closing period.
		if (field.length() > 0) {
			tokenList.add(field.toString());
		}
		return tokenList;
	}

	/**
	 * Creates an equivalent list of ParsedToken objects from the supplied tokenList. 
	 * Each ParsedToken object will contain the token text, with symbolic names trimmed,
	 * and a true/false variable to indicate whether the token is currently believed to be a symbol.
	 * 
	 * @param tokenList The tokens split from the symbolic string.
	 * @return A List of ParseToken objects that is an equivalent representation of tokenList.
	 */
	private List<ParsedToken> createFlaggedTokenList(List<String> tokenList) {
		List<ParsedToken> flaggedTokenList = new ArrayList<ParsedToken>();
		for (String token : tokenList) {
			boolean isSymbolic = isTokenSymbolic(token);
			if (isSymbolic) {
				// Symbolic names are stored without '&' or a trailing period and are flagged true.
				// Literals keep their text, period included.
				flaggedTokenList.add(new ParsedToken(trimSymolicName(token), true));
			} else {
				flaggedTokenList.add(new ParsedToken(token, false));
			}
		}
		return flaggedTokenList;
	}

	/**
	 * Creates and saves a new UnresolvedTokens object to capture a set of symbolic
	 * tokens that were found to occur together, e.g. in &AA.&BB.&CC, AA, BB and CC
	 * all occur consecutively.
	 * 
	 * An UnresolvedTokens object is only stored in its entirety in one place,
	 * recoverable by any of the contained symbols. Each symbol is used as a key
	 * into the unresolved map to get the corresponding map object.
	 * 
	 * @param unresovledTokenList
	 *            The list of symbolics that are consecutive symbols
	 * @param matchingText
	 *            The consecutive text from the expanded value the symbolics map to.
	 */
	private void storeUnresolvedTokens(List<String> unresovledTokenList, String matchingText) {
		UnresolvedTokens unresolved = new UnresolvedTokens(unresovledTokenList, matchingText);
		if (unresolvedTokenMap == null) {
			unresolvedTokenMap = new HashMap<String, UnresolvedTokens>();
		}
		for (String symbol : unresovledTokenList) {
			// Each symbol in the run maps to the same shared UnresolvedTokens instance. Resolving
			// that instance through one key therefore reaches all of them.
			unresolvedTokenMap.put(symbol, unresolved);
		}
	}

	/**
	 * Saves the DatasetModel key object so we can trigger change events in the
	 * event that our symbols are changed by another DatasetModel.
	 * 
	 * @param token
	 *            The token to associate
	 * @param datasetModel
	 *            The dataset model we're storing
	 */
	private void associateTokenWithDatasetModel(String token, DatasetModel datasetModel) {
		if (symbolDatasetMap == null) {
			symbolDatasetMap = new HashMap<String, List<DatasetModel>>();
		}
		List<DatasetModel> modelList = symbolDatasetMap.get(token);
		if (modelList == null) {
			modelList = new ArrayList<DatasetModel>();
			symbolDatasetMap.put(token, modelList);
		}
		// There is no check for duplicates. A model that names the same symbolic twice, or is
		// processed again, is added again and is notified more than once.
		modelList.add(datasetModel);
	}

	/**
	 * Saves the old value against the symbolic token in the symbol map. This assumes that the token has
	 * been found to have a pure value, i.e. a value that we believe isn't a symbolic name.
	 * 
	 * @param token The symbolic that shouldn't be going back through the parser anymore.
	 * @param value The value it currently represents.
	 */
	private void storeOldTokenMapping(String token, String value) {
		if (symbolMap == null) {
			symbolMap = new HashMap<String, String>();
		}
		symbolMap.put(token, value);
		if (symbolDatasetMap != null) {
			List<DatasetModel> models = symbolDatasetMap.get(token);
			if (models != null) {
				for (DatasetModel model : models) {
					// Every model registered for this token is told its old value, including the
					// model that is currently being processed.
					model.setOldSymbolicValue(token, value);
				}
			}
		}
	}

	/**
	 * Given a symbol, strips off the leading '&' and any trailing period so the symbolic names are stored as 
	 * simple names.
	 * 
	 * @param symbolicName The name to trim.
	 * @return The trimmed symbolic name.
	 */
	private String trimSymolicName(String symbolicName) {
		if (symbolicName.endsWith(".")) {
			// The leading '&' and the trailing '.' are both removed. For example, "&AA." becomes
			// "AA". The input must start with a character to drop.
			return symbolicName.substring(1, symbolicName.length()-1); 
		} else {
			return symbolicName.substring(1);
		}
	}

	/**
	 * Simple check to see if the supplied token is believed to be an undetermined symbolic.
	 * 
	 * @param token The token to look at.
	 * @return true if this is believed to be a symbolic name.
	 */
	private boolean isTokenSymbolic(String token) {
		// Any token beginning with '&' counts as symbolic. The name after it is not validated.
		return token.startsWith("&");
	}

}
