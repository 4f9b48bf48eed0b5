package com.valmeto.jdbc.db2base;

/**
 * A LOB value of a cursor that a cursor can spill to a file and read back (readLocator,
 * writeLocator).
 */
public interface LobHandle
{
}
