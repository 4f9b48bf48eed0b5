package com.valmeto.jdbc.db2base;

/**
 * The state of one read through a cursor, handed from the cursor to the column readers.
 */
public class ReadContext
{
}
