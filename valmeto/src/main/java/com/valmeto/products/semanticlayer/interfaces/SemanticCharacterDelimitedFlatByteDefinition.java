package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.flatbyte.datarecord.CharacterDelimitedRecordStrategy;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteColumn;
import com.valmeto.metadata.flatbyte.datarecord.FlatByteDefinition;

/**
 * Semantic extensions for a character delimted flat byte definition.
 */
public interface SemanticCharacterDelimitedFlatByteDefinition extends SemanticFlatByteDefinition {

    /**
     * Add a column to the flat byte definition.
     *
     * @param name column name
     * @param type column type
     * @param precision column precision
     * @param scale column scale
     * @return The newly created flat byte column.
     */
    public FlatByteColumn addColumn(String name, Type type, int precision, int scale);

    /**
     * Get the record strategy for this flat byte definition.
     * @return a {@link CharacterDelimitedRecordStrategy} for this flat byte definition.
     */
    public CharacterDelimitedRecordStrategy getRecordStrategy();

    /**
     * Get the column delimiter characters for this flat byte definition.
     * @return the column delimiter characters for this flat byte definition.
     */
    public String getColumnDelimiterCharacters();

    /**
     * Get the flat byte record for this flat byte definition.
     * @return a {@link FlatByteDefinition} for this flat byte definition.
     */
    public FlatByteDefinition getFlatByteRecord();

    /**
     * Get the quotation marks for this flat byte definition.
     * @return the quotation marks for this flat byte definition.
     */
    public String getQuotationMarks();

    /**
     * Set the column delimiter character for this flat byte definition.
     * @param delimiterChars the column delimiter characters for this flat byte definition.
     */
    public void setColumnDelimiterCharacters(String delimiterChars);

    /**
     * Set the flat byte record for this flat byte definition.
     * @param fbd A {@link FlatByteDefinition} for this flat byte definition.
     */
    public void setFlatByteRecord(FlatByteDefinition fbd);

    /**
     * Set the quotation marks for this flat byte definition.
     * @param marks the quotation marks for this flat byte definition.
     */
    public void setQuotationMarks(String marks);
}
