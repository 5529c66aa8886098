/*
 * Replaces Jackson's plain node types with location-aware versions while a YAML document is read
 * into a tree. Each factory method asks the shared parser for its token location and current
 * location at the moment it is called, so the factory must be used while that parser sits on the
 * token being turned into a node. Int, long, BigInteger, boolean, null, text, array and object
 * nodes are overridden; other node kinds keep the inherited types.
 */
package com.ibm.cics.resourcebuilder.validation;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.BooleanNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.NumericNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import com.fasterxml.jackson.dataformat.yaml.YAMLParser;

import java.io.IOException;
import java.math.BigInteger;

public final class NodeFactory extends JsonNodeFactory{
	static final String COPYRIGHT = "Copyright IBM Corp. 2021, 2022";
	
	transient YAMLParser parser;

	public NodeFactory(YAMLParser parser) {
		this.parser = parser;
	}

	@Override
	public ArrayNode arrayNode() {
		return new ArrayValidationNode(this, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public BooleanNode booleanNode(boolean v) {
		String origValue = null;
		try {
			// getText gives the raw scalar text behind the boolean; if reading it fails, the node
			// keeps a null original value.
			origValue = parser.getText();
		} catch (IOException e) {}
		return new BooleanValidationNode(v, origValue, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public NumericNode numberNode(int v) {
		return new IntValidationNode(v, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public NumericNode numberNode(BigInteger v) {
		return new BigIntegerValidationNode(v, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public NumericNode numberNode(long v) {
		return new LongValidationNode(v, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public NullNode nullNode() {
		return new NullValidationNode(parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public ObjectNode objectNode() {
		return new ObjectValidationNode(this, parser.getTokenLocation(), parser.getCurrentLocation());
	}

	@Override
	public TextNode textNode(String text) {
		// A null text yields null instead of a node.
		return text != null ? new TextValidationNode(text, parser.getTokenLocation(), parser.getCurrentLocation())
				: null;
	}
}
