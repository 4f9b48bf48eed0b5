package com.valmeto.products.semanticlayer.interfaces;

import com.valmeto.metadata.flatbyte.parse.datasourceoperation.CharacterDelimitedParseStrategy;
import com.valmeto.metadata.flatbyte.parse.datasourceoperation.FlatByteParseDataSourceOperation;

/**
 * Semantic extensions for a flat byte parse data source operation.
 * See {@link SemanticFlatByteParseDataSourceOperation}
 */
public interface SemanticCharacterDelimitedFlatByteParseDSO extends SemanticFlatByteParseDataSourceOperation {

    /**
     * Get the parse strategy for this data source operation.
     * @return A {@link CharacterDelimitedParseStrategy} for this data source operation.
     *
     */
    public CharacterDelimitedParseStrategy getParseStrategy();

    /**
     * Get the entity for this data source operation.
     * @return A {@link FlatByteParseDataSourceOperation} for this data source operation.
     */
    public FlatByteParseDataSourceOperation getEntity();

    /**
     * Get the escape character for this data source operation.
     * @return the escape character for this data source operation.
     */
    public String getEscapeCharacter();

    /**
     * Get the initial rows skiped for this data source operation.
     * @return the initial rows skiped for this data source operation.
     */
    public int getInitialRowsSkipped();

    /**
     * Get the line break character for this data source operation.
     * @return the line break character for this data source operation.
     */
    public String getLineBreakCharacter();

    /**
     * Get the condense multiple column delimiters indicator for this data source operation.
     * @return true if multiple column delimiters are condensed for this data source operation and false otherwise.
     */
    public boolean isCondenseMultipleColumnDelimiters();

    /**
     * Get the remove escape character indicator for this data source operation.
     * @return true if the escape character is removed for this data source operation and false otherwise.
     */
    public boolean isEscapeCharacterRemoved();

    /**
     * Set the condense multiple column delimiters indicator for this data source operatin.
     * @param condenseMultipleColumnDelimiters The indicator that show whether multiple column delimiters are condensed for this data source operation.
     */
    public void setCondenseMultipleColumnDelimiters(boolean condenseMultipleColumnDelimiters);


    /**
     * Set the entity for this data source operation.
     * @param entity A {@link FlatByteParseDataSourceOperation} for this data source operation.
     */
    public void setEntity(FlatByteParseDataSourceOperation entity);

    /**
     * Set the escape character for this data source operation.
     * @param escapeChar the escape character for this data source operation.
     */
    public void setEscapeCharacter(String escapeChar);

    /**
     * Set the remove escape character indicator for this data source operation.
     * @param removeEscapeChar The indicator that shows whether escape characters are removed in this data source operation.
     */
    public void setEscapeCharacterRemoved(boolean removeEscapeChar);

    /**
     * Set the initial rows skiped for this data source operation.
     * @param initialRowsSkip the initial rows skiped for this data source operation.
     */
    public void setInitialRowsSkipped(int initialRowsSkip);

    /**
     * Set the line break character for this data source operation.
     * @param lineBreakChar the line break character for this data source operation.
     */
    public void setLineBreakCharacter(String lineBreakChar);
}
