/*
 * Describes a record strategy whose columns are split by delimiter characters, with typed access
 * to the delimiter string.
 */
package com.valmeto.metadata.flatbyte.datarecord;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.flatbyte.datarecord.impl.CharacterDelimitedRecordStrategyImpl;

public interface CharacterDelimitedRecordStrategy extends RecordStrategy {
	IClass ICLASS = DatarecordIPackage.I_INSTANCE.getCharacterDelimitedRecordStrategyIClass();

	String getColumnDelimiterCharacters();
	void setColumnDelimiterCharacters(String value);

	public static class Properties extends RecordStrategy.Properties {
		/**
		 * Filled by the static block below; the null initializer runs first, so moving it after
		 * the block would wipe the value.
		 */
		public static IProperty COLUMN_DELIMITER_CHARACTERS = null;

		static {
			CharacterDelimitedRecordStrategyImpl.initIProperties();
		}
	}
}
