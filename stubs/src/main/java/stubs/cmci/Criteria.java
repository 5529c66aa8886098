/*
 * Part of the stand-in for the transaction server's system management interface: the filter
 * given in a request's CRITERIA parameter, e.g. (PROGRAM='PAY*' AND STATUS='ENABLED'), with
 * AND, OR, NOT, parentheses, the comparisons = == ¬= != < <= > >= and the wildcards * (any
 * characters) and + (one character) in values.
 */
package stubs.cmci;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

class Criteria {

	private interface Test {
		boolean matches(Map<String, String> record);
	}

	private final String text;
	private int at;
	private final Test test;

	Criteria(String text) {
		this.text = text;
		this.test = or();
		skip();
		if (at != text.length()) {
			throw new IllegalArgumentException("unexpected text at " + at + ": " + text);
		}
	}

	boolean matches(Map<String, String> record) {
		return test.matches(record);
	}

	private Test or() {
		Test left = and();
		while (keyword("OR")) {
			Test l = left, r = and();
			left = rec -> l.matches(rec) || r.matches(rec);
		}
		return left;
	}

	private Test and() {
		Test left = unary();
		while (keyword("AND")) {
			Test l = left, r = unary();
			left = rec -> l.matches(rec) && r.matches(rec);
		}
		return left;
	}

	private Test unary() {
		if (keyword("NOT")) {
			Test t = unary();
			return rec -> !t.matches(rec);
		}
		skip();
		if (at < text.length() && text.charAt(at) == '(') {
			at++;
			Test t = or();
			skip();
			expect(')');
			return t;
		}
		return comparison();
	}

	private Test comparison() {
		skip();
		int start = at;
		while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) {
			at++;
		}
		if (start == at) {
			throw new IllegalArgumentException("attribute expected at " + at + ": " + text);
		}
		String attribute = text.substring(start, at).toLowerCase(Locale.ENGLISH);
		skip();
		String op = "";
		// Only the symbolic operators are read here, so a mnemonic operator such as EQ or NE ends
		// the operator empty and fails with "operator expected"; the real filter accepts the
		// mnemonic forms as well.
		while (at < text.length() && "=<>!\u00ac".indexOf(text.charAt(at)) != -1) {
			op += text.charAt(at++);
		}
		String value = value();
		switch (op) {
		case "=": case "==": return rec -> like(rec.get(attribute), value);
		case "\u00ac=": case "!=": case "<>": return rec -> !like(rec.get(attribute), value);
		case "<": return rec -> compare(rec.get(attribute), value) < 0;
		case "<=": return rec -> compare(rec.get(attribute), value) <= 0;
		case ">": return rec -> compare(rec.get(attribute), value) > 0;
		case ">=": return rec -> compare(rec.get(attribute), value) >= 0;
		default: throw new IllegalArgumentException("operator expected at " + at + ": " + text);
		}
	}

	private String value() {
		skip();
		StringBuilder value = new StringBuilder();
		if (at < text.length() && text.charAt(at) == '\'') {
			at++;
			while (at < text.length()) {
				char c = text.charAt(at++);
				if (c == '\'') {
					if (at < text.length() && text.charAt(at) == '\'') {
						at++;
					} else {
						return value.toString();
					}
				}
				value.append(c);
			}
			throw new IllegalArgumentException("unclosed quote: " + text);
		}
		while (at < text.length() && " ()".indexOf(text.charAt(at)) == -1) {
			value.append(text.charAt(at++));
		}
		return value.toString();
	}

	private static boolean like(String actual, String pattern) {
		if (actual == null) {
			return false;
		}
		StringBuilder regex = new StringBuilder();
		for (char c : pattern.toCharArray()) {
			regex.append(c == '*' ? ".*" : c == '+' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE).matcher(actual).matches();
	}

	private static int compare(String actual, String value) {
		if (actual == null) {
			return -1;
		}
		try {
			return Long.compare(Long.parseLong(actual.trim()), Long.parseLong(value.trim()));
		} catch (NumberFormatException e) {
			return actual.compareTo(value);
		}
	}

	private boolean keyword(String word) {
		skip();
		if (text.regionMatches(true, at, word, 0, word.length())
				&& (at + word.length() == text.length() || " (".indexOf(text.charAt(at + word.length())) != -1)) {
			at += word.length();
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (at >= text.length() || text.charAt(at) != c) {
			throw new IllegalArgumentException("'" + c + "' expected at " + at + ": " + text);
		}
		at++;
	}

	private void skip() {
		while (at < text.length() && text.charAt(at) == ' ') {
			at++;
		}
	}
}
