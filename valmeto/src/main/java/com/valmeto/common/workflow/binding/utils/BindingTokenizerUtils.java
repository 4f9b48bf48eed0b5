package com.valmeto.common.workflow.binding.utils;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads the tokens of a text that takes bound values, such as a command task's command. A token is
 * written ${name}; the binding of a task input to it names the token as name. "${" without a
 * closing "}" is plain text.
 */
public final class BindingTokenizerUtils {

	public static final String TOKEN_START = "${";
	public static final String TOKEN_END = "}";

	private BindingTokenizerUtils() {
	}

	/**
	 * Is told the tokens of a text in order and keeps the distinct names in the order they first
	 * appear.
	 */
	public static class TokenCollectionVisitor {
		private final Set<String> tokens = new LinkedHashSet<String>();

		void visitToken(String token) {
			tokens.add(token);
		}

		public Collection<String> getAllCollectedTokens() {
			return Collections.unmodifiableCollection(tokens);
		}
	}

	/**
	 * text must not be null. "${a} ${b} ${a}" yields [a, b]; "${}" yields an empty name; names are
	 * not trimmed.
	 */
	public static TokenCollectionVisitor collectTokens(String text) {
		TokenCollectionVisitor visitor = new TokenCollectionVisitor();
		int start = text.indexOf(TOKEN_START);
		while (start >= 0) {
			int end = text.indexOf(TOKEN_END, start + TOKEN_START.length());
			if (end < 0) {
				// With no "}" after this start, no later "${" can close either, so stopping loses
				// no token.
				break;
			}
			visitor.visitToken(text.substring(start + TOKEN_START.length(), end));
			start = text.indexOf(TOKEN_START, end + TOKEN_END.length());
		}
		return visitor;
	}
}
