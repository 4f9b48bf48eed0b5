/*
 * Declares a parse strategy with escape and line-break character strings, plus IProperty constants
 * for both properties.
 */
package com.valmeto.metadata.flatbyte.parse.datasourceoperation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.impl.CharacterDelimitedParseStrategyImpl;

public interface CharacterDelimitedParseStrategy extends ParseStrategy {
	/**
	 * Resolved through the package singleton, so loading this interface first runs package
	 * initialization.
	 */
	IClass ICLASS = DatasourceoperationIPackage.I_INSTANCE.getCharacterDelimitedParseStrategyIClass();

	String getEscapeCharacter();
	void setEscapeCharacter(String value);

	String getLineBreakCharacter();
	void setLineBreakCharacter(String value);

	public static class Properties extends ParseStrategy.Properties {
		public static IProperty ESCAPE_CHARACTER = null;
		public static IProperty LINE_BREAK_CHARACTER = null;

		static {
			// Fills the two constants, which stay null until this nested class is first
			// initialized.
			CharacterDelimitedParseStrategyImpl.initIProperties();
		}
	}
}
